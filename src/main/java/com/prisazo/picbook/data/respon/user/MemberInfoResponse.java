/*
 * Reply describing membership: a member record plus an id, a validity string, an int order value
 * and a list of status entries, each stored by reference as given and returned unchanged.
 */
package com.prisazo.picbook.data.respon.user;

import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.vo.MemberStatus;
import com.prisazo.picbook.vo.MemberVo;

import java.util.List;

public class MemberInfoResponse extends Response {
    private MemberVo info;
    private String memberId;
    /**
     * validDate is kept as a raw string; nothing here parses or checks it.
     */
    private String validDate;
    private int order;

    private List<MemberStatus> memberStatus;

    public MemberVo getInfo() {
        return info;
    }

    public String getMemberId() {
        return memberId;
    }

    public List<MemberStatus> getMemberStatus() {
        return memberStatus;
    }

    /**
     * getMemberVo and setMemberVo are second names for info, so reading or writing through either
     * pair touches the same field.
     */
    public MemberVo getMemberVo() {
        return info;
    }

    public int getOrder() {
        return order;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setInfo(MemberVo info) {
        this.info = info;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberStatus(List<MemberStatus> memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setMemberVo(MemberVo info) {
        this.info = info;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
