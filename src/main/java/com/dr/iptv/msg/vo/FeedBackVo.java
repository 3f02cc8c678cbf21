/*
 * Selectable feedback problem entry. The constructor sets only the problem text, so isCheck starts
 * false and problemId and flag start at 0 until set.
 */
package com.dr.iptv.msg.vo;

public class FeedBackVo {
    public boolean isCheck;
    public String problem;
    public int problemId;

    public int flag;


    public FeedBackVo(String problem) {
        this.problem = problem;
    }

    /**
     * isCheck and setCheck form the accessor pair for the isCheck field.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public int getProblemId() {
        return problemId;
    }

    public void setProblemId(int problemId) {
        this.problemId = problemId;
    }
}
