/*
 * Order record with product, price, member, payment and status fields. Two methods turn status and
 * payType into Chinese display labels. Most fields are boxed and read null when unset. getMonth,
 * getPrice and getStatus return int, so those fields must be set before they are read through
 * these getters.
 */
package com.dr.iptv.msg.vo;

public class OrderInfoVo{
    public String orderId;
    /** 产品编码 */
    public String productCode;
    /** 产品名称 */
    public String proName;
    /** 月数 */
    public Integer month;

    /**
     * priceSrc, priceSales and price are kept apart; no relation between them is enforced here.
     */
    public Integer priceSrc;
    /** 付款价格 */
    public Integer priceSales;

    public Integer price;

    /** 会员账户 */
    public String memberId;
    /** 支付方式 */
    public String payType;
    /** 支付时间 */
    public Long payTime;
    /** 订单状态：0未支付，1已支付，2已退款 */
    public Integer status;

    public Long optTime;

    public String transactionId;

    public String project;

    public String device;

    public String des;


    /**
     * Maps status 0, 1 and 2 to the labels listed on the status field; any other value, such as 3,
     * returns an empty string. Requires a non-null status, since the switch unboxes it.
     */
    public String getOrderStatusStr(){
        switch (status){
            case 0:
                return "未支付";
            case 1:
                return "已支付";
            case 2:
                return "已退款";
        }
        return "";
    }

    /**
     * Matches payType ignoring case. "WX" or "wx" gives the WeChat label and "ali" the Alipay
     * label. Anything else, including null, gives the mobile payment label.
     */
    public String getPayTypeStr(){
        if("wx".equalsIgnoreCase(payType)){
            return "微信";
        }else if("ali".equalsIgnoreCase(payType)){
            return "支付宝";
        }
        return "移动支付";
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public Long getPayTime() {
        return payTime;
    }

    public void setPayTime(Long payTime) {
        this.payTime = payTime;
    }

    /**
     * Unboxes status, so it must be set before this is called.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public Integer getPriceSrc() {
        return priceSrc;
    }

    public void setPriceSrc(Integer priceSrc) {
        this.priceSrc = priceSrc;
    }

    public Integer getPriceSales() {
        return priceSales;
    }

    public void setPriceSales(Integer priceSales) {
        this.priceSales = priceSales;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public Long getOptTime() {
        return optTime;
    }

    public void setOptTime(Long optTime) {
        this.optTime = optTime;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Overloads of the int setters for month, price and status. Both forms write the same field,
     * and an int argument selects the int version.
     */
    public void setMonth(Integer month) {
        this.month = month;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
