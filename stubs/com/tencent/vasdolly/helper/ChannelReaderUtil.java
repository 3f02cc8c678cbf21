/* Stand-in for VasDolly's ChannelReaderUtil (com.tencent.vasdolly.helper): no channel is written into the APK of
   this build, so, as VasDolly does for an APK without one, there is no channel to read and it returns null;
   com.lib.base.util.ChannelUtil then uses its own default. */
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
