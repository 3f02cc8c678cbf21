/*
 * Extends Response with a list of ProductListVo entries. The list is null until set, and callers
 * receive the stored reference itself.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ProductListVo;

import java.util.List;

public class ProductListResponse extends Response {

	public List<ProductListVo> productList;

	public List<ProductListVo> getProductList() {
		return productList;
	}

	public void setProductList(List<ProductListVo> productList) {
		this.productList = productList;
	}
}
