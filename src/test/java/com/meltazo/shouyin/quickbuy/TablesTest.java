package com.meltazo.shouyin.quickbuy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
import com.meltazo.shouyin.mvp.new_activity.MiniProgramTableEditActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** J31 dining tables. */
@RunWith(RobolectricTestRunner.class)
public class TablesTest {

    @Rule
    public final Driver driver = new Driver();

    /** Taps the trailing 添加 tile and saves a table in the first region. */
    static void addTable(TableManagementActivity tables, String name) {
        RecyclerView grid = tables.findViewById(R.id.recycler_qr_table);
        int count = grid.getAdapter().getItemCount();
        Driver.click(grid.getChildAt(count - 1));
        MiniProgramTableEditActivity edit = Screens.start(shadowOf(tables).getNextStartedActivity());
        RadioGroup regions = edit.findViewById(R.id.rg_table_region);
        Driver.waitFor(() -> regions.getChildCount() > 0);
        ((EditText) edit.findViewById(R.id.et_table_name)).setText(name);
        ((EditText) edit.findViewById(R.id.et_table_count)).setText("4");
        ((RadioButton) regions.getChildAt(0)).setChecked(true);
        Driver.click(edit.findViewById(R.id.bt_table_save));
        Screens.closed(edit);
        Driver.waitFor(() -> grid.getAdapter().getItemCount() == count + 1);
    }

    @Test
    public void aTableAddedThenDeletedGoesAwayAndOnlyThatOne() throws Exception {
        FlashPurchaseActivity flash = QuickBuyTest.dashboard(driver);
        Driver.click(flash.findViewById(R.id.fl_desk_manager));
        TableManagementActivity tables = Screens.start(shadowOf(flash).getNextStartedActivity());
        RecyclerView grid = tables.findViewById(R.id.recycler_qr_table);
        Driver.waitFor(() -> grid.getAdapter().getItemCount() == 1);
        addTable(tables, "A1");
        addTable(tables, "A2");

        grid.getChildAt(1).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ArrayList<View> delete = new ArrayList<>();
        confirm.getWindow().getDecorView().findViewsWithText(delete, "删除", View.FIND_VIEWS_WITH_TEXT);
        delete.removeIf(v -> !(v instanceof Button));
        Driver.click(delete.get(0));
        Driver.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        JsonArray left = driver.backend.state.getAsJsonObject("quickBuy").getAsJsonArray("tables");
        assertEquals(1, left.size());
        assertEquals("A1", left.get(0).getAsJsonObject().get("Name").getAsString());
    }
}
