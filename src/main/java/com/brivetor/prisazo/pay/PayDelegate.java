/*
 * Holds one static IPayInterface for the process. getPayInterface lazily creates a
 * DefaultPayDelegate under a class lock.
 */
package com.brivetor.prisazo.pay;

import android.app.Application;

import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.pay.iml.IPayInterface;

public class PayDelegate {
    public static IPayInterface mPayInterface;

    public synchronized static IPayInterface getPayInterface() {
        if (mPayInterface == null)
            mPayInterface = new DefaultPayDelegate();
        return mPayInterface;
    }

    /**
     * Replaces any existing instance without a check, so a callback set on the old one is dropped.
     */
    public static void initChannel(Application application) {
        mPayInterface = new DefaultPayDelegate();
        ConfigManager configManager = ConfigManager.getInstant();
        configManager.isXiaoMi();

        mPayInterface.init(application);
    }
}
