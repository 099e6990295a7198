/*
 * Shows a shop's name, address and picture taken from the starting Intent, fetches the shop's
 * mini-program QR code image from the server, and lets the user share it or save the card to the
 * gallery. onCreate reads the extras, fills the views and starts getData; a successful response
 * stores the image address in url and loads it into ivMiniProgram. The two share buttons send that
 * url as a web link through ShareAction. A long press on the QR image opens a dialog whose confirm
 * button runs savePic, which snapshots the mLlSharePic layout. The pending request is held in
 * qrDisposable and disposed in onDestroy.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.SmallProgramQrCodeBean;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.SystemUtils;
import com.meltazo.shouyin.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.ruffian.library.widget.RImageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CodeScanningShareActivity extends AppCompatActivity {


    @BindView(R.id.iv_shop_pic)
    RImageView ivShopPic;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.iv_mini_program)
    RImageView ivMiniProgram;
    @BindView(R.id.ll_share_pic)
    LinearLayout mLlSharePic;

    private String shopName;
    private String shopId;
    private String shopAddress;
    private String shopPic;
    private ShareAction mShareAPI;
    private AlertDialog dialog;
    private Disposable qrDisposable;
    /**
     * Address of the QR image returned by the server, later shared as the web link; it keeps its
     * initial value until a response with success 1 arrives.
     */
    String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_scanning_share);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        shopName = getIntent().getStringExtra("shopName");
        shopId = getIntent().getStringExtra("shopId");
        shopAddress = getIntent().getStringExtra("shopAddress");
        shopPic = getIntent().getStringExtra("shopPic");
        mShareAPI = new ShareAction(this);

        tvShopName.setText(shopName);
        tvShopAddress.setText(shopAddress);
        Glide.with(this).load(shopPic).into(ivShopPic);
        // Asynchronous: the QR image appears only when the response reaches onNext, after onCreate
        // has returned.
        getData();

        ivMiniProgram.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The dialog is built on the first long press and reused on every later one.
                if (dialog == null) {
                    dialog = new AlertDialog.Builder(CodeScanningShareActivity.this)
                            .setTitle("温馨提示！").setMessage("是否保存图片至相册?")
                            .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    savePic();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                }
                dialog.show();
                return false;
            }
        });
    }

    /**
     * Sends shopId, runs the request on an io thread and delivers results on the main thread,
     * where the Glide and toast calls may touch views.
     */
    public void getData() {
        Map<String, String> mMap = new HashMap();
        mMap.put("shopId", shopId);
        qrDisposable = APIRetrofit.getAPIService().getshangouqrcode(RXRequest.getParams(mMap, CodeScanningShareActivity.this))
                .subscribeOn(Schedulers.io())// 在子线程处理网络请求
                .observeOn(AndroidSchedulers.mainThread())//在主线程(UI)显示数据
                .subscribeWith(new BlockingBaseObserver<SmallProgramQrCodeBean>() {
                    @Override
                    public void onNext(SmallProgramQrCodeBean bean) {
                        // A success flag of 1 means getData holds the image address; any other
                        // value shows the server's errMsg and leaves url unchanged.
                        if (bean.getSuccess() == 1) {
                            url = bean.getData();
                            Glide.with(CodeScanningShareActivity.this).load(bean.getData()).into(ivMiniProgram);
                        } else {
                            ToastUtils.showToast(CodeScanningShareActivity.this, bean.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(CodeScanningShareActivity.this, e.getMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // qrDisposable is null only if getData has not run; disposing it keeps a late response
        // from reaching this activity's views after destroy.
        if (qrDisposable != null) {
            qrDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Close finishes the screen; the two share buttons pass 0 or 1 to shareToPlatform.
     */
    @OnClick({R.id.iv_close, R.id.tv_wechat, R.id.tv_time_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_wechat:
                shareToPlatform(0);
                break;
            case R.id.tv_time_line:
                shareToPlatform(1);
                break;
        }
    }

    /**
     * Builds one UMWeb from url with a fixed title, the app logo as thumbnail and a fixed
     * description, then shares it to SHARE_MEDIA.WEIXIN for type 0 or SHARE_MEDIA.WEIXIN_CIRCLE
     * for type 1; any other type builds the link but shares nothing. Each call makes a new
     * ShareAction rather than using mShareAPI.
     */
    public void shareToPlatform(int type) {

        UMImage thumb = new UMImage(this, R.drawable.ic_laobanlai_logo);
        UMWeb web = new UMWeb(url);
        web.setTitle("老板快购");//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription("线上小程序");//描述
        switch (type) {
            case 0:
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .share();
                break;
            case 1:
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .share();
                break;
        }
    }

    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.d("分享啊","onStart    "+platform.getName());
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("分享啊","onResult    "+platform.getName());
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.d("分享啊","onError    "+platform.getName()+"    "+t.getMessage());
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
    /**
     * 保存图片到相册
     */
    public void savePic() {
        // Captures the on-screen card (shop picture, name, address and QR code) as one image,
        // saves it through SystemUtils and reports the result with a toast.
        mLlSharePic.setDrawingCacheEnabled(true);  // 设置缓存
        mLlSharePic.setDrawingCacheQuality(1024 * 1024); // 设置质量，越高肯定越清晰
        // Re-measures the layout at exactly its current width and height so the cached drawing
        // keeps the size shown on screen.
        mLlSharePic.measure(View.MeasureSpec.makeMeasureSpec(
                mLlSharePic.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(mLlSharePic.getHeight(),
                        View.MeasureSpec.EXACTLY));
        // The bitmap is taken before destroyDrawingCache runs, so it is built from the cache while
        // the cache still exists.
        Bitmap bitmap = Bitmap.createBitmap(mLlSharePic.getDrawingCache()); // 生成图片
        mLlSharePic.destroyDrawingCache();  // 销毁缓存
        boolean state = SystemUtils.saveImageToGallery(CodeScanningShareActivity.this, bitmap);  // 保存到相册
        bitmap.recycle();  // 最后释放内存

        // state is the boolean returned by saveImageToGallery; the success or failure message is
        // picked from string resources.
        if (state) {
            ToastUtils.showToast(CodeScanningShareActivity.this, getString(R.string.toast_keep_success));

        } else {
            ToastUtils.showToast(CodeScanningShareActivity.this, getString(R.string.toast_keep_fail));
        }
    }
}
