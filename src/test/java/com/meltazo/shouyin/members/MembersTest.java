/*
 * Exercises member money flows end to end: cash recharge by scanned code, paying from the balance
 * or by aggregate pay, refusals, history, payment detail, refund and reprint. The static helpers
 * walk these screens and are shared with MemberTabTest through static imports. Each test signs in,
 * drives the UI, and checks results both on screen and in driver.backend.state, which tests also
 * edit to set up server-side conditions. Helpers wait with peekNextStartedActivity so that next
 * can still take the queued intent and start it.
 */
package com.meltazo.shouyin.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.activity.MemberInfoActivity;
import com.meltazo.shouyin.mvp.activity.MemberPayStateActivity;
import com.meltazo.shouyin.mvp.activity.PayStateActivity;
import com.meltazo.shouyin.mvp.activity.TradeRecordActivity;
import com.meltazo.shouyin.entity.GetMemberListEntity;
import com.meltazo.shouyin.mvp.new_activity.MemberConsumeDetailActivity;
import com.meltazo.shouyin.mvp.new_activity.PrinterActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.bertsir.zbar.CameraPreview;

/** Browse members and history, recharge, charge a member (balance or aggregate pay), a member payment's detail. */
@RunWith(RobolectricTestRunner.class)
public class MembersTest {

    /**
     * A code that matches none of the existing members: the first recharge with it adds a second
     * member, which the member list then shows after the first.
     */
    static final String NEW_CODE = "6200000000000001";

