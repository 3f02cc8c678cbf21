/*
 * Wraps a list of VideoCache entries; the constructor and setter store the given reference as is,
 * so outside changes to that list show here.
 */
package com.prisazo.picbook.vo;

import com.prisazo.picbook.entity.VideoCache;

import java.util.List;

public class BookSelfVideoCache {
    private List<VideoCache> mDataList;

    public BookSelfVideoCache(List<VideoCache> mDataList) {
        this.mDataList = mDataList;
    }

    public List<VideoCache> getmDataList() {
        return mDataList;
    }

    public void setmDataList(List<VideoCache> mDataList) {
        this.mDataList = mDataList;
    }

}
