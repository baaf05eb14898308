package com.melrivan.magicsay.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.melrivan.core_network.AppBaseURL;
import com.melrivan.core_network.AppH5Url;
import com.melrivan.magicsay.R;
import com.melrivan.magicsay.app.ui.web.AppWebViewActivity;

/**
 * Opens the app's H5 pages in AppWebViewActivity.
 */
public final class WebViewUtils {

    private WebViewUtils() {
    }

    public static void skip2WebUserProtocolPage(Context context) {
        if (context != null) {
            // A null context does nothing.
            open(context, AppH5Url.URL_USER_PROTOCOL, context.getString(R.string.user_protocol));
        }
    }

    public static void skip2WebPrivacyPolicyPage(Context context) {
        if (context != null) {
            open(context, AppH5Url.URL_PRIVACY_POLICY, context.getString(R.string.privacy_policy));
        }
    }

    /** No VIP address is defined, so the H5 home is opened; its own title is shown. */
    public static void skip2WebVipPage(Context context) {
        if (context != null) {
            open(context, AppBaseURL.H5_URL, "");
        }
    }

    private static void open(Context context, String url, String title) {
        Bundle bundle = new Bundle();
        // startAction gets only this bundle, so the page address and title travel under these two
        // key names.
        bundle.putString("web_view_url", url);
        bundle.putString("web_view_title", title);
        AppWebViewActivity.startAction(context, bundle);
    }

    /** Holds the image an H5 page asked to share. */
    public static final class Image {
        /**
         * Static, so the bitmap stays referenced until it is replaced, regardless of any
         * activity's lifetime.
         */
        private static Bitmap shareImage;

        private Image() {
        }

        public static void setShareImage(Bitmap bitmap) {
            shareImage = bitmap;
        }
    }
}
