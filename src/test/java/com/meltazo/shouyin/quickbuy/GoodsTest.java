/*
 * Tests goods and category management on the quick-buy dashboard against the in-memory backend.
 * The goods, category and addGoods helpers drive the real screens as a user would. Each next
 * activity is started by hand from the previous screen's recorded intent. Other tests seed the
 * backend with AgentOrderTest.menu, then edit the stored JSON directly to set up a case before
 * opening the screens. Checks read either the rendered view tree or the backend's quickBuy arrays.
 * The class runs on a 2000dp-tall screen so lists lay out enough rows for getChildAt to reach
 * them.
 */
package com.meltazo.shouyin.quickbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_activity.AddCommodityActivity;
import com.meltazo.shouyin.mvp.new_activity.BossPurchaseEditCategoryActivity;
import com.meltazo.shouyin.mvp.new_activity.FlashPurchaseActivity;
import com.meltazo.shouyin.mvp.news.activity.GoodsManageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import cn.bertsir.zbar.CameraPreview;

/** Quick-buy goods and categories. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GoodsTest {

    /**
     * JUnit builds a new test instance per method, so each test starts with its own Driver and
     * backend.
     */
    @Rule
    public final Driver driver = new Driver();

    /** Dashboard › 商品管理. */
    static GoodsManageActivity goods(Driver driver) throws Exception {
        // Goes through the dashboard first; goods management is only opened from its product-list
        // link.
        FlashPurchaseActivity flash = QuickBuyTest.dashboard(driver);
        Driver.click(flash.findViewById(R.id.tv_pruductlist));
        return Screens.start(shadowOf(flash).getNextStartedActivity());
    }

    /** 新建分类 from goods management: a first-level scan-to-order category. */
    static void category(GoodsManageActivity manage, String name) {
        // The create form is filled only once its dine-in checkbox is shown, so typing does not
        // happen before the form is ready. After submitting, the classification list stays open
        // and is finished by hand. The manage screen's category list is then awaited non-empty,
        // which shows the new category was reloaded there.
        Driver.click(manage.findViewById(R.id.ll_classification));
        Activity classify = Screens.start(shadowOf(manage).getNextStartedActivity());
        Driver.click(classify.findViewById(R.id.tv_submit_classify));
        Activity create = Screens.start(shadowOf(classify).getNextStartedActivity());
        Driver.waitFor(() -> create.findViewById(R.id.cb_classify_food).isShown());
        ((EditText) create.findViewById(R.id.et_classify_name)).setText(name);
        ((EditText) create.findViewById(R.id.et_classify_sort)).setText("1");
        ((CheckBox) create.findViewById(R.id.cb_classify_food)).setChecked(true);
        Driver.click(create.findViewById(R.id.tv_submit));
        Screens.closed(create);
        classify.finish();
        Screens.closed(classify);
        RecyclerView categories = manage.findViewById(R.id.rv_category);
        Driver.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > 0);
    }

    /** 添加商品 through the form: a picture from the gallery, name, price, the dine-in category, on sale. */
    static void addGoods(GoodsManageActivity manage, String title, String price) throws Exception {
        // Registers camera 0 with Robolectric's camera shadow so any camera lookup during the
        // picture step finds a camera.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        Driver.click(manage.findViewById(R.id.ll_add_goods));
        // The add button opens a popup rather than a screen. The latest popup on the application
        // shadow is that menu, and pop_add_goods picks manual entry.
        Driver.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_add_goods));
        AddCommodityActivity add = Screens.start(shadowOf(manage).getNextStartedActivity());
        Driver.click(add.findViewById(R.id.photoBtn));
        Driver.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_gallery));
        // An empty temporary file stands in for the chosen image. The gallery result is delivered
        // by hand with RESULT_OK, because Robolectric does not return results between activities.
        File picture = File.createTempFile("goods", ".jpg");
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        // No view changes when the picture is accepted, so the test reads the private pics list by
        // reflection and waits until it holds an entry. The checked IllegalAccessException is
        // rethrown as AssertionError because the wait's lambda cannot throw it.
        java.lang.reflect.Field pics = AddCommodityActivity.class.getDeclaredField("pics");
        pics.setAccessible(true);
        Driver.waitFor(() -> {
            try {
                return !((List<?>) pics.get(add)).isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        ((EditText) add.findViewById(R.id.commodityNameTv)).setText(title);
        ((EditText) add.findViewById(R.id.et_price)).setText(price);
        ((CheckBox) add.findViewById(R.id.diancanCb)).setChecked(true);
        // The category picker is awaited until its list has rows. Its first row is chosen, which
        // in these tests is the only dine-in category created or seeded.
        Driver.click(add.findViewById(R.id.diancanMenuTv));
        Activity pick = Screens.start(shadowOf(add).getNextStartedActivity());
        Driver.waitFor(() -> ((RecyclerView) pick.findViewById(R.id.rv_classify)).getChildCount() > 0);
        Driver.click(((RecyclerView) pick.findViewById(R.id.rv_classify)).getChildAt(0));
        Screens.closed(pick);
        ((EditText) add.findViewById(R.id.et_sort)).setText("1");
        ((RadioButton) add.findViewById(R.id.noRb)).setChecked(true);
        // Submits the form; Screens.closed then waits for the add screen to finish, so the goods
        // list can be checked afterwards.
        Driver.click(add.findViewById(R.id.nextTv));
        Screens.closed(add);
    }

    @Test
    public void goodsCreatedUnderANewCategoryListThereAndOneGoesOffSale() throws Exception {
        // The list shows three items: the category header and the two goods. The (?s) flag lets
        // the regex span line breaks, so it checks that the category and the goods appear in that
        // order.
        GoodsManageActivity manage = goods(driver);
        category(manage, "Noodles");
        addGoods(manage, "Beef noodles", "18");
        addGoods(manage, "Cold noodles", "12");
        RecyclerView list = manage.findViewById(R.id.rv_goods_list);
        Driver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        String tree = Driver.tree(list);
        assertTrue(tree, tree.matches("(?s).*\"Noodles\".*\"Beef noodles\".*\"Cold noodles\".*"));

        // Cleared so the wait below matches only the toast caused by this tap.
        ShadowToast.reset();
        // Child 1 is the first goods row, since child 0 is the category header. Afterwards exactly
        // one product has Putaway true, which this test counts as off sale.
        Driver.click(list.getChildAt(1).findViewById(R.id.unLineTv));
        Driver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
        JsonArray goods = driver.backend.state.getAsJsonObject("quickBuy").getAsJsonArray("products");
        int off = 0;
        for (JsonElement g : goods) if (g.getAsJsonObject().get("Putaway").getAsBoolean()) off++;
        assertEquals(1, off);
        assertFalse(manage.isFinishing());
    }

    /** 销售时间: a row's new start that would take in another row's whole range is refused. */
    @Test
    public void aSaleTimeThatTakesInAnotherRowIsRefused() throws Exception {
        // Row one is set to 9:00–10:00 and a second row to 11:00–12:00. Moving the second row's
        // start to 8:00 would make 8:00–12:00 take in all of 9:00–10:00. So the error toast shows
        // and the start keeps 11:00.
        GoodsManageActivity manage = goods(driver);
        category(manage, "Noodles");
        Driver.click(manage.findViewById(R.id.ll_add_goods));
        Driver.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_add_goods));
        AddCommodityActivity add = Screens.start(shadowOf(manage).getNextStartedActivity());
        Driver.click(add.findViewById(R.id.cb_time_open));
        LinearLayout rows = add.findViewById(R.id.lineSaleTime);
        time(rows.getChildAt(0), R.id.chooseStart, 9);
        time(rows.getChildAt(0), R.id.chooseEnd, 10);
        Driver.click(rows.getChildAt(0).findViewById(R.id.imgAdd));
        time(rows.getChildAt(1), R.id.chooseStart, 11);
        time(rows.getChildAt(1), R.id.chooseEnd, 12);
        ShadowToast.reset();
        time(rows.getChildAt(1), R.id.chooseStart, 8);
        assertEquals("时间范围设置错误", ShadowToast.getTextOfLatestToast());
        assertEquals("11:00", ((TextView) rows.getChildAt(1).findViewById(R.id.chooseStart)).getText().toString());
    }

    private static void time(View row, int id, int hour) {
        // Opens the time picker for the given field, sets the hour with zero minutes and confirms
        // with the positive button.
        Driver.click(row.findViewById(id));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, 0);
        Driver.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void aRefusedStateChangeShowsTheServersMessage() throws Exception {
        AgentOrderTest.menu(driver);
        // The list holds the seeded category and two goods. The first product is then removed from
        // the backend behind the screen's back, so the off-sale tap on the first goods row names a
        // product the server no longer has. The toast must show the server's message for that.
        GoodsManageActivity manage = goods(driver);
        RecyclerView list = manage.findViewById(R.id.rv_goods_list);
        Driver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        driver.backend.state.getAsJsonObject("quickBuy").getAsJsonArray("products").remove(0);
        ShadowToast.reset();
        Driver.click(list.getChildAt(1).findViewById(R.id.unLineTv));
        Driver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aScannedBarcodeFillsTheNewGoodsFromTheLibrary() throws Exception {
        AgentOrderTest.menu(driver);
        GoodsManageActivity manage = goods(driver);
        RecyclerView list = manage.findViewById(R.id.rv_goods_list);
        Driver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        Driver.click(manage.findViewById(R.id.ll_add_goods));
        // pop_add_goods_scan opens the scanner. The scanner receives the barcode as if the camera
        // read it, and idling lets it start the add screen. The name is then filled from the
        // backend's lookup, and the barcode field keeps the scanned code.
        Driver.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_add_goods_scan));
        Activity scanner = Screens.start(shadowOf(manage).getNextStartedActivity());
        ((CameraPreview) scanner.findViewById(R.id.cp_scanning)).decoded("6921168509256");
        Driver.idle();
        AddCommodityActivity add = Screens.start(shadowOf(scanner).getNextStartedActivity());
        EditText name = add.findViewById(R.id.commodityNameTv);
        Driver.waitFor(() -> name.getText().length() > 0);
        assertEquals("Spring water 550ml", name.getText().toString());
        assertEquals("6921168509256", ((EditText) add.findViewById(R.id.tiaomaNumEt)).getText().toString());
    }

    /** 编辑 on a row of 分类管理, once its stored name is shown. */
    private static Activity editCategory(Activity classify, int row, String name) {
        // Waits until the edit form shows the stored name, which proves the category was loaded
        // before the caller types into it or deletes it.
        Driver.click(((RecyclerView) classify.findViewById(R.id.rv_classify)).getChildAt(row).findViewById(R.id.tv_classify_right_two));
        Activity edit = Screens.start(shadowOf(classify).getNextStartedActivity());
        Driver.waitFor(() -> name.equals(((EditText) edit.findViewById(R.id.et_classify_name)).getText().toString()));
        return edit;
    }

    @Test
    public void aCategoryIsRenamedAndDeletedAtOnceOnlyWhenEmpty() throws Exception {
        AgentOrderTest.menu(driver);
        // Soups is added with no goods, while both seeded goods belong to Noodles. So the two
        // delete attempts below cover a full category and an empty one.
        JsonArray stored = driver.backend.state.getAsJsonObject("quickBuy").getAsJsonArray("categories");
        stored.add(JsonParser.parseString("{'CategoryId':20,'ShopId':2001,'ParentId':0,'Name':'Soups','Index':2,'Waisong':false,'Diancan':true}"));
        GoodsManageActivity manage = goods(driver);
        RecyclerView categories = manage.findViewById(R.id.rv_category);
        Driver.click(manage.findViewById(R.id.ll_classification));
        Activity classify = Screens.start(shadowOf(manage).getNextStartedActivity());
        Driver.waitFor(() -> ((RecyclerView) classify.findViewById(R.id.rv_classify)).getChildCount() == 2);

        Activity edit = editCategory(classify, 0, "Noodles");
        ((EditText) edit.findViewById(R.id.et_classify_name)).setText("Rice noodles");
        Driver.click(edit.findViewById(R.id.tv_submit));
        Screens.closed(edit);
        // The rename must appear on the manage screen's category list, which is still open behind
        // the classification list.
        Driver.waitFor(() -> Driver.tree(categories).contains("\"Rice noodles\""));

        Activity full = editCategory(classify, 0, "Rice noodles");
        // Deleting the full Noodles category shows the delete hint together with a category
        // chooser for its goods. Cancelling and finishing leaves it stored.
        Driver.click(full.findViewById(R.id.tv_delete));
        Driver.waitFor(() -> full.findViewById(R.id.ll_del_hint).isShown());
        assertTrue(full.findViewById(R.id.ll_choose_category).isShown());
        Driver.click(full.findViewById(R.id.tv_cancel));
        full.finish();
        Screens.closed(full);

        Activity empty = editCategory(classify, 1, "Soups");
        QuickBuyTest.tapLater();
        // The empty Soups category shows the hint with no chooser. Confirming removes it, leaving
        // one stored category and both products untouched.
        Driver.click(empty.findViewById(R.id.tv_delete));
        Driver.waitFor(() -> empty.findViewById(R.id.ll_del_hint).isShown());
        assertFalse(empty.findViewById(R.id.ll_choose_category).isShown());
        Driver.click(empty.findViewById(R.id.tv_confirm));
        Screens.closed(empty);
        Driver.waitFor(() -> categories.getAdapter().getItemCount() == 1);
        assertEquals(1, stored.size());
        assertEquals(2, driver.backend.state.getAsJsonObject("quickBuy").getAsJsonArray("products").size());
    }

    /** The older 编辑分类 screen: its delete dialog moves the goods to the category the spinner shows. */
    @Test
    public void goingBackToMoveAfterDeleteAllMovesTheGoods() throws Exception {
        AgentOrderTest.menu(driver);
        JsonObject quickBuy = driver.backend.state.getAsJsonObject("quickBuy");
        quickBuy.getAsJsonArray("categories").add(JsonParser.parseString("{'CategoryId':20,'ShopId':2001,'ParentId':0,'Name':'Soups','Index':2,'Waisong':false,'Diancan':true}"));
        // This screen is started directly with extras for shop 2001 and category 1 rather than by
        // navigation, so signing in first stands in for the login that navigation would have done.
        QuickBuyTest.signIn(driver);
        Activity edit = Screens.start(new Intent(RuntimeEnvironment.getApplication(), BossPurchaseEditCategoryActivity.class)
                .putExtra("type", 2).putExtra("shopId", "2001").putExtra("id", "1"));
        Driver.waitFor(() -> "Noodles".equals(((EditText) edit.findViewById(R.id.et_category)).getText().toString()));
        Driver.click(edit.findViewById(R.id.tv_delete));
        // Waits for a dialog that actually contains the delete choices, because the latest dialog
        // may be null or an earlier one.
        Driver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.removeRb) != null);
        Dialog delete = ShadowDialog.getLatestDialog();
        // Choosing delete-all and then going back to move must still move the goods. Both products
        // survive, and the first now belongs to category 20, the only other category.
        Driver.click(delete.findViewById(R.id.delallRb));
        Driver.click(delete.findViewById(R.id.removeRb));
        Driver.click(delete.findViewById(R.id.confirmTv));
        Screens.closed(edit);
        JsonArray goods = quickBuy.getAsJsonArray("products");
        assertEquals(2, goods.size());
        assertEquals(20, goods.get(0).getAsJsonObject().get("CategoryId3").getAsInt());
    }

    @Test
    public void goodsAreEditedAndDeletedFromTheirDetail() throws Exception {
        GoodsManageActivity manage = goods(driver);
        category(manage, "Noodles");
        addGoods(manage, "Beef noodles", "18");
        RecyclerView list = manage.findViewById(R.id.rv_goods_list);
        Driver.waitFor(() -> Driver.tree(list).contains("\"Beef noodles\""));
        // Child 1 is the goods row, below the category header. The edit form is awaited until it
        // shows the stored name before it is changed.
        Driver.click(list.getChildAt(1));
        AddCommodityActivity edit = Screens.start(shadowOf(manage).getNextStartedActivity());
        Driver.waitFor(() -> "Beef noodles".equals(((EditText) edit.findViewById(R.id.commodityNameTv)).getText().toString()));
        ((EditText) edit.findViewById(R.id.commodityNameTv)).setText("Beef soup");
        QuickBuyTest.tapLater();
        // After the rename, the stored price 18 and the dine-in flag are unchanged, so saving
        // resubmits the fields that were not edited.
        Driver.click(edit.findViewById(R.id.nextTv));
        Screens.closed(edit);
        Driver.waitFor(() -> Driver.tree(list).contains("\"Beef soup\""));
        JsonArray goods = driver.backend.state.getAsJsonObject("quickBuy").getAsJsonArray("products");
        assertEquals("18", goods.get(0).getAsJsonObject().get("Price").getAsString());
        assertTrue(goods.get(0).getAsJsonObject().get("Diancan").getAsBoolean());

        Driver.click(list.getChildAt(1));
        AddCommodityActivity detail = Screens.start(shadowOf(manage).getNextStartedActivity());
        Driver.waitFor(() -> "Beef soup".equals(((EditText) detail.findViewById(R.id.commodityNameTv)).getText().toString()));
        // Deleting from the detail screen closes it, clears the goods from the list and leaves the
        // backend's products array empty; the array is read through the reference fetched earlier.
        Driver.click(detail.findViewById(R.id.tv_delete));
        Screens.closed(detail);
        Driver.waitFor(() -> !Driver.tree(list).contains("Beef"));
        assertEquals(0, goods.size());
    }

    @Test
    public void aSecondLevelCategoryIsRenamedAndItsGoodsListUnderTheNewName() throws Exception {
        AgentOrderTest.menu(driver);
        JsonObject quickBuy = driver.backend.state.getAsJsonObject("quickBuy");
        // Drinks is a second-level category under Noodles (ParentId 1), and Tea is moved into it.
        // So the goods list shows Drinks as a heading before any screen is opened.
        quickBuy.getAsJsonArray("categories").add(JsonParser.parseString("{'CategoryId':21,'ParentId':1,'Name':'Drinks','Index':1}"));
        quickBuy.getAsJsonArray("products").get(1).getAsJsonObject().addProperty("CategoryId3", 21);
        GoodsManageActivity manage = goods(driver);
        RecyclerView list = manage.findViewById(R.id.rv_goods_list);
        Driver.waitFor(() -> Driver.tree(list).contains("\"Drinks\""));
        Driver.click(manage.findViewById(R.id.ll_classification));
        Activity classify = Screens.start(shadowOf(manage).getNextStartedActivity());
        RecyclerView rows = classify.findViewById(R.id.rv_classify);
        // The classification list shows only the one first-level category. Its
        // tv_classify_right_one control opens the child list, where Drinks is the single row.
        Driver.waitFor(() -> rows.getChildCount() == 1);
        Driver.click(rows.getChildAt(0).findViewById(R.id.tv_classify_right_one));
        Activity children = Screens.start(shadowOf(classify).getNextStartedActivity());
        RecyclerView childRows = children.findViewById(R.id.rv_classify_child);
        Driver.waitFor(() -> childRows.getChildCount() == 1);
        Driver.click(childRows.getChildAt(0).findViewById(R.id.tv_classify_child_edit));
        Activity edit = Screens.start(shadowOf(children).getNextStartedActivity());
        Driver.waitFor(() -> "Drinks".equals(((EditText) edit.findViewById(R.id.et_classify_child_name)).getText().toString()));
        ((EditText) edit.findViewById(R.id.et_classify_child_name)).setText("Hot drinks");
        Driver.click(edit.findViewById(R.id.tv_submit));
        Screens.closed(edit);
        // The renamed child must show on the goods management list that stayed open underneath, so
        // that list reloads category names after the edit screen closes.
        Driver.waitFor(() -> Driver.tree(list).contains("\"Hot drinks\""));
    }
}
