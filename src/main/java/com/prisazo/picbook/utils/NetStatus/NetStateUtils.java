/*
 * Reports the current network as 0 for none, 1 for wifi or 2 for mobile data, read from the
 * capabilities of the active network.
 */
package com.prisazo.picbook.utils.NetStatus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Reads the network the device is on now.
 */
public class NetStateUtils {

    private static final int NONE = 0;
    private static final int WIFI = 1;
    private static final int CELLULAR = 2;

    /**
     * 0 no network, 1 wifi, 2 mobile data.
     */
    public static int getAPNType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Null capabilities, as when no network is active, count as no network.
        if (capabilities == null) {
            return NONE;
        }
        // Wifi is checked first, so a network reporting both transports counts as wifi. Any other
        // transport, such as ethernet, falls through to 0.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return WIFI;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return CELLULAR;
        }
        return NONE;
    }
}
