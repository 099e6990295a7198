/*
 * Connects the app to a paired Bluetooth printer through Robolectric's Bluetooth shadows and
 * checks the bytes that reach it. setUp pairs one named device. main() signs in and creates the
 * WorkService the main screen asks to start, because Robolectric only records started services.
 * connect() walks Me › Settings › Printers, taps the device and starts a thread that copies the
 * socket's output into a buffer. Tests then make a payment or print a written-off order and poll
 * the GBK-decoded buffer. tearDown idles the looper and destroys the service.
 */
package com.meltazo.shouyin.printers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.cards.WriteOffTest;
import com.meltazo.shouyin.mvp.bleprint.WorkService;
import com.meltazo.shouyin.mvp.new_activity.PrinterActivity;
import com.meltazo.shouyin.mvp.new_activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import cn.bertsir.zbar.CameraPreview;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.Collections;

import com.google.gson.JsonObject;

/** Pair and connect the Bluetooth printer, then a payment's receipt and a written-off order's ticket print on it. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothPrinterTest {

    @Rule
    public final Driver driver = new Driver();
    /**
     * Set by main() and destroyed in tearDown; it stays null in any test that never calls main(),
     * which is why tearDown checks it.
     */
    private ServiceController<WorkService> service;
    /**
     * The reader thread appends and the test thread decodes, so both lock on this stream.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @Before
    public void setUp() throws Exception {
        // An enabled adapter with exactly one bonded device gives the printer list a single row,
        // which connect() taps at position 0.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("Receipt printer");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
    }

    @After
    public void tearDown() {
        // Pending main-looper work runs before the service is torn down.
        Driver.idle();
        if (service != null) service.destroy();
    }

    /**
     * RecyclerView binds only rows that are laid out, so it scrolls, measures and lays out a
     * 1080×4000 frame first. Without this, findViewHolderForAdapterPosition returns null and the
     * click fails.
     */
    static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        Driver.click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Signs in and does the host's part for the service the main screen starts. */
    private MainActivity main() throws Exception {
        MainActivity main = driver.main();
        // Takes the start request from the application, checks that it targets WorkService, and
        // creates the service with that same intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(WorkService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(WorkService.class, started).create();
        return main;
    }

    /** Me › Settings › Printers: connects the paired printer and reads what it receives. */
    private PrinterActivity connect(MainActivity main) throws Exception {
        Driver.click(main.findViewById(R.id.rbMe));
        RecyclerView mine = main.findViewById(R.id.rlv_mine);
        // The walk uses fixed positions: row 9 of the Me list opens Settings, and row 1 of
        // Settings opens Printers.
        tap(mine, 9);
        SettingActivity settings = WriteOffTest.next(main);
        ListView rows = settings.findViewById(R.id.lv_list);
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        PrinterActivity printers = WriteOffTest.next(settings);

        tap(printers.findViewById(R.id.lrv_bluetooth), 0);
        // workThread is static, so the connection is polled there instead of through the screen.
        Driver.waitFor(() -> WorkService.workThread.isConnected());
        // The reader can only start once connected, because the socket it reads from exists only
        // then.
        drain();
        return printers;
    }

    @Test
    public void aPairedPrinterConnectsAndPrintsAPaymentsReceiptInTheChosenCopies() throws Exception {
        MainActivity main = main();
        PrinterActivity printers = connect(main);
        Driver.click(printers.findViewById(R.id.cb_ticket_open));
        Driver.click(printers.findViewById(R.id.rl_ticket_num));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first NumberPicker in the dialog is set to 1; the payment below is then expected to
        // print two receipts.
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(1);
        Driver.click(picker.findViewById(R.id.tv_finish));
        Driver.click(printers.findViewById(R.id.btn_keep_printer));

        // Home › Gather: 36.5 collected by scanning the customer's code
        Driver.click(main.findViewById(R.id.rbHome));
        Driver.click(main.findViewById(R.id.rbGather));
        Activity calculator = WriteOffTest.next(main);
        for (int id : new int[]{R.id.btnNum3, R.id.btnNum6, R.id.btnNumpoint, R.id.btnNum5}) {
            Driver.click(calculator.findViewById(id));
        }
        Driver.click(calculator.findViewById(R.id.tv_cal_saoma_pay));
        Activity scanner = WriteOffTest.next(calculator);
        ((CameraPreview) scanner.findViewById(R.id.cp_scanning)).decoded("134567890123456789");
        WriteOffTest.next(scanner);
        JsonObject order = driver.backend.state.getAsJsonArray("orders").get(0).getAsJsonObject();
        // The amount line should appear twice, once per copy, and each copy should carry the order
        // number.
        Driver.waitFor(() -> count(receipt(), "订单金额 +36.5元") == 2);
        assertEquals(2, count(receipt(), "订单编号: " + order.get("OrderID").getAsString()));
        // a 58 mm line: the label left, the amount right, 32 GBK bytes in all
        java.util.regex.Matcher line = java.util.regex.Pattern.compile("订单金额 +36.5元").matcher(receipt());
        line.find();
        // In GBK each Chinese character takes 2 bytes. The label's 4 characters make 8 bytes,
        // "36.5" makes 4 and "元" makes 2, so 14 bytes; the spaces between the label and the amount
        // make up the remaining 18 to reach 32.
        assertEquals(32, line.group().getBytes("GBK").length);
    }

    /** A written-off hotel order, which has no validity range, prints from its detail in the records. */
    @Test
    public void aWrittenOffHotelOrderPrintsFromItsDetail() throws Exception {
        MainActivity main = main();
        connect(main);
        Driver.click(main.findViewById(R.id.rbHome));
        Driver.click(main.findViewById(R.id.rbCheck));
        // Reaches the hotel card through WriteOffTest's helpers, then prints from the dialog's
        // "打印" button.
        Activity card = WriteOffTest.hotelFromRecords(WriteOffTest.next(main));
        Driver.click(card.findViewById(R.id.btn_topay));
        Driver.click(WriteOffTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "打印"));
        Driver.waitFor(() -> receipt().contains("卡券名称: Lakeside Hotel, 1 night"));
        // With no validity range, the validity line ends right after its label, followed by a
        // newline.
        Driver.waitFor(() -> receipt().contains("有 效 期: \n"));
    }

    /**
     * Counts non-overlapping matches of a regular expression, so characters such as "." in the
     * pattern are not matched literally.
     */
    private static int count(String text, String regex) {
        int n = 0;
        for (java.util.regex.Matcher m = java.util.regex.Pattern.compile(regex).matcher(text); m.find(); ) n++;
        return n;
    }

    /**
     * Decodes a snapshot of everything received so far. The reader appends asynchronously, so
     * callers poll through Driver.waitFor.
     */
    private String receipt() {
        synchronized (printed) {
            return new String(printed.toByteArray(), Charset.forName("GBK"));
        }
    }

    /** Robolectric's socket pipe holds 1024 bytes: read what the printer receives as it comes. */
    private void drain() throws Exception {
        // Reads the worker thread's private "socket" field by reflection; the shadow's
        // output-stream sink returns the bytes the app wrote to the printer.
        Field field = WorkService.workThread.getClass().getDeclaredField("socket");
        field.setAccessible(true);
        InputStream sink = shadowOf((BluetoothSocket) field.get(WorkService.workThread)).getOutputStreamSink();
        Thread reader = new Thread(() -> {
            byte[] buf = new byte[512];
            try {
                // The loop ends when read returns 0 or −1. As a daemon thread, the reader never
                // keeps the JVM alive after the tests finish.
                for (int n; (n = sink.read(buf)) > 0; ) {
                    synchronized (printed) {
                        printed.write(buf, 0, n);
                    }
                }
            } catch (Exception ignored) {
                // the printer went away
            }
        });
        reader.setDaemon(true);
        reader.start();
    }

    /**
     * Searches depth first and returns the first view of the given type in child order, or null if
     * there is none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
