/*
 * Extends Response with two independent public fields: a PageBean of OrderInfoVo and a plain
 * OrderInfoVo list. Nothing in this class links or syncs them, so each is set and read on its own.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.OrderInfoVo;
import com.dr.iptv.util.PageBean;

import java.util.List;

/**
 * 获取订单列表 response
 */
public class MemberOrderGetResponse extends Response {

    public PageBean<OrderInfoVo> pb;
    public List<OrderInfoVo> orders;

    public List<OrderInfoVo> getOrders() {
        return orders;
    }

    public PageBean<OrderInfoVo> getPb() {
        return pb;
    }

    public void setOrders(List<OrderInfoVo> orders) {
        this.orders = orders;
    }

    public void setPb(PageBean<OrderInfoVo> pb) {
        this.pb = pb;
    }
}
