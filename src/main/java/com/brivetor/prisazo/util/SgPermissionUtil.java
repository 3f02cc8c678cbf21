/*
 * Wraps the AndPermission runtime-permission flow behind a lazily created singleton. Every request
 * passes through mRationale, which continues at once without showing an explanation. The two
 * overloads without listeners ignore grants. When one of those permissions is marked always
 * denied, they open the app's permission settings screen with REQ_CODE_PERMISSION.
 */
package com.brivetor.prisazo.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

/**
 * 动态请求权限
 *
 */
public class SgPermissionUtil {
    public final int REQ_CODE_PERMISSION = 1000;
    public static SgPermissionUtil permissionUtil;
    public long lastRequestTime = 0;
    /**
     * The null test is repeated inside the lock so a thread that waited for it reuses the instance
     * another thread just created instead of making a second one.
     */
    public static SgPermissionUtil getInstance(){
        if(permissionUtil == null){
            synchronized(SgPermissionUtil.class){
                if(permissionUtil == null){
                    permissionUtil = new SgPermissionUtil();
                }
            }
        }
        return permissionUtil;
    }

    //请求权限
    public void requestPermission(Context context, Action<List<String>> GrantedListener,
                             Action<List<String>> DeniedListener, @NonNull String[]... permission) {
        // Caller listeners receive the granted or denied lists unchanged; this overload never
        // redirects to settings.
        AndPermission.with(context)
                .runtime()
                .permission(permission)
                .rationale(mRationale)
                .onGranted(GrantedListener)
                .onDenied(DeniedListener)
                .start();
    }

    //请求权限
    public void requestPermission(Context context, @NonNull String[]... permission) {
        AndPermission.with(context)
                .runtime()
                .permission(permission)
                .rationale(mRationale)
                .onGranted(permissions -> { })
                .onDenied(permissions -> {
                        // Only always-denied permissions lead to the settings screen, since the
                        // system no longer shows its dialog for them; an ordinary denial does
                        // nothing.
                        if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                            jumpPermissionSet(context);
                        }
                }).start();
    }

    //请求权限
    public void requestPermission(Context context, @NonNull String permission) {
        AndPermission.with(context)
                .runtime()
                .permission(permission)
                .rationale(mRationale)
                .onGranted(permissions -> {
                })
                .onDenied(permissions -> {
                    if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                        jumpPermissionSet(context);
                    }
                }).start();
    }

    /**
     * Calls executor.execute() straight away, so the request continues to the system dialog with
     * no rationale shown first.
     */
    public Rationale mRationale = new Rationale<List<String>>() {
        @Override
        public void showRationale(Context context, List<String> data, RequestExecutor executor) {
            executor.execute();
        }
    };

    /**
     * Opens the runtime permission settings screen with REQ_CODE_PERMISSION (1000) as its request
     * code.
     */
    private void jumpPermissionSet(Context context) {
        AndPermission.with(context).runtime().setting().start(REQ_CODE_PERMISSION);
    }

}
