/*
 * Static helpers that start a one-shot vibration or cancel vibration, using the application
 * context's Vibrator. Both do nothing when the service is missing.
 */
package com.melrivan.core_ui.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.melrivan.core_common.AppUtils;

public final class VibrateUtils {

    private VibrateUtils() {
    }

    private static Vibrator vibrator() {
        return (Vibrator) AppUtils.getApp().getSystemService(Context.VIBRATOR_SERVICE);
    }

    public static void vibrate(long milliseconds) {
        Vibrator vibrator = vibrator();
        // getSystemService can return null, for example on a device without this service.
        if (vibrator == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 the duration goes through a VibrationEffect at the default strength.
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            // Before API 26 only the duration-only call exists.
            vibrator.vibrate(milliseconds);
        }
    }

    public static void cancel() {
        Vibrator vibrator = vibrator();
        if (vibrator != null) vibrator.cancel();
    }
}
