/*
 * Drives the settings screen with a signed-in user and checks where each row leads. The policy and
 * terms rows open the web view with the matching URL, and feedback opens its own screen. Log-out
 * and account deletion each go through a confirmation dialog and end at the login screen, and
 * server account codes force a logout from another screen. Each test signs in under its own open
 * id so accounts on the server never collide. Dialogs are answered through answerDialog, which
 * idles on both sides of the click.
 */
package com.melrivan.magicsay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.melrivan.core_data.AppDataManager;
import com.melrivan.core_model.entity.UserEntity;
import com.melrivan.core_network.AppH5Url;
import com.melrivan.magicsay.app.ui.login.LoginActivity;
import com.melrivan.magicsay.app.ui.mine.ArchivesSixCardMoreActivity;
import com.melrivan.magicsay.app.ui.setting.FeedBackActivity;
import com.melrivan.magicsay.app.ui.setting.SettingActivity;
import com.melrivan.magicsay.app.ui.web.AppWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SettingTest extends AppTestBase {

    /**
     * Signs in under this open id, then replaces the stored user entity with one whose login type
     * is 1 and whose birthday matches the one given to signedIn; returns that sign-in's token so
     * tests can compare it with what stays stored.
     */
    private String signedInWeChat(String openId) {
        String token = signedIn(openId, "2000-02-02");
        UserEntity user = new UserEntity();
        user.setBirthday("2000-02-02");
        user.setLogin_type(1);
        AppDataManager.INSTANCE.setUserEntity(user);
        return token;
    }

    /**
     * Reads the stored access token with "" as the default, so an empty result after logout means
     * the token was cleared or blanked.
     */
    private static String token() {
        return AppDataManager.INSTANCE.readUser(AppDataManager.KEY_USER_ACCESS_TOKEN, "");
    }

    /**
     * Idling before the click lets the dialog opened by the previous click become the latest one;
     * idling after lets its handlers finish before the caller asserts.
     */
    private static void answerDialog(int button) {
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle(100);
    }

    @Test
    public void settingRowsOpenThePoliciesAndFeedback() throws Exception {
        signedInWeChat("setting-rows");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.itemPrivacyPolicy).performClick();
        Intent web = nextStarted(setting);
        assertEquals(AppWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The web view receives its URL under "web_view_url" inside the bundle stored as
        // "KEY_BUNDLE", not as a top-level extra.
        assertEquals(AppH5Url.URL_PRIVACY_POLICY, web.getBundleExtra("KEY_BUNDLE").getString("web_view_url"));
        setting.findViewById(R.id.itemTermsOfService).performClick();
        assertEquals(AppH5Url.URL_USER_PROTOCOL, nextStarted(setting).getBundleExtra("KEY_BUNDLE").getString("web_view_url"));
        setting.findViewById(R.id.itemFeedBack).performClick();
        assertEquals(FeedBackActivity.class.getName(), nextStarted(setting).getComponent().getClassName());
    }

    @Test
    public void logOutAsksThenSignsOutToLogin() throws Exception {
        String token = signedInWeChat("setting-logout");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.itemLogOut).performClick();
        // Cancelling must leave the stored token unchanged and start no activity.
        answerDialog(R.id.btnCancel);
        assertEquals(token, token());
        assertNull(org.robolectric.Shadows.shadowOf(setting).getNextStartedActivity());

        Thread.sleep(1000); // the row drops quick repeats
        setting.findViewById(R.id.itemLogOut).performClick();
        // Confirming must start login, finish settings, blank the local token and toast the logout
        // message.
        answerDialog(R.id.btnConfirm);
        assertEquals(LoginActivity.class.getName(), nextStarted(setting).getComponent().getClassName());
        assertTrue(setting.isFinishing());
        assertEquals("", token());
        assertEquals(setting.getString(R.string.logout_success), ShadowToast.getTextOfLatestToast());
        // The old token still resolves on the server, so logout only ends the local session.
        assertNotNull(server.user(token)); // logging out keeps the account
    }

    @Test
    public void deletingTheAccountRemovesItOnTheServer() throws Exception {
        String token = signedInWeChat("setting-delete");
        // A guide marked as seen before deletion must read as needed again afterwards, so deletion
        // resets guide state as well as the session.
        AppDataManager.INSTANCE.writeGuided("key_guide_seen");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tvDeleteAccount).performClick();
        answerDialog(R.id.btnConfirm);
        assertEquals(LoginActivity.class.getName(), nextStarted(setting).getComponent().getClassName());
        // Both lookups must be null: the account is gone by open id, and its token no longer
        // resolves.
        assertNull(server.userByOpenId("setting-delete"));
        assertNull(server.user(token));
        assertEquals("", token());
        assertTrue(AppDataManager.INSTANCE.readGuideNeed("key_guide_seen"));
        assertEquals(setting.getString(R.string.delete_account_success), ShadowToast.getTextOfLatestToast());
    }

    /** Every account code the server may answer ends the session at the login screen with the server's message. */
    @Test
    public void accountCodesForceALogoutWithTheServersMessage() throws Exception {
        // LinkedHashMap keeps insertion order, so the codes run in the listed order and a failure
        // points at the same code each run.
        Map<Integer, String> codes = new LinkedHashMap<>();
        codes.put(202, "用户Token不存在");
        codes.put(204, "用户Token已过期");
        codes.put(205, "该账号在其它地方已经登陆");
        codes.put(497, "账号已注销");
        codes.put(498, "账号已冻结");
        codes.put(499, "账号不存在");
        for (Map.Entry<Integer, String> code : codes.entrySet()) {
            String token = signedInWeChat("forced-" + code.getKey());
            // Code 202 is produced by storing a token the server never issued; every other code is
            // set on the real token through barAccount.
            if (code.getKey() == 202) AppDataManager.INSTANCE.writeUser(AppDataManager.KEY_USER_ACCESS_TOKEN, "gone");
            else server.barAccount(token, code.getKey());
            // The archive screen is only the host here: it, not the settings screen, must start
            // login and finish once the server answers with the code.
            Activity archive = Robolectric.buildActivity(ArchivesSixCardMoreActivity.class).setup().get();
            assertEquals(LoginActivity.class.getName(), nextStarted(archive).getComponent().getClassName());
            assertTrue(archive.isFinishing());
            // The toast must show exactly the message paired with the code in the map, and the
            // stored token must end blank.
            assertEquals(code.getValue(), ShadowToast.getTextOfLatestToast());
            assertEquals("", token());
        }
    }
}
