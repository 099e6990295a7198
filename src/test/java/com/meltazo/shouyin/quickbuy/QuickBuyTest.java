package com.meltazo.shouyin.quickbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.membershop.Steps;
import com.meltazo.shouyin.mvp.new_activity.CashierActivity;
import com.meltazo.shouyin.mvp.new_activity.FlashPurchaseActivity;
import com.meltazo.shouyin.mvp.new_activity.bossbuy.BossBuyExaminingActivity;
import com.meltazo.shouyin.mvp.new_activity.bossbuy.BossBuyFastRegisterActivity;
import com.meltazo.shouyin.mvp.new_activity.bossbuy.BossBuyOpenFirstActivity;
import com.meltazo.shouyin.mvp.new_activity.bossbuy.BossBuyOpenSecondActivity;
import com.meltazo.shouyin.mvp.new_activity.bossbuy.BossBuyOpenThirdActivity;
import com.meltazo.shouyin.weex.WeexActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The quick-buy dashboard and onboarding. */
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

    /** The dashboard of a boss whose applet is live (where onboarding ends), with scan-to-order opened for the site (a setting only a test may set). */
    static FlashPurchaseActivity dashboard(Driver driver) throws Exception {
        driver.backend.state.addProperty("shangGouStatus", "PublishSuccess");
        driver.backend.state.getAsJsonObject("quickBuy").getAsJsonObject("settings").addProperty("IsSiteOpenFood", true);
        FlashPurchaseActivity flash = (FlashPurchaseActivity) routine(driver);
        Driver.waitFor(() -> "Corner Shop".equals(((TextView) flash.findViewById(R.id.tv_shop_name)).getText().toString())
                && ((TextView) flash.findViewById(R.id.tv_goods_count)).getText().toString().matches("\\d+"));
        return flash;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels, so the code on screen can be read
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

        // 店铺码分享: the shop's code arrives, reading as the shop's page, and the card with it is saved
        tapLater();
        Driver.click(flash.findViewById(R.id.tv_routinecode));
        Activity share = Driver.start(shadowOf(flash).getNextStartedActivity());
        ImageView code = share.findViewById(R.id.iv_mini_program);
        Driver.waitFor(() -> Driver.qrText(code) != null);
        assertEquals("pages/shop/index?shopId=2001", Driver.qrText(code));
        share.findViewById(R.id.iv_mini_program).performLongClick();
        Driver.idle();
        Driver.click(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /** An unregistered boss registers; a failed review leads back to the form as sent, a passed one on to the applet's details and the dashboard. */
    @Test
    public void anUnregisteredBossIsLedToTheDashboard() throws Exception {
        MainActivity main = signIn(driver);
        Activity first = routine(main);
        assertEquals(BossBuyOpenFirstActivity.class, first.getClass());
        Driver.click(first.findViewById(R.id.tv_register));
        Activity second = Driver.start(shadowOf(first).getNextStartedActivity());
        assertEquals(BossBuyOpenSecondActivity.class, second.getClass());
        Driver.click(second.findViewById(R.id.tv_register));
        Activity register = Driver.start(shadowOf(second).getNextStartedActivity());
        assertEquals(BossBuyFastRegisterActivity.class, register.getClass());
        Steps.register(register, " "); // a blank company code fails the review
        Activity failed = Steps.next(register);
        assertEquals(BossBuyExaminingActivity.class, failed.getClass());
        TextView amend = failed.findViewById(R.id.tv_next);
        Driver.waitFor(() -> amend.isShown() && "修改资料".contentEquals(amend.getText()));
        assertEquals("审核失败", ((TextView) failed.findViewById(R.id.tv_status)).getText().toString());
        Driver.click(amend);

        Activity again = Steps.next(failed);
        assertEquals(BossBuyFastRegisterActivity.class, again.getClass());
        Driver.waitFor(() -> "重新提交".contentEquals(((TextView) again.findViewById(R.id.tv_register)).getText()));
        assertEquals("街角小店有限公司", ((EditText) again.findViewById(R.id.et_company_name)).getText().toString());
        ((EditText) again.findViewById(R.id.et_company_id)).setText("12345678X");
        Driver.click(again.findViewById(R.id.tv_register));
        Activity passed = Steps.next(again);
        TextView on = passed.findViewById(R.id.tv_next);
        Driver.waitFor(() -> on.isShown() && "下一步".contentEquals(on.getText()));
        assertEquals("审核通过", ((TextView) passed.findViewById(R.id.tv_status)).getText().toString());
        Driver.click(on);

        Activity details = Steps.next(passed);
        assertEquals(BossBuyOpenThirdActivity.class, details.getClass());
        Driver.waitFor(() -> !"Current char number".contentEquals(((TextView) details.findViewById(R.id.tv_current_char_number)).getText()));
        ((EditText) details.findViewById(R.id.et_miniprogram_name)).setText("街角快购");
        Steps.pickPicture(details, R.id.rl_choice_photo);
        ((EditText) details.findViewById(R.id.et_introduce)).setText("扫码下单，到店自提");
        Driver.click(details.findViewById(R.id.tv_complete));
        assertEquals(FlashPurchaseActivity.class, Steps.next(details).getClass());

        // the member shop's purchase check is untouched, and 快购 now opens the dashboard
        assertEquals("UnPaid", driver.backend.state.get("memberShopStatus").getAsString());
        assertEquals(FlashPurchaseActivity.class, routine(main).getClass());
    }
}
