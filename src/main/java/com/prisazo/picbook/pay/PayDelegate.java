/*
 * Holds one shared IPayInterface. getPayInterface creates a DefaultPayDelegate lazily under a
 * class lock, while initChannel always replaces the instance and then calls its init with the
 * application.
 */
package com.prisazo.picbook.pay;

import android.app.Application;

import com.prisazo.picbook.manager.ConfigManager;

public class PayDelegate {

    public static IPayInterface mPayInterface;

    public static synchronized IPayInterface getPayInterface() {
        if (mPayInterface == null) {
            mPayInterface = new DefaultPayDelegate();
        }
        return mPayInterface;
    }

    public static void initChannel(Application application) {
        mPayInterface = new DefaultPayDelegate();
        ConfigManager.getInstant().isXiaoMi();
        mPayInterface.init(application);
    }
}
