/*
 * Exercises the dining-table grid and the tables list in the backend state under quickBuy.
 * tables() opens the grid from the dashboard and waits until it holds a single item, the trailing
 * 添加 tile. addTable taps that tile, fills the edit screen, saves, and waits for the grid to grow
 * by one, so added tables come before the tile. The tests then delete, reopen, download codes or
 * add a batch. Each result is checked through the grid's item count and the table objects the
 * backend state holds.
 */
package com.meltazo.shouyin.quickbuy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.activity.TableManagementActivity;
import com.meltazo.shouyin.mvp.new_activity.FlashPurchaseActivity;
import com.meltazo.shouyin.mvp.new_activity.MiniProgramTableBatchAddActivity;
import com.meltazo.shouyin.mvp.new_activity.MiniProgramTableEditActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Dining tables. */
@RunWith(RobolectricTestRunner.class)
public class TablesTest {

    @Rule
    public final Driver driver = new Driver();

    /** Taps the trailing 添加 tile and saves a table in the first region. */
    static void addTable(TableManagementActivity tables, String name) {
        RecyclerView grid = tables.findViewById(R.id.recycler_qr_table);
        // The count includes the trailing 添加 tile, so count - 1 is the tile's position and count +
        // 1 is the size after saving.
        int count = grid.getAdapter().getItemCount();
        Driver.click(grid.getChildAt(count - 1));
        MiniProgramTableEditActivity edit = Screens.start(shadowOf(tables).getNextStartedActivity());
        RadioGroup regions = edit.findViewById(R.id.rg_table_region);
        // Regions arrive after the screen loads; waiting keeps getChildAt(0) from reading an empty
        // group.
        Driver.waitFor(() -> regions.getChildCount() > 0);
        ((EditText) edit.findViewById(R.id.et_table_name)).setText(name);
        ((EditText) edit.findViewById(R.id.et_table_count)).setText("4");
        ((RadioButton) regions.getChildAt(0)).setChecked(true);
        Driver.click(edit.findViewById(R.id.bt_table_save));
        Screens.closed(edit);
        // Starting from the bare tile this goes from 1 to 2, and then from 2 to 3 on the next
        // call.
        Driver.waitFor(() -> grid.getAdapter().getItemCount() == count + 1);
    }

    /** Dashboard › 餐桌管理, once its grid has loaded. */
    static TableManagementActivity tables(Driver driver) throws Exception {
        FlashPurchaseActivity flash = QuickBuyTest.dashboard(driver);
        Driver.click(flash.findViewById(R.id.fl_desk_manager));
        TableManagementActivity tables = Screens.start(shadowOf(flash).getNextStartedActivity());
        RecyclerView grid = tables.findViewById(R.id.recycler_qr_table);
        // The seeded shop has no tables, so the grid's only item is the 添加 tile.
        Driver.waitFor(() -> grid.getAdapter().getItemCount() == 1);
        return tables;
    }

    @Test
    public void aTableAddedThenDeletedGoesAwayAndOnlyThatOne() throws Exception {
        TableManagementActivity tables = tables(driver);
        RecyclerView grid = tables.findViewById(R.id.recycler_qr_table);
        addTable(tables, "A1");
        // The grid now holds A1, A2 and the 添加 tile, in that order.
        addTable(tables, "A2");

        // Child 1 is A2; the long press opens the delete confirmation.
        grid.getChildAt(1).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ArrayList<View> delete = new ArrayList<>();
        confirm.getWindow().getDecorView().findViewsWithText(delete, "删除", View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText can also match non-button views with the same text, so only Buttons
        // are kept and the tap lands on the button.
        delete.removeIf(v -> !(v instanceof Button));
        Driver.click(delete.get(0));
        // Three items drop to two: A1 and the tile.
        Driver.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        JsonArray left = driver.backend.state.getAsJsonObject("quickBuy").getAsJsonArray("tables");
        assertEquals(1, left.size());
        // The backend keeps A1 only, so the delete removed A2 and nothing else.
        assertEquals("A1", left.get(0).getAsJsonObject().get("Name").getAsString());
    }

    @Test
    public void aTableOpensForEditWithItsNameSeatsAndRegion() throws Exception {
        TableManagementActivity tables = tables(driver);
        addTable(tables, "A1");
        // Child 0 is A1, the only table.
        Driver.click(((RecyclerView) tables.findViewById(R.id.recycler_qr_table)).getChildAt(0));
        MiniProgramTableEditActivity edit = Screens.start(shadowOf(tables).getNextStartedActivity());
        EditText name = edit.findViewById(R.id.et_table_name);
        // The name fills in after the table loads, so the asserts wait for it.
        Driver.waitFor(() -> name.getText().length() > 0);
        assertEquals("A1", name.getText().toString());
        assertEquals("4", ((EditText) edit.findViewById(R.id.et_table_count)).getText().toString());
        RadioGroup regions = edit.findViewById(R.id.rg_table_region);
        // addTable checked the first region, which reads back as 大厅.
        assertEquals("大厅", ((RadioButton) regions.findViewById(regions.getCheckedRadioButtonId())).getText().toString());
    }

    @Test
    public void tableQrCodesAreSavedToTheAlbum() throws Exception {
        TableManagementActivity tables = tables(driver);
        addTable(tables, "A1");
        // Clears toasts from the earlier save, so only the download can satisfy the wait below.
        ShadowToast.reset();
        Driver.click(tables.findViewById(R.id.tv_download_qr));
        Driver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBatchOfTablesGoesToTheChosenRegion() throws Exception {
        // Signs in only; the batch screen is started directly with shopId "2001", bypassing the
        // dashboard.
        QuickBuyTest.signIn(driver);
        MiniProgramTableBatchAddActivity batch = Screens.start(new Intent(RuntimeEnvironment.getApplication(),
                MiniProgramTableBatchAddActivity.class).putExtra("shopId", "2001"));
        // region02 is private, so it is read by reflection; rb_02 is tapped only once it is above
        // zero.
        java.lang.reflect.Field region = MiniProgramTableBatchAddActivity.class.getDeclaredField("region02");
        region.setAccessible(true);
        Driver.waitFor(() -> {
            try {
                return region.getInt(batch) > 0;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        ((EditText) batch.findViewById(R.id.et_head)).setText("B");
        ((EditText) batch.findViewById(R.id.et_name_start)).setText("1");
        ((EditText) batch.findViewById(R.id.et_name_end)).setText("3");
        ((EditText) batch.findViewById(R.id.et_count)).setText("6");
        Driver.click(batch.findViewById(R.id.rb_02));
        // Names 1 to 3 with head B should give three tables of 6 seats.
        Driver.click(batch.findViewById(R.id.bt_confirm));
        Screens.closed(batch);
        JsonArray added = driver.backend.state.getAsJsonObject("quickBuy").getAsJsonArray("tables");
        assertEquals(3, added.size());
        // Each of the three is saved in 包厢, the region picked through rb_02.
        for (int i = 0; i < 3; i++) assertEquals("包厢", added.get(i).getAsJsonObject().get("RegionName").getAsString());
    }
}
