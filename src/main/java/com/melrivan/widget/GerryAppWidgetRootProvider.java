/*
 * Base widget provider that turns a widget tap into an app launch. super.onReceive runs first so
 * the standard widget broadcasts still reach the provider callbacks. A broadcast with
 * ACTION_CLICK_WIDGET starts the splash activity and passes the subclass's ThemeExtra as JSON.
 */
package com.melrivan.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.melrivan.core_model.GsonUtils;
import com.melrivan.core_model.entity.ThemeExtra;
import com.melrivan.widget.desktop.AppDesktopWidgetRoot;

public abstract class GerryAppWidgetRootProvider extends AppWidgetProvider {
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (AppDesktopWidgetRoot.ACTION_CLICK_WIDGET.equals(intent.getAction())) {
            Intent intent1 = new Intent();
            // A broadcast receiver has no activity task of its own, so it needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.setClassName(AppDesktopWidgetRoot.PACKAGE_NAME, AppDesktopWidgetRoot.SPLASH_ACTIVITY);
            String json = GsonUtils.getInstance().toJson(getWidgetExtra());
            intent1.putExtra(AppDesktopWidgetRoot.ACTION_CLICK_WIDGET_EXTRA, json);
            context.startActivity(intent1);
        }
    }

    /**
     * Serialized through Gson on every click, so it is read fresh for each launch.
     */
    public abstract ThemeExtra getWidgetExtra();
}
