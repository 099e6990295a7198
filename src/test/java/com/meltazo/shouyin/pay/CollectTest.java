/*
 * Walks the main collect flow from end to end. The home screen's Gather button opens the
 * calculator, 12.50 is keyed in, scan-to-pay opens the scanner, and a decoded customer code leads
 * to a started pay-state screen. The test checks the success screen and also the first order the
 * backend recorded, so a wrong amount in either the UI or the request fails it.
 */
package com.meltazo.shouyin.pay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.activity.PayStateActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.bertsir.zbar.CameraPreview;

/** Collect by scanning the customer's code. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    @Rule
    public final Driver driver = new Driver();

    /** Home › Gather, types 12.50, scans the customer's code: the paid screen shows 12.50. */
    @Test
    public void collectsTheTypedAmountByScanning() throws Exception {
        MainActivity main = driver.main();
        Driver.click(main.findViewById(R.id.rbGather));
        Activity calculator = Pay.open(main);
        // The keys 1, 2, point, 5 give "12.5"; the pay screen and the recorded order both show it
        // with two decimals, 12.50.
        for (int id : new int[]{R.id.btnNum1, R.id.btnNum2, R.id.btnNumpoint, R.id.btnNum5}) {
            Driver.click(calculator.findViewById(id));
        }
        Driver.click(calculator.findViewById(R.id.tv_cal_saoma_pay));
        Activity scanner = Pay.open(calculator);
        ((CameraPreview) scanner.findViewById(R.id.cp_scanning)).decoded("134567890123456789");
        // Pay.next is used rather than open so the target class can be asserted before the screen
        // is started.
        Intent next = Pay.next(scanner);
        assertEquals(PayStateActivity.class.getName(), next.getComponent().getClassName());
        Activity state = Driver.start(next);
        assertEquals("收款成功", ((TextView) state.findViewById(R.id.textView)).getText().toString());
        assertEquals("12.50", ((TextView) state.findViewById(R.id.tv_real_money_number)).getText().toString());
        // Reads the first entry of the backend's "orders" array, which this test's single payment
        // created.
        assertEquals("12.50", driver.backend.state.getAsJsonArray("orders").get(0).getAsJsonObject().get("Money").getAsString());
    }
}
