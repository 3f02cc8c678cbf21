/*
 * Response for fetching the current user's account, holding a UserVo and an extra UserInfoVo as
 * public fields with plain accessors.
 */
package com.dr.iptv.msg.res.user.info;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.UserInfoVo;
import com.dr.iptv.msg.vo.UserVo;

/**
 * 获取当前用户账户信息
 */
public class UserInfoGetResponse extends Response{

    public UserVo user;

    public UserInfoVo userExt;

    public UserVo getUser() {
        return user;
    }

    public void setUser(UserVo user) {
        this.user = user;
    }

    public UserInfoVo getUserExt() {
        return userExt;
    }

    public void setUserExt(UserInfoVo userExt) {
        this.userExt = userExt;
    }
}
