/*
 * Tests the restaurant order centre, Huabei instalment subsidy campaigns and the marketing
 * activity screens against the Driver backend, whose JSON state the tests seed first and read back
 * afterwards. Screens are reached by tapping through from the main screen or by starting an
 * activity directly with the extras it takes. next() returns the next intent that has a component,
 * and Driver.start starts it. Dialogs and popups are driven through Robolectric's latest-dialog
 * and latest-popup shadows, and press() answers whichever AlertDialog class is showing. Where a
 * screen changes only on a lifecycle event or a returned result, the test fires that event itself
 * (restart, pause and resume) or hands the result back with receiveResult.
 */
package com.meltazo.shouyin.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.GetCouponActivitysEntity;
import com.meltazo.shouyin.mvp.activity.ActivityChart;
import com.meltazo.shouyin.mvp.new_activity.AcReViewPagerActivity;
import com.meltazo.shouyin.mvp.new_activity.ContractDetailsActivity;
import com.meltazo.shouyin.mvp.new_activity.FireNoOrderInvoicingActivity;
import com.meltazo.shouyin.mvp.new_activity.RedPackageActivity;
import com.meltazo.shouyin.mvp.new_activity.huabei.HuaBeiCreateActivity;
import com.meltazo.shouyin.mvp.new_activity.huabei.HuaBeiListActivity;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;
import com.meltazo.shouyin.mvp.new_entity.BaseBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** 2dfire restaurant orders, the Huabei subsidy campaign, marketing activities. */
@RunWith(RobolectricTestRunner.class)
public class MarketingTest {

    /**
     * A new Driver for each test, since JUnit creates a fresh instance of the class per test
     * method.
     */
    @Rule
    public final Driver driver = new Driver();

