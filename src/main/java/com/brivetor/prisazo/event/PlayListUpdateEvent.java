/*
 * Holds a ResVo list by reference: the constructor and setter store the list given, so later
 * changes to it show through getDataList.
 */
package com.brivetor.prisazo.event;

import com.dr.iptv.msg.vo.ResVo;

import java.util.List;

public class PlayListUpdateEvent {
    public List<ResVo> mDataList;

    public PlayListUpdateEvent(List<ResVo> dataList) {
        this.mDataList=dataList;
    }

    public List<ResVo> getDataList() {
        return mDataList;
    }

    public void setDataList(List<ResVo> dataList) {
        mDataList = dataList;
    }
}
