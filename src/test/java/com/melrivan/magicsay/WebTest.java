/*
 * Robolectric tests of the in-app web screen, opened the ways the app opens it: from settings,
 * from the splash consent dialog, or through startAction. The tests then drive its WebView through
 * Robolectric shadows. loadPage plays the page engine: it fetches the last loaded URL from the
 * test server with the view's user agent, then reports full progress and the page title to the
 * chrome client. The script bridge registered as "Android" is taken from the shadow and called
 * directly, as page script would call it. server, signedIn and idle are inherited from the base
 * class.
 */
package com.melrivan.magicsay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melrivan.core_data.AppDataManager;
import com.melrivan.core_model.entity.UserEntity;
import com.melrivan.magicsay.app.ui.setting.SettingActivity;
import com.melrivan.magicsay.app.ui.share.ShareActivity;
import com.melrivan.magicsay.app.ui.splash.PrivacyDialog;
import com.melrivan.magicsay.app.ui.splash.SplashActivity;
import com.melrivan.magicsay.app.ui.web.AppWebViewActivity;
import com.melrivan.magicsay.app.ui.web.WebViewPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class WebTest extends AppTestBase {

    /**
     * Runs the activity through create, start and resume with the given intent, then calls
     * idle(100) so work posted during setup can run before the caller asserts.
     */
    private static AppWebViewActivity show(Intent intent) {
        AppWebViewActivity web = Robolectric.buildActivity(AppWebViewActivity.class, intent).setup().get();
        idle(100);
        return web;
    }

    private static WebView webView(AppWebViewActivity web) {
        return web.findViewById(R.id.app_web_view);
    }

    private static String titleBar(AppWebViewActivity web) {
        return ((TextView) web.findViewById(R.id.app_title_bar_layout_title_text_view)).getText().toString();
    }

    /**
     * The cast assumes the object registered under the name "Android" is a WebViewPresenter; any
     * other type throws ClassCastException here.
     */
    private static WebViewPresenter bridge(AppWebViewActivity web) {
        return (WebViewPresenter) shadowOf(webView(web)).getJavascriptInterface("Android");
    }

    /** What the WebView engine does with the loaded URL: fetches the page with the app's user agent and reports it. */
    private static void loadPage(WebView view) throws Exception {
        // Needs an earlier loadUrl on the view, because the last loaded URL is the one fetched.
        String url = shadowOf(view).getLastLoadedUrl();
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("User-Agent", view.getSettings().getUserAgentString());
        assertEquals(200, c.getResponseCode());
        String html;
        try (InputStream in = c.getInputStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Without DOTALL the title must sit on one line; the greedy group runs to the last closing
        // tag on that line.
        Matcher title = Pattern.compile("<title>(.*)</title>").matcher(html);
        assertTrue(title.find());
        // Pushing the URL into the shadow history gives canGoBack a real page count. Progress
        // reaches 100 before the title arrives, in the same order the engine uses.
        shadowOf(view).pushEntryToHistory(url);
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, title.group(1));
    }

    @Test
    public void privacyPolicyFromSettingsLoadsAndAnswersThePageScript() throws Exception {
        String token = signedIn("web-privacy", "1999-01-01");
        Gson gson = new Gson();
        // Round-tripping the server's user record through JSON fills a UserEntity with the same
        // fields the server holds for this token.
        AppDataManager.INSTANCE.setUserEntity(gson.fromJson(gson.toJson(server.user(token)), UserEntity.class));
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.itemPrivacyPolicy).performClick();
        AppWebViewActivity web = show(shadowOf(setting).getNextStartedActivity());
        WebView view = webView(web);
        assertEquals(server.baseUrl() + "h5/#/daymark", shadowOf(view).getLastLoadedUrl());
        // The app's user agent keeps the engine default and appends ";luckyapp".
        assertTrue(view.getSettings().getUserAgentString().endsWith(";luckyapp"));
        loadPage(view);
        // For the privacy page the title bar keeps the string resource instead of the received
        // page title. The progress bar is gone once progress reaches 100.
        assertEquals(web.getString(R.string.privacy_policy), titleBar(web));
        assertEquals(View.GONE, web.findViewById(R.id.app_web_view_progress).getVisibility());

        WebViewPresenter js = bridge(web);
        assertEquals(token, js.jsUseToken());
        assertEquals("v1.0.0", js.getAppVersionName());
        JsonObject info = gson.fromJson(js.getAppInfo(), JsonObject.class);
        assertEquals("魔镜用户", info.get("nickName").getAsString());
        // The VIP link starts a second web activity, and that one takes its title from the page,
        // here "/h5".
        js.linkVipPage();
        AppWebViewActivity vip = show(shadowOf(web).getNextStartedActivity());
        loadPage(webView(vip));
        assertEquals("/h5", titleBar(vip));
        js.jsFinishPage();
        assertTrue(web.isFinishing());
    }

    @Test
    public void consentDialogOpensTheUserAgreementInANewTask() {
        // Setting up the splash screen shows the consent dialog. The first clickable span in its
        // hint text opens the user agreement.
        Robolectric.buildActivity(SplashActivity.class).setup();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.view_privacy_hint_text);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        links[0].onClick(text);
        Application app = RuntimeEnvironment.getApplication();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AppWebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The activity is started from the application context, which needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The URL travels inside the bundle extra "KEY_BUNDLE", under the key "web_view_url".
        assertEquals(server.baseUrl() + "h5/#/", opened.getBundleExtra("KEY_BUNDLE").getString("web_view_url"));
    }

    @Test
    public void useGoBackWalksThePagesBeforeClosing() throws Exception {
        Bundle bundle = new Bundle();
        // The use_go_back=true query makes the title bar's back button step through page history
        // before it closes the screen.
        bundle.putString("web_view_url", server.baseUrl() + "h5/vip?use_go_back=true");
        AppWebViewActivity.startAction(RuntimeEnvironment.getApplication(), bundle);
        AppWebViewActivity web = show(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        WebView view = webView(web);
        loadPage(view);
        // A link on the page; without the Alipay app no pay URL is taken over, so the page loads it.
        String next = server.baseUrl() + "h5/pay?out_trade_no=1";
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, next));
        assertEquals(next, shadowOf(view).getLastLoadedUrl());
        loadPage(view);

        View back = web.findViewById(R.id.app_title_bar_layout_start_image_view);
        // Trace: two loaded pages make the first click call goBack once and keep the screen open.
        // One page is then left, so the second click finishes the activity.
        back.performClick();
        assertFalse(web.isFinishing());
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        back.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void aNewCacheFlagClearsTheCachesOnce() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("web_view_url", server.baseUrl() + "h5/");
        AppWebViewActivity.startAction(RuntimeEnvironment.getApplication(), bundle);
        AppWebViewActivity web = show(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        WebViewPresenter js = bridge(web);
        File cached = new File(web.getCacheDir(), "page.js");
        // Stands in for a file cached by the web view, so the cache wipe can be observed.
        assertTrue(cached.createNewFile());
        // The engine calls the page's script bridge on its own thread, and a web view throws when called off the main one.
        Thread bridgeThread = new Thread(() -> js.getCacheFlag("{\"flag\":\"7\"}"));
        bridgeThread.start();
        bridgeThread.join();
        // When called on the bridge thread, the cache files go at once. The WebView's own
        // clearCache waits on the main looper until idle(0) runs it.
        assertFalse(cached.exists());
        assertFalse(shadowOf(webView(web)).wasClearCacheCalled());
        idle(0);
        assertTrue(shadowOf(webView(web)).wasClearCacheCalled());
        // The new flag is stored in the global config, so it becomes the value later calls compare
        // against.
        assertEquals("7", AppDataManager.INSTANCE.readGlobalConfig("key_global_web_view_cache_flag", ""));

        cached = new File(web.getCacheDir(), "page.js");
        assertTrue(cached.createNewFile());
        // Same flag "7" as the one stored, so nothing is cleared and the file survives.
        js.getCacheFlag("{\"flag\":\"7\"}");
        assertTrue(cached.exists());
    }

    @Test
    public void pageImagesAreSavedAndShared() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("web_view_url", server.baseUrl() + "h5/");
        AppWebViewActivity.startAction(RuntimeEnvironment.getApplication(), bundle);
        AppWebViewActivity web = show(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 8×8 PNG is encoded with NO_WRAP, so the base64 has no line breaks to break the
        // JSON string it is put into.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String image = Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        WebViewPresenter js = bridge(web);

        js.doSaveAction("{\"saveImage\":\"" + image + "\"}");
        assertEquals(web.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        // Saving shows the success toast and makes exactly one insert through the activity's
        // content resolver.
        assertEquals(1, shadowOf(web.getContentResolver()).getInsertStatements().size());

        // Sharing hands the image on to ShareActivity instead of writing it anywhere.
        js.doShareAction("{\"shareImage\":\"" + image + "\"}");
        assertEquals(ShareActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }
}
