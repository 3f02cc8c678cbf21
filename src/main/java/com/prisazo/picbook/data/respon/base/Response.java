/*
 * Base shape of every server reply here: an int status code, a text, a tag and two stream
 * identifiers, with predicates that compare the code against fixed values so callers can branch on
 * the outcome without repeating literals. Subclasses add payload fields and inherit these checks
 * unchanged.
 */
package com.prisazo.picbook.data.respon.base;

import com.prisazo.picbook.constant.ConstantCode;

public class Response {
    public int code;
    public String text;
    public String tag;

    public String streamNo;

    public String streamNoX;


    public int getCode() {
        return code;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getStreamNoX() {
        return streamNoX;
    }

    public String getTag() {
        return tag;
    }

    public String getText() {
        return text;
    }

    /**
     * isMoreNumber and isAlready test the same literal, so both are true for exactly the same
     * replies; this one reads through getCode, so only it would follow an overriding getCode.
     */
    public boolean isMoreNumber() {
        return getCode() == 10000016;
    }

    public boolean isAlready() {
        return code == 10000016;
    }

    public boolean isReAdd() {
        return code == 20000001;
    }
   public boolean isSuccess() {
        return code == ConstantCode.code_success;
    }

    public boolean isStoreMax() {
        return getCode() == 20000006;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setStreamNoX(String streamNoX) {
        this.streamNoX = streamNoX;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isResNonentity() {
        return code == 20000002;
    }
}
