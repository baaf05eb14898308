// Stand-in for the Xiaomi push SDK internals (not served by any registry): only the members this app calls.
package com.xiaomi.push;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.telephony.TelephonyManager;

/** Device identifiers, read from the telephony service when the app may read them. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getImei(Context context) {
        TelephonyManager tm = telephony(context);
        try {
            return tm == null ? null : Build.VERSION.SDK_INT >= 26 ? tm.getImei() : tm.getDeviceId();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String getMeid(Context context) {
        TelephonyManager tm = telephony(context);
        try {
            return tm == null || Build.VERSION.SDK_INT < 26 ? null : tm.getMeid();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The Android user (space) the app runs in. */
    public static int getSpaceId() {
        return Process.myUid() / 100000;
    }

    private static TelephonyManager telephony(Context context) {
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) return null;
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
