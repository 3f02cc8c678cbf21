/*
 * Extends Response with a single list of ProductListVo entries. The getter returns the stored list
 * reference itself, so changes made through it affect this response.
 */
package com.prisazo.picbook.data.respon;

import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.vo.ProductListVo;

import java.util.List;

/**
 * 获取产品列表 response
 */
public class ProductListResponse extends Response {

    /** 产品列表 */
    private List<ProductListVo> productList;

    public List<ProductListVo> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListVo> productList) {
        this.productList = productList;
    }
}
