/*
 * Robolectric tests drive the reading screens, opened from the main menu or from the start helpers
 * of the activities, pay for cards through the pay-type dialog using PayTask's test result status,
 * and then compare what the screens show with the readings and orders the server recorded for the
 * signed-in token. Most flows share one chain: a tap starts an activity, nextStarted picks up its
 * intent, open checks the target class and builds it, and idle or waitUntil let queued work settle
 * before an assertion. payWithAlipay acts on ShadowDialog's latest dialog, so it has to follow a
 * tap that has just shown the pay dialog. PayTask's status and ShadowFaceDetector's face count are
 * static, so the status is cleared after each test and the face count is set before each pick.
 */
package com.melrivan.magicsay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melrivan.core_model.entity.HistoryFiveCard;
import com.melrivan.core_model.entity.HistorySixCard;
import com.melrivan.core_model.entity.OrderFiveCard;
import com.melrivan.core_model.entity.OrderSixCard;
import com.melrivan.core_model.entity.WsReceive;
import com.melrivan.core_model.event.EventPayResult;
import com.melrivan.host.ShadowFaceDetector;
import com.melrivan.magicsay.app.ui.dialog.DialogActivity;
import com.melrivan.magicsay.app.ui.dialog.ImagePreviewActivity;
import com.melrivan.magicsay.app.ui.function.AboutMeActivity;
import com.melrivan.magicsay.app.ui.function.AboutTaActivity;
import com.melrivan.magicsay.app.ui.function.FunctionAboutMeActivity;
import com.melrivan.magicsay.app.ui.function.FunctionAboutTaActivity;
import com.melrivan.magicsay.app.ui.main.MainActivity;
import com.melrivan.magicsay.app.ui.share.ShareActivity;
import com.melrivan.magicsay.app.utils.ExoMusicPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The readings: About me, About Ta, the card dialogs and the forecast, paid through the billing stand-in's test call. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFaceDetector.class)
public class ReadingTest extends AppTestBase {

    /**
     * Runs after every test so that a status set by payWithAlipay cannot carry into the next test;
     * the unpaid-order test depends on the status being back to null.
     */
    @After
    public void unpaidAgain() {
        PayTask.setTestResultStatus(null);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checking the target class first means a tap that started the wrong screen fails here,
        // naming both classes, rather than later on a missing view.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume, so its views and click
        // listeners exist when get returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // activity has no view with this id.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void layOut(RecyclerView list) {
        // The measure pass is made by hand, exactly 1080 pixels wide and at most 1920 high, so
        // that the list binds its items now and findViewHolderForAdapterPosition can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // The height comes from the measure pass, so a short list is laid out only as tall as its
        // content and a long one is capped at 1920.
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        idle(100);
    }

    /** Taps the item at this position of a list. */
    private static void tapItem(RecyclerView list, int position) {
        // Passing View.NO_ID makes item only lay out and scroll to the position without reading a
        // view, so that the holder fetched next exists.
        item(list, position, View.NO_ID);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // would throw a NullPointerException here.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(100);
    }

    /** Pays with Alipay in the pay-type dialog the last tap opened (the billing stand-in answers paid). */
    private static void payWithAlipay() throws InterruptedException {
        // The status is set before the dialog is touched, so the pay call made on confirm already
        // sees it.
        PayTask.setTestResultStatus("9000");
        idle(100);
        // This is the pay-type dialog only when the caller's tap opened it just before; otherwise
        // these id lookups hit some other dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Alipay is selected first and confirm tapped second, the order the dialog needs before it
        // pays.
        dialog.findViewById(R.id.layoutSelectPayAlipay).performClick();
        dialog.findViewById(R.id.btnConfirmPay).performClick();
    }

