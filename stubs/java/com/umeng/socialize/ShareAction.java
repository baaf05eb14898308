// Stand-in for the Umeng share SDK (not served by any registry): only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/**
 * A share to one platform. The platform's client app is not on this device, so the listener hears
 * onStart and then, on the main thread, onError.
 */
public class ShareAction {
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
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
        final UMShareListener l = listener;
        final SHARE_MEDIA p = platform;
        if (l == null) return;
        l.onStart(p);
        final Throwable error = media == null
                ? new IllegalStateException("nothing to share")
                : new IllegalStateException("错误码：2008 错误信息：没有安装应用 (" + p + " app not installed)");
        new Handler(Looper.getMainLooper()).post(() -> l.onError(p, error));
    }
}
