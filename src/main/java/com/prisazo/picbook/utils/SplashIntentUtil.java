/*
 * Turns the launching Intent into a SplashIntentBean, kept on one lazily created shared instance,
 * by converting the Intent to JSON with JsonUtil and parsing it with Gson; init then copies any
 * non-empty accessId into ConfigManager's project bean.
 */
package com.prisazo.picbook.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lib.base.util.JsonUtil;
import com.prisazo.picbook.entity.SplashIntentBean;
import com.prisazo.picbook.manager.ConfigManager;

import org.json.JSONException;

public class SplashIntentUtil {

    public SplashIntentBean mSplashIntentBean;
    private static SplashIntentUtil splashIntent;

    public static synchronized SplashIntentUtil getInstall() {
        if (splashIntent == null) {
            splashIntent = new SplashIntentUtil();
        }
        return splashIntent;
    }

    /**
     * mSplashIntentBean is only set here, so read it after init; if the JSON conversion throws,
     * the bean keeps its earlier value (null before any init) and setAccessId is skipped.
     */
    public void init(Intent intent) {
        try {
            String splashData = JsonUtil.toJson(intent);
            MbLog.i("SplashIntentUtil init: " + splashData);
            mSplashIntentBean = new Gson().fromJson(splashData, SplashIntentBean.class);
            setAccessId();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * An accessId in the launch data replaces the project's; an empty one leaves it unchanged.
     */
    private void setAccessId() {
        if (mSplashIntentBean != null) {
            String accessId = mSplashIntentBean.getAccessId();
            if (!TextUtils.isEmpty(accessId)) {
                ConfigManager.getInstant().getProjectBean().setAccessId(accessId);
            }
        }
    }
}
