/* Stand-in for AndPermission's Rationale (com.yanzhenjie.permission): explains a request the user turned down
   before, then goes on or gives up through the executor. */
package com.yanzhenjie.permission;

import android.content.Context;

public interface Rationale<T> {
    void showRationale(Context context, T data, RequestExecutor executor);
}
