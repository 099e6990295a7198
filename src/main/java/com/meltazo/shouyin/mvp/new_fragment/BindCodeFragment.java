/*
 * Shows the cashier name and a QR image, and lets the user save the QR area to the gallery or open
 * ReceivableCodeActivity. initData reads the values stored under the Hawk keys siteusername, guid,
 * shouid and siteuserid, builds the image address from them, and has Glide load it into ivQrcode.
 * A click on btn_save_code renders the rl_qr_code layout into a bitmap and saves it through
 * SystemUtils, while a click on tv_code starts the other activity. The progress, error and
 * completion callbacks of the view interface do nothing here.
 */
package com.meltazo.shouyin.mvp.new_fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.activity.ReceivableCodeActivity;
import com.meltazo.shouyin.mvp.base.BaseFragment;
import com.meltazo.shouyin.mvp.presenter.BindCodePresenter;
import com.meltazo.shouyin.mvp.view.IBindCodeView;
import com.meltazo.shouyin.util.SystemUtils;
import com.meltazo.shouyin.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.hawk.Hawk;

/**
 * 收款二维码中 "收款码绑定" 页面
 */

public class BindCodeFragment extends BaseFragment<IBindCodeView, BindCodePresenter> implements IBindCodeView {

    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.btn_save_code)
    Button btnSaveCode;
    @BindView(R.id.tv_cashier_name)
    TextView tvCashierName;
    @BindView(R.id.rl_qr_code)
    RelativeLayout mRlZoom;
    public static final String TAG = "BindCodeFragment";


    @Override
    public void initUI() {

    }

    @Override
    public void initData() {
        String name = "收银员: " + Hawk.get("siteusername");
        tvCashierName.setText(name);
        String baseUrl = "https://qrcode.pay-service.example/QrCodeHandler.ashx?&e=M&q=Two&s=10&t=";
        // %26 is the encoded form of '&', so shopid and uid stay inside the t value of the outer
        // address instead of becoming query parameters of their own.
        String url = "https://pay.pay-service.example?u=" + Hawk.get("guid") + "%26shopid=" + Hawk.get("shouid") + "%26uid=" + Hawk.get("siteuserid");
        String finalUrl = baseUrl + url;
        // The add_image drawable is shown until the bitmap arrives, and the result is
        // center-cropped to fill ivQrcode.
        Glide.with(this).applyDefaultRequestOptions(new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.add_image))
                .asBitmap()
                .load(finalUrl)
                .into(ivQrcode)
                .onStart();
    }

    /**
     * 保存二维码
     */
    private void saveQrcodeToGallery() {
        mRlZoom.setDrawingCacheEnabled(true);
        mRlZoom.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Measuring with EXACTLY specs of the current width and height keeps the cached drawing at
        // the size already on screen.
        mRlZoom.measure(View.MeasureSpec.makeMeasureSpec(mRlZoom.getWidth(),
                View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(
                mRlZoom.getHeight(), View.MeasureSpec.EXACTLY));

        // 最终Bitmap
        Bitmap b = Bitmap.createBitmap(mRlZoom.getDrawingCache());
        // The bitmap copied on the line above keeps the pixels once the cache is released here.
        mRlZoom.destroyDrawingCache();

        boolean flag = SystemUtils.saveImageToGallery(context, b);
        // The bitmap is recycled whether or not the save worked; flag only picks which toast is
        // shown.
        b.recycle();
        if (flag) {
            ToastUtils.showToast(context, getString(R.string.toast_keep_success));
        } else {
            ToastUtils.showToast(context, getString(R.string.toast_keep_fail));
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_personal_code;
    }


    @Override
    public BindCodePresenter createPresenter() {
        return new BindCodePresenter(getApp());
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }

    @OnClick({R.id.btn_save_code, R.id.tv_code})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_save_code:
                saveQrcodeToGallery();
                break;
            case R.id.tv_code:
                startActivity(new Intent(context, ReceivableCodeActivity.class));
                break;
            default:
                break;

        }
    }
}