    /** The next screen the activity starts (skipping system intents such as the permission screen). */
    private static Intent next(Activity from) {
        // Loops past component-less intents, so it never returns a permission request; the intent
        // comes back unstarted, and the caller starts it.
        while (true) {
            Driver.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent.getComponent() != null) return intent;
        }
    }

    private static void press(int button) {
        // Screens use either the AndroidX or the framework AlertDialog, and getButton belongs to
        // each class separately, so the dialog is cast to whichever it is.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Driver.click(dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(button)
                : ((android.app.AlertDialog) dialog).getButton(button));
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void waitForText(Activity activity, int id, String text) {
        // Matches text that contains the given string, so a price or label with extra words around
        // it still passes.
        Driver.waitFor(() -> ((TextView) activity.findViewById(id)).getText().toString().contains(text));
    }

    private static View withText(View view, String text) {
        // Unlike WriteOffTest.find, there is no isShown check, so a hidden view with this text can
        // match too.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void open(ListView list, int position) {
        // Builds the row through the adapter instead of reading a laid-out child, so the click
        // works before the list has been measured.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private JsonObject fireOrder() {
        // The first seeded restaurant order; backend changes to it, such as its State, are read
        // through this object.
        return driver.backend.state.getAsJsonArray("fireOrders").get(0).getAsJsonObject();
    }

    /** Opens the seed order's detail as the order centre does, with the order as it was listed. */
    private FireNoOrderInvoicingActivity fireDetail(int state) {
        // state is the tab status the order was listed under and gsonBean is the order's JSON;
        // passing an old state lets a test act on data the backend has since changed.
        return Driver.start(new Intent(RuntimeEnvironment.getApplication(), FireNoOrderInvoicingActivity.class)
                .putExtra("state", state).putExtra("gsonBean", fireOrder().toString()).putExtra("shopId", "F2001"));
    }

    /**
     * Fills every field except the start date, and leaves the minimum interest-free amount to the
     * caller so the rule on it can be tested.
     */
    private void fillCampaign(Activity create, String min) {
        type(create, R.id.et_activities_name, "Spring subsidy");
        type(create, R.id.tv_activities_end, "2099-12-31");
        type(create, R.id.et_interest_free_min, min);
        type(create, R.id.et_interest_free_max, "5000");
        type(create, R.id.et_activities_budget_limit, "1000");
        type(create, R.id.et_hb_warning_amount, "100");
        type(create, R.id.tv_hb_warning_tel, "13800000001");
    }

    @Test
    public void acceptsCollectsAndListsARestaurantOrder() throws Exception {
        MainActivity main = driver.main();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Driver.click(main.findViewById(R.id.rbFire));
        Activity centre = Driver.start(next(main));
        ViewPager pager = centre.findViewById(R.id.view_page_fire);
        // Each pager tab is a fragment whose root view is the order ListView; item 0 lists the
        // orders waiting to be accepted.
        ListView orders = (ListView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        // Orders load asynchronously, and the backend holds exactly one.
        Driver.waitFor(() -> orders.getCount() == 1);
        open(orders, 0);
        Activity waiting = Driver.start(next(centre));
        // The detail is ready once its price shows the seed order's 22.50.
        waitForText(waiting, R.id.tv_price, "22.50");
        Driver.click(waiting.findViewById(R.id.tv_order));
        press(DialogInterface.BUTTON_NEGATIVE); // no printer: accept without printing
        // Accepting finishes the detail screen.
        Driver.waitFor(waiting::isFinishing);

        // The tab strip's first child holds the tab views, so child 1 is the unpaid tab and child
        // 2 is the finished one.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) centre.findViewById(R.id.tab_layout_fire)).getChildAt(0);
        Driver.click(tabs.getChildAt(1));
        // The accepted order now shows under the unpaid tab.
        ListView unpaidOrders = (ListView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        Driver.waitFor(() -> unpaidOrders.getCount() == 1);
        open(unpaidOrders, 0);
        Activity unpaid = Driver.start(next(centre));
        waitForText(unpaid, R.id.tv_price, "22.50");
        // back from the scanner without paying, the payment's dialog is gone and cash can be taken
        Driver.click(unpaid.findViewById(R.id.relative_scan));
        assertEquals(NewScanningActivity.class.getName(), shadowOf(unpaid).getNextStartedActivity().getComponent().getClassName());
        // Drives onRestart as if coming back from the scanner; after it, the payment dialog must
        // be hidden.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(unpaid);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Driver.click(unpaid.findViewById(R.id.tv_left));
        // The positive button confirms the cash checkout.
        press(DialogInterface.BUTTON_POSITIVE);
        Driver.waitFor(unpaid::isFinishing);
        assertEquals("结账成功", ShadowToast.getTextOfLatestToast());

        Driver.click(tabs.getChildAt(2));
        RecyclerView done = centre.findViewById(R.id.recycler_fire);
        Driver.waitFor(() -> done.getAdapter().getItemCount() == 1);
        // The checkout stored a single payment whose amount is the order's 22.50 and whose OrderID
        // equals the restaurant order's OrderId.
        JsonObject paid = driver.backend.state.getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals("22.50", paid.get("Money").getAsString());
        assertEquals(paid.get("OrderID").getAsString(), fireOrder().get("OrderId").getAsString());

        Driver.click(centre.findViewById(R.id.linear_goods));
        // The goods link opens a screen whose url extra points at the backend, carrying the shop
        // id F2001.
        assertTrue(next(centre).getStringExtra("url").startsWith(driver.backend.url() + "/erweihuo/boss?type=goods&shopId=F2001"));
    }

    @Test
    public void aRefusedOrderCannotBeAcceptedAfterwards() {
        // State 0 opens the order as one still waiting to be accepted.
        Activity detail = fireDetail(0);
        Driver.click(detail.findViewById(R.id.tv_left));
        // tv_left opens a dialog, and tapping its 拒绝接单 text refuses the order.
        Driver.click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拒绝接单"));
        Driver.waitFor(detail::isFinishing);
        // The backend marks the refused order with State -1.
        assertEquals("-1", fireOrder().get("State").getAsString());

        // A second detail opened with the stale state 0 still offers to accept, so the refusal has
        // to come back from the backend as a toast while the screen stays open.
        Activity stale = fireDetail(0);
        Driver.click(stale.findViewById(R.id.tv_order));
        press(DialogInterface.BUTTON_NEGATIVE);
        Driver.waitFor(() -> "订单已处理".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(stale.isFinishing());
    }

    /** The scan screen's auto-checkout event reaches every open order detail, a finished one too, which has no loading dialog. */
    @Test
    public void anAutoCheckoutWhileAFinishedOrderIsOpenIsAnswered() {
        // State 2 opens a finished order; the test posts the event itself instead of the scan
        // screen.
        fireDetail(2);
        ShadowToast.reset();
        EventBus.getDefault().post(new BaseBean("", 987));
        // Any toast counts as the answer.
        Driver.waitFor(() -> ShadowToast.getLatestToast() != null);
    }

    @Test
    public void createsAHuabeiCampaignAndFindsTheOrderItSubsidises() throws Exception {
        // Turns the Huabei flag on for the account that signs in.
        driver.backend.state.getAsJsonArray("accounts").get(0).getAsJsonObject().addProperty("Isopenhb", "1");
        // Its first ten characters give today's yyyy-MM-dd, used below as the campaign start so
        // that the campaign covers this payment.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        JsonObject paid = new JsonObject(); // a payment in 12 Huabei instalments, taken today
        paid.addProperty("OrderID", "202612170101");
        paid.addProperty("Money", "200.00");
        paid.addProperty("PayType", "2");
        paid.addProperty("Kind", "pay");
        paid.addProperty("State", "paid");
        paid.addProperty("Time", now);
        paid.addProperty("HuabeiPeriods", "12");
        // Replaces any seeded orders, so the order search below finds only this one.
        driver.backend.state.add("orders", new JsonArray());
        driver.backend.state.getAsJsonArray("orders").add(paid);

        MainActivity main = driver.main();
        Driver.click(main.findViewById(R.id.rbPeriod));
        Activity manager = Driver.start(next(main));
        Driver.click(manager.findViewById(R.id.tv_create_activities));
        Activity create = Driver.start(next(manager));
        fillCampaign(create, "100");
        type(create, R.id.tv_activities_begin, now.substring(0, 10));
        type(create, R.id.tv_hb_warning_tel, "19112345678"); // a number from a newer 19x range
        Driver.click(create.findViewById(R.id.tv_hb_submit));
        Driver.waitFor(create::isFinishing);
        // The campaign as stored keeps the 19x phone number, which shows the form accepted it.
        assertEquals("19112345678", driver.backend.state.getAsJsonArray("huabeiCampaigns").get(0)
                .getAsJsonObject().get("RemindPhone").getAsString());
        waitForText(manager, R.id.tv_hb_activities_name, "Spring subsidy");
        // With a campaign running, the manager hides create and sync, shows the end button, and
        // its time line reads start 至 end.
        assertFalse(manager.findViewById(R.id.tv_create_activities).isShown());
        assertFalse(manager.findViewById(R.id.tv_hb_activities_sync).isShown());
        assertTrue(manager.findViewById(R.id.tv_hb_activities_over).isShown());
        assertEquals(now.substring(0, 10) + " 至 2099-12-31",
                ((TextView) manager.findViewById(R.id.tv_hb_activities_time)).getText().toString());

        Driver.click(manager.findViewById(R.id.tv_order_details));
        Activity orders = Driver.start(next(manager));
        EditText number = orders.findViewById(R.id.et_hb_number);
        RecyclerView rows = orders.findViewById(R.id.rv_hb);
        Driver.waitFor(() -> rows.getAdapter() != null); // yesterday's list, the screen's first load, has come
        number.setText("202612170101");
        // The search runs from the keyboard's search action, not from a button.
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Driver.waitFor(() -> rows.getChildCount() == 1);
        // The matched payment of 200.00 over 12 instalments shows a subsidy of 15.00.
        assertEquals("15.00", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_subsidy_amount)).getText().toString());

        Driver.click(orders.findViewById(R.id.tv_hb_select_shop));
        Intent pick = next(orders);
        Activity search = Driver.start(pick);
        RecyclerView shops = search.findViewById(R.id.recyclerView);
        Driver.waitFor(() -> shops.getChildCount() > 0);
        // Child 0 is the all-shops entry, so child 1 is the first actual shop.
        Driver.click(shops.getChildAt(1)); // after "全部门店"
        assertTrue(search.isFinishing());
        // The picker's result is handed back to the list screen by hand, with the picker's own
        // result code and data.
        shadowOf(orders).receiveResult(pick, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The picked shop's name now labels the shop filter.
        assertEquals("Corner Shop", ((TextView) orders.findViewById(R.id.tv_hb_select_shop)).getText().toString());
    }

    @Test
    public void campaignRulesRefuseALowMinimumAndASecondCampaign() throws Exception {
        MainActivity main = driver.main();
        JsonObject running = new JsonObject();
        running.addProperty("Id", 1);
        // Seeds one campaign that is on the shelf, so the backend already holds a running one.
        running.addProperty("IsOnShelf", true);
        driver.backend.state.add("huabeiCampaigns", new JsonArray());
        driver.backend.state.getAsJsonArray("huabeiCampaigns").add(running);
        // Opens the create form directly, with TYPE 0.
        Activity create = Driver.start(new Intent(main, HuaBeiCreateActivity.class).putExtra("TYPE", 0));
        fillCampaign(create, "50");
        type(create, R.id.tv_activities_begin, "2026-06-01");
        Driver.click(create.findViewById(R.id.tv_hb_submit));
        // 50 is under the 100 minimum and is refused.
        assertEquals("最低免息金额不能低于100元", ShadowToast.getTextOfLatestToast());
        type(create, R.id.et_interest_free_min, "100");
        Driver.click(create.findViewById(R.id.tv_hb_submit));
        // With the minimum raised to 100 the form gets past that rule, and the backend then
        // refuses a second running campaign.
        Driver.waitFor(() -> "创建失败：已有进行中的贴息活动".equals(ShadowToast.getTextOfLatestToast()));
        // The backend still holds only the seeded campaign.
        assertEquals(1, driver.backend.state.getAsJsonArray("huabeiCampaigns").size());
    }

    @Test
    public void aShopManagerOpensTheHuabeiCashierPicker() throws Exception {
        // Siteusertype 2 makes the signed-in account a shop manager for this test.
        driver.backend.state.getAsJsonArray("accounts").get(0).getAsJsonObject().addProperty("Siteusertype", "2");
        Activity orders = Driver.start(new Intent(driver.main(), HuaBeiListActivity.class));
        Driver.click(orders.findViewById(R.id.tv_hb_select_cashier));
        Activity search = Driver.start(next(orders)); // the shop id saved at sign-in is text
        // The cashier picker opens with SourceType 1 and stays open.
        assertEquals(1, search.getIntent().getIntExtra("SourceType", -1));
        assertFalse(search.isFinishing());
    }

    @Test
    public void createsAMemberRechargeActivityAndListsIt() throws Exception {
        MainActivity main = driver.main();
        Driver.click(main.findViewById(R.id.rbcheckbill));
        Driver.click(main.findViewById(R.id.rl_consum_send));
        // Built through an ActivityController so that the test can pause and resume it later.
        ActivityController<AcReViewPagerActivity> pager = Robolectric.buildActivity(AcReViewPagerActivity.class, next(main)).setup();
        Activity centre = pager.get();
        Driver.click(centre.findViewById(R.id.btn_activity));
        // Each marketing button first shows a dialog, and its confirm button starts the create
        // screen.
        Driver.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Activity create = Driver.start(next(centre));
        type(create, R.id.et_ac_name, "Top up");
        type(create, R.id.et_ac_recharge, "100");
        type(create, R.id.et_ac_send, "20");
        Driver.click(create.findViewById(R.id.tv_ac_start));
        // Each date picker is accepted with the date it already shows.
        press(DialogInterface.BUTTON_POSITIVE);
        Driver.click(create.findViewById(R.id.tv_ac_end));
        press(DialogInterface.BUTTON_POSITIVE);
        Driver.click(create.findViewById(R.id.bt_ac_save));
        Driver.waitFor(create::isFinishing);

        pager.pause().resume(); // back on the marketing centre
        Driver.click(centre.findViewById(R.id.tv_pager_tab_two));
        ListView list = centre.findViewById(R.id.lv_fragment_list);
        Driver.waitFor(() -> list.getCount() == 1);
        // The row text joins the name with the recharge and bonus amounts, 100 and 20.
        assertTrue(list.getItemAtPosition(0).toString().startsWith("Top up  充100元送20元"));
    }

    @Test
    public void createsAContractPromotionAndListsItsRules() throws Exception {
        Activity centre = Driver.start(new Intent(driver.main(), AcReViewPagerActivity.class));
        // This button's confirm dialog leads to the contract promotion form.
        Driver.click(centre.findViewById(R.id.btn_mianyucun));
        Driver.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Activity create = Driver.start(next(centre));
        type(create, R.id.nameEt, "Try first");
        type(create, R.id.countEt, "3");
        type(create, R.id.discountEt, "5");
        type(create, R.id.longEt, "30");
        type(create, R.id.brandEt, "Corner");
        Driver.click(create.findViewById(R.id.shopNameTv));
        // The shop is picked from a popup window's ListView; index 1 is taken once more than one
        // entry has loaded.
        ListView shops = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_popu_store);
        Driver.waitFor(() -> shops.getCount() > 1);
        open(shops, 1);
        Driver.click(create.findViewById(R.id.tv_category));
        Driver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The category list is an AndroidX AlertDialog, and its first entry is taken.
        open(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 0);
        Driver.click(create.findViewById(R.id.startTv));
        press(DialogInterface.BUTTON_POSITIVE);
        Driver.click(create.findViewById(R.id.endTv));
        press(DialogInterface.BUTTON_POSITIVE);
        Driver.click(create.findViewById(R.id.confirmBtn));
        Driver.waitFor(create::isFinishing);

        Driver.click(centre.findViewById(R.id.tv_pager_tab_two));
        // The staff filter opens a popup whose radio group, set to rb_yucun, switches the list to
        // contract promotions.
        Driver.click(centre.findViewById(R.id.ll_staff));
        ((RadioGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.radioGp)).check(R.id.rb_yucun);
        Driver.waitFor(() -> ((ListView) centre.findViewById(R.id.lv_fragment_list)).getCount() == 1);
        String row = ((ListView) centre.findViewById(R.id.lv_fragment_list)).getItemAtPosition(0).toString();
        // The rule text comes from the form: 30 from longEt, 3 from countEt and 5 from discountEt.
        assertTrue(row, row.startsWith("Try first  Corner") && row.contains("30天内消费3次，优惠5"));

        JsonObject contract = new JsonObject(); // a customer's contract, signed outside the app
        contract.addProperty("contract_no", "202612010001");
        contract.addProperty("user_id", "13912345678");
        contract.addProperty("contract_status", "ACT_EFFECTIVE");
        contract.addProperty("consumed_times", "1");
        contract.addProperty("consumed_amount", "30.00");
        // Attached to the first stored promotion; the backend's state holds these same
        // JsonObjects, so later edits to contract and activity reach it, and the refund can be
        // read from contract itself.
        JsonObject activity = driver.backend.state.getAsJsonArray("contractActivities").get(0).getAsJsonObject();
        activity.add("contracts", new JsonArray());
        activity.getAsJsonArray("contracts").add(contract);
        Activity details = Driver.start(new Intent(centre, ContractDetailsActivity.class)
                .putExtra("contractNo", "202612010001").putExtra("mTitle", "合约详情"));
        // With 3 uses required and 1 already consumed, 3 - 1 = 2 uses are left.
        waitForText(details, R.id.tv_progress_consumption, "还需要消费2次");
        // The phone number keeps its first three and last five digits.
        assertEquals("139***45678", ((TextView) details.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("2026-12-31", ((TextView) details.findViewById(R.id.tv_due_to)).getText().toString());
        // under an amount rule the screen shows the yuan still to spend
        activity.addProperty("rule_type", "CONSUME_AMOUNT");
        activity.addProperty("rule_amount", "50.5");
        contract.addProperty("consumed_amount", "20.25");
        // A second detail screen reads the changed rule: 50.5 - 20.25 = 30.25 yuan left to spend.
        Activity amount = Driver.start(new Intent(centre, ContractDetailsActivity.class)
                .putExtra("contractNo", "202612010001").putExtra("mTitle", "合约详情"));
        waitForText(amount, R.id.tv_progress_consumption, "元");
        assertEquals("还需要消费30.25元", ((TextView) amount.findViewById(R.id.tv_progress_consumption)).getText().toString());
        // ll_back closes the amount screen; refunding from the first screen then cancels the
        // contract in the backend.
        Driver.click(amount.findViewById(R.id.ll_back));
        Driver.click(details.findViewById(R.id.tv_refund));
        Driver.waitFor(details::isFinishing);
        assertEquals("E_CANCELLED", contract.get("contract_status").getAsString());
    }

    @Test
    public void marketingRulesStopUnopenedMembersAndWrongDates() throws Exception {
        // memberState 0 marks the member function as not opened.
        driver.backend.state.addProperty("memberState", "0");
        Activity centre = Driver.start(new Intent(driver.main(), AcReViewPagerActivity.class));
        // Empties the queue of started intents, so the null check below reflects only what the
        // activity button does.
        while (shadowOf(centre).getNextStartedActivity() != null) {
            Driver.idle(); // the main screen's own requests
        }
        Driver.click(centre.findViewById(R.id.btn_activity));
        Driver.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // The member check answers with a toast, and no create screen starts.
        Driver.waitFor(() -> "暂未开通会员功能".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(centre).peekNextStartedActivity());

        Activity red = Driver.start(new Intent(centre, RedPackageActivity.class).putExtra("tag", 2));
        type(red, R.id.et_ac_name, "Lucky");
        type(red, R.id.et_ac_recharge, "5");
        type(red, R.id.et_ac_send, "50");
        type(red, R.id.tv_ac_start, "2026-12-20");
        // An end date before the start date is refused with a toast, and the screen stays open.
        type(red, R.id.tv_ac_end, "2026-12-01");
        Driver.click(red.findViewById(R.id.bt_ac_save));
        assertEquals("请选择正确的活动日期", ShadowToast.getTextOfLatestToast());
        type(red, R.id.tv_ac_end, "2026-12-31");
        Driver.click(red.findViewById(R.id.bt_ac_save));
        Driver.waitFor(red::isFinishing);
        JsonObject packet = driver.backend.state.getAsJsonArray("hongbaos").get(0).getAsJsonObject();
        // Money and Count keep the typed 5 and 50.
        assertEquals("5", packet.get("Money").getAsString());
        assertEquals("50", packet.get("Count").getAsString());

        Activity chart = Driver.start(new Intent(centre, ActivityChart.class).putExtra("ActivitysBean",
                new Gson().fromJson("{\"Success\":1,\"Data\":[{}]}", GetCouponActivitysEntity.class)));
        ListView figures = chart.findViewById(R.id.lv_list);
        Driver.waitFor(() -> figures.getCount() == 4);
        // The fourth figure's 250.00 matches 5 × 50 for the packet saved above.
        assertEquals("红包金额：250.00", figures.getItemAtPosition(3));
    }
}
