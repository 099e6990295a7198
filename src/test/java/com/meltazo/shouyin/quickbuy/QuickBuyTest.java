package com.meltazo.shouyin.quickbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.membershop.Steps;
import com.meltazo.shouyin.mvp.new_activity.CashierActivity;
import com.meltazo.shouyin.mvp.new_activity.FlashPurchaseActivity;
import com.meltazo.shouyin.mvp.new_activity.MemberShopOpenThirdActivity;
import com.meltazo.shouyin.mvp.new_activity.bossbuy.BossBuyExaminingActivity;
import com.meltazo.shouyin.mvp.new_activity.bossbuy.BossBuyFastRegisterActivity;
import com.meltazo.shouyin.mvp.new_activity.bossbuy.BossBuyOpenFirstActivity;
import com.meltazo.shouyin.mvp.new_activity.bossbuy.BossBuyOpenSecondActivity;
import com.meltazo.shouyin.weex.WeexActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** J28 the quick-buy dashboard, J33 onboarding. */
@RunWith(RobolectricTestRunner.class)
public class QuickBuyTest {

    @Rule
    public final Driver driver = new Driver();

    /** Signs in with storage and camera granted (else the home screen asks for them first). */
    static MainActivity signIn(Driver driver) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        return driver.main();
    }

    /** The app takes a second tap on the same button within a second as a repeat (JarvisButtonUtils). */
    static void tapLater() throws InterruptedException {
        Thread.sleep(1000);
    }

    /** Signs in, taps Home › 老板快购 and returns the screen it opens. */
    static Activity routine(Driver driver) throws Exception {
        return routine(signIn(driver));
    }

    static Activity routine(MainActivity main) throws Exception {
        tapLater();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the screens started before
        }
        Driver.click(main.findViewById(R.id.rbRoutine));
        Driver.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return Driver.start(shadowOf(main).getNextStartedActivity());
    }

    /** A cashier (not the boss) taps Home › 老板快购 and gets the order hub. */
    static CashierActivity hub(Driver driver) throws Exception {
        MainActivity main = signIn(driver);
        Hawk.put("siteusertype", "1");
        tapLater();
        Driver.click(main.findViewById(R.id.rbRoutine));
        Driver.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return Screens.start(shadowOf(main).getNextStartedActivity());
    }

    /** The dashboard of a boss whose applet is live, with scan-to-order opened for the site (states only a test may set). */
    static FlashPurchaseActivity dashboard(Driver driver) throws Exception {
        driver.backend.state.addProperty("shangGouStatus", "Online");
        driver.backend.state.getAsJsonObject("quickBuy").getAsJsonObject("settings").addProperty("IsSiteOpenFood", true);
        FlashPurchaseActivity flash = (FlashPurchaseActivity) routine(driver);
        Driver.waitFor(() -> "Corner Shop".equals(((TextView) flash.findViewById(R.id.tv_shop_name)).getText().toString())
                && ((TextView) flash.findViewById(R.id.tv_goods_count)).getText().toString().matches("\\d+"));
        return flash;
    }

    @Test
    public void dashboardShowsTheChosenShop() throws Exception {
        // goods of another shop do not count in this one's
        driver.backend.state.getAsJsonObject("quickBuy").add("products", JsonParser.parseString("[{'ProductId':9,'ShopId':2002,'Putaway':false}]"));
        FlashPurchaseActivity flash = dashboard(driver);
        assertEquals("1 Market Street", ((TextView) flash.findViewById(R.id.tv_store_address)).getText().toString());
        assertEquals("0", ((TextView) flash.findViewById(R.id.tv_goods_count)).getText().toString());
        Driver.click(flash.findViewById(R.id.fl_scan_order));
        Intent orders = shadowOf(flash).getNextStartedActivity();
        assertTrue(orders.getStringExtra("url"), orders.getStringExtra("url").matches(".*/weex/order\\.js\\?.*shopId=2001.*"));
        assertEquals(WeexActivity.class, Driver.start(orders).getClass());

        // 店铺码分享: the shop's code arrives, and the card with it is saved
        tapLater();
        Driver.click(flash.findViewById(R.id.tv_routinecode));
        Activity share = Driver.start(shadowOf(flash).getNextStartedActivity());
        Driver.waitFor(() -> !"".equals(ReflectionHelpers.getField(share, "url")));
        share.findViewById(R.id.iv_mini_program).performLongClick();
        Driver.idle();
        Driver.click(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /** J33: an unregistered boss is led to register; the review passes the complete form, and its screen leads on. */
    @Test
    public void anUnregisteredBossIsLedToRegister() throws Exception {
        MainActivity main = signIn(driver);
        Activity first = routine(main);
        assertEquals(BossBuyOpenFirstActivity.class, first.getClass());
        Driver.click(first.findViewById(R.id.tv_register));
        Activity second = Driver.start(shadowOf(first).getNextStartedActivity());
        assertEquals(BossBuyOpenSecondActivity.class, second.getClass());
        Driver.click(second.findViewById(R.id.tv_register));
        Intent next = shadowOf(second).getNextStartedActivity();
        assertEquals(BossBuyFastRegisterActivity.class.getName(), next.getComponent().getClassName());
        Activity register = Driver.start(next);
        Steps.register(register);
        Driver.waitFor(register::isFinishing);

        Activity examining = routine(main);
        assertEquals(BossBuyExaminingActivity.class, examining.getClass());
        TextView on = examining.findViewById(R.id.tv_next);
        Driver.waitFor(() -> on.isShown() && "下一步".contentEquals(on.getText()));
        assertEquals("审核通过", ((TextView) examining.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("", ((TextView) examining.findViewById(R.id.tv_exam_message)).getText().toString());
        Driver.click(on);
        assertEquals(MemberShopOpenThirdActivity.class.getName(), shadowOf(examining).getNextStartedActivity().getComponent().getClassName());
    }
}
