/*
 * Holds the parameters for placing an order. The constructor, placed after the accessors, fills
 * the user, member, project, item and app version values from ConfigManager. The product, payment,
 * coupon, token and stream fields stay null until the caller sets them.
 */
package com.dr.iptv.msg.req;

import com.brivetor.prisazo.manager.ConfigManager;

public class OrderRequest {

    public String userId;
    public String itemCode;
    public String productCode;
    /**
     * The numeric and flag fields use Integer and Boolean rather than int and boolean. An unset
     * value therefore stays null instead of 0 or false, which lets callers tell "not given" apart
     * from a real zero or false.
     */
    public Integer source;
    public String resCode;
    public String nickName;
    public String salesId;
    public Boolean minipro;
    public String token;
    /**
     * payType and contract are boxed, so unboxing them into an int while they are unset throws a
     * NullPointerException.
     */
    public Integer payType;
    public Integer contract;
    public String couponCode;
    public Boolean second;
    public String streamNo;
    public String project;
    public String openId;
    public String memberId;
    /**
     * item has no getter or setter, so it is set only by the constructor or through the public
     * field.
     */
    public String item;
    public String proVersion;


    public Integer getContract() {
        return contract;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getMemberId() {
        return memberId;
    }

    public Boolean getMinipro() {
        return minipro;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public Integer getPayType() {
        return payType;
    }

    public String getProVersion() {
        return proVersion;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProject() {
        return project;
    }

    public String getResCode() {
        return resCode;
    }

    public String getSalesId() {
        return salesId;
    }

    public Boolean getSecond() {
        return second;
    }

    public Integer getSource() {
        return source;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setContract(Integer contract) {
        this.contract = contract;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMinipro(Boolean minipro) {
        this.minipro = minipro;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setProVersion(String proVersion) {
        this.proVersion = proVersion;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public void setSecond(Boolean second) {
        this.second = second;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public OrderRequest() {
        // userId and memberId come from different user bean getters: the current id and the member
        // id.
        this.userId = ConfigManager.getInstant().getUserBean().getCurrentId();
        this.nickName = ConfigManager.getInstant().getUserBean().getUserName();
        this.memberId = ConfigManager.getInstant().getUserBean().getMemberId();
        this.project = ConfigManager.getInstant().getProjectBean().getProject();
        // itemCode and item are both read from getProjectItem(), so they start equal. setItemCode
        // changes only itemCode.
        this.itemCode = ConfigManager.getInstant().getProjectBean().getProjectItem();
        this.item = ConfigManager.getInstant().getProjectBean().getProjectItem();
        // proVersion is the app version name as of the moment the request is built.
        this.proVersion = ConfigManager.getInstant().getProjectBean().getAppVersionName();

    }

}
