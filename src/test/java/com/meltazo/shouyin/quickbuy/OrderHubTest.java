/*
 * Drives the cashier's order hub against the JSON backend state that each test seeds before
 * opening it and reads after. Each test writes orders into quickBuy and opens the hub through
 * QuickBuyTest.hub, which signs in as a cashier with siteusertype "1". It then taps a tab and the
 * not-done count, which starts the order list through Screens.start. The list is worked by taps,
 * each followed by a wait for the row count. Finally the test checks the OrderState the backend
 * state now holds.
 */
package com.meltazo.shouyin.quickbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_activity.CashierActivity;
import com.meltazo.shouyin.mvp.new_activity.ExportOrderListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cashier's delivery orders: accepted, then shipped; scan-to-order orders accepted. */
@RunWith(RobolectricTestRunner.class)
public class OrderHubTest {

    @Rule
    public final Driver driver = new Driver();

    @Test
    public void aDeliveryOrderIsAcceptedAndShipped() throws Exception {
        JsonObject quickBuy = driver.backend.state.getAsJsonObject("quickBuy");
        // The order below is for shop 2001 and starts in 待接单; both the flag and the order are set
        // before the hub opens, so its first load already sees them.
        quickBuy.getAsJsonObject("settings").addProperty("IsOpenWaiSong", true);
        quickBuy.add("waisongOrders", JsonParser.parseString("[{'OrderId':'9601','ShopId':2001,'OrderState':'待接单','Consignee':'Li','Phone':'139',"
                + "'Address':'1 Road','OrderMoney':'23.00','Date':'2026-12-17','Time':'10:00','OrderDesc':'','ProductCount':'1',"
                + "'ProductList':[{'Title':'Beef noodles','Pic':'','Price':'18','SalesAmount':'1','SkuName':''}]}]"));
        CashierActivity hub = QuickBuyTest.hub(driver);
        Driver.click(hub.findViewById(R.id.rb_deliver));
        // The count reads "1" from the single seeded 待接单 order.
        Driver.waitFor(() -> "1".equals(((TextView) hub.findViewById(R.id.tv_not_count)).getText().toString()));

        Driver.click(hub.findViewById(R.id.ll_not_count));
        // Screens.start builds the list with Robolectric and keeps its controller, so
        // Screens.closed can later destroy it.
        ExportOrderListActivity delivery = Screens.start(shadowOf(hub).getNextStartedActivity());
        RecyclerView rows = delivery.findViewById(R.id.recycler_export);
        Driver.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        Driver.click(rows.getChildAt(0).findViewById(R.id.tv_pick));
        // tv_pick takes the order off this list (1 to 0); tv_shipping then switches to the list
        // where it shows again (0 to 1).
        Driver.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        Driver.click(delivery.findViewById(R.id.tv_shipping));
        Driver.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        Driver.click(rows.getChildAt(0).findViewById(R.id.tv_distribution));
        // tv_distribution takes it off that list too.
        Driver.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        Driver.click(delivery.findViewById(R.id.btn_back));
        // Screens.closed waits for btn_back to finish the screen, destroys it and resumes the hub,
        // the last open controller.
        Screens.closed(delivery);

        // quickBuy is the backend's own object, so reading waisongOrders again sees what the two
        // taps wrote.
        assertEquals("配送中", quickBuy.getAsJsonArray("waisongOrders").get(0).getAsJsonObject().get("OrderState").getAsString());

        // the finished-orders count is not open to the cashier
        Driver.click(hub.findViewById(R.id.ll_count));
        assertEquals("暂无权限！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aScanToOrderOrderWaitsUntilTheCashierAcceptsIt() throws Exception {
        JsonObject quickBuy = driver.backend.state.getAsJsonObject("quickBuy");
        // Order 7701 waits in 待接单 and carries the table fields its row is built from; order 7700
        // is already 已完成 and counts only in tv_count.
        quickBuy.add("scanOrders", JsonParser.parseString("[{'OrderId':'7701','ShopId':2001,'OrderNumber':'7701','OrderState':'待接单','TableNumber':'A2',"
                + "'RegionName':'大厅','PersonCount':'3','OrderMoney':'41.00','Date':'2026-12-17','Time':'12:00','OrderDesc':''},"
                + "{'OrderId':'7700','ShopId':2001,'OrderState':'已完成'}]"));
        CashierActivity hub = QuickBuyTest.hub(driver);
        Driver.click(hub.findViewById(R.id.rb_scan_order));
        // 未上菜 counts the waiting order too; 已完成 the finished one
        Driver.waitFor(() -> "1".equals(((TextView) hub.findViewById(R.id.tv_not_count)).getText().toString()));
        // tv_count reads "1" from order 7700 alone.
        assertEquals("1", ((TextView) hub.findViewById(R.id.tv_count)).getText().toString());
        Driver.click(hub.findViewById(R.id.ll_not_count));
        // The screen is typed as a plain Activity and is reached only through its lv_list.
        Activity waiting = Screens.start(shadowOf(hub).getNextStartedActivity());
        ListView rows = waiting.findViewById(R.id.lv_list);
        Driver.waitFor(() -> rows.getCount() == 1);
        // The row text is built from RegionName 大厅, TableNumber A2 followed by 桌, PersonCount 3
        // followed by 人, and ￥ plus OrderMoney 41.00; startsWith leaves the rest of the row
        // unchecked.
        assertTrue(rows.getItemAtPosition(0).toString().startsWith("大厅 A2桌  3人  ￥41.00"));
        // performItemClick needs a view, so getView(0, null, rows) builds one from the adapter for
        // the waiting order.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        // Lets the dialog show before getLatestDialog reads it.
        Driver.idle();
        Driver.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Waits for the toast and the emptied list together, since either could come first.
        Driver.waitFor(() -> "已接单".equals(ShadowToast.getTextOfLatestToast()) && rows.getCount() == 0);
        // Accepting sets 7701 to 未上菜 rather than to the 已接单 of the toast.
        assertEquals("未上菜", quickBuy.getAsJsonArray("scanOrders").get(0).getAsJsonObject().get("OrderState").getAsString());
    }
}
