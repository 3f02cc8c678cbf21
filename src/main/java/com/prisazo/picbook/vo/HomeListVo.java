/*
 * Carries a list of ResVo items together with a current position and a total count.
 */
package com.prisazo.picbook.vo;

import java.util.List;

public class HomeListVo {
    private List<ResVo> imaList;
    private int currentPosition;

    /**
     * Fills all three fields; the two-argument constructor below leaves sumNum at 0, so callers
     * that need the total must use this one or call setSumNum.
     */
    public HomeListVo(List<ResVo> imaList, int currentPosition, int sumNum) {
        this.imaList = imaList;
        this.currentPosition = currentPosition;
        this.sumNum = sumNum;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public List<ResVo> getImaList() {
        return imaList;
    }

    public int getSumNum() {
        return sumNum;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setImaList(List<ResVo> imaList) {
        this.imaList = imaList;
    }

    public void setSumNum(int sumNum) {
        this.sumNum = sumNum;
    }

    private int sumNum;

    public HomeListVo(List<ResVo> imaList, int currentPosition) {
        this.imaList = imaList;
        this.currentPosition = currentPosition;
    }
}
