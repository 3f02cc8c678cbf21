/*
 * Reply to login initialisation holding the user record, an int order status and two maps keyed by
 * string, one to user product records and one to status records.
 */
package com.prisazo.picbook.data.respon.user.init;

import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.vo.ProStatus;
import com.prisazo.picbook.vo.UserProductVo;
import com.prisazo.picbook.vo.UserVo;

import java.util.Map;

public class LoginInitResponse extends Response {
    private UserVo userVo;
    private int orderStatus;
    private Map<String, UserProductVo> userProMap;

    /**
     * statusMap is public while the other fields are private, so it can be written directly as
     * well as through setStatusMap.
     */
    public Map<String, ProStatus> statusMap;

    public int getOrderStatus() {
        return orderStatus;
    }

    public Map<String, ProStatus> getStatusMap() {
        return statusMap;
    }

    public Map<String, UserProductVo> getUserProMap() {
        return userProMap;
    }

    public UserVo getUserVo() {
        return userVo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setStatusMap(Map<String, ProStatus> statusMap) {
        this.statusMap = statusMap;
    }

    public void setUserProMap(Map<String, UserProductVo> userProMap) {
        this.userProMap = userProMap;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }
}
