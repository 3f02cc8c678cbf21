/*
 * Returns the outcome of placing a product order: a QR code URL, a redirect URL, a BossReqForm, an
 * OrderAuthVo and an OrderInfo, next to the inherited status fields. Any of these may be left
 * null; the class neither fills nor checks them, and each is reachable as a public field or
 * through its accessors.
 */
package com.dr.iptv.msg.res.order;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.BossReqForm;
import com.dr.iptv.msg.vo.OrderAuthVo;
import com.dr.iptv.msg.vo.OrderInfo;

public class ProductOrderResponse extends Response{

	/**
	 * Plain strings with no check or link between them or to the form objects below.
	 */
	public String qrCodeUrl ;
	
	public String redirectUrl ;
	
	public BossReqForm bossReqForm ;
	
	public OrderAuthVo orderAuthVo ;
	
	public  OrderInfo orderInfo ;

	public BossReqForm getBossReqForm() {
		return bossReqForm;
	}

	public OrderAuthVo getOrderAuthVo() {
		return orderAuthVo;
	}

	public OrderInfo getOrderInfo() {
		return orderInfo;
	}

	public String getQrCodeUrl() {
		return qrCodeUrl;
	}

	public String getRedirectUrl() {
		return redirectUrl;
	}

	public void setBossReqForm(BossReqForm bossReqForm) {
		this.bossReqForm = bossReqForm;
	}

	public void setOrderAuthVo(OrderAuthVo orderAuthVo) {
		this.orderAuthVo = orderAuthVo;
	}

	public void setOrderInfo(OrderInfo orderInfo) {
		this.orderInfo = orderInfo;
	}

	public void setQrCodeUrl(String qrCodeUrl) {
		this.qrCodeUrl = qrCodeUrl;
	}

	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}
	
}
