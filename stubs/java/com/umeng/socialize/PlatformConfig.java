// Stand-in for the Umeng share SDK (not served by any registry): only the members this app calls.
package com.umeng.socialize;

/** Platform keys: the WeChat and QQ clients they would be handed to are not on this device. */
public final class PlatformConfig {
    private PlatformConfig() {
    }

    /**
     * The keys are dropped here; the SDK keeps them for its platform handlers.
     */
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQFileProvider(String authority) {
    }
}
