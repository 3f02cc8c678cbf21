/*
 * Looks up the app's distribution channel with VasDolly's ChannelReaderUtil, using the application
 * context. When no channel is found, it returns a fixed fallback string.
 */
package com.lib.base.util;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.vasdolly.helper.ChannelReaderUtil;

public class ChannelUtil {

    public static String getChannel(Context context) {

        // A null context gives null, not the fallback channel, so callers must still handle null.
        if(context == null)
            return null;
        String channel = ChannelReaderUtil.getChannel(context.getApplicationContext());
        if(TextUtils.isEmpty(channel)){
            channel = "xybbg_hbgsad";
        }
        return channel;
    }
}
