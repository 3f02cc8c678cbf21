/*
 * Checks a server for a newer build of this app, offers it in a dialog, downloads the package and
 * hands it to the system installer, all through one shared instance from getInstant. requestUpdate
 * asks for the version list, setApkResponse keeps the newest entry, and showNoticeDialog lets the
 * user start loadApk. loadApk reuses a cached file whose stored MD5 still matches, or downloads it
 * with OkHttp and records its MD5 in saveFile. installApkOrPermission then opens the installer or
 * the unknown-sources settings, and onActivityResult continues from there. Outcomes reach the
 * UpdateInterface listener, which must be set before requestUpdate or they are dropped.
 */
package com.prisazo.picbook.update;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.picbook.App;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.dialog.CenteredDialogUtil;
import com.prisazo.picbook.dialog.UpdateApkDialog;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.permission.PermissionInterface;
import com.prisazo.picbook.req.apk.ApkVersionRequest;
import com.prisazo.picbook.res.apk.ApkVersionResponse;
import com.prisazo.picbook.vo.ApkVersionVo;
import com.hjq.toast.Toaster;
import com.lib.base.util.ThreadPools;
import com.tencent.mmkv.MMKV;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateHelper  implements PermissionInterface {

    private static final String TAG = "UpdateHelper";


    public int updateStatus;
    /**
     * The app's cache directory; the package is stored in its Downloads subfolder, the same folder
     * UpdateUtil.del clears.
     */
    public File dir = UpdateUtil.getDir(App.getInstance().getApplicationContext()).getAbsoluteFile();
    public File fileDir = new File(dir, Environment.DIRECTORY_DOWNLOADS);

    /**
     * Eager singleton, so the chosen version, the must-update flag and the loading flag are shared
     * by every caller.
     */
    private static final UpdateHelper updateHelper = new UpdateHelper();

    /**
     * Kept so that onDestroy can cancel a download in flight and so the progress view can reach
     * it.
     */
    private Call mCall;

    private UpdateHelper() {
    }

    public boolean isMustUpdate() {
        return isMustUpdate;
    }

    /**
     * Sticky: set once any returned entry needs a forced update and never reset, so later checks
     * still force it.
     */
    private boolean isMustUpdate;

    public ApkVersionVo getApkVersionVo() {
        return mApkVersionVo;
    }

    private ApkVersionVo mApkVersionVo;

    /**
     * Highest version code picked so far; it starts at 0, so only entries with a code above 0 can
     * be chosen.
     */
    private int mVersionCode;


    /**
     * Keeps at most the first four pieces of content split on the separator and joins them with
     * CRLF, so "a<br>b<br>c<br>d<br>e" becomes "a", "b", "c" and "d" on four lines, and "e" is
     * dropped. The text comes back unchanged if it is empty or has no separator.
     */
    private String getSplit(String content, String separator) {
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        if (content.contains(separator)) {
            String[] split = content.split(separator);
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < split.length; i++) {
                builder.append(split[i]);
                // Stops after the fourth piece (index 3) or the last one, so no CRLF trails the
                // result.
                if (i == 3 || i == split.length - 1)
                    break;
                builder.append("\r\n");
            }
            return builder.toString();
        }
        return content;
    }


    private UpdateApkDialog updateDialog;
    private WeakReference<Activity> mActivityWeakReference;


    /**
     * Shows the dialog again for the version already held, without a new server request.
     */
    public void showNoticeDialog() {
        showNoticeDialog(mApkVersionVo);
    }

    //有更新处理

    private void showNoticeDialog(ApkVersionVo apkVersionVo) {
        if (apkVersionVo == null) {
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        // The title and text come from the held version; the parameter only guards against null
        // and is passed on to loadApk.
        String title = "版本：" + "V" + mApkVersionVo.getVersionName();
        String content = mApkVersionVo.getApkDes();
        if (!TextUtils.isEmpty(content)) {
            content = content.trim();
            // Removes a leading CRLF and the first space, then trims the description to four
            // lines, split first on CRLF and then on <br>.
            if (content.startsWith("\r\n")) {
                content = content.replaceFirst("\r\n", "");
            }
            if (content.contains(" ")) {
                content = content.replaceFirst(" ", "");
            }
            content = getSplit(content, "\r\n");
            content = getSplit(content, "<br>");
        }
        // The dialog is told whether the update is forced. OK starts the download or install;
        // Cancel reports installFail.
        CenteredDialogUtil.getInstance().showUnitDialog(activity, title, content, "更新", "取消", isMustUpdate, new CenteredDialogUtil.DialogGeneralCallback() {
            @Override
            public void onOk() {
                loadApk(apkVersionVo);
                onClick(true);
            }

            @Override
            public void onCancel() {
                onClick(false);

            }
        });
    }


    private void loadApk(ApkVersionVo apkVersionVo) {
        if (apkVersionVo == null) {
            return;
        }
        // With no package path, or with a download already running, installApkVersion shows the
        // matching toast and returns.
        if (TextUtils.isEmpty(apkVersionVo.getApkPath()) || isLoading) {
            installApkVersion(apkVersionVo);
            return;
        }
        String apkName = UpdateUtil.getNameFromUrl(apkVersionVo.getApkPath());
        File apkFile = new File(fileDir, apkName);
        // A file already in the cache whose MD5 matches the stored digest is installed straight
        // away, with no download.
        if (UpdateUtil.checkInstallAPKFile(apkName, apkFile, getInstallAppCode())) {
            installApkOrPermission(apkFile);
            return;
        }
        mUrl = apkVersionVo.getApkPath();
        Log.i(TAG, "loadApk: " + mUrl);
        // A relative path is joined to the host from the picbook.host.apk system property, or to
        // the built-in default.
        if (!mUrl.startsWith("http://") && !mUrl.startsWith("https://")) {
            mUrl = System.getProperty("picbook.host.apk", "http://203.0.113.10:25603/") + mUrl;
        }
        // mActivityWeakReference is dereferenced here, so a progress view needs both
        // isShowLoadProgress and a held activity.
        if (isShowLoadProgress) {
            mLoadApkProgress = new LoadApkProgress(mActivityWeakReference.get(), isMustUpdate);
        }
        String url = mUrl;
        // The request is built on a pool thread; enqueue then runs the callbacks on OkHttp's own
        // threads, not the main thread.
        ThreadPools.getExecutor().execute(() -> {
            // 1.创建Request
            Request request = new Request.Builder().url(url).build();
            // 2.创建Call对象
            mCall = new OkHttpClient().newBuilder().build().newCall(request);
            if (mLoadApkProgress != null) {
                mLoadApkProgress.setCall(mCall);
            }
            // A network failure reports isUpdate(false) and clears isLoading; no toast is shown.
            mCall.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.i(TAG, "onFailure: ");
                    isLoading = false;
                    update(false);
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // A non-2xx reply closes the body, hides the progress view and reports
                    // isUpdate(false), just as a network failure does.
                    if (!response.isSuccessful()) {
                        Log.i(TAG, "onResponse: code= " + response.code());
                        response.close();
                        if (mLoadApkProgress != null) {
                            mLoadApkProgress.dismiss();
                        }
                        isLoading = false;
                        update(false);
                        return;
                    }
                    // isLoading is set only once a good response arrives, and the finally block
                    // clears it even if saveFile throws, so a failed write does not block later
                    // requests.
                    isLoading = true;
                    Toaster.show("开始下载");
                    try {
                        String path = fileDir.getAbsolutePath();
                        String filePath = ("/").trim();
                        String fileName = UpdateUtil.getNameFromUrl(mUrl);
                        if (mLoadApkProgress != null) {
                            mLoadApkProgress.setUrl(path + filePath + fileName);
                            mLoadApkProgress.setFile(path);
                        }
                        // Writes the file and records its MD5; if this throws, the exception goes
                        // back to OkHttp and the install step below is skipped.
                        saveFile(response, path, fileName);
                    } finally {
                        if (mLoadApkProgress != null) {
                            mLoadApkProgress.dismiss();
                        }
                        isLoading = false;
                    }
                    Log.i(TAG, "onResponse: ");
                    // Runs after isLoading is cleared, so installApkVersion passes its loading
                    // check and checks the fresh file against the digest just saved.
                    installApkVersion(apkVersionVo);
                }
            });

        });

    }


    /**
     * Streams the response body to destFileDir/destFileName, overwriting any old file and creating
     * the folder if needed, then stores the file's MD5 under a key derived from the name. That
     * digest is what checkInstallAPKFile compares against later.
     */
    public File saveFile(Response response, String destFileDir, String destFileName) throws IOException {
        Log.i(TAG, "saveFile:destFileDir= " + destFileDir + " destFileName= " + destFileName);
        InputStream is = null;
        byte[] buf = new byte[8192];
        int len;
        FileOutputStream fos = null;
        try {
            is = response.body().source().inputStream();
            final long total = response.body().contentLength();
            long sum = 0;
            File dir = new File(destFileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, destFileName);
            fos = new FileOutputStream(file, false);
            while ((len = is.read(buf)) != -1) {
                sum += len;
                // Whole-number percentage from long division, e.g. 4096 of 8192 bytes gives 50; it
                // stays 0 when the server sends no length.
                float progress = total > 0 ? sum * 100 / total : 0;
                fos.write(buf, 0, len);
                if (null != mLoadApkProgress) {
                    mLoadApkProgress.inProgress(progress);
                }
            }
            fos.flush();
            // The digest is stored only after the whole file is written and flushed, so a partial
            // file never matches it.
            UpdateUtil.saveApkMd5Digest(destFileName, file);
            return file;
        } finally {
            // Close errors are ignored, so they never replace the result or the exception from the
            // try block.
            try {
                response.body().close();
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
            }

        }
    }

    private void saveApkMd5Digest(String md5Key, String md5Digest) {
        Log.i(TAG, "saveApkMd5Digest:md5Key= " + md5Key + " md5Digest=" + md5Digest);
        MMKV.defaultMMKV().putString(md5Key, md5Digest);
    }

    private LoadApkProgress mLoadApkProgress;
    private String mUrl;

    private boolean isLoading;

    private boolean isShowLoadProgress;

    /**
     * Only a cancel is reported, as installFail with the current forced flag; OK reports nothing
     * here.
     */
    private void onClick(boolean isUpdate) {
        if (!isUpdate) {
            if (mUpdateInterface != null) {
                mUpdateInterface.installFail(isMustUpdate);
            }
        }
    }


    /**
     * Refuses while a download is running. Builds with no update get isUpdate(false). Otherwise it
     * shows the dialog for a version already held, or asks the server; isShowTips decides whether
     * the server path shows the dialog.
     */
    public void requestUpdate(boolean isShowTips) {
        if (isLoading) {
            Toaster.show("正在下载中，请稍候");
            return;
        }

        if (UpdateUtil.isNoUpdate()) {
            update(false);
        } else {
            if (null == mApkVersionVo) {
                reqApkVersion(isShowTips);
            } else {
                showNoticeDialog();
            }
        }
    }

    private void reqApkVersion(boolean isShowTips) {
        ApkVersionRequest req = new ApkVersionRequest();
        req.setNodeCode(ConfigManager.getInstant().getProjectBean().getNodeCode());
        req.setProjectName(ConfigManager.getInstant().getProjectBean().getProject());
        req.setItem(ConfigManager.getInstant().getProjectBean().getProjectItem());
        req.setVersionCode(AppUtils.getAppVersionCode());
        GeneralDataSource.getInstance().getApkVersion(req, new DRCallback<ApkVersionResponse>() {
            @Override
            public void onSuccess(ApkVersionResponse res) {
                setApkResponse(isShowTips, res);
            }

            @Override
            public void onFailed(String msg) {
                update(false);
            }
        });
    }


    /**
     * Keeps the entry with the highest code above both the installed code and mVersionCode. With
     * installed code 10 and entries 11, 13 and 12, entry 13 wins. If any entry is forced, the
     * chosen one is marked forced too.
     */
    private void setApkResponse(boolean isShowDes, ApkVersionResponse res) {
        if (res == null) {
            return;
        }
        if (UpdateUtil.isNoUpdate()) {
            update(false);
            return;
        }
        List<ApkVersionVo> listApkversion = res.getListApkversion();
        if (listApkversion == null) {
            update(false);
            return;
        }
        for (ApkVersionVo apkVersionVo : listApkversion) {
            int versionCode = apkVersionVo.getVersionCode();
            if (apkVersionVo.isMustUpdate()) {
                isMustUpdate = true;
            }
            boolean isNewer = versionCode >= 0 && versionCode > AppUtils.getAppVersionCode() && versionCode > mVersionCode;
            if (isNewer) {
                mVersionCode = versionCode;
                mApkVersionVo = apkVersionVo;
            }
        }
        if (null != mApkVersionVo) {
            mApkVersionVo.setMustUpdate(isMustUpdate);
        }
        boolean isToday = false;
        // The once-a-day limit applies only to optional updates, and only when the listener asks
        // for it; checkIsToday also stamps the current time.
        if (null != mUpdateInterface && !isMustUpdate && mUpdateInterface.isCheckToday()) {
            isToday = UpdateUtil.checkIsToday();
        }
        // An update found and not already offered today gives isUpdate(true), with or without a
        // dialog; anything else gives isUpdate(false).
        if (mApkVersionVo != null && !isToday) {
            if (isShowDes) {
                showNoticeDialog(mApkVersionVo);
            }
            update(true);
        } else {
            update(false);
        }
    }

    private void update(boolean isUpdate) {
        if (mUpdateInterface != null) {
            mUpdateInterface.isUpdate(isUpdate);
        }
    }

    private UpdateInterface mUpdateInterface;

    public static UpdateHelper getInstant() {
        return updateHelper;
    }

    public void setUpdateInterface(UpdateInterface updateInterface) {
        mUpdateInterface = updateInterface;
    }


    /**
     * Installs only when the cached file matches its stored digest; a mismatch deletes the cached
     * files and does nothing more.
     */
    private void installApkVersion(ApkVersionVo apkVersionVo) {
        if (apkVersionVo == null) {
            return;
        }
        String path = apkVersionVo.getApkPath();
        if (TextUtils.isEmpty(path)) {
            Toaster.show("更新失败");
            return;
        }
        Log.i(TAG, "installApkVersion:url= " + path);
        if (isLoading) {
            Toaster.show("正在下载中，请等待");
            return;
        }
        String fileName = UpdateUtil.getNameFromUrl(path);
        File file = new File(fileDir, fileName);
        boolean isInstallApk = UpdateUtil.checkInstallAPKFile(fileName, file, getInstallAppCode());
        if (isInstallApk) {
            installApkOrPermission(file);
        }
    }

    /**
     * Opens the installer if installs are allowed; if not, it opens the settings screen, and
     * onActivityResult with request code 1000 continues.
     */
    private void installApkOrPermission(File file) {
        Log.i(TAG, "installApkOrPermission: isInstallApk= ");
        boolean isCanInstall = UpdateUtil.canUpdate();
        if (isCanInstall) {
            UpdateUtil.installApk(file, getInstallAppCode());
        } else {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) {
                UpdateUtil.requestPermissions(activity, getPermissionsRequestCode());
            }
        }

    }

    @Override
    public String[] getPermissions() {
        return new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES};
    }

    @Override
    public int getPermissionsRequestCode() {
        return 1000;
    }


    public int getInstallAppCode() {
        return 1001;
    }


    @Override
    public void requestPermissionsFail() {
    }

    @Override
    public void requestPermissionsSuccess() {
    }

    /**
     * Code 1000 is the settings screen: OK retries the install and anything else reports
     * installFail. Code 1001 is the installer: every result is reported as installFail and returns
     * true. Any other code returns false. mUpdateInterface is used without a null check here.
     */
    public boolean onActivityResult(int requestCode, int resultCode) {
        Log.i(TAG, "onActivityResult:requestCode= " + requestCode + " resultCode=" + resultCode);
        if (requestCode == getPermissionsRequestCode()) {
            if (resultCode != Activity.RESULT_OK) {
                mUpdateInterface.installFail(isMustUpdate);
                Toaster.show("用户拒绝了授权");
            } else {
                installApkVersion(mApkVersionVo);
            }
        } else if (requestCode == getInstallAppCode()) {
            mUpdateInterface.installFail(isMustUpdate);
            Toaster.show("用户拒绝了安装");
            return true;
        }
        return false;
    }

    /**
     * Acts only when the destroyed activity is the one held, then drops the reference and
     * dismisses the dialog.
     */
    public void onActivityDestroyed(Activity mActivity) {
        if (mActivityWeakReference != null && mActivity == mActivityWeakReference.get()) {
            mActivityWeakReference.clear();
            mActivityWeakReference = null;
            if (null != updateDialog) {
                updateDialog.dismiss();
                updateDialog = null;
            }
        }
    }


    /**
     * Cancels the last download call, if any; the isLoading flag is left as it is.
     */
    public void onDestroy() {
        if (null != mCall) {
            mCall.cancel();
        }
    }

}
