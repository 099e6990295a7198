/*
 * Tests the cashier's agent-ordering flow against the in-memory backend. menu replaces the
 * quickBuy state with one category, two goods and one table; GoodsTest reuses it. agentOrder walks
 * from the order hub to the ordering screen and returns once its goods and cart are loaded. The
 * tests then add and remove goods, choose a table and place the order. They check the on-screen
 * totals and badge as well as the order and cart the backend stores.
 */
package com.meltazo.shouyin.quickbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.activity.TableManagementActivity;
import com.meltazo.shouyin.mvp.new_activity.CashierActivity;
import com.meltazo.shouyin.mvp.new_activity.MiniProgramAgentDetailActivity;
import com.meltazo.shouyin.mvp.new_activity.MiniProgramAgentOrderActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The cashier's order hub and an agent order for a table. */
@RunWith(RobolectricTestRunner.class)
public class AgentOrderTest {

    @Rule
    public final Driver driver = new Driver();

    @Before
    public void setUp() throws Exception {
        // Seeds before every test, so agentOrder's wait for exactly two goods rows holds.
        menu(driver);
    }

    /** The shop's dine-in menu and a table, as the boss sets them up (GoodsTest, TablesTest). */
    static void menu(Driver driver) {
        // JsonObject.add with an existing key replaces the whole quickBuy object, so only the old
        // settings are carried over. Carts, orders and the nextId counter restart, from an empty
        // map, an empty list and 10. The single-quoted text is accepted because
        // JsonParser.parseString reads leniently. Noodles is CategoryId 1, which both goods point
        // at, and only Tea carries a Taglist of specs.
        driver.backend.state.add("quickBuy", JsonParser.parseString("{"
                + "'settings':" + driver.backend.state.getAsJsonObject("quickBuy").get("settings") + ",'carts':{},'nextId':10,"
                + "'categories':[{'CategoryId':1,'ShopId':2001,'ParentId':0,'Name':'Noodles','Waisong':false,'Diancan':true}],"
                + "'products':[" + goods(2, "Beef noodles", "18", "") + "," + goods(3, "Tea", "5", "Hot,5,5|Iced,6,6") + "],"
                + "'tables':[{'Id':4,'ShopId':2001,'Name':'A1','Number':'4','RegionName':'大厅','QrcodeUrl':''}],'foodOrders':[]}"));
    }

    private static String goods(int id, String title, String price, String tags) {
        // Values are pasted in raw, so a title or tag containing a quote would break the JSON.
        // CategoryId3 1 puts each goods item under Noodles, and Putaway false is what GoodsTest
        // counts as on sale.
        return "{'ProductId':" + id + ",'ShopId':2001,'Title':'" + title + "','Price':'" + price + "','Pic':'','ProductCode':'',"
                + "'SalesAmount':0,'Putaway':false,'Waisong':false,'Diancan':true,'CategoryId2':0,'CategoryId3':1,'Taglist':'" + tags + "'}";
    }

    /** A cashier (not the boss) taps Home › 老板快购 and opens 代客点餐 from the order hub. */
    static MiniProgramAgentOrderActivity agentOrder(Driver driver) throws Exception {
        // Starts from the hub as a cashier; the ordering screen is opened from its tv_go_order
        // link.
        CashierActivity hub = QuickBuyTest.hub(driver);
        Driver.click(hub.findViewById(R.id.tv_go_order));
        MiniProgramAgentOrderActivity order = Screens.start(shadowOf(hub).getNextStartedActivity());
        // The screen is only ready once both goods rows are bound and the backend holds a cart
        // entry. Until then, taps on the rows would race the screen's own cart setup.
        RecyclerView goods = order.findViewById(R.id.rv_goods);
        // the screen clears the cart as it opens
        Driver.waitFor(() -> goods.getAdapter().getItemCount() == 2
                && driver.backend.state.getAsJsonObject("quickBuy").getAsJsonObject("carts").size() > 0);
        return order;
    }

