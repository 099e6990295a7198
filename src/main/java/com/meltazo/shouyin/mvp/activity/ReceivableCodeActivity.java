/*
 * Shows a paged list of bound collection codes from the BindQrcodeInfoList service, with a button
 * that opens the scanner to bind another code. Every load goes through getBindQrcodeInfoList,
 * which runs at creation, on pull-to-refresh, on load-more and on a sticky EventGroup event. pager
 * and isLoadMore record which page was asked for and whether load-more asked for it. Page "1"
 * replaces the adapter's list and later pages append. Requests are kept in compositeDisposable and
 * cleared in onDestroy, which also unregisters from EventBus.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import com.meltazo.shouyin.common.Constants;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.ToolbarBaseActivity;
import com.meltazo.shouyin.mvp.event.EventGroup;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;
import com.meltazo.shouyin.mvp.new_adapter.ScanCodeListAdapter;
import com.meltazo.shouyin.util.Tools;
import com.blankj.utilcode.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收款码绑定
 */
public class ReceivableCodeActivity extends ToolbarBaseActivity {

    public static final String TAG = "ReceivableCodeActivity";

    @BindView(R.id.btn_scan_code)
    Button btnScanCode;
    @BindView(R.id.rlv_code_list)
    RecyclerView rlvCodeList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_had_code)
    TextView tvHadCode;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private TextView tvEmpty;
    /**
     * The 1-based page counter: refresh and the event set it back to 1, and load-more raises it.
     */
    private int pager = 1;
    /**
     * Decides what an empty response means: when true a "no more" toast appears, when false the
     * empty view is shown.
     */
    private boolean isLoadMore = false;

    private ScanCodeListAdapter codeListAdapter;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_receivable_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering delivers any stored sticky EventGroup at once, before initView runs; the
        // request it starts answers later on the main thread, after onCreate has created the
        // adapter and tvEmpty.
        EventBus.getDefault().register(ReceivableCodeActivity.this);
        initView();
    }

    private void initView() {
        tvTitle.setText("绑定收款码");
        tvEmpty = empty_view.findViewById(R.id.tv_empty);
        refreshLayout.setEnableAutoLoadmore(true);

        // The first page is requested before the adapter is attached; its response is posted to
        // the main thread, so it arrives after this method has set the adapter.
        getBindQrcodeInfoList("1");
        rlvCodeList.setLayoutManager(new LinearLayoutManager(ReceivableCodeActivity.this));
        // Both listeners wait 2000 ms, then end the refresh or load-more animation right after
        // starting the request, not when the response arrives.
        refreshLayout.setOnRefreshListener(refreshlayout -> refreshlayout.getLayout().postDelayed(()
                -> {
            pager = 1;
            isLoadMore = false;
            getBindQrcodeInfoList("1");
            refreshlayout.finishRefresh();
            refreshlayout.setLoadmoreFinished(false);
        }, 2000));
        refreshLayout.setOnLoadmoreListener(refreshlayout -> refreshlayout.getLayout().postDelayed(()
                -> {
            isLoadMore = true;
            // Example: after the first page pager is 1; one load-more makes it 2 and requests "2",
            // which the subscriber appends.
            ++pager;
            getBindQrcodeInfoList(pager + "");
            refreshlayout.finishLoadmore();
        }, 2000));
        codeListAdapter = new ScanCodeListAdapter(this);
        rlvCodeList.setAdapter(codeListAdapter);

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refresh(EventGroup eventGroup) {
        if (eventGroup.getTitle().equals("收款码绑定")) {
            pager = 1;
            isLoadMore = false;
            getBindQrcodeInfoList("1");
        }
    }

    @OnClick({R.id.btn_scan_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_scan_code:
                Intent intent = new Intent(ReceivableCodeActivity.this, NewScanningActivity.class);
                intent.putExtra("qrcode_caputer", Constants.SERVICE_BINGING_QR);
                intent.putExtra("bing_type", "code");
                startActivity(intent);
                // The activity closes after launching the scanner, so it does not stay in the back
                // stack behind it.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 已绑定收款码列表
     */
    private void getBindQrcodeInfoList(String page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page);
        // The subscription is added to compositeDisposable so onDestroy can cancel it. A failure
        // only shows a toast and leaves pager at the value load-more already raised it to.
        compositeDisposable.add(APIRetrofit.getAPIService().BindQrcodeInfoList(RXRequest.getParams(map, ReceivableCodeActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bindQrcodeListEntity -> {
                    // When Tools.isAvailable reports true for the response, nothing on screen
                    // changes.
                    if (Tools.isAvailable(bindQrcodeListEntity)) {
                        return;
                    }
                    if (bindQrcodeListEntity.getData().size() != 0) {
                        empty_view.setVisibility(View.GONE);
                        tvHadCode.setVisibility(View.VISIBLE);
                        // Reads the page that was requested: page 1 replaces the list, any
                        // other page appends.
                        if ("1".equals(page)) {
                            codeListAdapter.refresh(bindQrcodeListEntity.getData());
                        } else {
                            codeListAdapter.loadmore(bindQrcodeListEntity.getData());
                        }
                    } else {
                        // Example: if page 3 comes back empty while isLoadMore is true, only a
                        // toast appears and the rows already loaded stay.
                        if (isLoadMore) {
                            ToastUtils.showShortToast("没有数据更多数据了");
                        } else {
                            empty_view.setVisibility(View.VISIBLE);
                            tvHadCode.setVisibility(View.GONE);
                            tvEmpty.setText("暂未绑定收款码");
                        }
                    }
                }, e -> ToastUtils.showShortToast("加载失败")));

    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText("绑定收款码");
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes pending requests so their callbacks do not reach views after
        // destruction.
        compositeDisposable.clear();
        super.onDestroy();
        EventBus.getDefault().unregister(ReceivableCodeActivity.this);
    }

}
