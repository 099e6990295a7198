/*
 * Creates, edits and deletes a product category at one of two levels, using intent extras read in
 * initPrepare to choose the level, the mode and the ids involved. Submit checks the form, then
 * calls the level-one add/edit endpoint or the level-two add or update endpoint. Delete first asks
 * the server whether the category holds goods and opens a hint panel. On confirm the category is
 * either deleted directly or its goods are shifted to a target chosen in a two-level picker built
 * from the category list. Every successful write posts a "REFRESH_CATEGORY" MessageEvent on
 * EventBus, then finishes.
 */
package com.meltazo.shouyin.mvp.news.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.CategoryDetailEntity;
import com.meltazo.shouyin.entity.IResult;
import com.meltazo.shouyin.entity.MessageEvent;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BaseSmallActivity;
import com.meltazo.shouyin.mvp.new_entity.BaseBean;
import com.meltazo.shouyin.mvp.new_entity.GetBossPurchaseIndexEntity;
import com.meltazo.shouyin.mvp.news.bean.CategoryLinkBean;
import com.meltazo.shouyin.mvp.news.bean.NewCategoryListBean;
import com.meltazo.shouyin.util.JarvisButtonUtils;
import com.meltazo.shouyin.view.pickerview.OptionsPickerView;
import com.blankj.utilcode.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建分类、删除分类页面
 */
