/*
 * Holds paging and filter values, with only nodeCode taken from ConfigManager at construction. cur
 * starts at 1 and pageSize at 2.
 */
package com.dr.iptv.msg.req.search;

import com.brivetor.prisazo.manager.ConfigManager;

public class MenuListRequest {
    /**
     * An int with no initializer, so it is 0 until setType is called.
     */
    public int type;
    public int px = 2;
    public String nodeCode = ConfigManager.getInstant().getProjectBean().getNodeCode();
    public int cur =1;
    public int pageSize =2;

    public int getCur() {
        return cur;
    }

    public String getLetter() {
        return letter;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPx() {
        return px;
    }

    public int getResType() {
        return resType;
    }

    public int getType() {
        return type;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPx(int px) {
        this.px = px;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Declared after the methods, which Java allows. letter is null until setLetter runs.
     */
    public String letter;
    /**
     * Has no accessors, so it stays 1 unless written directly.
     */
    public int songType = 1;

    public int resType = 2;
}
