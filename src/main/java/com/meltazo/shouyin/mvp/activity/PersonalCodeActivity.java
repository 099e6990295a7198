/*
 * Shows the signed-in cashier's payment QR code. initToolbar reads the cashier's name and ids from
 * Hawk, builds a pay link from them and has Glide load a QR image of that link into ivQrcode.
 * onClick then either saves what the image view currently shows to the gallery or opens one of two
 * other screens.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.base.ToolbarBaseActivity;
import com.meltazo.shouyin.util.SystemUtils;
import com.meltazo.shouyin.util.ToastUtils;
import com.orhanobut.hawk.Hawk;

/**
 * The signed-in cashier's own collection QR code, as BindCodeFragment shows it: save it to the
 * gallery, open the bound codes (tv_code) or their management (git_manager).
 */
public class PersonalCodeActivity extends ToolbarBaseActivity {

    TextView tvTitle;
    ImageView ivQrcode;
    Button btnSaveCode;
    TextView tvCashierName;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_personal_code;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText("收款二维码");
        tvCashierName.setText("收银员: " + Hawk.get("siteusername"));
        // The inner parameters are joined with %26, the encoded '&', so they stay inside the
        // single t= value of the QR request instead of becoming separate parameters of it.
        String url = "https://pay.pay-service.example?u=" + Hawk.get("guid") + "%26shopid=" + Hawk.get("shouid") + "%26uid=" + Hawk.get("siteuserid");
        Glide.with(this).load("https://qrcode.pay-service.example/QrCodeHandler.ashx?&e=M&q=Two&s=10&t=" + url).into(ivQrcode);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save_code:
                ivQrcode.setDrawingCacheEnabled(true);
                // The cache is copied so the bitmap outlives destroyDrawingCache on the next line,
                // which frees the cached one.
                Bitmap bitmap = Bitmap.createBitmap(ivQrcode.getDrawingCache());
                ivQrcode.destroyDrawingCache();
                ToastUtils.showToast(this, getString(SystemUtils.saveImageToGallery(this, bitmap) ? R.string.toast_keep_success : R.string.toast_keep_fail));
                break;
            case R.id.tv_code:
                startActivity(new Intent(this, ReceivableCodeActivity.class));
                break;
            case R.id.git_manager:
                startActivity(new Intent(this, ReceivableCodesActivity.class));
                break;
            default:
                break;
        }
    }
}
