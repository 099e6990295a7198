/*
 * Shows a paginated list of order records filtered by shop, cashier, order type and state, pay
 * type and date range, and polls for new orders while it is open. Every list load calls the
 * presenter's getOrderRecord, and the answer arrives in onGetOrderRecord. A normal answer fills or
 * extends the adapter. A poll answer moves a time window and flashes a new-order tip. Filters
 * change through picker activities whose results reach onActivityResult, which reloads page 1.
 * Each answer re-arms MyHandler to poll again 10 seconds later, and the same handler hides the tip
 * 3 seconds after it appears.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.app.Activity;
import com.meltazo.shouyin.common.Constants;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.OrderGetPosOrderLEntity;
import com.meltazo.shouyin.mvp.activity.ContentActivity;
import com.meltazo.shouyin.mvp.activity.OrderInquire;
import com.meltazo.shouyin.mvp.activity.ParamSelecterActivity;
import com.meltazo.shouyin.mvp.adpter.TestCouponsListRecyclerViewAdapter;
import com.meltazo.shouyin.mvp.base.BaseFragment;
import com.meltazo.shouyin.mvp.event.EventGroup;
import com.meltazo.shouyin.mvp.new_activity.OrderStateFilterActivity;
import com.meltazo.shouyin.mvp.new_activity.PreAuthoOrderActivity;
import com.meltazo.shouyin.mvp.presenter.OrderRecordPresenter;
import com.meltazo.shouyin.mvp.view.IOrderRecordView;
import com.meltazo.shouyin.util.DayWeekMoonTImeUtil;
import com.meltazo.shouyin.util.GridDivider;
import com.meltazo.shouyin.view.CustomGreyRefreshHeader;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the view for OrderRecordPresenter and the owner of every filter value that is
 * passed back into each request.
 */
public class OrderRecordFragment extends BaseFragment<IOrderRecordView, OrderRecordPresenter> implements IOrderRecordView {

