/*
 * Drives the calculator, the scanner, the pay-state screen, the typed-order lookup and the
 * pre-authorisation detail through Robolectric to check the amount rules and side paths of
 * collecting, refunding and pre-authorising. Each test gets a fresh Driver rule that owns the
 * backend state the app talks to. Tests start screens directly with intents, or follow them with
 * Pay.next and Pay.open. Results are read from view text, the latest toast, the next started
 * intent and the backend's JSON state.
 */
package com.meltazo.shouyin.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.OrderGetPosOrderLEntity;
import com.meltazo.shouyin.mvp.activity.CalculatorActivity;
import com.meltazo.shouyin.mvp.activity.PayStateActivity;
import com.meltazo.shouyin.mvp.new_activity.PreAuthoOrderActivity;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.bertsir.zbar.CameraPreview;

/** The rules and side paths that collecting, refunding and pre-authorising rest on. */
@RunWith(RobolectricTestRunner.class)
public class AmountRulesTest {

    /**
     * As a JUnit rule it gives each test method its own Driver and backend state, so an order or
     * pre-authorisation recorded in one test is never seen by another.
     */
    @Rule
    public final Driver driver = new Driver();

    /**
     * Clicks the views with the given ids in the order given, so a key sequence reads the way a
     * cashier would type it on the keypad.
     */
    private static void press(Activity a, int... ids) {
        for (int id : ids) Driver.click(a.findViewById(id));
    }

    /**
     * Reads a view's current text by id; an id that names a view which is not a TextView fails
     * with a ClassCastException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Two decimals at most, "+" adds amounts up, "=" totals them, and a zero total is refused. */
    @Test
    public void calculatorAmountRules() {
        Activity calc = Driver.start(new Intent(RuntimeEnvironment.getApplication(), CalculatorActivity.class));
        // Typing ".567" shows "0.56": the leading point becomes "0.", and the third decimal is
        // dropped because at most two decimals are kept.
        press(calc, R.id.btnNumpoint, R.id.btnNum5, R.id.btnNum6, R.id.btnNum7);
        assertEquals("0.56", text(calc, R.id.tv_detail_calculator));
        // Each "+" starts a new addend. The detail line keeps the whole expression while the total
        // shows the sum separately: 0.56 + 2 + 1.4 = 3.96.
        press(calc, R.id.btnNumadd, R.id.btnNum2, R.id.btnNumadd, R.id.btnNum1, R.id.btnNumpoint, R.id.btnNum4);
        assertEquals("0.56+2+1.4", text(calc, R.id.tv_detail_calculator));
        assertEquals("3.96", text(calc, R.id.tv_total_money_calculator));
        // "=" replaces the expression with its total, so the detail line drops to 3.96.
        press(calc, R.id.btnNumequal);
        assertEquals("3.96", text(calc, R.id.tv_detail_calculator));
        // After clear, a bare 0 is refused by the scan-to-pay button with a toast, and no activity
        // is started.
        press(calc, R.id.btnNumclear, R.id.btnNum0, R.id.tv_cal_saoma_pay);
        assertEquals("输入金额必须大于0", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(calc).getNextStartedActivity());
    }

