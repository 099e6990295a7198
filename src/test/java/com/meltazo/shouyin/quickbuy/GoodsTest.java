package com.meltazo.shouyin.quickbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_activity.AddCommodityActivity;
import com.meltazo.shouyin.mvp.new_activity.FlashPurchaseActivity;
import com.meltazo.shouyin.mvp.news.activity.GoodsManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** J29 quick-buy goods and categories. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GoodsTest {

    private Driver driver;

    @Before
    public void setUp() throws Exception {
        driver = new Driver();
    }

    @After
    public void tearDown() {
        Driver.idle();
        driver.backend.stop();
    }

    /** Dashboard › 商品管理. */
    static GoodsManageActivity goods(Driver driver) throws Exception {
        FlashPurchaseActivity flash = QuickBuyTest.dashboard(driver);
        Driver.click(flash.findViewById(R.id.tv_pruductlist));
        return Screens.start(shadowOf(flash).getNextStartedActivity());
    }

    /** 新建分类 from goods management: a first-level scan-to-order category. */
    static void category(GoodsManageActivity manage, String name) {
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
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        Driver.click(manage.findViewById(R.id.ll_add_goods));
        Driver.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_add_goods));
        AddCommodityActivity add = Screens.start(shadowOf(manage).getNextStartedActivity());
        Driver.click(add.findViewById(R.id.photoBtn));
        Driver.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_gallery));
        File picture = File.createTempFile("goods", ".jpg");
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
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
        Driver.click(add.findViewById(R.id.diancanMenuTv));
        Activity pick = Screens.start(shadowOf(add).getNextStartedActivity());
        Driver.waitFor(() -> ((RecyclerView) pick.findViewById(R.id.rv_classify)).getChildCount() > 0);
        Driver.click(((RecyclerView) pick.findViewById(R.id.rv_classify)).getChildAt(0));
        Screens.closed(pick);
        ((EditText) add.findViewById(R.id.et_sort)).setText("1");
        ((RadioButton) add.findViewById(R.id.noRb)).setChecked(true);
        Driver.click(add.findViewById(R.id.nextTv));
        Screens.closed(add);
    }

    @Test
    public void goodsCreatedUnderANewCategoryListThereAndOneGoesOffSale() throws Exception {
        GoodsManageActivity manage = goods(driver);
        category(manage, "Noodles");
        addGoods(manage, "Beef noodles", "18");
        addGoods(manage, "Cold noodles", "12");
        RecyclerView list = manage.findViewById(R.id.rv_goods_list);
        Driver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        String tree = Driver.tree(list);
        assertTrue(tree, tree.matches("(?s).*\"Noodles\".*\"Beef noodles\".*\"Cold noodles\".*"));

        ShadowToast.reset();
        Driver.click(list.getChildAt(1).findViewById(R.id.unLineTv));
        Driver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
        JsonArray goods = driver.backend.state.getAsJsonObject("quickBuy").getAsJsonArray("products");
        int off = 0;
        for (JsonElement g : goods) if (g.getAsJsonObject().get("Putaway").getAsBoolean()) off++;
        assertEquals(1, off);
        assertFalse(manage.isFinishing());
    }

    @Test
    public void aRefusedStateChangeShowsTheServersMessage() throws Exception {
        AgentOrderTest.menu(driver);
        GoodsManageActivity manage = goods(driver);
        RecyclerView list = manage.findViewById(R.id.rv_goods_list);
        Driver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        driver.backend.state.getAsJsonObject("quickBuy").getAsJsonArray("products").remove(0);
        ShadowToast.reset();
        Driver.click(list.getChildAt(1).findViewById(R.id.unLineTv));
        Driver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
    }
}
