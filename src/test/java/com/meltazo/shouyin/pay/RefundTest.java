package com.meltazo.shouyin.pay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.bertsir.zbar.CameraPreview;

/** J7 refund an order. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {

    @Rule
    public final Driver driver = new Driver();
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
        Driver.waitFor(() -> "12.50".equals(((EditText) refund.findViewById(R.id.et_input_number)).getText().toString()));

        refund(refund, "123456");
        Driver.waitFor(() -> "退款密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("paid", order.get("State").getAsString());

        Thread.sleep(1100); // the keypad and the dialog ignore a second tap within a second
        refund(refund, "888888");
        Activity result = Pay.open(refund);
        assertEquals("12.50", ((TextView) result.findViewById(R.id.tv_tuikuan_real_money_number)).getText().toString());
        assertEquals("refunded", order.get("State").getAsString());
        assertEquals("12.50", order.get("Refund").getAsString());
    }

    private static void refund(Activity refund, String password) {
        ShadowDialog.reset();
        Driver.click(refund.findViewById(R.id.togo_member_number_input));
        Driver.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.scv_edittext)).getChildAt(1)).setText(password);
        Driver.click(dialog.findViewById(R.id.tv_confirm));
    }
}
