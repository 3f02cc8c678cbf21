/*
 * Coupon data for a member: names, code and id, face value, threshold, expiry and scope fields.
 * Each is a public field with a getter and setter and no logic. Numeric fields are boxed Integer
 * or Long, so each reads null when unset and must be checked before unboxing.
 */
package com.dr.iptv.msg.vo;

/**
 * Nothing here enforces the pairing of type with productCode and projectCode, or the overPrice
 * rule; callers must check them.
 */
public class CouponVo {
                         //代金券名称
    public String actiName;
                            //券号
    public String couponCode;
                               //券id
     public String couponId;
                        //券名称
     public String couponName;
                        //可使用天数
     public Integer day;
                          //过期时间
     public Long expireDate;
                          //会员id
     public String memberId;

                          //满xx元可以使用   -1代表无门槛   否则大于1
     public Integer overPrice;
                         //抵扣面额   单位:分
    public Integer price;
                        //产品编码  ：优惠券类型为0时，productCode为空，优惠券类型为1时，有值
    public Object productCode;
                        //项目编码  ：优惠券类型为0时，projectCode不为空，优惠券类型为1时，projectCode为空
     public String projectCode;
                        //状态
     public Integer status;
                       //优惠券类型: 0   1
    public Integer type;

    public String getActiName() {
        return actiName;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public Integer getDay() {
        return day;
    }

    /**
     * Returned boxed as stored; this class sets no unit or time zone for it.
     */
    public Long getExpireDate() {
        return expireDate;
    }

    public String getMemberId() {
        return memberId;
    }

    /**
     * Returns the threshold as stored; -1 is not translated, so a caller comparing it with an
     * order amount must handle that case first.
     */
    public Integer getOverPrice() {
        return overPrice;
    }

    /**
     * Value in fen, so 500 means 5 yuan.
     */
    public Integer getPrice() {
        return price;
    }

    /**
     * Typed Object, so the caller must check the returned value's type before using it as a
     * String.
     */
    public Object getProductCode() {
        return productCode;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public void setActiName(String actiName) {
        this.actiName = actiName;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setExpireDate(Long expireDate) {
        this.expireDate = expireDate;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOverPrice(Integer overPrice) {
        this.overPrice = overPrice;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setProductCode(Object productCode) {
        this.productCode = productCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
