/*
 * Parses the launching Intent into a SplashIntentBean held by a lazily created singleton. It then
 * copies a non-empty accessId from that bean into ConfigManager's project bean. onActivityResult
 * ignores its arguments and answers from the parsed bean.
 */
package com.brivetor.prisazo.util;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brivetor.prisazo.bean.SplashIntentBean;
import com.brivetor.prisazo.manager.ConfigManager;

import com.lib.base.util.JsonUtil;
import log.Logger;

import org.json.JSONException;

public class SplashIntentUtil {
    public String TAG = "SplashIntentUtil";

    public SplashIntentBean mSplashIntentBean;
    public static SplashIntentUtil splashIntent;

    public synchronized static SplashIntentUtil getInstall() {
        if (splashIntent == null) {
            splashIntent = new SplashIntentUtil();
        }
        return splashIntent;
    }

    public void init(Intent intent) {
        try {
            String splashData = JsonUtil.toJson(intent);
            Logger.d(TAG, "init: " + splashData);
            // If JsonUtil.toJson throws JSONException, mSplashIntentBean keeps its previous value,
            // null before any successful init.
            mSplashIntentBean = new Gson().fromJson(splashData, SplashIntentBean.class);
            setAccessId();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if(mSplashIntentBean != null)
            return mSplashIntentBean.isBackmain();
        // True when init has not produced a bean.
        return true;
    }

    /**
     * 设置AccessId
     */
    private void setAccessId() {
        if(mSplashIntentBean != null) {
            String accessId = mSplashIntentBean.getAccessId();
            // An empty or missing accessId leaves the configured value untouched.
            if(!TextUtils.isEmpty(accessId)) {
                ConfigManager
                        .getInstant()
                        .getProjectBean()
                        .setAccessId(accessId);
            }
        }
    }
}
