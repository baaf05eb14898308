/*
 * Checks the push SDK's client-info upload under Robolectric. Setup registers the application as
 * MiPushClient's context, grants READ_PHONE_STATE, gives the telephony shadow a fixed IMEI and
 * MEID, and empties the sender's shared outbox. Each test runs ClientInfoUploader synchronously on
 * the test thread and inspects what it queued.
 */
package com.xiaomi.mipush.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.xiaomi.push.HashUtils;
import com.xiaomi.push.NotificationMessage;
import com.xiaomi.push.SystemEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Does the push SDK's part: registers its context and runs the uploader, as the SDK's worker would. */
@RunWith(RobolectricTestRunner.class)
public class ClientInfoUploaderTest {
    private List<NotificationMessage> outbox;

    @Before
    public void registerPushClient() {
        Application app = RuntimeEnvironment.getApplication();
        MiPushClient.sContext = app;
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setImei("860000000000001");
        shadowOf(tm).setMeid("A0000000000002");
        outbox = PushMessageSender.getInstance(app).outbox;
        // The outbox belongs to the sender from getInstance, so messages from earlier tests would
        // stay in it without this clear.
        outbox.clear();
    }

    @After
    public void leaveRestrictedMode() {
        // Restricted mode is set through a static setter, so it is reset after every test.
        SystemEnvironment.setRestrictedMode(false);
    }

    @Test
    public void sendsTheHashedImeiWithMeidAndSpace() {
        new ClientInfoUploader().run();
        assertEquals(1, outbox.size());
        // The extra joins the MD5 of the IMEI, a comma and the raw MEID, for example
        // md5("860000000000001") + ",A0000000000002".
        assertEquals(HashUtils.md5("860000000000001") + ",A0000000000002", outbox.get(0).getExtra().get("imei_md5"));
        assertEquals("0", outbox.get(0).getExtra().get("space_id"));
    }

    @Test
    public void restrictedModeSendsNothing() {
        SystemEnvironment.setRestrictedMode(true);
        new ClientInfoUploader().run();
        assertEquals(0, outbox.size());
    }
}
