/*
 * Runs the screen for adding a new product or editing an existing one, which is chosen by whether
 * the "productEntity" extra is present. In edit mode the presenter's detail response reaches
 * setProductDetail, which fills the form, the image lists and the sale-time rows. A "tiaoma"
 * extra, or a scanned barcode, triggers a lookup that can prefill the main images and the name.
 * Category choices come back over EventBus and are stored as tags on the two menu text views. On
 * submit, addProduct validates the form and hands everything to AddProductPresenter, which reports
 * back through uploadImageSuccess, uploadProductSuccess and setFinishActivity.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.Manifest;
import com.meltazo.shouyin.common.Constants;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.contracts.AddProductContract;
import com.meltazo.shouyin.dialog.CategoryTypeSelectDialog;
import com.meltazo.shouyin.dialog.ConfirmExitDialog;
import com.meltazo.shouyin.entity.IResult;
import com.meltazo.shouyin.entity.MessageEvent;
import com.meltazo.shouyin.entity.ProductDetailBean;
import com.meltazo.shouyin.entity.SaleTimeEntity;
import com.meltazo.shouyin.entity.ScanToGetGoodsEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.adpter.PictureDetailAdapter;
import com.meltazo.shouyin.mvp.base.BaseSmallActivity;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;
import com.meltazo.shouyin.mvp.new_entity.AddMoreBean;
import com.meltazo.shouyin.mvp.news.activity.ClassifyOneActivity;
import com.meltazo.shouyin.mvp.news.bean.CategoryLinkBean;
import com.meltazo.shouyin.mvp.news.bean.GoodsListDataBean;
import com.meltazo.shouyin.mvp.presenter.AddProductPresenter;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.JarvisButtonUtils;
import com.meltazo.shouyin.util.JarvisToast;
import com.meltazo.shouyin.util.ScreenUtils;
import com.meltazo.shouyin.util.SpaceItemDecoration;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.view.SaleTimeView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract's View so AddProductPresenter can call back with uploaded image paths,
 * product details and the result of saving.
 */
