package com.prisazo.picbook.data.request.search;

import com.prisazo.picbook.manager.ConfigManager;

/**
 * Only musicType is read from ConfigManager at construction. project, nodeCode and userId stay
 * null unless set, unlike MenuListRequest, which fills its own.
 */
public class ResListRequest {
    /*
    cur	是	默认为1por1000(1,0)
    klokFlag	是	不传则不过滤收听量为0的数据；0：启用；1：不启用
    musicType	音乐类型	是	2_1_0_0_3:演播室听单,
    箱包3_-_-_5则返回该类型听单，不传则不过滤听单类型
    nodeCode	节点编码	否
    orderby	排序规则	是	paom、chlike、paCrdate、porder(第一个字母表示倒序/升序，第二个字母表示排列的字段)、eforder(专辑排序，只有传递了resType=5时生效)
    pageSize	是	默认为10(0,10)	每页显示总数
    project	是	项目编码
    resType	广播资源类型	否	单音频1,听单2,听单+单音频3,云台4,专辑5,音频+听单6,云台+单
    */
    //klokFlag	是	不传则不过滤收听量为0的数据；0：启用；1：不启用
    private int klokFlag;
    //letter	搜索专辑时拼音首字母
    private String letter;
    /**
     * Page numbers start at 1.
     */
    private int cur = 1;
    //	nodeCode	节点编码	否
    private String nodeCode;
    //	orderby	排序规则	是	paom、chlike、paCrdate、porder(第一个字母表示倒序/升序，第二个字母表示排列的字段)、eforder(专辑排序，只有传递了resType=5时生效)
    public String orderby;
    //	pageSize	是	默认为10(0,10)	每页显示总数
    private int pageSize = 10;
    //	project	是	项目编码
    private String project;
    //	resType	广播资源类型	否	单音频1,听单2,听单+单音频3,云台4,专辑5,音频+听单6,云台+单
    private int resType;
    //	1是演播室听单，10是主播微听单
    private int songType = 1;
    private String streamNo;
    //userId为空说明用户未登录，后台接口会默认处理
    private String userId;
    //	musicType	音乐类型
    private String[] musicType = ConfigManager.getInstant().getProjectBean().getMusicType();


    public int getCur() {
        return cur;
    }

    public int getKlokFlag() {
        return klokFlag;
    }

    public String getLetter() {
        return letter;
    }

    public String[] getMusicType() {
        return musicType;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getOrderby() {
        return orderby;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getProject() {
        return project;
    }

    public int getResType() {
        return resType;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setKlokFlag(int klokFlag) {
        this.klokFlag = klokFlag;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setMusicType(String[] musicType) {
        this.musicType = musicType;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