    /** A code that is no payment code is refused with the server's message; retry after a failure scans again for the amount. */
    @Test
    public void refusedCodeAndRetry() throws Exception {
        MainActivity main = driver.main();
        // Decoding "123" hands it to the scanner as a customer's code. The server's refusal
        // arrives asynchronously, so the test polls for the toast instead of asserting at once.
        Activity scanner = Driver.start(new Intent(main, NewScanningActivity.class).putExtra("qrcode_caputer", -8192).putExtra("realMoney", "5.00"));
        ((CameraPreview) scanner.findViewById(R.id.cp_scanning)).decoded("123");
        Driver.waitFor(() -> "付款码无效".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the backend without any "orders" array at all.
        assertFalse(driver.backend.state.has("orders"));
        // The failure screen is started directly with paystate false, type 10003 and the amount,
        // so the retry path can be tested without first failing a real payment.
        Activity failed = Driver.start(new Intent(main, PayStateActivity.class).putExtra("goto_paystate_type", 10003)
                .putExtra("realMoney", "5.00").putExtra("paystate", false).putExtra("beizhu", ""));
        assertEquals("5.00元", text(failed, R.id.tv_real_money_number_failed));
        Driver.click(failed.findViewById(R.id.btn_retry_paystate));
        // Retry has to carry the amount forward: the intent it starts goes back to the scanner
        // with realMoney still 5.00.
        Intent again = Pay.next(failed);
        assertEquals(NewScanningActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("5.00", again.getStringExtra("realMoney"));
    }

    /** The refund scanner's "type the order number" looks the typed order up and hands its record to the refund keypad. */
    @Test
    public void refundByTypedOrderNumber() throws Exception {
        // An 8.00 order is added to the backend; its generated OrderID is the number that gets
        // typed below.
        String id = driver.backend.addOrder("8.00", "1", "pay").get("OrderID").getAsString();
        MainActivity main = driver.main();
        Activity scanner = Driver.start(new Intent(main, NewScanningActivity.class).putExtra("qrcode_caputer", -4096));
        Driver.click(scanner.findViewById(R.id.btn_shurulajuanma));
        Activity input = Pay.open(scanner);
        int[] digits = {R.id.btnNum0, R.id.btnNum1, R.id.btnNum2, R.id.btnNum3, R.id.btnNum4, R.id.btnNum5, R.id.btnNum6, R.id.btnNum7, R.id.btnNum8, R.id.btnNum9};
        // digits[c - '0'] maps each character to its key, btnNum0 to btnNum9. For example, '7'
        // gives index 7. The order id therefore has to be all decimal digits, or the lookup
        // indexes out of range.
        for (char c : id.toCharArray()) press(input, digits[c - '0']);
        press(input, R.id.togo_member_number_input);
        Intent refund = Pay.next(input);
        // The lookup's result travels in the extras: key_fragment 3, the order id, and the
        // serialized record, whose first data entry's first list item holds that same id.
        assertEquals(3, refund.getIntExtra("key_fragment", 0));
        assertEquals(id, refund.getStringExtra("refund_order_id"));
        OrderGetPosOrderLEntity found = (OrderGetPosOrderLEntity) refund.getSerializableExtra("orderGetPosOrderLEntity");
        assertEquals(id, found.getData().get(0).getList().get(0).getOrderid());
    }

    /** Cancelling a frozen pre-authorisation releases goods and deposit; the order then shows cancelled. */
    @Test
    public void cancelsAFrozenPreAuthorisation() throws Exception {
        // Seeds pre-authorisation 970000001 in state 1 and keeps the object. The backend updates
        // that same object, so its OrderState can be read after the cancel.
        JsonObject frozen = Pay.frozen(driver, 100.0, 20.0, 0);
        MainActivity main = driver.main();
        Activity order = Driver.start(new Intent(main, PreAuthoOrderActivity.class).putExtra("orderid", "970000001").putExtra("tag", "detail"));
        // The detail screen loads asynchronously; waiting for the order id makes sure the cancel
        // button acts on a loaded order.
        Driver.waitFor(() -> "970000001".equals(text(order, R.id.tv_order_id_01)));
        Driver.click(order.findViewById(R.id.bt_cancel));
        Activity cancel = Pay.open(order);
        // Cancelling releases both parts: goods 100 + deposit 20 shows as ￥120.00.
        assertEquals("￥120.00", text(cancel, R.id.tv_refund));
        ((EditText) cancel.findViewById(R.id.et_remark)).setText("customer left");
        Driver.click(cancel.findViewById(R.id.bt_confirm));
        Activity done = Pay.open(cancel);
        Driver.waitFor(() -> "预授权撤销".equals(text(done, R.id.tv_order_state)));
        // OrderState moving from the seeded 1 to 3 shows that the cancel reached the backend, not
        // just the screen.
        assertEquals(3, frozen.get("OrderState").getAsInt());
    }
}
