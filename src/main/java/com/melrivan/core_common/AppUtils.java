package com.melrivan.core_common;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the Application, the list of live activities (oldest first) and the app's package and
 * version information.
 */
public final class AppUtils {

    private static Application sApp;
    /**
     * Copy-on-write lets callers of getActivityList iterate while activities are created or
     * destroyed, without a ConcurrentModificationException.
     */
    private static final List<Activity> ACTIVITIES = new CopyOnWriteArrayList<>();

    /**
     * One constant instance, so init can unregister exactly the callbacks it registered.
     */
    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Appended at creation, so the list runs oldest first and the last entry is the newest
            // activity.
            ACTIVITIES.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ACTIVITIES.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    };

    private AppUtils() {
    }

    /**
     * A later call replaces the held Application (a new process or test run) and starts tracking
     * its activities afresh.
     */
    public static void init(Application app) {
        if (app == null || app == sApp) return;
        // The previous app's callbacks and activities are dropped so they never mix with the new
        // one's.
        if (sApp != null) sApp.unregisterActivityLifecycleCallbacks(CALLBACKS);
        ACTIVITIES.clear();
        sApp = app;
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    /**
     * Before init the current process's Application is looked up and adopted.
     */
    public static Application getApp() {
        if (sApp == null) {
            try {
                // Any reflection failure becomes the IllegalStateException below. A null result is
                // ignored by init, and this method then returns null.
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                init((Application) app);
            } catch (Exception e) {
                throw new IllegalStateException("AppUtils.init(Application) was not called", e);
            }
        }
        return sApp;
    }

    /**
     * Live activities in creation order.
     */
    public static List<Activity> getActivityList() {
        // Starts tracking first. The live list is returned, so it changes as activities come and
        // go.
        getApp();
        return ACTIVITIES;
    }

    public static String getPackageName() {
        return getApp().getPackageName();
    }

    public static String getAppName() {
        Application app = getApp();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }

    /**
     * The installed version name, or "" when it is unknown.
     */
    public static String getVersionName() {
        try {
            PackageInfo info = getApp().getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * True when newVersionName is higher than the installed version. Names are compared part by
     * part as numbers, e.g. 1.10.0 is newer than 1.9.3; a missing part counts as 0.
     */
    public static boolean isNewVersionName(String newVersionName) {
        if (newVersionName == null || newVersionName.trim().isEmpty()) return false;
        // split takes a regex, so the dot is escaped: "1.2" gives {"1", "2"}.
        String[] newer = newVersionName.trim().split("\\.");
        // An unknown installed version "" splits to {""}, which reads as 0, so any nonzero new
        // version counts as newer.
        String[] current = getVersionName().trim().split("\\.");
        for (int i = 0; i < Math.max(newer.length, current.length); i++) {
            long n = i < newer.length ? versionPart(newer[i]) : 0;
            long c = i < current.length ? versionPart(current[i]) : 0;
            if (n != c) return n > c;
        }
        return false;
    }

    private static long versionPart(String part) {
        // Non-digits are stripped: "3-beta" reads as 3 and "rc" as 0.
        String digits = part.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) return 0;
        try {
            // Digits too long for a long land here and read as 0.
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
