/*
 * Order payload. The constructor fills the identity, project, item and version fields from
 * ConfigManager. Every other field is a String, Integer or Boolean that stays null until its
 * setter is called. The getters and setters read and overwrite fields without checks. Wrapper
 * types are used for contract, minipro, payType, second and source, so an unset value can be told
 * apart from 0 or false.
 */
package com.prisazo.picbook.data.request;

import com.prisazo.picbook.manager.ConfigManager;

public class OrderRequest {

    private Integer contract;
    private String couponCode;
    private String itemCode;
    private String memberId;
    private Boolean minipro;
    private String nickName;
    private String openId;
    private Integer payType;
    private String productCode;
    private String project;
    private String resCode;
    private String salesId;
    private Boolean second;
    private Integer source;
    private String streamNo;
    private String token;
    private String userId;
    private String item;
    private String proVersion;

    public OrderRequest() {
        super();
        // userId takes the user bean's current id, while memberId takes its member id; these are
        // two separate calls.
        this.userId = ConfigManager.getInstant().getUserBean().getCurrentId();
        this.nickName = ConfigManager.getInstant().getUserBean().getUserName();
        this.memberId = ConfigManager.getInstant().getUserBean().getMemberId();
        this.project = ConfigManager.getInstant().getProjectBean().getProject();
        // itemCode and item both receive getProjectItem(), so they start equal. Only itemCode has
        // a setter, so a later setItemCode leaves item unchanged.
        this.itemCode = ConfigManager.getInstant().getProjectBean().getProjectItem();
        this.item = ConfigManager.getInstant().getProjectBean().getProjectItem();
        // proVersion is the app version name from the project bean.
        this.proVersion = ConfigManager.getInstant().getProjectBean().getAppVersionName();
    }

    /**
     * The wrapper is returned as stored, so assigning the result to a primitive int before
     * setContract is called throws NullPointerException on unboxing; the same holds for getPayType
     * and getSource.
     */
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

    /**
     * Assigning the result to a primitive boolean before setMinipro is called throws
     * NullPointerException on unboxing; getSecond behaves the same way.
     */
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
}
