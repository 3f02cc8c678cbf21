/*
 * Holds one order's member, product, month count, prices, status, payment type, payment and
 * operation times, and ids. Two getters turn codes into display labels. getOrderStatusStr maps
 * status 0, 1 and 2 to the labels in the status comment. getPayTypeStr maps payType to one of
 * three labels. month, price and status are stored boxed but read back through int getters.
 */
package com.prisazo.picbook.vo;

public class OrderInfoVo {

	private String memberId;
	private String productCode;
	/**
	 * Boxed, so it is null until set; getMonth unboxes it and needs a value first.
	 */
	private Integer month;
	private Integer price;
	/**
	 * 0  未支付， 1 已支付， 2已退款
	 */
	private Integer status;
	private String payType;
	private Long payTime;
	private String des;
	private String proName;
	private Integer priceSrc;
	private Integer priceSales;
	private String transactionId;
	private String orderId;
	private String project;
	private Long optTime;
	private String device;

	public String getDes() {
		return des;
	}

	public String getDevice() {
		return device;
	}

	public String getMemberId() {
		return memberId;
	}

	/**
	 * Unboxes month, so month must have been set before this call.
	 */
	public int getMonth() {
		return month;
	}

	public Long getOptTime() {
		return optTime;
	}

	public String getOrderId() {
		return orderId;
	}

	/**
	 * The switch unboxes status, so status must be set first. For example, status 2 returns the
	 * refunded label.
	 */
	public String getOrderStatusStr() {
		switch (status) {
			case 0: {
				return "未支付";
			}
			case 1: {
				return "已支付";
			}
			case 2: {
				return "已退款";
			}
		}
		// Any status other than 0, 1 or 2 yields an empty string.
		return "";
	}

	public Long getPayTime() {
		return payTime;
	}

	public String getPayType() {
		return payType;
	}

	/**
	 * Compares ignoring case, so "WX" and "wx" both give the first label. Any other value,
	 * including null, gives the last label because equalsIgnoreCase(null) is false.
	 */
	public String getPayTypeStr() {
		if ("wx".equalsIgnoreCase(payType)) {
			return "微信";
		} else if ("ali".equalsIgnoreCase(payType)) {
			return "支付宝";
		}
		return "移动支付";
	}

	/**
	 * Unboxes price, so price must be set before this call.
	 */
	public int getPrice() {
		return price;
	}

	public Integer getPriceSales() {
		return priceSales;
	}

	public Integer getPriceSrc() {
		return priceSrc;
	}

	public String getProName() {
		return proName;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getProject() {
		return project;
	}

	/**
	 * Unboxes status; same precondition as getOrderStatusStr.
	 */
	public int getStatus() {
		return status;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setDevice(String device) {
		this.device = device;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public void setOptTime(Long optTime) {
		this.optTime = optTime;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPayTime(Long payTime) {
		this.payTime = payTime;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setPriceSales(Integer priceSales) {
		this.priceSales = priceSales;
	}

	public void setPriceSrc(Integer priceSrc) {
		this.priceSrc = priceSrc;
	}

	public void setProName(String proName) {
		this.proName = proName;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	/**
	 * Boxed overloads sit beside the int setters. An int argument picks the int version, while an
	 * Integer argument picks this one and can store null.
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