    @Test
    public void aboutMeShowsTheFreeCardAndUnlocksABoughtOne() throws Exception {
        // The returned token keys every server query below, so the records checked belong to this
        // user only.
        String token = signedIn("read-me", "2000-01-01");
        // The camera permission is granted before MainActivity is built, so the About-me screen
        // starts with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ivMainAboutMe).performClick();
        FunctionAboutMeActivity function = open(FunctionAboutMeActivity.class, nextStarted(main));
        idle(600);
        function.findViewById(R.id.btnConfirm).performClick();
        AboutMeActivity me = open(AboutMeActivity.class, nextStarted(function));
        // The camera screen finishes itself once it hands over to the reading.
        assertTrue(function.isFinishing());

        RecyclerView list = me.findViewById(R.id.rvList);
        // Seven items: item 0 is the layout toggle tapped below, and the card texts come from the
        // server's six-card record.
        waitUntil(() -> list.getAdapter().getItemCount() == 7);
        // Before any payment the record's firstCard is what the screen shows, and the single-buy
        // bar stays hidden for it.
        Map<String, Object> reading = server.historyRecords(token, "sixCard").get(0);
        assertEquals("现状", text(me, R.id.tvTitle));
        assertEquals(reading.get("firstCard"), text(me, R.id.tvContent));
        assertEquals(View.GONE, me.findViewById(R.id.flSingleBuy).getVisibility());
        tapItem(list, 0); // the first item turns the strip into a grid and back
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(View.GONE, me.findViewById(R.id.ivBackCircle).getVisibility());
        tapItem(list, 0);
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(View.VISIBLE, me.findViewById(R.id.ivBackCircle).getVisibility());

        // Position 2 is a locked card, so selecting it shows the single-buy bar with its price.
        tapItem(list, 2);
        assertEquals("发展", text(me, R.id.tvTitle));
        assertEquals(View.VISIBLE, me.findViewById(R.id.flSingleBuy).getVisibility());
        assertEquals("1.2元开启", text(me, R.id.btnSingleBuy));
        me.findViewById(R.id.btnSingleBuy).performClick();
        payWithAlipay();
        // The bar hides only once the paid result has been handled.
        waitUntil(() -> me.findViewById(R.id.flSingleBuy).getVisibility() == View.GONE);

        List<Map<String, Object>> orders = server.orders(token);
        // The single-card buy is stored with goods_type "7".
        assertEquals("7", orders.get(0).get("goods_type"));
        reading = server.historyRecords(token, "sixCard").get(0);
        // The buy fills secondCard of the same record instead of adding a second record.
        assertEquals(1, server.historyCount(token, "sixCard"));
        assertFalse(reading.get("secondCard").toString().isEmpty());
        assertEquals(reading.get("secondCard"), text(me, R.id.tvContent));
        // Only the bought card is filled: thirdCard stays an empty string, and the card list holds
        // two entries.
        assertEquals("", reading.get("thirdCard"));
        assertEquals(2, ((List<?>) reading.get("card")).size());

        // onKeyDown is called directly to send a back press; here the screen asks first, and only
        // the dialog's confirm finishes it.
        me.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(100);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(me.getString(R.string.activity_exit_hint), ((TextView) ask.findViewById(R.id.tvTitle)).getText().toString());
        assertFalse(me.isFinishing());
        ask.findViewById(R.id.btnConfirm).performClick();
        idle(100);
        assertTrue(me.isFinishing());
    }

