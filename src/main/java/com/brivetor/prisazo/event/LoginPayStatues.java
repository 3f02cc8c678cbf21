/*
 * Carries an action string with a boolean status, and a member id field that stays null until
 * setMemberIdFormWeChat is called. The nested Action annotation serves as a holder for string
 * constants; with SOURCE retention, any use of it as an annotation is dropped at compile time.
 */
package com.brivetor.prisazo.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoginPayStatues {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
        String auth = "Auth";
        String login = "login";
        String weChatlogin = "weChatlogin";
        String logout = "logout";
        String loginOneKey = "loginOneKey";//一键登录
        String loginInitAuthError = "loginInitError";
        String offLine = "offLine";
        String pay = "pay";
        String playPay = "playPay";
        String continuousPay = "continuousPay";
        String cancelPay = "cancelPay";
        String phoneNumberSuccess = "phoneNumberSuccess";
    }

    public String action;
    public boolean mStatues;
    public String memberIdFormWeChat;

    public LoginPayStatues(String action, boolean statues) {
        this.action = action;
        this.mStatues = statues;
    }

    /**
     * Each is* check calls equals on the constant, so a null action yields false instead of
     * throwing; matching is case-sensitive, so "Auth" and "auth" differ.
     */
    public boolean isAuth() {
        return Action.auth.equals(action);
    }

    public boolean isLogin() {
        return Action.login.equals(action);
    }

    public boolean isOneKeyLogin() {
        return Action.loginOneKey.equals(action);
    }

    public boolean isLogout() {
        return Action.logout.equals(action);
    }

    public boolean isPhoneNumber() {
        return Action.phoneNumberSuccess.equals(action);
    }

    public String getMemberIdFormWeChat() {
        return memberIdFormWeChat;
    }

    public void setMemberIdFormWeChat(String memberIdFormWeChat) {
        this.memberIdFormWeChat = memberIdFormWeChat;
    }
}
