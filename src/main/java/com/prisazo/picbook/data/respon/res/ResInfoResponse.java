/*
 * Reply wrapping a single resource record next to the inherited status code and text.
 */
package com.prisazo.picbook.data.respon.res;

import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.vo.ResVo;

public class ResInfoResponse extends Response {
    private ResVo res;

    public ResVo getRes() {
        return res;
    }

    public void setRes(ResVo res) {
        this.res = res;
    }
}
