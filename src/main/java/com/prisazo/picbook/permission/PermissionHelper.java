/*
 * Runs a runtime permission request for one activity on behalf of a PermissionInterface.
 * requestPermissions first drops the permissions already granted, then either reports success at
 * once or asks the system for the rest. The activity must forward its permission result to
 * requestPermissionsResult, which turns the grant array into a success or failure call.
 */
package com.prisazo.picbook.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

/**
 * 权限助手
 * 在需要进行权限验证的页面添加处理
 * 1. 实现接口{@link PermissionInterface}
 * 2. 实现{@link Activity#onRequestPermissionsResult}方法,并调用
 *    {@link PermissionHelper#requestPermissionsResult}方法
 *
 */

public class PermissionHelper {

    /**
     * 需要进行校验的权限码
     */
    private final PermissionInterface mPermissionInterface;
    private final Activity mActivity;

    public PermissionHelper(@NonNull Activity activity, @NonNull PermissionInterface permissionsCode) {
        this.mActivity = activity;
        this.mPermissionInterface = permissionsCode;
    }

    /**
     * 请求权限
     */

    public void requestPermissions() {
        // getDeniedPermissions returns null, never an empty array, both when nothing is missing
        // and below API 23. In either case this branch reports success.
        String[] deniedPermissions = PermissionUtil.getDeniedPermissions(mActivity, mPermissionInterface.getPermissions());
        if (deniedPermissions == null || deniedPermissions.length <= 0) {
            //已经全部授权
            mPermissionInterface.requestPermissionsSuccess();
        } else {
            //申请授权
            PermissionUtil.requestPermissions(mActivity, deniedPermissions, mPermissionInterface.getPermissionsRequestCode());
        }

    }

    /**
     * 权限请求返回
     *
     * @param requestCode  请求code
     * @param permissions  请求的权限
     * @param grantResults 授权结果
     */
    public boolean requestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A result with another request code returns false, so the activity can pass it to other
        // handlers.
        if (requestCode == mPermissionInterface.getPermissionsRequestCode()) {

            boolean isAllGrant = true;//是否全部授权
            // An empty grant array finds no denial and so counts as all granted.
            for (int grant : grantResults) {
                if (grant == PackageManager.PERMISSION_DENIED) {
                    isAllGrant = false;//其中某个权限未授权
                    break;
                }
            }

            if (isAllGrant) {
                //所有申请授权通过
                mPermissionInterface.requestPermissionsSuccess();
            } else {
                //有授权失败的权限
                mPermissionInterface.requestPermissionsFail();
            }
            return true;
        }
        return false;
    }
}
