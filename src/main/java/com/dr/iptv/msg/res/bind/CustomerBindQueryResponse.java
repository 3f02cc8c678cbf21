/*
 * Returns a customer binding lookup as card number, mobile phone, name and set-top box number
 * strings, alongside the inherited status code and text. All four fields are public and have plain
 * accessors.
 */
package com.dr.iptv.msg.res.bind;

import com.dr.iptv.msg.res.base.Response;

public class CustomerBindQueryResponse extends Response{

	public String cardNo;
	
	public String mobilePhone;
	
	public String name;
	
	public String stbNo;

	public String getCardNo() {
		return cardNo;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getName() {
		return name;
	}

	public String getStbNo() {
		return stbNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStbNo(String stbNo) {
		this.stbNo = stbNo;
	}
	
}
