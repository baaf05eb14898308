/*
 * Robolectric tests of MainActivity against the AppTestBase server, covering these areas: startup
 * with its socket and config fetch, tab switching, spoken questions and the sounds they play,
 * offline handling, release updates, the red-packet dialog, WeChat binding and the typing talk
 * panel. phone() pauses the choreographer and records every MediaPlayer data source in played, so
 * tests check which sound was asked for. openMain signs in with a complete profile first, and
 * quiet() tears main down and resets the shared hooks and published release.
 */
package com.melrivan.magicsay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.iflytek.cloud.SpeechRecognizer;
import com.melrivan.core_data.AppDataManager;
import com.melrivan.core_model.entity.UserEntity;
import com.melrivan.core_model.entity.WsReceive;
import com.melrivan.magicsay.app.ui.dialog.AppUpdateDialog;
import com.melrivan.magicsay.app.ui.dialog.BindWechatDialog;
import com.melrivan.magicsay.app.ui.dialog.DialogActivity;
import com.melrivan.magicsay.app.ui.main.MagicTakeFragment;
import com.melrivan.magicsay.app.ui.main.MagicVoiceFragment;
import com.melrivan.magicsay.app.ui.main.MainActivity;
import com.melrivan.magicsay.app.ui.mine.MeDialog;
import com.melrivan.magicsay.app.widget.MagicTalkView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainTest extends AppTestBase {
    private final List<DataSource> played = Collections.synchronizedList(new ArrayList<>());
    private ActivityController<MainActivity> mainController;

    @Before
    public void phone() {
        // Frames follow the clock, as on a phone, so the endless wave animation does not run time ahead.
        ShadowChoreographer.setPaused(true);
        // The media player: every sound lasts one second, and what it was asked to play is kept.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // MediaInfo(1000, 0) means a 1000 ms duration and no preparation delay; the wave
            // timing checks depend on that second.
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
    }

    @After
    public void quiet() {
        // Only tests that called openMain have a controller; taking it through pause, stop and
        // destroy lets the activity release what it holds before the next test.
        if (mainController != null) mainController.pause().stop().destroy();
        SpeechRecognizer.setTestSpeech(null);
        UMShareAPI.setTestPlatformInfo(SHARE_MEDIA.WEIXIN, null);
        // Restores 1.0.0, not forced, as the current release, since the update tests publish other
        // releases on the shared server.
        server.publishRelease("1.0.0", "首个版本", false);
    }

    private MainActivity openMain(String openId) {
        // The birthday is set both on the server and in the local UserEntity, so main opens as it
        // would after a full sign-in.
        signedIn(openId, "2000-01-01");
        UserEntity user = new UserEntity();
        user.setBirthday("2000-01-01");
        AppDataManager.INSTANCE.setUserEntity(user);
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        return mainController.get();
    }

    private static Fragment page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
    }

    private static DataSource sound(String name) {
        // Sounds are served under media/ on the server, so a requested sound equals the DataSource
        // for that URL.
        return DataSource.toDataSource(server.baseUrl() + "media/" + name);
    }

    /**
     * Holds the voice button past the long-press time while the words are said, then lets go. The first
     * time, the app asks for the microphone and the person allows it.
     */
    private static void holdToSpeak(MainActivity main, String words) throws InterruptedException {
        // The words are set on the recognizer's test hook before the press; an empty or blank
        // string stands for saying nothing clear.
        SpeechRecognizer.setTestSpeech(words);
        // Read before pressing: only the first hold in a test finds the permission missing and
        // must answer the request.
        boolean asks = main.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED;
        View voice = main.findViewById(R.id.ivMainVoice);
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The hold is 100 ms past the long-press timeout, spent both in real time and on the
        // looper in 16 ms frames, so the press counts as long.
        long hold = ViewConfiguration.getLongPressTimeout() + 100;
        Thread.sleep(hold);
        pass(hold);
        if (asks) {
            ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
            assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO}, asked.requestedPermissions);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
            // Granting on the application and then calling onRequestPermissionsResult reproduces
            // an allow, so later holds in the same test skip the request.
            main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[] {PackageManager.PERMISSION_GRANTED});
            pass(16);
        }
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        pass(100);
    }

    @Test
    public void mainOpensOnVoiceConnectsFetchesConfigSwitchesTabsAndOpensMe() throws Exception {
        // Cleared first so that the await below can see the config fetch set it again.
        AppDataManager.INSTANCE.writeLocalVar("key_local_var_has_sale_word", false);
        MainActivity main = openMain("main-open");
        assertTrue(page(main) instanceof MagicVoiceFragment);
        // Main must hold exactly one socket open on the server and have finished the config fetch
        // before the tabs are tried.
        assertTrue(await(() -> server.openSockets() == 1
                && AppDataManager.INSTANCE.readLocalVar("key_local_var_has_sale_word", false)));
        main.findViewById(R.id.ivMagicMirrorTake).performClick();
        pass(100);
        assertTrue(page(main) instanceof MagicTakeFragment);
        // Posting 0 on EVENT_GO_PAGE_TAB returns main to the voice tab.
        LiveEventBus.get("EVENT_GO_PAGE_TAB").post(0);
        pass(100);
        assertTrue(page(main) instanceof MagicVoiceFragment);
        main.findViewById(R.id.tvMe).performClick();
        pass(100);
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MeDialog));
    }

    @Test
    public void spokenQuestionGoesOutAndTheReplyPlaysWithTheWave() throws Exception {
        MainActivity main = openMain("main-voice");
        View wave = main.findViewById(R.id.ivMagicMirrorWave);
        assertEquals(View.INVISIBLE, wave.getVisibility());
        holdToSpeak(main, "明天会下雨吗");
        assertTrue(await(() -> !played.isEmpty()));
        // one of the mirror's replies, its sound served by the stand-in
        assertTrue(java.util.stream.IntStream.range(0, 5).anyMatch(i -> played.get(0).equals(sound("voice-" + i + ".wav"))));
        pass(100);
        // With the one-second sound, the wave shows 100 ms in and is hidden again after another
        // 1000 ms, once playback has ended.
        assertEquals(View.VISIBLE, wave.getVisibility());
        pass(1000);
        assertEquals(View.INVISIBLE, wave.getVisibility());
        assertTrue(page(main) instanceof MagicVoiceFragment);
    }

    @Test
    public void wishToBeRichFlipsToTheTakeTabAndBack() throws Exception {
        MainActivity main = openMain("main-rich");
        holdToSpeak(main, "我什么时候能发财");
        // This question switches main to the take tab and plays voice-red.wav.
        assertTrue(await(() -> page(main) instanceof MagicTakeFragment));
        assertEquals(sound("voice-red.wav"), played.get(0));
        // Measured after the await returns, the tab is still take at 4.8 s and back to voice by
        // 5.1 s.
        pass(4800);
        assertTrue(page(main) instanceof MagicTakeFragment);
        pass(300);
        assertTrue(page(main) instanceof MagicVoiceFragment);
        // the new voice tab hears the next question too
        holdToSpeak(main, "明天会下雨吗");
        assertTrue(await(() -> played.size() == 2));
    }

    @Test
    public void silenceAsksAgainAndARefusedQuestionToastsTheReason() throws Exception {
        MainActivity main = openMain("main-silent");
        // The empty result toasts straight away, with no await; the blank one's toast arrives
        // later, and neither plays a sound.
        holdToSpeak(main, "");
        assertEquals("没有听清，再说一遍", ShadowToast.getTextOfLatestToast());
        holdToSpeak(main, " ");
        assertTrue(await(() -> "没有听清".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(played.isEmpty());
    }

    @Test
    public void droppedNetworkIsToldAndNoQuestionIsHeardOffline() throws Exception {
        MainActivity main = openMain("main-offline");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // The broadcast is sent by hand so that CONNECTIVITY_ACTION receivers hear of the drop.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        pass(100);
        assertEquals(main.getString(R.string.network_unavailable), ShadowToast.getTextOfLatestToast());
        // Resetting makes the next check see a new toast from the voice press rather than the one
        // from the broadcast.
        ShadowToast.reset();
        holdToSpeak(main, "还在吗");
        assertEquals(main.getString(R.string.network_unavailable), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.ivMagicMirrorWave).getVisibility());
    }

    private static AppUpdateDialog updateDialog() throws InterruptedException {
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return (AppUpdateDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void newerReleaseOffersTheUpdateAndOpensTheMarket() throws Exception {
        // The notes hold a literal backslash-n, and the dialog must show it as a real line break.
        server.publishRelease("1.2.0", "新的魔镜\\n更快的回答", false);
        openMain("main-update");
        AppUpdateDialog dialog = updateDialog();
        // The version is shown with a v prefix, so 1.2.0 appears as v1.2.0.
        assertEquals("v1.2.0", ((TextView) dialog.findViewById(R.id.tvAppUpdateVersion)).getText().toString());
        assertEquals("新的魔镜\n更快的回答", ((TextView) dialog.findViewById(R.id.tvAppUpdateContent)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btnAppUpdateNext).getVisibility());
        dialog.findViewById(R.id.btnAppUpdate).performClick();
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The update button opens the store page for the app's package and closes the dialog.
        assertEquals("market://details?id=com.melrivan.magicsay", market.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpdateLeavesOnlyTheUpdateButton() throws Exception {
        server.publishRelease("2.0", "必须更新", true);
        openMain("main-forced");
        AppUpdateDialog dialog = updateDialog();
        // A forced release hides the later button and makes the dialog non-cancelable, leaving
        // update as the only way out.
        assertEquals(View.GONE, dialog.findViewById(R.id.btnAppUpdateNext).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void installedReleaseShowsNoUpdate() throws Exception {
        AppDataManager.INSTANCE.writeLocalVar("key_local_var_has_sale_word", false);
        server.publishRelease("1.0.0", "当前版本", false);
        openMain("main-current");
        // The config flag marks that startup requests have answered; the extra 500 ms, both real
        // and looper time, gives a late update dialog the chance to appear.
        assertTrue(await(() -> AppDataManager.INSTANCE.readLocalVar("key_local_var_has_sale_word", false)));
        Thread.sleep(500);
        pass(500);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
    }

    @Test
    public void redPacketOpensTheBecomeRichDialogThatPlaysAndCloses() throws Exception {
        MainActivity main = openMain("main-red");
        String sound = server.baseUrl() + "media/voice-red.wav";
        ((MagicVoiceFragment) page(main)).getMViewModel().redPacket(sound);
        Intent next = nextStarted(main);
        assertEquals(DialogActivity.class.getName(), next.getComponent().getClassName());
        // KEY_JUMP_TYPE picks which dialog DialogActivity shows; the -1 default makes a missing
        // extra fail.
        assertEquals(DialogActivity.TYPE_WANT_TO_BECOME_RICH, next.getIntExtra("KEY_JUMP_TYPE", -1));
        DialogActivity rich = Robolectric.buildActivity(DialogActivity.class, next).setup().get();
        LottieAnimationView lottie = rich.findViewById(R.id.lottieAnimationView);
        assertTrue(await(() -> lottie.getComposition() != null));
        assertEquals(DataSource.toDataSource(sound), played.get(0));
        // Three seconds of looper time, longer than the one-second sound, is enough for the dialog
        // to close itself.
        pass(3000);
        assertTrue(rich.isFinishing());
    }

    @Test
    public void bindingWeChatStoresTheBindAndReplaysTheReply() throws Exception {
        MainActivity main = openMain("main-bind");
        WsReceive reply = new WsReceive();
        reply.setSuccess(true);
        reply.setData(new WsReceive.DataBean());
        reply.getData().setSound(server.baseUrl() + "media/voice-1.wav");
        Map<String, String> profile = new HashMap<>();
        profile.put("openid", "wx-bound");
        UMShareAPI.setTestPlatformInfo(SHARE_MEDIA.WEIXIN, profile);
        BindWechatDialog.Companion.startAction(main, reply);
        BindWechatDialog bind = Robolectric.buildActivity(BindWechatDialog.class, nextStarted(main)).setup().get();
        bind.findViewById(R.id.btnBind).performClick();
        assertTrue(await(bind::isFinishing));
        assertEquals(1, AppDataManager.INSTANCE.getUserEntity().getIs_bind());
        assertTrue(await(() -> !played.isEmpty()));
        assertEquals(sound("voice-1.wav"), played.get(0));
    }

    @Test
    public void talkPanelTypesTheTextAndHandsItOn() throws Exception {
        MainActivity main = openMain("main-talk");
        // The panel is built directly and laid over main's content at 600 by 400 so it can be
        // driven in isolation.
        MagicTalkView talk = new MagicTalkView(main);
        main.addContentView(talk, new ViewGroup.LayoutParams(600, 400));
        List<String> handed = new ArrayList<>();
        // The listeners return null to satisfy Kotlin's Unit-returning function types; each one
        // records what it was handed.
        talk.setMOnSaveClickListener(t -> { handed.add("save " + t); return null; });
        talk.setMOnShareClickListener(t -> { handed.add("share " + t); return null; });
        talk.setMOnClearClickListener(() -> { handed.add("clear"); return null; });
        TextView text = talk.findViewById(R.id.tvTalk);
        talk.showWindow("镜子里的你很好看");
        pass(200);
        // After 200 ms the text is still typing: more than none and fewer than all eight
        // characters are shown.
        assertTrue(text.getText().length() > 0 && text.getText().length() < 8);
        pass(400);
        assertEquals("镜子里的你很好看", text.getText().toString());
        assertEquals(0f, talk.getTranslationY(), 0.01f);
        talk.findViewById(R.id.btnSave).performClick();
        talk.findViewById(R.id.btnShare).performClick();
        talk.findViewById(R.id.ivClear).performClick();
        pass(400);
        // After clear and 400 ms, the panel has slid down by its full magic_talk_height.
        assertEquals(main.getResources().getDimensionPixelSize(R.dimen.magic_talk_height), talk.getTranslationY(), 0.01f);
        assertEquals(List.of("save 镜子里的你很好看", "share 镜子里的你很好看", "clear"), handed);
    }
}
