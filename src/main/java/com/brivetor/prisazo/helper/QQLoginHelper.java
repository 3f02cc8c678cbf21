/*
 * Runs a QQ login through the Tencent SDK and reports the outcome to a Listener as an integer
 * code. login opens the SDK authorization, and its onComplete hands the response to qqLoginEnd.
 * qqLoginEnd stores the avatar URL in the user bean from ConfigManager, then calls getUnionId,
 * whose callback stores the union id in that same bean and notifies the listener. The listener
 * receives -1 for an empty login response or a user-info error, and -2 for a cancelled user-info
 * request. It receives 0 when the stored QQ id is non-empty and 1 when it is empty.
 */
package com.brivetor.prisazo.helper;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;

import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.manager.ConfigManager;

import com.tencent.connect.UserInfo;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description:  QQ登录
 */
public class QQLoginHelper {

    //QQAPPID
    public static final String APP_ID = "YOUR_QQ_APP_ID";
    public static final String APP_AUTHORITIES = "com.tencent.sample.fileprovider";

    /**
     * Created once in the constructor with the application context. isQQInstalled and
     * isSessionValid treat a null instance as not installed and not logged in.
     */
    public final Tencent mTencent;

    public static final String TAG = "QQLoginHelper";
    public interface Listener {
        /**
         * QQ登录结果
         */
        void onLoginResult(int state);
    }

    /**
     * QQ登录授权范围
     */
    public String SCOPE = "get_simple_userinfo,add_topic";

    public QQLoginHelper() {
         this.mTencent = Tencent.createInstance(APP_ID,App.getInstance(),APP_AUTHORITIES);
    }

    public boolean isQQInstalled(Activity activity){
        if (mTencent != null){
            return mTencent.isQQInstalled(activity);
        }
        return false;
    }

    /**
     * QQ是否登录授权
     */
    public boolean isSessionValid(){
        return mTencent != null && mTencent.isSessionValid();
    }



    /**
     * QQ登录
     */
    public void login(Activity activity,Listener listener) {
        // When mTencent.isSessionValid() is already true, nothing is started and listener is never called.
        if (!mTencent.isSessionValid()) {
            // Only onComplete is overridden, so errors or cancellation of the login step fall to
            // DefaultUiListener's own methods and never reach listener from here.
            DefaultUiListener squareListener = new DefaultUiListener() {
                @Override
                public void onComplete(Object response) {
                    if (response instanceof JSONObject){
                        JSONObject object = (JSONObject) response;
                        // A non-JSON response or an empty JSON object is treated as failure and
                        // ends in qqLoginEnd with null, which reports -1.
                        if (object.length() > 0){
                            Log.i(TAG, "onComplete: 登录成功");
                            qqLoginEnd(activity,object,listener);
                            return;
                        }
                    }
                    Log.i(TAG, "onComplete: 返回为空\", \""+"登录失败");
                    qqLoginEnd(activity,null,listener);

                }


            };

            HashMap<String, Object> loginParams = new HashMap<>();
            // Only the sensor-landscape orientation adds the restore-landscape flag; any other
            // requested orientation sends no orientation key.
            if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                // 只支持横屏使用的参数
                loginParams.put(Constants.KEY_RESTORE_LANDSCAPE, true);
            }
            // Requests the "all" scope rather than the SCOPE field, and turns off QR code login
            // and the download link.
            loginParams.put(Constants.KEY_SCOPE, "all");
            loginParams.put(Constants.KEY_QRCODE, false);
            loginParams.put(Constants.KEY_ENABLE_SHOW_DOWNLOAD_URL, false);
            mTencent.login(activity, squareListener, loginParams);
        }
    }

    private void qqLoginEnd(final Activity activity, final JSONObject jsonObject, Listener listener){
        //为了保证jsonObject为JSONObject对象，且不为空。
        if (jsonObject != null) {
            //登录成功后，获取用户头像
            try {
                String nickName = jsonObject.getString("nickname");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The presence of "figureurl" gates reading "figureurl_qq_2". If that second key is
            // missing, the JSONException is caught and the avatar is left unchanged, while the
            // flow still continues to getUnionId.
            if (jsonObject.has("figureurl")) {
                try {
                    String avatar = jsonObject.getString("figureurl_qq_2");
                    ConfigManager.getInstant().getUserBean().setHeadImageUrl(avatar);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Runs after any avatar update, so the listener is notified only once the user-info
            // request answers.
            getUnionId(activity,listener);
        }else {
            if (listener != null){
                listener.onLoginResult(-1);
            }
        }
    }


    /**
     * 登录完成后，获取unionId的值
     */
    public void getUnionId(Activity activity,Listener listener) {
        DefaultUiListener squareListener =  new DefaultUiListener() {
            @Override
            public void onComplete(Object response) {
                if (response instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) response;
                    if (jsonObject.has("unionid")) {
                        try {
                            String unionId = jsonObject.getString("unionid");
                            ConfigManager.getInstant().getUserBean().setQQId(unionId);
                        } catch (Exception ignored) {
                        }
                    }
                }
                if (listener != null) {
                    // The result is decided from the bean, not from this response. If unionid was
                    // absent but a QQ id was already stored, this still reports 0; a response
                    // without unionid and no stored id reports 1.
                    listener.onLoginResult(TextUtils.isEmpty(ConfigManager.getInstant().getUserBean().getQqID()) ? 1 : 0);
                }
            }
            @Override
            public void onError(UiError e) {
                Log.i(TAG, "onError: ");
                if (listener != null) {
                    listener.onLoginResult(-1);
                }
            }

            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onLoginResult(-2);
                }
            }
        };

        // Builds the user-info request from the token of the current mTencent session, so it
        // relies on login having completed first.
        UserInfo info = new UserInfo(activity, mTencent.getQQToken());
        info.getUserInfo(squareListener);
    }
}
