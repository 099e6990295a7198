/*
 * Shows the member-shop entry application form, pre-fills it from the server, validates it and
 * submits it. onCreate binds the views and fetches any earlier application, which decides whether
 * the business-license image row is shown and fills the fields and companyType. Tapping the image
 * either requests camera access or opens a gallery or camera picker; the picked file is uploaded
 * on a background thread, and the returned URL is kept in imageUrl. The register tap checks the
 * fields, companyType and, when the image row is visible, imageUrl, then posts them as a
 * MemberRegisterRequestModel; the form closes only when that request ends in NoContentException.
 */
package com.meltazo.shouyin.mvp.new_activity;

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
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberRegisterRequestModel;
import com.meltazo.shouyin.mvp.new_utils.PermissionTools;
import com.meltazo.shouyin.service.MeltazoService;
import com.meltazo.shouyin.util.HttpResult;
import com.meltazo.shouyin.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员店的进驻申请
 * */
public class MemberShopFastRegisterActivity extends AppCompatActivity{
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_wechat)
    EditText etWechat;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_company_id)
    EditText etCompanyId;
    @BindView(R.id.rl_add_image)
    RelativeLayout rlAddImage;
    @BindView(R.id.rl_goods_warning)
    RelativeLayout rlGoodsWarning;
    @BindView(R.id.iv_add_image)
    ImageView ivAddImage;
    @BindView(R.id.tv_company_type)
    TextView tvCompanyType;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    /**
     * URL returned by the picture upload; it stays null until an upload succeeds and is sent as
     * the business license either way.
     */
    private String imageUrl;
    /**
     * Selected code type, 1 to 3, matching list positions 0 to 2; 0 means none chosen yet. Picking
     * the second dialog item sets 2.
     */
    private int companyType = 0;
    /**
     * Labels for the three code types; their order fixes the meaning of companyType and of the
     * server's codeType.
     */
    List<String> list = Arrays.asList("统一社会信用代码","组织机构代码","营业执照注册号");
    /**
     * The same labels as a CharSequence[] for AlertDialog.setItems, so the dialog index which maps
     * straight to list.get(which).
     */
    CharSequence[] cs = list.toArray(new CharSequence[list.size()]);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_register);
        // Views must be bound before the request below, because its callbacks write into them.
        ButterKnife.bind(this);
        getMemberShopRegisterInfo();
    }

    @OnClick({R.id.iv_add_image, R.id.tv_register, R.id.img_break, R.id.rl_company_type, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.iv_add_image:
                // When the camera check passes, the source dialog opens at once; otherwise camera
                // and storage permissions are requested with code 8990, and nothing else happens
                // on this tap.
                if(PermissionTools.isCameraCanUse()){
                    upload();
                }else{
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE},8990);

                }
                break;
            case R.id.rl_company_type:
                AlertDialog.Builder builder1  = new AlertDialog.Builder(MemberShopFastRegisterActivity.this);
                builder1.setItems(cs, (dialog, which) -> {
                    // Stored one-based so that 0 can stay the unselected value that tv_register
                    // checks.
                    companyType = which+1;
                    tvCompanyType.setText(list.get(which));
                });
                builder1.show();
                break;
            case R.id.iv_close:
                rlGoodsWarning.setVisibility(View.GONE);
                break;
            case R.id.tv_register:
                // The first check fires only when every item is empty; otherwise the checks below
                // report the first missing field in form order.
                if(checkAllTvInfoNull()){
                    ToastUtils.showToast(MemberShopFastRegisterActivity.this,"信息不能为空");
                    return;
                }else if(TextUtils.isEmpty(etName.getText().toString())){
                    ToastUtils.showToast(MemberShopFastRegisterActivity.this,"法人姓名不能为空");
                    return;
                }else if(TextUtils.isEmpty(etWechat.getText().toString())){
                    ToastUtils.showToast(MemberShopFastRegisterActivity.this,"法人微信不能为空");
                    return;
                }else if(TextUtils.isEmpty(etCompanyName.getText().toString())){
                    ToastUtils.showToast(MemberShopFastRegisterActivity.this,"企业名称不能为空");
                    return;
                }else if(companyType==0){
                    ToastUtils.showToast(MemberShopFastRegisterActivity.this,"请选择企业代码类型");
                    return;
                }else if(TextUtils.isEmpty(etCompanyId.getText().toString())){
                    ToastUtils.showToast(MemberShopFastRegisterActivity.this,"法人代码不能为空");
                    return;
                }else if(companyType == 1 && etCompanyId.getText().toString().length()!=18) {
                    ToastUtils.showToast(MemberShopFastRegisterActivity.this,"请输入18位统一社会信用代码");
                    return;
                }else if(companyType == 2 && etCompanyId.getText().toString().length()!=9){
                    ToastUtils.showToast(MemberShopFastRegisterActivity.this,"请输入9位组织机构代码");
                    return;
                }else if(companyType == 3 && etCompanyId.getText().toString().length()!=15){
                    ToastUtils.showToast(MemberShopFastRegisterActivity.this,"请输入15位营业执照注册号");
                    return;
                }
                // The license image is required only when the server's needs-upload flag made this
                // row visible.
                if(rlAddImage.getVisibility()==View.VISIBLE){
                    if(imageUrl == null){
                        ToastUtils.showToast(MemberShopFastRegisterActivity.this,"请上传营业执照");
                        return;
                    }
                }

                // Values are read again from the views here rather than cached, so the model holds
                // exactly what was validated above.
                MemberRegisterRequestModel model = new MemberRegisterRequestModel();
                model.setLegalPersonaName(etName.getText().toString());
                model.setLegalPersonaWechat(etWechat.getText().toString());
                model.setCompany(etCompanyName.getText().toString());
                model.setCodeType(companyType);
                model.setBusinessCode(etCompanyId.getText().toString());
                model.setBusinessLicense(imageUrl);
                memberShopRegister(model);
                break;
        }
    }

    private void memberShopRegister(MemberRegisterRequestModel model){
        // The request runs on an IO thread and its callbacks run on the main thread, so they can
        // touch views directly.
        APIRetrofit.getAPIService().memberShopRegister("https://test.api.example/api/WeChat/Applet/AppletRegister",RXRequest.getMemberShopHeaderMap(MemberShopFastRegisterActivity.this),model)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BlockingBaseObserver<Void>() {
                @Override
                public void onNext(Void entity) {

                }

                @Override
                public void onError(Throwable e) {
                    if (e instanceof HttpException) {
                        try {
                            // For HTTP errors, the body is parsed as ErrorMessageEntity and its
                            // message is shown; an empty body shows nothing, and read or parse
                            // failures are only logged.
                            String result = ((HttpException) e).response().errorBody().string();
                            if(!TextUtils.isEmpty(result)) {
                                Gson gson = new Gson();
                                ErrorMessageEntity errorMessageEntity = gson.fromJson(result, ErrorMessageEntity.class);
                                ToastUtils.showToast(MemberShopFastRegisterActivity.this, errorMessageEntity.getMessage());
                            }
                        } catch (IOException | JsonSyntaxException e1) {
                            e1.printStackTrace();
                        }
                    }else if (e instanceof NoContentException){
                        finish();
                    }else {
                        e.printStackTrace();
                        ToastUtils.showToast(MemberShopFastRegisterActivity.this,e.getMessage());
                    }
                }
            });
    }

    private void getMemberShopRegisterInfo() {


        // Loads any earlier application for the MemberShop type so the form can be edited and sent
        // again.
        APIRetrofit.getAPIService().getMemberShopRegisterInfo("https://test.api.example/api/WeChat/Applet/AppletRegister",RXRequest.getMemberShopHeaderMap(MemberShopFastRegisterActivity.this),"MemberShop")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetMemberShopRegisterInfoEntity>() {
                    @Override
                    public void onNext(GetMemberShopRegisterInfoEntity entity) {
                        // The server flag decides whether the license row shows, which in turn
                        // decides whether register and checkAllTvInfoNull look at imageUrl.
                        if(entity.isIsNeedUploadBusinessLicense()){
                            rlAddImage.setVisibility(View.VISIBLE);
                        }else{
                            rlAddImage.setVisibility(View.GONE);
                        }

                        // A stored company name marks an earlier submission, so the button text
                        // switches to the resubmit wording.
                        if(entity.getCompany()!=null){
                            tvRegister.setText("重新提交");
                        }else{
                            tvRegister.setText("去注册");
                        }

                        etName.setText(entity.getLegalPersonaName()!=null?entity.getLegalPersonaName():"");
                        etWechat.setText(entity.getLegalPersonaWechat()!=null?entity.getLegalPersonaWechat():"");
                        etCompanyName.setText(entity.getCompany()!=null?entity.getCompany():"");
                        // codeType must be 0 to 3: 0 shows the placeholder, and 3 shows
                        // list.get(2).
                        tvCompanyType.setText(entity.getCodeType()!=0?list.get(entity.getCodeType()-1):"请选择");
                        // Copying codeType keeps the validation in tv_register in step with the
                        // label just shown.
                        companyType = entity.getCodeType();
                        etCompanyId.setText(entity.getBusinessCode()!=null?entity.getBusinessCode():"");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            try {
                                // Unlike register errors, the raw error body is shown as the toast
                                // text without parsing.
                                String result = ((HttpException) e).response().errorBody().string();
                                ToastUtils.showToast(MemberShopFastRegisterActivity.this, result);
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        }else{
                            ToastUtils.showToast(MemberShopFastRegisterActivity.this, e.getMessage());
                        }
                    }
                });
    }

    public void upload() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(MemberShopFastRegisterActivity.this);
        // This local list shadows the code-type fields; index 0 is the gallery and index 1 is the
        // camera.
        List<String> list = Arrays.asList("从相册中选择","拍照");
        CharSequence[] cs = list.toArray(new CharSequence[list.size()]);
        builder1.setItems(cs, (dialog, which) -> {
            choicePhone(which);
        });
        builder1.show();

    }

    public void choicePhone(int position){
        // Position 0 opens the gallery and any other position opens the camera; both ask for a
        // single compressed image under request code 188, which onActivityResult checks.
        if (position == 0) {

            PictureSelector.create(MemberShopFastRegisterActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(2)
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
        }else{
            PictureSelector.create(MemberShopFastRegisterActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(1)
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
        // Other request codes and cancelled pickers are ignored.
        if(resultCode == RESULT_OK && requestCode == 188){


            List<LocalMedia> selectList;
            selectList = PictureSelector.obtainMultipleResult(data);

            if (!selectList.isEmpty()) {
                // 例如 LocalMedia 里面返回三种path
                // 1.media.getPath(); 为原图path
                // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                String localImagePath = selectList.get(0).getCompressPath();
                // Only the first item is used, since the picker was limited to one selection.
                uploadPic(localImagePath);
            }

        }
    }

    private void uploadPic(String localImagePath){

        // The upload runs on a new thread because MeltazoService.UploadPic returns its result
        // directly; every view change is posted back with runOnUiThread.
        new Thread(() -> {
            try {
                // The file name is a 17-digit timestamp down to milliseconds, followed by .jpg.
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                Date now = new Date();
                String s = format.format(now.getTime());
                HttpResult res = MeltazoService.UploadPic(localImagePath, s + ".jpg");
                // Success needs a parsed body and an empty error message; then Data.picurl becomes
                // imageUrl and is shown in the add-image view.
                if (res.getJsonObj() != null && res.getErrmsg().isEmpty()) {
                    JSONObject jsonObject = res.getJsonObj().getJSONObject("Data");
                    String url = jsonObject.getString("picurl");
                    if (url != null) {
                        imageUrl = url;
                        runOnUiThread(()->{
                            Glide.with(MemberShopFastRegisterActivity.this).load(imageUrl).into(ivAddImage);
                        });
                    }
                }else{
                    runOnUiThread(()->ToastUtils.showToast(MemberShopFastRegisterActivity.this,"图片上传失败"));
                    // Holds the worker thread for one second after the failure toast before it
                    // ends.
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            } catch (JSONException e) {
                // A missing Data or picurl key lands here and also shows the failure toast.
                e.printStackTrace();
                runOnUiThread(()->ToastUtils.showToast(MemberShopFastRegisterActivity.this,"图片上传失败"));
            }
        }).start();

    }

    /**
     * Returns true only when every text field is empty, no code type is chosen and, if the license
     * row is visible, no image has been uploaded; the first filled item returns false at once. A
     * hidden license row never counts as filled.
     */
    public boolean checkAllTvInfoNull(){
        if(!TextUtils.isEmpty(etName.getText().toString())){
            return false;
        }else if( !TextUtils.isEmpty(etWechat.getText().toString())){
            return false;
        }else if( !TextUtils.isEmpty(etCompanyName.getText().toString())){
            return false;
        }else if(  companyType != 0){
            return false;
        }else if( !TextUtils.isEmpty(etCompanyId.getText().toString())){
            return false;
        }
        if(rlAddImage.getVisibility()==View.VISIBLE) {
            if (imageUrl != null) {
                return false;
            }
        }
        return true;
    }
}
