package com.meltazo.shouyin.quickbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_activity.CashierActivity;
import com.meltazo.shouyin.mvp.new_activity.FlashPurchaseActivity;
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
        MainActivity main = signIn(driver);
        tapLater();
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
        FlashPurchaseActivity flash = dashboard(driver);
        assertEquals("1 Market Street", ((TextView) flash.findViewById(R.id.tv_store_address)).getText().toString());
        assertEquals("0", ((TextView) flash.findViewById(R.id.tv_goods_count)).getText().toString());
        Driver.click(flash.findViewById(R.id.fl_scan_order));
        Intent orders = shadowOf(flash).getNextStartedActivity();
        assertTrue(orders.getStringExtra("url"), orders.getStringExtra("url").matches(".*/weex/order\\.js\\?.*shopId=2001.*"));
        assertEquals(WeexActivity.class, Driver.start(orders).getClass());
    }

    @Test
    public void anUnregisteredBossIsLedToRegister() throws Exception {
        Activity first = routine(driver);
        assertEquals(BossBuyOpenFirstActivity.class, first.getClass());
        Driver.click(first.findViewById(R.id.tv_register));
        Activity second = Driver.start(shadowOf(first).getNextStartedActivity());
        assertEquals(BossBuyOpenSecondActivity.class, second.getClass());
        Driver.click(second.findViewById(R.id.tv_register));
        Intent next = shadowOf(second).getNextStartedActivity();
        assertEquals(BossBuyFastRegisterActivity.class.getName(), next.getComponent().getClassName());
        Driver.start(next);
    }
}
