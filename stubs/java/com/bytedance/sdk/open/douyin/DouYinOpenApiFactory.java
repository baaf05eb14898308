// Stand-in for the Douyin open SDK (not served by any registry): only the members this app calls.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

/**
 * Hands out the API for sharing through the Douyin app. That app is not on this device, so the API
 * reports no support and refuses every share, as the SDK does without it.
 */
public final class DouYinOpenApiFactory {
    private DouYinOpenApiFactory() {
    }

    /** Accepts a config that names a client key. */
    public static boolean init(DouYinOpenConfig openConfig) {
        return openConfig != null && openConfig.clientKey != null;
    }

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi() {
            public boolean isAppSupportShareToContacts() {
                return false;
            }

            public boolean shareToContacts(ShareToContact.Request request) {
                return false;
            }

            public boolean share(Share.Request request) {
                return false;
            }
        };
    }
}
