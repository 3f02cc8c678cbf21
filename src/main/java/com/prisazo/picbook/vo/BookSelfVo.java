/*
 * Wraps a list of ResVo entries, storing the reference given to the constructor or setter without
 * copying.
 */
package com.prisazo.picbook.vo;

import java.util.List;

public class BookSelfVo {
    private List<ResVo> mDataList;

    public BookSelfVo(List<ResVo> mDataList) {
        this.mDataList = mDataList;
    }

    public List<ResVo> getmDataList() {
        return mDataList;
    }

    public void setmDataList(List<ResVo> mDataList) {
        this.mDataList = mDataList;
    }

}
