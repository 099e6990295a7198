/*
 * Drives the admin screens end to end against the backend the Driver rule starts. Each test signs
 * in, walks to a screen, fills fields or feeds a scan, then checks both the UI and the backend's
 * JSON state; some seed that state first so the screens load it. Helpers wrap the recurring steps:
 * popup awaits the newest showing popup, pickShop taps a row of the shop popup, dialogFields and
 * confirm fill and accept the newest dialog, and opened skips intents without a component to start
 * the next screen.
 */
package com.meltazo.shouyin.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.activity.AccessConfigurationActivity;
import com.meltazo.shouyin.mvp.activity.AddDelivererActivity;
import com.meltazo.shouyin.mvp.activity.QianyueInfoActivity;
import com.meltazo.shouyin.mvp.activity.SetDefaultBankCardActivity;
import com.meltazo.shouyin.mvp.new_activity.UpLoadWebViewActivity;
import com.meltazo.shouyin.mvp.new_activity.WebViewActivity;
import com.meltazo.shouyin.view.switchbutton.SwitchButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.bertsir.zbar.CameraPreview;

/** Stores, groups and staff; collection codes and devices; profile, contract, poster, messages and the default bank card. */
@RunWith(RobolectricTestRunner.class)
public class AdminJobsTest {

    /**
     * As a rule it wraps every test method here with the backend's start and stop.
     */
    @Rule
    public final Driver driver = new Driver();

