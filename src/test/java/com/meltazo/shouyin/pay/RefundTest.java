/*
 * Refunds orders through the scanner. The home screen's refund button opens it, decoding an order
 * number looks that order up and opens the refund keypad with the order's amount, and submitting
 * brings up a password dialog. refundScreen and refund carry that path. Tests then check the State
 * and Refund fields the backend keeps on the order object.
 */
package com.meltazo.shouyin.pay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.view.CommomDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.bertsir.zbar.CameraPreview;

/** Refund an order. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {

    @Rule
    public final Driver driver = new Driver();
    /**
     * Created anew in setUp for each test. The backend keeps and updates this very object, so its
     * fields show the refund result directly.
     */
    private JsonObject order;

    @Before
    public void setUp() throws Exception {
        order = driver.backend.addOrder("12.50", "2", "pay");
    }

    /** Home › Refund, scans the order's number, which is looked up: a wrong password is refused with the server's message, the right one refunds. */
    @Test
    public void refundsAScannedOrderWithThePassword() throws Exception {
        MainActivity main = driver.main();
        Driver.click(main.findViewById(R.id.rbrefund));
        Activity scanner = Pay.open(main);
        ((CameraPreview) scanner.findViewById(R.id.cp_scanning)).decoded(order.get("OrderID").getAsString());
        Activity refund = Pay.open(scanner);
        // The lookup fills in the amount asynchronously, so the test waits for 12.50 before
        // tapping submit.
        Driver.waitFor(() -> "12.50".equals(((EditText) refund.findViewById(R.id.et_input_number)).getText().toString()));

        // 123456 is refused with the server's toast, and the order stays "paid".
        refund(refund, "123456");
        Driver.waitFor(() -> "退款密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("paid", order.get("State").getAsString());

        Thread.sleep(1100); // the keypad and the dialog ignore a second tap within a second
        refund(refund, "888888");
        // After the right password the result screen shows 12.50, State becomes "refunded" and
        // Refund holds the whole 12.50.
        Activity result = Pay.open(refund);
        assertEquals("12.50", ((TextView) result.findViewById(R.id.tv_tuikuan_real_money_number)).getText().toString());
        assertEquals("refunded", order.get("State").getAsString());
        assertEquals("12.50", order.get("Refund").getAsString());
    }

    /** 20.50 of a 45.60 order, then no more than the 25.10 left, which refunds it in full. */
    @Test
    public void refundsWhatIsLeftAfterAPartialRefund() throws Exception {
        JsonObject paid = driver.backend.addOrder("45.60", "1", "pay");
        MainActivity main = driver.main();
        // The first refund takes 20.50 of 45.60, which leaves State "paid" with Refund 20.50; what
        // remains is 45.60 − 20.50 = 25.10.
        Activity refund = refundScreen(main, paid, "20.50");
        refund(refund, "888888");
        Pay.next(refund);
        assertEquals("paid", paid.get("State").getAsString());
        assertEquals("20.50", paid.get("Refund").getAsString());

        Thread.sleep(1100);
        // 25.11 is one cent over what is left, so it is refused with a toast naming 25.10 and the
        // order is unchanged.
        Activity rest = refundScreen(main, paid, "25.11");
        refund(rest, "888888");
        Driver.waitFor(() -> "退款金额不能大于可退金额25.10".equals(ShadowToast.getTextOfLatestToast()));
        Thread.sleep(1100);
        ((EditText) rest.findViewById(R.id.et_input_number)).setText("25.10");
        refund(rest, "888888");
        Pay.next(rest);
        assertEquals("refunded", paid.get("State").getAsString());
        assertEquals("45.60", paid.get("Refund").getAsString());
    }

    /** Home › Refund with the order's number scanned; the amount to refund typed over the one the lookup fills in. */
    private static Activity refundScreen(MainActivity main, JsonObject order, String amount) {
        Driver.click(main.findViewById(R.id.rbrefund));
        Activity scanner = Pay.open(main);
        ((CameraPreview) scanner.findViewById(R.id.cp_scanning)).decoded(order.get("OrderID").getAsString());
        Activity refund = Pay.open(scanner);
        EditText input = refund.findViewById(R.id.et_input_number);
        // It waits until the lookup has written the order's Money into the field; typing before
        // then would let the lookup overwrite the typed amount.
        Driver.waitFor(() -> order.get("Money").getAsString().equals(input.getText().toString()));
        input.setText(amount);
        return refund;
    }

    private static void refund(Activity refund, String password) {
        // Recorded dialogs are cleared so the wait below sees only the dialog that this tap opens,
        // not one left from an earlier refund.
        ShadowDialog.reset();
        Driver.click(refund.findViewById(R.id.togo_member_number_input));
        Driver.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        if (ShadowDialog.getLatestDialog() instanceof CommomDialog) {
            // refunded in part before: another refund is confirmed first
            Driver.click(button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        }
        // After any confirmation, the latest dialog is the password dialog; the password goes into
        // the second child of its scv_edittext group.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.scv_edittext)).getChildAt(1)).setText(password);
        Driver.click(dialog.findViewById(R.id.tv_confirm));
    }

    /**
     * Searches depth first for a Button whose text equals label, returns the first one in child
     * order, and returns null if none matches.
     */
    private static View button(View view, String label) {
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = button(((ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }
}
