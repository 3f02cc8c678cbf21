/*
 * Extends Response with a public list of CouponVo records, readable directly or through getList
 * and setList.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.CouponVo;

import java.util.List;

/**
 * 兑换码兑换记录
 */
public class CDKRecordResponse extends Response {

    public List<CouponVo> list;

    public List<CouponVo> getList() {
        return list;
    }

    public void setList(List<CouponVo> list) {
        this.list = list;
    }
}
