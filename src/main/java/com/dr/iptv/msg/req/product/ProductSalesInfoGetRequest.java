/*
 * Public-field holder whose project, province, memberId and item come from ConfigManager at
 * construction. productCode has no setter and stays null until it is assigned directly.
 */
package com.dr.iptv.msg.req.product;

import com.brivetor.prisazo.manager.ConfigManager;

public class ProductSalesInfoGetRequest {
    public String project = ConfigManager.getInstant().getProjectBean().getProject();
    public String province =ConfigManager.getInstant().getProjectBean().getProvince();
    public String memberId = ConfigManager.getInstant().getUserBean().getMemberId();
    public String productCode;
    public String item = ConfigManager.getInstant().getProjectBean().getProjectItem();
}
