/*
 * Works out the device's active network transport on connectivity broadcasts and on the app's own
 * package-named action, then pushes the result to PlayManager and NetWorkMonitorManager. From
 * Android M it reads the active network's capabilities, which needs the network state permission;
 * earlier releases use the legacy network type. -2 stands for no recognised connection.
 */
package com.prisazo.picbook.receiver;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.prisazo.picbook.App;
import com.prisazo.picbook.service.PlayManager;
import com.prisazo.picbook.utils.MbLog;
import com.prisazo.picbook.utils.NetStatus.NetWorkMonitorManager;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Records the active transport and passes it to PlayManager and the network monitors on every
 * broadcast.
 */
public class NetWorkStateReceiver extends BroadcastReceiver {
    private static final String TAG = NetWorkStateReceiver.class.getSimpleName();
    /**
     * Built from the package name when the class loads, so the App instance must already exist by
     * then.
     */
    private static final String NetState = App.getInstance().getPackageName() + ".Net";
    public int transport = -2;

    @SuppressLint("MissingPermission")
    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) || NetState.equals(intent.getAction())) {
            // Reset first, so a missing permission, no active network, or a transport other than
            // wifi or cellular reports -2.
            transport = -2;
            ConnectivityManager connMgr
                    = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (EasyPermissions.hasPermissions(context,
                        Manifest.permission.ACCESS_NETWORK_STATE)) {
                    Network network = connMgr.getActiveNetwork();
                    NetworkCapabilities networkCapabilities = connMgr.getNetworkCapabilities(network);
                    if (networkCapabilities != null) {
                        // Wifi is checked first, so a network that has both transports counts as
                        // wifi.
                        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            transport = NetworkCapabilities.TRANSPORT_WIFI;
                        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            transport = NetworkCapabilities.TRANSPORT_CELLULAR;
                        }
                    }
                }

            } else {
                NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
                if (networkInfo != null) {
                    int type = networkInfo.getType();
                    MbLog.e(TAG + "onReceive:" + "type= " + type);
                    // Any legacy type is passed on raw, not only wifi or mobile; those two have
                    // values 1 and 0, the same as TRANSPORT_WIFI and TRANSPORT_CELLULAR on the
                    // newer path.
                    transport = type;
                    if (type == ConnectivityManager.TYPE_WIFI) {
                        MbLog.e(TAG + "The active connection is wifi.");
                    } else if (type == ConnectivityManager.TYPE_MOBILE) {
                        MbLog.e(TAG + "The active connection is mobile.");
                    }
                }
            }
        }

        MbLog.e(TAG + "onReceive:" + "state= " + transport);

        // Reached for every action, so a broadcast not matched above passes on the value left from
        // this instance's previous call.
        PlayManager.getInstance().onNetChange(transport);
        NetWorkMonitorManager.getInstance().onNetChange(transport);
    }
}