public class ClassifyCreateActivity extends BaseSmallActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_delete)
    TextView mTvDel;
    /**
     * Editor block for level-one categories: name, sort and the two service checkboxes. It is
     * shown only when classifyLevel is 1.
     */
    @BindView(R.id.ll_classify_editor)
    LinearLayout mLlEditorOne;
    @BindView(R.id.et_classify_name)
    EditText mEtOneName;
    @BindView(R.id.et_classify_sort)
    EditText mEtSortOne;
    @BindView(R.id.cb_classify_takeout)
    CheckBox mCbTakeOut;
    @BindView(R.id.cb_classify_food)
    CheckBox mCbFood;
    /**
     * Editor block for level-two categories: name and sort only. It is shown for any classifyLevel
     * other than 1.
     */
    @BindView(R.id.ll_classify_child_editor)
    LinearLayout mLlEditorTwo;
    @BindView(R.id.et_classify_child_name)
    EditText mEtTwoName;
    @BindView(R.id.et_classify_child_sort)
    EditText mEtSortTwo;
    /**
     * Delete confirmation panel. checkCategory shows it and tv_cancel hides it.
     */
    @BindView(R.id.ll_del_hint)
    LinearLayout mLlDelHint;
    @BindView(R.id.tv_choose_category)
    TextView mTvChooseCategory;
    @BindView(R.id.rg_choose_category)
    RadioGroup mRg;
    /**
     * Transfer-or-delete choice inside the delete panel. It is visible only when checkCategory
     * reports that the category has goods.
     */
    @BindView(R.id.ll_choose_category)
    LinearLayout mLlChoose;
    //默认是一级分类
    int classifyLevel = 1;
    //操作类型:0-新建分类，1-编辑分类
    int operationType = 0;
    @BindView(R.id.tv_choose_category_hint)
    TextView mTvChooseHint;

    String shopId;
    @BindView(R.id.titleTv)
    TextView mTvDialogTitle;
    /**
     * Id of the level-one category being edited, used for detail, update and delete. It stays 0
     * when the extra is absent, which is the case when creating.
     */
    int outCategoryId;
    /**
     * Id of the level-two category being edited, used the same way as outCategoryId for
     * second-level screens.
     */
    int childCategoryId;
    /**
     * Parent of a new level-two category. It is read only by addChildCategory.
     */
    int parentId;
    String categoryName;
    /**
     * Set only by checkCategory's response and read on tv_confirm. It stays false until that
     * response arrives.
     */
    boolean hasGoods;
    /*转移分类id*/
    int targetCategoryId;
    /*服务类型*/
    int serviceType;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_classify;
    }

    @Override
    public void initPrepare() {
        super.initPrepare();
        // Any value other than 1 falls into the level-two branch below.
        classifyLevel = getIntent().getIntExtra("classifyLevel", 1);
        shopId = getIntent().getStringExtra("shopId");
        outCategoryId = getIntent().getIntExtra("outCategoryId", 0);
        childCategoryId = getIntent().getIntExtra("childCategoryId", 0);
        parentId = getIntent().getIntExtra("parentId", 0);
        //标题，操作类型
        operationType = getIntent().getIntExtra("operationType", 0);
        // Passed as categoryType when loading the transfer picker's category list.
        serviceType = getIntent().getIntExtra("serviceType", 0);

        //根据分类等级来设置相关视图
        if (classifyLevel == 1) {
            // The food checkbox exists only in the level-one editor, so its visibility is fetched
            // only here.
            setScanFood();
            if (operationType == 0) {
                mTvTitle.setText("新建一级分类");
                // INVISIBLE rather than GONE keeps the delete button's space in the title bar.
                mTvDel.setVisibility(View.INVISIBLE);
            } else {
                mTvTitle.setText("编辑一级分类");
                mTvDel.setVisibility(View.VISIBLE);
                categoryName = getIntent().getStringExtra("categoryName");

                // categoryName is concatenated as-is, so a missing extra shows the text "null" in
                // the dialog title.
                mTvDialogTitle.setText("是否删除(" + categoryName + ")分类");
                //获取分类详情
                getCategoryInfo();
            }
            mLlEditorOne.setVisibility(View.VISIBLE);
            mLlEditorTwo.setVisibility(View.GONE);

        } else {

            if (operationType == 0) {
                mTvTitle.setText("新建二级分类");
                mTvDel.setVisibility(View.INVISIBLE);
            } else {
                mTvTitle.setText("编辑二级分类");
                mTvDel.setVisibility(View.VISIBLE);

                categoryName = getIntent().getStringExtra("categoryName");

                mTvDialogTitle.setText("是否删除(" + categoryName + ")分类");
                //获取分类详情
                getCategoryInfo();
            }


            mLlEditorOne.setVisibility(View.GONE);
            mLlEditorTwo.setVisibility(View.VISIBLE);
        }

        // Only toggles which view is visible. tv_confirm reads the checked radio id itself, so the
        // delete choice does not depend on this listener having run.
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_switch) {
                    mTvChooseCategory.setVisibility(View.VISIBLE);
                    mTvChooseHint.setVisibility(View.GONE);
                } else {
                    mTvChooseCategory.setVisibility(View.GONE);
                    mTvChooseHint.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * All clickable views route through one switch on the view id. The write actions are wrapped
     * in a fast-double-click guard keyed by the view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_submit, R.id.tv_choose_category, R.id.tv_delete, R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                //创建或编辑分类
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_submit)) {
                    if (classifyLevel == 1) {
                        String oneName = mEtOneName.getText().toString().trim();
                        String sort = mEtSortOne.getText().toString().trim();
                        // Checkbox states become 1/0 and are sent as the "waisong" and "diancan"
                        // strings.
                        int waiSong = mCbTakeOut.isChecked() ? 1 : 0;
                        int canTing = mCbFood.isChecked() ? 1 : 0;
                        if (TextUtils.isEmpty(oneName)) {
                            ToastUtils.showShortToast("分类名称不能为空");
                            return;
                        }
                        // Only emptiness is checked; the sort text is sent unparsed, so
                        // non-numeric input reaches the server.
                        if (TextUtils.isEmpty(sort)) {
                            ToastUtils.showShortToast("分类排序不能为空");
                            return;
                        }
                        // isChecked does not depend on visibility, so a food box hidden by
                        // setScanFood still counts if it was checked from loaded details.
                        if (!mCbTakeOut.isChecked() && !mCbFood.isChecked()) {
                            ToastUtils.showShortToast("至少选择一项服务");
                            return;
                        }
                        // addCategory serves both create and edit for level one; it adds
                        // categoryid only in edit mode.
                        addCategory(oneName, sort, waiSong, canTing);
                    } else {
                        //二级分类创建或编辑
                        String twoName = mEtTwoName.getText().toString().trim();
                        String sort = mEtSortTwo.getText().toString().trim();
                        if (TextUtils.isEmpty(twoName)) {
                            ToastUtils.showShortToast("二级分类名称不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(sort)) {
                            ToastUtils.showShortToast("二级分类排序不能为空");
                            return;
                        }
                        // Level two uses separate create and update endpoints, unlike level one.
                        if (operationType == 0) {
                            addChildCategory(parentId, twoName, sort);
                        } else {
                            upDateChildCategory(twoName, sort);
                        }
                    }
                }
                break;
            case R.id.tv_choose_category:
                //选择要转移到的分类
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_choose_category)){
                    // The list is fetched again on every tap, and the picker opens only after it
                    // arrives.
                    getCategoryList();
                }
                break;
            case R.id.tv_delete:
                //编辑分类，删除
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_delete)) {
                    if (classifyLevel == 1) {
                        // This only queries for goods and shows the panel; nothing is deleted
                        // until tv_confirm.
                        checkCategory(outCategoryId);
                    } else {
                        checkCategory(childCategoryId);
                    }
                }
                break;
            case R.id.tv_cancel:
                //取消删除
                mLlDelHint.setVisibility(View.GONE);
                break;
            case R.id.tv_confirm:
                //确认删除
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_confirm)) {
                    // Example: hasGoods true, rb_switch checked, level 2, childCategoryId 42,
                    // target 7 gives delCategory("false", 0, 42, "true", "7"). Any other
                    // combination deletes directly by id.
                    if (hasGoods) {
                        if (mRg.getCheckedRadioButtonId() == R.id.rb_switch) {
                            // 0 is the field default, meaning no picker selection has been made
                            // yet.
                            if (targetCategoryId == 0) {
                                ToastUtils.showShortToast("请选择要转移到的分类");
                                return;
                            }
                            if (classifyLevel == 1) {
                                // For a shift delete the edited id goes in the shiftCategoryId
                                // slot and 0 in the direct slot. First level sends isDelChildren
                                // "false", second level "true". A target must have been chosen
                                // in the picker before this point.
                                delCategory("false", 0, outCategoryId, "false", targetCategoryId + "");
                            } else {
                                delCategory("false", 0, childCategoryId, "true", targetCategoryId + "");
                            }
                        } else {
                            if (classifyLevel == 1) {
                                // Choosing the non-transfer option deletes directly even though
                                // goods exist.
                                delCategory("true", outCategoryId, 0, "", "");

                            } else {
                                delCategory("true", childCategoryId, 0, "", "");
                            }
                        }
                    } else {
                        if (classifyLevel == 1) {
                            delCategory("true", outCategoryId, 0, "", "");
                        } else {
                            delCategory("true", childCategoryId, 0, "", "");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 添加一级分类
     *
     * @param oneName
     * @param sort
     * @param waiSong
     * @param canTing
     */
    private void addCategory(String oneName, String sort, int waiSong, int canTing) {
        // Request keys for level one: the sort goes under "index" and the services under
        // "waisong"/"diancan".
        HashMap<String, String> mapParam = new HashMap<>();
        mapParam.put("shopId", shopId);
        mapParam.put("name", oneName);
        mapParam.put("index", sort);
        mapParam.put("waisong", "" + waiSong);
        mapParam.put("diancan", "" + canTing);
        // Adding categoryid is what turns this create call into an edit of outCategoryId.
        if (operationType == 1) {
            mapParam.put("categoryid", "" + outCategoryId);
        }
        // The request runs on the IO scheduler and results are observed on the main thread, so
        // toasts and finish() touch the UI safely.
        APIRetrofit.getAPIService()
                .addCategory(RXRequest.getParams(mapParam, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult bean) {
                        // A null response ends silently, with no toast and the screen left open.
                        if (bean == null) {
                            return;
                        }
                        if (bean.getSuccess() == 1) {
                            if (operationType == 0) {
                                ToastUtils.showShortToast("添加成功");

                            } else {
                                ToastUtils.showShortToast("修改成功");

                            }
                            // The refresh event is posted before finish() so that subscribers
                            // reload the category list.
                            EventBus.getDefault().post(new MessageEvent("REFRESH_CATEGORY"));
                            finish();
                        } else {
                            ToastUtils.showShortToast(bean.getErrMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse failures show the throwable's message and keep the
                        // screen open for a retry.
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * 获取分类详情
     */
    private void getCategoryInfo() {
        // The id sent is chosen by level, so the same call fills either editor in edit mode.
        HashMap<String, String> mapParam = new HashMap<>();
        if (classifyLevel == 1) {
            mapParam.put("categoryid", "" + outCategoryId);
        } else {
            mapParam.put("categoryid", "" + childCategoryId);

        }
        mapParam.put("shopId", shopId);
        APIRetrofit.getAPIService()
                .getCategoryInfo(RXRequest.getParams(mapParam, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult bean) {
                        if (bean == null) {
                            return;
                        }
                        if (bean.getSuccess() == 1) {
                            // The response body is parsed into CategoryDetailEntity. Its index is
                            // turned into text by appending it to an empty string.
                            CategoryDetailEntity detailEntity = bean.getGsonObject(CategoryDetailEntity.class);
                            if (classifyLevel == 1) {
                                mEtOneName.setText(detailEntity.getName());
                                mEtSortOne.setText(detailEntity.getIndex() + "");
                                // These overwrite the checkbox states, so the loaded services
                                // replace the defaults from the layout.
                                mCbFood.setChecked(detailEntity.isDiancan());
                                mCbTakeOut.setChecked(detailEntity.isWaisong());
                            } else {
                                mEtTwoName.setText(detailEntity.getName());
                                mEtSortTwo.setText(detailEntity.getIndex() + "");
                            }
                        } else {
                            ToastUtils.showShortToast(bean.getErrMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });

    }

    /**
     * 添加二级分类
     *
     * @param parentId
     * @param twoName
     * @param sort
     */
    private void addChildCategory(int parentId, String twoName, String sort) {
        // The parentId parameter shadows the field; the caller passes the field value. Level two
        // sends the sort under "sequence", not "index".
        HashMap<String, String> mapParam = new HashMap<>();
        mapParam.put("parentId", "" + parentId);
        mapParam.put("name", twoName);
        mapParam.put("shopId", shopId);
        mapParam.put("sequence", sort);
        APIRetrofit.getAPIService()
                .addBossBuyChildrenCategory(RXRequest.getParams(mapParam, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult bean) {
                        if (bean == null) {
                            return;
                        }
                        if (bean.getSuccess() == 1) {
                            ToastUtils.showShortToast("添加成功");
                            EventBus.getDefault().post(new MessageEvent("REFRESH_CATEGORY"));

                            finish();
                        } else {
                            ToastUtils.showShortToast(bean.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * 编辑、修改二级分类
     *
     * @param twoName
     * @param sort
     */
    private void upDateChildCategory(String twoName, String sort) {
        // Same keys as addChildCategory, except that categoryid identifies the existing child
        // instead of parentId.
        HashMap<String, String> mapParam = new HashMap<>();
        mapParam.put("categoryid", "" + childCategoryId);
        mapParam.put("name", twoName);
        mapParam.put("shopId", shopId);
        mapParam.put("sequence", sort);
        APIRetrofit.getAPIService()
                .updateBossBuyChildrenCategory(RXRequest.getParams(mapParam, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult bean) {
                        if (bean == null) {
                            return;
                        }
                        if (bean.getSuccess() == 1) {
                            ToastUtils.showShortToast("添加成功");
                            EventBus.getDefault().post(new MessageEvent("REFRESH_CATEGORY"));

                            finish();
                        } else {
                            ToastUtils.showShortToast(bean.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * 判断分类下面是否有商品
     */
    private void checkCategory(int categoryId) {
        // Takes the id to check from the caller, so one method covers both levels.
        HashMap<String, String> map = new HashMap<>();
        map.put("categoryid", "" + categoryId);
        map.put("shopId", shopId);
        APIRetrofit.getAPIService()
                .ishavegoods(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BlockingBaseObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                // getData() is cast to boolean: true means goods exist. Both branches open the
                // panel and differ only in showing the transfer choice.
                if ((boolean) baseBean.getData()) {
                    mLlDelHint.setVisibility(View.VISIBLE);
                    mLlChoose.setVisibility(View.VISIBLE);
                    hasGoods = true;
                } else {
                    mLlDelHint.setVisibility(View.VISIBLE);
                    mLlChoose.setVisibility(View.GONE);
                    hasGoods = false;
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShortToast(e.getMessage());
            }
        });
    }

    /**
     * 分类删除
     */
    private void delCategory(String isDirectDel, int directDelCategoryId, int shiftCategoryId, String isDelChildren, String afterCategoryId) {
        // The keys sent depend on isDirectDel, which is compared as the string "true". Direct mode
        // sends directDelcategoryId only. Shift mode sends shiftCategoryId, isDelChildren and
        // aftercategoryId, ignoring directDelCategoryId.
        HashMap<String, String> map = new HashMap<>();
        map.put("isDirectDel", isDirectDel);
        map.put("shopId", shopId);
        if (isDirectDel.equals("true")) {
            map.put("directDelcategoryId", "" + directDelCategoryId);

        } else {
            map.put("shiftCategoryId", "" + shiftCategoryId);
            map.put("isDelChildren", isDelChildren);
            map.put("aftercategoryId", "" + afterCategoryId);
        }
        APIRetrofit.getAPIService().deleteCategoryNew(RXRequest.getParams(map, this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BlockingBaseObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                // On failure the server's errMsg is appended to the failure text and the screen
                // stays open.
                if (baseBean.getSuccess() == 1) {
                    ToastUtils.showShortToast("删除成功");
                    MessageEvent event = new MessageEvent("REFRESH_CATEGORY");
                    EventBus.getDefault().post(event);
                    finish();
                } else {
                    ToastUtils.showShortToast("删除失败" + baseBean.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShortToast(e.getMessage());
            }
        });
    }

    /**
     * 获取一、二级分类
     */
    public void getCategoryList() {
        // serviceType from the intent filters which categories the server returns for the picker.
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("categoryType", serviceType + "");
        APIRetrofit.getAPIService().getNewCategoetList(RXRequest.getParams(map, this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NewCategoryListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NewCategoryListBean newCategoryListBean) {
                if (newCategoryListBean != null && newCategoryListBean.getData() != null) {
                    //获取成功
                    dataBean = newCategoryListBean.getData();
                    getPickData();
                } else {
                    ToastUtils.showShortToast("" + newCategoryListBean.getErrMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShortToast("" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Position i here matches options1Items[i] and options2Items[i], which is how picker positions
     * resolve to category ids.
     */
    List<NewCategoryListBean.DataBean> dataBean;

    OptionsPickerView	pvOptions;
    /**
     * options1Items and options2Items are parallel lists: entry i of each is built from
     * dataBean[i], the first holding the parent and the second its children's names.
     */
    List<CategoryLinkBean>	options1Items	= new ArrayList<>();
    List<List<String>>		options2Items	= new ArrayList<>();

    /**
     * 组装选择数据集合
     */
    public void getPickData() {
        // Clearing first keeps repeated picker opens from stacking duplicate entries.
        options1Items.clear();
        options2Items.clear();
        for (int i = 0; i < dataBean.size(); i++) {
            options1Items.add(new CategoryLinkBean(dataBean.get(i).getName(), dataBean.get(i).getCategoryId()));
            List<String> options2Items_01 = new ArrayList<>();
            // A parent with no children adds an empty list, which keeps the indexes aligned.
            for (int c = 0; c < dataBean.get(i).getChildrenCategoryList().size(); c++) {
                options2Items_01.add(dataBean.get(i).getChildrenCategoryList().get(c).getChildrenCategoryName());
            }
            options2Items.add(options2Items_01);
        }

        showPickerDialog();
    }
    /**
     * 添加分类 二级联动 弹窗
     */
    public void showPickerDialog() {

        // A new picker is built on each open, bound to the freshly assembled lists.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                // A child selection overrides the parent id. Example: parent "A" (id 3) with child
                // "B" (id 9) gives the text "A/B" and targetCategoryId 9.
                if (options1 >= 0) {
                    //选中的一级分类
                    tx += dataBean.get(options1).getName();
                    targetCategoryId = dataBean.get(options1).getCategoryId();
                }
                if (options2 >= 0) {
                    tx += "/" + dataBean.get(options1).getChildrenCategoryList().get(options2).getChildrenCategoryName();
                    targetCategoryId = dataBean.get(options1).getChildrenCategoryList().get(options2).getChildrenCategoryId();
                }
                mTvChooseCategory.setText(tx);
            }
        }).setTitleText("选择分类").build();
        // Two levels are passed, so options3 in the callback is not used for targeting.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();

    }
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * 设置扫码点餐
     */
    private void setScanFood(){
        // The food-ordering checkbox is shown only when both isIsOpenFood and isSiteOpenFood are
        // true. On a failed response the toast is shown and the layout's visibility is left
        // unchanged.
        HashMap<String,String> map = new HashMap<>();
        map.put("shopId",shopId);
        APIRetrofit.getAPIService().getBossPurchaseIndexInfo(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetBossPurchaseIndexEntity>() {
                    @Override
                    public void onNext(GetBossPurchaseIndexEntity entity) {
                        if (entity.getSuccess() == 1 && entity.getData() != null){
                            if (entity.getData().isIsOpenFood() && entity.getData().isSiteOpenFood()){
                                mCbFood.setVisibility(View.VISIBLE);
                            }else {
                                mCbFood.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showShortToast("" + entity.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }
}
