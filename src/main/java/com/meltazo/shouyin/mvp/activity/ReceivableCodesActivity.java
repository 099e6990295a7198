/*
 * Shows the paged list of bound collection codes, with a toolbar text that opens
 * ReceivableCodeActivity and a button that opens the scanner to bind a new code. Every load goes
 * through getBindQrcodeInfoList, which runs at creation, on pull-to-refresh, on load-more and on a
 * sticky EventGroup event. pager and isLoadMore track the requested page and whether load-more
 * asked for it. Page "1" replaces the list and later pages append. A failed load-more moves pager
 * back, so the same page is requested again next time.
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
 * 收款码绑定
 */
public class ReceivableCodesActivity extends ToolbarBaseActivity {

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
    /**
     * Bound to the git_manager view; initView shows it and sets its label, and onClick opens
     * ReceivableCodeActivity when it is tapped.
     */
    @BindView(R.id.git_manager)
    TextView tvBindCode;
    private TextView tvEmpty;
    private int pager = 1;
    private boolean isLoadMore = false;

    private ScanCodeListAdapter codeListAdapter;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_receivables_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering delivers any stored sticky EventGroup before initView runs; its response is
        // posted to the main thread, so it is handled after onCreate has set the adapter and
        // tvEmpty.
        EventBus.getDefault().register(ReceivableCodesActivity.this);
        initView();
    }

    private void initView() {
        tvBindCode.setVisibility(View.VISIBLE);
        tvBindCode.setText("绑定收款码");
        tvEmpty = empty_view.findViewById(R.id.tv_empty);
        // Sets a custom grey header and a classic footer as the indicators for pull-to-refresh and
        // load-more.
        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableAutoLoadmore(true);

        getBindQrcodeInfoList("1");
        rlvCodeList.setLayoutManager(new LinearLayoutManager(ReceivableCodesActivity.this));
        // Both listeners wait 2000 ms, then finish the animation right after starting the request
        // instead of on its response.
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

    @OnClick({R.id.btn_scan_code, R.id.git_manager})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_scan_code:
                Intent intent = new Intent(ReceivableCodesActivity.this, NewScanningActivity.class);
                intent.putExtra("qrcode_caputer", Constants.SERVICE_BINGING_QR);
                intent.putExtra("bing_type", "code");
                startActivity(intent);
                // This screen stays open after launching the scanner, so returning from it comes
                // back here.
                break;
            case R.id.git_manager:
                startActivity(new Intent(this, ReceivableCodeActivity.class));
                break;
        }
    }

    /**
     * 已绑定收款码列表
     */
    private void getBindQrcodeInfoList(String page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page);
        APIRetrofit.getAPIService().BindQrcodeInfoList(RXRequest.getParams(map, ReceivableCodesActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bindQrcodeListEntity -> {
                    // When Tools.isAvailable reports true for the response, the view is left
                    // unchanged.
                    if (Tools.isAvailable(bindQrcodeListEntity)) {
                        return;
                    }
                    if (bindQrcodeListEntity.getData().size() != 0) {
                        empty_view.setVisibility(View.GONE);
                        tvHadCode.setVisibility(View.VISIBLE);
                        // Reads the requested page: page 1 replaces the list, others append.
                        if ("1".equals(page)) {
                            codeListAdapter.refresh(bindQrcodeListEntity.getData());
                        } else {
                            codeListAdapter.loadmore(bindQrcodeListEntity.getData());
                        }
                    } else {
                        // An empty page during load-more only shows a toast, while an empty first
                        // page shows the empty view.
                        if (isLoadMore) {
                            ToastUtils.showShortToast("没有数据更多数据了");
                        } else {
                            empty_view.setVisibility(View.VISIBLE);
                            tvHadCode.setVisibility(View.GONE);
                            tvEmpty.setText("暂未绑定收款码");
                        }
                    }
                }, e -> {
                    // Moves back only the page that this request raised. Example: pager is 3 and
                    // page "3" fails, so pager becomes 2 and the next load-more asks for "3"
                    // again. If a refresh has reset pager to 1 in the meantime, "3" does not equal
                    // "1" and pager stays at 1.
                    if (pager > 1 && page.equals(String.valueOf(pager))) {
                        --pager;
                    }
                    ToastUtils.showShortToast("加载失败，请重试");
                });

    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The toolbar title comes from a string resource, not from the literal used for the
        // toolbar text view.
        tvTitle.setText(getString(R.string.text_binding_receivable_code));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unregistering, no further EventGroup reaches refresh.
        EventBus.getDefault().unregister(ReceivableCodesActivity.this);
    }

}
