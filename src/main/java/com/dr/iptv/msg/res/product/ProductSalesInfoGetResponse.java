/*
 * Extends Response with one public list of SalesInfoVo entries; the field, its getter and its
 * setter all share one reference, with no copy.
 */
package com.dr.iptv.msg.res.product;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.SalesInfoVo;

import java.util.List;

public class ProductSalesInfoGetResponse extends Response {
    public List<SalesInfoVo> saleInfos;


    public List<SalesInfoVo> getSaleInfos() {
        return saleInfos;
    }

    public void setSaleInfos(List<SalesInfoVo> saleInfos) {
        this.saleInfos = saleInfos;
    }
}
