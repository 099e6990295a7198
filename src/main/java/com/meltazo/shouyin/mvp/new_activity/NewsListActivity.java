/*
 * Shows the site user's paged message notifications and opens a matching detail screen when one is
 * tapped. Paging is held in start (offset) and size (page length), and every fetch runs
 * getNewList, whose result goes to upDateUI. onResume and pull-to-refresh reset start to 0 and
 * clear mList before fetching, while load-more advances start by size and appends. mList is the
 * same list instance the adapter was built with, so it is only cleared or appended to, never
 * replaced. Each fetch opens a fresh LoadingDialog in ld, and every result callback closes it.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import com.meltazo.shouyin.common.Constants;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.activity.ContentActivity;
import com.meltazo.shouyin.mvp.activity.MemberPayStateActivity;
import com.meltazo.shouyin.mvp.adpter.NewListAdapter;
import com.meltazo.shouyin.mvp.base.BaseFragment;
import com.meltazo.shouyin.mvp.base.ToolbarBaseActivity;
import com.meltazo.shouyin.mvp.interfaces.BackHandledInterface;
import com.meltazo.shouyin.mvp.new_entity.IntegralRecordEntity;
import com.meltazo.shouyin.mvp.new_entity.NewsNotifyEntity;
import com.meltazo.shouyin.util.SpaceItemmDecoration;
import com.meltazo.shouyin.util.Tools;
import com.meltazo.shouyin.view.CustomGreyRefreshHeader;
import com.meltazo.shouyin.view.LoadingDialog;
import com.blankj.utilcode.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Retrofit;

public class NewsListActivity extends ToolbarBaseActivity implements BackHandledInterface {
    private static Retrofit sRetrofit;
    @BindView(R.id.smartrf)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.smartrecycle)
    RecyclerView recyclerView;
    int start = 0;
    int size = 10;
    List<NewsNotifyEntity.DataBean> mList = new ArrayList<>();
    /**
     * Holds the notification-list subscriptions so onDestroy can dispose them and no callback
     * touches the views after the screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    NewListAdapter newListAdapter;
    LoadingDialog ld;
    @BindView(R.id.empty_view)
    View empty_view;
    /**
     * Expects msg.obj to be a NewsNotifyEntity and ld to have been set by showDialog before a
     * message arrives; it then renders the entity the same way the network callback does.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ld.close();
            upDateUI((NewsNotifyEntity) msg.obj);
        }
    };

    /**
     * onResume runs after onCreate, so initDatas has already built newListAdapter; resetting start
     * and clearing mList here makes every return to the screen, including the first, reload page
     * one from scratch.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //刷新重加载数据
        start = 0;
        size = 10;
        mList.clear();
        recyclerView.setAdapter(newListAdapter);
        getNewList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initDatas();
    }

    @Override
    protected void onDestroy() {
        // Clearing before super disposes any in-flight getNewList request, so its subscriber is
        // never called afterwards.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {

    }

    @Override
    public void popBackSelectedFragment(BaseFragment selectedFragment) {

    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_new_list;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText("消息通知");

    }

    /**
     * Builds the adapter over mList and wires refresh, load-more and item clicks; it must run
     * before the first getNewList, whose callbacks notify newListAdapter.
     */
    private void initDatas() {
        newListAdapter = new NewListAdapter(mList, NewsListActivity.this);
        smartRefreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(this));

        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        recyclerView.addItemDecoration(new SpaceItemmDecoration(15));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(newListAdapter);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Moves the offset forward one page, e.g. start 0 becomes 10 with size 10; if that
                // fetch fails, getNewList's error path moves it back.
                start += size;
                getNewList();
                // The footer is closed at once rather than when the response arrives; the loading
                // dialog covers the wait.
                refreshlayout.finishLoadmore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting start to 0 makes upDateUI treat the response as a first page, so an
                // empty result shows empty_view.
                start = 0;
                mList.clear();
                getNewList();
                refreshlayout.finishRefresh();
            }
        });
        newListAdapter.setOnItemClickListener(new NewListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The notification type string picks the screen; a type not listed here does
                // nothing on tap.
                switch (mList.get(position).getType()) {
                    case "AlipayReceive":
                    case "WechatReceive":
                    case "UnionPayReceive":
                    case "CashReceive":
                    case "OtherReceive":
                        // Receive types open order detail with the success flag true, refund types
                        // below pass false.
                        toOrderDetailFragment(mList.get(position), true);
                        break;
                    case "AlipayRefund":
                    case "WechatRefund":
                    case "UnionPayRefund":
                    case "OtherRefund":
                        toOrderDetailFragment(mList.get(position), false);
                        break;
                    // Deposit notifications open the pre-authorization screen in detail mode,
                    // keyed by the transaction id.
                    case "DepositReverse":
                    case "DepositMicropay":
                    case "DepositRefund":
                    case "DepositConsume":
                        Intent intent = new Intent(NewsListActivity.this, PreAuthoOrderActivity.class);
                        intent.putExtra("orderid", mList.get(position).getTransactionId());
                        intent.putExtra("tag", "detail");
                        intent.putExtra("sourceType", 1);
                        startActivity(intent);

                        break;
                    case "Topup":
                    case "Consumption":
                        Intent intent1 = new Intent(NewsListActivity.this, MemberPayStateActivity.class);
                        intent1.putExtra("orderid", mList.get(position).getTransactionId());
                        intent1.putExtra("tag", "congzhi");
                        intent1.putExtra("isfinish", true);
                        startActivity(intent1);
                        break;
                    // Integral notifications first load the integral record by transaction id and
                    // only then open the detail screen.
                    case "IntegralTopUp":
                    case "IntegralConsumption":
                        getIntegralList(position);
                        break;
                }
            }
        });
    }

    /**
     * 获取消息推送列表的接口
     */
    public void getNewList() {
        // Sends size and start as string parameters; the user segment of the URL comes from the
        // "siteuserid" value stored in Hawk.
        showDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("size", size + "");
        map.put("start", start + "");
        String url = "http://message.notify-service.example/api/v1/notify/notify/" + Hawk.get("siteuserid");
        disposables.add(APIRetrofit.getMessageAPIService().getNewsList(url, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    ld.close();
                    upDateUI(entity);
                }, throwable -> {
                    ld.close();
                    // A failed later page rolls the offset back so the next load-more asks for the
                    // same page again, e.g. a failure at start 20 leaves 10, and the next
                    // load-more requests 20 again.
                    if (start > 0) {
                        start -= size;
                    } else {
                        // On a failed first page mList has already been cleared, so notifying the
                        // adapter makes the list show empty instead of stale rows.
                        newListAdapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * Opens the order record detail fragment inside ContentActivity; flag is passed as
     * is_success_orderdetail, true for receipts and false for refunds.
     */
    private void toOrderDetailFragment(NewsNotifyEntity.DataBean entity, boolean flag) {
        Intent intent = new Intent(this, ContentActivity.class);
        intent.putExtra("orderid", entity.getTransactionId());
        intent.putExtra("is_success_orderdetail", flag);
        intent.putExtra("key_fragment", Constants.ORDER_RECORD_DETAIL_FRAGMENT);
        intent.putExtra("tag", false);
        startActivity(intent);
    }

    /**
     * 积分充值列表查询详情
     *
     * @param position
     */
    private void getIntegralList(int position) {
        // This request is not added to disposables, so onDestroy does not cancel it.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("id", mList.get(position).getTransactionId());
        showDialog();
        APIRetrofit.getAPIService().getIntegralRecord(RXRequest.getParams(maps, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IntegralRecordEntity>() {
                    @Override
                    public void onNext(IntegralRecordEntity entity) {
                        ld.close();
                        // When Tools.isAvailable reports true for the entity, only its error
                        // message is shown and no screen opens.
                        if (Tools.isAvailable(entity)) {
                            ToastUtils.showShortToast(entity.getErrMsg());
                            return;
                        }
                        if (entity.getSuccess() == 1) {
                            Intent intent = new Intent(NewsListActivity.this, IntegralDetailsActivity.class);
                            intent.putExtra("tag", "jifen");
                            // Only the first record of data is passed on, so success requires a
                            // non-empty data list whose first element is Serializable.
                            intent.putExtra("IntegralDetails", (Serializable) entity.getData().get(0));
                            startActivity(intent);
                        } else {
                            ToastUtils.showShortToast("" + entity.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast("网络请求失败");
                        ld.close();
                    }
                });
    }


    /**
     * Creates a new dialog on every call and overwrites ld, so the callbacks close the dialog of
     * the most recent request.
     */
    public void showDialog() {
        ld = new LoadingDialog(this, "加载中...");
        ld.show();
    }


    /**
     * Only a first page (start 0) switches between the empty view and the list; later pages are
     * appended as they come, e.g. an empty page at start 10 adds nothing and leaves the visible
     * list unchanged.
     */
    public void upDateUI(NewsNotifyEntity entity) {
        if (start == 0) {
            if (entity.getData().size() == 0) {
                empty_view.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

            } else {
                empty_view.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                mList.addAll(entity.getData());
                newListAdapter.notifyDataSetChanged();
            }
        } else {
            mList.addAll(entity.getData());
            newListAdapter.notifyDataSetChanged();
        }
    }
}
