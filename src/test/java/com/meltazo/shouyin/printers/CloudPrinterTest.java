/*
 * Drives the cloud-printer screens end to end against the Driver rule's backend. The app writes to
 * the backend's JSON state and the test reads that same state. From the Me tab the test opens the
 * printer list, binds a printer through a simulated scan, checks the list, saves print options,
 * marks the printer open on its settings screen and unbinds it. Later steps reuse the printer
 * bound first and the list view looked up after the resume, so the steps must run in this order.
 */
package com.meltazo.shouyin.printers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.cards.WriteOffTest;
import com.meltazo.shouyin.mvp.new_activity.DefaultNetPrinterActivity;
import com.meltazo.shouyin.mvp.new_activity.InternetPrinterActivity;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.bertsir.zbar.CameraPreview;

/** Bind a cloud printer by scanning it, see it listed, make it the default printer, unbind it. */
@RunWith(RobolectricTestRunner.class)
public class CloudPrinterTest {

    /**
     * JUnit builds a new test instance per method, so each test gets its own Driver and backend
     * state.
     */
    @Rule
    public final Driver driver = new Driver();

    /**
     * Reads the i-th bound printer as the backend currently holds it; JsonArray.get throws
     * IndexOutOfBoundsException when fewer than i+1 printers are stored.
     */
    private JsonObject printer(int i) {
        return driver.backend.state.getAsJsonArray("printers").get(i).getAsJsonObject();
    }

    @Test
    public void aScannedPrinterIsBoundListedSetAsDefaultAndUnbound() throws Exception {
        MainActivity main = driver.main();
        Driver.click(main.findViewById(R.id.rbMe));
        // Row 6 of the Me list must be the entry that starts InternetPrinterActivity, since the
        // next started intent is built as that screen.
        BluetoothPrinterTest.tap(main.findViewById(R.id.rlv_mine), 6);
        WriteOffTest.started(main);
        // Robolectric records started activities instead of launching them, so the intent is taken
        // from the shadow and built by hand; setup() takes it through create, start and resume.
        Intent open = shadowOf(main).getNextStartedActivity();
        ActivityController<InternetPrinterActivity> controller =
                Robolectric.buildActivity(InternetPrinterActivity.class, open).setup();
        InternetPrinterActivity printers = controller.get();
        Driver.click(printers.findViewById(R.id.bt_scan));
        NewScanningActivity scanner = WriteOffTest.next(printers);
        ((CameraPreview) scanner.findViewById(R.id.cp_scanning)).decoded("918500001:k3y9");
        // The scanner receives the text as if the camera had read it. The part before the colon is
        // the number later sought in the list. Idling lets posted work run so the bind dialog
        // exists before it is read.
        Driver.idle();
        Dialog bind = ShadowDialog.getLatestDialog();
        Driver.click(bind.findViewById(R.id.tv_ok));
        Driver.waitFor(scanner::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        // The list is awaited only after this pause and resume, so the test relies on the resume
        // path reloading the bound printers.
        controller.pause().resume();
        RecyclerView list = printers.findViewById(R.id.recyclerview);
        Driver.waitFor(() -> Driver.tree(list).contains("918500001"));
        assertTrue(Driver.tree(list).contains("Cashier Li"));

        Driver.click(printers.findViewById(R.id.rb_setting));
        Driver.click(printers.findViewById(R.id.cb_cards_hx));
        Driver.click(printers.findViewById(R.id.bt_confirm));
        Driver.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only the ticked box's flag turns true while RefundOrder stays false, so the box is tied
        // to that one option.
        assertTrue(driver.backend.state.getAsJsonObject("printConfig").get("CouponChargeOffOrder").getAsBoolean());
        assertFalse(driver.backend.state.getAsJsonObject("printConfig").get("RefundOrder").getAsBoolean());

        Driver.click(printers.findViewById(R.id.img_setting));
        DefaultNetPrinterActivity defaults = WriteOffTest.next(printers);
        Driver.waitFor(() -> defaults.findViewById(R.id.item_cb_sublist_open) != null);
        Driver.click(defaults.findViewById(R.id.item_cb_sublist_open));
        // Clears the earlier 保存成功 toast so the wait below only passes on the save made by this
        // screen.
        ShadowToast.reset();
        Driver.click(defaults.findViewById(R.id.tv_save));
        Driver.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(printer(0).get("IsOpenStatus").getAsBoolean());

        // The unbind control on the list row opens a confirm dialog whose positive button sends
        // the unbind.
        Driver.click(list.findViewById(R.id.item_tv_sublist_binding));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Driver.waitFor(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, driver.backend.state.getAsJsonArray("printers").size());
        // Searches the whole window, not just the list, so the number must be gone from every view
        // on the screen.
        Driver.waitFor(() -> !Driver.tree(printers.getWindow().getDecorView()).contains("918500001"));
    }
}
