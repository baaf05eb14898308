// The host's part of starting the app here: a phone does not exist on this machine, so Robolectric plays it.
// Not a test (kept out of surefire's default pattern): `mvn -B test -Dtest=MagicSayStart` starts the backend
// stand-in, points the app's address settings at it, launches the manifest's launcher activity as a phone would,
// follows the activities the app starts, prints what each screen shows and writes target/screens/<n>-<screen>.png.
// -Dmagicsay.start.agree=true taps "agree" on the consent dialog; -Dmagicsay.start.signedIn=true starts with a
// token (a user with a birthday, as after an earlier sign-in) stored on the phone.
package com.melrivan.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrivan.core_data.AppDataManager;
import com.melrivan.magicsay.app.ui.splash.SplashActivity;
import com.melrivan.server.MagicServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MagicSayStart {
    private int shots;

    @Test
    public void start() throws Exception {
        MagicServer server = new MagicServer();
        server.start();
        server.applySettings();
        System.out.println("backend stand-in at " + server.baseUrl());
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        if (Boolean.getBoolean("magicsay.start.signedIn")) {
            AppDataManager.INSTANCE.writeThird(AppDataManager.KEY_THIRD_PRIVACY_SHOWED, true);
            AppDataManager.INSTANCE.writeUser(AppDataManager.KEY_USER_ACCESS_TOKEN,
                    server.addUser("start-open-id", "魔镜用户", "2000-01-01"));
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        for (int step = 0; step < 6 && activity != null; step++) {
            settle();
            show(activity);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                show("dialog", dialog.getWindow().getDecorView());
                View agree = dialog.findViewById(com.melrivan.magicsay.R.id.view_privacy_agree);
                if (agree == null || !Boolean.getBoolean("magicsay.start.agree")) break;
                agree.performClick();
                settle();
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            for (long end = System.currentTimeMillis() + 10_000; next == null && System.currentTimeMillis() < end; ) {
                settle();
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) break;
            System.out.println("-> " + next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
        server.shutdown();
    }

    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void show(Activity activity) throws Exception {
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private void show(String name, View root) throws Exception {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("[" + name + "]" + texts);
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screens/" + (++shots) + "-" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   screen written to " + out.getPath());
    }

    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
