/*
 * Collects a member-shop product's name, prices, barcode, picture and category, then sends it to
 * the server as a new product or as an update. The intent extra "type" picks the mode in onCreate:
 * 1 and 3 start from an empty bean, and 2 fills the form from a parcelled bean. A picture goes
 * through the chooser dialog, the picker library, onActivityResult and a background upload that
 * stores the returned URL in imageUrl. On commit the click handler validates the fields, copies
 * them into productBean and calls the add or update request, whose success arrives in onError as
 * NoContentException.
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
import com.meltazo.shouyin.mvp.new_entity.MemberShopGoodsBean;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.AddMemberShopGoodsModel;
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
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberShopAddGoodsActivity extends AppCompatActivity {

    @BindView(R.id.et_goods_name)
    EditText etGoodsName;
    @BindView(R.id.et_sales_price)
    EditText etSalesPrice;
    @BindView(R.id.et_origin_price)
    EditText etOriginPrice;
    @BindView(R.id.iv_add_image)
    ImageView ivAddImage;
    @BindView(R.id.rl_add_image)
    RelativeLayout rlAddImage;
    @BindView(R.id.et_barcode)
    EditText etBarcode;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.rl_category)
    RelativeLayout rlCategory;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.et_goods_count)
    EditText etGoodsCount;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;

    /**
     * The bean that is finally sent. The category result writes its category id, and commit copies
     * the form fields into it. In edit mode it is the parcelled bean, so any values the form never
     * touches are sent back as they came.
     */
    private MemberShopGoodsBean productBean;
    /**
     * URL of the uploaded picture. In the add modes it stays null until an upload succeeds, and
     * commit refuses to send while it is null. In edit mode it starts as the bean's existing
     * picture, so no new upload is needed.
     */
    private String imageUrl;
    /**
     * Screen mode from the intent: 1 adds, 2 edits, 3 adds with the progress layout shown. It
     * stays 0 when the extra is absent, and then none of the branches below runs.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_add_goods);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvTitle.setText("添加商品");
            productBean = new MemberShopGoodsBean();
            rlProgress.setVisibility(View.GONE);
        } else if (type == 2) {
            tvTitle.setText("编辑商品");
            // Edit mode needs a "goodsBean" parcelable extra, because every line below reads from
            // it. Prices are shown with String.valueOf, so an online price of 12.5 appears as
            // "12.5".
            productBean = getIntent().getParcelableExtra("goodsBean");
            etGoodsName.setText(productBean.getProductName());
            etSalesPrice.setText(String.valueOf(productBean.getOnlinePrice()));
            etOriginPrice.setText(String.valueOf(productBean.getOriginPrice()));
            imageUrl = productBean.getProductPic();
            // The stored picture is shown straight away, and because imageUrl is already set,
            // commit's picture check passes without a new upload.
            Glide.with(this).load(imageUrl).into(ivAddImage);
            // The barcode field is filled only when the bean has a code; otherwise it keeps the
            // layout's own text.
            if (productBean.getProductCode() != null) {
                etBarcode.setText(productBean.getProductCode());
            }
            tvCategory.setText(productBean.getCategoryName());
        } else if (type == 3) {
            tvTitle.setText("添加商品");
            productBean = new MemberShopGoodsBean();
            rlProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wraps the bean in a request model and posts it with the member-shop headers. The request
     * runs on the io scheduler and its result is delivered on the main thread. onNext does
     * nothing, because the outcome is read only in onError.
     */
    private void addMemberShopGoods(MemberShopGoodsBean productBean) {
        AddMemberShopGoodsModel addMemberShopGoodsModel = new AddMemberShopGoodsModel();
        addMemberShopGoodsModel.setProduct(productBean);
        APIRetrofit.getAPIService()
                .addMemberShopGoods("https://api.test-shop.example/api/MemberShop/Product/AddProduct", RXRequest.getMemberShopHeaderMap(this), addMemberShopGoodsModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<Void>() {
                    @Override
                    public void onNext(Void aVoid) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An HTTP error body is parsed as ErrorMessageEntity and its message is
                        // toasted. An empty body shows nothing. A body that cannot be read or
                        // parsed is only printed, so the user sees no message.
                        if (e instanceof HttpException) {
                            try {
                                String errorStr = ((HttpException) e).response().errorBody().string();
                                //有错误信息返回
                                if (!TextUtils.isEmpty(errorStr)) {
                                    ErrorMessageEntity errorMessageEntity = new Gson().fromJson(errorStr, ErrorMessageEntity.class);
                                    ToastUtils.showToast(MemberShopAddGoodsActivity.this, errorMessageEntity.getMessage());
                                }
                            } catch (IOException | JsonSyntaxException e1) {
                                e1.printStackTrace();
                            }
                        } else if (e instanceof NoContentException) {
                            // NoContentException is the success signal here. It opens the goods
                            // management screen with type 1 and closes this one, so the user lands
                            // on the list.
                            Intent intent = new Intent(MemberShopAddGoodsActivity.this, MemberShopGoodManageActivity.class);
                            intent.putExtra("type",1);
                            startActivity(intent);
                            finish();
                        } else {
                            // Any other failure, such as a network error, is shown as the
                            // exception's own message.
                            ToastUtils.showToast(MemberShopAddGoodsActivity.this, e.getMessage());
                        }
                    }
                });
    }

    /**
     * Mirrors addMemberShopGoods with the update endpoint and the same request model. On success
     * it stays on the existing stack: it posts the bean, toasts and finishes, and does not open
     * the management screen.
     */
    private void updateMemberShopGoods(MemberShopGoodsBean productBean) {
        AddMemberShopGoodsModel addMemberShopGoodsModel = new AddMemberShopGoodsModel();
        addMemberShopGoodsModel.setProduct(productBean);
        APIRetrofit.getAPIService()
                .updateMemberShopGoods("https://api.test-shop.example/api/MemberShop/Product/UpdateProduct", RXRequest.getMemberShopHeaderMap(this), addMemberShopGoodsModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<Void>() {
                    @Override
                    public void onNext(Void aVoid) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error bodies are handled the same way as in the add request: the parsed
                        // message is toasted, and an unreadable or malformed body is only printed.
                        if (e instanceof HttpException) {
                            try {
                                String errorStr = ((HttpException) e).response().errorBody().string();
                                //有错误信息返回
                                if (!TextUtils.isEmpty(errorStr)) {
                                    ErrorMessageEntity errorMessageEntity = new Gson().fromJson(errorStr, ErrorMessageEntity.class);
                                    ToastUtils.showToast(MemberShopAddGoodsActivity.this, errorMessageEntity.getMessage());
                                }
                            } catch (IOException | JsonSyntaxException e1) {
                                e1.printStackTrace();
                            }
                        } else if (e instanceof NoContentException) {
                            // Sticky, so a subscriber that registers later still receives the edited bean.
                            // It is posted only once the update has succeeded.
                            EventBus.getDefault().postSticky(productBean);
                            ToastUtils.showToast(MemberShopAddGoodsActivity.this, "修改成功");
                            finish();
                        } else {
                            ToastUtils.showToast(MemberShopAddGoodsActivity.this, e.getMessage());
                        }
                    }
                });

    }

    /**
     * Single click handler for the back button, both picture views, the category row and the
     * commit button.
     */
    @OnClick({R.id.img_break, R.id.iv_add_image, R.id.rl_add_image, R.id.rl_category, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.iv_add_image:
            case R.id.rl_add_image:
                // When the camera check fails, this branch only asks for CAMERA and
                // WRITE_EXTERNAL_STORAGE with request code 8990 and does not open the chooser.
                // Otherwise the album/camera dialog opens at once.
                if (!PermissionTools.isCameraCanUse()) {
                    ActivityCompat.requestPermissions(this, new String[]{
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            8990);
                } else {
                    upload();
                }
                break;
            case R.id.rl_category:
                // Opens the category list with type 2. Its result comes back under request code
                // 957, where onActivityResult stores the id and name.
                Intent intent = new Intent(this, MemberShopCategoryActivity.class);
                intent.putExtra("type", 2);
                startActivityForResult(intent, 957);
                break;
            case R.id.tv_commit:
                // Each check below toasts and returns on failure, so only the first broken rule is
                // reported and nothing is sent until all of them pass.
                String name = etGoodsName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(this, "请输入商品名称");
                    return;
                }
                // Allows only ASCII letters, digits and characters in the range U+4E00 to U+9FA5.
                // For example, "Tea 1" fails because of the space, and "Tea1" passes.
                if (!Pattern.matches("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$", name)) {
                    ToastUtils.showToast(this, "商品名称不能包含特殊字符");
                    return;
                }
                // A name must be 1 to 30 characters long. A 31-character name stops here even
                // though it passed the character check.
                if (name.length() < 1 || name.length() > 30) {
                    ToastUtils.showToast(this, "商品名称字数范围为1-30字符");
                    return;
                }
                if (TextUtils.isEmpty(etSalesPrice.getText().toString())) {
                    ToastUtils.showToast(this, "请输入价格");
                    return;
                }
                if (TextUtils.isEmpty(etOriginPrice.getText().toString())) {
                    ToastUtils.showToast(this, "请输入商品原价");
                    return;
                }
                if (imageUrl == null) {
                    ToastUtils.showToast(this, "请上传商品图片");
                    return;
                }
                // A category id of null or 0 counts as unchosen. The category result also stores 0
                // when its "categoryId" extra is missing.
                if (productBean.getCategoryId() == null || productBean.getCategoryId() == 0) {
                    ToastUtils.showToast(this, "请选择商品分类");
                    return;
                }
                double salesPrice;
                double originPrice;
                try {
                    // Text that passed the empty checks but does not parse, such as "1.2.3",
                    // raises NumberFormatException and gets the same prompt as an empty price.
                    salesPrice = Double.valueOf(etSalesPrice.getText().toString());
                    originPrice = Double.valueOf(etOriginPrice.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(this, "请输入价格");
                    return;
                }
                // The online price must be strictly below the original price: 9.9 against 10
                // passes, while 10 against 10 is rejected.
                if (salesPrice >= originPrice) {
                    ToastUtils.showToast(this, "商品上架价格必须小于商品原价");
                    return;
                }
                productBean.setProductName(etGoodsName.getText().toString());
                productBean.setOnlinePrice(salesPrice);
                productBean.setOriginPrice(originPrice);
                productBean.setProductPic(imageUrl);
                // The barcode is written only when the field has text. An emptied field in edit
                // mode leaves the bean's earlier code in place.
                if (!TextUtils.isEmpty(etBarcode.getText().toString())) {
                    productBean.setProductCode(etBarcode.getText().toString());
                }
                // Types 1 and 3 both create a product and type 2 updates one. Any other type
                // passes validation but sends nothing.
                if (type == 1 || type == 3) {
                    addMemberShopGoods(productBean);
                } else if (type == 2) {
                    updateMemberShopGoods(productBean);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a two-item dialog. The tapped index goes to choicePhone: 0 opens the album and 1 opens
     * the camera.
     */
    public void upload() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        List<String> category = Arrays.asList("从相册中选择", "拍照");
        builder.setItems(category.toArray(new CharSequence[category.size()]), (dialog, which) -> choicePhone(which));
        builder.show();
    }

    public void choicePhone(int id) {

        // Both branches set a 1:1 crop with compression on and the same request code
        // CHOOSE_REQUEST, so onActivityResult handles them alike. The album branch uses MULTIPLE
        // mode but caps the selection at one image.
        if (id == 0) {
            //相册选择
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                    .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(300, 300)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .openClickSound(false)// 是否开启点击声音
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .cropCompressQuality(90)// 裁剪压缩质量 默认100
                    .cropWH(300, 300)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                    .rotateEnabled(true) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        } else {
            //打开相机
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                    .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(300, 300)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .openClickSound(false)// 是否开启点击声音
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .cropCompressQuality(90)// 裁剪压缩质量 默认100
                    .cropWH(300, 300)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                    .rotateEnabled(true) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled pick or a backed-out category screen
        // changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果回调
                case PictureConfig.CHOOSE_REQUEST:
                    // An empty list is ignored. Otherwise the first item's compressed path is
                    // uploaded, and that path exists because both picker branches turn on
                    // compression.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.isEmpty()) break;
                    String filename = selectList.get(0).getCompressPath();
                    //上传图片
                    uploadPic(filename);
                    break;
                case 957:
                    // A missing "categoryId" extra becomes 0, which commit later rejects as no
                    // category chosen.
                    productBean.setCategoryId(data.getIntExtra("categoryId",0));
                    tvCategory.setText(data.getStringExtra("categoryName"));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs the upload on a new thread, because UploadPic returns its result directly. Toasts and
     * the image load go back to the UI thread through runOnUiThread. The server file name is the
     * current time as yyyyMMddHHmmssSSS, which is 17 digits down to milliseconds, followed by
     * ".jpg".
     */
    private void uploadPic(String filename) {
        new Thread(() -> {
            HttpResult r;
            try {
                r = MeltazoService.UploadPic(filename, new SimpleDateFormat("yyyyMMddHHmmssSSS").format(System.currentTimeMillis()) + ".jpg");
                // Failure means no JSON or a non-empty errmsg. It returns without touching
                // imageUrl and toasts a message, so submit stays blocked until an upload succeeds.
                if ((r.getJsonObj() == null) || !r.getErrmsg().isEmpty()) {
                    runOnUiThread(() -> ToastUtils.showToast(this, "图片上传失败"));
                    try { // 增加休眠
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // Expects {"Data":{"picurl":...}}. A missing key throws JSONException, which is
                // caught and toasted, and imageUrl keeps its earlier value.
                JSONObject jsonObjectImage = r.getJsonObj().getJSONObject("Data");
                String url = jsonObjectImage.getString("picurl");
                // Only a non-null URL replaces imageUrl and is loaded into the picture view, so
                // the previous picture stays when none comes back.
                if (url != null) {
                    imageUrl = url;
                    runOnUiThread(() -> Glide.with(this).load(imageUrl).into(ivAddImage));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                runOnUiThread(() -> ToastUtils.showToast(this, "图片上传失败"));
            }
        }).start();
    }
}
