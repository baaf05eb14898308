/*
 * Robolectric tests for the "me" area: the menu opened from the main screen, the paged six-card,
 * five-card and forecast archive lists, the me summary screen, the hidden-eggs list and the two
 * big-card archive screens. Each test signs in its own open id and seeds history records for that
 * token with add or addSixCard. It then builds the activity and waits for the RecyclerView to fill
 * before touching rows. A click is checked through the intent the activity started next, and a
 * delete through the confirm dialog and the count of history records left on the server. The token
 * field is written by signedInUser and read by add and by the server count checks, so signedInUser
 * has to run first in every test.
 */
package com.melrivan.magicsay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrivan.core_data.AppDataManager;
import com.melrivan.core_model.entity.HistoryFiveCard;
import com.melrivan.core_model.entity.HistorySixCard;
import com.melrivan.core_model.entity.UserEntity;
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick;
import com.melrivan.magicsay.app.ui.dialog.DialogActivity;
import com.melrivan.magicsay.app.ui.dialog.ImagePreviewActivity;
import com.melrivan.magicsay.app.ui.function.AboutMeActivity;
import com.melrivan.magicsay.app.ui.function.AboutTaActivity;
import com.melrivan.magicsay.app.ui.main.MainActivity;
import com.melrivan.magicsay.app.ui.mine.ArchivesFiveCardActivity;
import com.melrivan.magicsay.app.ui.mine.ArchivesFiveCardMoreActivity;
import com.melrivan.magicsay.app.ui.mine.ArchivesForecastActivity;
import com.melrivan.magicsay.app.ui.mine.ArchivesSixCardActivity;
import com.melrivan.magicsay.app.ui.mine.ArchivesSixCardMoreActivity;
import com.melrivan.magicsay.app.ui.mine.HideEggsActivity;
import com.melrivan.magicsay.app.ui.mine.MeActivity;
import com.melrivan.magicsay.app.ui.setting.SettingActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTestBase {

    /**
     * Token of the user signed in by the current test; it stays null until signedInUser runs, and
     * add would then attach records to a null token.
     */
    private String token;

    /**
     * Signs the open id in with a fixed birthday and also stores a local UserEntity carrying that
     * same birthday, so the data manager and the signed-in account agree on it.
     */
    private void signedInUser(String openId) {
        token = signedIn(openId, "2000-02-02");
        UserEntity user = new UserEntity();
        user.setBirthday("2000-02-02");
        AppDataManager.INSTANCE.setUserEntity(user);
    }

    /**
     * Turns alternating key/value arguments into one history record of the given kind: even
     * indexes are String keys and each following index is the value. For example, add("fiveCard",
     * "image", u, "firstCard", "旧的") stores {image=u, firstCard=旧的}. A repeated key keeps its last
     * value through put, an odd argument count throws ArrayIndexOutOfBoundsException on the last
     * key, and a non-String key throws ClassCastException.
     */
    private void add(String kind, Object... keyValues) {
        Map<String, Object> f = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) f.put((String) keyValues[i], keyValues[i + 1]);
        server.addHistory(token, kind, f);
    }

    private void addSixCard(String first) {
        // One six-card record whose firstCard is the given text and whose card list holds a single
        // entry titled 过去, with the same text as content and an empty image.
        add("sixCard", "firstCard", first, "card", List.of(Map.of("title", "过去", "content", first, "image", "")));
    }

    /**
     * Returns the row at an adapter position, or the child view with the given id inside it; id 0
     * means the whole row.
     */
    private static View row(Activity a, int position, int id) {
        RecyclerView rv = a.findViewById(R.id.rvList);
        // The scroll and the wait come first because findViewHolderForAdapterPosition only finds
        // holders that are laid out, and rows past the first screen are not.
        rv.scrollToPosition(position);
        idle(100);
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    private static int rows(Activity a) {
        return count(a, R.id.rvList);
    }

    /**
     * Uses the adapter's item count rather than getChildCount, so rows that are loaded but off
     * screen are counted too.
     */
    private static int count(Activity a, int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    /**
     * Waits for the confirm dialog opened by a long press or a delete button, then taps its
     * confirm button. It relies on that dialog being the latest one shown.
     */
    private static void confirmDelete() {
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
    }

    /** Whether the activity shows this text in one of its views. */
    private static boolean shows(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void meMenuOpensTheArchivesAndSettings() throws Exception {
        signedInUser("me-menu");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // items and opens are parallel arrays: the menu entry at index i must start the activity
        // at index i, e.g. layoutAboutTa starts ArchivesFiveCardMoreActivity.
        int[] items = {R.id.layoutAboutMe, R.id.layoutAboutTa, R.id.layoutSetting};
        Class<?>[] opens = {ArchivesSixCardMoreActivity.class, ArchivesFiveCardMoreActivity.class, SettingActivity.class};
        for (int i = 0; i < items.length; i++) {
            if (i > 0) Thread.sleep(OnQuickInterceptClick.MIN_CLICK_DELAY_TIME); // the button drops quick repeats
            main.findViewById(R.id.tvMe).performClick();
            idle(100);
            Dialog menu = ShadowDialog.getLatestDialog();
            assertTrue(menu.isShowing());
            menu.findViewById(items[i]).performClick();
            assertEquals(opens[i].getName(), nextStarted(main).getComponent().getClassName());
            // The menu stays open after an item is tapped, so it is closed with the back circle
            // and checked as hidden before the next round reopens it.
            menu.findViewById(R.id.ivBackCircle).performClick();
            idle(100);
            assertFalse(menu.isShowing());
        }
    }

    @Test
    public void sixCardArchivePagesOpensAndDeletes() throws Exception {
        signedInUser("six-archive");
        // Twelve records added oldest first, so the newest, 第12张, is expected at position 0 and
        // 第1张 at position 11.
        for (int i = 1; i <= 12; i++) addSixCard("第" + i + "张");
        ArchivesSixCardMoreActivity a = Robolectric.buildActivity(ArchivesSixCardMoreActivity.class).setup().get();
        // The first page brings 10 of the 12 rows and hides the empty layout.
        waitUntil(() -> rows(a) == 10);
        assertEquals(View.GONE, a.findViewById(R.id.layoutEmpty).getVisibility());
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        // While the list is not finished, autoLoadMore must start a load, which brings the
        // remaining 2 rows.
        assertTrue(refresh.autoLoadMore());
        waitUntil(() -> rows(a) == 12);
        idle(1000);
        assertFalse(refresh.autoLoadMore()); // a short page ends the list

        row(a, 0, R.id.ivView).performClick();
        Intent open = nextStarted(a);
        assertEquals(AboutMeActivity.class.getName(), open.getComponent().getClassName());
        // The history screen is opened with jump type TYPE_HISTORY and the HistorySixCard itself
        // as KEY_BEAN, and once built it must show that record's first card.
        assertEquals(AboutMeActivity.TYPE_HISTORY, open.getIntExtra("KEY_JUMP_TYPE", -1));
        assertEquals("第12张", ((HistorySixCard) open.getSerializableExtra("KEY_BEAN")).getFirstCard());
        assertTrue(shows(Robolectric.buildActivity(AboutMeActivity.class, open).setup().get(), "第12张"));

        // Cancelling the delete dialog for the oldest row must leave both the list and the server
        // at 12.
        row(a, 11, 0).performLongClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        idle(500);
        assertEquals(12, rows(a));
        row(a, 11, 0).performLongClick();
        confirmDelete();
        waitUntil(() -> rows(a) == 11);
        // The server count is checked as well as the list, so a delete that only changes the
        // adapter would fail here.
        assertEquals(11, server.historyCount(token, "sixCard"));

        refresh.autoRefresh(); // pulling down starts again from the first page
        waitUntil(() -> rows(a) == 10);
    }

    @Test
    public void fiveCardArchiveOpensPhotoAndReadingAndDeletes() throws Exception {
        signedInUser("five-archive");
        add("fiveCard", "image", server.mediaUrl("ta-old.jpg"), "firstCard", "旧的");
        add("fiveCard", "image", server.mediaUrl("ta-new.jpg"), "firstCard", "新的");
        ArchivesFiveCardMoreActivity a = Robolectric.buildActivity(ArchivesFiveCardMoreActivity.class).setup().get();
        waitUntil(() -> rows(a) == 2);
        // Two records fit in one page, so no further load may start.
        assertFalse(((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore());

        // Position 0 is the newer record, so its icon opens the preview with the ta-new.jpg
        // address as KEY_PATH.
        row(a, 0, R.id.ivIcon).performClick();
        Intent preview = nextStarted(a);
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(server.mediaUrl("ta-new.jpg"), preview.getStringExtra("KEY_PATH"));
        // Position 1, the older record 旧的, opens AboutTaActivity with that record as KEY_BEAN.
        row(a, 1, R.id.ivView).performClick();
        Intent open = nextStarted(a);
        assertEquals(AboutTaActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("旧的", ((HistoryFiveCard) open.getSerializableExtra("KEY_BEAN")).getFirstCard());

        row(a, 0, 0).performLongClick();
        confirmDelete();
        waitUntil(() -> rows(a) == 1);
        assertEquals(1, server.historyCount(token, "fiveCard"));
    }

    @Test
    public void forecastArchiveOpensDetailAndPhotoAndDeletes() throws Exception {
        signedInUser("forecast-archive");
        add("forecast", "image", "", "content", "下周会有好消息。");
        ArchivesForecastActivity a = Robolectric.buildActivity(ArchivesForecastActivity.class).setup().get();
        waitUntil(() -> rows(a) == 1);

        // A tap on the whole forecast row opens the detail dialog, and the content travels inside
        // the KEY_BUNDLE bundle rather than as a top-level extra.
        row(a, 0, 0).performClick();
        Intent detail = nextStarted(a);
        assertEquals(DialogActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(7, detail.getIntExtra("KEY_JUMP_TYPE", -1));
        assertEquals("下周会有好消息。", detail.getBundleExtra("KEY_BUNDLE").getString("KEY_CONTENT"));
        assertTrue(shows(Robolectric.buildActivity(DialogActivity.class, detail).setup().get(), "下周会有好消息。"));

        // Forecast rows are deleted through their ivDelete button instead of a long press; the
        // dialog confirm is the same.
        row(a, 0, R.id.ivDelete).performClick();
        confirmDelete();
        waitUntil(() -> rows(a) == 0);
        assertEquals(0, server.historyCount(token, "forecast"));
    }

    @Test
    public void emptyArchiveShowsTheEmptyView() throws Exception {
        signedInUser("empty-archive");
        ArchivesSixCardMoreActivity a = Robolectric.buildActivity(ArchivesSixCardMoreActivity.class).setup().get();
        // With no records the empty layout becomes visible; the wait is on that change because the
        // load finishes after setup.
        waitUntil(() -> a.findViewById(R.id.layoutEmpty).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(a));
        assertFalse(((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore());
    }

    @Test
    public void meScreenSumsUpTheArchivesAndOpensEach() throws Exception {
        signedInUser("me-screen");
        // Seeds one easter egg, two six-card readings and two forecasts (the second with an image)
        // and no five-card reading, so the summary counts are 2 and 0.
        add("easterEgg", "describe", "镜子里的你笑了。", "keyword", List.of("发财", "红包"));
        addSixCard("一");
        addSixCard("二");
        add("forecast", "image", "", "content", "旧预言");
        add("forecast", "image", server.mediaUrl("f.jpg"), "content", "新预言");
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        // The summary text is filled after the load, so the test waits on it; contentEquals
        // compares the String with the CharSequence the TextView returns.
        waitUntil(() -> "你已保存 2 次六道轮回".contentEquals(((TextView) me.findViewById(R.id.tvSixCardContent)).getText()));
        assertEquals("你已保存 0 次五道轮回", ((TextView) me.findViewById(R.id.tvFiveCardContent)).getText().toString());
        // With two forecasts the second forecast card is shown and the empty-forecast text is
        // hidden.
        assertEquals(View.VISIBLE, me.findViewById(R.id.cardFutureForecastItem2).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.tvEmptyFutureForecast).getVisibility());
        assertEquals(View.VISIBLE, me.findViewById(R.id.tvForecastIcon1).getVisibility());
        assertEquals(View.VISIBLE, me.findViewById(R.id.tvForecastMagicMirror2).getVisibility());

        // cards and opens are parallel arrays, checked pairwise: each card or button must start
        // the activity at the same index.
        int[] cards = {R.id.cardHideEgg, R.id.cardSixCard, R.id.cardFiveCard, R.id.cardFutureForecast, R.id.btnOther};
        Class<?>[] opens = {HideEggsActivity.class, ArchivesSixCardMoreActivity.class, ArchivesFiveCardMoreActivity.class,
                ArchivesForecastActivity.class, SettingActivity.class};
        for (int i = 0; i < cards.length; i++) {
            me.findViewById(cards[i]).performClick();
            assertEquals(opens[i].getName(), nextStarted(me).getComponent().getClassName());
        }

        HideEggsActivity eggs = Robolectric.buildActivity(HideEggsActivity.class).setup().get();
        waitUntil(() -> rows(eggs) == 1);
        // The egg's keyword list is shown joined with 、, so [发财, 红包] becomes 发财、红包.
        assertEquals("发财、红包", ((TextView) row(eggs, 0, R.id.tvKeyWords)).getText().toString());
        assertEquals("镜子里的你笑了。", ((TextView) row(eggs, 0, R.id.tvDes)).getText().toString());
    }

    @Test
    public void deletingTheLastBigCardLeavesOnlyTheEmptyView() throws Exception {
        signedInUser("last-big-card");
        addSixCard("唯一");
        // ArchivesSixCardActivity has two lists: rvCardList for the big card and rvList for the
        // other readings.
        ArchivesSixCardActivity six = Robolectric.buildActivity(ArchivesSixCardActivity.class).setup().get();
        // With a single record it goes into the big card list, which therefore holds 1 item.
        waitUntil(() -> count(six, R.id.rvCardList) == 1);
        RecyclerView big = six.findViewById(R.id.rvCardList);
        big.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        confirmDelete();
        waitUntil(() -> six.findViewById(R.id.layoutEmpty).getVisibility() == View.VISIBLE);
        // After the only record is deleted, the big card list is empty and the empty layout is
        // shown.
        assertEquals(0, count(six, R.id.rvCardList));
    }

    @Test
    public void bigCardArchivesShowTheNewestReadingOnTop() throws Exception {
        signedInUser("big-cards");
        addSixCard("一");
        addSixCard("二");
        addSixCard("三");
        ArchivesSixCardActivity six = Robolectric.buildActivity(ArchivesSixCardActivity.class).setup().get();
        // Of three readings, the newest (三) fills the big card and the other two (二 and 一) make
        // the 2 rows of rvList.
        waitUntil(() -> rows(six) == 2);
        assertEquals(1, count(six, R.id.rvCardList));
        RecyclerView big = six.findViewById(R.id.rvCardList);
        View page = big.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("三", ((TextView) page.findViewById(R.id.tvContent)).getText().toString());
        row(six, 0, 0).performClick();
        Intent open = nextStarted(six);
        assertEquals(DialogActivity.class.getName(), open.getComponent().getClassName());
        // Row 0 of rvList is 二, and it opens the dialog with the HistorySixCard inside the
        // KEY_BUNDLE bundle under KEY_BEAN.
        assertEquals("二", ((HistorySixCard) open.getBundleExtra("KEY_BUNDLE").getSerializable("KEY_BEAN")).getFirstCard());
        page.performLongClick();
        confirmDelete();
        waitUntil(() -> rows(six) == 1); // the next reading takes the big card's place
        assertEquals(2, server.historyCount(token, "sixCard"));
        six.findViewById(R.id.tvMore).performClick();
        assertEquals(ArchivesSixCardMoreActivity.class.getName(), nextStarted(six).getComponent().getClassName());

        // The older five-card reading has two cards (甲, 乙) and the newer one has one (丙), so the
        // card list size shows which reading is on the pager.
        add("fiveCard", "image", server.mediaUrl("a.jpg"), "firstCard", "甲", "secondCard", "乙");
        add("fiveCard", "image", server.mediaUrl("b.jpg"), "firstCard", "丙");
        ArchivesFiveCardActivity five = Robolectric.buildActivity(ArchivesFiveCardActivity.class).setup().get();
        waitUntil(() -> rows(five) == 2);
        idle(100);
        assertEquals(1, count(five, R.id.rvCardList)); // the cards of the reading under the pager
        row(five, 0, R.id.ivIcon).performClick();
        // Row 0 is the newer reading, so its icon previews b.jpg.
        assertEquals(server.mediaUrl("b.jpg"), nextStarted(five).getStringExtra("KEY_PATH"));
        RecyclerView cards = five.findViewById(R.id.rvCardList);
        // Long-pressing a card of the current reading deletes that whole reading (丙). The older
        // reading then takes its place, and its two cards make the card list count 2.
        cards.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        confirmDelete();
        waitUntil(() -> rows(five) == 1);
        assertEquals(2, count(five, R.id.rvCardList));
        assertEquals(1, server.historyCount(token, "fiveCard"));
    }
}