    /**
     * A dismissed popup stays the latest until another appears, so the wait also needs it showing;
     * waitFor gives up after its timeout.
     */
    private static PopupWindow popup() {
        Driver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Picks a row of the shop popup (row 0 is "all shops"). */
    private static void pickShop(int row) {
        // The list fills from a reply, so the wanted row is awaited first; passing row as both
        // position and id mimics a tap on that row without a row view.
        ListView list = popup().getContentView().findViewById(R.id.lv_popu_store);
        Driver.waitFor(() -> list.getAdapter().getCount() > row);
        list.performItemClick(null, row, row);
        Driver.idle();
    }

    /**
     * Depth-first in child order, so an index into the result follows the view tree's order.
     */
    private static void editTexts(View view, List<EditText> into) {
        if (view instanceof EditText) into.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) editTexts(((ViewGroup) view).getChildAt(i), into);
        }
    }

    @Test
    public void newGroupAppearsInTheListAndItsDetail() throws Exception {
        // Reaches the group screen from the Me tab by its entry label; its toolbar add item then
        // starts the editor.
        Activity groups = MeTab.entry(MeTab.open(driver), "小组管理");
        ((Toolbar) groups.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.store_add, 0);
        Activity editor = MeTab.next(groups);
        Driver.click(editor.findViewById(R.id.tv_group_shop));
        // Row 1 is the first real shop, the one the detail screen shows later.
        pickShop(1);
        ((EditText) editor.findViewById(R.id.et_group_name)).setText("Morning shift");
        ((EditText) editor.findViewById(R.id.et_group_head)).setText("Zhao Lei");
        ((EditText) editor.findViewById(R.id.et_group_phone)).setText("13700000002");
        Driver.click(editor.findViewById(R.id.bt_group_save));
        // Waiting for the editor to finish means the save reply has arrived before the list is
        // read.
        Driver.waitFor(editor::isFinishing);

        ExpandableListView list = groups.findViewById(R.id.elv_group_list);
        // Exactly one group, so the count only reaches 1 once the new group is listed.
        Driver.waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        // The adapter builds a fresh view for group 0, child 0, which is clicked directly rather
        // than found on screen; the click reaches whatever listener the adapter gave it.
        Driver.click(list.getExpandableListAdapter().getChildView(0, 0, true, null, list));
        Activity detail = MeTab.next(groups);
        assertEquals("Corner Shop", ((TextView) detail.findViewById(R.id.edit_store_name)).getText().toString());
        assertEquals("Morning shift", ((TextView) detail.findViewById(R.id.edit_group_name)).getText().toString());
        assertEquals("Zhao Lei", ((TextView) detail.findViewById(R.id.edit_person_name)).getText().toString());
    }

    /**
     * Walks the newest dialog on each call, so it reflects whichever dialog is showing now.
     */
    private static List<EditText> dialogFields() {
        List<EditText> fields = new ArrayList<>();
        editTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), fields);
        return fields;
    }

    private static void confirm() {
        Driver.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void newStoreGetsAStaffMember() throws Exception {
        MainActivity main = MeTab.open(driver);
        Activity stores = MeTab.entry(main, "门店管理");
        Driver.click(stores.findViewById(R.id.tv_list_action));
        // Field 0 takes the store name and field 1 its address, in tree order.
        dialogFields().get(0).setText("North Shop");
        dialogFields().get(1).setText("2 River Road");
        confirm();
        ListView shops = stores.findViewById(R.id.lv_list);
        // Two rows, the seed store and the new one, each rendered as name, newline, address.
        Driver.waitFor(() -> shops.getAdapter().getCount() == 2);
        assertEquals("North Shop\n2 River Road", shops.getAdapter().getItem(1));

        Activity staff = MeTab.entry(main, "员工管理");
        Driver.click(staff.findViewById(R.id.tv_list_action));
        // Adding staff before a shop is chosen is refused with this toast.
        assertEquals("请先选择门店", ShadowToast.getTextOfLatestToast());
        // The top bar's first child opens the shop popup; row 2 is the store just added, after the
        // all-shops row and the seed store.
        Driver.click(((LinearLayout) staff.findViewById(R.id.ll_list_top)).getChildAt(0));
        pickShop(2);
        Driver.click(staff.findViewById(R.id.tv_list_action));
        dialogFields().get(0).setText("Sun Mei");
        dialogFields().get(1).setText("13700000003");
        dialogFields().get(2).setText("222222");
        confirm();
        ListView list = staff.findViewById(R.id.lv_list);
        Driver.waitFor(() -> list.getAdapter().getCount() == 1);
        // The row joins name, role and phone with two spaces, then gives the shop on a second
        // line.
        assertEquals("Sun Mei  收银员  13700000003\nNorth Shop", list.getAdapter().getItem(0));
    }

    /** Nothing in the start opens the deliverer list; it is started as its extras allow, for the signed-in shop. */
    @Test
    public void staffQuickBuyRolesAreSetAndReadBack() throws Exception {
        driver.main();
        JsonObject staff = new JsonObject();
        staff.addProperty("ID", 1);
        staff.addProperty("ShopID", "2001");
        staff.addProperty("Name", "Sun Mei");
        staff.addProperty("Telphone", "13700000003");
        staff.addProperty("TypeName", "收银员");
        staff.addProperty("ShopName", "Corner Shop");
        // Replaces any staff list with this single member; the test keeps a reference to the same
        // object and polls it below, so that check passes only when the backend writes into the
        // stored entry.
        driver.backend.state.add("staff", new JsonArray());
        driver.backend.state.getAsJsonArray("staff").add(staff);

        AddDelivererActivity deliverers = Driver.start(new Intent(RuntimeEnvironment.getApplication(), AddDelivererActivity.class));
        ListView list = deliverers.findViewById(R.id.lv_list);
        // The list loads from a reply, hence the null-adapter guard in the wait.
        Driver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        AccessConfigurationActivity access = MeTab.next(deliverers);
        assertEquals("名称：Sun Mei", ((TextView) access.findViewById(R.id.tv_name)).getText().toString());
        ((SwitchButton) access.findViewById(R.id.button_distribution)).setChecked(true);
        // Only the distribution switch was turned on, so the save should carry IsWaiSong true and
        // IsShanGou false.
        Driver.click(access.findViewById(R.id.tv_confirm_configuration));
        Driver.waitFor(() -> staff.has("IsWaiSong"));
        assertTrue(staff.get("IsWaiSong").getAsBoolean());
        assertFalse(staff.get("IsShanGou").getAsBoolean());

        // Opening the same row again starts a new configuration screen that reads the saved roles
        // back; the switch is awaited because that read is a reply.
        list.performItemClick(null, 0, 0);
        AccessConfigurationActivity again = MeTab.next(deliverers);
        Driver.waitFor(() -> ((SwitchButton) again.findViewById(R.id.button_distribution)).isChecked());
        assertFalse(((SwitchButton) again.findViewById(R.id.button_inspection)).isChecked());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels, so the code on screen can be read
    public void scannedCollectionCodeIsBoundThenUnbound() throws Exception {
        Activity pager = MeTab.entry(MeTab.open(driver), "收款码");
        // the picture on screen can be scanned, and it is the cashier's pay link
        ImageView qr = pager.findViewById(R.id.iv_qrcode);
        // The image is drawn once its data arrives, so decoding is retried until qrText reads
        // something.
        Driver.waitFor(() -> Driver.qrText(qr) != null);
        // The decoded text carries the seed user and shop ids as query parameters.
        assertEquals("https://pay.pay-service.example?u=g-1001&shopid=2001&uid=1001", Driver.qrText(qr));
        Driver.click(pager.findViewById(R.id.tv_code));
        Activity codes = MeTab.next(pager);
        Driver.click(codes.findViewById(R.id.btn_scan_code));
        Activity scanner = MeTab.next(codes);
        CameraPreview camera = scanner.findViewById(R.id.cp_scanning);

        // a plain barcode carries no user code: "" is looked up, and the server refuses to bind it
        camera.decoded("6901234567892");
        // Confirming sends the empty code; the popup stays up, so its cancel button can still be
        // clicked afterwards.
        PopupWindow plain = popup();
        assertEquals("", ((TextView) plain.getContentView().findViewById(R.id.tv_code_number)).getText().toString());
        Driver.click(plain.getContentView().findViewById(R.id.rb_popu_ok));
        Driver.waitFor(() -> "无效的收款码".equals(ShadowToast.getTextOfLatestToast()));
        Driver.click(plain.getContentView().findViewById(R.id.rb_popu_cancel));
        // The refused bind stored nothing.
        assertEquals(0, driver.backend.state.getAsJsonArray("qrcodes").size());

        camera.decoded("https://pay.example/qr?UserCode=QR7781");
        Driver.click(popup().getContentView().findViewById(R.id.rb_popu_ok));
        Driver.waitFor(() -> "收款码绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code is taken from the UserCode parameter and stored lower-cased: QR7781 becomes
        // qr7781.
        assertEquals("qr7781", driver.backend.state.getAsJsonArray("qrcodes").get(0).getAsJsonObject().get("Code").getAsString());

        camera.decoded("https://pay.example/qr?UserCode=QR7781");
        PopupWindow bound = popup();
        // Scanning a code that is already bound shows its bound state, and the same OK button then
        // unbinds it.
        assertEquals("已绑定", ((TextView) bound.getContentView().findViewById(R.id.tv_whether_bind)).getText().toString());
        Driver.click(bound.getContentView().findViewById(R.id.rb_popu_ok));
        Driver.waitFor(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        // Unbinding removes the only stored code, leaving the list empty.
        assertEquals(0, driver.backend.state.getAsJsonArray("qrcodes").size());
    }

    @Test
    public void scannedDeviceIsBoundToTheShop() throws Exception {
        Activity devices = MeTab.entry(MeTab.open(driver), "设备绑定");
        Driver.click(devices.findViewById(R.id.tv_list_action));
        Activity scanner = MeTab.next(devices);
        ((CameraPreview) scanner.findViewById(R.id.cp_scanning)).decoded("JBH-20931");
        ListView list = devices.findViewById(R.id.lv_list);
        // The device list shows one row once the bind reply arrives, and the scanner screen has
        // closed itself after the scan.
        Driver.waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(list.getAdapter().getItem(0).toString().contains("DeviceNo: JBH-20931"));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void profileContractAndPosterShowTheSeedMerchant() throws Exception {
        MainActivity main = MeTab.open(driver);
        Driver.click(main.findViewById(R.id.rl_personal));
        Activity personal = MeTab.next(main);
        ListView rows = personal.findViewById(R.id.lv_list);
        Driver.waitFor(() -> rows.getAdapter().getCount() > 0);
        // Row 0 carries the name and row 4 the shop, each as label then value.
        assertEquals("姓名：Cashier Li", rows.getAdapter().getItem(0));
        assertEquals("门店：Corner Shop", rows.getAdapter().getItem(4));

        Activity contract = MeTab.entry(main, "签约状态");
        TextView wx = contract.findViewById(R.id.tv_wx_scanned_fl);
        // The rate is written only when the contract reply arrives, so the wait keys on the
        // per-mille sign.
        Driver.waitFor(() -> wx.getText().toString().endsWith("‰"));
        assertEquals("3.80‰", wx.getText().toString());
        assertEquals("已开通", ((TextView) contract.findViewById(R.id.tv_wx_scanned_state)).getText().toString());
        assertEquals("未使用", ((TextView) contract.findViewById(R.id.tv_ali_scanning_state)).getText().toString());
        // Set before the older screen starts, so its first load sees the Alipay channel as not in
        // use.
        driver.backend.state.getAsJsonObject("contract").addProperty("AlipayState", 0);
        Activity older = Driver.start(new Intent(main, QianyueInfoActivity.class)); // nothing starts this older contract screen
        TextView wxState = older.findViewById(R.id.tv_tv_state_weicart);
        Driver.waitFor(() -> "使用中".contentEquals(wxState.getText()));
        // a channel not in use offers 申请开通, whose notice its button closes
        Driver.click(older.findViewById(R.id.tv_tv_state_zhifubao));
        Driver.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Granted before the tap, so any storage permission check on the poster path passes
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MeTab.tap(main, "GUID");
        Driver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ImageView poster = ShadowDialog.getLatestDialog().findViewById(R.id.iv_poster);
        // The poster image arrives asynchronously; a non-null drawable is the whole check.
        Driver.waitFor(() -> poster.getDrawable() != null);
    }

    /** Starts the next screen the activity opens once a reply arrives, past the system's intents (no component). */
    private static <T extends Activity> T opened(Activity from) {
        // An intent with no component cannot be started as an activity class, so it is taken off
        // the queue and the wait repeats until one with a component arrives.
        while (true) {
            Driver.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
            if (shadowOf(from).peekNextStartedActivity().getComponent() != null) return MeTab.next(from);
            shadowOf(from).getNextStartedActivity();
        }
    }

    @Test
    public void loanAndCreditButtonsOpenTheServersPages() throws Exception {
        MainActivity main = driver.main();
        // Granted before the taps, so any camera permission check on these paths passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Driver.click(main.findViewById(R.id.rbWangshang));
        WebViewActivity loan = opened(main);
        // Each button ends on a page under the backend's loan path, with the product named in the
        // query; the two screens keep the address under different extras.
        assertTrue(loan.getIntent().getStringExtra("url").startsWith(driver.backend.url() + "/loan/apply?product=wangshang"));
        Driver.click(main.findViewById(R.id.rbSoftware));
        UpLoadWebViewActivity credit = opened(main);
        assertTrue(credit.getIntent().getStringExtra("load_url").startsWith(driver.backend.url() + "/loan/apply?product=jisuyun"));
    }

    @Test
    public void messagesListRecordedPaymentsAndRefunds() throws Exception {
        // One order that was paid and then refunded, seeded before sign-in so the message list
        // loads it.
        JsonObject order = new JsonObject();
        order.addProperty("OrderID", "202612170001");
        order.addProperty("Money", "12.00");
        order.addProperty("PayType", "0");
        order.addProperty("Kind", "pay");
        order.addProperty("State", "refunded");
        JsonArray orders = new JsonArray();
        orders.add(order);
        driver.backend.state.add("orders", orders);

        MainActivity main = driver.main();
        Driver.click(main.findViewById(R.id.iv_message));
        Activity news = MeTab.next(main);
        RecyclerView list = news.findViewById(R.id.smartrecycle);
        // That single order yields two messages, one for the payment and one for the refund.
        Driver.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Child 1 is the second message; clicking it starts the order detail with the extras
        // checked below.
        Driver.click(MeTab.laidOut(list).getChildAt(1));
        Intent detail = shadowOf(news).getNextStartedActivity();
        assertEquals(7, detail.getIntExtra("key_fragment", 0));
        assertEquals("202612170001", detail.getStringExtra("orderid"));
        assertTrue(detail.getBooleanExtra("is_success_orderdetail", false));
    }

    /** Nothing in the start opens this screen (only the unused older Me tab does); it is started as that tab would. */
    @Test
    public void defaultBankCardNeedsTheIssuedSmsCode() throws Exception {
        driver.main();
        SetDefaultBankCardActivity card = Driver.start(new Intent(RuntimeEnvironment.getApplication(), SetDefaultBankCardActivity.class));
        Driver.click(card.findViewById(R.id.tv_click_get_code));
        Driver.waitFor(() -> "发送验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) card.findViewById(R.id.et_card)).setText("6222 0202 0000 1234");
        ((TextView) card.findViewById(R.id.et_card_use)).setText("Li Ming");
        ((TextView) card.findViewById(R.id.et_phone)).setText(Driver.ACCOUNT);
        // The issued code is read from the backend's state, keyed by phone number.
        String code = driver.backend.state.getAsJsonObject("smsCodes").get(Driver.ACCOUNT).getAsString();

        ((EditText) card.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        // The code just typed was picked to differ from the issued one, 111111 if the issued code
        // is 000000 and 000000 otherwise, so the server must refuse it.
        Driver.click(card.findViewById(R.id.tv_add_bank_card));
        Driver.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) card.findViewById(R.id.et_code)).setText(code);
        Driver.click(card.findViewById(R.id.tv_add_bank_card));
        // With the right code, the screen finishes once the server accepts the card.
        Driver.waitFor(card::isFinishing);
        // The number typed with spaces is stored with the spaces removed.
        assertEquals("6222020200001234", driver.backend.state.getAsJsonObject("bankCard").get("BankCardNo").getAsString());
    }
}
