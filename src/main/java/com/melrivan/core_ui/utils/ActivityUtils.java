/*
 * Static helpers that act on activities. One finishes every activity in the list that AppUtils
 * reports. The other sends the user to this app's page in the system settings.
 */
package com.melrivan.core_ui.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.melrivan.core_common.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Finishes every live activity, newest first.
     */
    public static void finishAllActivities() {
        // The list is copied so that the loop walks a fixed snapshot even if the source list
        // changes as activities finish.
        List<Activity> activities = new ArrayList<>(AppUtils.getActivityList());
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            // Activities that are already finishing are skipped, so finish is not called twice.
            if (!activity.isFinishing()) activity.finish();
        }
    }

    /**
     * Opens this app's page in the system settings, where permissions can be granted.
     */
    public static void goApplicationDetailsSetting(Activity activity) {
        // The "package:" URI names the app whose details page opens.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