    /** Taps the photo of Ta and answers the system photo picker with a photo holding this many faces. */
    private static void pickTa(FunctionAboutTaActivity function, String photo, int faces) throws InterruptedException {
        // The count is static, so it is set before the pick and holds for the detection the result
        // triggers.
        ShadowFaceDetector.setFaceCount(faces);
        function.findViewById(R.id.ivImage).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(function).getNextStartedActivityForResult();
        // The tap has to start the system photo picker for a result; the reply then carries a file
        // Uri to the generated photo.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.getAction());
        shadowOf(function).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo))));
        // Sleeping between idles gives work running off the main looper time to finish and post
        // its outcome before the caller asserts.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            idle(100);
        }
    }

    private FunctionAboutTaActivity functionAboutTa() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh MainActivity is built on each call, and its About-Ta tile has to start
        // FunctionAboutTaActivity.
        main.findViewById(R.id.ivMainAboutTa).performClick();
        return open(FunctionAboutTaActivity.class, nextStarted(main));
    }

    @Test
    public void aboutTaTakesAOneFacePhotoUploadsItAndUnlocksABoughtCard() throws Exception {
        String token = signedIn("read-ta", "2000-01-01");
        FunctionAboutTaActivity function = functionAboutTa();
        String photo = UploadTest.photo("ta.jpg", 300, 400, 0xFFCC8844);
        // One face is the only count the screen accepts (the next test covers 0 and 2), so confirm
        // goes on to the reading.
        pickTa(function, photo, 1);
        function.findViewById(R.id.btnConfirm).performClick();
        Intent started = nextStarted(function);
        // The local path of the picked photo is handed on under KEY_PATH.
        assertEquals(photo, started.getStringExtra("KEY_PATH"));
        AboutTaActivity ta = open(AboutTaActivity.class, started);
        assertTrue(function.isFinishing());

        RecyclerView list = ta.findViewById(R.id.rvList);
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("贵人相助", text(ta, R.id.tvTitle));
        // Item 3 is a locked card priced 3.9 here, against 1.2 for the About-me card.
        tapItem(list, 3);
        assertEquals("Ta的另一面", text(ta, R.id.tvTitle));
        assertEquals("3.9元开启", text(ta, R.id.btnSingleBuy));
        ta.findViewById(R.id.btnSingleBuy).performClick();
        // The test waits for a showing dialog before paying, because payWithAlipay acts on
        // whichever dialog is latest.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        payWithAlipay();
        waitUntil(() -> ta.findViewById(R.id.flSingleBuy).getVisibility() == View.GONE);

        Map<String, Object> order = server.orders(token).get(0);
        assertEquals("14", order.get("goods_type"));
        String image = order.get("image").toString();
        // The order carries the uploaded photo's URL, under the server's media base and inside
        // user/fivecard/, and the five-card record stores the same URL.
        assertTrue(image, image.startsWith(server.mediaUrl("")) && image.contains("user/fivecard/"));
        Map<String, Object> reading = server.historyRecords(token, "fiveCard").get(0);
        assertEquals(image, reading.get("image"));
        // Buying item 3 shows the record's thirdCard.
        assertEquals(reading.get("thirdCard"), text(ta, R.id.tvContent));

        ta.findViewById(R.id.ivImage).performClick();
        Intent preview = nextStarted(ta);
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets the local path of the picked photo, not the uploaded URL.
        assertEquals(photo, preview.getStringExtra("KEY_PATH"));
    }

    @Test
    public void aboutTaTakesOnlyAPhotoWithExactlyOneFace() throws Exception {
        signedIn("read-ta-faces", "2000-01-01");
        FunctionAboutTaActivity function = functionAboutTa();
        String photo = UploadTest.photo("crowd.jpg", 300, 400, 0xFF4488CC);
        // Two faces are rejected with their own toast.
        pickTa(function, photo, 2);
        assertEquals(function.getString(R.string.hint_more_face), ShadowToast.getTextOfLatestToast());
        Thread.sleep(1000); // the photo drops quick repeat taps
        pickTa(function, photo, 0);
        // Zero faces gets a different toast, so the two rejections can be told apart.
        assertEquals(function.getString(R.string.hint_no_face), ShadowToast.getTextOfLatestToast());
        // With no accepted photo, confirm only prompts for Ta's picture and does not move on.
        function.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请先上传Ta的图片", ShadowToast.getTextOfLatestToast());
        assertFalse(function.isFinishing());
    }

    /** DialogActivity of this type, opened with DialogActivity.startAction as the socket's pages would be. */
    private static DialogActivity dialog(int type, Bundle bundle) {
        // A plain Activity is the host, so the intent that startAction fires can be read back from
        // its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DialogActivity.Companion.startAction(host, type, bundle);
        DialogActivity d = open(DialogActivity.class, shadowOf(host).getNextStartedActivity());
        // Lets the dialog's setup work run before the caller reads its views.
        idle(100);
        return d;
    }

    private static Bundle sound(String name) {
        Bundle b = new Bundle();
        // The sound URL points at the named .wav file under the server's media base.
        b.putString("KEY_SOUND_URL", server.mediaUrl(name + ".wav"));
        return b;
    }

    /** The text of this view in the list's item, scrolled to it and laid out. */
    private static String item(RecyclerView list, int position, int id) {
        layOut(list);
        // Scrolling first brings a position beyond the first screen, such as the sixth card, into
        // the laid-out range.
        list.scrollToPosition(position);
        idle(100);
        return read(list, position, id);
    }

    /** The text of this view in the list's item as a layout pass shows it. */
    private static String shown(RecyclerView list, int position, int id) {
        layOut(list);
        // Unlike item there is no scroll, so it reads only what the current layout already shows.
        return read(list, position, id);
    }

    private static String read(RecyclerView list, int position, int id) {
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // NO_ID returns null; callers pass it when they only need the item laid out.
        return id == View.NO_ID ? null : ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void oneKeyCardDialogsPlayTheirSoundAndOpenTheirDetailOncePaid() throws Exception {
        String token = signedIn("read-one-key", "2000-01-01");
        // Every media source reports 1000 ms long with no preparation delay, so the player can
        // start and count as playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0)); // the phone plays it
        DialogActivity six = dialog(DialogActivity.TYPE_SIX_CARD, sound("six"));
        // ExoMusicPlayer is a singleton; its playing flag shows the dialog started the sound from
        // KEY_SOUND_URL.
        waitUntil(ExoMusicPlayer.INSTANCE::isPlaying);
        six.findViewById(R.id.oneKeyOpen).performClick();
        payWithAlipay();
        // Once paid, the dialog starts its detail type, with the order bean under KEY_BUNDLE, and
        // finishes.
        Intent started = nextStarted(six);
        assertEquals(DialogActivity.TYPE_SIX_CARD_DETAIL, started.getIntExtra("KEY_JUMP_TYPE", -1));
        assertTrue(started.getBundleExtra("KEY_BUNDLE").getSerializable("KEY_BEAN") instanceof OrderSixCard);
        assertTrue(six.isFinishing());
        DialogActivity detail = open(DialogActivity.class, started);
        RecyclerView cards = detail.findViewById(R.id.rvList);
        waitUntil(() -> cards.getAdapter().getItemCount() == 6);
        Map<String, Object> reading = server.historyRecords(token, "sixCard").get(0);
        // Position 5 is the last of six, so item scrolls to it before reading.
        assertEquals(reading.get("sixthCard"), item(cards, 5, R.id.tvContent));
        // A one-key buy fills all six cards of the record.
        assertEquals(6, ((List<?>) reading.get("card")).size());

        DialogActivity five = dialog(DialogActivity.TYPE_FIVE_CARD, sound("five"));
        // The five-card dialog is paid without waiting for its sound.
        five.findViewById(R.id.oneKeyOpen).performClick();
        payWithAlipay();
        started = nextStarted(five);
        assertEquals(DialogActivity.TYPE_FIVE_CARD_DETAIL, started.getIntExtra("KEY_JUMP_TYPE", -1));
        assertTrue(started.getBundleExtra("KEY_BUNDLE").getSerializable("KEY_BEAN") instanceof OrderFiveCard);
        detail = open(DialogActivity.class, started);
        RecyclerView fiveCards = detail.findViewById(R.id.rvList);
        waitUntil(() -> fiveCards.getAdapter().getItemCount() == 5);
        reading = server.historyRecords(token, "fiveCard").get(0);
        assertEquals(reading.get("firstCard"), item(fiveCards, 0, R.id.tvContent));
        // The second order made for this token is expected at index 1: the five-card buy, with
        // goods_type "2".
        assertEquals("2", server.orders(token).get(1).get("goods_type"));
    }

    @Test
    public void sixCardSingleDialogUnlocksEachBoughtCardAndProratesOneKey() throws Exception {
        String token = signedIn("read-six-single", "2000-01-01");
        DialogActivity single = dialog(DialogActivity.TYPE_SIX_CARD_SINGLE, sound("single"));
        RecyclerView cards = single.findViewById(R.id.rvList);
        // The six cards are counted right after opening, without waiting for a load.
        assertEquals(6, cards.getAdapter().getItemCount());
        // item is called here only to lay out and scroll to the third card, so its buy button
        // exists.
        item(cards, 2, R.id.tvContent);
        TextView button = cards.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btnSingleBuy);
        assertEquals("3.2元开启", button.getText().toString());
        button.performClick();
        payWithAlipay();
        // After one single buy the one-key label falls to 10.
        waitUntil(() -> "10元一键开启".equals(text(single, R.id.oneKeyOpen)));
        Map<String, Object> reading = server.historyRecords(token, "sixCard").get(0);
        assertEquals(reading.get("thirdCard"), item(cards, 2, R.id.tvContent));
        assertEquals("8", server.orders(token).get(0).get("goods_type"));
        assertEquals("3.2", server.orders(token).get(0).get("amount")); // the amount on the button tapped

        // The pause spaces this buy from the previous one, as the About-Ta test does between its
        // repeated photo taps.
        Thread.sleep(1000);
        item(cards, 4, R.id.tvContent);
        cards.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.btnSingleBuy).performClick();
        payWithAlipay();
        // The second buy lowers the one-key price again, to 8.
        waitUntil(() -> "8元一键开启".equals(text(single, R.id.oneKeyOpen)));
        assertEquals(1, server.historyCount(token, "sixCard")); // the second card adds to the same reading
        reading = server.historyRecords(token, "sixCard").get(0);
        assertEquals(reading.get("fifthCard"), item(cards, 4, R.id.tvContent));
        // The card bought first stays open.
        assertEquals(reading.get("thirdCard"), item(cards, 2, R.id.tvContent));

        single.findViewById(R.id.oneKeyOpen).performClick();
        payWithAlipay();
        // One-key pays the rest: the label reads 0 and the one-key bar becomes INVISIBLE, not
        // GONE.
        waitUntil(() -> "0元一键开启".equals(text(single, R.id.oneKeyOpen)));
        assertEquals(View.INVISIBLE, single.findViewById(R.id.layoutOneKey).getVisibility());
        reading = server.historyRecords(token, "sixCard").get(0);
        assertEquals(reading.get("sixthCard"), shown(cards, 5, R.id.tvContent)); // the cards on screen open too
        // firstCard, which was never bought singly, opens with the others.
        assertEquals(reading.get("firstCard"), item(cards, 0, R.id.tvContent));
    }

    @Test
    public void fiveCardSingleDialogUploadsThePhotoOnceForItsBuys() throws Exception {
        String token = signedIn("read-five-single", "2000-01-01");
        Bundle args = sound("five-single");
        // KEY_PATH gives the local photo to upload together with the first buy.
        args.putString("KEY_PATH", UploadTest.photo("ta-single.jpg", 300, 400, 0xFF884422));
        DialogActivity single = dialog(DialogActivity.TYPE_FIVE_CARD_SINGLE, args);
        RecyclerView cards = single.findViewById(R.id.rvList);
        // Cards 1 and 3 are bought one after the other, each through its own button.
        for (int card : new int[] {1, 3}) {
            item(cards, card, R.id.tvContent);
            cards.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.btnSingleBuy).performClick();
            waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            payWithAlipay();
            // Both buys have to land in one five-card record; each round waits until its card's
            // field (secondCard for 1, fourthCard for 3) is no longer empty.
            waitUntil(() -> server.historyCount(token, "fiveCard") == 1
                    && !server.historyRecords(token, "fiveCard").get(0).get(card == 1 ? "secondCard" : "fourthCard").equals(""));
            Thread.sleep(1000);
        }
        // After both single buys the one-key label reads 7.
        waitUntil(() -> "7元一键开启".equals(text(single, R.id.oneKeyOpen)));
        Map<String, Object> reading = server.historyRecords(token, "fiveCard").get(0);
        assertEquals(reading.get("fourthCard"), item(cards, 3, R.id.tvContent));
        List<Map<String, Object>> orders = server.orders(token);
        // The orders keep the order of the buys: goods_type "13" for card 1, then "15" for card 3.
        assertEquals(Arrays.asList("13", "15"), Arrays.asList(orders.get(0).get("goods_type"), orders.get(1).get("goods_type")));
        assertTrue(orders.get(0).get("image").toString().contains("user/fivecard/"));
        // Both orders and the record share one image URL, so the photo went up once and was reused
        // by the second buy.
        assertEquals(orders.get(0).get("image"), orders.get(1).get("image"));
        assertEquals(orders.get(0).get("image"), reading.get("image"));
    }

    /** A socket reply carrying the forecast, weekly summary and sharp-tongue texts. */
    private static WsReceive wsReceive() {
        WsReceive.ForecastBean forecast = new WsReceive.ForecastBean();
        forecast.setId(7);
        // This text is what the locked forecast shows until it is paid for.
        forecast.setContent("下周……（开启后可见）");
        WsReceive.ContentBean week = new WsReceive.ContentBean();
        week.setContent("这一周你过得很充实。");
        WsReceive.ContentBean sharp = new WsReceive.ContentBean();
        sharp.setContent("别再熬夜了，黑眼圈都比你先到。");
        WsReceive.BodyBean body = new WsReceive.BodyBean();
        body.setForecast(forecast);
        body.setWeek(week);
        body.setSharpTongue(sharp);
        WsReceive.DataBean data = new WsReceive.DataBean();
        data.setBody(body);
        WsReceive ws = new WsReceive();
        // The reply is marked successful, and its body carries the forecast, week and sharpTongue
        // contents that the three dialogs read.
        ws.setSuccess(true);
        ws.setData(data);
        return ws;
    }

    private static Bundle forecastArgs(String photo) {
        Bundle args = new Bundle();
        args.putString("KEY_PATH", photo);
        // The socket reply travels as a Serializable under KEY_BEAN.
        args.putSerializable("KEY_BEAN", wsReceive());
        // false makes the forecast open locked.
        args.putBoolean("KEY_UNLOCKED", false);
        return args;
    }

    /** Taps a link of a reading dialog and opens the dialog it starts. */
    private static DialogActivity follow(DialogActivity from, int link, int type) throws InterruptedException {
        from.findViewById(link).performClick();
        Intent started = nextStarted(from);
        // The started intent names the dialog type to show under KEY_JUMP_TYPE.
        assertEquals(type, started.getIntExtra("KEY_JUMP_TYPE", -1));
        idle(100);
        // The dialog finishes itself as it moves on to the next reading.
        assertTrue(from.isFinishing());
        return open(DialogActivity.class, started);
    }

    @Test
    public void forecastUnlocksOncePaidAndLinksToTheOtherReadings() throws Exception {
        String token = signedIn("read-forecast", "2000-01-01");
        String photo = UploadTest.photo("me-forecast.jpg", 300, 400, 0xFF226688);
        DialogActivity forecast = dialog(DialogActivity.TYPE_FUTURE_FORECAST, forecastArgs(photo));
        assertEquals("下周……（开启后可见）", text(forecast, R.id.tvContent));
        assertEquals(View.VISIBLE, forecast.findViewById(R.id.layoutLocked).getVisibility());
        // The forecast is priced at 3.
        assertEquals("3元开启", text(forecast, R.id.oneKeyOpen));
        forecast.findViewById(R.id.oneKeyOpen).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        payWithAlipay();
        waitUntil(() -> forecast.findViewById(R.id.layoutLocked).getVisibility() == View.GONE);

        Map<String, Object> order = server.orders(token).get(0);
        // The forecast order has goods_type "0", and its image lies under user/forecast/.
        assertEquals("0", order.get("goods_type"));
        assertTrue(order.get("image").toString().contains("user/forecast/"));
        Map<String, Object> saved = server.historyRecords(token, "forecast").get(0);
        assertEquals(order.get("image"), saved.get("image"));
        String content = saved.get("content").toString();
        // Once paid, the saved content replaces the locked text.
        assertEquals(content, text(forecast, R.id.tvContent));

        DialogActivity week = follow(forecast, R.id.tvWeeklySummary, DialogActivity.TYPE_WEEKLY_SUMMARY);
        assertEquals("这一周你过得很充实。", text(week, R.id.tvContent));
        // The weekly dialog uses the tvWeeklySummary id for its link to the sharp-tongue reading.
        DialogActivity sharp = follow(week, R.id.tvWeeklySummary, DialogActivity.TYPE_SHARP_TONGUE);
        assertEquals("别再熬夜了，黑眼圈都比你先到。", text(sharp, R.id.tvContent));
        sharp.findViewById(R.id.ivIcon).performClick();
        // The icon opens the local photo path passed in through KEY_PATH.
        assertEquals(photo, nextStarted(sharp).getStringExtra("KEY_PATH"));
        sharp.findViewById(R.id.btnShare).performClick();
        Intent share = nextStarted(sharp);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The share screen gets a fixed title and the sharp-tongue text under KEY_BUNDLE.
        assertEquals("当前状态", share.getBundleExtra("KEY_BUNDLE").getString("KEY_TITLE"));
        assertEquals("别再熬夜了，黑眼圈都比你先到。", share.getBundleExtra("KEY_BUNDLE").getString("KEY_CONTENT"));
        // The pause spaces this tap from the previous link tap.
        Thread.sleep(1000);
        DialogActivity again = follow(sharp, R.id.tvFutureForecast, DialogActivity.TYPE_FUTURE_FORECAST);
        assertEquals(content, text(again, R.id.tvContent)); // the bought forecast stays open
        assertEquals(View.GONE, again.findViewById(R.id.layoutLocked).getVisibility());
        // Reopening the bought forecast creates no second order.
        assertEquals(1, server.orders(token).size());
    }

    @Test
    public void unpaidOrUnknownOrdersLeaveTheForecastLocked() throws Exception {
        String token = signedIn("read-unpaid", "2000-01-01");
        DialogActivity forecast = dialog(DialogActivity.TYPE_FUTURE_FORECAST,
                forecastArgs(UploadTest.photo("me-unpaid.jpg", 300, 400, 0xFF662288)));
        forecast.findViewById(R.id.oneKeyOpen).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // PayTask's status is still null, because unpaidAgain cleared it after the previous test.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.layoutSelectPayAlipay).performClick();
        dialog.findViewById(R.id.btnConfirmPay).performClick(); // the billing stand-in answers unpaid
        waitUntil(() -> forecast.getString(R.string.toast_pay_failure).equals(ShadowToast.getTextOfLatestToast()));
        // The failed payment still leaves one order on the server.
        assertEquals(1, server.orders(token).size());

        // A success event is posted by hand with an order number the server does not know; the
        // screen checks it, shows the not-found toast and stays locked.
        LiveEventBus.get("EVENT_PAY_SUCCESS").post(new EventPayResult("0", "20000101000000000000"));
        waitUntil(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, forecast.findViewById(R.id.layoutLocked).getVisibility());
        assertEquals("下周……（开启后可见）", text(forecast, R.id.tvContent));
        // No forecast record is saved for an unconfirmed order.
        assertEquals(0, server.historyCount(token, "forecast"));
    }

    @Test
    public void historyModeShowsTheStoredReadingWithoutTheNetwork() throws Exception {
        String token = signedIn("read-history", "2000-01-01");
        HistorySixCard six = new HistorySixCard();
        // Two cards are built locally with empty images, so the screen has nothing to load from
        // the network.
        for (String title : new String[] {"现状", "发展"}) {
            HistorySixCard.Card card = new HistorySixCard.Card();
            card.setTitle(title);
            card.setContent(title + "：旧的解读");
            card.setImage("");
            six.getCard().add(card);
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AboutMeActivity.Companion.startActionHistory(host, six);
        AboutMeActivity me = open(AboutMeActivity.class, shadowOf(host).getNextStartedActivity());
        idle(100);
        // Three items for two cards: one more than the card count, as with seven items for six
        // cards in the live reading.
        assertEquals(3, ((RecyclerView) me.findViewById(R.id.rvList)).getAdapter().getItemCount());
        assertEquals("现状：旧的解读", text(me, R.id.tvContent));
        // History mode hides the one-key bar.
        assertEquals(View.GONE, me.findViewById(R.id.layoutOneKey).getVisibility());
        me.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(100);
        assertTrue(me.isFinishing()); // leaves without asking

        HistoryFiveCard five = new HistoryFiveCard();
        five.setImage(server.mediaUrl("ta-history.jpg"));
        // The five-card history reuses the second six-card card.
        five.getCard().add(six.getCard().get(1));
        AboutTaActivity.Companion.startActionHistory(host, five);
        AboutTaActivity ta = open(AboutTaActivity.class, shadowOf(host).getNextStartedActivity());
        idle(100);
        assertEquals("发展：旧的解读", text(ta, R.id.tvContent));
        assertEquals(View.GONE, ta.findViewById(R.id.layoutOneKey).getVisibility());
        ta.findViewById(R.id.ivImage).performClick();
        // The preview gets the stored URL, since history mode has no local path.
        assertEquals(server.mediaUrl("ta-history.jpg"), nextStarted(ta).getStringExtra("KEY_PATH"));

        AboutTaActivity.Companion.startActionHistory(host, null);
        // A null history makes AboutTaActivity finish as soon as it opens.
        assertTrue(open(AboutTaActivity.class, shadowOf(host).getNextStartedActivity()).isFinishing());
        // History mode stores no readings on the server.
        assertEquals(0, server.historyCount(token, "sixCard") + server.historyCount(token, "fiveCard"));
    }
}
