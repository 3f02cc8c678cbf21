package com.brivetor.prisazo.permission;

/**
 * 权限申请回调
 *
 */

public interface PermissionInterface {
    /**
     * 需要授权的权限集合
     */
    String[] getPermissions();

    /**
     * 权限申请求code，可以定义自己的，注意值不能重复
     */
    int getPermissionsRequestCode();

    /**
     * 权限申请成功
     */
    void requestPermissionsSuccess();

    /**
     * 权限申请失败
     */
    void requestPermissionsFail();
}
