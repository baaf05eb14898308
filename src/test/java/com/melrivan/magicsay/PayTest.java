/*
 * Robolectric tests for buying a reading from the six-card DialogActivity, the sale-word password
 * dialog, the WeChat pay callback activity, and the pay records and pay page screens.
 * sixCardDialog opens the dialog from a bare host activity and registers onPaid on the
 * EVENT_PAY_SUCCESS bus, so paid gathers each success event the test causes. pay taps the buy
 * button, picks Alipay or keeps the preselected type, confirms, and then lets queued work finish
 * through settle. Results are read back from the server's order list for the token, from the paid
 * events and from the latest toast. unpaidAgain runs after every test to clear the Alipay test
 * status and remove the observer.
 */
package com.melrivan.magicsay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melrivan.core_common.rx.RxBus;
import com.melrivan.core_data.AppDataManager;
import com.melrivan.core_model.event.EventPayResult;
import com.melrivan.magicsay.app.ui.dialog.DialogActivity;
import com.melrivan.magicsay.app.ui.pay.PayPageActivity;
import com.melrivan.magicsay.app.ui.pay.PayRecordsActivity;
import com.melrivan.magicsay.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class PayTest extends AppTestBase {
    /**
     * Success events seen by onPaid in the current test; JUnit makes a new test instance per test
     * method, so the list starts empty each time.
     */
    private final List<EventPayResult> paid = new ArrayList<>();
    /**
     * A single observer object is kept in a field so that removeObserver in unpaidAgain removes
     * the same instance that sixCardDialog registered.
     */
    private final androidx.lifecycle.Observer<EventPayResult> onPaid = paid::add;

    @After
    public void unpaidAgain() {
        // The Alipay status is set through a static call, so it is reset here, otherwise a later
        // test would still see the status a success test chose.
        PayTask.setTestResultStatus(null);
        LiveEventBus.get("EVENT_PAY_SUCCESS", EventPayResult.class).removeObserver(onPaid);
    }

    /** The activity a screen's startAction started from the given one. */
    private static <T extends Activity> T follow(Class<T> type, Activity from) {
        // The host's next started intent is built into the requested activity type and taken
        // through setup; this fails if the host started nothing.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** The six-card dialog (DialogActivity type 0), one of the screens that sell a reading. */
    private DialogActivity sixCardDialog() {
        // A plain Activity acts as host so the intent startAction sends can be read from its
        // shadow; the extra argument is passed as null.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DialogActivity.Companion.startAction(host, DialogActivity.TYPE_SIX_CARD, null);
        DialogActivity six = follow(DialogActivity.class, host);
        idle(100);
        // The observer is registered only after the dialog exists, and observeForever needs no
        // lifecycle owner, so events reach paid for the rest of the test.
        LiveEventBus.get("EVENT_PAY_SUCCESS", EventPayResult.class).observeForever(onPaid);
        return six;
    }

    /** Taps "one-key open", picks the pay type in SelectPayTypeDialog and confirms; waits for the answers. */
    private void pay(DialogActivity six, boolean alipay) throws InterruptedException {
        six.findViewById(R.id.oneKeyOpen).performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Without alipay no choice is tapped and the dialog's preselected type is confirmed; the
        // unpaid test shows that this gives orders with pay_type "1" and the WeChat toast.
        if (alipay) dialog.findViewById(R.id.layoutSelectPayAlipay).performClick();
        dialog.findViewById(R.id.btnConfirmPay).performClick();
        // The choice dialog must close on confirm, before any payment answer arrives.
        assertFalse(dialog.isShowing());
        settle();
    }

    private static void settle() throws InterruptedException {
        // 25 rounds of a real 50 ms sleep followed by idle(100), about 1.25 s of wall time, giving
        // work on other threads time to post back to the main looper before the asserts.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(50);
            idle(100);
        }
    }

    @Test
    public void paidAlipayOrderPostsPaySuccessWithTheOrderNumber() throws Exception {
        String token = signedIn("pay-alipay", "2000-01-01");
        DialogActivity six = sixCardDialog();
        // The status is set before paying so that the Alipay call sees it on this attempt.
        PayTask.setTestResultStatus("9000");
        pay(six, true);
        List<Map<String, Object>> orders = server.orders(token);
        assertEquals(1, orders.size());
        // One paid six-card reading makes one order with goods_type "1" and pay_type "2"; the
        // success event must carry the same goods type and that order's orderNo.
        assertEquals("1", orders.get(0).get("goods_type"));
        assertEquals("2", orders.get(0).get("pay_type"));
        assertEquals(1, paid.size());
        assertEquals("1", paid.get(0).getGoodsType());
        assertEquals(orders.get(0).get("orderNo"), paid.get(0).getOrderNo());
        assertTrue(ShadowToast.showedToast(six.getString(R.string.toast_pay_success)));
    }

    @Test
    public void withoutWeChatOrWithAnUnpaidAlipayNothingIsPaid() throws Exception {
        String token = signedIn("pay-unpaid", "2000-01-01");
        DialogActivity six = sixCardDialog();
        // First attempt with the preselected type: the order is still created, but the launch
        // stops with the low WeChat version toast, and the stored WeChat app id is checked
        // afterwards.
        pay(six, false);
        assertEquals("微信版本过低，不支持支付", ShadowToast.getTextOfLatestToast());
        assertEquals("wx0000000000000000", AppDataManager.INSTANCE.readThird(AppDataManager.KEY_THIRD_WX_APP_ID, ""));
        // Second attempt with Alipay and no test status set ends in the failure toast.
        pay(six, true);
        assertEquals(six.getString(R.string.toast_pay_failure), ShadowToast.getTextOfLatestToast());
        // Both attempts leave an order on the server, the first at index 0 with pay_type "1", yet
        // no success event is posted.
        assertEquals(2, server.orders(token).size());
        assertEquals("1", server.orders(token).get(0).get("pay_type"));
        assertTrue(paid.isEmpty());
    }

    @Test
    public void weChatPayAnswerGoesOnTheBusAndTheEntryCloses() {
        List<BaseResp> answers = new ArrayList<>();
        // Collects every BaseResp posted on the RxBus while the entry activity handles the answer.
        Disposable d = RxBus.getDefault().toObservable(BaseResp.class).subscribe(answers::add);
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = "wx-prepay";
        Bundle extras = new Bundle();
        // The PayResp is written into the extras the way the SDK reads it back, so the entry
        // activity can rebuild the same response.
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args(); // WeChat answers through the SDK's own channel
        args.targetPkgName = BuildConfig.APPLICATION_ID;
        args.targetClassName = BuildConfig.APPLICATION_ID + ".wxapi.WXPayEntryActivity";
        args.bundle = extras;
        args.content = "weixin://sendresp?appid=wx0000000000000000";
        Application app = RuntimeEnvironment.getApplication();
        // send must succeed and start the entry activity named in args; the started intent is then
        // checked as resolving to an exported activity.
        assertTrue(MMessageActV2.send(app, args));
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertTrue(app.getPackageManager().resolveActivity(sent, 0).activityInfo.exported);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, sent).setup().get();
        // The subscription is disposed once the entry has handled the answer, so the count below
        // covers only this answer.
        d.dispose();
        assertEquals(1, answers.size());
        // The entry must pass on one answer with errCode 0 and the same prepayId, and then finish.
        assertEquals(0, answers.get(0).errCode);
        assertEquals("wx-prepay", ((PayResp) answers.get(0)).prepayId);
        assertTrue(entry.isFinishing());
    }

    private DialogActivity passwordDialog(DialogActivity six) {
        // The password entry on the six-card dialog starts a second DialogActivity, which is built
        // from that started intent.
        six.findViewById(R.id.tvPassword).performClick();
        DialogActivity word = follow(DialogActivity.class, six);
        idle(100);
        return word;
    }

    @Test
    public void saleWordSwitchesGoodsAndPrice() throws Exception {
        String token = signedIn("pay-word", "2000-01-01");
        // The sale flag must be written before the dialog is built, because the password entry's
        // visibility is checked on the new dialog.
        AppDataManager.INSTANCE.writeLocalVar("key_local_var_has_sale_word", true);
        DialogActivity six = sixCardDialog();
        TextView price = six.findViewById(R.id.oneKeyOpen);
        assertEquals("12元一键开启", price.getText().toString());
        DialogActivity word = passwordDialog(six);
        ((EditText) word.findViewById(R.id.etPassword)).setText(" 魔镜魔镜 ");
        word.findViewById(R.id.tvConfirm).performClick();
        settle();
        assertTrue(word.isFinishing());
        // An accepted word closes the password dialog, drops the price from 12元 to 6元, hides the
        // password entry, and the next order uses goods_type "18".
        assertEquals("6元一键开启", price.getText().toString());
        assertEquals(View.GONE, six.findViewById(R.id.tvPassword).getVisibility());
        pay(six, true);
        assertEquals("18", server.orders(token).get(0).get("goods_type"));
    }

    @Test
    public void passwordEntryNeedsTheSaleFlagAWordAndTheRightWord() throws Exception {
        signedIn("pay-wrong-word", "2000-01-01");
        // Without the sale flag the password entry is hidden on the dialog.
        assertEquals(View.GONE, sixCardDialog().findViewById(R.id.tvPassword).getVisibility());
        AppDataManager.INSTANCE.writeLocalVar("key_local_var_has_sale_word", true);
        DialogActivity six = sixCardDialog();
        DialogActivity word = passwordDialog(six);
        EditText field = word.findViewById(R.id.etPassword);
        View confirm = word.findViewById(R.id.tvConfirm);
        // Confirm stays disabled while the field is empty or holds only spaces, and is enabled as
        // soon as there is text.
        assertFalse(confirm.isEnabled());
        field.setText("   ");
        idle(100);
        assertFalse(confirm.isEnabled());
        field.setText("镜子镜子");
        idle(100);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        settle();
        // A wrong word shows the 口令不正确 toast, keeps the password dialog open and leaves the price
        // at 12元.
        assertEquals("口令不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(word.isFinishing());
        assertEquals("12元一键开启", ((TextView) six.findViewById(R.id.oneKeyOpen)).getText().toString());
    }

    private PayRecordsActivity records() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The records screen is opened with -1 as its argument, and settle lets the order list
        // load before it is returned.
        PayRecordsActivity.Companion.startAction(host, -1);
        PayRecordsActivity records = follow(PayRecordsActivity.class, host);
        settle();
        return records;
    }

    @Test
    public void payRecordsListTheUsersOrdersNewestFirst() throws Exception {
        signedIn("pay-records", "2000-01-01");
        AppDataManager.INSTANCE.writeLocalVar("key_local_var_has_sale_word", true);
        // Two orders are made, first at the normal price and then at the word price, so newest
        // first puts the word-price order at position 0.
        DialogActivity six = sixCardDialog();
        pay(six, true);
        DialogActivity word = passwordDialog(six);
        ((EditText) word.findViewById(R.id.etPassword)).setText("魔镜魔镜");
        word.findViewById(R.id.tvConfirm).performClick();
        settle();
        pay(six, true);
        PayRecordsActivity records = records();
        assertEquals(View.GONE, records.findViewById(R.id.layoutEmpty).getVisibility());
        RecyclerView list = records.findViewById(R.id.rvList);
        // getChildCount is used here because both rows fit on screen, so laid-out children equal
        // orders.
        assertEquals(2, list.getChildCount());
        assertEquals("六道轮回 一键开启 口令价", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText());
        assertEquals("六道轮回 一键开启", ((TextView) list.getChildAt(1).findViewById(R.id.tvName)).getText());
        // The order date is shown as yyyy-MM-dd HH:mm, e.g. 2000-01-01 09:30.
        assertTrue(((TextView) list.getChildAt(1).findViewById(R.id.tvDate)).getText().toString()
                .matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        records.findViewById(R.id.ivBackCircle).performClick();
        idle(100);
        assertTrue(records.isFinishing());
    }

    @Test
    public void noOrdersShowTheEmptyView() throws Exception {
        signedIn("pay-no-records", "2000-01-01");
        PayRecordsActivity records = records();
        assertEquals(View.VISIBLE, records.findViewById(R.id.layoutEmpty).getVisibility());
        assertEquals(0, ((RecyclerView) records.findViewById(R.id.rvList)).getChildCount());
    }

    @Test
    public void payPageOpensAndCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PayPageActivity.Companion.startAction(host, -1);
        PayPageActivity page = follow(PayPageActivity.class, host);
        // The pay page opens without finishing, closes on ivClose, and starts no other activity.
        assertFalse(page.isFinishing());
        page.findViewById(R.id.ivClose).performClick();
        assertTrue(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
