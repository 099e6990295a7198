/*
 * Covers the pre-authorisation flows reached from the home screen's ScanPre entry. One test
 * freezes goods plus deposit by scanning a customer's code and then completes the order for less.
 * The other seeds a frozen order with Pay.frozen and finds it by scanning its order number. Both
 * tests wait on the detail screen's state text, which fills in only after the detail request
 * returns.
 */
package com.meltazo.shouyin.pay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.bertsir.zbar.CameraPreview;

/** Pre-authorisation. */
@RunWith(RobolectricTestRunner.class)
public class PreAuthoTest {

    @Rule
    public final Driver driver = new Driver();

    /** Home › ScanPre: freeze 100 + 20 deposit with the customer's code, then complete it for 90. */
    @Test
    public void freezesAndCompletes() throws Exception {
        MainActivity main = driver.main();
        Driver.click(main.findViewById(R.id.rbScanPre));
        Activity pre = Pay.open(main);
        ((EditText) pre.findViewById(R.id.et_pre_money)).setText("100");
        ((EditText) pre.findViewById(R.id.et_pre_deposit)).setText("20");
        // bt_pre_scan opens the scanner for freezing the typed goods and deposit amounts.
        Driver.click(pre.findViewById(R.id.bt_pre_scan));
        Activity scanner = Pay.open(pre);
        ((CameraPreview) scanner.findViewById(R.id.cp_scanning)).decoded("134567890123456789");
        Activity order = Pay.open(scanner);
        // The detail loads asynchronously; once the state text shows, the total is goods 100 +
        // deposit 20 = 120.00.
        Driver.waitFor(() -> "预授权冻结中".equals(((TextView) order.findViewById(R.id.tv_order_state)).getText().toString()));
        assertEquals("120.00", ((TextView) order.findViewById(R.id.tv_order_money)).getText().toString());

        // bt_refund on the frozen order's detail leads to the completion screen.
        Driver.click(order.findViewById(R.id.bt_refund));
        Activity complete = Pay.open(order);
        ((EditText) complete.findViewById(R.id.et_used_money)).setText("90");
        Driver.click(complete.findViewById(R.id.bt_confirm));
        Activity done = Pay.open(complete);
        Driver.waitFor(() -> "预授权完成".equals(((TextView) done.findViewById(R.id.tv_order_state)).getText().toString()));
        assertEquals("90.00", driver.backend.state.getAsJsonArray("orders").get(0).getAsJsonObject().get("Money").getAsString());
    }

    /** Home › ScanPre › 完成/撤销: the scanned code of a frozen pre-authorisation opens it for completion or cancellation. */
    @Test
    public void looksUpAFrozenPreAuthorisationByItsCode() throws Exception {
        // The seed is 50 goods plus 10 deposit with payType 1, so the detail should read 60.00.
        Pay.frozen(driver, 50.0, 10.0, 1);
        MainActivity main = driver.main();
        Driver.click(main.findViewById(R.id.rbScanPre));
        Activity pre = Pay.open(main);
        // bt_pre_query opens the scanner for lookup; here the decoded text is the order id, not a
        // customer's code.
        Driver.click(pre.findViewById(R.id.bt_pre_query));
        Activity scanner = Pay.open(pre);
        ((CameraPreview) scanner.findViewById(R.id.cp_scanning)).decoded("970000001");
        Activity order = Pay.open(scanner);
        Driver.waitFor(() -> "预授权冻结中".equals(((TextView) order.findViewById(R.id.tv_order_state)).getText().toString()));
        assertEquals("60.00", ((TextView) order.findViewById(R.id.tv_order_money)).getText().toString());
    }
}
