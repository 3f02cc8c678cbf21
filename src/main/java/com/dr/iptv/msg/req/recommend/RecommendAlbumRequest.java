/*
 * Reads item, userId and project from ConfigManager at construction. streamNo stays null unless
 * assigned directly, and count, which defaults to 10, is the only field with accessors.
 */
package com.dr.iptv.msg.req.recommend;

import com.brivetor.prisazo.manager.ConfigManager;

public class RecommendAlbumRequest {

    public String item = ConfigManager.getInstant().getProjectBean().getProjectItem();
    public String userId = ConfigManager.getInstant().getUserBean().getCurrentId();
    public String streamNo;
    public String project = ConfigManager.getInstant().getProjectBean().getProject();

    public int count = 10;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
