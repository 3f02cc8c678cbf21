/*
 * Adds the content id, host, product code and name, plus a separate int result, to the shared
 * Response status fields, each reachable directly as a public field or through a plain getter and
 * setter.
 */
package com.dr.iptv.msg.res.auth;

import com.dr.iptv.msg.res.base.Response;

public class VasAuthResponse extends Response{

	public String contentId ;
	
	public String host ;
	
	public String productCode ;
	
	public String productName ;
	
	/**
	 * An int kept apart from the inherited code field; isSuccess and the other Response checks
	 * read only code, so setting result alone never changes them.
	 */
	public int result ;

	public String getContentId() {
		return contentId;
	}

	public String getHost() {
		return host;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getProductName() {
		return productName;
	}

	public int getResult() {
		return result;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setResult(int result) {
		this.result = result;
	}
	
}
