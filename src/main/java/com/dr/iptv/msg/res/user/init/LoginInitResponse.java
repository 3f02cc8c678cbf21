/*
 * Response to login initialisation that returns product status per key, a pending-order flag, the
 * user and the user's products per key. The maps are stored and returned as the same references,
 * so a caller that changes a returned map changes this response's state.
 */
package com.dr.iptv.msg.res.user.init;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ProStatus;
import com.dr.iptv.msg.vo.UserProductVo;
import com.dr.iptv.msg.vo.UserVo;

import java.util.Map;

public class LoginInitResponse extends Response{

    /** 账号对应的产品的状态列表*/
    public Map<String,ProStatus> statusMap;

    /**是否存在未支付的订单，0-无，1-有*/
    public int orderStatus;

    public UserVo userVo;


    /**
     * Keyed by String like statusMap; nothing here checks that both maps use the same keys.
     */
    public Map<String, UserProductVo> userProMap;


    /**
     * Returns the 0/1 flag as stored; any other value passes through unchecked.
     */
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
