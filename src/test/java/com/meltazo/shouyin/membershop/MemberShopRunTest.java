/*
 * Drives the member shop end to end under Robolectric for a shop whose status the test sets
 * through Steps.signIn, against the JSON state held by driver.backend. Each test seeds that state,
 * then walks the screens: it taps a view, and Steps.next starts whatever activity the previous
 * screen launched, so screens must be opened in the order the app opens them. Server replies
 * arrive later, so checks on views or state go through Driver.waitFor with a condition. setUp
 * seeds one category and one product, both with id 1, which the postage, dashboard and group-buy
 * tests build on; order() and status() build and read the seeded orders.
 */
package com.meltazo.shouyin.membershop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_activity.MemberShopExaminingActivity;
import com.meltazo.shouyin.mvp.new_activity.MemberShopGroupListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Publish and postage, the dashboard and orders, group-buys: a shop that the test has set up as bought. */
@RunWith(RobolectricTestRunner.class)
public class MemberShopRunTest {

    /**
     * Today's date and time in the same pattern as an order's CreateTime, so the orders built by
     * order() count as today's for the dashboard that sums today's paid orders.
     */
    private static final String NOW = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own Driver.
     */
    @Rule
    public final Driver driver = new Driver();

    @Before
    public void setUp() throws Exception {
        // Category 1 is the one the seeded product points to through CategoryId.
        Steps.seed(driver, "msCategories", "[{'Id':1,'CategoryName':'饮料','Sequence':0}]");
        // The one product every test here finds first: row 0 of the ranking, index 0 of msProducts
        // in the group-buy test, and an OnlinePrice of 3 that the group price of 2.5 must stay
        // under.
        Steps.seed(driver, "msProducts", "[{'Id':1,'ProductId':1,'CategoryId':1,'CategoryName':'饮料','ProductName':'可乐','OriginPrice':4,"
                + "'OnlinePrice':3,'ProductStock':50,'SaleQty':7,'ViewQty':20,'ProductPics':[],'OnlineShops':[]}]");
    }

    private JsonObject shop() {
        return driver.backend.state.getAsJsonObject("msShops").getAsJsonObject("2001");
    }

    /** The store gets the mini-program and a postage template that is saved, listed and chosen; then the shop is published. */
    @Test
    public void postageIsSavedListedAndChosenThenTheShopIsPublished() throws Exception {
        Steps.seed(driver, "applets", "{'MemberShop':{'AppletName':'街角小店'}}");
        // With the status UnPublish the member-shop tap opens the store list, where an unpaid shop
        // would open the introduction instead.
        Activity shops = Steps.tapMemberShop(Steps.signIn(driver, "UnPublish"));
        Driver.click(Steps.row(shops, R.id.recyclerView, 0, R.id.cb_applet));
        // Ticking the box sends a request; the next tap is made only after the backend has stored
        // IsWeChatApplet for shop 2001.
        Driver.waitFor(() -> driver.backend.state.has("msShops") && shop().has("IsWeChatApplet"));
        Driver.click(Steps.row(shops, R.id.recyclerView, 0, R.id.tv_postage));
        Activity postages = Steps.next(shops);
        Driver.click(postages.findViewById(R.id.tv_add));
        Activity set = Steps.next(postages);
        ((EditText) set.findViewById(R.id.et_moudle_name)).setText("同城");
        ((EditText) set.findViewById(R.id.et_moudle_price)).setText("5");
        // a piece count is whole: one with a dot is not taken, and the commit asks for the count
        Driver.click(set.findViewById(R.id.cb_count));
        ((EditText) set.findViewById(R.id.et_moudle_count)).setText("2.5");
        // The commit is refused on the client with the count still set to 2.5, so the next toast
        // checked is this one.
        Driver.click(set.findViewById(R.id.tv_commit));
        assertEquals("请输入包邮件数", ShadowToast.getTextOfLatestToast());
        // With cb_money ticked and a sum of 50, the next commit is accepted and the screen
        // finishes.
        Driver.click(set.findViewById(R.id.cb_money));
        ((EditText) set.findViewById(R.id.et_moudle_money)).setText("50");
        Driver.click(set.findViewById(R.id.tv_commit));
        Driver.waitFor(set::isFinishing);
        // When the screen above finishes, the postage list is not resumed by itself; Steps.resume
        // calls its onResume and onPostResume so it reloads and shows the new template.
        Steps.resume(postages);
        assertEquals("同城", ((TextView) Steps.row(postages, R.id.recycle_view, 0, R.id.tv_postage_name)).getText().toString());
        // Id 0 makes Steps.row return the whole row, so this taps the template itself rather than
        // a view inside it.
        Driver.click(Steps.row(postages, R.id.recycle_view, 0, 0));
        Steps.confirm();
        Driver.waitFor(postages::isFinishing);
        // The first template saved gets id 1, and choosing it stores that id on shop 2001.
        assertEquals(1, shop().get("PostageId").getAsInt());

        Driver.click(shops.findViewById(R.id.tv_next));
        Activity publish = Steps.next(shops);
        Driver.click(publish.findViewById(R.id.rl_send_type));
        Steps.choose(1);
        Driver.click(publish.findViewById(R.id.tv_publish));
        assertEquals(MemberShopExaminingActivity.class, Steps.next(publish).getClass());
        assertEquals("PublishSuccess", driver.backend.state.get("memberShopStatus").getAsString());
        // the way of sending is saved by its own request
        Driver.waitFor(() -> driver.backend.state.getAsJsonObject("applets").getAsJsonObject("MemberShop").has("SendWay"));
        assertEquals("SelfPickUp", driver.backend.state.getAsJsonObject("applets").getAsJsonObject("MemberShop").get("SendWay").getAsString());
    }

