package com.prisazo.picbook.data.request.search;

import com.prisazo.picbook.manager.ConfigManager;

/**
 * nodeCode, item and userId are read from ConfigManager when the object is built. Per the field
 * note, an empty userId stands for a user who is not logged in. type defaults to 0, the broadcast
 * search.
 */
public class MenuListRequest {
    /*
    cur	是	默认为1por1000(1,0)
    letter
    nodeCode	节点编码	否
    pageSize	是	默认为10(0,10)	每页显示总数
    px	所属平台	否	安卓：2 IOS:3
    resType	广播资源类型	否	单音频1,听单2,听单+单音频3,云台4,专辑5,音频+听单6,云台+单
    type	必填	搜索类型	搜索类型	0广播搜索，1专辑搜索
    */
    public int cur = 1;
    public String letter;
    //	nodeCode	节点编码	否
    public String nodeCode = ConfigManager.getInstant().getProjectBean().getNodeCode();
    //	pageSize	是	默认为10(0,10)	每页显示总数
    public int pageSize = 2;
    //	px	所属平台	否	安卓：2 IOS:3
    public int px = 2;
    //	resType	广播资源类型	否	单音频1,听单2,听单+单音频3,云台4,专辑5,音频+听单6,云台+单
    private int resType = 2;
    //	1是演播室听单，10是主播微听单
    private int songType = 1;
    //	type	必填	搜索类型	搜索类型	0广播搜索，1专辑搜索
    public int type;
    //item	子项目编码
    private String item = ConfigManager.getInstant().getProjectBean().getProjectItem();
    //userId为空说明用户未登录，后台接口会默认处理
    private String userId = ConfigManager.getInstant().getUserBean().getUserId();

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
}
