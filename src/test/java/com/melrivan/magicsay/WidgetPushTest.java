/*
 * Drives the home-screen widget, the theme preview and the push-consent flow under Robolectric
 * with the WidgetHost shadow installed. The widget tests bind an id to
 * AppDesktopWidgetProviderNormal6 and broadcast the system's update. They then read the views
 * stored for that id, click them and follow the chain of started activities from SplashActivity
 * onward. The push test resets a process-wide flag by reflection, accepts the privacy dialog,
 * signs in with a stubbed WeChat profile and checks that the device token reached the server. The
 * stubbed profile is static, so an @After hook clears it.
 */
package com.melrivan.magicsay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.melrivan.core_data.AppDataManager;
import com.melrivan.core_model.entity.DesktopEntity;
import com.melrivan.magicsay.app.ui.desktop.DeskTopThemeManagerActivity;
import com.melrivan.magicsay.app.ui.login.LoginActivity;
import com.melrivan.magicsay.app.ui.main.MainActivity;
import com.melrivan.magicsay.app.ui.splash.SplashActivity;
import com.melrivan.magicsay.app.ui.web.AppWebViewActivity;
import com.melrivan.magicsay.app.utils.AppThirdUtils;
import com.melrivan.push.MimeUmengNotifyClickActivity;
import com.melrivan.widget.DesktopWidgetDataManager;
import com.melrivan.widget.desktop.AppDesktopWidgetProviderNormal6;
import com.melrivan.widget.desktop.AppDesktopWidgetRoot;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetPushTest.WidgetHost.class)
public class WidgetPushTest extends AppTestBase {

    /** The launcher's part: the widget service hands a provider's views on to every widget bound to it. */
    @Implements(AppWidgetManager.class)
    public static class WidgetHost extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            // Fans a provider-wide update out to the id-based overload for each id bound to that
            // provider, so getViewFor(id) returns the provider's latest views.
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final ComponentName provider = new ComponentName(app, AppDesktopWidgetProviderNormal6.class);

    @After
    public void forgetPlatformProfile() {
        // A null profile clears the one set by the push test, so later sign-ins do not see it.
        UMShareAPI.setTestPlatformInfo(SHARE_MEDIA.WEIXIN, null);
    }

