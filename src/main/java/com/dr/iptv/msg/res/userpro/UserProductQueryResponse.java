/*
 * Response listing a user's valid products, holding a count and a list of UserProductVo.
 */
package com.dr.iptv.msg.res.userpro;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.UserProductVo;

import java.util.List;

/**
 * 查询用户的有效产品
 */
public class UserProductQueryResponse extends Response{

    /**
     * Set separately from products and never checked against the list, so it can differ from
     * products.size().
     */
    public int total;

    public List<UserProductVo> products;

    public List<UserProductVo> getProducts() {
        return products;
    }

    public int getTotal() {
        return total;
    }

    public void setProducts(List<UserProductVo> products) {
        this.products = products;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
