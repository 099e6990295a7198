/*
 * Tests the write-off screens, reached from the main screen's rbCheck tab, against the Driver
 * backend. setUp opens WriteOffActivity before each test, and row() taps its list rows: 0 for the
 * scanner, 2 for the records. All navigation goes through started() and next(), which wait for a
 * queued intent, drop component-less ones such as permission requests, and start the rest the way
 * the system would. A code reaches the app either typed on the keypad screen or handed to the
 * scanner's CameraPreview as if it had been decoded. scan() returns the detail screen, or null
 * when the server answers with a toast. hotelFromRecords, started, next and find are public and
 * static, and they take the activity to start from instead of using this test's fields.
 */
package com.meltazo.shouyin.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.activity.CardDetailNewActivity;
import com.meltazo.shouyin.mvp.activity.CardUseSuccessNewActivity;
import com.meltazo.shouyin.mvp.activity.HandinputNumberActivity;
import com.meltazo.shouyin.mvp.activity.HexiaoJiluActivity;
import com.meltazo.shouyin.mvp.activity.KaQuanDetailNewActivity;
import com.meltazo.shouyin.mvp.activity.KaQuanInputMoneyActivity;
import com.meltazo.shouyin.mvp.new_activity.PrinterActivity;
import com.meltazo.shouyin.mvp.new_activity.WriteOffActivity;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.bertsir.zbar.CameraPreview;

/** Write off a coupon or card, browse the write-off records. */
@RunWith(RobolectricTestRunner.class)
public class WriteOffTest {

    /**
     * Keypad buttons indexed by digit, so KEYS[c - '0'] maps the character '7' to R.id.btnNum7;
     * only the characters 0 to 9 fall inside the array.
     */
    private static final int[] KEYS = {R.id.btnNum0, R.id.btnNum1, R.id.btnNum2, R.id.btnNum3, R.id.btnNum4,
            R.id.btnNum5, R.id.btnNum6, R.id.btnNum7, R.id.btnNum8, R.id.btnNum9};

    @Rule
    public final Driver driver = new Driver();
    /**
     * Set in setUp before each test; row() and the tests start every flow from it.
     */
    private WriteOffActivity writeOff;

    @Before
    public void setUp() throws Exception {
        MainActivity main = driver.main();
        Driver.click(main.findViewById(R.id.rbCheck));
        // The check tab starts WriteOffActivity instead of switching in place, so the test takes
        // it as the main screen's next started activity.
        writeOff = next(main);
    }

    /** One of WriteOffActivity's rows: 0 scan a card or coupon, 2 the records. */
    private <T extends Activity> T row(int row) {
        ListView rows = writeOff.findViewById(R.id.lv_list);
        // The position argument picks the row; the child at the same index is passed as its view.
        rows.performItemClick(rows.getChildAt(row), row, row);
        return next(writeOff);
    }

    /** Whether an activity is waiting to start; a permission request (no component) is dropped. */
    public static boolean started(Activity from) {
        // Peeks without consuming, so a caller can test first and still start the activity with
        // next().
        Intent intent = shadowOf(from).peekNextStartedActivity();
        if (intent != null && intent.getComponent() == null) {
            shadowOf(from).getNextStartedActivity();
            // The recursion drops a whole run of component-less intents, until a real screen is
            // queued or nothing is left.
            return started(from);
        }
        return intent != null;
    }

    public static <T extends Activity> T next(Activity from) {
        // Polls until a screen is queued, so asynchronous backend answers have time to arrive.
        Driver.waitFor(() -> started(from));
        return Driver.start(shadowOf(from).getNextStartedActivity());
    }

    /** The shown view with this text. */
    public static View find(View view, String label) {
        // Only shown views match, and the whole text must be equal; the search is depth first and
        // returns the first match in child order.
        if (view instanceof TextView && view.isShown() && label.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private KaQuanDetailNewActivity scan(String code) {
        NewScanningActivity scanner = row(0);
        // Clears old toasts so the wait below can tell a refusal of this code from an earlier
        // message.
        ShadowToast.reset();
        ((CameraPreview) scanner.findViewById(R.id.cp_scanning)).decoded(code);
        // Stops on whichever comes first: a toast means the code was refused, and a started screen
        // means its detail opened.
        Driver.waitFor(() -> ShadowToast.getLatestToast() != null || started(scanner));
        return started(scanner) ? next(scanner) : null;
    }

    @Test
    public void aTypedCouponIsWrittenOffListedUnderItsKindAndRefusedTheSecondTime() {
        NewScanningActivity scanner = row(0);
        Driver.click(scanner.findViewById(R.id.btn_shurulajuanma));
        HandinputNumberActivity keypad = next(scanner);
        // Presses the keypad button for each digit of the coupon code, '1', then '2', then ten
        // more.
        for (char c : "120000000001".toCharArray()) Driver.click(keypad.findViewById(KEYS[c - '0']));
        Driver.click(keypad.findViewById(R.id.togo_member_number_input));
        KaQuanDetailNewActivity detail = next(keypad);
        assertEquals("10 off 50", text(detail, R.id.card_name));
        assertEquals("抵用券", text(detail, R.id.tv_type));
        Driver.click(detail.findViewById(R.id.btn_hexiao));
        CardUseSuccessNewActivity done = next(detail);
        // Driver.tree covers the whole success screen, which must show the cashier's name.
        assertTrue(Driver.tree(done.getWindow().getDecorView()).contains("Cashier Li"));
        // with no printer connected, printing the receipt opens the printer settings
        Driver.click(done.findViewById(R.id.btn_print));
        Driver.click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "打印"));
        // The print dialog's 打印 entry leads to PrinterActivity.
        assertEquals(PrinterActivity.class, next(done).getClass());

        // Records open from row 2 of the same WriteOffActivity, with one ViewPager page for each
        // kind of card.
        HexiaoJiluActivity records = row(2);
        ViewPager tabs = records.findViewById(R.id.vp_hexiao);
        tabs.setCurrentItem(6); // 抵用券
        // Pages load asynchronously, so the test waits until the coupon's name appears among the
        // pager's views.
        Driver.waitFor(() -> Driver.tree(tabs).contains("10 off 50"));
        // find returns the name's TextView; the loop below climbs its parents up to the
        // RecyclerView's direct child, which is the clickable row.
        View row = find(tabs, "10 off 50");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Driver.click(row);
        CardDetailNewActivity card = next(records);
        // The card detail shows the code that was written off.
        assertTrue(Driver.tree(card.getWindow().getDecorView()).contains("120000000001"));
        tabs.setCurrentItem(1); // 代金券: nothing of that kind was written off
        Driver.waitFor(() -> Driver.tree(tabs).contains("暂无"));

        // Scanning the same code again opens no detail screen, only the already-written-off toast.
        assertNull(scan("120000000001"));
        assertEquals("该卡券已核销", ShadowToast.getTextOfLatestToast());
    }

