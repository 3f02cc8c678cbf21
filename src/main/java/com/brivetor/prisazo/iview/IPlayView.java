/*
 * Callback pair: onListSuccess carries a PageBean of ResVo, onFailed a message.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;

public interface IPlayView {
    void onListSuccess(PageBean<ResVo> pageBean);
    void onFailed(String msg);
}