public class AddCommodityActivity extends BaseSmallActivity implements AddProductContract.View {
    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.commodityNameTv)
    EditText commodityNameTv;
    @BindView(R.id.xing)
    TextView xing;
    @BindView(R.id.tiaomaTv)
    TextView tiaomaTv;
    @BindView(R.id.tiaomaNumEt)
    EditText tiaomaNumEt;
    @BindView(R.id.saomaBtn)
    ImageButton saomaBtn;
    @BindView(R.id.tiaomaLy)
    RelativeLayout tiaomaLy;
    @BindView(R.id.waisongCb)
    CheckBox waisongCb;
    @BindView(R.id.waisongMenuTv)
    TextView waisongMenuTv;
    @BindView(R.id.waisongLy)
    RelativeLayout waisongLy;
    @BindView(R.id.diancanCb)
    CheckBox diancanCb;
    @BindView(R.id.diancanMenuTv)
    TextView diancanMenuTv;
    @BindView(R.id.diancanLy)
    RelativeLayout diancanLy;
    @BindView(R.id.rexiaoRb)
    CheckBox rexiaoRb;
    @BindView(R.id.tejiaRb)
    CheckBox tejiaRb;
    @BindView(R.id.fenleiRb)
    CheckBox fenleiRb;
    @BindView(R.id.yesRb)
    RadioButton yesRb;
    @BindView(R.id.noRb)
    RadioButton noRb;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_original_price)
    EditText etOriginalPrice;
    @BindView(R.id.nextTv)
    Button nextTv;
    @BindView(R.id.rootLy)
    RelativeLayout rootLy;
    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;
    @BindView(R.id.et_introduce)
    EditText mEtIntroduce;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.rv_picture)
    RecyclerView mRvPicture;
    @BindView(R.id.photoBtn)
    ImageView mTvPhotoBtn;
    @BindView(R.id.et_details)
    EditText et_details;
    @BindView(R.id.ll_sort_kind)
    LinearLayout mLlSortKind;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.cb_time_open)
    CheckBox chooseTimeOpen;
    @BindView(R.id.lineSaleTime)
    LinearLayout lineSaleTime;

    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    /**
     * Request codes given to startActivityForResult and the picture selector; onActivityResult
     * switches on them to decide how each returned Intent is handled.
     */
    private static final int SAOMA = 1012;
    private static final int CHOOSE_PIC = 1756;
    private static final int MORE_SPECIFICATIONS = 1753;
    private static final int CHOICE_GOODS = 1757;//选择商品
    private static final int CHOOSE_DETAIL = 1758;

    @BindView(R.id.et_sort)
    EditText etSort;
    @BindView(R.id.rl_more_specifications)
    RelativeLayout mRlMoreSpecifications;
    private CategoryTypeSelectDialog categoryTypeSelectDialog; //分类类型选择框
    private ConfirmExitDialog confirmExitDialog;//退出确定弹框

    //picture
    private int chooseMode = PictureMimeType.ofImage();//图片选择模式
    /**
     * Built lazily on the first setPicAdapter call and backed by the pics list itself, so changing
     * pics and notifying is enough to redraw it.
     */
    private BaseQuickAdapter<String, BaseViewHolder> picAdapter;//主图片选择适配器
    private PictureDetailAdapter picDetailAdapter;//详情图片选择适配器
    /**
     * Taken from the detail response in setProductDetail and sent with updateProduct; it stays
     * null in add mode.
     */
    private String productId;//商品id
    /**
     * Null means add mode; otherwise it supplies the id used for the detail request and for
     * deletion.
     */
    private GoodsListDataBean.DataBean.ProductListBean productEntity;
    private boolean isNew = true;//是否新增商品
    /**
     * Filled from the detail response's sequence and shown in etSort; submission reads etSort, not
     * this field.
     */
    private int sorting = 0;//分类排序

    private String shopId, mTiaoMa;
    private int typeId;

    private String mIntroduce;//商品介绍
    /**
     * Holds the specs as "name,price,originPrice" groups joined by "|", built in setProductDetail.
     */
    private String mTaglist = "";
    /**
     * Sent to MoreSpecificationsActivity and replaced wholesale by the bean it returns; its
     * taglist goes into the save request.
     */
    private AddMoreBean mAddMoreBean = new AddMoreBean();

    private AddProductPresenter presenter;
    /**
     * URLs of the main images; the add button hides once it reaches three entries.
     */
    private ArrayList<String> pics = new ArrayList<>();
    /**
     * Rebuilt from the sale-time row views just before submit, and filled from parsed JSON when a
     * product is loaded.
     */
    private ArrayList<SaleTimeEntity> saleList = new ArrayList<>();//销售时间
    /**
     * URLs of the detail images, shared by reference with picDetailAdapter.
     */
    private ArrayList<String> picsDetail = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three extras may be absent; with no productEntity the screen starts in add mode.
        shopId = getIntent().getStringExtra("shopId");
        productEntity = (GoodsListDataBean.DataBean.ProductListBean) getIntent().getSerializableExtra("productEntity");
        mTiaoMa = getIntent().getStringExtra("tiaoma");
        // A barcode handed in without a product lets the lookup prefill the main images and the
        // name; its callback runs on the main thread after the views are bound.
        if (productEntity == null && mTiaoMa != null) {//扫码过来可直接请求接口给主图赋值
            getGoods(mTiaoMa);
        }
        // Registered here and unregistered in onDestroy, so category selections made in
        // ClassifyOneActivity reach messageEventBus while this screen exists.
        EventBus.getDefault().register(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        presenter = new AddProductPresenter(this);
        // The detail adapter must exist before the detail request below, because setProductDetail
        // calls notifyDataSetChanged on it.
        setPicDetailAdapter();//初始化详情图片适配器
        if (productEntity == null) {
            isNew = true;
            tvDelete.setVisibility(View.GONE);
            nextTv.setText("添加商品");
            tvTittle.setText("添加商品");
        } else {
            isNew = false;
            tvDelete.setVisibility(View.VISIBLE);
            // The answer arrives in setProductDetail, which fills the whole form.
            presenter.getProdectDetail(shopId, productEntity.getProductId() + "");
            nextTv.setText("编辑完成");
            tvTittle.setText("商品详情");
        }
        categoryTypeSelectDialog = new CategoryTypeSelectDialog(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_commodity;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Bound to both service boxes and the hot and offer boxes; only the two service boxes change
     * row visibility in the switch below.
     */
    @OnCheckedChanged({R.id.waisongCb, R.id.diancanCb, R.id.rexiaoRb, R.id.tejiaRb})
    void radioButtonCheckChange(CompoundButton checkBox, boolean checked) {
        // Any check shows the sort row, but the next test hides it again unless a service box is
        // on. For example, checking the hot box while both service boxes are off leaves it hidden.
        if (checked)
            mLlSortKind.setVisibility(View.VISIBLE);
        if (!diancanCb.isChecked() && !waisongCb.isChecked())
            mLlSortKind.setVisibility(View.GONE);
        // The specs row stays visible while either service box is checked and is hidden only when
        // both are off.
        switch (checkBox.getId()) {
            case R.id.waisongCb:
                waisongLy.setVisibility(checked ? View.VISIBLE : View.GONE);
                if (checked)
                    mRlMoreSpecifications.setVisibility(View.VISIBLE);
                else {
                    if (!diancanCb.isChecked())
                        mRlMoreSpecifications.setVisibility(View.GONE);
                }

                break;
            case R.id.diancanCb:
                diancanLy.setVisibility(checked ? View.VISIBLE : View.GONE);

                if (checked)
                    mRlMoreSpecifications.setVisibility(View.VISIBLE);
                else {
                    if (!waisongCb.isChecked())
                        mRlMoreSpecifications.setVisibility(View.GONE);
                }
                break;
        }
    }

    @OnClick({R.id.cb_time_open, R.id.photoBtn, R.id.tv_delete, R.id.rl_more_specifications, R.id.nextTv, R.id.tv_choice,
            R.id.saomaBtn, R.id.waisongMenuTv, R.id.diancanMenuTv, R.id.img_break})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // The delete button is visible only in edit mode, so productEntity is set whenever
                // this runs.
                delProduct(productEntity.getProductId() + "");
                break;
            case R.id.nextTv: {
                // Repeated taps on the submit button within the utility's interval are ignored, so
                // one tap sends one request.
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.nextTv)) {
                    // At least one main image is required before any other field is checked.
                    if (pics.size() == 0) {
                        ToastUtils.showToast(mContext, "至少上传1张商品图片才能发布商品");
                        return;
                    }
                    addProduct(pics); //添加商品
                }
            }
            break;

            case R.id.saomaBtn: {
                //扫码,返回编码值
                Intent intent = new Intent(this, NewScanningActivity.class);
                // Tells the scanner what kind of scan this is; the barcode returns through
                // onActivityResult under SAOMA.
                intent.putExtra("qrcode_caputer", Constants.SERVICE_BINGING_QR);
                intent.putExtra("bing_type", "product");
                startActivityForResult(intent, SAOMA);
            }
            break;
            case R.id.tv_choice: {
                Intent intent = new Intent(this, GoodsScanResultsActivity.class);
                // The chosen product comes back under CHOICE_GOODS as a serialized
                // ProductListBean, searched for by the name typed so far.
                intent.putExtra("keycode", commodityNameTv.getText().toString().trim());
                startActivityForResult(intent, CHOICE_GOODS);
            }
            break;

            case R.id.img_break:
                // Closing goes through AppManager, which also tracks this activity from onCreate.
                AppManager.getAppManager(getApplicationContext()).finishActivity();

                break;

            case R.id.waisongMenuTv: //外送到家
                // serviceType 1 matches the "ADD_PRODUCT_OF_CATEGORY_SELECTED_1" event that fills
                // the delivery category.
                Intent intent = new Intent(this, ClassifyOneActivity.class);
                intent.putExtra("serviceType", 1);
                intent.putExtra("shopId", shopId);
                intent.putExtra("operationType", 1);
                startActivity(intent);
                break;


            case R.id.diancanMenuTv: //扫码点餐
                // serviceType 2 matches the "ADD_PRODUCT_OF_CATEGORY_SELECTED_2" event that fills
                // the dine-in category.
                Intent intent1 = new Intent(this, ClassifyOneActivity.class);
                intent1.putExtra("serviceType", 2);
                intent1.putExtra("shopId", shopId);
                intent1.putExtra("operationType", 1);
                startActivity(intent1);
                break;
            case R.id.photoBtn://上传图片
                // One image per pick, with a gallery crop size of 600; the upload result is routed
                // with flag 0.
                showPop(1, 600, CHOOSE_PIC);
                break;
            case R.id.rl_more_specifications://更多规格
                // The current spec bean goes out so the editor opens with existing specs.
                Bundle bundle = new Bundle();
                Intent moreSpecificationsIntent = new Intent(this, MoreSpecificationsActivity.class);
                bundle.putSerializable("AddMoreBean", mAddMoreBean);
                moreSpecificationsIntent.putExtras(bundle);
                startActivityForResult(moreSpecificationsIntent, MORE_SPECIFICATIONS);
                break;
            //销售时间是否展示
            case R.id.cb_time_open:
                // The first opening adds one empty row; later toggles only hide or show the rows,
                // which keep their values.
                if (chooseTimeOpen.isChecked()) {
                    lineSaleTime.setVisibility(View.VISIBLE);
                    if (lineSaleTime.getChildCount() == 0) {
                        addSaleTime();
                    }
                } else {
                    lineSaleTime.setVisibility(View.GONE);
                }

                break;
        }
    }

    /**
     * 添加销售时间
     */
    private void addSaleTime() {
        // Only called when the container is empty, so the new view becomes child 0. Showing add
        // and hiding delete means a single row cannot be removed.
        SaleTimeView timeView = new SaleTimeView(this);
        lineSaleTime.addView(timeView);
        ((SaleTimeView) lineSaleTime.getChildAt(0)).showAdd();
        ((SaleTimeView) lineSaleTime.getChildAt(0)).hideDelete();
    }

    /**
     * 添加/编辑商品信息
     */
    private void addProduct(ArrayList<String> list) {
        // Each check below shows a toast and returns on failure, so nothing is sent until every
        // rule passes.
        String tiaomaNum = tiaomaNumEt.getText().toString().trim();//商品条码
        String commodityNameStr = commodityNameTv.getText().toString().trim();
        if (commodityNameStr.isEmpty()) {
            JarvisToast.showToast(AddCommodityActivity.this, "请输入商品名称");
            return;
        }
        boolean dianCan = diancanCb.isChecked();//店内点餐
        boolean waiSong = waisongCb.isChecked();//外送到家
        if (!dianCan && !waiSong) {
            JarvisToast.showToast(AddCommodityActivity.this, "类型至少选一种");
            return;
        }

        String priceStr = etPrice.getText().toString().trim();//现价
        if (priceStr.isEmpty()) {
            JarvisToast.showToast(AddCommodityActivity.this, "请输入现价");
            return;
        }
        // substring(0) is the whole string, so this rejects only a price that is exactly ".".
        if (priceStr.substring(0).equals(".")) {
            JarvisToast.showToast(AddCommodityActivity.this, "原价格式不对");
            return;
        }
        String originalPriceStr = etOriginalPrice.getText().toString().trim();//原价
        // An empty original price passes; only a lone "." is rejected.
        if (originalPriceStr.substring(0).equals(".")) {
            JarvisToast.showToast(AddCommodityActivity.this, "原价格式不对");
            return;
        }
        // The text sent is read from et_details; a blank value is replaced by a default
        // introduction.
        mIntroduce = et_details.getText().toString().trim();
        if (mIntroduce.isEmpty()) {
            mIntroduce = "暂无商品介绍";
        }
        //热销食品
        String rexiao = rexiaoRb.isChecked() ? "1" : "0";
        String tejia = tejiaRb.isChecked() ? "1" : "0";

        /* 上下架状态 */
        String putaway = yesRb.isChecked() ? "1" : "0";

        //是否是扫码点餐 是添加分类信息
        if (diancanCb.isChecked() && diancanMenuTv.getTag() == null) {
            ToastUtils.showToast(mContext, "请选择扫码点餐分类");
            return;
        }
        String isDianCan = diancanCb.isChecked() ? "1" : "0";
        String diancanTypeId = diancanMenuTv.getTag() == null ? "0" : diancanMenuTv.getTag() + "";
        //是否是外送到家 是添加分类信息
        if (waisongCb.isChecked() && waisongMenuTv.getTag() == null) {
            ToastUtils.showToast(mContext, "请选择配送到家分类");
            return;
        }
        String iswaisong = waisongCb.isChecked() ? "1" : "0";
        String waisongTypeId = waisongMenuTv.getTag() == null ? "0" : waisongMenuTv.getTag() + "";
        //是否上下架
        if (!yesRb.isChecked() && !noRb.isChecked()) {
            ToastUtils.showToast(mContext, "请选择是否上架");
            return;
        }

        String sort = "";
        // The sort row is visible only while a service box is checked; then a value is required,
        // otherwise "0" is sent.
        if (mLlSortKind.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(etSort.getText().toString())) {
                ToastUtils.showToast(mContext, "请输入分类内排序");
                return;
            }

            sort = etSort.getText().toString();//分类排序
        } else sort = "0";
        //销售时间是否完善
        if (!saleTime()) {
            ToastUtils.showToast(mContext, "请完善销售时间");
            return;
        }
        // saleList must be rebuilt from the rows here, so the request carries what is on screen
        // now.
        getSaleTime();
        // 添加修改商品
        if (isNew) {
            // The open flag and saleList are sent separately, so rows can be sent while the
            // section is switched off.
            presenter.uploadProduct(shopId, list, tiaomaNum, commodityNameStr, priceStr, originalPriceStr, sort, rexiao, tejia, putaway, iswaisong, isDianCan, waisongTypeId, diancanTypeId, mIntroduce, mAddMoreBean.getTaglist(), picsDetail, chooseTimeOpen.isChecked(), saleList);
        } else {
            MobclickAgent.onEvent(this, "laobankuaigou_shangpin_bjwc");//umeng 埋点统计
            // Editing sends productId from the detail response instead of creating a record.
            presenter.updateProduct(shopId, productId, list, tiaomaNum, commodityNameStr, priceStr, originalPriceStr, sort, rexiao, tejia, putaway, iswaisong, isDianCan, waisongTypeId, diancanTypeId, mIntroduce, mAddMoreBean.getTaglist(), picsDetail, chooseTimeOpen.isChecked(), saleList);
        }
    }

    /**
     * 销售时间是否完善
     */
    private boolean saleTime() {
        // A row counts as incomplete while its start or end text still contains the placeholder
        // word 时间. With no rows the loop does nothing and the check passes.
        for (int i = 0; i < lineSaleTime.getChildCount(); i++) {
            SaleTimeView timeView = (SaleTimeView) lineSaleTime.getChildAt(i);
            String startTime = timeView.getStart();
            String endTime = timeView.getEnd();
            if (startTime.contains("时间") || endTime.contains("时间")) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取销售时间
     */
    private void getSaleTime() {
        // Cleared first so repeated submits don't append duplicates; the entries follow the rows'
        // on-screen order.
        saleList.clear();
        for (int i = 0; i < lineSaleTime.getChildCount(); i++) {
            SaleTimeView timeView = (SaleTimeView) lineSaleTime.getChildAt(i);
            SaleTimeEntity entity = new SaleTimeEntity();
            entity.setSellBeginTime(timeView.getStart());
            entity.setSellEndTime(timeView.getEnd());
            saleList.add(entity);
        }
    }

    /**
     * 响应事件总线
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent event) {
        // The message string picks which service's category the CategoryLinkBean payload belongs
        // to.
        if (event == null) {
            return;
        }
        switch (event.getMessage()) {
            case "ADD_PRODUCT_OF_CATEGORY_SELECTED_1":
                CategoryLinkBean itemBean = (CategoryLinkBean) event.getO();
                waisongMenuTv.setText("" + itemBean.getName());
                //外送到家的名字和 id
                waisongMenuTv.setTag(itemBean.getCategoryId());
                break;
            case "ADD_PRODUCT_OF_CATEGORY_SELECTED_2":
                CategoryLinkBean itemBean2 = (CategoryLinkBean) event.getO();
                diancanMenuTv.setText("" + itemBean2.getName());
                //店内点餐的名字和 id
                diancanMenuTv.setTag(itemBean2.getCategoryId());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the form keeps its current values.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SAOMA://扫码返回号码添加到搜索框
                    // An empty barcode returns without changing the field.
                    String messageStr = data.getStringExtra("tiaoma");
                    if (TextUtils.isEmpty(messageStr)) {
                        return;
                    }
                    tiaomaNumEt.setText(messageStr);
                    tiaomaNumEt.setSelection(messageStr.length());
                    // The lookup may replace the main images and name with data found for this
                    // code.
                    getGoods(messageStr);
                    break;
                case CHOOSE_PIC:
                    // Only the first selection is used, and its compressed path is uploaded; flag
                    // 0 marks it as a main image in uploadImageSuccess.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (!selectList.isEmpty()) {
                        LocalMedia media = selectList.get(0);
                        String path = media.getCompressPath();
                        presenter.oploadImage(mContext, path, 0);
                    }
                    break;

                case CHOOSE_DETAIL:
                    List<LocalMedia> picList = PictureSelector.obtainMultipleResult(data);
                    if (!picList.isEmpty()) {
                        LocalMedia media = picList.get(0);
                        String path = media.getCompressPath();
                        // Flag 1 sends the upload result to the detail list.
                        presenter.oploadImage(mContext, path, 1);
                    }
                    break;

                case MORE_SPECIFICATIONS://更多规格
                    // The returned bean replaces the old one, so an edit done in the specs screen
                    // is what gets submitted.
                    mAddMoreBean = (AddMoreBean) data.getSerializableExtra("AddMoreBean");

                    break;
                case CHOICE_GOODS://选择商品跳转
                    // A null bean, meaning nothing was chosen, shows a "not found" toast.
                    ScanToGetGoodsEntity.DataBean.ProductListBean productListBean = (ScanToGetGoodsEntity.DataBean.ProductListBean) data.getSerializableExtra("SerializableData");
                    if (productListBean != null) {
                        setChooseGoodsDetail(productListBean);
                    } else {

                        ToastUtils.showToast(this,"未找到商品");

                    }

                    break;

            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called; AppManager closes the activity instead, the same way the back arrow
        // does.
        AppManager.getAppManager(getApplicationContext()).finishActivity();
    }

    @Override
    public void uploadImageSuccess(String path, int flag) {
        // Flag 0 appends to the main list and refreshes it, which may hide the add button; flag 1
        // appends to the detail grid. Any other flag is ignored.
        if (flag == 0) {
            pics.add(path);
            setPicAdapter();
            // After each upload the picture selector's cache directory is cleared.
            clearCache();
        } else if (flag == 1) {
            picsDetail.add(path);
            picDetailAdapter.notifyDataSetChanged();
            clearCache();
        }
    }

    @Override
    public void uploadProductSuccess(boolean isNew) {
        // REFRESH_PRODUCT lets other screens reload their product lists before this one closes.
        MessageEvent event = new MessageEvent("REFRESH_PRODUCT");
        EventBus.getDefault().post(event);

        String toast = "";
        if (isNew) {
            toast = "添加成功";
        } else {
            toast = "编辑成功";
        }
        ToastUtils.showToast(mContext, toast, true);

        AppManager.getAppManager(getApplicationContext()).finishActivity();
    }

    @Override
    public void clearCache() {
        // Write permission is requested every time; the cache is deleted only if it is granted,
        // otherwise a failure toast is shown.
        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        new RxPermissions(this).request(permission).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    // 全部同意后调用
                    PictureFileUtils.deleteCacheDirFile(mContext);
                } else {
                    // 只要有一个拒绝就调用
                    ToastUtils.showToast(mContext, "操作失败");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void setProductDetail(ProductDetailBean entity) {
        // The id is stored for updateProduct before anything else is filled in.
        productId = entity.getId();
        // pics is cleared, then up to three main image slots are added, each only when non-blank.
        pics.clear();
        if (entity.getProductPic() != null && !entity.getProductPic().trim().isEmpty())
            pics.add(entity.getProductPic());
        if (entity.getProductPicTwo() != null && !entity.getProductPicTwo().trim().isEmpty())
            pics.add(entity.getProductPicTwo());
        if (entity.getProductPicThree() != null && !entity.getProductPicThree().trim().isEmpty())
            pics.add(entity.getProductPicThree());

        // Up to five detail image slots are appended, each only when non-blank.
        if (entity.getProductInfoPicOne() != null && !entity.getProductInfoPicOne().trim().isEmpty())
            picsDetail.add(entity.getProductInfoPicOne());
        if (entity.getProductInfoPicTwo() != null && !entity.getProductInfoPicTwo().trim().isEmpty())
            picsDetail.add(entity.getProductInfoPicTwo());
        if (entity.getProductInfoPicThree() != null && !entity.getProductInfoPicThree().trim().isEmpty())
            picsDetail.add(entity.getProductInfoPicThree());
        if (entity.getProductInfoPicFour() != null && !entity.getProductInfoPicFour().trim().isEmpty())
            picsDetail.add(entity.getProductInfoPicFour());
        if (entity.getProductInfoPicFive() != null && !entity.getProductInfoPicFive().trim().isEmpty())
            picsDetail.add(entity.getProductInfoPicFive());

        // Both adapters redraw from their backing lists; setPicAdapter also sets the add button
        // for the new count.
        setPicAdapter();
        picDetailAdapter.notifyDataSetChanged();
        //销售时间
        chooseTimeOpen.setChecked(entity.isOpenTimeSlot());
        if (entity.isOpenTimeSlot()) lineSaleTime.setVisibility(View.VISIBLE);
        else lineSaleTime.setVisibility(View.GONE);
        // Builds one row view per saved period; nothing is added when the stored value is blank.
        addSaleView(entity.getSalesPeriod());
        //介绍
        mEtIntroduce.setText(entity.getIntroduce());
        et_details.setText(entity.getIntroduce());
        //分类排序
        sorting = entity.getSequence();
        etSort.setText(String.valueOf(sorting));
        //规格
        if (entity.getExpand().get(0).getSkuNameList().size() != 0) {
            ArrayList<AddMoreBean.SkuNameListBean> moreList = new ArrayList<>();
            for (int i = 0; i < entity.getExpand().size(); i++) {
                if (entity.getExpand().get(i).getSkuNameList().size() > 0) {
                    for (int j = 0; j < entity.getExpand().get(i).getSkuNameList().size(); j++) {
                        if (entity.getExpand().get(i).getTypeId() == 0) {
                            AddMoreBean.SkuNameListBean bean = new AddMoreBean.SkuNameListBean();
                            bean.setName(entity.getExpand().get(i).getSkuNameList().get(j).getName());
                            bean.setPrice(entity.getExpand().get(i).getSkuNameList().get(j).getPrice());
                            bean.setOriginPrice(entity.getExpand().get(i).getSkuNameList().get(j).getOriginPrice());
                            moreList.add(bean);
                        }
                    }
                }
            }
            // The tag list comes from the first entry only. For SKUs (Large,12,15) and
            // (Small,10,12) the loop yields "Large,12,15|Small,10,12|", and the trailing "|" is
            // cut below.
            for (ProductDetailBean.SkuNameListBean listBean : entity.getExpand().get(0).getSkuNameList()) {
                mTaglist = mTaglist + listBean.getName() + "," + listBean.getPrice() + "," + listBean.getOriginPrice() + "|";
            }
            if (mTaglist.length() > 0)
                mTaglist = mTaglist.substring(0, mTaglist.length() - 1);
            mAddMoreBean.setTaglist(mTaglist);
            mAddMoreBean.setMoreList(moreList);
        }
        commodityNameTv.setText(entity.getProductTitle());
        String commodityName = entity.getProductTitle();
        // The cursor moves to the end only for names shorter than 16 characters.
        if (!TextUtils.isEmpty(commodityName) && commodityName.length() < 16)
            commodityNameTv.setSelection(commodityName.length());
        etPrice.setText(entity.getProductPrice());
        etOriginalPrice.setText(entity.getOriginPrice());
        // Setting these boxes fires radioButtonCheckChange, which shows the category, sort and
        // spec rows to match.
        diancanCb.setChecked(entity.isSaoMaDianCan());
        waisongCb.setChecked(entity.isWaiSongDaoJia());
        tiaomaNumEt.setText(entity.getProductCode());
        if (entity.getSequenceType() == 1)
            fenleiRb.setChecked(true);
        List<ProductDetailBean.ExpandBean> fenleiList = entity.getExpand();
        // typeId 1 entries fill the delivery category and typeId 2 entries fill dine-in. The hot,
        // offer and listed states are overwritten by every entry, so the last entry decides them.
        for (ProductDetailBean.ExpandBean expandBean : fenleiList) {
            if (expandBean.getTypeId() == 1) {//外送到家的名字和id
                waisongMenuTv.setText(expandBean.getCategoryName());
                waisongMenuTv.setTag(expandBean.getCategoryId());
            }
            if (expandBean.getTypeId() == 2) {
                diancanMenuTv.setText(expandBean.getCategoryName());
                diancanMenuTv.setTag(expandBean.getCategoryId());
            }
            if (waisongCb.isChecked() || diancanCb.isChecked()) {
                rexiaoRb.setChecked(expandBean.isIsHot());
                tejiaRb.setChecked(expandBean.isIsOffer());
            }
            if (expandBean.isPutaway()) {
                yesRb.setChecked(true);
            } else {
                noRb.setChecked(true);
            }
        }

    }

    /**
     * 放置销售时间
     */

    private void addSaleView(String sellSale) {
        // A null or blank value leaves the existing rows and saleList unchanged.
        if (sellSale == null || sellSale.trim().length() == 0) return;
        Gson gson = new Gson();
        // The stored periods are a JSON array of SaleTimeEntity, parsed with Gson's TypeToken so
        // the generic list type is kept.
        List<SaleTimeEntity> list2 = gson.fromJson(sellSale, new TypeToken<List<SaleTimeEntity>>() {
        }.getType());

        saleList.clear();
        saleList.addAll(list2);
        for (int i = 0; i < saleList.size(); i++) {
            SaleTimeView timeView = new SaleTimeView(this);
            timeView.setStartTime(saleList.get(i).getSellBeginTime());
            timeView.setEndTime(saleList.get(i).getSellEndTime());
            lineSaleTime.addView(timeView);
        }
        if (lineSaleTime.getChildCount() != 0) {
            int length = lineSaleTime.getChildCount();
            // A single row gets add and no delete, the same as addSaleTime.
            if (length == 1) {
                ((SaleTimeView) lineSaleTime.getChildAt(0)).showAdd();
                ((SaleTimeView) lineSaleTime.getChildAt(0)).hideDelete();
            } else {
                // With several rows every one can be deleted and only the last can add. The add
                // button appears only below five rows; for example, three rows give delete only on
                // rows 0 and 1 and delete plus add on row 2, while five rows show no add at all.
                for (int j = 0; j < lineSaleTime.getChildCount(); j++) {
                    ((SaleTimeView) lineSaleTime.getChildAt(j)).showDelete();
                    ((SaleTimeView) lineSaleTime.getChildAt(j)).hideAdd();
                }
                if (lineSaleTime.getChildCount() < 5) {
                    ((SaleTimeView) lineSaleTime.getChildAt(lineSaleTime.getChildCount() - 1)).showAdd();
                }
                ((SaleTimeView) lineSaleTime.getChildAt(lineSaleTime.getChildCount() - 1)).showDelete();
            }
        }
    }

    //删除商品
    public void delProduct(String pid) {
        // The request carries the shop id and the product id.
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("productId", pid);
        // The request runs on the io scheduler and its result is handled on the main thread, so it
        // can touch views and finish the activity.
        APIRetrofit.getAPIService().deleteProduct(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult entity) {
                        if (entity == null) {
                            return;
                        }
                        // Success is signalled by success == 1; other values show the server's
                        // error message and keep the screen open.
                        if (entity.getSuccess() == 1) {
                            com.blankj.utilcode.utils.ToastUtils.showShortToast("删除成功");
                            // The refresh event lets product lists reload after the deletion.
                            MessageEvent event = new MessageEvent("REFRESH_PRODUCT");
                            EventBus.getDefault().post(event);

                            finish();
                        } else {
                            com.blankj.utilcode.utils.ToastUtils.showShortToast(entity.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing error shows the exception message.
                        com.blankj.utilcode.utils.ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    @Override
    public void setFinishActivity() {
        // Lets the presenter close the screen.
        finish();
    }

    //选择图片
    private void showPop(int num, int ToSize, int RequestCode) {
        // The popup fills the width at the bottom of the screen and dims the window until it is
        // dismissed.
        PopupWindow pop = createPop(R.layout.pop_select_picture, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.showAtLocation(rootLy, Gravity.BOTTOM, 0, 0);
        View contentView = pop.getContentView();
        TextView tvGallery = contentView.findViewById(R.id.pop_gallery);
        TextView tvPhotograph = contentView.findViewById(R.id.pop_photograph);
        TextView tvCancel = contentView.findViewById(R.id.pop_cancel);

        // 相册
        tvGallery.setOnClickListener(v -> {
            // The gallery allows up to num images, crops to a square of ToSize pixels and
            // compresses, which gives the compressed path onActivityResult reads.
            PictureSelector.create(AddCommodityActivity.this)
                    .openGallery(chooseMode)
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(num)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .sizeMultiplier(0.5f)
                    .setOutputCameraPath("/CustomPath")
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(300, 300)// int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .openClickSound(false)// 是否开启点击声音
                    .previewEggs(true)
                    .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                    .cropWH(ToSize, ToSize)// 裁剪宽高比，设置如果大于图片本身宽高则无效 int
                    .rotateEnabled(true)// 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .forResult(RequestCode);
            // The popup closes right after the selector starts; the result returns under
            // RequestCode.
            pop.dismiss();
        });
        // 拍照
        tvPhotograph.setOnClickListener(v -> {
            // The camera takes one shot and crops to a fixed 300 square, whatever ToSize was
            // passed.
            PictureSelector.create(AddCommodityActivity.this)
                    .openCamera(chooseMode)
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                    .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                    .enableCrop(true)
                    .compress(true)
                    .glideOverride(300, 300)// 越小图片列表越流畅,但会影响列表图片浏览的清晰度
                    .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .openClickSound(false)// 是否开启点击声音
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                    .cropWH(300, 300)// 裁剪宽高比，设置如果大于图片本身宽高则无效 int
                    .rotateEnabled(true)// 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .forResult(RequestCode);
            pop.dismiss();
        });
        // 取消
        tvCancel.setOnClickListener(v -> pop.dismiss());
    }

    private PopupWindow createPop(int layoutId, int width, int height) {
        // The view is inflated with no parent because the PopupWindow hosts it.
        View popView = LayoutInflater.from(mContext).inflate(layoutId, null);
        PopupWindow pw = new PopupWindow(mContext);
        pw.setContentView(popView);
        // 设置弹框的宽度和高度
        pw.setWidth(width);
        pw.setHeight(height);
        // 设置弹框可获取焦点
        pw.setFocusable(true);
        pw.setTouchable(true);
        // 点击弹框外部可关闭弹框
        pw.setOutsideTouchable(true);
        // A background drawable, even an empty one, is what lets touches outside close the popup
        // on older Android versions.
        pw.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));
        // The window is dimmed to 0.7 alpha while the popup shows, and the dismiss listener puts
        // it back to 1.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f; // 0.0-1.0
        getWindow().setAttributes(lp);
        // 弹框消失时恢复窗口透明度
        pw.setOnDismissListener(() -> {
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        });
        return pw;
    }

    /**
     * 根据条码查询商品信息
     */
    private void getGoods(String productType) {
        // The barcode is sent as the query, asking for the first page of up to 30 results.
        HashMap<String, String> map = new HashMap<>();
        map.put("QueryConditions", productType);
        map.put("PageIndex", "1");
        map.put("PageSize", "30");
        APIRetrofit.getAPIService().scanToGetGoods(RXRequest.getParams(map, mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Only the first match is used; its picture field is a comma-separated URL
                    // list that replaces pics when not empty.
                    if (entity.getData().getProductList().size() != 0) {
                        List<ScanToGetGoodsEntity.DataBean.ProductListBean> productEntityList = entity.getData().getProductList();
                        ScanToGetGoodsEntity.DataBean.ProductListBean dataBean = productEntityList.get(0);
                        if (!TextUtils.isEmpty(dataBean.getProductPic())) {
                            String[] urls = dataBean.getProductPic().split(",");
                            pics.clear();
                            for (int i = 0; i < urls.length; i++) {
                                pics.add(urls[i]);
                            }
                            setPicAdapter();
                        }
                        commodityNameTv.setText(dataBean.getProductTitle());
                        // The barcode field is set to the queried code whether or not a product is
                        // found.
                        tiaomaNumEt.setText(productType);
                    } else if (entity.getData().getProductList().size() == 0) {
                        ToastUtils.showToast(this, "未找到商品");
                        tiaomaNumEt.setText(productType);
                    } else ToastUtils.showToast(this, entity.getErrMsg());
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.showToast(this, "未找到商品");
                    tiaomaNumEt.setText(productType);
                });
    }

    /**
     * 详情页面主图和名称
     */

    public void setChooseGoodsDetail(ScanToGetGoodsEntity.DataBean.ProductListBean listBean) {
        // A non-null picture string replaces pics with its comma-separated URLs; a null one leaves
        // the current images.
        if (listBean.getProductPic() != null) {
            String[] urls = listBean.getProductPic().split(",");
            pics.clear();
            for (int i = 0; i < urls.length; i++) {
                pics.add(urls[i]);
            }
            setPicAdapter();
        }
        commodityNameTv.setText(listBean.getProductTitle());
        // An empty product code clears the barcode field.
        tiaomaNumEt.setText(TextUtils.isEmpty(listBean.getProductCode()) ? "" : listBean.getProductCode());
    }

    /**
     * 设置主图片适配器
     */
    public void setPicAdapter() {
        // The add button shows only while there are fewer than three images; with three, as after
        // a lookup that returns three URLs, it is hidden.
        if (pics.size() < 3) mTvPhotoBtn.setVisibility(View.VISIBLE);
        else mTvPhotoBtn.setVisibility(View.GONE);
        // The adapter is created once, with pics as its data, and later calls only notify it.
        if (picAdapter == null) {
            picAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_add_goods_picture, pics) {
                @Override
                protected void convert(BaseViewHolder helper, String url) {
                    ImageView imageView = helper.getView(R.id.photoBtn);
                    DrawableCrossFadeFactory drawableCrossFadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
                    Glide.with(mContext)
                            .load(url)
                            .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory)).into(imageView);
                    // Registers the delete icon so taps on it reach the child-click listener set
                    // below.
                    helper.addOnClickListener(R.id.delV);

                }
            };
        } else {
            picAdapter.notifyDataSetChanged();
        }
        // The listener is set again on every call, replacing the previous one.
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check skips a stale position after a fast second tap; after removal the
                // add button reappears below three images.
                if (view.getId() == R.id.delV && pics.size() > position) {
                    pics.remove(position);
                    picAdapter.notifyDataSetChanged();
                    if (pics.size() < 3) mTvPhotoBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        // A horizontal list of the main images.
        mRvPicture.setHasFixedSize(true);
        mRvPicture.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mRvPicture.setLayoutManager(linearLayoutManager);
        mRvPicture.setAdapter(picAdapter);
    }

    /**
     * 设置详情图片适配器
     */


    public void setPicDetailAdapter() {
        // Created once, backed by picsDetail; its add cell opens the picker with one image and an
        // 800 crop, routed as CHOOSE_DETAIL.
        if (picDetailAdapter == null) {
            picDetailAdapter = new PictureDetailAdapter(picsDetail);
            picDetailAdapter.setClickAdd(new PictureDetailAdapter.ClickAdd() {
                @Override
                public void clickAdd() {
                    showPop(1, 800, CHOOSE_DETAIL);

                }
            });
        }
        rv_detail.setNestedScrollingEnabled(false);
        // Detail images sit in three columns with 10dp spacing; the decoration is added each time
        // this method runs.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rv_detail.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dipToPx(this, 10)));
        rv_detail.setLayoutManager(manager);
        rv_detail.setAdapter(picDetailAdapter);
    }

}
