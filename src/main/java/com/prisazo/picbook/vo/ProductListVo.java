/*
 * Holds one purchasable product for display and pricing: the raw price, a sales multiplier, a
 * coupon amount converted from cents, and a selection flag. getSalesPrice multiplies price by the
 * multiplier and rounds to a precision chosen by getScale. getSalesPrices turns that result into
 * text, and getAllPrices does the same after taking off the coupon. setSales must run before any
 * price getter, because the multiplier starts at 0 and every computed price is then 0. All other
 * members store or return one field unchanged.
 */
package com.prisazo.picbook.vo;

import android.icu.math.BigDecimal;

public class ProductListVo {

    private static final String TAG = "ProductListVo";
    private String productCode;
    private String alias;
    private String des;
    private Integer status;
    private Integer continueType;
    private Integer month;
    private Integer day;
    private float price;
    private float mSales;
    private float salesPrice;
    private String mSalesId;
    private boolean select;
    private String mTitle;
    private String couponCode;

    private float couponPrice;
    private Integer platForm;
    private String formatPrice;

    public String getAlias() {
        return this.alias;
    }

    /**
     * Subtracts the coupon from the rounded sales price without rounding again, so float error can
     * show in the text; a sales price of 16.0 with a 500-cent coupon gives "11.0".
     */
    public String getAllPrices() {
        return String.valueOf(this.getSalesPrice() - this.couponPrice);
    }

    public Integer getContinueType() {
        return this.continueType;
    }

    public String getCouponCode() {
        return this.couponCode;
    }

    public float getCouponPrice() {
        return this.couponPrice;
    }

    public Integer getDay() {
        return this.day;
    }

    public String getDes() {
        return this.des;
    }

    public String getFormatPrice() {
        return this.formatPrice;
    }

    public Integer getMonth() {
        return this.month;
    }

    public Integer getPlatForm() {
        return this.platForm;
    }

    public float getPrice() {
        return this.price;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public float getSales() {
        return this.mSales;
    }

    public String getSalesId() {
        return this.mSalesId;
    }

    /**
     * Multiplies price by the multiplier, then rounds half up through a decimal string, so the
     * digits Float.toString shows are the ones rounded rather than the binary float. Example:
     * price 2.35 with multiplier 1 gives 2.35, getScale picks 1 place, and "2.35" rounds to 2.4.
     * Price 19.9 with 0.8 gives about 15.92, scale 0, result 16.0.
     */
    public float getSalesPrice() {
        float salesPrice = (this.price * this.mSales);
        int scale = getScale(salesPrice);
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(salesPrice));
        return bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public String getSalesPrices() {
        return String.valueOf(this.getSalesPrice());
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.mTitle;
    }

    /**
     * continueType is an Integer. When it is null, this returns false.
     */
    public boolean isContinuous() {
        return this.continueType != null && this.continueType == 1;
    }

    public boolean isSelect() {
        return this.select;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setContinueType(Integer continueType) {
        this.continueType = continueType;
    }

    public void setCouponCode(String couponcode) {
        this.couponCode = couponcode;
    }

    // the value arrives in cents
    public void setCouponPrice(int cents) {
        this.couponPrice = ((float)cents) / 100.0f;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setFormatPrice(String formatprice) {
        this.formatPrice = formatprice;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public void setPlatForm(Integer platForm) {
        this.platForm = platForm;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * Zero or negative multipliers become 1, so a missing discount means full price; NaN passes
     * through unchanged because the comparison is false.
     */
    public void setSales(float sales) {
        if (sales <= 0.0f) {
            sales = 1.0f;
        }
        this.mSales = sales;
    }

    public void setSalesId(String salesId) {
        this.mSalesId = salesId;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    /**
     * Builds debug text in a JSON-like shape. It prints the stored salesPrice field rather than
     * calling getSalesPrice, and it leaves out status, continueType, select, platForm and
     * formatPrice.
     */
    public String toString() {
        return "{\"productCode\":'"
                + this.productCode
                + '\''
                + ", \"alias\":'"
                + this.alias
                + '\''
                + ", \"des\":'"
                + this.des
                + '\''
                + ", \"month\":"
                + this.month
                + ", \"day\":"
                + this.day
                + ", \"price\":"
                + this.price
                + ", \"mSales\":"
                + this.mSales
                + ", \"salesPrice\":"
                + this.salesPrice
                + ", \"mSalesId\":'"
                + this.mSalesId
                + '\''
                + ", \"mTitle\":'"
                + this.mTitle
                + '\''
                + ", \"couponCode\":'"
                + this.couponCode
                + '\''
                + ", \"couponPrice\":"
                + this.couponPrice
                + '}';
    }

    /**
     * Chooses decimal places by size: above 10 keeps 0, above 0.1 up to 10 keeps 1, and 0.1 or
     * less, including zero and negatives, keeps 2. Example: 10 itself gets 1, and 0.05 gets 2.
     */
    private int getScale(float value) {
        if (value > 10) {
            return 0;
        }
        if (value > 0.1) {
            return 1;
        } else {
            return 2;
        }
    }
}
