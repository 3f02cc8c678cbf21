/*
 * Extends Response with a public list of PopupVo entries that can be reached directly or through
 * getPopups and setPopups.
 */
package com.prisazo.picbook.data.respon;

import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.vo.PopupVo;

import java.util.List;

public class PopupListResponse extends Response{
    public List<PopupVo> popups;

    public List<PopupVo> getPopups() {
        return popups;
    }

    public void setPopups(List<PopupVo> popups) {
        this.popups = popups;
    }
}
