/*
 * Holds a stream number and a user id, each read back through a getter and filled through its
 * setter; both stay null until their setters are called.
 */
package com.prisazo.picbook.data.request.user.info;

public class UserInfoGetRequest {
    private String streamNo;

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
