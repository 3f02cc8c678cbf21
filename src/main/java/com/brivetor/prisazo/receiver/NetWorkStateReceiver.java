/*
 * Works out whether the active network is Wi-Fi or mobile and reports the result to
 * PlayManager.onNetChange. It reacts to the system connectivity broadcast and to a custom
 * broadcast named after the app package plus ".Net", so the app can ask for a fresh check itself.
 * On Android M and later it reads the NetworkCapabilities of the active network when the
 * network-state permission is granted; on older versions it uses the legacy NetworkInfo type. The
 * transport field starts at -2 and is reset to -2 on each check, so -2 means no result.
 */
package com.brivetor.prisazo.receiver;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.service.PlayManager;

import pub.devrel.easypermissions.EasyPermissions;

public class NetWorkStateReceiver extends BroadcastReceiver {

    public final String TAG = "NetWorkStateReceiver";
    public int transport = -2;
    public static final String NetState = App.getInstance().getPackageName() + ".Net";

    public NetWorkStateReceiver() {

    }

    @SuppressLint("MissingPermission")
    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) || NetState.equals(intent.getAction())) {
            // Reset on every matching broadcast so a previous Wi-Fi or mobile value is not
            // reported after the network is lost or the permission is missing.
            transport = -2;
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (EasyPermissions.hasPermissions(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
                    NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
                    if (networkCapabilities != null) {
                        // Capabilities are mapped to the legacy TYPE_WIFI and TYPE_MOBILE
                        // constants so both API branches report on the same scale; Wi-Fi wins when
                        // a network has both transports.
                        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            transport = ConnectivityManager.TYPE_WIFI;
                        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            transport = ConnectivityManager.TYPE_MOBILE;
                        }
                    }
                }
            } else {
                @SuppressLint("MissingPermission")
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                if (netInfo != null) {
                    int type = netInfo.getType();
                    Log.i(TAG, "onReceive:type= " + type);
                    // Before M, any active type is passed through unchanged, so a network that is
                    // neither Wi-Fi nor mobile reports its own type instead of -2.
                    transport = type;
                    if (type == ConnectivityManager.TYPE_WIFI) {
                        Log.i(TAG, "The active connection is wifi.");
                    } else if (type == ConnectivityManager.TYPE_MOBILE) {
                        Log.i(TAG, "The active connection is mobile.");
                    }
                }
            }
        }
        Log.i(TAG, "onReceive: state= " + transport);

        // Runs for every broadcast, matching or not; a non-matching one reports whatever value
        // transport already holds.
        PlayManager.getInstance().onNetChange(transport);
    }


}
