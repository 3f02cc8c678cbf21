/*
 * Single shared helper that checks for, downloads and installs a newer APK. requestUpdate asks the
 * server through reqApkVersion, and setApkResponse keeps the highest listed version above the
 * installed one and may show UpdateApkDialog. Confirming the dialog calls loadApk. loadApk
 * installs a matching file already in fileDir, or downloads one with OkHttp on a pool thread.
 * saveFile writes it there and reports progress to LoadApkProgress, then installApkVersion
 * installs it or asks for install permission. Outcomes go to UpdateInterface, so
 * setUpdateInterface must come first. Fields such as isLoading, mApkVersionVo, mVersionCode and
 * isMustUpdate persist across calls on the one instance.
 */
package com.brivetor.prisazo.update;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.dr.iptv.msg.req.apk.ApkVersionRequest;
import com.dr.iptv.msg.res.apk.ApkVersionResponse;
import com.dr.iptv.msg.vo.ApkVersionVo;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.dialog.UpdateApkDialog;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.permission.PermissionInterface;
import com.talvemex.child.story.R;
import com.tencent.mmkv.MMKV;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.lib.base.util.ThreadPools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateHelper implements PermissionInterface {
    public static final String TAG = "UpdateHelper";

    //在调用 update() 函数时持有的引用
    public UpdateInterface mUpdateInterface;//升级接口
    /**
     * Only ever set to true in this class, so once any listed version is mandatory it stays
     * mandatory for the singleton's life.
     */
    public boolean isMustUpdate;//是否强制升级
    public Call mCall;
    public File dir;
    public File fileDir;
    public WeakReference<Activity> mActivityWeakReference;
    public LoadApkProgress mLoadApkProgress;
    /**
     * True from a successful HTTP response until saveFile ends; it blocks a second download or
     * install meanwhile.
     */
    public boolean isLoading;
    public String mUrl;
    public UpdateApkDialog updateDialog;
    /**
     * Highest version code accepted so far. It starts at 0, so entries with code 0 or less are
     * never chosen.
     */
    public int mVersionCode;

    //单例
    public static final UpdateHelper updateHelper = new UpdateHelper();

    public static UpdateHelper getInstant() {
        return updateHelper;
    }


    private static final int PERMISSIONS_REQUEST_CODE = 1000;
    private static final int INSTALL_APP = 1001;

    /**
     * 检查是否可以升级，如果可以就执行apk安装，否则请求授权，结果在{onActivityResult()}中处理
     */
    private void installApkOrPermission(File saveFile) {
        Log.i(TAG, "installApkOrPermission: isInstallApk= ");
        // With install rights, installing uses request code 1001. Without them, permission is
        // requested with 1000, and both answers come back through onActivityResult.
        if (UpdateUtil.canUpdate()) {
            UpdateUtil.installApk(saveFile, getInstallAppCode());
        } else {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) {
                UpdateUtil.requestPermissions(activity, getPermissionsRequestCode());
            }
        }
    }

    public ApkVersionVo mApkVersionVo;

    /**
     * 安装新版本
     */
    final void installApkVersion(ApkVersionVo apkVersionVo) {
        if (apkVersionVo == null) {
            return;
        }
        String url = apkVersionVo.getApkPath();
        if (TextUtils.isEmpty(url)) {
            ToastManager.showText("更新失败");
            return;
        }
        Log.i(TAG, "installApkVersion:url= " + url);
        if (isLoading) {
            ToastManager.showText("正在下载中，请等待");
            return;
        }
        String fileName = UpdateUtil.getNameFromUrl(url);
        File file = new File(this.fileDir, fileName);
        // The file name comes from the URL's last part inside fileDir. If checkInstallAPKFile
        // rejects the file, nothing is installed and no message is shown.
        if (UpdateUtil.checkInstallAPKFile(fileName, file, getInstallAppCode())) {
            installApkOrPermission(file);
        }
    }

    /**
     * loadApk
     */
    private void loadApk(ApkVersionVo apkVersionVo) {
        if (apkVersionVo == null) {
            return;
        }
        // An empty path or a running download goes to installApkVersion, which shows the matching
        // toast and returns.
        if (TextUtils.isEmpty(apkVersionVo.getApkPath()) || isLoading) {
            installApkVersion(apkVersionVo);
            return;
        }
        String apkName = UpdateUtil.getNameFromUrl(apkVersionVo.getApkPath());
        File apkFile = new File(this.fileDir, apkName);
        // A previously downloaded file that passes the check is installed without downloading
        // again.
        if (UpdateUtil.checkInstallAPKFile(apkName, apkFile, getInstallAppCode())) {
            installApkOrPermission(apkFile);
            return;
        }

        mUrl = apkVersionVo.getApkPath();
        Log.i(TAG, "loadApk: " + mUrl);
        if (!mUrl.startsWith("http://") && !mUrl.startsWith("https://")) {
            // A relative path is prefixed with the base from the system property story.host.apk,
            // or the built-in base when it is unset. For example, "apk/a.apk" becomes base +
            // "apk/a.apk".
            mUrl = System.getProperty("story.host.apk", "http://203.0.113.8:25603/") + mUrl;//路径不完整，请注意后台提供的信息
        }
        // Copied into a local because the lambda needs an effectively final value.
        String url = mUrl;
        if (isShowLoadProgress) {
            // Built on the calling thread from the activity held since showNoticeDialog; a
            // mandatory update makes the dialog non-cancellable.
            mLoadApkProgress = new LoadApkProgress(mActivityWeakReference.get(), isMustUpdate);
        }
        ThreadPools.getExecutor().execute(() -> {
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            // mCall is kept so that onDestroy and the progress dialog's cancel can stop the
            // request.
            mCall = new OkHttpClient().newBuilder()
                    .build().newCall(request);
            if (mLoadApkProgress != null) {
                mLoadApkProgress.setCall(mCall);
            }
            mCall.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.i(TAG, "onFailure: ");
                    isLoading = false;
                    update(false);//失败就继续使用
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (!response.isSuccessful()) {
                        Log.i(TAG, "onResponse: code= " + response.code());
                        response.close();
                        if (mLoadApkProgress != null) {
                            mLoadApkProgress.dismiss();
                        }
                        isLoading = false;
                        update(false);//失败就继续使用
                        return;
                    }
                    // isLoading becomes true only once the server has answered successfully.
                    isLoading = true;
                    ToastManager.showText("开始下载");
                    try {
                        String destFileDir = fileDir.getAbsolutePath();
                        String destFileName = UpdateUtil.getNameFromUrl(mUrl);
                        if (mLoadApkProgress != null) {
                            // setUrl only enables the cancel cleanup; setFile names the directory
                            // that the cancel deletes.
                            mLoadApkProgress.setUrl(destFileDir + "/" + destFileName);
                            mLoadApkProgress.setFile(destFileDir);
                        }
                        saveFile(response, destFileDir, destFileName);
                    } finally {
                        if (mLoadApkProgress != null) {
                            mLoadApkProgress.dismiss();
                        }
                        isLoading = false;
                    }
                    Log.i(TAG, "onResponse: ");
                    // The file name is derived again from the URL and the saved file is checked
                    // before installing.
                    installApkVersion(apkVersionVo);
                }
            });
        });
    }

    private void onClick(boolean isCan) {
        // Only a refusal is reported here; acceptance is handled by loadApk.
        if (!isCan) {//不願意升級
            if (mUpdateInterface != null) {
                mUpdateInterface.installFail(isMustUpdate);
            }
        }
    }

    /**
     * 请求apk版本信息
     */
    private void reqApkVersion(boolean isMustShow) {
        ApkVersionRequest apkVersionRequest = new ApkVersionRequest();
        // The project's node, name and item come from ConfigManager, plus the installed version
        // code.
        apkVersionRequest.setNodeCode(ConfigManager.getInstant().getProjectBean().getNodeCode());
        apkVersionRequest.setProjectName(ConfigManager.getInstant().getProjectBean().getProject());
        apkVersionRequest.setItem(ConfigManager.getInstant().getProjectBean().getProjectItem());
        apkVersionRequest.setVersionCode(AppUtils.getAppVersionCode());
        GeneralDataSource.getInstance().getApkVersion(apkVersionRequest, new DRCallback<ApkVersionResponse>() {
            @Override
            public void onSuccess(ApkVersionResponse res) {
                setApkResponse(isMustShow, res);
            }

            @Override
            public void onFailed(String res) {
                update(false);
            }
        });
    }


    /**
     * 存储md5
     */
    private void saveApkMd5Digest(String key, String md5Digest) {
        Log.i(TAG, "saveApkMd5Digest:md5Key= " + key + " md5Digest=" + md5Digest);
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.putString(key, md5Digest);
    }

    /**
     * 从返回的版本列表中选出比当前版本新的最高版本
     */
    private void setApkResponse(boolean isShowDialog, ApkVersionResponse response) {
        if (response == null) {
            return;
        }
        // When updates are switched off, the listener hears "no update" and the list is ignored.
        if (UpdateUtil.isNoUpdate()) {
            update(false);
            return;
        }
        if (response.getListApkversion() == null) {
            update(false);
            return;
        }
        for (ApkVersionVo apkVersionVo : response.getListApkversion()) {
            int versionCode = apkVersionVo.getVersionCode();
            if (apkVersionVo.isMustUpdate()) {
                isMustUpdate = true;
            }
            // Example: installed 5, list 6, 8, 7 → 6 is taken, then 8; 7 is skipped because it is
            // not above 8, so 8 wins.
            if (versionCode >= 0 && versionCode > AppUtils.getAppVersionCode()
                    && versionCode > mVersionCode) {
                mVersionCode = versionCode;
                mApkVersionVo = apkVersionVo;
            }
        }
        if (mApkVersionVo != null) {
            // The mandatory flag goes on the chosen entry even if a different entry set it.
            mApkVersionVo.setMustUpdate(isMustUpdate);
        }
        // The once-a-day skip applies only to optional updates, and only when the listener asks
        // for it and UpdateUtil.checkIsToday() is true.
        boolean isCheckedToday = mUpdateInterface != null && !isMustUpdate && mUpdateInterface.isCheckToday()
                && UpdateUtil.checkIsToday();
        if (mApkVersionVo != null && !isCheckedToday) {
            if (isShowDialog) {
                showNoticeDialog(mApkVersionVo);
            }
            // update(true) is reported even when the dialog is not shown.
            update(true);
        } else {
            update(false);
        }
    }

    //是否强制升级
    public boolean isMustUpdate() {
        return isMustUpdate;
    }

    /**
     * 根据Activity的生命周期，释放部分资源
     */
    public void onActivityDestroyed(Activity activity) {
        if (mActivityWeakReference != null) {
            // Resources are released only when the destroyed activity is the one the dialog was
            // created for.
            if (activity == mActivityWeakReference.get()) {
                mActivityWeakReference.clear();
                mActivityWeakReference = null;
                if (updateDialog != null) {
                    updateDialog.dismiss();
                    updateDialog = null;
                }
            }
        }
    }

    /**
     * 根据结果再处理
     */
    public boolean onActivityResult(int requestCode, int resultCode) {
        Log.i(TAG, "onActivityResult:requestCode= " + requestCode + " resultCode=" + resultCode);
        if (requestCode == getPermissionsRequestCode()) {
            // RESULT_OK (-1) retries the install with the cached version; any other result counts
            // as a refusal. This branch returns false.
            if (resultCode == Activity.RESULT_OK) {//-1  用户同意授权
                installApkVersion(mApkVersionVo);//替换安装
            } else {//0  用户拒绝授权
                mUpdateInterface.installFail(isMustUpdate);
                ToastManager.showText("用户拒绝了授权");
            }
        } else if (requestCode == getInstallAppCode()) {
            // Every result for the install request counts as a refusal; only this branch returns
            // true.
            mUpdateInterface.installFail(isMustUpdate);
            ToastManager.showText("用户拒绝了安装");
            return true;
        }
        return false;
    }

    /**
     * 停掉call
     */
    public void onDestroy() {
        if (mCall != null) {
            mCall.cancel();
        }
    }

    public boolean isShowLoadProgress;

    //展示
    public void requestUpdate(boolean isShowDialog) {
        if (isLoading) {
            ToastManager.showText("正在下载中，请稍候");
            return;
        }
        // A cached version skips the server request and goes straight to the dialog.
        if (UpdateUtil.isNoUpdate()) {
            update(false);
        } else if (mApkVersionVo == null) {
            reqApkVersion(isShowDialog);
        } else {
            // This shows the dialog even when isShowDialog is false.
            showNoticeDialog();
        }
    }

    /**
     * save file
     */
    public File saveFile(Response response, String destFileDir, String destFileName) throws IOException {
        Log.i(TAG, "saveFile:destFileDir= " + destFileDir + " destFileName= " + destFileName);
        InputStream is = null;
        byte[] buf = new byte[8192];
        int len;
        FileOutputStream fos = null;
        try {
            is = response.body().source().inputStream();
            long max = response.body().contentLength();
            long sum = 0L;
            long cur = 0L;
            File dir = new File(destFileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, destFileName);
            // false truncates, so a partial file left by an earlier attempt is overwritten.
            fos = new FileOutputStream(file, false);
            while ((len = is.read(buf)) != -1) {
                sum += len;
                // Percent of contentLength, which is -1 when unknown; then 0 is reported. Example:
                // sum 1,000,000 of max 4,000,000 gives 25.
                cur = max > 0 ? 100 * sum / max : 0;
                fos.write(buf, 0, len);
                if (mLoadApkProgress != null) {
                    mLoadApkProgress.inProgress(cur);
                }
            }
            fos.flush();
            // 存储MD5
            UpdateUtil.saveApkMd5Digest(destFileName, file);
            return file;
        } finally {
            // Errors while closing are ignored, so any exception from the copy loop still
            // propagates.
            try {
                response.body().close();
                if (is != null)
                    is.close();
            } catch (IOException ignored) {
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException ignored) {
            }
        }
    }

    public ApkVersionVo getApkVersionVo() {
        return mApkVersionVo;
    }


    //设置更新监听,在update()之前必须设置
    public void setUpdateInterface(UpdateInterface updateInterface) {
        mUpdateInterface = updateInterface;
    }



    //更新回调
    final void update(boolean isUpdate) {
        // Without a listener the result is dropped.
        if (mUpdateInterface != null)
            mUpdateInterface.isUpdate(isUpdate);
    }

    public int updateStatus;//升级对话框状态

    public void showNoticeDialog() {
        showNoticeDialog(mApkVersionVo);
    }

    private void showNoticeDialog(ApkVersionVo apkVersionVo) {
        if (apkVersionVo == null) {
            return;
        }
        // The dialog is built once and then reused. It is bound to the top activity at its first
        // call, and its buttons keep that call's apkVersionVo.
        if (updateDialog == null) {
            updateStatus = 1;
            Activity activity = ActivityUtils.getTopActivity();
            mActivityWeakReference = new WeakReference<>(activity);
            updateDialog = new UpdateApkDialog(activity, apkVersionVo, R.style.UpdateDialog);
            updateDialog.setMustUpdate(isMustUpdate);
            updateDialog.setOnListener(new UpdateApkDialog.OnClickListener() {
                @Override
                public void onCancel() {
                    UpdateHelper.this.onClick(false);
                }

                @Override
                public void onOK() {
                    // The download starts first; onClick(true) then reports nothing.
                    UpdateHelper.this.loadApk(apkVersionVo);
                    UpdateHelper.this.onClick(true);
                }
            });
            updateDialog.setOnKeyListener((dialog, keyCode, event) -> {
                // Back on key-down is treated as a refusal and hides the dialog. Both down and up
                // are consumed, so the default back handling never runs. updateDialog stays set,
                // so the next call shows the same dialog again.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        UpdateHelper.this.onClick(false);
                        updateDialog.dismiss();
                    }
                    return true;
                }
                return false;
            });
        }
        updateDialog.show();
    }

    @Override
    public String[] getPermissions() {
        return new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES};
    }

    @Override
    public void requestPermissionsSuccess() {

    }

    @Override
    public void requestPermissionsFail() {

    }

    @Override
    public int getPermissionsRequestCode() {
        return PERMISSIONS_REQUEST_CODE;
    }
    public int getInstallAppCode() {
        return INSTALL_APP;
    }

    {
        // Runs before any constructor body. Downloads go to the Environment.DIRECTORY_DOWNLOADS
        // subfolder of UpdateUtil.getDir.
        dir = UpdateUtil.getDir(App.getInstance().getApplicationContext()).getAbsoluteFile();
        fileDir = new File(dir, Environment.DIRECTORY_DOWNLOADS);
    }
}
