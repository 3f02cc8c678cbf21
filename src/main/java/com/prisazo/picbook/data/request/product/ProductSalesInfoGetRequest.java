/*
 * Carries the project, province, member id and item copied from ConfigManager when built, plus a
 * product code that the caller must assign directly since there is no setter.
 */
package com.prisazo.picbook.data.request.product;

import com.prisazo.picbook.manager.ConfigManager;

public class ProductSalesInfoGetRequest {
    //项目编码，需要参照不同项目进行设定
    public String project = ConfigManager.getInstant().getProjectBean().getProject();
    //省份编码
    public String province = ConfigManager.getInstant().getProjectBean().getProvince();
    //商品编码
    public String productCode;
    //memberId 会员ID
    public String memberId = ConfigManager.getInstant().getUserBean().getMemberId();
    //	item	子项目编码
    public String item = ConfigManager.getInstant().getProjectBean().getProjectItem();
}
