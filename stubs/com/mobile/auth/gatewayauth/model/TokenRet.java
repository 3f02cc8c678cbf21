/* Stand-in for the Aliyun one-click login SDK: the result object that travels as JSON (Gson). */
package com.mobile.auth.gatewayauth.model;

import com.google.gson.Gson;

public class TokenRet {
    private String vendorName;
    private String code;
    private String msg;
    private String token;

    public TokenRet(String vendorName, String code, String msg, String token) {
        this.vendorName = vendorName;
        this.code = code;
        this.msg = msg;
        this.token = token;
    }

    public static TokenRet fromJson(String json) {
        return new Gson().fromJson(json, TokenRet.class);
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
