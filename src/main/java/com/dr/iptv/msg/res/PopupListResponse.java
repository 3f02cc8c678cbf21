/*
 * Extends Response with one public list of PopupVo entries, null until set and reachable directly
 * or through its accessors.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.PopupVo;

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
