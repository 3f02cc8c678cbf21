/*
 * Holds project, province and platform for a product list query, all read from ConfigManager at
 * construction. Only project has a setter, so the other two change only through their public
 * fields.
 */
package com.dr.iptv.msg.req;

import com.brivetor.prisazo.manager.ConfigManager;

public class ProductListRequest {
    public ProductListRequest() {
        this.project = ConfigManager.getInstant().getProjectBean().getProject();
        this.province = ConfigManager.getInstant().getProjectBean().getProvince();
        this.platform = ConfigManager.getInstant().getProjectBean().getPlatform();
    }

    public String project;
    public String province;
    public int platform;

    public void setProject(String project) {
        this.project = project;
    }
}
