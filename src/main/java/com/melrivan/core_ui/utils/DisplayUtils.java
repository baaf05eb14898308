/*
 * Reads the application's display metrics to give the screen size in pixels and to convert dp to
 * px.
 */
package com.melrivan.core_ui.utils;

import com.melrivan.core_common.AppUtils;

public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int getScreenWidth() {
        return AppUtils.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return AppUtils.getApp().getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 is 4.5 +
        // 0.5, which gives 5.
        return (int) (dp * AppUtils.getApp().getResources().getDisplayMetrics().density + 0.5f);
    }
}
