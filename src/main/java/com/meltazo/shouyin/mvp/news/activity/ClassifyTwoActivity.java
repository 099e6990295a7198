/*
 * Shows the second-level categories under one parent category of a shop, in edit mode
 * (operationType 0) or selection mode (1). initData reads the intent extras. onStart fetches the
 * list from the server each time the screen starts, and each successful response refills the
 * shared `list` field in place. setAdapter builds one adapter on the first load and only refreshes
 * it after that. In edit mode each row's edit button opens ClassifyCreateActivity. In selection
 * mode tapping a row posts the chosen category on EventBus and closes the screen, and the header
 * button is hidden.
 */
package com.meltazo.shouyin.mvp.news.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.MessageEvent;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BaseSmallActivity;
import com.meltazo.shouyin.mvp.news.bean.CategoryLinkBean;
import com.meltazo.shouyin.mvp.news.bean.TwoClassifyBean;
import com.meltazo.shouyin.util.JarvisButtonUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClassifyTwoActivity extends BaseSmallActivity {

    @BindView(R.id.tv_title_child)
    TextView mTvTitle;
    @BindView(R.id.tv_submit_classify_child)
    TextView mTvSubmit;
    @BindView(R.id.rv_classify_child)
    RecyclerView mRv;
    /**
     * Null until the first successful fetch; setAdapter checks it to decide between building the
     * list view and only refreshing it.
     */
    BaseQuickAdapter<TwoClassifyBean.DataBean, BaseViewHolder> adapter;
    /**
     * onNext clears and refills this same object rather than assigning a new list, so the object
     * handed to the adapter on first build is the one that gets refilled.
     */
    List<TwoClassifyBean.DataBean> list = new ArrayList<>();
    int serviceType = 0;//服务类型，2：扫码点餐
    int operationType = 0;//操作类型 0：编辑模式，1：选择模式

    /**
     * Read from the "outCategoryId" extra, so it is 0 when that extra is absent. It is sent as the
     * fetch's parentId and passed on when creating a child.
     */
    int parentId = 0;
    /**
     * Null when the "shopId" extra is absent; it is still put into the request parameters and the
     * create/edit intents unchanged.
     */
    String shopId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_classify_child;
    }

    @Override
    public void initPrepare() {
        super.initPrepare();
        initData();
    }

    /**
     * Every int extra defaults to 0. A missing serviceType therefore gives the "配送自提" title, and a
     * missing operationType gives edit mode with the create button visible.
     */
    public void initData() {
        serviceType = getIntent().getIntExtra("serviceType", 0);
        operationType = getIntent().getIntExtra("operationType", 0);
        parentId = getIntent().getIntExtra("outCategoryId", 0);
        shopId = getIntent().getStringExtra("shopId");

        mTvTitle.setText(serviceType == 2 ? "扫码点餐" : "配送自提");
        mTvSubmit.setText("新建二级分类");
        mTvSubmit.setVisibility(operationType == 0 ? View.VISIBLE : View.GONE);
        list = new ArrayList<>();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so returning from ClassifyCreateActivity after a create or edit
        // reloads the list.
        getTwoCategoryList();
    }

    @OnClick({R.id.iv_back, R.id.tv_submit_classify_child})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit_classify_child://二级新建
                // Taps repeated quickly on this button are ignored, so one tap burst opens a
                // single create screen.
                if (JarvisButtonUtils.isFastDoubleClick(R.id.tv_submit_classify_child)) return;
                Intent intentC = new Intent(App.getContext(), ClassifyCreateActivity.class);
                // No operationType extra is sent here, while the row edit path below sends 1.
                intentC.putExtra("classifyLevel", 2);//二级分类
                intentC.putExtra("parentId", parentId);
                intentC.putExtra("shopId", shopId);
                intentC.putExtra("serviceType", serviceType);
                startActivity(intentC);
                break;
        }
    }

    //获取二级分类列表
    public void getTwoCategoryList() {
        HashMap params = new HashMap<>();
        params.put("shopId", shopId);
        // Parameters travel as strings, e.g. parentId 15 becomes "15".
        params.put("parentId", parentId + "");
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // because onNext and onError touch views and the adapter.
        APIRetrofit.getAPIService().getBossBuyTwoCategoryList(RXRequest.getParams(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<TwoClassifyBean>() {
                    @Override
                    public void onNext(TwoClassifyBean result) {
                        // A response counts as success only when getSuccess() is 1 and data is
                        // non-null. Otherwise the list stays as it was and errMsg is shown; the ""
                        // prefix turns a null message into the text "null" instead of throwing.
                        if (result.getSuccess() == 1 && result.getData() != null) {
                            list.clear();
                            list.addAll(result.getData());
                            setAdapter();
                        } else {
                            ToastUtils.showShortToast("" + result.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows the throwable's message; nothing retries and
                        // the old list stays on screen.
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * The first call creates the adapter over `list`, configures the RecyclerView and attaches
     * both click listeners. Later calls only notify the existing adapter that the data changed.
     */
    public void setAdapter() {
        if (adapter == null) {
            adapter = new BaseQuickAdapter<TwoClassifyBean.DataBean, BaseViewHolder>(R.layout.item_classify_child, list) {
                @Override
                protected void convert(BaseViewHolder helper, TwoClassifyBean.DataBean item) {
                    // Visibility is set in both branches because row holders are rebound when the
                    // list refreshes.
                    if (operationType == 0) {
                        helper.setVisible(R.id.tv_classify_child_edit, true);
                    } else {
                        helper.setVisible(R.id.tv_classify_child_edit, false);
                    }

                    // Registers the edit button so its taps reach onItemChildClick below rather
                    // than onItemClick.
                    helper.addOnClickListener(R.id.tv_classify_child_edit);
                    helper.setText(R.id.tv_classify_child_name, item.getName());
                    // The count is shown with a unit suffix, e.g. 3 becomes "3个商品".
                    helper.setText(R.id.tv_classify_child_count, item.getProductCount() + "个商品");
                }
            };

            mRv.setHasFixedSize(false);
            mRv.setNestedScrollingEnabled(false);
            //线性布局管理器（默认是垂直），也可以通过第二个和第三个参数设置其他方向
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            mRv.setLayoutManager(layoutManager);
            mRv.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only selection mode reacts to a row tap; in edit mode the tap does nothing.
                    if (operationType == 1) {//选择模式
                        CategoryLinkBean bean = new CategoryLinkBean();
                        bean.setCategoryId(list.get(position).getCategoryId());
                        bean.setName(list.get(position).getName());
                        // The event tag ends with serviceType, e.g. 2 gives
                        // "ADD_PRODUCT_OF_CATEGORY_SELECTED_2", so each service type posts under a
                        // different tag.
                        MessageEvent messageEvent = new MessageEvent("ADD_PRODUCT_OF_CATEGORY_SELECTED_" + serviceType);
                        messageEvent.setO(bean);
                        EventBus.getDefault().post(messageEvent);
                        // Closes the screen right after posting the chosen category.
                        finish();
                    }
                }
            });
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                    switch (view.getId()) {
                        case R.id.tv_classify_child_edit:
                            // Editing passes the child's id and name plus operationType 1; unlike
                            // the create path, no parentId is sent.
                            Intent intentC = new Intent(App.getContext(), ClassifyCreateActivity.class);
                            intentC.putExtra("operationType", 1);//操作类型 1：编辑模式
                            intentC.putExtra("classifyLevel", 2);
                            intentC.putExtra("childCategoryId", list.get(position).getCategoryId());
                            intentC.putExtra("categoryName", list.get(position).getName());
                            intentC.putExtra("serviceType", serviceType);
                            intentC.putExtra("shopId", shopId);
                            startActivity(intentC);
                            break;
                    }
                }
            });
        } else {
            // Reached when a reload follows the first one; `list` has already been refilled in
            // place, so a full refresh is enough.
            adapter.notifyDataSetChanged();
        }
    }
}
