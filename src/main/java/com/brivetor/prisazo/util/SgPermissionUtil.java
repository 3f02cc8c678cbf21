package com.brivetor.prisazo.util;

import android.content.Context;

import androidx.annotation.NonNull;

import d.s.a.a;
import d.s.a.b;
import d.s.a.e_2;
import d.s.a.f_2;

import java.util.List;

/**
 * 动态请求权限
 *
 */
public class SgPermissionUtil {
    /**
     * Request code passed by jumpPermissionSet.
     */
    public final int REQ_CODE_PERMISSION = 1000;
    public static SgPermissionUtil permissionUtil;
    public long lastRequestTime = 0;
    /**
     * Double-checked lazy singleton; the lock is taken only while the instance is still null.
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
    public void requestPermission(Context context, a<List<String>> GrantedListener,
                             a<List<String>> DeniedListener, @NonNull String[]... permission) {
        b.b(context)
                .d()
                .a(permission)
                .a(mRationale)
                .a(GrantedListener)
                .b(DeniedListener)
                .start();
    }

    //请求权限
    public void requestPermission(Context context, @NonNull String[]... permission) {
        b.b(context)
                .d()
                .a(permission)
                .a(mRationale)
                .a(permissions -> { })
                .b(permissions -> {
                        b.a(context, permissions);
                }).start();
    }

    //请求权限
    public void requestPermission(Context context, @NonNull String permission) {
        b.b(context)
                .d()
                .a(permission)
                .a(mRationale)
                .a(permissionstmp -> {
                })
                .b(permissions -> {
                    b.a(context, permissions);
                }).start();
    }

    public e_2 mRationale = new e_2<List<String>>() {
        @Override
        public void showRationale(Context context, List<String> data, f_2 executor) {
            executor.execute();
            executor.cancel();
        }
    };

    private void jumpPermissionSet(Context context) {
        b.b(context).d().a().a(REQ_CODE_PERMISSION);
    }

}
