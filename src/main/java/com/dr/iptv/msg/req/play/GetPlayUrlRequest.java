/*
 * Reads userId, nodeCode, project and item from ConfigManager at construction and leaves resCode
 * null until setResCode is called. Only mask and resCode have setters, so the other fields change
 * only through direct access.
 */
package com.dr.iptv.msg.req.play;

import com.brivetor.prisazo.manager.ConfigManager;

public class GetPlayUrlRequest {

    public String userId = ConfigManager.getInstant().getUserBean().getCurrentId();
    public int px = 2;
    public int mask = 2;
    public String nodeCode = ConfigManager.getInstant().getProjectBean().getNodeCode();
    public String project = ConfigManager.getInstant().getProjectBean().getProject();
    public String resCode;
    public String item = ConfigManager.getInstant().getProjectBean().getProjectItem();

    public void setMask(int mask) {
        this.mask = mask;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }
}
