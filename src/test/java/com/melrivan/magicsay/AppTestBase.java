package com.melrivan.magicsay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.melrivan.core_data.AppDataManager;
import com.melrivan.server.MagicServer;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Joins the app to its host as the program does: one backend stand-in, the settings pointed at it, a clean phone. */
public abstract class AppTestBase {
    /**
     * Static: created on the first test and shared by later ones, so users added earlier remain.
     * Each test therefore uses its own openId.
     */
    protected static MagicServer server;

    @Before
    public void startHost() throws Exception {
        if (server == null) {
            server = new MagicServer();
            server.start();
            // Settings are pointed at the server only once, together with its start.
            server.applySettings();
        }
        // Brings up ProcessLifecycleOwner through its initializer provider before any activity is
        // built in the test.
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        // The app's stores are singletons that outlive a test; reset them the way the app itself does.
        AppDataManager.INSTANCE.userLoginOut();
        AppDataManager.INSTANCE.writeThird(AppDataManager.KEY_THIRD_PRIVACY_SHOWED, false);
    }

    /** Signs in on the phone as an earlier run would have: privacy agreed, the token of a server user stored. */
    protected String signedIn(String openId, String birthday) {
        String token = server.addUser(openId, "魔镜用户", birthday);
        AppDataManager.INSTANCE.writeThird(AppDataManager.KEY_THIRD_PRIVACY_SHOWED, true);
        AppDataManager.INSTANCE.writeUser(AppDataManager.KEY_USER_ACCESS_TOKEN, token);
        return token;
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Advances the main looper in frame-sized steps, so an endless animation cannot run the clock ahead. */
    protected static void pass(long millis) {
        // Advances in 16 ms steps, rounding up: pass(50) advances 64 ms and pass(100) advances 112
        // ms.
        for (long t = 0; t < millis; t += 16) idle(16);
    }

    /** Waits (bounded) for network answers and the main looper until done holds; tells whether it does. */
    protected static boolean await(BooleanSupplier done) throws InterruptedException {
        // The 15 s bound is wall-clock time. The real sleep lets network threads deliver, and the
        // looper time lets their callbacks run.
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            pass(50);
        }
        // Checked once more, so a condition met in the last round still counts.
        return done.getAsBoolean();
    }

    protected static void waitUntil(BooleanSupplier done) throws InterruptedException {
        assertTrue(await(done));
    }

    /** The next activity the given one starts, waiting (bounded) for network answers to arrive. */
    protected static Intent nextStarted(Activity from) throws InterruptedException {
        // Returns null if nothing starts within 10 s. Each round idles 100 ms in one step, not
        // frame by frame.
        long end = System.currentTimeMillis() + 10_000;
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            idle(100);
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }
}
