/*
 * Holds the member id, project name and user number for this login init variant. It has setters
 * only, so the fields can be written but are never read back through accessors here.
 */
package com.prisazo.picbook.data.request.user.init;

public class YDLoginInitRequest {


    private String memberId;
    private String project;//项目名称
    private String userId;//用户号码

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
