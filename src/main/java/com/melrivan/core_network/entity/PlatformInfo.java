package com.melrivan.core_network.entity;

import android.os.Build;

import com.melrivan.core_common.AppUtils;

/**
 * Device and app description sent with every request as the JSON header "platformInfo".
 */
public class PlatformInfo {
    /**
     * Private with no getters, so the values reach the header only by serializing the object to
     * JSON.
     */
    private final String platform = "android";
    private final String osVersion = Build.VERSION.RELEASE;
    private final int sdkInt = Build.VERSION.SDK_INT;
    private final String brand = Build.BRAND;
    private final String model = Build.MODEL;
    private final String packageName = AppUtils.getPackageName();
    private final String appVersion = AppUtils.getVersionName();

    /**
     * Returns a new instance each time, read again from Build and AppUtils.
     */
    public static PlatformInfo getPlatformInfo() {
        return new PlatformInfo();
    }
}
