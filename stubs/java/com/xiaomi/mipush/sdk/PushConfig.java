// Stand-in for the Xiaomi push SDK internals (not served by any registry): only the members this app calls.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/** The registration the push client keeps in shared preferences. */
class PushConfig {
    private static PushConfig instance;
    private final SharedPreferences prefs;

    private PushConfig(Context context) {
        prefs = context.getSharedPreferences("mipush", Context.MODE_PRIVATE);
    }

    static synchronized PushConfig getInstance(Context context) {
        if (instance == null) instance = new PushConfig(context.getApplicationContext());
        return instance;
    }

    String getAppId() {
        return prefs.getString("appId", null);
    }
}
