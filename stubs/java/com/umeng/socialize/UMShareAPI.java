// Stand-in for the Umeng share SDK (not served by any registry): only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in through WeChat or QQ. Their client apps are not on this device, so getPlatformInfo
 * answers onStart and then, on the main thread, onError, unless a test installed a profile for
 * the platform with {@link #setTestPlatformInfo}.
 */
public final class UMShareAPI {
    private static final UMShareAPI instance = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> testProfiles =
            Collections.synchronizedMap(new EnumMap<>(SHARE_MEDIA.class));
    private final Handler main = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return instance;
    }

    /** Only for tests: the profile the platform answers sign-in with, or null for none. */
    public static void setTestPlatformInfo(SHARE_MEDIA platform, Map<String, String> profile) {
        if (profile == null) testProfiles.remove(platform);
        else testProfiles.put(platform, new HashMap<>(profile));
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        final Map<String, String> profile = testProfiles.get(platform);
        main.post(() -> {
            if (profile != null) {
                listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, new HashMap<>(profile));
            } else {
                listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                        new IllegalStateException("错误码：2008 错误信息：没有安装应用 (" + platform + " app not installed)"));
            }
        });
    }

    /** Revokes the grant; nothing is kept on this side, so it always succeeds. */
    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) return;
        listener.onStart(platform);
        main.post(() -> listener.onComplete(platform, UMAuthListener.ACTION_DELETE, new HashMap<>()));
    }

    /** Results of the platforms' own sign-in screens; none are started here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
