package com.meltazo.shouyin.quickbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_activity.FlashPurchaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J30 the quick-buy shop's settings: the order timeouts. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private Driver driver;

    @Before
    public void setUp() throws Exception {
        driver = new Driver();
    }

    @After
    public void tearDown() {
        Driver.idle();
        driver.backend.stop();
    }

    /** Dashboard › 设置 › 交易设置, once the stored timeouts are shown. */
    private Activity transaction() throws Exception {
        FlashPurchaseActivity flash = QuickBuyTest.dashboard(driver);
        Driver.click(flash.findViewById(R.id.fl_setting));
        Activity settings = Screens.start(shadowOf(flash).getNextStartedActivity());
        Driver.click(settings.findViewById(R.id.tv_transaction));
        Activity transaction = Screens.start(shadowOf(settings).getNextStartedActivity());
        Driver.waitFor(() -> "15".equals(((EditText) transaction.findViewById(R.id.et_pay_wait_time)).getText().toString()));
        return transaction;
    }

    private JsonObject stored() {
        return driver.backend.state.getAsJsonObject("quickBuy").getAsJsonObject("settings");
    }

    @Test
    public void orderTimeoutsAreSavedAndReadBack() throws Exception {
        Activity transaction = transaction();
        ((EditText) transaction.findViewById(R.id.et_pay_wait_time)).setText("30");
        Driver.click(transaction.findViewById(R.id.tv_confirm));
        Screens.closed(transaction);
        assertEquals(30, stored().get("WaitPayTime").getAsInt());
        assertEquals(7, stored().get("WaitSuccessTime").getAsInt());
    }

    @Test
    public void aTimeoutOutOfRangeIsRefusedBeforeSending() throws Exception {
        Activity transaction = transaction();
        ((EditText) transaction.findViewById(R.id.et_receive_wait_time)).setText("16");
        Driver.click(transaction.findViewById(R.id.tv_confirm));
        assertEquals("自动确认收货时间需在3-15天之内", ShadowToast.getTextOfLatestToast());
        ((EditText) transaction.findViewById(R.id.et_receive_wait_time)).setText("15");
        ((EditText) transaction.findViewById(R.id.et_cancle_wait_time)).setText("9");
        Driver.click(transaction.findViewById(R.id.tv_confirm));
        assertEquals("手动接单时间需在10-20分钟之内", ShadowToast.getTextOfLatestToast());
        Driver.idle();
        assertFalse(transaction.isFinishing());
        assertEquals(7, stored().get("WaitSuccessTime").getAsInt());
    }
}
