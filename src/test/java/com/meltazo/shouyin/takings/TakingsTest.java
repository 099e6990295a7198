/*
 * Robolectric tests of the takings screens against the Driver's backend. Before each test, setUp
 * records a 12.50 order and a 7.30 order, which total 19.80. Most tests open MainActivity with
 * `driver.main()`, click through to later screens with `next`, and hand activity results back by
 * hand with `receiveResult`. They poll with `Driver.waitFor` until the asynchronous replies have
 * filled the views, then compare view texts. Some tests edit `driver.backend.state` before
 * `main()` runs, so the first requests already see the change.
 */
package com.meltazo.shouyin.takings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.activity.TurnoverActivity;
import com.meltazo.shouyin.mvp.new_activity.PrinterActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Today's takings on Home, the transaction flow, orders, the bill report, settlement. */
@RunWith(RobolectricTestRunner.class)
public class TakingsTest {

    @Rule
    public final Driver driver = new Driver();
    /**
     * The order number of the 12.50 order, which the search test types in.
     */
    private String first;

    @Before
    public void setUp() throws Exception {
        // Order matters: the 12.50 order comes first and the 7.30 order second, and tests that
        // edit "orders" by index 0 or 1 rely on that.
        first = order("12.50", "1");
        order("7.30", "2");
    }

    /** Records a WeChat (1) or Alipay (2) order as a payment does (Backend.addOrder); returns its number. */
    private String order(String money, String payType) throws Exception {
        return driver.backend.addOrder(money, payType, "pay").get("OrderID").getAsString();
    }

    /** The next screen started; the main screen's storage permission request may come between. */
    private static <T extends Activity> T next(Activity from) {
        // getNextStartedActivity removes each Intent it returns, so Intents without a component
        // are skipped for good. A screen must have been started, or the loop eventually gets null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent.getComponent() == null) intent = shadowOf(from).getNextStartedActivity();
        return Driver.start(intent);
    }

    private static String text(Activity activity, int id) {
        // The view must be a TextView. An id that is not inflated yet gives null here, which is
        // why some waits check findViewById for null first.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTodaysTakingsAndLastTransactions() throws Exception {
        MainActivity main = driver.main();
        ViewGroup flipper = main.findViewById(R.id.view_flipper);
        // The total (12.50 + 7.30 = 19.80) and the flipper's rows arrive in separate replies, so
        // the wait covers both.
        Driver.waitFor(() -> "19.80".equals(text(main, R.id.tv_money)) && flipper.getChildCount() > 0);
        // One flipper row for each recorded order.
        assertEquals(2, flipper.getChildCount());
    }

