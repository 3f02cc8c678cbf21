/*
 * Carries one ProductVo for a product lookup beside the shared status fields.
 */
package com.dr.iptv.msg.res.product;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ProductVo;

public class ProductQueryResponse extends Response{

	public ProductVo product ;

	public ProductVo getProduct() {
		return product;
	}

	public void setProduct(ProductVo product) {
		this.product = product;
	}
	
}
