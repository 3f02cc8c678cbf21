/*
 * Callback pair: success carries a list of ResVo, failure a message.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.vo.ResVo;

import java.util.List;

public interface IDownloadListView {
    void onSuccess(List<ResVo> resVoList);
    void onFailed(String msg);
}
