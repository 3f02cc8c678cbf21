/*
 * Shared keys and layout codes. BaseUIConfig.init builds a config only for FULL_PORT, FULL_LAND,
 * DIALOG_PORT and DIALOG_BOTTOM; DIALOG_LAND, CUSTOM_VIEW and CUSTOM_XML make it return null.
 */
package com.prisazo.picbook.config;

public class Constant {

    //key
    public static final String THEME_KEY = "theme";
    //登录类型标识
    public static final String LOGIN_TYPE = "login_type";
    //播放视频
    public static final String PLAY_VIDEO = "play_video";

    //竖屏全屏
    public static final int FULL_PORT = 0;
    //横屏全屏
    public static final int FULL_LAND = 1;
    //竖屏弹窗
    public static final int DIALOG_PORT = 2;
    //横屏弹窗
    public static final int  DIALOG_LAND = 3;
    //底部弹窗
    public static final int  DIALOG_BOTTOM = 4;
    //自定义控件
    public static final int  CUSTOM_VIEW = 5;
    //自定义xml
    public static final int  CUSTOM_XML = 6;

    public static final int LOGIN = 1;
    public static final int LOGIN_DELAY = 2;
}