    /** A widget placed on the home screen, then the update the system sends it. */
    private ShadowAppWidgetManager placeWidget(int id) {
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));
        // Binding comes first; the update broadcast only reaches ids already bound to the
        // provider.
        host.bindAppWidgetId(id, provider);
        // An explicit component stands in for the launcher placing the widget; idle(100) then lets
        // the provider's receiver run.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        idle(100);
        return host;
    }

    private static int centre(View shown) {
        // Assumes the widget's root view is an ImageView showing a BitmapDrawable; any other view
        // throws ClassCastException here.
        Bitmap b = ((BitmapDrawable) ((ImageView) shown).getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void widgetShowsTheDayAndItsClickOpensTheDayPage() throws Exception {
        signedIn("widget-day", "1990-03-03");
        ShadowAppWidgetManager host = placeWidget(7);
        DesktopWidgetDataManager store = DesktopWidgetDataManager.Companion.getInstance();
        // The widget loads the day's data asynchronously; the image URL stays empty until that
        // load lands in the store.
        await(() -> !store.getTarotEntity().getImageUrl().isEmpty());
        DesktopEntity.TarotEntity tarot = store.getTarotEntity();
        int served;
        try (InputStream in = new URL(tarot.getImageUrl()).openStream()) {
            // Takes the corner pixel of the served image as its colour. Comparing it with the
            // widget's centre pixel only works because the test treats the served image as one
            // colour throughout.
            served = BitmapFactory.decodeStream(in).getPixel(0, 0);
        }
        // Waits for the view showing that image, since an earlier update may have drawn something
        // else.
        await(() -> host.getViewFor(7) != null && centre(host.getViewFor(7)) == served);
        View shown = host.getViewFor(7);
        assertEquals(served, centre(shown));

        // The click starts SplashActivity rather than the day page; the page comes only after
        // splash.
        shown.performClick();
        idle(100);
        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        // Splash is rebuilt from the captured intent so that it sees the click's extras;
        // idle(2000) covers its delay.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        idle(2000);
        Intent page = nextStarted(splash); // the latest first: main, then the page above it
        assertEquals(AppWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The day page gets its address from the tarot entity's H5 URL, inside the KEY_BUNDLE
        // bundle.
        assertEquals(tarot.getH5Url(), page.getBundleExtra("KEY_BUNDLE").getString("web_view_url"));
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    /** Asking for the day without a token would answer "no token" and log the person out of what they are doing. */
    @Test
    public void signedOutWidgetAsksNothing() throws Exception {
        // Running splash without a sign-in leaves no access token.
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowAppWidgetManager host = placeWidget(8);
        // A real-time sleep lets any background request finish before idle runs what it posted
        // back.
        Thread.sleep(1000);
        idle(2000);
        // No views, no started activity and no toast: the widget made no request that could fail.
        assertNull(host.getViewFor(8));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void clickWithoutDayDataOpensMainOnly() throws Exception {
        signedIn("widget-empty", "1990-04-04");
        // A click broadcast sent without placing a widget, so the store holds no day data.
        app.sendBroadcast(new Intent(AppDesktopWidgetRoot.ACTION_CLICK_WIDGET).setComponent(provider));
        idle(100);
        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        idle(2000);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // After the extra idle, nothing more is started: main is the only screen.
        idle(500);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void themeScreenDrawsTheWidgetPreview() {
        // A plain activity serves as the caller that startAction needs.
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        DeskTopThemeManagerActivity.Companion.startAction(from);
        Intent open = shadowOf(from).getNextStartedActivity();
        DeskTopThemeManagerActivity screen = Robolectric.buildActivity(DeskTopThemeManagerActivity.class, open).setup().get();
        ImageView preview = screen.findViewById(R.id.ivPreview);
        assertEquals(View.VISIBLE, preview.getVisibility());
        Bitmap b = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        // The preview bitmap is drawn at the widget's width of 155 dp, converted with the
        // provider's own dp2px and rounded.
        assertEquals(Math.round(AppDesktopWidgetRoot.dp2px(155)), b.getWidth());
    }

    @Test
    public void consentRegistersPushSignInSendsTheTokenAndANotificationClickLands() throws Exception {
        // A fresh process: the once-per-process start of the SDKs runs again.
        Field once = AppThirdUtils.class.getDeclaredField("initialized");
        once.setAccessible(true);
        // The target is null because the field is static.
        once.setBoolean(null, false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // Agreeing is what lets the app start the push SDK; idle(2000) gives registration time to
        // save a device token.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_privacy_agree).performClick();
        idle(2000);
        String deviceToken = AppDataManager.INSTANCE.readUser(AppDataManager.KEY_USER_DEVICE_TOKEN, "");
        assertFalse(deviceToken.isEmpty());
        // With no access token stored, splash continues to login.
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());

        Map<String, String> profile = new HashMap<>();
        profile.put("openid", "wx-push");
        profile.put("name", "推送");
        profile.put("iconurl", "http://127.0.0.1/head.png");
        UMShareAPI.setTestPlatformInfo(SHARE_MEDIA.WEIXIN, profile);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The test ticks the agreement box before pressing the WeChat button.
        login.findViewById(R.id.ivRadioSelectAgree).performClick();
        login.findViewById(R.id.ivLoginWechat).performClick();
        // Consumes the activity started after sign-in so that the server state below is final.
        nextStarted(login);
        // The server's record for this openid must hold the same token the device saved during
        // consent.
        assertEquals(deviceToken, server.userByOpenId("wx-push").get("device_token"));

        MimeUmengNotifyClickActivity landing = Robolectric.buildActivity(MimeUmengNotifyClickActivity.class,
                new Intent(app, MimeUmengNotifyClickActivity.class)).setup().get();
        // The notification landing screen has set some content view.
        assertTrue(((android.view.ViewGroup) landing.findViewById(android.R.id.content)).getChildCount() > 0);
    }
}
