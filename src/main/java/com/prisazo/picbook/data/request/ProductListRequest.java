/*
 * Holds the project, province, platform and item for a product list query, each copied from the
 * ConfigManager project bean when the instance is created; only project can be replaced
 * afterwards.
 */
package com.prisazo.picbook.data.request;

import com.prisazo.picbook.manager.ConfigManager;

public class ProductListRequest {

    //	project	项目标识。	不能为空
    private String project = ConfigManager.getInstant().getProjectBean().getProject();
    //	province	省份编码
    private String province = ConfigManager.getInstant().getProjectBean().getProvince();
    //	platform	平台
    private int platform = ConfigManager.getInstant().getProjectBean().getPlatform();
    //	item	子项目编码	不能为空
    private String item = ConfigManager.getInstant().getProjectBean().getProjectItem();

    public void setProject(String project) {
        this.project = project;
    }
}
