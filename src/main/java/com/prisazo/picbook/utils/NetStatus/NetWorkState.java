package com.prisazo.picbook.utils.NetStatus;

/**
 * The kind of network the device is on.
 */
public enum NetWorkState {
    NONE,
    WIFI,
    CELLULAR
}
