/*
 * Checks the quick-buy settings screens against quickBuy.shopSettings in the backend state, keyed
 * by the shop id "2001". The boss-side tests enter through QuickBuyTest.dashboard and the 设置
 * screen; the cashier test enters through the hub's rl_setting. Each test edits fields and taps
 * confirm. It then either reads stored() or reopens the screen to see the values loaded back.
 * Refused input is checked by its toast and by the stored value staying as it was. After each
 * confirm, Screens.closed destroys the finished screen and resumes the one beneath, so the next
 * open starts from there.
 */
package com.meltazo.shouyin.quickbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_activity.CashierActivity;
import com.meltazo.shouyin.mvp.new_activity.FlashPurchaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The quick-buy shop's settings: order timeouts, business days, delivery rules. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public final Driver driver = new Driver();

    /** Dashboard › 设置 › 交易设置, once the stored timeouts are shown. */
    private Activity transaction() throws Exception {
        FlashPurchaseActivity flash = QuickBuyTest.dashboard(driver);
        Driver.click(flash.findViewById(R.id.fl_setting));
        Activity settings = Screens.start(shadowOf(flash).getNextStartedActivity());
        Driver.click(settings.findViewById(R.id.tv_transaction));
        Activity transaction = Screens.start(shadowOf(settings).getNextStartedActivity());
        // 15 is the stored payment timeout before any test changes it, so the test types only
        // after the load has filled the fields.
        Driver.waitFor(() -> "15".equals(((EditText) transaction.findViewById(R.id.et_pay_wait_time)).getText().toString()));
        return transaction;
    }

    /** The settings the stand-in keeps for the seed's shop. */
    private JsonObject stored() {
        // Walks from driver.backend.state on each call, so it always reads the shop's current
        // settings object.
        return driver.backend.state.getAsJsonObject("quickBuy").getAsJsonObject("shopSettings").getAsJsonObject("2001");
    }

    @Test
    public void orderTimeoutsAreSavedAndReadBack() throws Exception {
        Activity transaction = transaction();
        ((EditText) transaction.findViewById(R.id.et_pay_wait_time)).setText("30");
        Driver.click(transaction.findViewById(R.id.tv_confirm));
        Screens.closed(transaction);
        assertEquals(30, stored().get("WaitPayTime").getAsInt());
        // Only the payment time was edited; WaitSuccessTime keeps its 7, so confirm sends the
        // untouched fields as they were loaded.
        assertEquals(7, stored().get("WaitSuccessTime").getAsInt());
    }

    @Test
    public void aTimeoutOutOfRangeIsRefusedBeforeSending() throws Exception {
        Activity transaction = transaction();
        ((EditText) transaction.findViewById(R.id.et_receive_wait_time)).setText("16");
        Driver.click(transaction.findViewById(R.id.tv_confirm));
        // 16 days lies above the 3 to 15 range named in the toast, so confirm refuses before
        // anything is sent.
        assertEquals("自动确认收货时间需在3-15天之内", ShadowToast.getTextOfLatestToast());
        ((EditText) transaction.findViewById(R.id.et_receive_wait_time)).setText("15");
        ((EditText) transaction.findViewById(R.id.et_cancle_wait_time)).setText("9");
        Driver.click(transaction.findViewById(R.id.tv_confirm));
        // Receive time is now 15, the top of its range, and passes; the next check fails because
        // the cancel wait of 9 is below 10 to 20. Each confirm shows only one toast.
        assertEquals("手动接单时间需在10-20分钟之内", ShadowToast.getTextOfLatestToast());
        Driver.idle();
        assertFalse(transaction.isFinishing());
        // After idle lets posted work run, the screen is still open and WaitSuccessTime is still
        // 7, so neither refused confirm reached the backend.
        assertEquals(7, stored().get("WaitSuccessTime").getAsInt());
    }

    /** Opens a row of the settings screen (a second tap on the same row waits out the repeat guard). */
    private static Activity open(Activity settings, int row) throws Exception {
        // The app counts a second tap on the same row within a second as a repeat, so this waits a
        // second first.
        QuickBuyTest.tapLater();
        Driver.click(settings.findViewById(row));
        return Screens.start(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void businessDaysAndDeliveryRulesAreReadBackWhenReopened() throws Exception {
        FlashPurchaseActivity flash = QuickBuyTest.dashboard(driver);
        Driver.click(flash.findViewById(R.id.fl_setting));
        Activity settings = Screens.start(shadowOf(flash).getNextStartedActivity());
        Activity hours = open(settings, R.id.tv_work_time);
        // cb_07 starts checked from the stored days, so this tap unchecks it.
        Driver.waitFor(() -> ((CheckBox) hours.findViewById(R.id.cb_07)).isChecked());
        Driver.click(hours.findViewById(R.id.cb_07));
        Driver.click(hours.findViewById(R.id.tv_confirm));
        Screens.closed(hours);
        Activity again = open(settings, R.id.tv_work_time);
        Driver.waitFor(() -> ((CheckBox) again.findViewById(R.id.cb_06)).isChecked()
                && "21:00".equals(((TextView) again.findViewById(R.id.tv_end_time_one)).getText().toString()));
        assertFalse(((CheckBox) again.findViewById(R.id.cb_07)).isChecked());

        Activity rules = open(settings, R.id.tv_send_rule);
        RecyclerView list = rules.findViewById(R.id.recycle_view);
        Driver.click(rules.findViewById(R.id.tv_add));
        ((EditText) list.getChildAt(0).findViewById(R.id.et_max)).setText("3");
        Driver.click(rules.findViewById(R.id.tv_add));
        // the last rule ending below its start is refused
        ((EditText) list.getChildAt(1).findViewById(R.id.et_max)).setText("2");
        Driver.click(rules.findViewById(R.id.tv_confirm));
        // Row two still has no end of its own (2 is below its start), so confirm refuses with the
        // distance toast.
        assertEquals("起始配送距离不能大于结束配送距离", ShadowToast.getTextOfLatestToast());
        ((EditText) list.getChildAt(1).findViewById(R.id.et_max)).setText("4");
        // With 4 as row two's end, confirm passes and the screen finishes.
        Driver.click(rules.findViewById(R.id.tv_confirm));
        Screens.closed(rules);
        Activity reopened = open(settings, R.id.tv_send_rule);
        RecyclerView shown = reopened.findViewById(R.id.recycle_view);
        Driver.waitFor(() -> shown.getChildCount() == 2);
        // Row two's start reads 3, row one's end, so each rule's start follows from the one before
        // it.
        assertEquals("3", ((EditText) shown.getChildAt(1).findViewById(R.id.et_min)).getText().toString());
        assertEquals("4", ((EditText) shown.getChildAt(1).findViewById(R.id.et_max)).getText().toString());
    }

    /** The cashier's order hub › 配置小程序: the delivery timeouts, hours and days it shows and saves. */
    @Test
    public void theCashiersMiniProgramSetupShowsAndSavesTheDeliveryHours() throws Exception {
        driver.backend.state.getAsJsonObject("quickBuy").getAsJsonObject("settings").addProperty("IsOpenWaiSong", true);
        CashierActivity hub = QuickBuyTest.hub(driver);
        // rb_self_shopping going GONE marks the hub as loaded before its setting row is tapped.
        Driver.waitFor(() -> hub.findViewById(R.id.rb_self_shopping).getVisibility() == View.GONE);
        Driver.click(hub.findViewById(R.id.rl_setting));
        Activity bridge = Screens.start(shadowOf(hub).getNextStartedActivity());
        // rl_setting opens an intermediate screen, which at once starts the setup screen; both are
        // built through Screens.
        Activity setup = Screens.start(shadowOf(bridge).getNextStartedActivity());
        // The 21:00 end time shows the stored hours have been filled in before they are edited.
        Driver.waitFor(() -> "21:00".equals(((EditText) setup.findViewById(R.id.et_end_time)).getText().toString()));
        ((EditText) setup.findViewById(R.id.et_waiting_time_payment)).setText("30");
        ((EditText) setup.findViewById(R.id.et_auto_receive)).setText("20");
        // This tap on cb_07 is what turns stored Sunday to false.
        Driver.click(setup.findViewById(R.id.cb_07));
        Driver.click(setup.findViewById(R.id.tv_ok));
        // The save reaches the backend state after the tap returns, so the test waits on the
        // stored value itself.
        Driver.waitFor(() -> stored().get("WaitPayTime").getAsInt() == 30);
        assertEquals(20, stored().get("WaitSuccessTime").getAsInt());
        assertFalse(stored().get("Sunday").getAsBoolean());
    }
}
