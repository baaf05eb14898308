// Stand-in for the Umeng share SDK (not served by any registry): only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/**
 * A share to one platform. The platform's client app is not on this device, so the listener hears
 * onStart and then, on the main thread, onError, unless a test set the app's answer with
 * {@link #setTestAnswer}.
 */
public class ShareAction {
    private static volatile String testAnswer;
    private static volatile ShareAction lastShare;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    /**
     * The activity is ignored here; the SDK opens the platform client from it.
     */
    public ShareAction(Activity activity) {
    }

    /** Only for tests: the platform app's answer to the next shares, "result" or "cancel"; null: not installed. */
    public static void setTestAnswer(String answer) {
        testAnswer = answer;
    }

    /** Only for tests: the last share handed to a platform. */
    public static ShareAction getLastShare() {
        return lastShare;
    }

    public BaseMediaObject getMedia() {
        return media;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        lastShare = this;
        final UMShareListener l = listener;
        final SHARE_MEDIA p = platform;
        if (l == null) return;
        l.onStart(p);
        final Throwable error = media == null
                ? new IllegalStateException("nothing to share")
                : new IllegalStateException("错误码：2008 错误信息：没有安装应用 (" + p + " app not installed)");
        final String answer = media == null ? null : testAnswer;
        new Handler(Looper.getMainLooper()).post(() -> {
            if ("result".equals(answer)) l.onResult(p);
            else if ("cancel".equals(answer)) l.onCancel(p);
            else l.onError(p, error);
        });
    }
}
