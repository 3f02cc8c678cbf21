/*
 * Extends Response with a public list of CouponVo entries that can be reached directly or through
 * getList and setList.
 */
package com.prisazo.picbook.data.respon;

import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.vo.CouponVo;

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
