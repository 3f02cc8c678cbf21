/*
 * Extends Response with a list of LoginInfoVo entries and an int logoutFlag. The flag reads 0
 * until setLogoutFlag is called, and the list stays null until it is set.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.LoginInfoVo;

import java.util.List;

public class MemberLoginInfoResponse extends Response {

    public List<LoginInfoVo> loginInfos;

    //退出标识
    public int logoutFlag;

    public List<LoginInfoVo> getLoginInfos() {
        return loginInfos;
    }

    public int getLogoutFlag() {
        return logoutFlag;
    }

    public void setLoginInfos(List<LoginInfoVo> loginInfos) {
        this.loginInfos = loginInfos;
    }

    public void setLogoutFlag(int logoutFlag) {
        this.logoutFlag = logoutFlag;
    }
}