    /** From WriteOffActivity: writes off the hotel order 210000000001 and opens it from the records' 酒店 tab. */
    public static CardDetailNewActivity hotelFromRecords(Activity writeOff) {
        // Does by hand what row(0) and row(2) do, since this static method has no writeOff field
        // to use.
        ListView rows = writeOff.findViewById(R.id.lv_list);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        // Hands the hotel order's code straight to the scanner's preview.
        Activity scanner = next(writeOff);
        ((CameraPreview) scanner.findViewById(R.id.cp_scanning)).decoded("210000000001");
        Activity detail = next(scanner);
        Driver.click(detail.findViewById(R.id.btn_hexiao));
        // Starts the success screen; its content is not checked here.
        next(detail);
        rows.performItemClick(rows.getChildAt(2), 2, 2);
        HexiaoJiluActivity records = next(writeOff);
        ViewPager tabs = records.findViewById(R.id.vp_hexiao);
        tabs.setCurrentItem(9); // 酒店
        // Waits for the hotel order's title in the pager, then climbs from it to its RecyclerView
        // row, as in the coupon test.
        Driver.waitFor(() -> Driver.tree(tabs).contains("Lakeside Hotel, 1 night"));
        View row = find(tabs, "Lakeside Hotel, 1 night");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Driver.click(row);
        CardDetailNewActivity card = next(records);
        // The detail fills in its state text asynchronously, so the helper returns only after 已到店
        // shows.
        Driver.waitFor(() -> "已到店".equals(text(card, R.id.jiudian_state)));
        return card;
    }

    @Test
    public void aWrittenOffHotelOrderOpensItsDetailFromTheRecords() {
        CardDetailNewActivity card = hotelFromRecords(writeOff);
        // Name and order number come from the record that was opened through the records list.
        assertEquals("Lakeside Hotel, 1 night", text(card, R.id.jiudian_name));
        assertEquals("210000000001", text(card, R.id.jiudian_ordernum));
    }

    @Test
    public void anUnknownCodeShowsTheServersMessage() {
        // The toast carries the server's own message for an unknown code.
        assertNull(scan("129999999999"));
        assertEquals("卡券不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCashVoucherNeedsItsMinimumSpendAndLeavesTheRestToCollect() {
        KaQuanDetailNewActivity detail = scan("120000000002");
        Driver.click(detail.findViewById(R.id.btn_hexiao));
        KaQuanInputMoneyActivity amount = next(detail);
        ((EditText) amount.findViewById(R.id.et_order_money)).setText(".");
        // A lone "." counts as no amount: a toast asks for one and no screen starts.
        Driver.click(amount.findViewById(R.id.btn_hexiao));
        assertEquals("请输入消费金额", ShadowToast.getTextOfLatestToast());
        assertFalse(started(amount));
        ((EditText) amount.findViewById(R.id.et_order_money)).setText("80");
        // 80 is under the voucher's 100.00 minimum spend, and the toast names that minimum.
        Driver.click(amount.findViewById(R.id.btn_hexiao));
        assertEquals("消费金额未满100.00元", ShadowToast.getTextOfLatestToast());
        ((EditText) amount.findViewById(R.id.et_order_money)).setText("150");
        Driver.click(amount.findViewById(R.id.btn_hexiao));
        // 150 meets the minimum, so the success screen opens.
        CardUseSuccessNewActivity done = next(amount);
        Driver.click(done.findViewById(R.id.btn_topay));
        // Drops any permission request, so the next intent read is the payment screen's.
        started(done);
        Intent pay = shadowOf(done).getNextStartedActivity();
        // The expected realMoney of 130.00 is 150 minus 20.00, the amount still left to collect
        // after the voucher.
        assertEquals(-8192, pay.getIntExtra("qrcode_caputer", 0));
        assertEquals("130.00", pay.getStringExtra("realMoney"));

        // an 8.5折 discount coupon on a bill of 40.00 leaves 34.00 to pay
        KaQuanDetailNewActivity discount = scan("120000000003");
        Driver.click(discount.findViewById(R.id.btn_hexiao));
        KaQuanInputMoneyActivity bill = next(discount);
        ((EditText) bill.findViewById(R.id.et_order_money)).setText("40");
        Driver.click(bill.findViewById(R.id.btn_hexiao));
        // 40 × 0.85 = 34.00, shown in tv_jine on the next screen.
        assertEquals("34.00", text(next(bill), R.id.tv_jine));
    }
}
