/*
 * Drives first launch in a fixed order: privacy consent, then any permission request, then init,
 * which plays the splash sound and starts the user-info query and login. Login results arrive as
 * LoginPayStatues events on the EventBus. Those events start checkPlayRaw, which polls through
 * mHandler every 200 ms until the sound has ended. It then opens the one-time user-info setup or
 * the home screen. When App reports an earlier splash, onCreate skips the whole chain and goes
 * home.
 */
package com.brivetor.prisazo.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brivetor.prisazo.application.ActivityListManager;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.dialog.PrivacyDialog;
import com.brivetor.prisazo.event.LoginPayStatues;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.RequestUtil;
import com.brivetor.prisazo.pay.PayDelegate;
import com.brivetor.prisazo.pay.callback.GenOnCallback;
import com.brivetor.prisazo.pay.callback.OnCallback;
import com.brivetor.prisazo.pay.iml.IPayInterface;
import com.brivetor.prisazo.service.PlayManager;
import com.brivetor.prisazo.utils.OpenActivityUtil;
import com.brivetor.prisazo.util.SplashIntentUtil;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ActSplashBinding;
import com.tencent.mmkv.MMKV;

import log.Logger;
import com.blankj.utilcode.util.DeviceUtils;
import com.lib.base.util.SoundPoolPlayer;
import com.brivetor.prisazo.util.SaveDataUtil;
import com.permission.core.utils.PermissionUtils;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class SplashActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {


    public static final String TAG = "SplashActivity";
    public static final int MSG_LOAD_MAIN = 0;
    public OpenActivityUtil mOpenActivityUtil;
    public ActSplashBinding mBinding;
    /**
     * Set by onCompletion when the splash sound ends, or at once when voice prompts are off;
     * checkPlayRaw will not leave the screen until it is true.
     */
    public boolean playSoundCompletion;
    /**
     * Marks that the privacy dialog was closed through agree, so the dismiss listener that also
     * fires then does not end the process.
     */
    public boolean isClick;

    /**
     * Runs on the main looper; MSG_LOAD_MAIN is handled after the default dispatch and re-enters
     * checkPlayRaw for the next poll.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == MSG_LOAD_MAIN) {
                checkPlayRaw();
            }
        }
    };

    // waits until the splash sound has finished, then opens the next screen
    private void checkPlayRaw() {
        // A later login or auth event, or a pending poll, finds the next screen already opened.
        if (isFinishing()) {
            return;
        }
        if (playSoundCompletion) {
            if (!isSaveSettingUserInfo()) {
                // The flag is written before the setup screen opens, so setup is shown at most
                // once and later passes take loadMainUI.
                MMKV.defaultMMKV().putBoolean("settingUserInfo", true);
                if (mOpenActivityUtil == null) {
                    mOpenActivityUtil = new OpenActivityUtil(this);
                }
                mOpenActivityUtil.openSettingUserInfo();
                finish();
            } else {
                loadMainUI();
            }
        } else {
            // Removing queued messages first keeps at most one poll pending, even when several
            // login or auth events each call this method.
            mHandler.removeMessages(MSG_LOAD_MAIN);
            mHandler.sendEmptyMessageDelayed(MSG_LOAD_MAIN, 200);
        }
    }

    private boolean isSaveSettingUserInfo() {
        return MMKV.defaultMMKV().getBoolean("settingUserInfo", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActSplashBinding.inflate(getLayoutInflater());
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(mBinding.getRoot());
        EventBus.getDefault().register(this);
        // When isSplash is already true, the privacy, permission and login steps are skipped and
        // home opens at once.
        if (App.getInstance().isSplash) {
            loadMainUI();
        } else {
            // True only when consent was stored earlier; otherwise the dialog's agree button
            // continues the flow through checkPrivacyEnd later.
            if (showCheckPrivacy()) {
                checkPrivacyEnd();
            }
        }

    }

    private boolean showCheckPrivacy() {
        Log.i("SplashActivity", "showCheckPrivacy: ");
        if (MMKV.defaultMMKV().getBoolean("checkPrivacy", false)) {
            return true;
        }
        PrivacyDialog privacyDialog = new PrivacyDialog();
        privacyDialog.setOnClickListenerAgree((v) -> {
            isClick = true;
            privacyDialog.dismiss();
            MMKV.defaultMMKV().putBoolean("checkPrivacy", true);
            checkPrivacyEnd();
        });
        // Any dismissal other than through agree ends the process, so the app can't be used
        // without consent.
        privacyDialog.setOnDismissListener((dialog) -> {
            if (!isClick) {
                ActivityListManager.getInstance().killProcess();
            }
        });
        privacyDialog.setOnClickListenerDisagree((view) -> {
            privacyDialog.dismiss();
            ActivityListManager.getInstance().killProcess();
        });
        privacyDialog.show(getSupportFragmentManager());
        return false;
    }

    private void loadMainUI() {
        Log.i("SplashActivity", "loadMainUI: ");
        if (mOpenActivityUtil == null) {
            mOpenActivityUtil = new OpenActivityUtil(this);
        }
        mOpenActivityUtil.openHomeActivity(null);
        finish();
    }

    /**
     * Only the entries not yet granted are requested, and their count seeds mLength.
     */
    public String[] mPerms = new String[]{Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    private void requestEasyPer(String[] perms) {
        PermissionRequest request = new PermissionRequest.Builder(this, 0, perms)
                .build();
        EasyPermissions.requestPermissions(request);
    }

    /**
     * Counts permission answers still awaited; grants and denials both subtract, so the flow goes
     * on whatever the user chooses.
     */
    public int mLength;

    // on vivo devices the permissions are asked again only once the waiting time has passed
    private boolean notRequestPermission() {
        boolean isVivo = DeviceUtils.getManufacturer().contains("vivo");
        if (isVivo) {
            // With the manufacturer match, the request happens only when a first-check time is
            // saved and more than 12 hours have passed; a launch with no saved time skips it.
            return !(!isFirstCheck() && is48H());
        } else {
            // Elsewhere the request is skipped only between the first check and the 12-hour mark;
            // e.g. 3 hours after the saved time, both checks are false, so this returns true.
            return !(isFirstCheck() || is48H());
        }
    }


    private void checkPrivacyEnd() {
        if (checkPrivacyPermission()) {
            onPermissionsEnd();
        }
    }


    private void checkLogin() {
        Logger.d("SplashActivity", "checkLogin: ");
        IPayInterface payInterface = PayDelegate.getPayInterface();
        payInterface.onCreate(this);
        // Success and failure both lead to loginInit; the screen then waits for a LoginPayStatues
        // event instead of moving on here.
        payInterface.getUserInfo("", getUserIdOnCallback());
    }


    private OnCallback getUserIdOnCallback() {
        return new GenOnCallback("User", null) {
            @Override
            public void onFail(String errorMsg) {
                super.onFail(errorMsg);
                loginInit();
            }

            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                Logger.d(TAG, "onSuccess: ");
                loginInit();
            }
        };
    }

    private void loginInit() {
        Log.i("SplashActivity", "loginInit: ");
        // No navigation happens here; onLoginPayStatues moves on once a login, auth or
        // loginInitError event arrives.
        RequestUtil request = ConfigManager.getInstant().getRequest();
        request.postAuth(1);
        request.userLogAdd();
    }

    private void onPermissionsEnd() {
        init();
    }


    private void checkPermissionEnd(List<String> list) {
        // E.g. two denied permissions set mLength to 2; one granted callback for one and one
        // denied callback for the other bring it to 0 and start init.
        mLength -= list.size();
        if (mLength <= 0) {
            onPermissionsEnd();
        }
    }

    private void init() {
        // The splash sound starts only when PlayManager reports nothing playing.
        if (!PlayManager.getInstance().isPlaying()) {
            playRaw();
        }
        App.getInstance().splash();
        SplashIntentUtil.getInstall().init(getIntent());
        checkLogin();
    }

    private boolean checkPrivacyPermission() {
        boolean notRequestPermission = notRequestPermission();
        Log.i("SplashActivity", "checkPrivacyPermission: " + notRequestPermission);
        if (notRequestPermission) {
            return true;
        }
        boolean hasPer = EasyPermissions.hasPermissions(this, mPerms);
        if (hasPer) {
            return true;
        }

        // The time is saved only on the first request, so the 12-hour window counts from then and
        // later requests don't reset it.
        if (isFirstCheck()) {
            SaveDataUtil.saveRequestPermissionsTime(Calendar.getInstance().getTimeInMillis());
        }
        String[] deniedPermissions = PermissionUtils.getDeniedPermissions(this, mPerms);
        mLength = deniedPermissions.length;
        requestEasyPer(deniedPermissions);
        return false;
    }


    // true when more than 12 hours have passed since the first permission check
    private boolean is48H() {
        long firstCheckTime = SaveDataUtil.getRequestPermissionsTime();
        boolean isOver = Calendar.getInstance().getTimeInMillis() - firstCheckTime > 43200000L;
        Log.i("SplashActivity", "is48H: " + isOver);
        return isOver;
    }

    private boolean isFirstCheck() {
        long firstCheckTime = SaveDataUtil.getRequestPermissionsTime();
        // A saved time of zero or below counts as no check made yet.
        boolean isFirst = firstCheckTime <= 0;
        Log.i("SplashActivity", "isFirstCheck: " + isFirst);
        return isFirst;
    }


    private void onCompletion() {
        playSoundCompletion = true;
    }

    private void playRaw() {
        boolean playSound = SaveDataUtil.isVoicePrompt();
        Log.i("SplashActivity", "playRaw: " + playSound);
        if (!playSound) {
            onCompletion();
        } else {
            SoundPoolPlayer.getInstance().setOnCompletionListener2(mp -> onCompletion());
            // The flag is reset before play starts, so checkPlayRaw keeps polling until the
            // listener reports the end of this sound.
            playSoundCompletion = false;
            SoundPoolPlayer.getInstance().playRaw(R.raw.splash);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("SplashActivity", "onActivityResult: resultCode=" + resultCode);
        // A result code of 104 alone marks a return from login, whatever the request code, and
        // restarts the user-info query; other results go to the pay interface.
        if (isLoginActivity(requestCode, resultCode)) {
            checkLogin();
        } else {
            PayDelegate.getPayInterface().onActivityResult(requestCode, resultCode, data);
        }
    }

    private boolean isLoginActivity(int requestCode, int resultCode) {
        return resultCode == 104;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginPayStatues(LoginPayStatues event) {
        String action = event.action;
        Log.i("SplashActivity", "onLoginPayStatues: " + action);
        // Login, auth and loginInitError all lead to checkPlayRaw, so a failed login still leaves
        // the splash once the sound ends.
        if (event.isLogin() || event.isAuth()) {
            checkPlayRaw();
        } else if (TextUtils.equals("loginInitError", action)) {
            checkPlayRaw();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.i("SplashActivity", "onBackPressed: ");
        ActivityListManager.getInstance().exit(3);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PayDelegate.getPayInterface().onNewIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing the handler keeps a queued poll from running checkPlayRaw after destroy.
        mHandler.removeCallbacksAndMessages(null);
        PayDelegate.getPayInterface().destroy();
        // SoundPoolPlayer is a shared instance, so the listener added in playRaw is cleared here.
        SoundPoolPlayer.getInstance().setOnCompletionListener2(null);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the results into calls to onPermissionsGranted and
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        for (String perm : perms)
            Log.i(TAG, "onPermissionsGranted: " + requestCode + perm);
        checkPermissionEnd(perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        for (String perm : perms)
            Log.i(TAG, "onPermissionsDenied: " + requestCode + perm);
        checkPermissionEnd(perms);
    }
}
