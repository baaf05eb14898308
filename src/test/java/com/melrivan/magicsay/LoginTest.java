/*
 * Robolectric tests of sign-in against the server from AppTestBase, covering these steps: WeChat
 * sign-in on LoginActivity, the consent and network gates, the birthday step on LoginInfoActivity,
 * and the notification prompt on LoginNotificationActivity. Each test sets stored state or a
 * WeChat profile, drives the screen by clicks, then checks the next started activity, the latest
 * toast, the server's user records and AppDataManager. nextStarted polls with real sleeps so that
 * server replies can arrive while the main looper runs.
 */
package com.melrivan.magicsay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melrivan.core_data.AppDataManager;
import com.melrivan.core_model.entity.UserEntity;
import com.melrivan.core_ui.widget.datepiker.date.DatePicker;
import com.melrivan.core_ui.widget.datepiker.date.DatePickerDialogFragment;
import com.melrivan.magicsay.app.ui.login.LoginActivity;
import com.melrivan.magicsay.app.ui.login.LoginInfoActivity;
import com.melrivan.magicsay.app.ui.login.LoginNotificationActivity;
import com.melrivan.magicsay.app.ui.main.MainActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {

    @After
    public void forgetPlatformProfile() {
        // The profile set on UMShareAPI would otherwise carry over, and one test's openid would
        // sign in during the next.
        UMShareAPI.setTestPlatformInfo(SHARE_MEDIA.WEIXIN, null);
    }

    private LoginActivity weChatWithProfile(String openId) {
        // openid keys the account on the server; name is what the first test expects back as
        // nick_name, and unionid is built from openid so each profile stays distinct.
        Map<String, String> profile = new HashMap<>();
        profile.put("openid", openId);
        profile.put("unionid", "union-" + openId);
        profile.put("name", "小镜");
        profile.put("iconurl", "http://127.0.0.1/head.png");
        UMShareAPI.setTestPlatformInfo(SHARE_MEDIA.WEIXIN, profile);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void weChatSignInStoresTokensAndUserThenCompletesTheProfile() throws Exception {
        LoginActivity login = weChatWithProfile("wx-login");
        // Consent is ticked first; without it the WeChat click only toasts, as the next test
        // shows.
        login.findViewById(R.id.ivRadioSelectAgree).performClick();
        login.findViewById(R.id.ivLoginWechat).performClick();
        // An account with no birthday yet is sent to LoginInfoActivity to complete its profile.
        assertEquals(LoginInfoActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        Map<String, Object> user = server.userByOpenId("wx-login");
        assertEquals("小镜", user.get("nick_name"));
        String token = AppDataManager.INSTANCE.readUser(AppDataManager.KEY_USER_ACCESS_TOKEN, "");
        // The stored access token must resolve on the server to the very record created for this
        // openid.
        assertEquals(user, server.user(token));
        assertFalse(AppDataManager.INSTANCE.readUser(AppDataManager.KEY_USER_REFRESH_TOKEN, "").isEmpty());
        assertEquals("wx-login", AppDataManager.INSTANCE.getUserEntity().getOpen_id());
    }

    @Test
    public void signInWaitsForConsentAndForTheNetwork() throws Exception {
        LoginActivity login = weChatWithProfile("wx-refused");
        login.findViewById(R.id.ivLoginWechat).performClick();
        assertEquals(login.getString(R.string.please_select_permission_to_privacy), ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.ivRadioSelectAgree).performClick();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what makes the app treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        login.findViewById(R.id.ivLoginWechat).performClick();
        assertEquals(login.getString(R.string.network_unavailable), ShadowToast.getTextOfLatestToast());
        // Half a second of looper time lets any deferred work run, so the two nulls below show
        // that nothing was started and nothing reached the server.
        idle(500);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(server.userByOpenId("wx-refused"));
    }

    /** The prompt follows a sign-in, which has stored the user with a complete profile. */
    private void signedInWithProfile(String openId) {
        signedIn(openId, "2001-01-01");
        UserEntity user = new UserEntity();
        user.setBirthday("2001-01-01");
        AppDataManager.INSTANCE.setUserEntity(user);
    }

    private DatePickerDialogFragment openBirthdayPicker(LoginInfoActivity info) {
        info.findViewById(R.id.tvBirthday).performClick();
        // The picker is a dialog fragment, so the looper must run before the fragment manager
        // lists it.
        idle(100);
        for (Fragment f : info.getSupportFragmentManager().getFragments())
            if (f instanceof DatePickerDialogFragment) return (DatePickerDialogFragment) f;
        throw new AssertionError("no date picker shown");
    }

    @Test
    public void chosenBirthdayIsSavedAndOpensMain() throws Exception {
        String token = signedIn("wx-birthday", "");
        LoginInfoActivity info = Robolectric.buildActivity(LoginInfoActivity.class).setup().get();
        DatePickerDialogFragment picker = openBirthdayPicker(info);
        DatePicker date = picker.getDialog().findViewById(R.id.dayPicker_dialog);
        // The picker's month is 1-based here: 1995, 6, 18 must show as 1995-06-18.
        date.setDate(1995, 6, 18, 0, 0, false);
        picker.getDialog().findViewById(R.id.btn_dialog_date_decide).performClick();
        idle(100);
        assertEquals("1995-06-18", ((TextView) info.findViewById(R.id.tvBirthday)).getText().toString());
        info.findViewById(R.id.btnEnter).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(info).getComponent().getClassName());
        assertEquals("1995-06-18", server.user(token).get("birthday"));
        assertEquals("1995-06-18", AppDataManager.INSTANCE.getUserEntity().getBirthday());
    }

    @Test
    public void birthdayCannotLieInTheFuture() throws Exception {
        signedIn("wx-future", "");
        LoginInfoActivity info = Robolectric.buildActivity(LoginInfoActivity.class).setup().get();
        // With no birthday chosen, enter is refused with a toast asking for one.
        info.findViewById(R.id.btnEnter).performClick();
        assertEquals("请选择你的生日", ShadowToast.getTextOfLatestToast());
        DatePickerDialogFragment picker = openBirthdayPicker(info);
        DatePicker date = picker.getDialog().findViewById(R.id.dayPicker_dialog);
        // A date far in the future: whatever the picker does with it, the text shown must not sort
        // after today.
        date.setDate(2999, 12, 31, 0, 0, false);
        picker.getDialog().findViewById(R.id.btn_dialog_date_decide).performClick();
        idle(100);
        String chosen = ((TextView) info.findViewById(R.id.tvBirthday)).getText().toString();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // yyyy-MM-dd strings with four-digit years sort like dates, so compareTo orders them; for
        // example, 2999-12-31 against today gives a positive result and fails.
        assertTrue(chosen + " is after " + today, chosen.compareTo(today) <= 0);
    }

    @Test
    public void notificationPromptGoesOnWhenEnabled() throws Exception {
        signedInWithProfile("wx-notify");
        LoginNotificationActivity prompt = Robolectric.buildActivity(LoginNotificationActivity.class).setup().get();
        ((android.view.ViewGroup) prompt.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(prompt).getComponent().getClassName());
    }

    @Test
    public void skippingTheNotificationPromptOpensMain() throws Exception {
        signedInWithProfile("wx-skip");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications off, skipping must still reach MainActivity and finish the prompt.
        shadowOf(nm).setNotificationsEnabled(false);
        LoginNotificationActivity prompt = Robolectric.buildActivity(LoginNotificationActivity.class).setup().get();
        prompt.findViewById(R.id.tvSkip).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(prompt).getComponent().getClassName());
        assertTrue(prompt.isFinishing());
    }
}
