/*
 * Collects a company's registration details for the BossBuy flow, prefills them from the server
 * and submits them. onCreate loads any saved record through getMemberShopRegisterInfo, which also
 * decides whether the licence image row is shown. That row's visibility, companyType and imageUrl
 * are shared state that onViewClicked and checkAllTvInfoNull read when validating. An image goes
 * through upload, choicePhone, the picker result in onActivityResult, then uploadPic on a
 * background thread, which stores the returned URL in imageUrl. Submitting builds a
 * BossBuyRegisterRequestModel, and a NoContentException from that request is treated as success
 * and moves to BossBuyExaminingActivity.
 */
package com.meltazo.shouyin.mvp.new_activity.bossbuy;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopRegisterInfoEntity;
import com.meltazo.shouyin.mvp.new_entity.bossbuy_entity.BossBuyRegisterRequestModel;
import com.meltazo.shouyin.mvp.new_utils.PermissionTools;
import com.meltazo.shouyin.service.MeltazoService;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BossBuyFastRegisterActivity extends AppCompatActivity {
    @BindView(R.id.rl_goods_warning)
    RelativeLayout rlGoodsWarning;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_wechat)
    EditText etWechat;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.tv_company_type)
    TextView tvCompanyType;
    @BindView(R.id.et_company_id)
    EditText etCompanyId;
    @BindView(R.id.rl_add_image)
    RelativeLayout rlAddImage;
    @BindView(R.id.iv_add_image)
    ImageView ivAddImage;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    /**
     * Server URL of the uploaded licence image. It stays null until uploadPic succeeds, is written
     * from the upload thread, and is read on the UI thread when validating and submitting.
     */
    private String imageUrl;
    /**
     * 1-based code type, where 0 means none is chosen. It is set from the dialog as which + 1 or
     * from the server's codeType, so picking the second entry stores 2.
     */
    private int companyType = 0;
    /**
     * The three code type labels. Their order matters because companyType - 1 indexes this list,
     * both in the dialog and in the server prefill.
     */
    List<String> list;
    CharSequence[] cs;

    /**
     * Both are built once so the picker dialog and the prefill in onNext use the same order; cs is
     * the array form that AlertDialog.Builder.setItems takes.
     */
    public BossBuyFastRegisterActivity() {
        list = Arrays.asList("统一社会信用代码", "组织机构代码", "营业执照注册号");
        cs = list.toArray(new CharSequence[list.size()]);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_register);
        ButterKnife.bind(this);
        // The request starts before the user types; when it returns, onNext overwrites every text
        // field, including anything already entered.
        getMemberShopRegisterInfo();
    }

    @OnClick({R.id.img_break, R.id.iv_close, R.id.rl_company_type, R.id.iv_add_image, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.iv_close:
                rlGoodsWarning.setVisibility(View.GONE);
                break;
            case R.id.rl_company_type:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // which is 0-based, and adding 1 keeps 0 free to mean no type chosen, for example
                // tapping the first row stores 1.
                builder.setItems(cs, (dialog, which) -> {
                    companyType = which + 1;
                    tvCompanyType.setText(list.get(which));
                });
                builder.show();
                break;
            case R.id.iv_add_image:
                // If the camera is usable, the source dialog is shown. Otherwise camera and
                // storage permissions are requested with request code 8990 and no picker opens on
                // this tap.
                if (PermissionTools.isCameraCanUse()) {
                    upload();
                } else {
                    ActivityCompat.requestPermissions(BossBuyFastRegisterActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 8990);
                }
                break;
            case R.id.tv_register:
                // The all-empty check runs first so a blank form gets one general toast. After
                // that, each field is checked in form order and the first empty one stops
                // submission with its own message.
                if (checkAllTvInfoNull()){
                    ToastUtils.showToast(this, "信息不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showToast(this, "法人姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etWechat.getText().toString())) {
                    ToastUtils.showToast(this, "法人微信不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etCompanyName.getText().toString())) {
                    ToastUtils.showToast(this, "法人名称不能为空");
                    return;
                }
                if (companyType == 0) {
                    ToastUtils.showToast(this, "请选择企业代码类型");
                    return;
                }
                if (TextUtils.isEmpty(etCompanyId.getText().toString())) {
                    ToastUtils.showToast(this, "法人代码不能为空");
                    return;
                }
                // The licence is required only while its row is visible, and onNext sets that from
                // the server's isNeedUploadBusinessLicense flag.
                if (rlAddImage.getVisibility() == View.VISIBLE && imageUrl == null) {
                    ToastUtils.showToast(this, "请上传营业执照");
                    return;
                }
                BossBuyRegisterRequestModel model = new BossBuyRegisterRequestModel();
                model.setLegalPersonaName(etName.getText().toString());
                model.setLegalPersonaWechat(etWechat.getText().toString());
                model.setCompany(etCompanyName.getText().toString());
                model.setCodeType(companyType);
                model.setBusinessCode(etCompanyId.getText().toString());
                // When the row is hidden imageUrl can still be null, and it is sent as it is.
                model.setBusinessLicense(imageUrl);
                model.setType("BossBuy");
                memberShopRegister(model);
                break;
        }
    }

    /**
     * Sends the model with headers from RXRequest on the io scheduler, with callbacks on the main
     * thread. onNext does nothing, so the success path is the NoContentException branch in
     * onError.
     */
    private void memberShopRegister(BossBuyRegisterRequestModel model) {
        APIRetrofit.getAPIService().bossBuyShopRegister("https://test.api.example/api/WeChat/Applet/AppletRegister", RXRequest.getMemberShopHeaderMap(BossBuyFastRegisterActivity.this), model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<Void>() {
                    @Override
                    public void onNext(Void voidBaseEntity) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        // For an HTTP error the body is parsed as ErrorMessageEntity and its
                        // message is toasted. An empty body shows nothing, and read or parse
                        // failures are only logged.
                        if (t instanceof HttpException) {
                            try {
                                String errorStr = ((HttpException) t).response().errorBody().string();
                                if (!TextUtils.isEmpty(errorStr)) {
                                    Gson gson = new Gson();
                                    ErrorMessageEntity errorMsg = gson.fromJson(errorStr, ErrorMessageEntity.class);
                                    ToastUtils.showToast(BossBuyFastRegisterActivity.this, errorMsg.getMessage());
                                }
                            } catch (IOException | JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        } else if (t instanceof NoContentException) {
                            // An empty response counts as an accepted registration. finish()
                            // removes this form, so pressing back on the examining screen does not
                            // return to it.
                            startActivity(new Intent(BossBuyFastRegisterActivity.this, BossBuyExaminingActivity.class));
                            finish();
                        } else {
                            t.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fetches the saved registration for type "BossBuy". On failure it toasts either the raw HTTP
     * error body or the exception message, and the form stays empty.
     */
    private void getMemberShopRegisterInfo() {
        APIRetrofit.getAPIService().getMemberShopRegisterInfo("https://test.api.example/api/WeChat/Applet/AppletRegister", RXRequest.getMemberShopHeaderMap(BossBuyFastRegisterActivity.this), "BossBuy")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetMemberShopRegisterInfoEntity>() {
                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof HttpException) {
                            try {
                                String errStr = ((HttpException) t).response().errorBody().string();
                                ToastUtils.showToast(BossBuyFastRegisterActivity.this, errStr);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.showToast(BossBuyFastRegisterActivity.this, t.getMessage());
                        }
                    }

                    @Override
                    public void onNext(GetMemberShopRegisterInfoEntity getMemberShopRegisterInfoEntity) {
                        // This visibility is what both validation checks use to decide whether
                        // imageUrl is required.
                        if (getMemberShopRegisterInfoEntity.isIsNeedUploadBusinessLicense()) {
                            rlAddImage.setVisibility(View.VISIBLE);
                        } else {
                            rlAddImage.setVisibility(View.GONE);
                        }
                        // A saved company name marks an existing registration, so the button reads
                        // as a resubmit instead of a first registration.
                        if (getMemberShopRegisterInfoEntity.getCompany() != null) {
                            tvRegister.setText("重新提交");
                        } else {
                            tvRegister.setText("去注册");
                        }
                        etName.setText(getMemberShopRegisterInfoEntity.getLegalPersonaName() != null ? getMemberShopRegisterInfoEntity.getLegalPersonaName() : "");
                        etWechat.setText(getMemberShopRegisterInfoEntity.getLegalPersonaWechat() != null ? getMemberShopRegisterInfoEntity.getLegalPersonaWechat() : "");
                        etCompanyName.setText(getMemberShopRegisterInfoEntity.getCompany() != null ? getMemberShopRegisterInfoEntity.getCompany() : "");
                        // codeType must be 0 to 3. 0 shows the placeholder, and any other value
                        // indexes list at codeType - 1, for example 3 shows the third label.
                        tvCompanyType.setText(getMemberShopRegisterInfoEntity.getCodeType() != 0 ? list.get(getMemberShopRegisterInfoEntity.getCodeType() - 1) : "请选择");
                        // Keeps companyType in step with the label, so submitting without
                        // reopening the dialog sends the saved type.
                        companyType = getMemberShopRegisterInfoEntity.getCodeType();
                        etCompanyId.setText(getMemberShopRegisterInfoEntity.getBusinessCode() != null ? getMemberShopRegisterInfoEntity.getBusinessCode() : "");
                    }
                });
    }

    /**
     * Offers gallery (index 0) or camera (index 1) and passes the tapped index to choicePhone. The
     * local list and cs shadow the fields of the same names.
     */
    public void upload() {
        AlertDialog.Builder builder = new AlertDialog.Builder(BossBuyFastRegisterActivity.this);
        List<String> list = Arrays.asList("从相册中选择", "拍照");
        CharSequence[] cs = list.toArray(new CharSequence[list.size()]);
        builder.setItems(cs, (dialogInterface, i) -> choicePhone(i));
        builder.show();
    }

    /**
     * Index 0 opens the gallery and any other index opens the camera. Both allow exactly one image
     * with compression on and use request code 188, which onActivityResult matches.
     */
    public void choicePhone(int i) {
        if (i == 0) {
            PictureSelector.create(BossBuyFastRegisterActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .sizeMultiplier(0.5f)
                    .setOutputCameraPath("/CustomPath")
                    .enableCrop(false)
                    .compress(true)
                    .glideOverride(300, 300)
                    .withAspectRatio(1, 1)
                    .hideBottomControls(true)
                    .isGif(false)
                    .freeStyleCropEnabled(true)
                    .circleDimmedLayer(false)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .openClickSound(false)
                    .previewEggs(true)
                    .cropCompressQuality(90)
                    .cropWH(300, 300)
                    .rotateEnabled(true)
                    .scaleEnabled(true)
                    .forResult(188);
        } else {
            PictureSelector.create(BossBuyFastRegisterActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .sizeMultiplier(0.5f)
                    .setOutputCameraPath("/CustomPath")
                    .enableCrop(false)
                    .compress(true)
                    .glideOverride(300, 300)
                    .withAspectRatio(1, 1)
                    .hideBottomControls(true)
                    .isGif(false)
                    .freeStyleCropEnabled(true)
                    .circleDimmedLayer(false)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .openClickSound(false)
                    .previewEggs(true)
                    .cropCompressQuality(90)
                    .cropWH(300, 300)
                    .rotateEnabled(true)
                    .scaleEnabled(true)
                    .forResult(188);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is processed, so a cancelled picker leaves imageUrl and the preview
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 上传第一张图片的压缩路径
                    if (selectList.isEmpty()) {
                        return;
                    } else {
                        // Only the first entry is used, and maxSelectNum(1) means there is only
                        // one. getCompressPath is used because compress(true) was set in
                        // choicePhone.
                        String compressPath = selectList.get(0).getCompressPath();
                        uploadPic(compressPath);
                    }
                    break;
            }
        }
    }

    /**
     * Uploads the picked file under a name built from the current time with pattern
     * yyyyMMddHHmmssSSS, which gives 17 digits followed by ".jpg".
     */
    private void uploadPic(String compressPath) {
        // The upload runs on a plain thread because MeltazoService.UploadPic is called synchronously
        // here. Views are touched only through runOnUiThread.
        new Thread(() -> {
            String imagePath = "";
            try {
                HttpResult httpResult = null;
                String strPattern = "yyyyMMddHHmmssSSS";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(strPattern);
                long currentTimeMillis = System.currentTimeMillis();
                String formattedTime = simpleDateFormat.format(currentTimeMillis);
                imagePath = formattedTime + ".jpg";
                httpResult = MeltazoService.UploadPic(compressPath, imagePath);
                // A missing JSON object or a non-empty errmsg counts as failure. imageUrl is left
                // as it was, so an earlier successful upload still stands.
                if (httpResult.getJsonObj() == null || !httpResult.getErrmsg().isEmpty()) {
                    runOnUiThread(() -> ToastUtils.showToast(BossBuyFastRegisterActivity.this, "图片上传失败"));
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    JSONObject jsonObj = httpResult.getJsonObj();
                    // The response must hold a "Data" object with "picurl". If either key is
                    // missing, getJSONObject or getString throws, and the catch below shows the
                    // same failure toast.
                    JSONObject data = jsonObj.getJSONObject("Data");
                    String picUrl = data.getString("picurl");
                    if (picUrl != null) {
                        // imageUrl is set before the Glide load is posted, so the UI-thread lambda
                        // reads the new URL.
                        imageUrl = picUrl;
                        runOnUiThread(() -> Glide.with(BossBuyFastRegisterActivity.this).load(imageUrl).into(ivAddImage));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                runOnUiThread(() -> ToastUtils.showToast(BossBuyFastRegisterActivity.this, "图片上传失败"));
            }
        }).start();
    }

    /**
     * Returns true only when every text field is empty, no type is chosen, and there is no licence
     * URL while its row is visible. Any single filled field returns false, so validation moves on
     * to the per-field messages.
     */
    public boolean checkAllTvInfoNull() {
        if (!TextUtils.isEmpty(etName.getText().toString())) {
            return false;
        }
        if (!TextUtils.isEmpty(etWechat.getText().toString())) {
            return false;
        }
        if (!TextUtils.isEmpty(etCompanyName.getText().toString())) {
            return false;
        }
        if (companyType != 0) {
            return false;
        }
        if (!TextUtils.isEmpty(etCompanyId.getText().toString())) {
            return false;
        }
        if (rlAddImage.getVisibility() == View.VISIBLE && imageUrl != null) {
            return false;
        }
        return true;
    }

}
