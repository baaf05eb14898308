package com.melrivan.push;

import android.content.Context;
import android.util.Log;

import com.melrivan.core_data.AppDataManager;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * Umeng push setup: preInit at application start (allowed before privacy consent), register after
 * consent. The device token from registration is stored for the login request.
 */
public final class PushHelper {
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    public static final String UMENG_CHANNEL = "official";
    private static final String TAG = "PushHelper";

    private PushHelper() {
    }

    public static void preInit(Context context) {
        UMConfigure.preInit(context, UMENG_APP_KEY, UMENG_CHANNEL);
    }

    /** Registers for push; UMConfigure.init must have run before. */
    public static void init(Context context) {
        // The token is stored only from the callback, so it may still be absent when init returns.
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Overwrites any token stored by an earlier registration.
                AppDataManager.INSTANCE.writeUser(AppDataManager.KEY_USER_DEVICE_TOKEN, deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                // Failure is only logged. The stored token keeps its earlier value, and nothing
                // retries here.
                Log.w(TAG, "push register failed: " + errCode + " " + errDesc);
            }
        });
    }
}