    @Test
    public void flowListsBothOrdersAndItsFilterNarrowsThem() throws Exception {
        MainActivity main = driver.main();
        Driver.click(main.findViewById(R.id.view_flipper));
        TurnoverActivity flow = next(main);
        RecyclerView list = flow.findViewById(R.id.recycle_view);
        // a header for today, then both orders
        Driver.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The flow's income heading sums both orders.
        assertEquals("收款：￥19.80", text(flow, R.id.tv_money_in));
        Driver.click(flow.findViewById(R.id.tv_filter));
        Activity filter = next(flow);
        // Choosing Alipay leaves only the 7.30 order.
        Driver.click(filter.findViewById(R.id.rb_pay_type_zfb));
        Driver.click(filter.findViewById(R.id.bt_confirm));
        // Robolectric does not deliver activity results by itself. The filter's result code and
        // Intent are handed to the flow, paired with the Intent the flow started for a result.
        // Without this the list is never narrowed.
        shadowOf(flow).receiveResult(shadowOf(flow).getNextStartedActivityForResult().intent,
                shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Today's header plus the single Alipay order.
        Driver.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("收款：￥7.30", text(flow, R.id.tv_money_in));
    }

    @Test
    public void flowFilterRefusesAStartAfterTheEnd() throws Exception {
        // The filter screen is started directly, not through the flow, since only its own date
        // check is under test.
        Activity filter = Driver.start(new Intent(driver.main(), com.meltazo.shouyin.mvp.activity.TurnoverFilterActivity.class));
        Driver.click(filter.findViewById(R.id.tv_date_start));
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DATE, 1);
        // Calendar.MONTH is zero-based, and updateDate takes the same zero-based month, so no
        // adjustment is needed.
        picker.updateDate(tomorrow.get(java.util.Calendar.YEAR), tomorrow.get(java.util.Calendar.MONTH), tomorrow.get(java.util.Calendar.DAY_OF_MONTH));
        Driver.click(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // The end date keeps its default, so a start of tomorrow lies after it and must be
        // refused.
        Driver.click(filter.findViewById(R.id.bt_confirm));
        assertEquals("开始日期不能晚于结束日期", ShadowToast.getTextOfLatestToast());
        // A refused range keeps the filter screen open instead of returning a result.
        assertFalse(filter.isFinishing());
    }

    @Test
    public void orderFoundByItsNumberOpensItsDetailAndPrints() throws Exception {
        MainActivity main = driver.main();
        Driver.click(main.findViewById(R.id.rbOrder));
        Activity records = next(main);
        // The order records list must show both seeded orders before the inquiry is opened.
        Driver.waitFor(() -> ((RecyclerView) records.findViewById(R.id.rv_order_record)).getAdapter().getItemCount() == 2);
        Driver.click(records.findViewById(R.id.iv_order_record_check));
        Activity inquire = next(records);
        Driver.click(inquire.findViewById(R.id.rl_serchorder));
        Activity search = next(inquire);
        ((EditText) search.findViewById(R.id.et_orderNumberserch)).setText(first);
        // Searches by the number of the 12.50 order.
        Driver.click(search.findViewById(R.id.iv_orderNumberSerch));
        // The single-result row only becomes visible once the search reply has arrived.
        Driver.waitFor(() -> search.findViewById(R.id.rv_single_item).getVisibility() == View.VISIBLE);
        Driver.click(search.findViewById(R.id.rv_single_item));
        Activity detail = next(search);
        assertEquals(first, text(detail, R.id.tv_dingdanhao));
        assertEquals("12.50", text(detail, R.id.tv_real_money_number));
        // The order recorded with pay type "1" is shown as 微信.
        assertEquals("微信", text(detail, R.id.tv_shoukuanfangshi));
        // no printer connected: printing asks for one
        Driver.click(detail.findViewById(R.id.btn_printer));
        // The print dialog's button is found by its exact label.
        Driver.click(button(ShadowDialog.getLatestDialog(), "打印"));
        // Other screens may start before PrinterActivity, so printerAsked keeps draining started
        // Intents until the wait succeeds.
        Driver.waitFor(() -> printerAsked(detail));
    }

    private static boolean printerAsked(Activity activity) {
        // Each Intent read here is consumed. A false return only means no PrinterActivity has been
        // started so far, and waitFor calls again.
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(PrinterActivity.class.getName())) return true;
        }
        return false;
    }

    private static View button(Dialog dialog, String label) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches TextViews whose text contains the label, ignoring case, so
        // the loop below keeps only an exact match.
        dialog.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (label.contentEquals(((TextView) view).getText())) return view;
        }
        // No exact match fails the test, with the label as the message.
        throw new AssertionError(label);
    }

    @Test
    public void reconciliationTabReportsToday() throws Exception {
        MainActivity main = driver.main();
        Driver.click(main.findViewById(R.id.rbinformation));
        // The reconciliation tab's views exist only after the tab is shown, so null is checked
        // before the text is read.
        Driver.waitFor(() -> main.findViewById(R.id.tv_check_bill_reality_value) != null
                && "19.80".equals(text(main, R.id.tv_check_bill_reality_value)));
        assertEquals("实收笔数:2", text(main, R.id.tv_check_bill_reality_count));
        // WeChat's part lists its single order, the 12.50 one, and Alipay's 7.30 appears in part
        // one.
        assertEquals("微信(1)笔", text(main, R.id.tv_part_two_left));
        assertEquals("￥12.50", text(main, R.id.tv_part_two_right));
        assertEquals("￥7.30", text(main, R.id.tv_part_one_right));
    }

    @Test
    public void reportKeepsTheChosenShopAfterATabSwitch() throws Exception {
        // A second shop is added, and the 7.30 order (index 1) is moved to it, before MainActivity
        // starts. The first shop then holds only 12.50, while the report for all shops still shows
        // 19.80.
        JsonObject station = new JsonObject();
        station.addProperty("ShopID", "2002");
        station.addProperty("ShopName", "Station Shop");
        driver.backend.state.getAsJsonArray("shops").add(station);
        driver.backend.state.getAsJsonArray("orders").get(1).getAsJsonObject().addProperty("ShopID", "2002");
        MainActivity main = driver.main();
        Driver.click(main.findViewById(R.id.rbinformation));
        Driver.waitFor(() -> main.findViewById(R.id.tv_check_bill_reality_value) != null
                && "19.80".equals(text(main, R.id.tv_check_bill_reality_value)));
        Driver.click(main.findViewById(R.id.ll_choose_shop));
        Activity picker = next(main);
        RecyclerView shops = picker.findViewById(R.id.recyclerview);
        // all shops, then Corner Shop and Station Shop
        Driver.waitFor(() -> shops.getAdapter().getItemCount() == 3 && shops.getChildCount() == 3);
        // Row 1 is the first real shop, after the "all shops" row, and the test later expects it
        // to be Corner Shop.
        Driver.click(shops.getChildAt(1));
        // The result is handed back with the picker's own Intent, and the report then narrows to
        // that shop's 12.50.
        shadowOf(main).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Driver.waitFor(() -> "12.50".equals(text(main, R.id.tv_check_bill_reality_value)));
        // away to Home and back: the report is rebuilt for the shop still shown
        Driver.click(main.findViewById(R.id.rbHome));
        Driver.click(main.findViewById(R.id.rbinformation));
        // The wait accepts any number, so that a report rebuilt for all shops (19.80) would reach
        // the assertions below and fail them.
        Driver.waitFor(() -> main.findViewById(R.id.tv_check_bill_reality_value) != null
                && text(main, R.id.tv_check_bill_reality_value).matches("[0-9.]+"));
        assertEquals("Corner Shop", text(main, R.id.tv_choose_shop));
        assertEquals("12.50", text(main, R.id.tv_check_bill_reality_value));
    }

    @Test
    public void settlementRecordsListTheDaysTakings() throws Exception {
        MainActivity main = driver.main();
        Driver.click(main.findViewById(R.id.rbMe));
        RecyclerView menu = main.findViewById(R.id.rlv_mine);
        Driver.waitFor(() -> menu.getChildCount() > 3);
        // The fourth row of the Me tab's menu opens the settlement records, and the wait above
        // ensures it is bound.
        Driver.click(menu.getChildAt(3));
        Activity settle = next(main);
        ListView list = settle.findViewById(R.id.lv_jiesuan_center);
        // One row for this month's day of takings.
        Driver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1
                && "19.80".equals(text(settle, R.id.tv_money_total)));
        // the month's takings less the fee (0.38%)
        assertEquals("0.08", text(settle, R.id.tv_shouxufei));
        assertEquals("19.72", text(settle, R.id.tv_money));
        // last month had no takings: the list and the totals give way to the empty view
        Driver.click(settle.findViewById(R.id.rb_lastmonth));
        Driver.waitFor(() -> list.getVisibility() == View.GONE
                && settle.findViewById(R.id.ll_totalmonth).getVisibility() == View.GONE);
    }

    @Test
    public void refundComesOffTakingsAndTheReportsRefundRowListsIt() throws Exception {
        // The 12.50 order is marked refunded in the backend state before MainActivity loads
        // anything.
        com.google.gson.JsonObject refunded = driver.backend.state.getAsJsonArray("orders").get(0).getAsJsonObject();
        refunded.addProperty("State", "refunded");
        MainActivity main = driver.main();
        ViewGroup flipper = main.findViewById(R.id.view_flipper);
        // the takings and the flipper's rows come in separate replies
        Driver.waitFor(() -> "7.30".equals(text(main, R.id.tv_money)) && flipper.getChildCount() == 3);
        // The refund row prints its amount as "-12.5", without a trailing zero, so that form is
        // what is counted.
        int refunds = 0;
        for (int i = 0; i < flipper.getChildCount(); i++) {
            if ("-12.5".contentEquals(((TextView) flipper.getChildAt(i).findViewById(R.id.tv_money)).getText())) refunds++;
        }
        assertEquals(1, refunds);
        Driver.click(main.findViewById(R.id.rbinformation));
        // The report shows the refund as 12.50, while its takings stay at 7.30.
        Driver.waitFor(() -> main.findViewById(R.id.tv_refund_value) != null && "12.50".equals(text(main, R.id.tv_refund_value)));
        assertEquals("7.30", text(main, R.id.tv_check_bill_reality_value));
        // The refund row opens the transaction flow narrowed to refunds.
        Driver.click(main.findViewById(R.id.ll_refund));
        TurnoverActivity flow = next(main);
        RecyclerView list = flow.findViewById(R.id.recycle_view);
        // the day's header and the refund alone
        Driver.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("退款：￥12.50", text(flow, R.id.tv_money_out));
    }

    @Test
    public void orderSearchThatMatchesNothingShowsTheEmptyStateOrSaysSo() throws Exception {
        MainActivity main = driver.main();
        Driver.click(main.findViewById(R.id.rbOrder));
        Activity records = next(main);
        Driver.waitFor(() -> ((RecyclerView) records.findViewById(R.id.rv_order_record)).getAdapter().getItemCount() == 2);
        Driver.click(records.findViewById(R.id.iv_order_record_check));
        Activity inquire = next(records);
        // the inquiry's default range is yesterday: nothing was taken then
        Driver.click(inquire.findViewById(R.id.btn_serch));
        // The inquiry's result is handed to the records screen by hand, as with the flow filter.
        shadowOf(records).receiveResult(shadowOf(records).getNextStartedActivityForResult().intent,
                shadowOf(inquire).getResultCode(), shadowOf(inquire).getResultIntent());
        // With no orders in the range, the empty view replaces the list.
        Driver.waitFor(() -> records.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, records.findViewById(R.id.rv_order_record).getVisibility());

        // The number search is started directly, apart from the inquiry screen.
        Activity search = Driver.start(new Intent(records, com.meltazo.shouyin.mvp.activity.OrderNumberSerch.class));
        Driver.click(search.findViewById(R.id.iv_orderNumberSerch));
        // The empty-input check answers at once, so no wait is needed.
        assertEquals("订单号输入不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_orderNumberserch)).setText("123");
        Driver.click(search.findViewById(R.id.iv_orderNumberSerch));
        // An unknown number is answered by the server, so its toast has to be awaited.
        Driver.waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After a failed search the result row stays INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, search.findViewById(R.id.rv_single_item).getVisibility());
    }
}
