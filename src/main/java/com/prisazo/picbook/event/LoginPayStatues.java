/*
 * Carries a login or payment status message: an action string, a boolean status, and a WeChat
 * member id that the constructor leaves null until its setter is called. Each is-method compares
 * the action against one Action constant, so callers branch on the message type through these
 * checks rather than reading action directly.
 */
package com.prisazo.picbook.event;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoginPayStatues {

    public String action;
    public boolean mStatues;

    @Action
    public String memberIdFormWeChat;

    public LoginPayStatues(String action, boolean statues) {
        this.action=action;
        mStatues=statues;
    }


    public String getMemberIdFormWeChat() {
        return memberIdFormWeChat;
    }

    /**
     * Calling equals on the constant means a null action just returns false instead of throwing;
     * the comparison is case-sensitive, so only the exact value "Auth" matches.
     */
    public boolean isAuth(){
        return Action.auth.equals(action);
    }
    public boolean isLogin(){
        return Action.login.equals(action);
    }
    public boolean isLogout(){
        return Action.logout.equals(action);
    }
    public boolean isOneKeyLogin() { return Action.loginOneKey.equals(action); }
    public boolean isPhoneNumber() {return Action.phoneNumberSuccess.equals(action); }
    public boolean isWx() {return Action.weChatlogin.equals(action); }
    public boolean isPhoneNumberSuccess() {return Action.phoneNumberSuccess.equals(action); }
    public void setMemberIdFormWeChat(@Action String memberIdFormWeChat) {
        this.memberIdFormWeChat = memberIdFormWeChat;
    }


    /**
     * SOURCE retention keeps this annotation only for build-time checks, so at run time any string
     * can still be stored in action or memberIdFormWeChat.
     */
    @StringDef({Action.login,Action.logout,Action.auth,Action.loginOneKey,Action.phoneNumberSuccess,Action.weChatlogin
            ,Action.loginInitAuthError})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action{
        //登录
        String login="login";
        //注销
        String logout="logout";
        //授权回调
        String auth="Auth";
        //已设置一键登录后给eventBus通知刷新数据
        String loginOneKey = "loginOneKey";
        //如果没有设置自动登陆，直接显示电话号码
        String phoneNumberSuccess = "phoneNumberSuccess";
        //wx登陆
        String weChatlogin = "weChatlogin";
        //通知登录界面一键登录失败
        String loginInitAuthError = "loginInitError";


        String playPay = "playPay";
        String continuousPay = "continuousPay";
        String offLine = "offLine";
        String cancelPay = "cancelPay";
        String pay = "pay";
    }
}
