package com.meltazo.shouyin.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meltazo.shouyin.Driver;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_activity.FlowersStageActivity;
import com.meltazo.shouyin.mvp.new_entity.FlowersEntity;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import cn.bertsir.zbar.CameraPreview;

import java.util.Locale;

/** Collect by showing a QR code, collect in Huabei instalments. */
@RunWith(RobolectricTestRunner.class)
public class QrAndHuabeiTest {

    @Rule
    public final Driver driver = new Driver();

    private JsonObject lastOrder() {
        return driver.backend.state.getAsJsonArray("orders").get(0).getAsJsonObject();
    }

    /** The scanner for 8.80 (as the calculator opens it) shows a pay code instead, readable as the order's pay link; once paid it returns home. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels, so the code on screen can be read
    public void collectsByShowingAQrCode() throws Exception {
        MainActivity main = driver.main();
        Activity scanner = Driver.start(new Intent(main, NewScanningActivity.class)
                .putExtra("qrcode_caputer", -8192).putExtra("realMoney", "8.80"));
        Driver.click(scanner.findViewById(R.id.iv_make_fukuanma_capture));
        Activity qr = Pay.open(scanner);
        ImageView code = qr.findViewById(R.id.iv_makeqrcode_fukuanma);
        Driver.waitFor(() -> Driver.qrText(code) != null);
        assertEquals(driver.backend.url() + "/Order/GetPayState/?orderid=" + lastOrder().get("OrderID").getAsString(), Driver.qrText(code));
        Intent home = Pay.next(qr);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("收款成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("8.80", lastOrder().get("Money").getAsString());
    }

    /** Calculator › Huabei for 600, 6 instalments, scan: the order is paid with the chosen term and fee payer. */
    @Test
    public void collectsInHuabeiInstalments() throws Exception {
        Activity calculator = huabei(R.id.btnNum6, R.id.btnNum0, R.id.btnNum0);
        PopupWindow popu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView terms = popu.getContentView().findViewById(R.id.lv_folwers);
        // 600 over 12 or 6 instalments, the customer paying the 7.5% or 4.5% fee
        assertEquals("￥53.75 x 12期", ((FlowersEntity) terms.getAdapter().getItem(0)).getTitle());
        assertEquals("￥104.5 x 6期", ((FlowersEntity) terms.getAdapter().getItem(1)).getTitle());
        terms.performItemClick(terms.getAdapter().getView(1, null, terms), 1, 1);
        Driver.click(popu.getContentView().findViewById(R.id.btn_alipay));
        Activity scanner = Pay.open(calculator);
        ((CameraPreview) scanner.findViewById(R.id.cp_scanning)).decoded("284567890123456789");
        Pay.next(scanner);
        assertEquals("600.00", lastOrder().get("Money").getAsString());
        assertEquals("6", lastOrder().get("HuabeiPeriods").getAsString());
    }

    /** Huabei for 2.20: the 12-term fee is 7.5% of it, 0.165, rounded half-even to 0.16. */
    @Test
    public void huabeiFeeIsRoundedFromTheTypedAmount() throws Exception {
        huabei(R.id.btnNum2, R.id.btnNumpoint, R.id.btnNum2);
        ListView terms = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lv_folwers);
        View row = terms.getAdapter().getView(0, null, terms);
        assertEquals("含总手续费: ￥0.16", ((TextView) row.findViewById(R.id.tv_paid)).getText().toString());
    }

    /** On a device whose decimal separator is a comma, the Huabei terms still open and read in yuan. */
    @Test
    public void huabeiTermsOpenUnderACommaLocale() throws Exception {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            huabei(R.id.btnNum6, R.id.btnNum0, R.id.btnNum0);
            ListView terms = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                    .getContentView().findViewById(R.id.lv_folwers);
            assertEquals("￥53.75 x 12期", ((FlowersEntity) terms.getAdapter().getItem(0)).getTitle());
        } finally {
            Locale.setDefault(before);
        }
    }

    /** With Huabei on for the account, types the keys on the calculator and taps Huabei until its terms show. */
    private Activity huabei(int... keys) throws Exception {
        driver.backend.state.getAsJsonArray("accounts").get(0).getAsJsonObject().addProperty("Isopenhb", "1");
        MainActivity main = driver.main();
        Driver.click(main.findViewById(R.id.rbGather));
        Activity calculator = Pay.open(main);
        for (int id : keys) {
            Driver.click(calculator.findViewById(id));
        }
        Driver.click(calculator.findViewById(R.id.tv_cal_huabei_pay));
        Driver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return calculator;
    }

    /** Without Huabei staging, Home › Period opens the Huabei introduction. */
    @Test
    public void periodOpensTheIntroductionWhenStagingIsOff() throws Exception {
        MainActivity main = driver.main();
        Driver.click(main.findViewById(R.id.rbPeriod));
        assertEquals(FlowersStageActivity.class.getName(), Pay.next(main).getComponent().getClassName());
    }
}
