/*
 * Extends Response with a member id and three counters, loginCount, useCount and useTime, each
 * behind a plain getter and setter.
 */
package com.prisazo.picbook.data.respon;

import com.prisazo.picbook.data.respon.base.Response;

public class StatMemberResponse extends Response {

    private String memberId;
    private Integer loginCount;
    private Integer useCount;
    /**
     * All three numbers are boxed Integer, so an absent value reads null and must be checked
     * before unboxing. This class does not fix a unit for useTime.
     */
    private Integer useTime;

    public Integer getLoginCount() {
        return loginCount;
    }

    public String getMemberId() {
        return memberId;
    }

    public Integer getUseCount() {
        return useCount;
    }

    public Integer getUseTime() {
        return useTime;
    }

    public void setLoginCount(Integer loginCount) {
        this.loginCount = loginCount;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setUseCount(Integer useCount) {
        this.useCount = useCount;
    }

    public void setUseTime(Integer useTime) {
        this.useTime = useTime;
    }
}
