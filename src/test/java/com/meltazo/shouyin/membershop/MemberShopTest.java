/*
 * Checks the member shop's paid-or-not gate, its goods and categories, and the rules its forms
 * apply before anything is sent, all under Robolectric. Each test seeds the JSON state of
 * driver.backend through Steps.seed, then opens screens either from Home, through
 * Steps.tapMemberShop and Steps.next, or straight from an intent, and checks toasts, view text and
 * the state afterwards. Tests that never call Steps.signIn run with the shop unpaid, which sends
 * the member-shop tap to the introduction screen. addCategory is shared by the two tests that add
 * a category.
 */
package com.meltazo.shouyin.membershop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_activity.MemberShopFastRegisterActivity;
import com.meltazo.shouyin.mvp.new_activity.MemberShopGoodManageActivity;
import com.meltazo.shouyin.mvp.new_activity.MemberShopGoodsSetSaleActivity;
import com.meltazo.shouyin.mvp.new_activity.MemberShopHomeActivity;
import com.meltazo.shouyin.mvp.new_activity.MemberShopIntroduceActivity;
import com.meltazo.shouyin.mvp.new_activity.MemberShopOpenThirdActivity;
import com.meltazo.shouyin.mvp.new_activity.MemberShopPublishActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The member shop's purchase check, goods and categories, and the rules of the forms and categories. */
@RunWith(RobolectricTestRunner.class)
public class MemberShopTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own Driver and
     * backend state.
     */
    @Rule
    public final Driver driver = new Driver();

    @Test
    public void unpaidShopShowsTheHardwareIntroductionWithItsPrice() throws Exception {
        // No status is set here, so the tap leads to the introduction screen of an unpaid shop.
        Activity intro = Steps.tapMemberShop(driver.main());
        assertEquals(MemberShopIntroduceActivity.class, intro.getClass());
        assertEquals("价格：￥1980.0", ((TextView) intro.findViewById(R.id.tv_msi_price)).getText().toString());
    }

    /** The purchase check: while the shop is unpaid, its registration, the applet's details, its send way and publishing are refused. */
    @Test
    public void anUnpaidShopCannotBeRegisteredCompletedOrPublished() throws Exception {
        MainActivity main = driver.main();
        Activity register = Driver.start(new Intent(main, MemberShopFastRegisterActivity.class));
        // Steps.register picks company type 1, for which this nine-character code passes the form
        // and reaches the server, which refuses it because the shop is unpaid.
        Steps.register(register, "12345678X");
        Driver.waitFor(() -> "请先购买会员店".equals(ShadowToast.getTextOfLatestToast()));

        Activity third = Driver.start(new Intent(main, MemberShopOpenThirdActivity.class));
        // The label keeps its layout text until the screen has loaded; once it changes, the fields
        // can be filled.
        Driver.waitFor(() -> !"Current char number".contentEquals(((TextView) third.findViewById(R.id.tv_current_char_number)).getText()));
        ((EditText) third.findViewById(R.id.et_miniprogram_name)).setText("街角小店");
        Steps.pickPicture(third, R.id.rl_choice_photo);
        ((EditText) third.findViewById(R.id.et_introduce)).setText("社区便利店，送货上门");
        // The toast from the registration above has the same text, so it is cleared to make the
        // wait below see only the refusal of this screen.
        ShadowToast.reset();
        Driver.click(third.findViewById(R.id.tv_complete));
        Driver.waitFor(() -> "请先购买会员店".equals(ShadowToast.getTextOfLatestToast()));

        Activity publish = Driver.start(new Intent(main, MemberShopPublishActivity.class));
        // Cleared again for the same reason; each refusal must bring its own toast.
        ShadowToast.reset();
        Driver.click(publish.findViewById(R.id.rl_send_type));
        Steps.choose(1);
        Driver.waitFor(() -> "请先购买会员店".equals(ShadowToast.getTextOfLatestToast()));
        // The refused choice must not reach the state: the seeded MemberShop object gets no
        // SendWay.
        assertFalse(driver.backend.state.getAsJsonObject("applets").getAsJsonObject("MemberShop").has("SendWay"));
        ShadowToast.reset();
        Driver.click(publish.findViewById(R.id.tv_publish));
        Driver.waitFor(() -> "请先购买会员店".equals(ShadowToast.getTextOfLatestToast()));
        // The refused publish leaves the status as it was, and tapping the shop still opens the
        // introduction.
        assertEquals("UnPaid", driver.backend.state.get("memberShopStatus").getAsString());
        assertEquals(MemberShopIntroduceActivity.class, Steps.tapMemberShop(main).getClass());
    }

    /** Goods go off sale in a store, each row showing its state there. */
    @Test
    public void goodsOnSaleInAStoreAreTakenOff() throws Exception {
        // The product starts on sale in store 2001, the store the screen is opened for on the next
        // line.
        Steps.seed(driver, "msProducts", "[{'Id':1,'ProductId':1,'CategoryId':1,'CategoryName':'饮料','ProductName':'可乐','OnlinePrice':3,"
                + "'ProductStock':50,'OnlineShops':[2001]}]");
        Activity sale = Driver.start(new Intent(driver.main(), MemberShopGoodsSetSaleActivity.class).putExtra("shopId", 2001).putExtra("shopName", "Corner Shop"));
        ListView goods = sale.findViewById(R.id.lv_list);
        // The row's text ends with its state in that store; the wait holds until the one row has
        // loaded as on sale.
        Driver.waitFor(() -> goods.getAdapter().getCount() == 1 && goods.getAdapter().getItem(0).toString().endsWith("已上架（点击下架）"));
        goods.performItemClick(null, 0, 0);
        Driver.waitFor(() -> goods.getAdapter().getItem(0).toString().endsWith("未上架（点击上架）"));
        // Taking it off sale removes 2001 from OnlineShops, leaving the list empty.
        assertEquals(0, driver.backend.state.getAsJsonArray("msProducts").get(0).getAsJsonObject().getAsJsonArray("OnlineShops").size());
    }

    /** A category is added, then goods in it, which the goods list of that category shows. */
    @Test
    public void goodsAddedToACategoryAreListedThere() throws Exception {
        Steps.seed(driver, "msShops", "{'2001':{'IsWeChatApplet':true}}");
        MemberShopHomeActivity home = Steps.tapMemberShop(Steps.signIn(driver, "PublishSuccess"));
        Driver.click(home.findViewById(R.id.tv_goods_manager));
        Activity manage = Steps.next(home);
        Driver.click(manage.findViewById(R.id.tv_category_setting));
        Activity setting = Steps.next(manage);
        addCategory(setting, "饮料");
        // The returned view is not used; the call only waits until the new category's row is in
        // the list.
        Steps.row(setting, R.id.recycle_view, 0, 0);

        Driver.click(manage.findViewById(R.id.tv_shop_goods_manager_add_goods));
        Activity add = Steps.next(manage);
        ((EditText) add.findViewById(R.id.et_goods_name)).setText("可乐");
        ((EditText) add.findViewById(R.id.et_sales_price)).setText("3");
        ((EditText) add.findViewById(R.id.et_origin_price)).setText("4");
        Steps.pickPicture(add, R.id.iv_add_image);
        Driver.click(add.findViewById(R.id.rl_category));
        // The category picker is started for a result and taken off the lists of started screens,
        // so Steps.next will not pick it up later.
        ShadowActivity.IntentForResult pick = Steps.forResult(add);
        Activity categories = Driver.start(pick.intent);
        Driver.click(Steps.row(categories, R.id.recycle_view, 0, 0));
        // Tapping the first category sets the picker's result, which is handed back to the add
        // screen by hand.
        shadowOf(add).receiveResult(pick.intent, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
        assertEquals("饮料", ((TextView) add.findViewById(R.id.tv_category)).getText().toString());
        Driver.click(add.findViewById(R.id.tv_commit));

        // Committing the goods opens the goods list, typed as MemberShopGoodManageActivity.
        MemberShopGoodManageActivity listed = Steps.next(add);
        assertEquals("可乐", ((TextView) Steps.row(listed, R.id.rv_goods, 0, R.id.tv_name)).getText().toString());
    }

    /** A category's goods come 30 a page; pulling up at the end of the list adds the last page. */
    @Test
    public void pullingUpAddsTheLastPageOfACategorysGoods() throws Exception {
        Steps.seed(driver, "msShops", "{'2001':{'IsWeChatApplet':true}}");
        Steps.seed(driver, "msCategories", "[{'Id':1,'CategoryName':'饮料','Sequence':0}]");
        StringBuilder goods = new StringBuilder();
        for (int i = 1; i <= 31; i++) {
            goods.append(i == 1 ? "[" : ",").append("{'Id':").append(i).append(",'ProductId':").append(i)
                    .append(",'CategoryId':1,'CategoryName':'饮料','ProductName':'饮料").append(i).append("','OnlinePrice':3,'ProductPics':[],'OnlineShops':[]}");
        }
        Steps.seed(driver, "msProducts", goods.append("]").toString());
        MemberShopHomeActivity home = Steps.tapMemberShop(Steps.signIn(driver, "PublishSuccess"));
        Driver.click(home.findViewById(R.id.tv_goods_manager));
        Activity manage = Steps.next(home);
        RecyclerView list = manage.findViewById(R.id.rv_goods);
        // The adapter is null until the first page arrives; a page holds 30 goods, so 30 of the 31
        // are shown.
        Driver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 30);
        Steps.pullUp(manage.findViewById(R.id.refreshLayout), list);
        // Pulling up loads the second page, which holds only product 31, bringing the count to 31.
        Driver.waitFor(() -> list.getAdapter().getItemCount() == 31);
    }

    /** The server refuses a category name that is already taken, and the screen says why. */
    @Test
    public void aTakenCategoryNameIsRefused() throws Exception {
        Steps.seed(driver, "msCategories", "[{'Id':1,'CategoryName':'饮料','Sequence':0}]");
        Activity categories = Driver.start(new Intent(driver.main(), com.meltazo.shouyin.mvp.new_activity.MemberShopCategoryActivity.class).putExtra("type", 1));
        addCategory(categories, "饮料");
        // The wait is for any toast at all; the text is checked after it, so a wrong message fails
        // the test instead of timing out.
        Driver.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("分类名称已存在", ShadowToast.getTextOfLatestToast());
        // The refused name adds nothing: the seeded category is still the only one.
        assertEquals(1, driver.backend.state.getAsJsonArray("msCategories").size());
    }

    /** The forms' own rules stop a submit before anything is sent: a sale price not below the original, a code of the wrong length. */
    @Test
    public void formRulesStopTheSubmitBeforeAnythingIsSent() throws Exception {
        Steps.seed(driver, "msCategories", "[{'Id':1,'CategoryName':'饮料','Sequence':0}]");
        MainActivity main = driver.main();
        Activity add = Driver.start(new Intent(main, com.meltazo.shouyin.mvp.new_activity.MemberShopAddGoodsTwoActivity.class).putExtra("type", 1));
        ((EditText) add.findViewById(R.id.et_goods_name)).setText("可乐");
        ((EditText) add.findViewById(R.id.et_sales_price)).setText("4");
        ((EditText) add.findViewById(R.id.et_origin_price)).setText("4");
        Steps.pickPicture(add, R.id.iv_add_image);
        Driver.click(add.findViewById(R.id.rl_category));
        // The picker is never shown: its intent is taken off the lists and a result with category
        // 1 is handed back straight away.
        shadowOf(add).receiveResult(Steps.forResult(add).intent, Activity.RESULT_OK, new Intent().putExtra("categoryId", 1).putExtra("categoryName", "饮料"));
        Driver.click(add.findViewById(R.id.tv_commit));
        // A sale price of 4 against an original price of 4 is not below it, so the commit is
        // stopped on the client.
        assertEquals("商品上架价格必须小于商品原价", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_sales_price)).setText(".");
        Driver.click(add.findViewById(R.id.tv_commit));
        // "." is no number, so the form asks for a price instead of comparing the two.
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());

        Activity register = Driver.start(new Intent(main, com.meltazo.shouyin.mvp.new_activity.MemberShopFastRegisterActivity.class));
        // the stored application fills the form when it arrives
        Driver.waitFor(() -> "去注册".contentEquals(((TextView) register.findViewById(R.id.tv_register)).getText()));
        ((EditText) register.findViewById(R.id.et_name)).setText("张三");
        ((EditText) register.findViewById(R.id.et_wechat)).setText("zhangsan");
        ((EditText) register.findViewById(R.id.et_company_name)).setText("街角小店有限公司");
        Driver.click(register.findViewById(R.id.rl_company_type));
        // Company type 0 is picked here; for it the code must have 18 characters, so "12345678X",
        // with 9, is refused, where type 1 in Steps.register lets it through.
        Steps.choose(0);
        ((EditText) register.findViewById(R.id.et_company_id)).setText("12345678X");
        Driver.click(register.findViewById(R.id.tv_register));
        assertEquals("请输入18位统一社会信用代码", ShadowToast.getTextOfLatestToast());
        Driver.idle();
        // After the queued work has run, the state holds no products and the nine-character code
        // appears nowhere in it, so neither form sent anything.
        assertTrue(!driver.backend.state.has("msProducts") && !driver.backend.state.toString().contains("12345678X"));
    }

    /**
     * Opens the add dialog, types the name into the latest dialog and submits it; it does not wait
     * for the server's answer, so callers wait on the row or the toast themselves.
     */
    private static void addCategory(Activity categories, String name) {
        Driver.click(categories.findViewById(R.id.tv_add));
        android.app.Dialog dialog = Steps.dialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_shop_category_title)).setText(name);
        Driver.click(dialog.findViewById(R.id.tv_dialog_shop_category_submit));
        Driver.idle();
    }
}
