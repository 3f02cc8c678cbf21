package com.prisazo.picbook.common;

import android.app.Application;

/**
 * Process-wide holder for settings that init fills from the application; until init runs, debug
 * mode reads false and the image host reads null. Other utilities read debug mode and the host
 * through getInstant.
 */
public class AppCommon {
    private Application mApp;
    private boolean mDebug;
    private int mImgDefault11;
    private String mHostIMG;
    private static AppCommon appCommon = new AppCommon();

    public static AppCommon getInstant() {
        return appCommon;
    }

    public AppCommon() {
    }

    public void init(Application  app, boolean isDebug, int imgDefault11, String hostIMG){
        mApp = app;
        mDebug = isDebug;
        mImgDefault11 = imgDefault11;
        mHostIMG = hostIMG;
    }

    public boolean getDebug() {
        return mDebug;
    }

    public int getErrorImg() {
        return 0;
    }

    public String getHostIMG() {
        return mHostIMG;
    }

}
