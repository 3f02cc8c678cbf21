/* Stand-in for AndPermission's RequestExecutor (com.yanzhenjie.permission): execute asks for the permissions,
   cancel reports them denied. */
package com.yanzhenjie.permission;

public interface RequestExecutor {
    void execute();

    void cancel();
}
