/*
 * Launches the splash screen as a launcher tap would and checks where it routes. On first run a
 * privacy dialog must be answered: agreeing records consent and opens login, while declining
 * finishes the app without recording it. With a stored sign-in, the user is fetched, and the
 * splash opens main or, when the birthday is empty, profile completion. Each route is checked
 * after idling two seconds, so the splash's delayed start has run.
 */
package com.melrivan.magicsay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.melrivan.core_data.AppDataManager;
import com.melrivan.magicsay.app.ui.login.LoginActivity;
import com.melrivan.magicsay.app.ui.login.LoginInfoActivity;
import com.melrivan.magicsay.app.ui.main.MainActivity;
import com.melrivan.magicsay.app.ui.splash.PrivacyDialog;
import com.melrivan.magicsay.app.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    private SplashActivity launch() {
        // The MAIN action with the LAUNCHER category matches how the home screen starts the app.
        return Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    @Test
    public void firstRunAsksConsentThenOpensLogin() throws Exception {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        dialog.findViewById(R.id.view_privacy_agree).performClick();
        // Consent is stored as soon as agree is clicked, before any navigation happens.
        assertTrue(AppDataManager.INSTANCE.readThird(AppDataManager.KEY_THIRD_PRIVACY_SHOWED, false));
        idle(2000);
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningConsentClosesTheApp() throws Exception {
        SplashActivity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_privacy_disagree).performClick();
        assertTrue(splash.isFinishing());
        idle(2000);
        // Even two seconds after declining, nothing has started and consent stays unrecorded.
        assertNull(org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity());
        assertFalse(AppDataManager.INSTANCE.readThird(AppDataManager.KEY_THIRD_PRIVACY_SHOWED, false));
    }

    @Test
    public void storedTokenFetchesTheUserAndOpensMain() throws Exception {
        signedIn("start-main", "1999-09-09");
        SplashActivity splash = launch();
        // With a stored sign-in, no dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());
        idle(2000);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // The birthday and nickname match the server's user, so the stored user was refreshed
        // before routing.
        assertEquals("1999-09-09", AppDataManager.INSTANCE.getUserEntity().getBirthday());
        assertEquals("魔镜用户", AppDataManager.INSTANCE.getUserEntity().getNick_name());
    }

    @Test
    public void userWithoutBirthdayCompletesTheProfileFirst() throws Exception {
        signedIn("start-no-birthday", "");
        SplashActivity splash = launch();
        idle(2000);
        // An empty birthday routes to LoginInfoActivity instead of main.
        assertEquals(LoginInfoActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
