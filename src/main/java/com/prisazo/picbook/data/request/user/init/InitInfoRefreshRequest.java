/*
 * Holds the two ids used to refresh init info: the box's hardware stream number and the user id.
 * Both are set and read only through plain accessors.
 */
package com.prisazo.picbook.data.request.user.init;

public class InitInfoRefreshRequest {

    /**
     * 编码，机顶盒的硬件唯一码,hifi:是mac地址,yd是中兴盒子的stbid
     */
    private String streamNo;
    /**
     * Unlike the stream number, this carries no format note, so any string, including null, is
     * accepted.
     */
    private String userId;

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
