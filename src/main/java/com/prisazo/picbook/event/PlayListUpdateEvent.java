/*
 * Carries a list of ResVo items; constructor and setter store the given list reference unchanged,
 * and the getter returns it.
 */
package com.prisazo.picbook.event;

import com.prisazo.picbook.vo.ResVo;

import java.util.List;

public class PlayListUpdateEvent {

    private List<ResVo> mDataList;

    public PlayListUpdateEvent(List<ResVo> dataList) {
        mDataList = dataList;
    }

    public List<ResVo> getDataList() {
        return mDataList;
    }

    public void setDataList(List<ResVo> dataList) {
        mDataList = dataList;
    }
}
