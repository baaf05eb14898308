/*
 * Renders a data-bound layout off screen into a bitmap and pushes it to home-screen widgets
 * through RemoteViews. updateAppWidget stores the context (and the manager, if given) and calls
 * createClusterBitmap. That method inflates the layout for getCurrentType and hands the binding to
 * the subclass's initContentViewByType. onViewInitComplete, which subclasses can call once content
 * is ready, draws the view to a bitmap, wraps it in click-enabled RemoteViews and posts it to a
 * main-thread handler that updates either one widget id or every instance of the provider.
 * mContext must be set before onViewInitComplete runs.
 */
package com.melrivan.widget.desktop;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.core_common.AppUtils;
import com.melrivan.widget.EDesktopType;
import com.melrivan.widget.R;

public abstract class AppDesktopWidgetRoot {

    /**
     * Class name used by GerryAppWidgetRootProvider to start the launch activity inside
     * PACKAGE_NAME.
     */
    public static final String SPLASH_ACTIVITY = "com.melrivan.magicsay.app.ui.splash.SplashActivity";

    public static final String PACKAGE_NAME = AppUtils.getPackageName();

    /**
     * For a package "a.b" the action is "a.b.click" and the extra key is "a.b.click.extra"; the
     * provider compares incoming actions with this value.
     */
    public static final String ACTION_CLICK_WIDGET = PACKAGE_NAME + ".click";

    public static final String ACTION_CLICK_WIDGET_EXTRA = ACTION_CLICK_WIDGET + ".extra";

    protected Context mContext;

    private RemoteViews views;

    protected AppWidgetManager appWidgetManager;

    protected final int MSG_WHAT_CREATE_VIEW = 10001;
    protected final int MSG_WHAT_CREATE_BITMAP = 10002;
    protected final int MSG_WHAT_UPDATE_WITN_componentName = 10003;
    protected final int MSG_WHAT_UPDATE_WITH_appWidgetId = 10004;

    protected abstract void initContentViewByType(ViewDataBinding clusterBinding, int appWidgetId);

    protected abstract Class<? extends AppWidgetProvider> getAppWidgetProvider();

    protected abstract EDesktopType getCurrentType();

    private ViewDataBinding cluster;
    /**
     * Bound to the main looper, so every AppWidgetManager update runs on the main thread whatever
     * thread posted it.
     */
    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_WHAT_UPDATE_WITN_componentName:
                    ComponentName componentName = new ComponentName(mContext, getAppWidgetProvider());
                    // Fetched here because the context-only updateAppWidget overload never sets
                    // the manager.
                    appWidgetManager = AppWidgetManager.getInstance(mContext);
                    RemoteViews remoteViews = (RemoteViews) msg.obj;
                    appWidgetManager.updateAppWidget(componentName, remoteViews);
                    break;
                case MSG_WHAT_UPDATE_WITH_appWidgetId:
                    RemoteViews remoteViews1 = (RemoteViews) msg.obj;
                    // arg2 carries the widget id, and this uses the manager stored by the
                    // three-argument updateAppWidget.
                    appWidgetManager.updateAppWidget(msg.arg2, remoteViews1);
                    break;
            }
        }
    };

    public void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {
        mContext = context;
        this.appWidgetManager = appWidgetManager;
        createClusterBitmap(AppUtils.getApp(), appWidgetId);
    }

    /**
     * -1 marks "no specific id", which later selects the update of the whole provider component.
     */
    public void updateAppWidget(Context context) {
        mContext = context;
        createClusterBitmap(AppUtils.getApp(), -1);
    }

    public void createClusterBitmap(Context context, int appWidgetId) {
        //初始化布局内容
        cluster = getLayoutIdById(context, getCurrentType());
        initContentViewByType(cluster, appWidgetId);
    }

    /**
     * Only DesktopType_normal_6 has a case; for any other type the field is left as it was and its
     * current value is returned. The null parent means the root's layout params are ignored, so
     * the final size comes from drawClusterBitmap's exact measure specs.
     */
    private ViewDataBinding getLayoutIdById(Context context, EDesktopType type) {
        switch (type) {
            case DesktopType_normal_6:
                cluster = DataBindingUtil.inflate(LayoutInflater.from(context),
                        com.melrivan.widget.R.layout.layout_desktop_widget_normal_6, null, false);
                break;
        }
        return cluster;
    }


    protected void onViewInitComplete(View view, int appWidgetId) {
        //绘制内容View位图
        Bitmap bitmap = drawClusterBitmap(view, getCurrentType());
        //从远程RemoteView更新桌面内容
        RemoteViews remoteViews = getRootRemoteViews(mContext);
        // ivContent is the root ImageView of the normal-1 default layout built in
        // getRootRemoteViews, so the whole widget shows this bitmap.
        remoteViews.setImageViewBitmap(R.id.ivContent, bitmap);
        Message message = handler.obtainMessage();
        message.arg2 = appWidgetId;
        message.obj = remoteViews;
        // -1 means no specific widget id: update every instance of the provider
        if (appWidgetId == -1) {
            message.what = MSG_WHAT_UPDATE_WITN_componentName;
        } else {
            message.what = MSG_WHAT_UPDATE_WITH_appWidgetId;
        }
        message.sendToTarget();
    }

    /**
     * Every type falls into the same case, so the bitmap is always 155 dp square. At a density of
     * 2.0 that is 310 × 310 px, which at 4 bytes per ARGB_8888 pixel comes to 384,400 bytes.
     */
    public static Bitmap drawClusterBitmap(View view, EDesktopType type) {
        int width = (int) dp2px(155);
        int height = (int) dp2px(155);

        switch (type) {
            default:
            case DesktopType_normal_6:
                width = (int) dp2px(155);
                height = (int) dp2px(155);
                break;
        }
        // EXACTLY specs force the measured size whatever the layout asks for; without measure and
        // layout the detached view keeps a zero size and draws nothing.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        //calculate the size of the view
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Builds a new RemoteViews on each call and replaces the stored views field. The click intent
     * is an explicit broadcast to the subclass's provider, and
     * GerryAppWidgetRootProvider.onReceive handles it.
     */
    public RemoteViews getRootRemoteViews(Context context) {
        views = new RemoteViews(context.getPackageName(), com.melrivan.widget.R.layout.layout_desktop_widget_normal_1_default);
        Intent intent = new Intent(ACTION_CLICK_WIDGET);
        intent.setComponent(new ComponentName(context, getAppWidgetProvider()));
        // Request code 0 with the same action and component gives the same PendingIntent for every
        // widget instance of one provider.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0,
                intent, getFlag());
        views.setOnClickPendingIntent(com.melrivan.widget.R.id.ivContent, pendingIntent);
        return views;
    }

    /**
     * Android 12 (API 31) and later require each PendingIntent to declare mutability, so
     * FLAG_IMMUTABLE is sent there and no flags are sent on older versions.
     */
    protected int getFlag() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.FLAG_IMMUTABLE;
        }
        return 0;
    }

    /**
     * Multiplies by the display density, so 155 dp becomes 465 px on a density-3.0 screen.
     */
    public static float dp2px(float dp) {
        return dp * AppUtils.getApp().getResources().getDisplayMetrics().density;
    }

}
