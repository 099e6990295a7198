/*
 * Lets a member-shop owner fill in a mini program's name, avatar and introduction and submit them
 * to the backend. On creation it loads any saved info into the fields and the image, which can
 * also seed imageUrl. The search button checks whether the name is available, and the complete
 * button validates all three inputs before it sends a CompleteMiniProgramModel. The avatar comes
 * from a gallery or camera picker; onActivityResult hands the picked file to an upload on a worker
 * thread, which stores the returned link in imageUrl and shows the image. Network calls run on the
 * io scheduler and deliver results on the main thread, and a submission that ends in
 * NoContentException opens MemberShopAddModuleActivity and closes this screen.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.ErrorMessageEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.NoContentException;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.GetMiniProgramInfoEntity;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.CompleteMiniProgramModel;
import com.meltazo.shouyin.mvp.new_utils.PermissionTools;
import com.meltazo.shouyin.service.MeltazoService;
import com.meltazo.shouyin.util.EditTextInputFilter;
import com.meltazo.shouyin.util.HttpResult;
import com.meltazo.shouyin.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

public class MemberShopOpenThirdActivity extends AppCompatActivity {
    @BindView(R.id.rl_goods_warning)
    RelativeLayout rlGoodsWarning;
    @BindView(R.id.et_miniprogram_name)
    EditText etMiniprogramName;
    @BindView(R.id.iv_store)
    CircleImageView ivStore;
    @BindView(R.id.et_introduce)
    EditText etIntroduce;
    @BindView(R.id.tv_current_char_number)
    TextView tvCurCharNum;

    /**
     * Avatar link to submit. It stays null until the info load returns an image or an upload
     * succeeds, and the complete button refuses to submit while it is null. It is written on the
     * upload worker thread and read on the main thread.
     */
    private String imageUrl;
    private int sum;
    /**
     * Kept only so onDestroy can dispose the info request; the observers of the other requests are
     * not stored.
     */
    private BlockingBaseObserver<GetMiniProgramInfoEntity> infoObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_open_third);
        ButterKnife.bind(this);
        // This only starts the request. Its result is posted to the main thread, so it arrives
        // after onCreate returns and after initView has attached the filter and the watcher.
        getMiniProgramInfo();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the info callback from writing to views after the activity is gone.
        if (infoObserver != null) {
            infoObserver.dispose();
        }
        super.onDestroy();
    }

    public void initView(){
        etMiniprogramName.setFilters(new InputFilter[]{new EditTextInputFilter()});

        etIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows s.length(), a count of UTF-16 chars. The complete button measures the
                // introduction in encoded bytes instead, so a Chinese character counts as 1 here
                // but as 3 under UTF-8.
                tvCurCharNum.setText(""+s.length());
            }
        });
    }

    /**
     * Single handler for the five clickable views. The binding class routes each of their clicks
     * here, and the switch picks the action by view id.
     */
    @OnClick({R.id.img_break, R.id.iv_close, R.id.tv_complete, R.id.tv_search, R.id.rl_choice_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.iv_close:
                rlGoodsWarning.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                if (TextUtils.isEmpty(etMiniprogramName.getText().toString())){
                    ToastUtils.showToast(this,"请输入小程序名称");
                    return;
                }
                // The length is the byte count in the default charset (UTF-8 on Android), not the
                // character count. A two-character Chinese name is 6 bytes and passes; a
                // two-letter ASCII name such as "ab" is 2 bytes and fails.
                float s = etMiniprogramName.getText().toString().getBytes().length;
                if (s < 4||s>30){
                    ToastUtils.showToast(this,"小程序名称长度限定4-30字符");
                    return;
                }
                // Availability check only; its answer is not stored, and the complete button does
                // not require it.
                getMemberShopRegisterStatus(etMiniprogramName.getText().toString());
                break;
            case R.id.tv_complete:
                // Values are checked and sent as typed, without trimming, so a name made only of
                // spaces passes this isEmpty check.
                if (TextUtils.isEmpty(etMiniprogramName.getText().toString())){
                    ToastUtils.showToast(this,"请输入小程序名称");
                    return;
                }

                // imageUrl is null until an upload or the loaded info supplies it, so this blocks
                // a submission without an avatar.
                if (imageUrl == null){
                    ToastUtils.showToast(this,"请输入上传小程序头像");
                    return;
                }

                if (TextUtils.isEmpty(etIntroduce.getText().toString())){
                    ToastUtils.showToast(this,"请输入小程序简介");
                    return;
                }

                // Same byte measure as the name: 40 Chinese characters are 120 UTF-8 bytes and
                // pass, while 41 are 123 bytes and fail.
                int length = etIntroduce.getText().toString().getBytes().length;

                if (length>120||length<4){
                    ToastUtils.showToast(this,"小程序简介长度限定4-120字节");
                    return;
                }

                CompleteMiniProgramModel model = new CompleteMiniProgramModel();
                model.setAppletName(etMiniprogramName.getText().toString());
                model.setAppletImg(imageUrl);
                model.setDescribe(etIntroduce.getText().toString());
                completeMiniProgramInfo(model);
                break;

            case R.id.rl_choice_photo:
                // If PermissionTools reports the camera usable, the source dialog opens. Otherwise
                // camera and storage permissions are requested under code 8990, and no dialog is
                // shown on this tap.
                if (PermissionTools.isCameraCanUse()) {
                    upload();
                } else {
                    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    ActivityCompat.requestPermissions(this, permissions, 8990);
                }
                break;
        }
    }

    /**
     * Asks the server whether the name is free; the Boolean result only picks which toast to show.
     */
    private void getMemberShopRegisterStatus(String memberShopName){
        APIRetrofit.getAPIService().checkMiniProgramName("https://test.api.shop.example/api/WeChat/Applet/CheckNickName",
                RXRequest.getMemberShopHeaderMap(this),
                "MemberShop",
                memberShopName
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean){
                            ToastUtils.showToast(MemberShopOpenThirdActivity.this,"名称可用");
                        }
                        else {
                            ToastUtils.showToast(MemberShopOpenThirdActivity.this,"名称不可用");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For an HTTP error the raw error body text becomes the toast. If reading
                        // the body fails, the error is only logged and nothing is shown.
                        if (e instanceof HttpException){
                            try {
                                ToastUtils.showToast(MemberShopOpenThirdActivity.this,((HttpException) e).response().errorBody().string());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        }
                        else {
                            ToastUtils.showToast(MemberShopOpenThirdActivity.this,e.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads the previously saved info to prefill the form.
     */
    private void getMiniProgramInfo(){
        APIRetrofit.getAPIService().getMiniProgramInfo("https://test.api.shop.example/api/WeChat/Applet/PerfectInfo",
                RXRequest.getMemberShopHeaderMap(this),
                "MemberShop"
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(infoObserver = new BlockingBaseObserver<GetMiniProgramInfoEntity>() {
                    @Override
                    public void onNext(GetMiniProgramInfoEntity getMiniProgramInfoEntity) {
                        // A missing name or introduction is shown as empty text.
                        etMiniprogramName.setText(getMiniProgramInfoEntity.getAppletName() != null ? getMiniProgramInfoEntity.getAppletName() : "");
                        etIntroduce.setText(getMiniProgramInfoEntity.getDescribe() != null ? getMiniProgramInfoEntity.getDescribe() : "");
                        // The counter is set directly here with the char count; the watcher also
                        // updates it when etIntroduce changes.
                        tvCurCharNum.setText(getMiniProgramInfoEntity.getDescribe() != null ? getMiniProgramInfoEntity.getDescribe().length()+""
                                : "0");
                        // Only a non-null image replaces imageUrl. A record without an image
                        // leaves the avatar requirement unmet until the user uploads one.
                        if (getMiniProgramInfoEntity.getAppletImg() != null) {
                            imageUrl = getMiniProgramInfoEntity.getAppletImg();
                            Glide.with(MemberShopOpenThirdActivity.this).load(getMiniProgramInfoEntity.getAppletImg()).into(ivStore);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same error display as the name check.
                        if (e instanceof HttpException){
                            try {
                                ToastUtils.showToast(MemberShopOpenThirdActivity.this,((HttpException) e).response().errorBody().string());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        }
                        else {
                            ToastUtils.showToast(MemberShopOpenThirdActivity.this,e.getMessage());
                        }
                    }
                });
    }

    /**
     * Offers two sources and passes the index of the tapped item to choicePhone.
     */
    public void upload() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        List<String> stringList = Arrays.asList("从相册中选择", "拍照");
        CharSequence[] items = stringList.toArray(new CharSequence[stringList.size()]);
        builder.setItems(items, (dialog, which) -> choicePhone(which));
        builder.show();
    }

    /**
     * Index 0 opens the gallery and any other index opens the camera. Both use
     * PictureConfig.CHOOSE_REQUEST, so onActivityResult handles them the same way. Both crop to a
     * 1:1 frame and compress, and onActivityResult uploads the compressed path.
     */
    public void choicePhone(int which) {
        if (which == 0)
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(R.style.picture_default_style)//主题样式设置
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 PictureConfig.MULTIPLE 或单选 PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .sizeMultiplier(0.5f)// 图片列表缩略图大小
                    .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(300, 300)// int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(1, 1)// int 裁剪比例
                    .hideBottomControls(true)// 是否隐藏uCrop工具栏
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框
                    .showCropGrid(true)// 是否显示裁剪矩形网格
                    .openClickSound(false)// 是否开启点击声音
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                    .cropCompressQuality(90)// 裁剪压缩质量
                    .cropWH(300, 300)// 裁剪宽高
                    .rotateEnabled(true)// 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        else
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(R.style.picture_default_style)//主题样式设置
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.SINGLE)// 多选 PictureConfig.MULTIPLE 或单选 PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .sizeMultiplier(0.5f)// 图片列表缩略图大小
                    .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(300, 300)// int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(1, 1)// int 裁剪比例
                    .hideBottomControls(true)// 是否隐藏uCrop工具栏
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框
                    .showCropGrid(true)// 是否显示裁剪矩形网格
                    .openClickSound(false)// 是否开启点击声音
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                    .cropCompressQuality(90)// 裁剪压缩质量
                    .cropWH(300, 300)// 裁剪宽高
                    .rotateEnabled(true)// 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results for other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection uploads nothing. Otherwise only the first item's compressed file
            // is used, which matches maxSelectNum(1).
            if (selectList.isEmpty())
                return;
            uploadPic(selectList.get(0).getCompressPath());
        }


    }

    //上传头像
    private void uploadPic(String mUrl) {
        // The upload runs on a plain new thread so the main thread is not blocked; every view
        // change is posted back with runOnUiThread.
        final String mPath = mUrl;
        new Thread(() -> {
            try {
                // The file name is a 17-digit timestamp down to milliseconds (4+2+2+2+2+2+3
                // digits) followed by ".jpg".
                SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                String mPicName = dateformat.format(System.currentTimeMillis());
                mPicName = mPicName + ".jpg";
                HttpResult result = MeltazoService.UploadPic(mPath, mPicName);
                // Success needs a parsed JSON body and an empty error message. The link is read
                // from Data.picurl, and a missing key makes org.json throw JSONException, which is
                // caught below.
                if (result.getJsonObj() != null && result.getErrmsg().isEmpty()) {
                    String mImageUrl = result.getJsonObj().getJSONObject("Data").getString("picurl");
                    if (mImageUrl == null) {
                        return;
                    } else {
                        // imageUrl is set on this worker thread before the load is posted, so the
                        // posted lambda reads the new value.
                        imageUrl = mImageUrl;
                        runOnUiThread(() ->
                                Glide.with(this).load(imageUrl).into(ivStore)
                        );
                    }
                } else {
                    // After the failure toast the worker sleeps one second before it ends; the UI
                    // is not delayed.
                    runOnUiThread(() -> ToastUtils.showToast(MemberShopOpenThirdActivity.this, "头像上传失败"));
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } // 休息1秒
                }
            } catch (JSONException e) {
                // A malformed response gets the same failure toast as a rejected upload.
                e.printStackTrace();
                runOnUiThread(() -> ToastUtils.showToast(MemberShopOpenThirdActivity.this, "头像上传失败"));
            }
        }).start();
    }


    /**
     * Submits the form. The move to the next screen happens only in the NoContentException branch
     * of onError. onNext never runs for a Void stream, because RxJava 2 does not allow null items.
     */
    private void completeMiniProgramInfo(CompleteMiniProgramModel model){
        APIRetrofit.getAPIService().completeMiniProgramInfo(
                "https://test.api.shop.example/api/WeChat/Applet/PerfectInfo",
                RXRequest.getMemberShopHeaderMap(MemberShopOpenThirdActivity.this),
                model
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<Void>() {
                    @Override
                    public void onNext(Void o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException){
                            try {
                                // The error body is parsed as ErrorMessageEntity and its message
                                // is shown. An empty body shows nothing, a body that is not valid
                                // JSON falls back to the exception's own message, and a read
                                // failure is only logged.
                                String errorMessage = ((HttpException) e).response().errorBody()
                                        .string();
                                if(!TextUtils.isEmpty(errorMessage)){
                                    ErrorMessageEntity errorMessageEntity = new Gson().fromJson(errorMessage,ErrorMessageEntity.class);
                                    ToastUtils.showToast(MemberShopOpenThirdActivity.this,errorMessageEntity.getMessage());
                                }
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            } catch (JsonSyntaxException ex) {
                                ToastUtils.showToast(MemberShopOpenThirdActivity.this,e.getMessage());
                            }
                        }
                        else if (e instanceof NoContentException){
                            // Finishing here means Back from the next screen does not return to
                            // this form.
                            startActivity(new Intent(MemberShopOpenThirdActivity.this,MemberShopAddModuleActivity.class));
                            finish();
                        }
                        else {
                            ToastUtils.showToast(MemberShopOpenThirdActivity.this,e.getMessage());
                        }
                    }
                });
    }

}
