/*
 * Shows the member's invitation QR code and lets the user save it to the shared Pictures folder.
 * On every resume, a flag stored in Hawk decides what happens first. Before the flag exists, a
 * notice dialog appears, and its button sets the flag and then requests the code details. Once the
 * flag exists, the details are requested at once. The request runs on the IO scheduler and
 * delivers on the main thread, where updateUI fills the avatar, QR image, name and card text and
 * records the QR URL in Url. Tapping the save text later fetches that URL as a bitmap on a worker
 * thread, writes it as a JPEG through saveImageToGallery and asks the media scanner to index the
 * file.
 */
package com.meltazo.shouyin.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.ExtendCodeEntity;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.SystemUtils;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.meltazo.shouyin.view.BasedDialog;
import com.meltazo.shouyin.view.LoadingDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.hawk.Hawk;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

// 扩展码
public class ExtendCodeActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tvOK;

    @BindView(R.id.iv_tou)
    CircleImageView ivTou;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_invitor)
    TextView tvInvitor;//邀请人
    @BindView(R.id.tv_huiyuanka)
    TextView tvHuiYuanMa;//会员卡

    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.tv_save_code)
    TextView  tv_savecode;


    @BindView(R.id.img_middle)
    ImageView img_middle;

    /**
     * QR code URL from the most recent response that carried one. It stays null until updateUI
     * sees a non-null URL, so a save tapped before then hands null to Glide.
     */
    private String Url;
    /**
     * Current loading dialog. showDialog replaces it, the request callbacks close it, and
     * onDestroy closes it as well.
     */
    LoadingDialog ld;
    /**
     * Holds the detail request subscriptions so onDestroy can dispose them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Each call closes any earlier LoadingDialog, then makes a new one and stores it in ld.
     */
    public void showDialog() {
        if (ld != null) {
            ld.close();
        }
        ld = new LoadingDialog(this, "获取中...");
        ld.show();
    }


    /**
     * Kept in a field so the button listener can reach the same dialog and dismiss it.
     */
    BasedDialog.Builder builder;

    /**
     * Shows the notice that comes before the first load. Tapping outside does not close it. Its
     * button stores the ExtendCode flag, so later resumes skip the notice, and then starts the
     * detail request.
     */
    public void showNotifyDialog() {
        builder = new BasedDialog.Builder(this, R.style.dialog, R.layout.dialog_ear_notify);
        builder.create().show();
        builder.getDialog().setCanceledOnTouchOutside(false);
        Window window = builder.getDialog().getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width is 80% of the display width, truncated to whole pixels, so a 1080 px wide
        // screen gives an 864 px dialog. The height follows the content.
        p.width = (int) (d.getWidth() * 0.8);
        window.setAttributes(p);
        Button btn = builder.getDialog().findViewById(R.id.btn_dialog);
        btn.setOnClickListener(v -> {
            builder.getDialog().dismiss();
            Hawk.put("ExtendCode", true);
            getExtendCodeDetail(getApplicationContext());
        });
    }


    BasedDialog.Builder builderSecond;

    /**
     * Reuses the first notice's layout for the how-to-invite action with the button relabelled.
     * Its button only dismisses the dialog; it sets no flag and loads nothing.
     */
    public void showNotifySecondDialog() {
        builderSecond = new BasedDialog.Builder(this, R.style.dialog, R.layout.dialog_ear_notify);
        builderSecond.create().show();
        builderSecond.getDialog().setCanceledOnTouchOutside(false);
        Window window = builderSecond.getDialog().getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.width = (int) (d.getWidth() * 0.8);
        window.setAttributes(p);
        Button btn = builderSecond.getDialog().findViewById(R.id.btn_dialog);
        btn.setText("我知道了");
        btn.setOnClickListener(view -> builderSecond.getDialog().dismiss());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only after creation, so returning to the screen reloads
        // the details once the flag exists.
        if (!Hawk.contains("ExtendCode")) {
            showNotifyDialog();
        } else {
            getExtendCodeDetail(getApplicationContext());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragmnet_extendcode);
        // Paired with removeActivity in onDestroy.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // Binding must come before initDate, which writes to the bound views.
        ButterKnife.bind(this);
        initDate();
    }

    /**
     * Sets the fixed header texts and wires the save action. No data is loaded here; loading
     * starts from onResume.
     */
    private void initDate() {
        tvTitle.setText("会员邀请码");
        tvOK.setText("如何邀请");
        tvOK.setVisibility(View.VISIBLE);
        tvOK.setTextColor(getResources().getColor(R.color.common_blue_0090FF));
        // Url is read when the user taps, so the save uses whatever the latest response stored.
        tv_savecode.setOnClickListener(v -> {
            saveQrcodeToGallery(Url);
        });
    }

    /**
     * Sends the detail request with an empty parameter map built through RXRequest.getParams. The
     * context is used only for building those parameters; toasts and views use the activity
     * itself.
     */
    public void getExtendCodeDetail(Context context) {
        HashMap<String, String> maps = new HashMap<>();
        // The loading dialog is closed in updateUI, in the branch below when Tools.isAvailable
        // returns true, or in the error handler.
        showDialog();
        // Adding the subscription to disposables lets onDestroy cancel a response that arrives
        // after the screen is gone.
        disposables.add(APIRetrofit.getAPIService().getextendCde(RXRequest.getParams(maps, context))
                .subscribeOn(Schedulers.io())        //指定请求数据在IO线程
                .observeOn(AndroidSchedulers.mainThread()) //观察的结果是在UI线程
                .subscribe((ExtendCodeEntity) -> {
                    // A true result here is treated as a failed load. The dialog is closed, a
                    // failure toast is shown and updateUI is not called.
                    if (Tools.isAvailable(ExtendCodeEntity)) {
                        ld.close();
                        ToastUtils.showToast(ExtendCodeActivity.this, "加载失败");
                    } else {
                        updateUI(ExtendCodeEntity);
                    }
                }, (Throwable e) -> {
                    // Network and parsing errors end here. The dialog has to be closed on this
                    // path because updateUI never runs.
                    ld.close();
                    ToastUtils.showToast(ExtendCodeActivity.this, "加载失败");
                }));
    }


    /**
     * ButterKnife 的点击事件
     *
     * @param view
     */
    @OnClick({R.id.ll_back, R.id.tv_ok})
    public void onViewclicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_ok:
                // Shows the informational copy of the notice, which does not trigger a reload.
                showNotifySecondDialog();
                break;
        }
    }

    /**
     * Reached only from the request's success path. Closing the dialog first ends the spinner for
     * every response, including one whose success flag is not 1.
     */
    public void updateUI(com.meltazo.shouyin.mvp.new_entity.ExtendCodeEntity ExtendCodeEntity) {
        ld.close();
        // Both success == 1 and a non-null data object are required. Otherwise the server's error
        // message is toasted and the views keep their earlier contents.
        if (ExtendCodeEntity.getSuccess() == 1 && ExtendCodeEntity.getData() != null) {
            // The avatar is loaded only when its URL is non-empty, so an empty URL leaves ivTou
            // unchanged.
            if (!TextUtils.isEmpty(ExtendCodeEntity.getData().getHeadImg())) {
                Glide.with(this)
                        .applyDefaultRequestOptions(new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.ic_user_le1))
                        .asBitmap()
                        .load(ExtendCodeEntity.getData().getHeadImg())
                        .into(ivTou).onStart();
            }
            // Url is overwritten only by a non-null value, so a response without a QR URL keeps an
            // earlier URL available for saving. The image load below still runs with whatever the
            // response holds.
            if (ExtendCodeEntity.getData().getQrcodeUrl() != null) {
                Url = ExtendCodeEntity.getData().getQrcodeUrl();
            }
            Glide.with(this)
                    .applyDefaultRequestOptions(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.add_image))
                    .asBitmap()
                    .load(ExtendCodeEntity.getData().getQrcodeUrl())
                    .into(iv_code).onStart();
            tvHuiYuanMa.setText(ExtendCodeEntity.getData().getCompany() + "电子会员卡");
            tvName.setText(ExtendCodeEntity.getData().getName());
        } else {
            ToastUtils.showToast(ExtendCodeActivity.this, ExtendCodeEntity.getErrMsg());
        }

    }



    /**
     * The parameter shadows the field. The check compares against 0, the value of
     * PackageManager.PERMISSION_GRANTED. Without write permission, the tap only requests both
     * storage permissions with request code 1 and saves nothing.
     */
    private void saveQrcodeToGallery(String Url) {
        String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        } else {
            // Glide's get() refuses the main thread, so the picture is fetched on its own thread
            // and saved back on the main thread.
            new Thread(() -> {
            Bitmap bitmap = null;
            try {
                // submit() with no size loads the image at its original size. get() blocks this
                // worker thread until the bitmap arrives or the load fails, and a failure is
                // handled in the catch below.
                FutureTarget<Bitmap> target = Glide.with(this).asBitmap().load(Url).submit();
                if (target != null) {
                    bitmap = target.get();
                    // Copied into an effectively final local so the lambda can capture it.
                    Bitmap loaded = bitmap;
                    runOnUiThread(() -> saveImageToGallery(getApplicationContext(), loaded));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The toast has to be posted back to the main thread from this worker thread.
                runOnUiThread(() -> ToastUtils.showToast(getApplicationContext(), getString(R.string.toast_keep_fail)));
            }
            }).start();
        }
    }

    /**
     * File written by the latest save, read again after the write to build the media scanner URI.
     */
    private File currentFile;

    /**
     * 将图片保存到SD卡
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        //  首先保存图片
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile(), "新建文件夹");
        // Saves bmp in a subfolder of the shared Pictures directory and creates the folder on
        // first use. The result of mkdirs is not checked, so a failed create shows up as a
        // FileNotFoundException when the stream opens.
        if (!appDir.exists()) {
            //目录不存在，创建该目录
            appDir.mkdirs();
        }
        // Files are named by the current time in milliseconds. Each save gets a new file unless
        // two saves land in the same millisecond, in which case the later one overwrites the
        // earlier.
        String fileName = System.currentTimeMillis() + ".jpg";
        currentFile = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(currentFile);
            //通过io流的方式来压缩保存图片
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // Quality 100 is the highest JPEG setting. The success toast appears after the flush
            // and before finally closes the stream.
            fos.flush();
            ToastUtils.showToast(context, "保存成功");

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showToast(context, getString(R.string.toast_keep_fail));
            // Returning here skips the media scan, and the finally block still closes the stream.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast(context, getString(R.string.toast_keep_fail));
            return;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                // A failure to close is only logged. The success toast has already been shown, and
                // the scan below still runs.
                e.printStackTrace();
            }
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(currentFile.getPath()))));

    }

    /**
     * A second way to save: it renders the extendcode layout into a bitmap at full screen width,
     * with a height of the screen minus the status bar, action bar and bottom bar heights, and
     * saves it through SystemUtils.
     */
    private void saveQrcodeToGallery() {
        View view = getLayoutInflater().inflate(R.layout.extendcode, null, false);
        DisplayMetrics dm = SystemUtils.getWindowDisplayMetrics(this);
        Bitmap bitmap = SystemUtils.generateImageFromView(view, dm.widthPixels,
                dm.heightPixels - SystemUtils.getStatusBarHeight(this) - SystemUtils.getActionBarHeight(this) - getResources().getDimensionPixelSize(R.dimen.default_bottom_bar_height));
        boolean saved = SystemUtils.saveImageToGallery(this, bitmap);
        // The bitmap is recycled right after saving, so it must not be used past this point.
        bitmap.recycle();

        if (saved) {
            ToastUtils.showToast(this, getString(R.string.toast_keep_success));
        } else {
            ToastUtils.showToast(this, getString(R.string.toast_keep_fail));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() disposes any pending detail request, so its callbacks cannot reach this
        // destroyed activity. The dialog is closed in case a load was still showing it.
        disposables.clear();
        if (ld != null) {
            ld.close();
        }
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
