/*
 * Shows a shop's first-level product categories for one service mode, either to manage them or to
 * pick one while adding a product. initData reads the launch extras (operationType, shopId,
 * serviceType, serviceOpenSate) and turns them into title text and title behaviour. Every onStart
 * fetches the categories through getOneCategoryList, which refills the shared list on the main
 * thread and calls setAdapter. The adapter is built once over that same list instance, so later
 * loads only notify it. The title popup switches serviceType between the two modes and reloads;
 * row and link taps open the create screen or the second-level screen, or post the chosen category
 * on EventBus and close.
 */
package com.meltazo.shouyin.mvp.news.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.meltazo.shouyin.mvp.news.bean.OneClassifyBean;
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

public class ClassifyOneActivity extends BaseSmallActivity {

    @BindView(R.id.iv_title)
    ImageView mIvTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_submit_classify)
    TextView mTvSubmit;
    @BindView(R.id.rv_classify)
    RecyclerView mRv;
    /**
     * Null until the first successful load; setAdapter uses that null to choose between building
     * and refreshing.
     */
    BaseQuickAdapter<OneClassifyBean.DataBean, BaseViewHolder> adapter;
    @BindView(R.id.ll_classify_one)
    LinearLayout mLlClassify;
    String shopId;
    /**
     * Replaced on each showListDialog call; the popup's option listeners dismiss whatever window
     * this field holds at tap time.
     */
    PopupWindow popupWindow;
    /**
     * The adapter holds this exact instance, so loads must clear and refill it in place rather
     * than assign a new list.
     */
    List<OneClassifyBean.DataBean> list = new ArrayList<>();

    /**
     * Sent as categoryType in the request and appended to the selection event name. It stays -1 if
     * no extra supplies it and serviceOpenSate does not override it.
     */
    int serviceType = -1;// 1-配送自提 2-扫码点餐
    /**
     * Also sets the row layout: 0 shows the two action links, and 1 hides them and shows a more
     * arrow on rows that have children.
     */
    int operationType = 0;// 0-分类管理，1-下单分类
    /**
     * -1 means the extra was absent. The values 0, 1 and 2 override serviceType and decide whether
     * the title can open the mode popup.
     */
    int serviceOpenSate = -1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_classify;
    }


    @Override
    public void initPrepare() {
        super.initPrepare();
        // getOneCategoryList builds its request from the shopId and serviceType that initData
        // sets.
        initData();

    }

    public void initData() {
        operationType = getIntent().getIntExtra("operationType", 0);
        shopId = getIntent().getStringExtra("shopId");
        serviceType = getIntent().getIntExtra("serviceType", -1);
        serviceOpenSate = getIntent().getIntExtra("serviceOpenSate", -1);

        // The create-category link is shown only in management mode (0).
        mTvSubmit.setVisibility(operationType == 0 ? View.VISIBLE : View.GONE);

        // A given serviceOpenSate wins over the serviceType extra. Both 0 and 1 mean
        // delivery/pickup, and 0 additionally shows the arrow and makes the title clickable. 2
        // means scan-to-order. Any other value leaves the title text unset and keeps the extra's
        // serviceType.
        if (serviceOpenSate != -1) {
            switch (serviceOpenSate) {
                case 0:
                    mTvTitle.setText("配送自提");
                    mIvTitle.setVisibility(View.VISIBLE);
                    mTvTitle.setClickable(true);
                    serviceType = 1;
                    break;
                case 1:
                    mTvTitle.setText("配送自提");
                    mIvTitle.setVisibility(View.GONE);
                    mTvTitle.setClickable(false);
                    serviceType = 1;
                    break;
                case 2:
                    mTvTitle.setText("扫码点餐");
                    mIvTitle.setVisibility(View.GONE);
                    mTvTitle.setClickable(false);
                    serviceType = 2;
                    break;
            }
        } else {
            // Without serviceOpenSate the mode is fixed. INVISIBLE hides the arrow but keeps its
            // space in the layout, unlike GONE.
            mIvTitle.setVisibility(View.INVISIBLE);
            mTvTitle.setClickable(false);
            if (serviceType == 1) {
                mTvTitle.setText("配送自提");
            } else if (serviceType == 2) {
                mTvTitle.setText("扫码点餐");
            }
        }


    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every onStart, so the list is fetched again each time the screen becomes
        // visible, including on return from the create or second-level screens.
        getOneCategoryList();

    }

    @OnClick({R.id.iv_back, R.id.tv_title, R.id.tv_submit_classify, R.id.iv_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title:
            case R.id.iv_title:
                // Title text and title arrow both open the mode popup.
                showListDialog();
                break;
            case R.id.tv_submit_classify:
                // Skipped when the utility reports a rapid repeat click on this id, so one tap
                // opens one create screen.
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_submit_classify)) {
                    Intent intent_classify = new Intent(App.getContext(), ClassifyCreateActivity.class);
                    // Sends only the level under key classify_level and the shop id; no service
                    // type or parent category is passed from here.
                    intent_classify.putExtra("classify_level", 1);
                    intent_classify.putExtra("shopId", shopId);
                    startActivity(intent_classify);
                }
                break;
        }
    }

    /**
     * 设置 分类 适配器
     */
    public void setAdapter() {
        // The first call builds the adapter and wires its listeners. Later calls only notify it,
        // since list has already been refilled in place.
        if (adapter == null) {
            adapter = new BaseQuickAdapter<OneClassifyBean.DataBean, BaseViewHolder>(R.layout.item_classify, list) {
                @Override
                protected void convert(BaseViewHolder helper, OneClassifyBean.DataBean item) {
                    // In management mode every row shows both action links. In selection mode they
                    // are hidden and the arrow appears only when getChildrenCategoryCount() > 0;
                    // for example, 3 children shows it and 0 hides it.
                    if (operationType == 0) {
                        helper.setVisible(R.id.tv_classify_right_one, true);
                        helper.setVisible(R.id.tv_classify_right_two, true);
                        helper.setVisible(R.id.iv_classify_more, false);
                    } else {
                        helper.setVisible(R.id.tv_classify_right_one, false);
                        helper.setVisible(R.id.tv_classify_right_two, false);
                        if (item.getChildrenCategoryCount() > 0) {
                            helper.setVisible(R.id.iv_classify_more, true);
                        } else {
                            helper.setVisible(R.id.iv_classify_more, false);
                        }
                    }


                    helper.setText(R.id.tv_classify_name, item.getName());
                    // Joins the child count with the fixed suffix, so a count of 3 displays as
                    // "3个二级分类".
                    helper.setText(R.id.tv_classify_count, item.getChildrenCategoryCount() + "个二级分类");

                    // Registering the two link ids sends their taps to the item-child listener
                    // below instead of the row click.
                    helper.addOnClickListener(R.id.tv_classify_right_one);
                    helper.addOnClickListener(R.id.tv_classify_right_two);

                }
            };
            mRv.setHasFixedSize(false);
            mRv.setNestedScrollingEnabled(false);
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mRv.setLayoutManager(manager);
            mRv.setAdapter(adapter);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Row taps do nothing in management mode. In selection mode, a category with
                    // children opens the second-level screen in selection mode and this screen
                    // closes, so the new screen takes its place. A leaf category is posted as a
                    // CategoryLinkBean inside a MessageEvent named by mode; serviceType 2 gives
                    // "ADD_PRODUCT_OF_CATEGORY_SELECTED_2".
                    if (operationType == 1) {
                        if (list.get(position).getChildrenCategoryCount() > 0) {
                            Intent intent = new Intent(App.getContext(), ClassifyTwoActivity.class);
                            intent.putExtra("operationType", 1);
                            intent.putExtra("serviceType", serviceType);
                            intent.putExtra("outCategoryId", list.get(position).getCategoryId());
                            intent.putExtra("shopId", shopId);
                            startActivity(intent);
                            finish();
                        } else {
                            CategoryLinkBean categoryLinkBean = new CategoryLinkBean();
                            categoryLinkBean.setCategoryId(list.get(position).getCategoryId());
                            categoryLinkBean.setName(list.get(position).getName());
                            MessageEvent event = new MessageEvent("ADD_PRODUCT_OF_CATEGORY_SELECTED_" + serviceType);
                            event.setO(categoryLinkBean);
                            EventBus.getDefault().post(event);
                            finish();
                        }

                    }

                }
            });

            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // These links are visible only in management mode. The first opens the
                    // second-level list under this category for managing. The second opens the
                    // create screen for a child of this category, passing its id and name.
                    switch (view.getId()) {
                        case R.id.tv_classify_right_one:
                            Intent intent_two = new Intent(App.getContext(), ClassifyTwoActivity.class);
                            intent_two.putExtra("operationType", 0);
                            intent_two.putExtra("serviceType", serviceType);
                            intent_two.putExtra("outCategoryId", list.get(position).getCategoryId());
                            intent_two.putExtra("shopId", shopId);
                            startActivity(intent_two);
                            break;
                        case R.id.tv_classify_right_two:
                            Intent intent1 = new Intent(App.getContext(), ClassifyCreateActivity.class);
                            intent1.putExtra("shopId", shopId);
                            intent1.putExtra("operationType", 1);
                            intent1.putExtra("classifyLevel", 1);
                            intent1.putExtra("serviceType", serviceType);
                            intent1.putExtra("outCategoryId", list.get(position).getCategoryId());
                            intent1.putExtra("categoryName", list.get(position).getName());
                            startActivity(intent1);
                            break;
                    }
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取商家一级分类
     */
    public void getOneCategoryList() {

        // categoryType is serviceType as text, so 1 becomes "1" and an unset type becomes "-1". A
        // missing shopId goes into the map as null.
        HashMap<String, String> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("categoryType", serviceType + "");

        // The request runs on the io scheduler and results come back on the main thread, where
        // list and the views may be touched.
        APIRetrofit.getAPIService().getBossBuyOneCategoryList(RXRequest.getParams(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<OneClassifyBean>() {
                    @Override
                    public void onNext(OneClassifyBean oneClassifyBean) {

                        // Only success == 1 with non-null data replaces the rows. Any other
                        // response keeps the previous rows and shows the server message as a
                        // toast.
                        if (oneClassifyBean.getSuccess() == 1 && oneClassifyBean.getData() != null) {
                            list.clear();
                            list.addAll(oneClassifyBean.getData());
                            setAdapter();

                        } else {
                            ToastUtils.showShortToast("" + oneClassifyBean.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A failed request shows the exception message and leaves the current rows
                        // as they are.
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * 弹出商家服务模式popupwidow
     */
    public void showListDialog() {

        // The popup layout is inflated anew on each call. Each option dismisses the popup, sets
        // the title and serviceType (2 for scan-to-order, 1 for delivery/pickup) and reloads the
        // list for that mode.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_shop_service, null);
        TextView orderFoodDialogView = contentView.findViewById(R.id.tv_order_food);
        TextView takeOutFoodDialogView = contentView.findViewById(R.id.tv_take_out_food);

        orderFoodDialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mTvTitle.setText("扫码点餐");
                serviceType = 2;
                getOneCategoryList();

            }
        });

        takeOutFoodDialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mTvTitle.setText("配送自提");
                serviceType = 1;
                getOneCategoryList();

            }
        });

        // Full width and content height, shown at the bottom of the window that contains
        // mLlClassify.
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(contentView);
        popupWindow.showAtLocation(mLlClassify, Gravity.BOTTOM, 0, 0);
    }
}