    /** The dashboard sums today's paid orders; a delivery is shipped and a pickup verified by scanning its code. */
    @Test
    public void dashboardSumsTheOrdersThenADeliveryShipsAndAPickupIsVerifiedByScan() throws Exception {
        // Only a shop with IsWeChatApplet true appears on the dashboard, and both orders belong to
        // shop 2001.
        Steps.seed(driver, "msShops", "{'2001':{'IsWeChatApplet':true}}");
        Steps.seed(driver, "msOrders", "[" + order("M1", 30, "MerchantDistribution") + "," + order("M2", 12, "SelfMention") + "]");
        Activity home = Steps.tapMemberShop(Steps.signIn(driver, "PublishSuccess"));
        TextView money = home.findViewById(R.id.tv_total_money);
        // Both orders are paid and dated today: 30 + 12 gives 42, shown as a double, "42.0".
        Driver.waitFor(() -> money.getText().toString().equals("42.0"));
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_order_count)).getText().toString());
        Driver.click(home.findViewById(R.id.tv_load_more_order));
        Activity rank = Steps.next(home);
        // The ranking lists the seeded product, the only one with sales.
        assertEquals("可乐", ((TextView) Steps.row(rank, R.id.recycle_view, 0, R.id.tv_name)).getText().toString());

        Driver.click(home.findViewById(R.id.tv_order));
        Activity orders = Steps.next(home);
        // Row 0 is M1, sent by MerchantDistribution; confirming it ships the order, so status(0)
        // becomes Shipped.
        Driver.click(Steps.row(orders, R.id.recycle_view, 0, R.id.tv_confirm));
        Steps.confirm();
        Driver.waitFor(() -> status(0).equals("Shipped"));
        // Row 1 is the pickup order M2; confirming it opens the scanner for a result instead of
        // changing the status.
        Driver.click(Steps.row(orders, R.id.recycle_view, 1, R.id.tv_confirm));
        Steps.confirm();
        ShadowActivity.IntentForResult scan = Steps.forResult(orders);
        Activity scanner = Driver.start(scan.intent);
        ((cn.bertsir.zbar.CameraPreview) scanner.findViewById(R.id.cp_scanning)).decoded("M2-code");
        Driver.idle();
        // The scanner's result code and intent are handed back to the order list by hand, which
        // then verifies the code.
        shadowOf(orders).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Driver.waitFor(() -> status(1).equals("Completed"));
    }

    /** With the mini-program closed in every store the dashboard lists no shop, and a ranking's "more" opens nothing. */
    @Test
    public void aRankingOpensNothingWhileNoStoreHasTheMiniProgram() throws Exception {
        // No msShops is seeded here, so no store has the mini-program.
        Activity home = Steps.tapMemberShop(Steps.signIn(driver, "PublishSuccess"));
        Thread.sleep(500); // the empty shop list answers
        Driver.idle();
        Driver.click(home.findViewById(R.id.tv_load_more_order));
        // The tap on "more" starts no activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** A pickup code typed in by hand (the scanner's manual entry hands it on) that isn't the order's is refused; the order stays paid. */
    @Test
    public void aWrongPickupCodeIsRefused() throws Exception {
        Steps.seed(driver, "msOrders", "[" + order("M2", 12, "SelfMention") + "]");
        // The screen is opened straight with a code of 000000 for order M2, whose code is
        // "M2-code".
        Activity orders = Driver.start(new android.content.Intent(driver.main(), com.meltazo.shouyin.mvp.new_activity.MemberShopGroupOrderActivity.class)
                .putExtra("code", "000000").putExtra("orderId", "M2"));
        Driver.waitFor(() -> "核销码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused code leaves the order as seeded.
        assertEquals("Paid", status(0));
        assertTrue(orders.findViewById(R.id.recycle_view).isShown());
    }

    /** Goods go on sale in the store, a group-buy is created at a set price, listed, then closed. */
    @Test
    public void aGroupBuyAtASetPriceIsListedThenClosed() throws Exception {
        // The store must have the mini-program on to appear in the list of stores for goods and
        // group-buys.
        Steps.seed(driver, "msShops", "{'2001':{'IsWeChatApplet':true}}");
        Activity home = Steps.tapMemberShop(Steps.signIn(driver, "PublishSuccess"));
        Driver.click(home.findViewById(R.id.tv_add_goods));
        Activity shops = Steps.next(home);
        Driver.click(Steps.row(shops, R.id.recyclerView, 0, R.id.tv_edit));
        Activity sale = Steps.next(shops);
        ListView goods = sale.findViewById(R.id.lv_list);
        Driver.waitFor(() -> goods.getAdapter().getCount() == 1);
        goods.performItemClick(null, 0, 0);
        Driver.waitFor(() -> driver.backend.state.getAsJsonArray("msProducts").get(0).getAsJsonObject().getAsJsonArray("OnlineShops").size() == 1);

        Driver.click(home.findViewById(R.id.tv_group));
        Activity groups = Steps.next(home);
        Driver.click(groups.findViewById(R.id.tv_create));
        Activity stores = Steps.next(groups);
        Driver.click(Steps.row(stores, R.id.recyclerView, 0, 0));
        Activity first = Steps.next(stores);
        Driver.click(Steps.row(first, R.id.recycle_view, 0, R.id.cb_check));
        Driver.click(first.findViewById(R.id.tv_next));
        Activity price = Steps.next(first);
        ((EditText) Steps.row(price, R.id.recycle_view, 0, R.id.et_group_price)).setText("2.5");
        Driver.click(price.findViewById(R.id.tv_next));
        Activity second = Steps.next(price);
        ((EditText) second.findViewById(R.id.et_msg_name)).setText("两人拼可乐");
        Driver.click(second.findViewById(R.id.tv_msg_start));
        // Each time tap opens a picker dialog, and its positive button takes the value it shows.
        Steps.confirm();
        Driver.click(second.findViewById(R.id.tv_msg_end));
        Steps.confirm();
        ((EditText) second.findViewById(R.id.et_msg_people)).setText("2");
        ((EditText) second.findViewById(R.id.et_msg_hour)).setText("24");
        // the sale price was lowered under the group price meanwhile: the server's refusal is shown
        JsonObject cola = driver.backend.state.getAsJsonArray("msProducts").get(0).getAsJsonObject();
        JsonElement onSale = cola.get("OnlinePrice");
        // Now 2.5 is not below 2, so the server refuses the save and the toast names the product.
        cola.addProperty("OnlinePrice", 2);
        Driver.click(second.findViewById(R.id.bt_msg_save));
        Driver.waitFor(() -> "可乐的拼团价必须低于售价".equals(ShadowToast.getTextOfLatestToast()));
        cola.add("OnlinePrice", onSale);
        Driver.click(second.findViewById(R.id.bt_msg_save));

        // After the second save the group list screen opens, typed as MemberShopGroupListActivity.
        MemberShopGroupListActivity listed = Steps.next(second);
        assertEquals("两人拼可乐", ((TextView) Steps.row(listed, R.id.recycle_view, 0, R.id.tv_name)).getText().toString());
        JsonObject group = driver.backend.state.getAsJsonArray("msGroups").get(0).getAsJsonObject();
        // The group price must come back as exactly 2.5, hence a delta of 0.
        assertEquals(2.5, group.getAsJsonArray("GroupProducts").get(0).getAsJsonObject().get("GroupPrice").getAsDouble(), 0);
        Driver.click(Steps.row(listed, R.id.recycle_view, 0, 0));
        ListView detail = Steps.next(listed).findViewById(R.id.lv_list);
        // The detail shows five lines, the last of them, index 4, being the product with its group
        // price.
        Driver.waitFor(() -> detail.getAdapter().getCount() == 5);
        assertTrue(detail.getAdapter().getItem(4).toString().startsWith("可乐  拼团价￥2.5"));
        Driver.click(Steps.row(listed, R.id.recycle_view, 0, R.id.tv_left));
        // Tapping tv_left on the row closes the group, and the backend marks its Group object
        // Closed.
        Driver.waitFor(() -> group.getAsJsonObject("Group").has("Closed"));
    }

    /**
     * Builds one paid order of shop 2001 as JSON with single quotes, which JsonParser.parseString
     * accepts because it parses leniently. The money is both the order total and the price of its
     * single item with a count of 1; the pickup code is the id plus "-code", so order("M2", 12,
     * "SelfMention") gives 12 and "M2-code".
     */
    private static String order(String id, int money, String sendType) {
        return "{'OrderId':'" + id + "','ShopId':2001,'CreateTime':'" + NOW + "','OrderMoney':" + money + ",'OrderStatus':'Paid',"
                + "'OrderType':'MemberShopOrder','SendType':'" + sendType + "','OrderCode':'" + id + "-code','Name':'王先生','Phone':'13900000000',"
                + "'Address':'人民路1号','OrderInfos':[{'ProductTitle':'可乐','ProductCount':1,'ProductPrice':" + money + "}]}";
    }

    /**
     * The index is the order's place in msOrders as seeded, not its OrderId: 0 is the first order
     * passed to seed.
     */
    private String status(int order) {
        return driver.backend.state.getAsJsonArray("msOrders").get(order).getAsJsonObject().get("OrderStatus").getAsString();
    }
}
