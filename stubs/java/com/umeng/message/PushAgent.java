// Stand-in for the Umeng push SDK (not served by any registry): only the members this app calls.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * No push service is reachable here: registration answers with a device token derived from the
 * package name and ANDROID_ID, stable for this install, so the app can store and send it.
 */
public final class PushAgent {
    private static PushAgent instance;
    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent(context);
        return instance;
    }

    /** The SDK reports the launch to its statistics service, which is not reachable here. */
    public void onAppStart() {
    }

    /** Registers the device; the callback comes later on the main thread, as the SDK's does. */
    public void register(final IUmengRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                callback.onSuccess(deviceToken());
            } catch (Exception e) {
                callback.onFailure("-1", String.valueOf(e.getMessage()));
            }
        });
    }

    private String deviceToken() throws Exception {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        byte[] d = MessageDigest.getInstance("SHA-256").digest((context.getPackageName() + ":" + androidId).getBytes("UTF-8"));
        return String.format("%064x", new BigInteger(1, d)).substring(0, 44);
    }
}
