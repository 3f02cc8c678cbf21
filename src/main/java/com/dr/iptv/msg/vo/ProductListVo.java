/*
 * Describes one purchasable product tier and derives its displayed prices. The discount factor set
 * through setSales multiplies price in getSalesPrice, which rounds the result to a number of
 * decimals chosen by getScale. getAllPrices then subtracts the coupon amount, which setCouponPrice
 * takes as an int and divides by 100. The other members are plain data, a selection flag and a
 * JSON-like toString.
 */
package com.dr.iptv.msg.vo;

import android.icu.math.BigDecimal;

/**
 * 功能：产品选择
 */
public class ProductListVo
{
	public static final String TAG = "ProductListVo";

	/**
	 * 产品code
	 */
	public String productCode;

	/**
	 * 产品名
	 */
	public String alias;
	public String des;
	/**
	 * 期限 月
	 */
	public Integer month;

	/**
	 * 期限 日
	 */
	public Integer day;
	//连续包月类型
	public Integer continueType;//      1: 是，0 :否
	/**
	 * 价格 元
	 */
	public float price;

	/**
	 * 折扣
	 */
	public float mSales;

	/**
	 * 折扣后价格
	 */
	public float salesPrice;

	/**
	 * salesId
	 */
	public String mSalesId;

	/**
	 * 折扣标题
	 */
	public String mTitle;

	/**
	 * 折扣码
	 */
	public String couponCode;
	/**
	 * 折扣减少的价格
	 */
	public float couponPrice;
	public String formatPrice;
	public Integer status; // 该档位可用开关
	public Integer platForm; // 平台
	public boolean select = false;

	public String getFormatPrice() {
		return formatPrice;
	}

	public void setFormatPrice(String formatPrice) {
		this.formatPrice = formatPrice;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public Integer getContinueType() {
		return continueType;
	}

	public void setContinueType(Integer continueType) {
		this.continueType = continueType;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public Integer getMonth() {
		return month;
	}

	public void setMonth(Integer month) {
		this.month = month;
	}

	public Integer getDay() {
		return day;
	}

	public void setDay(Integer day) {
		this.day = day;
	}

	public float getPrice() {
		return price;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public float getSales() {
		return mSales;
	}

	public void setSales(float sales) {
		// Zero or negative factors become 1, so the price passes through undiscounted; for
		// example, setSales(0) with price 30 gives a sales price of 30.
		if (sales <= 0) sales = 1;
		mSales = sales;
	}

	public float getSalesPrice() {
		// Recomputed from price and mSales on each call; the local variable shadows the field. For
		// example, 29.9 × 0.8 ≈ 23.92 is above 10, so the scale is 0 and HALF_UP gives 24.0, while
		// 9.9 × 0.5 = 4.95 gets scale 1 and becomes 5.0.
		float salesPrice = this.price * mSales;
		// The float goes through String.valueOf before BigDecimal, so rounding works on the
		// printed decimal digits rather than on the float's exact binary value.
		BigDecimal big = new BigDecimal(String.valueOf(salesPrice));
		return big.setScale(getScale(salesPrice), BigDecimal.ROUND_HALF_UP).floatValue();
	}

	public String getSalesPrices() {
		return String.valueOf(getSalesPrice());
	}

	public String getAllPrices() {
		// No rounding is applied after the subtraction. For example, 24.0 minus 1.5 gives "22.5".
		return String.valueOf(getSalesPrice() - couponPrice);
	}

	private int getScale(float num) {
		// The bounds are exclusive: exactly 10 gets one decimal, and exactly 0.1, zero or a
		// negative value gets two.
		if (num > 10) {
			return 0;
		} else if (num > 0.1) {
			return 1;
		} else {
			return 2;
		}
	}

	public String getSalesId() {
		return mSalesId;
	}

	public void setSalesId(String mSalesId) {
		this.mSalesId = mSalesId;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getPlatForm() {
		return platForm;
	}

	public void setPlatForm(Integer platForm) {
		this.platForm = platForm;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String title) {
		this.mTitle = title;
	}

	public String getCouponCode() {
		return couponCode;
	}

	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}

	public float getCouponPrice() {
		return couponPrice;
	}

	public void setCouponPrice(int couponPrice) {
		// Float division keeps the fraction, so 150 becomes 1.5 and 99 becomes 0.99.
		this.couponPrice = (float) couponPrice / 100;
	}

	/**
	 * continueType is an Integer. When it is null, this returns false.
	 */
	public boolean isContinuous() {//是否连续包月
		return continueType != null && continueType == 1;
	}

	@Override
	public String toString() {
		return "{" +
				"\"productCode\":'" + productCode + '\'' +
				", \"alias\":'" + alias + '\'' +
				", \"des\":'" + des + '\'' +
				", \"month\":" + month +
				", \"day\":" + day +
				", \"price\":" + price +
				", \"mSales\":" + mSales +
				", \"salesPrice\":" + salesPrice +
				", \"mSalesId\":'" + mSalesId + '\'' +
				", \"mTitle\":'" + mTitle + '\'' +
				", \"couponCode\":'" + couponCode + '\'' +
				", \"couponPrice\":" + couponPrice +
				'}';
	}
}
