package com.melrivan.magicsay.app.utils;

import android.content.Context;

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.iflytek.voice.SpeechIat;
import com.melrivan.push.PushHelper;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

/**
 * Starts the third-party SDKs once the user has accepted the privacy terms. Splash and main both
 * call it, so only the first call does the work.
 */
public final class AppThirdUtils {
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
    private static final String DOUYIN_CLIENT_KEY = "YOUR_DOUYIN_CLIENT_KEY";

    private static boolean initialized;

    private AppThirdUtils() {
    }

    /**
     * synchronized, so a splash and a main screen calling at once cannot both pass the flag check.
     */
    public static synchronized void initThirdImp(Context context) {
        if (initialized) {
            return;
        }
        // The flag is set before the SDK calls, so an init that throws is not retried by a later
        // call.
        initialized = true;
        // The SDKs are given the application context only, never the caller's activity.
        Context app = context.getApplicationContext();
        UMConfigure.init(app, PushHelper.UMENG_APP_KEY, PushHelper.UMENG_CHANNEL,
                UMConfigure.DEVICE_TYPE_PHONE, PushHelper.UMENG_MESSAGE_SECRET);
        PlatformConfig.setWeixin(WX_APP_ID, WX_APP_SECRET);
        PlatformConfig.setQQZone(QQ_APP_ID, QQ_APP_KEY);
        // Must run before the first SpeechIat.getInstance().
        SpeechIat.init(app);
        PushHelper.init(app);
        DouYinOpenApiFactory.init(new DouYinOpenConfig(DOUYIN_CLIENT_KEY));
    }
}