    @Test
    public void anAgentOrderForATableHoldsTheGoodsInItsCart() throws Exception {
        MiniProgramAgentOrderActivity order = agentOrder(driver);
        RecyclerView goods = order.findViewById(R.id.rv_goods);
        // Two taps on the first row's add button give 2 × 18 = 36, shown as 36.00. The backend
        // cart must later hold a ProductCount of 2.
        Driver.click(goods.getChildAt(0).findViewById(R.id.iv_add));
        Driver.click(goods.getChildAt(0).findViewById(R.id.iv_add));
        assertEquals("总计：¥ 36.00", ((TextView) order.findViewById(R.id.tv_total_price)).getText().toString());
        // the two requests reach the server's cart
        Screens.await(() -> driver.backend.state.getAsJsonObject("quickBuy").getAsJsonObject("carts").toString().contains("\"ProductCount\":2"));

        // The table screen is started for a result. Robolectric does not deliver results between
        // activities, so the table screen's result code and intent are handed back with
        // receiveResult below.
        Driver.click(order.findViewById(R.id.ll_choice_table));
        ShadowActivity.IntentForResult choose = shadowOf(order).getNextStartedActivityForResult();
        TableManagementActivity tables = Screens.start(choose.intent);
        RecyclerView grid = tables.findViewById(R.id.recycler_qr_table);
        Driver.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        Driver.click(grid.getChildAt(0));
        shadowOf(order).receiveResult(choose.intent, shadowOf(tables).getResultCode(), shadowOf(tables).getResultIntent());
        Screens.closed(tables);
        assertEquals("A1", ((TextView) order.findViewById(R.id.tv_table_name)).getText().toString());

        Driver.click(order.findViewById(R.id.tv_go_order));
        MiniProgramAgentDetailActivity detail = Screens.start(shadowOf(order).getNextStartedActivity());
        // The detail screen shows the total with one decimal (￥36.0), unlike the two decimals on
        // the ordering screen.
        Driver.waitFor(() -> Driver.tree(detail.getWindow().getDecorView()).contains("\"￥36.0\""));
        Driver.click(detail.findViewById(R.id.tv_confim));
        // Fetched once, so the await relies on the backend appending to this same array rather
        // than replacing it.
        JsonArray placedOrders = driver.backend.state.getAsJsonObject("quickBuy").getAsJsonArray("foodOrders");
        Screens.await(() -> placedOrders.size() == 1);
        Screens.closed(detail);
        JsonObject placed = placedOrders.get(0).getAsJsonObject();
        // The order stores the table's name A1 as TableNumber, and the quantity 2 appears as the
        // line's SalesAmount.
        assertEquals("A1", placed.get("TableNumber").getAsString());
        assertEquals("36.00", placed.get("OrderMoney").getAsString());
        JsonArray lines = placed.getAsJsonArray("ProductList");
        assertEquals(1, lines.size());
        assertEquals("Beef noodles", lines.get(0).getAsJsonObject().get("Title").getAsString());
        assertEquals("2", lines.get(0).getAsJsonObject().get("SalesAmount").getAsString());

        // the placed orders' list shows the diners and the order's pay code
        Activity placedList = Screens.start(shadowOf(detail).getNextStartedActivity());
        // The row view is built from the adapter and passed to performItemClick, which calls the
        // list's item-click listener without a layout pass. Idling then lets the pay-code dialog
        // appear.
        ListView rows = placedList.findViewById(R.id.lv_list);
        Driver.waitFor(() -> rows.getCount() == 1);
        assertTrue(rows.getItemAtPosition(0).toString(), rows.getItemAtPosition(0).toString().startsWith("大厅 A1桌  4人  ￥36.00"));
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Driver.idle();
        String dialog = Driver.tree(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog, dialog.contains("付款码：orderId=" + placed.get("OrderId").getAsString()));
    }

    @Test
    public void theCartBadgeCountsGoodsAndNeverGoesBelowZero() throws Exception {
        // Two adds of the same goods leave the badge at 1, so it counts goods lines, not units.
        // Three subtracts from quantity 2 would reach -1 without a floor. The final add then shows
        // 1 and 18.00 rather than 0, which proves the count stopped at zero.
        MiniProgramAgentOrderActivity order = agentOrder(driver);
        RecyclerView goods = order.findViewById(R.id.rv_goods);
        TextView badge = order.findViewById(R.id.tv_count);
        Driver.click(goods.getChildAt(0).findViewById(R.id.iv_add));
        Driver.click(goods.getChildAt(0).findViewById(R.id.iv_add));
        assertEquals("1", badge.getText().toString());
        Driver.click(goods.getChildAt(0).findViewById(R.id.iv_sub));
        Driver.click(goods.getChildAt(0).findViewById(R.id.iv_sub));
        Driver.click(goods.getChildAt(0).findViewById(R.id.iv_sub));
        assertEquals(android.view.View.GONE, badge.getVisibility());
        assertEquals("总计：¥ 0.00", ((TextView) order.findViewById(R.id.tv_total_price)).getText().toString());
        Driver.click(goods.getChildAt(0).findViewById(R.id.iv_add));
        assertEquals("1", badge.getText().toString());
        assertEquals("总计：¥ 18.00", ((TextView) order.findViewById(R.id.tv_total_price)).getText().toString());
    }

    /**
     * The 2000dp-tall screen lays out the Tea row too, so getChildAt(1) finds a view.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void lesseningASpecInTheCartLowersTheTotal() throws Exception {
        MiniProgramAgentOrderActivity order = agentOrder(driver);
        RecyclerView goods = order.findViewById(R.id.rv_goods);
        TextView total = order.findViewById(R.id.tv_total_price);
        // Tapping Tea's spec control opens its spec dialog. Adding from it with no change takes
        // the Hot spec, priced 5.00, which must then reach the backend cart.
        Driver.click(goods.getChildAt(1).findViewById(R.id.tv_norm));
        Driver.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_car));
        assertEquals("总计：¥ 5.00", total.getText().toString());
        Screens.await(() -> driver.backend.state.getAsJsonObject("quickBuy").getAsJsonObject("carts").toString().contains("\"Hot\""));

        // The cart dialog lists the single spec line. Subtracting it once empties the cart, so the
        // total drops to 0.00 and the badge hides.
        Driver.click(order.findViewById(R.id.iv_shop_car));
        RecyclerView cart = ShadowDialog.getLatestDialog().findViewById(R.id.recycle_view);
        Driver.waitFor(() -> cart.getChildCount() == 1);
        Driver.click(cart.getChildAt(0).findViewById(R.id.tv_sub));
        assertEquals("总计：¥ 0.00", total.getText().toString());
        assertEquals(View.GONE, order.findViewById(R.id.tv_count).getVisibility());
    }
}
