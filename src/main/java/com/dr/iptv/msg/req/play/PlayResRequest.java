/*
 * Holds what a play-resource lookup sends: node, resource code, resource type, device stream
 * number and user, each stored exactly as set with no checks.
 */
package com.dr.iptv.msg.req.play;

public class PlayResRequest {
    /**
     * 积木屋合作键值数组
     */
    private String nodeCode;

    /**
     * 资源编号
     */
    private String resCode;

    /**
     * 资源类别 1-点播 2-直播
     */
    private Integer resType;

    /**
     * 编码，机顶盒的硬件唯一码,hifi:是mac地址,yd是中兴盒子的stbid  混传
     */
    private String streamNo;
    /**
     * 用户号码
     */
    private String userId;

    /**
     * 业务最低码流 2中/3高  2/3/4/5低1松鼠中
     */
    private String px  = "2";


    public String getNodeCode() {
        return nodeCode;
    }

    public String getResCode() {
        return resCode;
    }

    /**
     * resType is an Integer, so this returns null when it was never set, and unboxing that into an
     * int at a call site would throw NullPointerException.
     */
    public Integer getResType() {
        return resType;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setResType(Integer resType) {
        this.resType = resType;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
