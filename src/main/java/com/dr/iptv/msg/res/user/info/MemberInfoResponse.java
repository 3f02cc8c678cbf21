/*
 * Response carrying member information on top of the base Response: a MemberVo, the member id, an
 * order value, a valid date and a list of per-project MemberStatus entries. Every field is public
 * and has plain accessors. The info field has two accessor pairs, getInfo/setInfo and
 * getMemberVo/setMemberVo.
 */
package com.dr.iptv.msg.res.user.info;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.MemberStatus;
import com.dr.iptv.msg.vo.MemberVo;

import java.util.List;

public class MemberInfoResponse extends Response{
    public MemberVo info;

    public String memberId;

    /**
     * Primitive int, so it reads 0 when never set, unlike the nullable Integer order in
     * MemberStatus.
     */
    public int order;

    public String validDate;

    public List<MemberStatus> memberStatus;

    public MemberVo getInfo() {
        return info;
    }

    public void setInfo(MemberVo info) {
        this.info = info;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public List<MemberStatus> getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(List<MemberStatus> memberStatus) {
        this.memberStatus = memberStatus;
    }

    /**
     * Alias of getInfo; both pairs read and write the same info field, so setInfo and setMemberVo
     * overwrite each other.
     */
    public MemberVo getMemberVo() {
        return info;
    }

    public void setMemberVo(MemberVo info) {
        this.info = info;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
