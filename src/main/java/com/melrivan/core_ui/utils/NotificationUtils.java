/*
 * Reports whether the user allows this app to post notifications, through
 * NotificationManagerCompat.
 */
package com.melrivan.core_ui.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationUtils {

    private NotificationUtils() {
    }

    public static boolean isNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
