// Stand-in for the Xiaomi push SDK internals (not served by any registry): only the members this app calls.
package com.xiaomi.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/** The device info last reported, kept in shared preferences. */
public final class DeviceInfoStore {
    private static DeviceInfoStore instance;
    private final SharedPreferences prefs;

    private DeviceInfoStore(Context context) {
        prefs = context.getSharedPreferences("mipush_device_info", Context.MODE_PRIVATE);
    }

    public static synchronized DeviceInfoStore getInstance(Context context) {
        if (instance == null) instance = new DeviceInfoStore(context.getApplicationContext());
        return instance;
    }

    /** True until device info has been stored once. */
    public boolean isUpdateNeeded() {
        return prefs.getAll().isEmpty();
    }

    public void update(Map<String, String> info) {
        SharedPreferences.Editor e = prefs.edit().clear();
        for (Map.Entry<String, String> entry : info.entrySet()) e.putString(entry.getKey(), entry.getValue());
        e.putLong("updated_at", System.currentTimeMillis()).apply();
    }
}