    public static final String TAG = "OrderRecordFragment";

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_order_record_check)
    TextView ivOrderRecordCheck;
    @BindView(R.id.rv_order_record)
    RecyclerView rvOrderRecord;
    Unbinder unbinder;
    @BindView(R.id.srl_order_record)
    SmartRefreshLayout mSwipeRefreshOrderRecord;
    @BindView(R.id.rl_all_shop)
    LinearLayout allshop;
    @BindView(R.id.rl_all_seller)
    LinearLayout allseller;
    @BindView(R.id.rl_all_state)
    LinearLayout allstate;
    @BindView(R.id.tv_shop)
    TextView shopName;
    @BindView(R.id.tv_seller)
    TextView sellerName;
    @BindView(R.id.tv_state)
    TextView stateName;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.tvOrderTip)
    TextView tvOrderTip;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.iv_sellername)
    ImageView ivSellername;
    private OrderRecordPresenter orderRecordPresenter;


    /**
     * Stays false until the first normal list answer arrives, so load-more cannot request page 2
     * before page 1 is in.
     */
    private boolean finish;
    private TestCouponsListRecyclerViewAdapter adapter;


    /**
     * One-based page of the list request; any refresh or filter change resets it to 1 and
     * load-more increments it.
     */
    private int page = 1;
    /**
     * "0" goes with the "全部…" labels, as onActivityResult shows when it resets sellerid to "0"
     * together with the "全部收银员" label.
     */
    private String shopid = "0";
    private String sellerid = "0";

    /**
     * Default date range for list requests, replaced by intent extras or by the OrderInquire
     * result (request 43).
     */
    private String begintime = DayWeekMoonTImeUtil.getLastMoonBeginTime();
    private String endtime = DayWeekMoonTImeUtil.getTodayEndTime();
    /**
     * Passed with every request; true only from initData until the first normal answer clears it,
     * unless the launching intent overrides it.
     */
    private Boolean firstin = false;
    private String userType;
    private String mshopname;
    private String msellername;
    private String mstatename;
    private String mPayType = "0";

    private Intent intent;

    private String orderType = "0";
    private String stateid = "0";
    /**
     * True when the last normal answer had at least one record; an empty page stops further
     * load-more requests.
     */
    private boolean hasMore;
    /**
     * Makes onBackPressed handle only the first back press; later presses fall through to the
     * default handling.
     */
    private boolean hadIntercept;
    /**
     * Bounds of the polling window in epoch millis; startTime and endTime are their formatted
     * forms and are sent only by polls.
     */
    private long startMills;
    private long endMills;
    private String startTime;
    private String endTime;
    private TextView tvEmpty;
    private boolean isFirst;
    /**
     * Message 0 triggers a poll, and any other message hides the new-order tip.
     */
    private MyHandler handler = new MyHandler(this);

    /**
     * Static and holding the fragment only weakly, so a delayed message left in the queue does not
     * keep a destroyed fragment reachable.
     */
    private static final class MyHandler extends Handler {

        private WeakReference<OrderRecordFragment> reference;

        public MyHandler(OrderRecordFragment fragment) {
            reference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // The fragment may already be collected when a delayed message fires; the message is
            // then dropped.
            OrderRecordFragment fragment = reference.get();
            if (fragment==null){
                return;
            }
            // Poll request: always page 1, with the polling window instead of begintime and
            // endtime, and a true final flag that sends the answer down the polling branch of
            // onGetOrderRecord.
            if (msg.what == 0) {
                 fragment.getPresenter().getOrderRecord(fragment.getContext(), 1, fragment.shopid, fragment.sellerid, fragment.stateid, fragment.orderType, fragment.firstin
                        ,fragment. startTime, fragment.endTime,fragment. mPayType,true);
            } else {
                // Null once ButterKnife has unbound the views, so a late hide message must not
                // touch it.
                if (fragment.tvOrderTip!=null){
                    fragment.tvOrderTip.setVisibility(View.GONE);
                }
            }
        }
    }

    public static OrderRecordFragment newInstance() {
        Bundle args = new Bundle();
        OrderRecordFragment fragment = new OrderRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guards against registering twice if the view is created again while the fragment
        // instance survives.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (mSwipeRefreshOrderRecord != null) {
            mSwipeRefreshOrderRecord.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Closes the refresh header at once instead of waiting for data, then reloads
                    // page 1 with the current filters.
                    page = 1;
                    refreshLayout.finishRefresh();
                    getPresenter().getOrderRecord(context, 1, shopid, sellerid, stateid, orderType, firstin, begintime,
                            endtime, mPayType,false);
                }
            });
        }

        // First polling window covers the 10 seconds after the view is created; for example,
        // created at 12:00:00, it is 12:00:00 to 12:00:10.
        startMills = System.currentTimeMillis();
        startTime = getTime(startMills);
        endMills = startMills + 10000l;
        endTime = getTime(endMills);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Triggers the refresh listener, so every return to this screen reloads page 1.
        mSwipeRefreshOrderRecord.autoRefresh();
    }

    @Override
    public boolean onBackPressed() {
        // First back press plays the exit animation and consumes the event; any later press
        // returns false.
        if (hadIntercept) {
            return false;
        } else {
            finishAndAnimExit();
            hadIntercept = true;
            return true;
        }
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {
        // Read first: the branches below depend on it.
        userType = Hawk.get("siteusertype");

        tvEmpty = empty_view.findViewById(R.id.tv_empty);

        // The user type decides which pickers stay open: "1" shows the stored shop and user name
        // and disables both pickers, "2" and "4" fix the shop only, and any other value leaves
        // every filter at "all".
        if (userType.equals("1")) {
            shopName.setText((CharSequence) Hawk.get("shopname"));
            sellerName.setText((CharSequence) Hawk.get("siteusername"));
            mstatename = "全部状态";
            ivShop.setVisibility(View.GONE);
            ivSellername.setVisibility(View.GONE);
            allshop.setClickable(false);
            allseller.setClickable(false);
            ivShop.setVisibility(View.GONE);
        } else if (userType.equals("2")) {
            shopName.setText((CharSequence) Hawk.get("shopname"));
            Log.e("OrderRecordFragment", "initData: " + mshopname);
            msellername = "全部收银员";
            mstatename = "全部状态";
            allshop.setClickable(false);
            ivShop.setVisibility(View.GONE);
        } else if (userType.equals("4")) {
            shopName.setText((CharSequence) Hawk.get("shopname"));
            mstatename = "全部状态";
            ivShop.setVisibility(View.GONE);
            allshop.setClickable(false);
            ivShop.setVisibility(View.GONE);
        } else {
            mshopname = "全部门店";
            msellername = "全部收银员";
            mstatename = "全部状态";
            ivShop.setVisibility(View.VISIBLE);
        }


        if (tvTitle != null) {
            tvTitle.setText(getResources().getString(R.string.text_dingdan_record));
        }
        adapter = new TestCouponsListRecyclerViewAdapter(getActivity());

        rvOrderRecord.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        rvOrderRecord.setLayoutManager(linearLayoutManager);
        //设置分割线
        rvOrderRecord.addItemDecoration(new GridDivider(getActivity(), 3, getResources().getColor(R.color.bg_ios)));


        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        //为列表添加Header
        rvOrderRecord.addItemDecoration(headersDecor);
        //Adapter更新时,刷新Header
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Sticky headers are cached by the decoration, so they must be rebuilt whenever
                // the adapter's data changes.
                headersDecor.invalidateHeaders();
            }
        });
        //为Header添加点击事件
        StickyRecyclerHeadersTouchListener rcListener = new StickyRecyclerHeadersTouchListener(rvOrderRecord, headersDecor);
        rcListener.setOnHeaderClickListener(new StickyRecyclerHeadersTouchListener.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(View header, int position, long headerId) {
            }
        });
        rvOrderRecord.addOnItemTouchListener(rcListener);

        // Opens a screen by paystate: 1 opens the detail page as a success, 4 to 8 open
        // PreAuthoOrderActivity in detail mode, and 2 or any other value opens the detail page as
        // not successful.
        adapter.setOnItemClickListener((view, bean) -> {
            if (bean.getPaystate() == 1) {
                toOrderDetailFragment(bean, true);
            } else if (bean.getPaystate() == 2) {
                toOrderDetailFragment(bean, false);
            } else if (bean.getPaystate() == 4 || bean.getPaystate() == 5 || bean.getPaystate() == 6 || bean.getPaystate() == 7 || bean.getPaystate() == 8) {
                Intent intent = new Intent(getContext(), PreAuthoOrderActivity.class);
                intent.putExtra("orderid", bean.getOrderid());
                intent.putExtra("tag", "detail");
                intent.putExtra("sourceType", 1);
                startActivity(intent);
            } else {
                toOrderDetailFragment(bean, false);
            }
        });

        mSwipeRefreshOrderRecord.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        mSwipeRefreshOrderRecord.setRefreshFooter(new ClassicsFooter(getContext()));
        // Closes the footer at once; the next page is requested only after a first page has
        // arrived and the last page was not empty.
        mSwipeRefreshOrderRecord.setOnLoadmoreListener(refreshLayout -> {
            refreshLayout.finishLoadmore();
            if (finish && hasMore) {
                page++;
                getPresenter().getOrderRecord(context, page, shopid, sellerid, stateid, orderType, firstin, begintime,
                        endtime, mPayType,false);
            }
        });
        // 这里设置第一次加载
        firstin = true;

        Intent intent = getIntent();
        // 带有 homebill 时使用传入的筛选条件
        String homebill = intent.getStringExtra("homebill");

        // When the launching intent carries "homebill", its shop, cashier, date range and state
        // replace the defaults before the first load.
        if (homebill != null) {

            shopid = intent.getStringExtra("shopid");
            sellerid = intent.getStringExtra("sellerid");

            begintime = intent.getStringExtra("begintime");
            endtime = intent.getStringExtra("endtime");

            stateid = intent.getStringExtra("stateid");
            // Only "2,7" and "0" get a label here; any other state id leaves the state label
            // unchanged.
            if (stateid.equals("2,7")) {
                stateName.setText("全部类型-退款");
            }
            if (stateid.equals("0")) {
                stateName.setText("全部类型-全部状态");
            }
            mshopname = intent.getStringExtra("shopname");
            Log.e("OrderRecordFragment", "initData:----- " + mshopname);
            msellername = intent.getStringExtra("sellername");
            if (!TextUtils.isEmpty(mshopname)) {
                shopName.setText(mshopname);
            }
            if (!TextUtils.isEmpty(msellername)) {
                sellerName.setText(msellername);
            }
            // The intent decides firstin here, and defaults to false, overriding the true set just
            // above.
            firstin = intent.getBooleanExtra("firstin", false);

        }
        // First load, page 1, using either the default or the intent-supplied filters.
        getPresenter().getOrderRecord(context, 1, shopid, sellerid, stateid, orderType, firstin, begintime,
                endtime, mPayType,false);
    }

    /**
     * Sticky, so an event posted before this fragment registered is still delivered when it
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getRefresh(EventGroup eventGroup) {
        // 收到退款事件时刷新列表
        if (eventGroup.getTitle().equals("退款")) {
            getPresenter().getOrderRecord(context, 1, shopid, sellerid, stateid, orderType, firstin, begintime,
                    endtime, mPayType,false);
        }
    }

    /**
     * Opens ContentActivity on the order-detail fragment, passing the whole record as a
     * Serializable together with the success flag.
     */
    private void toOrderDetailFragment(OrderGetPosOrderLEntity.DataBean.ListBean bean, boolean isSuccess) {
        Intent intentOrderDetail = new Intent(context, ContentActivity.class);
        Bundle bundleOrderDetail = new Bundle();
        bundleOrderDetail.putSerializable("OrderGetPosOrderLEntity_Detail", bean);
        intentOrderDetail.putExtras(bundleOrderDetail);
        intentOrderDetail.putExtra("is_success_orderdetail", isSuccess);
        intentOrderDetail.putExtra("key_fragment", Constants.ORDER_RECORD_DETAIL_FRAGMENT);
        intentOrderDetail.putExtra("tag", true);
        startActivity(intentOrderDetail);

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public OrderRecordPresenter createPresenter() {
        // Kept in a field as well as returned, although every call site here goes through
        // getPresenter().
        orderRecordPresenter = new OrderRecordPresenter(getApp());
        return orderRecordPresenter;
    }


    @Override
    public int getRootViewId() {
        return R.layout.fragment_order_record;
    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills every @BindView field and click handler; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which is why the handler checks tvOrderTip.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_back, R.id.iv_order_record_check, R.id.rl_all_shop, R.id.rl_all_seller, R.id.rl_all_state})
    public void onViewClicked(View view) {
        // One ParamSelecterActivity intent is created once and reused, so extras put by an earlier
        // click stay on it for later clicks.
        if (intent == null) {
            intent = new Intent(getContext(), ParamSelecterActivity.class);
        }
        switch (view.getId()) {
            case R.id.btn_back:
                finishAndAnimExit();
                break;
            case R.id.iv_order_record_check:
                Intent checkIntent = new Intent(getContext(), OrderInquire.class);
                // Request codes: 43 query options, 44 shop, 45 cashier, 56 order type and state.
                startActivityForResult(checkIntent, 43);
                break;
            case R.id.rl_all_shop://全部门店
                intent.putExtra("type", "shop");
                startActivityForResult(intent, 44);
                break;
            case R.id.rl_all_seller://全部收银员
                intent.putExtra("type", "seller");
                intent.putExtra("shopid", shopid);
                startActivityForResult(intent, 45);
                break;
            case R.id.rl_all_state:
                Intent orderStateIntent = new Intent(getContext(), OrderStateFilterActivity.class);
                startActivityForResult(orderStateIntent, 56);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 43, 44 and 45 only a non-null data intent is needed, and the result code is not
        // checked.
        if (requestCode == 44) {
            if (data != null) {
                mshopname = data.getStringExtra("shopname");
                shopid = data.getStringExtra("shopid");
                shopName.setText(mshopname);
                // A new shop resets the cashier to "all" ("0").
                msellername = "全部收银员";
                sellerid = "0";
                sellerName.setText(msellername);
            }

        } else if (requestCode == 45) {
            if (data != null) {
                msellername = data.getStringExtra("sellername");
                sellerid = data.getStringExtra("sellerid");
                sellerName.setText(msellername);
            }
        } else if (requestCode == 43) {//查询
            if (data != null) {
                mPayType = data.getStringExtra("paytype");
                begintime = data.getStringExtra("startDate");
                endtime = data.getStringExtra("enddate");
            }
        } else if (null != data && requestCode == 56 && resultCode == Activity.RESULT_OK) {
            orderType = data.getStringExtra("order_type");
            stateid = data.getStringExtra("order_state");
            String stateId_order = data.getStringExtra("order_type_name");
            String order_state_name = data.getStringExtra("order_state_name");
            stateName.setText(stateId_order + "-" + order_state_name);
        }
        // Runs for every result, including a null data intent or an unknown code, so page 1 always
        // reloads with whatever filters are current.
        page = 1;
        getPresenter().getOrderRecord(context, 1, shopid, sellerid, stateid, orderType, firstin, begintime,
                endtime, mPayType,false);
    }


    @Override
    public void onGetOrderRecord(OrderGetPosOrderLEntity orderRecord, boolean isPerMin) {
        // Poll answer. If it has records, the window moves forward and the tip shows; if it is
        // empty, the start stays and the end grows. Example: the window 0–10 s with no orders
        // becomes 0–20 s, and a later hit moves it to 20–30 s.
        if (isPerMin) {
            if (orderRecord.getData() != null && orderRecord.getData().size() != 0) {
                startMills = endMills;
                endMills += 10000l;
                startTime = getTime(startMills);
                // 这里提示有新的订单
                tvOrderTip.setVisibility(View.VISIBLE);
                // Message 1 hides the tip 3 seconds after it is shown.
                handler.sendEmptyMessageDelayed(1, 3000);
            } else {
                // Recomputing from the unchanged startMills keeps the same start string, so an
                // empty poll only widens the window.
                startTime = getTime(startMills);
                endMills += 10000l;
            }
            endTime = getTime(endMills);
        } else {
            // hasMore depends only on whether this page was empty, not on a total count.
            if (orderRecord.getData().size() > 0) {
                hasMore = true;
            } else {
                hasMore = false;
            }

            // Page 1 replaces the adapter data and switches between the list and the empty view;
            // later pages are appended.
            if (page == 1) {
                if (orderRecord.getData().size() > 0) {
                    rvOrderRecord.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.GONE);
                    adapter.setDatas(hasMore, orderRecord);
                } else {
                    rvOrderRecord.setVisibility(View.GONE);
                    empty_view.setVisibility(View.VISIBLE);
                    tvEmpty.setText("暂无相关记录");
                    adapter.setDatas(hasMore, orderRecord);
                }

            } else {
                adapter.loardDatas(hasMore, orderRecord);
            }

            // After any normal answer, firstin is cleared and load-more is allowed.
            firstin = false;
            finish = true;
        }
        // Keeps a single pending poll: any queued poll is dropped before a new one is scheduled 10
        // seconds out, and this happens after both poll and list answers.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 10000l);
    }

    private String getTime(long currentTimeMillis) {
        // Uses the device's default time zone; a new formatter on each call means no
        // SimpleDateFormat instance is shared.
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(currentTimeMillis);
        return dataFormat.format(date);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy, matching the registration done in onViewCreated.
        EventBus.getDefault().unregister(this);
    }

    private void finishAndAnimExit() {
        // Assumes context is an Activity; the cast is needed to set the exit transition after
        // finishing.
        finish();
        ((Activity) context).overridePendingTransition(R.anim.anim_exit, R.anim.from_left_toright);
    }
}
