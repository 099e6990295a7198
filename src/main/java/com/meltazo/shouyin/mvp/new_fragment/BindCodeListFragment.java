/*
 * Shows a paged list of bound payment codes, fetched with BindQrcodeInfoList and shown through
 * ScanCodeListAdapter. initData registers for EventBus and calls initView, which sets up the
 * refresh header and footer, asks for page 1, and wires pull-to-refresh and load-more to the same
 * request. pager and isLoadMore carry paging state between those listeners, the response handler
 * and the error handler. A sticky EventGroup titled 收款码绑定 reloads page 1, and onDestroy
 * unregisters from EventBus.
 */
package com.meltazo.shouyin.mvp.new_fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BaseFragment;
import com.meltazo.shouyin.mvp.event.EventGroup;
import com.meltazo.shouyin.mvp.new_adapter.ScanCodeListAdapter;
import com.meltazo.shouyin.mvp.presenter.BindCodeListPresenter;
import com.meltazo.shouyin.mvp.view.IBindCodeListView;
import com.meltazo.shouyin.util.Tools;
import com.meltazo.shouyin.view.CustomGreyRefreshHeader;
import com.blankj.utilcode.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收款二维码中 收款码绑定 中的 二维码绑定信息列表页面
 */

public class BindCodeListFragment extends BaseFragment<IBindCodeListView, BindCodeListPresenter> implements IBindCodeListView {

    @BindView(R.id.rlv_code_list)
    RecyclerView rlvCodeList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_had_code)
    TextView tvHadCode;
    @BindView(R.id.empty_view)
    View empty_view;
    private ScanCodeListAdapter codeListAdapter;
    public static final String TAG = "ReceivableCodeFragment";
    /**
     * Last page number asked for by load-more; refresh and the EventGroup event reset it to 1.
     */
    private int pager = 1;
    /**
     * Set by load-more and cleared only by refresh and the EventGroup event, so an empty response
     * keeps showing the no-more-data toast until one of those runs.
     */
    private boolean isLoadMore = false;
    private TextView tvEmpty;


    @Override
    public BindCodeListPresenter createPresenter() {
        return new BindCodeListPresenter(getApp());
    }

    @Override
    public void initUI() {
    }

    @Override
    public void initData() {
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    private void initView() {
        //找到view
        tvEmpty = empty_view.findViewById(R.id.tv_empty);
        //刷新设置
        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(context));
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setEnableAutoLoadmore(true);
        //请求数据
        getBindQrcodeInfoList("1");
        //设置数据展示样式为列表
        rlvCodeList.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Both listeners wait 2000 ms before acting, and the header or footer is closed right
            // after the request is sent, not when its response arrives.
            refreshLayout.getLayout().postDelayed(() -> {
                //设置从第一页开始，查更新数据
                pager = 1;
                isLoadMore = false;
                getBindQrcodeInfoList("1");
                refreshLayout.finishRefresh();
                //重置没有更多数据的状态
                refreshLayout.setLoadmoreFinished(false);
            }, 2000);
        });

        //设置加载更多
        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                isLoadMore = true;
                // The page number advances before the request; a failed request steps it back.
                pager += 1;
                // For example, with pager at 2 this asks for "3"; if that request fails, the error
                // handler brings pager back to 2.
                String page = "" + pager;
                getBindQrcodeInfoList(page);
                refreshLayout.finishLoadmore();
            }, 2000);
        });

        //初始化适配器
        codeListAdapter = new ScanCodeListAdapter(context);
        rlvCodeList.setAdapter(codeListAdapter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销EventBus
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    /**
     * 获取绑定收款码列表数据
     */
    private void getBindQrcodeInfoList(String page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page);
        APIRetrofit.getAPIService().BindQrcodeInfoList(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // When Tools.isAvailable returns true the response is dropped and the view is
                    // left as it was.
                    if (Tools.isAvailable(entity)) return;
                    if (entity.getData().size() != 0) {
                        empty_view.setVisibility(View.GONE);
                        tvHadCode.setVisibility(View.VISIBLE);
                        // The page string sent in the request decides replace versus append.
                        if ("1".equals(page)) {
                            //刷新列表
                            codeListAdapter.refresh(entity.getData());
                        } else {
                            //加载更多
                            codeListAdapter.loadmore(entity.getData());
                        }
                    } else {
                        // An empty page after load-more only shows a toast and leaves the list as
                        // it is; an empty first load clears the adapter and shows the empty view
                        // with its text.
                        if (isLoadMore) {
                            ToastUtils.showShortToast("没有数据更多数据了");
                        } else {
                            codeListAdapter.refresh(entity.getData());
                            empty_view.setVisibility(View.VISIBLE);
                            tvHadCode.setVisibility(View.GONE);
                            tvEmpty.setText("暂未绑定收款码");
                        }
                    }
                }, throwable -> {
                    // pager never drops below 1 here, so a failed first page leaves it at 1.
                    if (pager > 1) {
                        pager -= 1;
                    }
                    ToastUtils.showShortToast("加载失败，请重试");
                });
    }


    //接收EventBus事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refresh(EventGroup eventGroup) {
        // The title must equal 收款码绑定 exactly; because the subscription is sticky, an event of this
        // title posted before registration is still delivered when the fragment registers and also
        // triggers a reload.
        if (eventGroup.getTitle().equals("收款码绑定")) {
            //重新请求数据，刷新数据列表
            pager = 1;
            isLoadMore = false;
            getBindQrcodeInfoList("1");
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_bindcodelist;
    }
}
