/*
 * Reply returning a user record together with a separate extended-info record; either reads as
 * null when the reply did not fill it.
 */
package com.prisazo.picbook.data.respon.user;

import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.vo.UserInfoVo;
import com.prisazo.picbook.vo.UserVo;

public class UserInfoGetResponse extends Response {

    private UserVo user;
    private UserInfoVo userExt;

    public UserVo getUser() {
        return user;
    }

    public UserInfoVo getUserExt() {
        return userExt;
    }

    public void setUser(UserVo user) {
        this.user = user;
    }

    public void setUserExt(UserInfoVo userExt) {
        this.userExt = userExt;
    }
}