    @Rule
    public final Driver driver = new Driver();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = signIn(driver);
    }

    /** Signs in once the user has let the app use the camera and storage. */
    static MainActivity signIn(Driver driver) throws Exception {
        // Granted before driver.main, so the camera scanner and storage writes are allowed from
        // the start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return driver.main();
    }

    /** The activity the last click started, started as the system would. */
    static <T extends Activity> T next(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so each started screen is
        // taken once; the assertion fails right away when a click started nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        return Driver.start(intent);
    }

    /** The camera decodes the customer's code on the scanner screen. */
    static void scan(Activity scanner, String code) {
        ((CameraPreview) scanner.findViewById(R.id.cp_scanning)).decoded(code);
        // Idles after the decode so the work it posts runs before the caller continues.
        Driver.idle();
    }

    static String text(Activity a, int id) {
        // Fails with an exception if the id is absent or is not a TextView; callers compare the
        // displayed string.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Home › Charge, scan the member's code, recharge the amount in cash. */
    static PayStateActivity recharge(MainActivity main, String code, String money) {
        // Waits at each hop for the server reply to start the next screen, and returns the result
        // screen started after the cash button.
        Driver.click(main.findViewById(R.id.rbCharge));
        Activity scanner = next(main);
        scan(scanner, code);
        Driver.waitFor(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        Activity content = next(scanner);
        ((EditText) content.findViewById(R.id.et_recharge_money)).setText(money);
        Driver.click(content.findViewById(R.id.btn_recharge_cash));
        Driver.waitFor(() -> shadowOf(content).peekNextStartedActivity() != null);
        return next(content);
    }

    /** Home › Gather, type the amount, member pay, scan the member's code: the member's pay screen. */
    static Activity memberPay(MainActivity main, String code, String digits) {
        Driver.click(main.findViewById(R.id.rbGather));
        Activity calculator = next(main);
        for (char c : digits.toCharArray()) {
            // Each character picks a keypad button by resource name, so "20" clicks btnNum2 then
            // btnNum0; digits may only hold characters that have such a button.
            int id = calculator.getResources().getIdentifier("btnNum" + c, "id", calculator.getPackageName());
            Driver.click(calculator.findViewById(id));
        }
        Driver.click(calculator.findViewById(R.id.tv_cal_huiyuan_pay));
        Activity scanner = next(calculator);
        scan(scanner, code);
        Driver.waitFor(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        Activity pay = next(scanner);
        // The pay screen is treated as usable once its button row shows and the amount ends with
        // the currency sign.
        Driver.waitFor(() -> pay.findViewById(R.id.ll_button).isShown() && text(pay, R.id.tv_real_money).endsWith("元"));
        return pay;
    }

    @Test
    public void rechargeThenChargeShowsTheBalanceAndTheHistory() {
        // Recharging 50 and then paying 20 from the balance leaves 30.00, which both the member
        // card and the payment detail must show.
        PayStateActivity recharged = recharge(main, NEW_CODE, "50");
        assertTrue(Driver.tree(recharged.getWindow().getDecorView()).contains("50"));

        Activity pay = memberPay(main, NEW_CODE, "20");
        // The pay screen shows the balance from before the charge.
        assertEquals("50.00元", text(pay, R.id.tv_balance));
        Driver.click(pay.findViewById(R.id.bt_right));
        Driver.waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(PayStateActivity.class.getName(), next(pay).getClass().getName());

        // Member tab › member list › the new member › history
        Driver.click(main.findViewById(R.id.rbcheckbill));
        Driver.click(main.findViewById(R.id.rl_member_list));
        Activity list = next(main);
        RecyclerView rows = list.findViewById(R.id.recycler);
        // Two rows: the existing member, then the new one at position 1.
        Driver.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // Without measure and layout the list has no view holder to click.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        Driver.click(rows.findViewHolderForAdapterPosition(1).itemView);
        MemberInfoActivity info = next(list);
        Driver.waitFor(() -> text(info, R.id.tv_yue_count).equals("30.00"));
        Driver.click(info.findViewById(R.id.rl_record));
        TradeRecordActivity history = next(info);
        android.widget.ListView records = history.findViewById(R.id.recycler);
        Driver.waitFor(() -> records.getAdapter() != null && records.getAdapter().getCount() == 2);
        String shown = Driver.tree(history.getWindow().getDecorView());
        assertTrue(shown, shown.contains("-20.00") && shown.contains("+50.00"));
        // Clicks the first history row with a null view; the list must start that payment's
        // detail.
        records.performItemClick(null, 0, 0);
        MemberPayStateActivity detail = next(history);
        Driver.waitFor(() -> text(detail, R.id.tv_banlance).equals("30.00"));
        assertEquals("20.00", text(detail, R.id.tv_charge_money));
    }

    @Test
    public void aRechargeOfOnlyAPointIsRefused() {
        Driver.click(main.findViewById(R.id.rbCharge));
        Activity scanner = next(main);
        scan(scanner, NEW_CODE);
        Driver.waitFor(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        Activity content = next(scanner);
        ((EditText) content.findViewById(R.id.et_recharge_money)).setText(".");
        Driver.click(content.findViewById(R.id.btn_recharge_cash));
        assertEquals("输入金额必须大于0", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(content).getNextStartedActivity());
    }

    @Test
    public void aggregatePayTakesTheCustomersCodeAndLeavesTheBalance() {
        // the merchant has turned aggregate pay on for members
        driver.backend.state.getAsJsonObject("memberConfig").addProperty("IsAggregatePay", true);
        recharge(main, NEW_CODE, "50");
        Activity pay = memberPay(main, NEW_CODE, "20");
        Driver.waitFor(() -> text(pay, R.id.bt_left).equals("扫码收款"));
        Driver.click(pay.findViewById(R.id.bt_left));
        Activity scanner = next(pay);
        // The customer's code pays instead of the card, so the balance must stay at the recharged
        // 50.00, and refunding the 20.00 must leave it there.
        scan(scanner, "134567890123456789");
        Driver.waitFor(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        assertEquals(PayStateActivity.class, next(scanner).getClass());
        assertEquals("50.00", member(NEW_CODE).get("Balance").getAsString());
        // its refund goes back to the customer's code, not to the card
        assertEquals("20.00", refund(payment(main)));
        MemberInfoActivity info = memberInfo();
        // Waits until the field holds only digits and points, then checks the value.
        Driver.waitFor(() -> text(info, R.id.tv_yue_count).matches("[\\d.]+"));
        assertEquals("50.00", text(info, R.id.tv_yue_count));
    }

    @Test
    public void chargingMoreThanTheBalanceIsRefused() {
        recharge(main, NEW_CODE, "50");
        // 80 exceeds the 50.00 the screen shows, and the click must be refused with a toast.
        Activity pay = memberPay(main, NEW_CODE, "80");
        Driver.click(pay.findViewById(R.id.bt_right));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

        // the balance was spent elsewhere after the screen showed it: the server refuses with its message
        Activity stale = memberPay(main, NEW_CODE, "40");
        // 40 passes the screen's check against the 50 it shows but exceeds the 10.00 set here.
        member(NEW_CODE).addProperty("Balance", "10.00");
        Driver.click(stale.findViewById(R.id.bt_right));
        // The button is enabled again once the reply is handled, which marks when the toast can be
        // checked.
        Driver.waitFor(() -> stale.findViewById(R.id.bt_right).isEnabled());
        assertEquals("余额不足，当前余额10.00元", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(stale).getNextStartedActivity());
        // Only one order is recorded, so neither refused charge added one.
        assertEquals(1, driver.backend.state.getAsJsonArray("orders").size());
    }

    @Test
    public void aMemberPaymentShowsItsDetailAndOpensTheRefund() {
        recharge(main, NEW_CODE, "50");
        Activity pay = memberPay(main, NEW_CODE, "20");
        Driver.click(pay.findViewById(R.id.bt_right));
        Driver.waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        // Discards the result screen's intent without starting it; payment later reaches the order
        // through the records list.
        shadowOf(pay).getNextStartedActivity();
        JsonArray orders = driver.backend.state.getAsJsonArray("orders");
        // The last order is the payment just made; the detail screen must show its id.
        String orderId = orders.get(orders.size() - 1).getAsJsonObject().get("OrderID").getAsString();

        MemberConsumeDetailActivity detail = payment(main);
        assertEquals(orderId, text(detail, R.id.tv_order_id));
        assertEquals("20.00", text(detail, R.id.tv_pay_money));
        assertEquals("支付成功", text(detail, R.id.tv_pay_state));
        // reprint: no printer is bound, so the printer settings open
        Driver.click(detail.findViewById(R.id.ll_printer));
        // The print button is found by its label in the dialog's view tree.
        Driver.click(button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "打印"));
        Driver.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // Checked by class name from the intent, without starting the screen.
        assertEquals(PrinterActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        assertEquals("20.00", refund(detail));
        // the refunded amount is back on the member's card
        MemberInfoActivity info = memberInfo();
        // Refunding the 20.00 takes the balance from 30.00 back to 50.00.
        Driver.waitFor(() -> text(info, R.id.tv_yue_count).equals("50.00"));
    }

    /** Member tab › 交易记录 › the one member payment, once its detail has arrived. */
    static MemberConsumeDetailActivity payment(MainActivity main) {
        Driver.click(main.findViewById(R.id.rbcheckbill));
        Driver.click(main.findViewById(R.id.rl_transaction_record));
        Activity records = next(main);
        android.widget.ListView rows = records.findViewById(R.id.lv_list);
        // Expects exactly one record row; the wait on a numeric order id below marks the detail as
        // loaded.
        Driver.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        rows.performItemClick(null, 0, 0);
        MemberConsumeDetailActivity detail = next(records);
        Driver.waitFor(() -> text(detail, R.id.tv_order_id).matches("\\d+"));
        return detail;
    }

    /** Refunds the payment in full with the refund password; the amount the refund screen offered. */
    static String refund(MemberConsumeDetailActivity detail) {
        Driver.click(detail.findViewById(R.id.ll_refund));
        Activity refund = next(detail);
        ((EditText) refund.findViewById(R.id.et_mr_pwd)).setText("888888");
        Driver.click(refund.findViewById(R.id.bt_mr_confirm));
        Driver.waitFor(refund::isFinishing);
        // Read after the refund screen finishes; its views still hold the amount it offered.
        return ((EditText) refund.findViewById(R.id.et_mr_money)).getText().toString();
    }

    /** The new member's card, as the member list opens it. */
    MemberInfoActivity memberInfo() {
        // Builds a list entry holding only the serial number and starts the info screen directly,
        // skipping the member list.
        GetMemberListEntity.DataBean listed = new GetMemberListEntity.DataBean();
        listed.setSerialnumber(NEW_CODE);
        return Driver.start(new Intent(main, MemberInfoActivity.class).putExtra("dataBean", listed));
    }

    static View button(View root, String label) {
        // Depth-first search in child order; returns the first Button whose text equals label
        // exactly, or null when none matches.
        if (root instanceof Button && ((Button) root).getText().toString().equals(label)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = button(((ViewGroup) root).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private JsonObject member(String code) {
        // Returns the live JSON object, so edits change the fake server's data; a code that is not
        // found fails the test with an AssertionError naming it.
        for (JsonElement e : driver.backend.state.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) return e.getAsJsonObject();
        }
        throw new AssertionError(code);
    }
}
