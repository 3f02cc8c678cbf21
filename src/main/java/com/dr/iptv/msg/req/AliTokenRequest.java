package com.dr.iptv.msg.req;

/**
 * One-click phone login: the access token the number-auth SDK handed out.
 */
public class AliTokenRequest {

    public String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
