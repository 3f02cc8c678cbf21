/* Stand-in for UMeng's UMConfigure (com.umeng.commonsdk): whether the SDK was set up, which
   lib.stats.core.Analytics.init marks. */
package com.umeng.commonsdk;

public class UMConfigure {
    public static boolean isInit;

    private UMConfigure() {
    }
}
