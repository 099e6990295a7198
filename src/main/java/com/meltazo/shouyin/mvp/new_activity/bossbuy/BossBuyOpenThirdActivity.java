/*
 * Lets the user fill in a mini program's name, avatar image and short description, then submit
 * them under the fixed type "BossBuy". On create it binds the views, starts a request that
 * prefills the form from saved data, and installs a live character counter on the description. The
 * avatar is picked through a two-item dialog and a picture selector, comes back through
 * onActivityResult, and is uploaded on a background thread; the URL it returns is kept in
 * imageUrl, which submission requires. A submission that ends in NoContentException fetches the
 * shop list, and a non-empty list opens FlashPurchaseActivity and closes this screen.
 */
package com.meltazo.shouyin.mvp.new_activity.bossbuy;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.meltazo.shouyin.entity.IResult;
import com.meltazo.shouyin.entity.ShopBean;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.NoContentException;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_activity.FlashPurchaseActivity;
import com.meltazo.shouyin.mvp.new_entity.GetMiniProgramInfoEntity;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.CompleteMiniProgramModel;
import com.meltazo.shouyin.mvp.new_utils.PermissionTools;
import com.meltazo.shouyin.service.MeltazoService;
import com.meltazo.shouyin.util.HttpResult;
import com.meltazo.shouyin.util.LogUtils;
import com.meltazo.shouyin.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BossBuyOpenThirdActivity extends AppCompatActivity {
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
     * Holds the avatar URL sent on submit, set either from the prefilled data or from a successful
     * upload; null means no avatar yet, and that blocks submission.
     */
    private String imageUrl;
    /**
     * Kept in a field so onDestroy can dispose the prefill request; it is the only subscription
     * stored this way.
     */
    private BlockingBaseObserver<GetMiniProgramInfoEntity> infoObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_open_third);
        ButterKnife.bind(this);
        // The prefill result is delivered on the main thread after onCreate returns, so the
        // watcher installed by initView is already in place and the counter also reflects a
        // prefilled description.
        getMiniProgramInfo();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the prefill callback from writing into the views of a destroyed
        // activity; the other requests' observers are not kept, so they are not disposed here.
        if (infoObserver != null) {
            infoObserver.dispose();
        }
        super.onDestroy();
    }

    public void initView() {
        etIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length of the description; for example, typing "abc" shows 3.
                // Nothing here limits the length.
                tvCurCharNum.setText(charSequence.length() + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.img_break, R.id.iv_close, R.id.tv_search, R.id.rl_choice_photo, R.id.tv_complete})
    public void onViewClicked(View view) {
        // Every click registered by the binding class lands here and is routed by view id.
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.iv_close:
                // Hides the warning banner; nothing in this class shows it again.
                rlGoodsWarning.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                // Only checks whether the typed name is available; an empty field stops with a
                // toast before any request is sent.
                if (TextUtils.isEmpty(etMiniprogramName.getText().toString())) {
                    ToastUtils.showToast(this, "请输入小程序名称");
                    return;
                }
                getMemberShopRegisterStatus(etMiniprogramName.getText().toString());
                break;
            case R.id.rl_choice_photo:
                // Without camera permission the picker is not opened on this tap; camera and
                // storage permissions are requested with request code 8990 instead.
                if (PermissionTools.isCameraCanUse()) {//判断相机权限
                    upload();//点击上传图片
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 8990);
                }
                break;
            case R.id.tv_complete:
                // The checks run in the order name, avatar, description, and the first one that
                // fails shows its toast and returns, so at most one message appears per tap.
                if (TextUtils.isEmpty(etMiniprogramName.getText().toString())) {
                    ToastUtils.showToast(this, "请输入小程序名称");
                    return;
                }
                // imageUrl is only null-checked, so an avatar loaded by the prefill counts the
                // same as a new upload.
                if (imageUrl == null) {
                    ToastUtils.showToast(this, "请输入上传小程序头像");
                    return;
                }
                if (TextUtils.isEmpty(etIntroduce.getText().toString())) {
                    ToastUtils.showToast(this, "请输入小程序简介");
                    return;
                }
                CompleteMiniProgramModel completeMiniProgramModel = new CompleteMiniProgramModel();
                completeMiniProgramModel.setAppletName(etMiniprogramName.getText().toString());
                completeMiniProgramModel.setAppletImg(imageUrl);
                completeMiniProgramModel.setDescribe(etIntroduce.getText().toString());
                // Matches the "BossBuy" type sent by the availability check and the prefill
                // request.
                completeMiniProgramModel.setType("BossBuy");
                completeMiniProgramInfo(completeMiniProgramModel);
                break;
        }
    }

    /**
     * Despite its name, the id parameter carries the mini program name typed by the user; the
     * Boolean reply picks one of two toasts.
     */
    private void getMemberShopRegisterStatus(String id) {
        APIRetrofit.getAPIService().checkMiniProgramName("https://test.api.example/api/WeChat/Applet/CheckNickName", RXRequest.getMemberShopHeaderMap(this), "BossBuy", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean status) {
                        if (status) {
                            ToastUtils.showToast(BossBuyOpenThirdActivity.this,"名称可用");
                        } else {
                            ToastUtils.showToast(BossBuyOpenThirdActivity.this,"名称不可用");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An HTTP error shows the raw text of its error body as the toast; any
                        // other error shows its message.
                        if (e instanceof HttpException) {
                            ResponseBody body = ((HttpException) e).response().errorBody();
                            try {
                                ToastUtils.showToast(BossBuyOpenThirdActivity.this, body.string());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            ToastUtils.showToast(BossBuyOpenThirdActivity.this, e.getMessage());
                        }
                    }
                });
    }

    /**
     * Fills the form from saved data: a null name or description becomes an empty field, and a
     * null avatar leaves both imageUrl and the image view unchanged.
     */
    private void getMiniProgramInfo() {
        APIRetrofit.getAPIService().getMiniProgramInfo("https://test.api.example/api/WeChat/Applet/PerfectInfo", RXRequest.getMemberShopHeaderMap(this), "BossBuy")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(infoObserver = new BlockingBaseObserver<GetMiniProgramInfoEntity>() {
                    @Override
                    public void onNext(GetMiniProgramInfoEntity getMiniProgramInfoEntity) {
                        etMiniprogramName.setText(getMiniProgramInfoEntity.getAppletName()==null?"":getMiniProgramInfoEntity.getAppletName());
                        etIntroduce.setText(getMiniProgramInfoEntity.getDescribe()==null?"":getMiniProgramInfoEntity.getDescribe());
                        if (getMiniProgramInfoEntity.getAppletImg() != null) {
                            imageUrl = getMiniProgramInfoEntity.getAppletImg();
                            Glide.with(BossBuyOpenThirdActivity.this).load(getMiniProgramInfoEntity.getAppletImg()).into(ivStore);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            ResponseBody body = ((HttpException) e).response().errorBody();
                            try {
                                ToastUtils.showToast(BossBuyOpenThirdActivity.this, body.string());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            ToastUtils.showToast(BossBuyOpenThirdActivity.this, e.getMessage());
                        }
                    }
                });
    }

    //点击上传图片
    public void upload() {
        // Offers two choices, and the chosen index (0 for the album entry, 1 for the camera entry)
        // is passed to choicePhone.
        final AlertDialog.Builder builder = new AlertDialog.Builder(BossBuyOpenThirdActivity.this);
        final List<String> list = Arrays.asList("从相册中选择", "拍照");
        builder.setItems(list.toArray(new CharSequence[list.size()]), (dialog, which) ->
                choicePhone(which));
        builder.show();
    }

    /**
     * Both branches open the picture selector for one square-cropped, compressed image and return
     * through onActivityResult with request code 188. Index 0 opens the gallery; any other index
     * opens the camera.
     */
    public void choicePhone(int picType) {
        if (picType == 0) {
            PictureSelector.create(BossBuyOpenThirdActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(2)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                    .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(300, 300)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(1, 1)
                    .hideBottomControls(true)// 是否显示uCrop工具栏
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .openClickSound(false)// 是否开启点击声音
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .cropCompressQuality(90)// 裁剪压缩质量
                    .cropWH(300, 300)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                    .rotateEnabled(true) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .forResult(188);
        } else {
            PictureSelector.create(BossBuyOpenThirdActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(1)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                    .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(300, 300)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(1, 1)
                    .hideBottomControls(true)// 是否显示uCrop工具栏
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .openClickSound(false)// 是否开启点击声音
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .cropCompressQuality(90)// 裁剪压缩质量
                    .cropWH(300, 300)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                    .rotateEnabled(true) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .forResult(188);
        }

    }

    //回调图片信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 188 is handled; any other result code, such as
        // a cancel, is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                // Only the first selected item is used, and its compressed path is read because
                // both selector setups enable compression.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.isEmpty()) {//点了取消，返回是空的，防止崩溃
                    return;
                }
                String imgUrl = selectList.get(0).getCompressPath();
                uploadPic(imgUrl);
            }
        }
    }

    private void uploadPic(String url) {//开启子线程上传图片
        // The service call returns its result directly, so it runs on a plain thread, and every
        // view update is posted back with runOnUiThread.
        new Thread(() -> {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                // The pattern gives 17 digits (4 for the year, 2 each for month, day, hour, minute
                // and second, 3 for milliseconds) followed by ".jpg", so uploads at least a
                // millisecond apart get different names.
                String fileName = sdf.format(System.currentTimeMillis()) + ".jpg";
                HttpResult httpResult = MeltazoService.UploadPic(url, fileName);
                // Success needs both a JSON object and an empty error message. Otherwise a toast
                // is shown and the thread sleeps one second, keeping the previous imageUrl.
                if (httpResult.getJsonObj() != null && httpResult.getErrmsg().isEmpty()) {
                    // A missing Data object or picurl key throws JSONException, which reaches the
                    // catch below and shows the failure toast.
                    JSONObject data = httpResult.getJsonObj().getJSONObject("Data");//返回是Data中的picurl
                    String picurl = data.getString("picurl");
                    if (picurl != null) {
                        // The new URL replaces any prefilled one and becomes what tv_complete
                        // submits.
                        this.imageUrl = picurl;
                        runOnUiThread(() -> Glide.with(BossBuyOpenThirdActivity.this).load(imageUrl).into(ivStore));
                    }
                } else {
                    runOnUiThread(() -> ToastUtils.showToast(BossBuyOpenThirdActivity.this, "头像上传失败"));
                    try {
                        Thread.sleep(1000);//线程进入休眠
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                runOnUiThread(() -> ToastUtils.showToast(BossBuyOpenThirdActivity.this, "头像上传失败"));
            }
        }).start();
    }

    /**
     * Posts the model to the service. onNext does nothing, so every outcome is handled in onError:
     * an HTTP error body is parsed as ErrorMessageEntity and its message shown, a
     * NoContentException triggers getShopList, and any other error shows its message.
     */
    private void completeMiniProgramInfo(CompleteMiniProgramModel completeMiniProgramModel) {
        APIRetrofit.getAPIService().completeMiniProgramInfo("https://test.api.example/api/WeChat/Applet/PerfectInfo", RXRequest.getMemberShopHeaderMap(this), completeMiniProgramModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<Void>() {
                    @Override
                    public void onNext(Void aVoid) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            ResponseBody body = ((HttpException) e).response().errorBody();
                            try {
                                String s = body.string();
                                // An empty error body shows nothing; malformed JSON is caught
                                // together with IOException and only logged.
                                if (TextUtils.isEmpty(s)) return;
                                ErrorMessageEntity errorMessageEntity = new Gson().fromJson(s, ErrorMessageEntity.class);

                                ToastUtils.showToast(BossBuyOpenThirdActivity.this, errorMessageEntity.getMessage());
                            } catch (IOException | JsonSyntaxException e1) {
                                e1.printStackTrace();
                            }
                        } else if (e instanceof NoContentException) {
                            // This is the only path to getShopList, so leaving this screen after
                            // submitting depends on the response raising NoContentException.
                            getShopList();
                        } else {
                            ToastUtils.showToast(BossBuyOpenThirdActivity.this, e.getMessage());
                        }
                    }
                });
    }

    /**
     * Requests the shop list, passing an empty parameter map through RXRequest.getParams.
     */
    private void getShopList() {
        HashMap<String, String> smap = new HashMap<>();
        APIRetrofit.getAPIService().getShopList(RXRequest.getParams(smap, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult iResult) {
                        if (iResult == null) return;
                        // Acts only when success equals 1. A null list does nothing, an empty list
                        // shows a toast and keeps this screen open, and a non-empty list is passed
                        // to FlashPurchaseActivity under the "MenDian" extra before this screen
                        // finishes.
                        if (iResult.getSuccess() == 1) {
                            ArrayList<ShopBean> shopBeans = (ArrayList<ShopBean>) iResult.getGsonList(ShopBean.class);
                            if (shopBeans != null) {
                                if (shopBeans.size() == 0) {
                                    ToastUtils.showToast(BossBuyOpenThirdActivity.this,"未开通小程序");
                                } else {
                                    Intent intent = new Intent(BossBuyOpenThirdActivity.this, FlashPurchaseActivity.class);
                                    intent.putParcelableArrayListExtra("MenDian", shopBeans);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Appending an empty string makes a null message log as the text "null";
                        // the toast below uses a different toast utility.
                        LogUtils.i("Mendian", e.getMessage() + "");
                        com.blankj.utilcode.utils.ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }
}
