// Stand-in for the Umeng common SDK (not served by any registry): only the members this app calls.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/** There is no Umeng analytics service here: initialisation is only logged when logging is on. */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static boolean logEnabled;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** Before consent: nothing is collected. */
    public static void preInit(Context context, String appKey, String channel) {
        if (logEnabled) Log.d("UMConfigure", "preInit " + appKey + " " + channel);
    }

    /** After consent. */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (logEnabled) Log.d("UMConfigure", "init " + appKey + " " + channel + " deviceType=" + deviceType);
    }
}
