package com.meltazo.shouyin.mvp.new_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.ActivityBatchqueryBean;
import com.meltazo.shouyin.mvp.base.BaseFragment;
import com.meltazo.shouyin.mvp.presenter.AcYucunPresenter;
import com.meltazo.shouyin.mvp.view.AcYucunListView;
import com.meltazo.shouyin.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 免预存 (惠先享) contract activities (/huixianxiang/ActivityBatchquery/), with their rules and contract counts.
 * AcReListFragment switches the shown state with the EventBus strings "上线中"/"上线中_1" (online) and
 * "已下线_1" (offline).
 */
public class AcYuCunFragment extends BaseFragment<AcYucunListView, AcYucunPresenter> implements AcYucunListView {

    private ArrayAdapter<String> adapter;
    private boolean online = true;

    public static AcYuCunFragment newInstance() {
        return new AcYuCunFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_plain_list;
    }

    @Override
    public void initUI() {
    }

    @Override
    public void initData() {
    }

    @Override
    public AcYucunPresenter createPresenter() {
        return new AcYucunPresenter(getApp());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListView listView = view.findViewById(R.id.lv_fragment_list);
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setEmptyView(view.findViewById(R.id.tv_fragment_empty));
        load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStateChanged(String event) {
        if ("上线中".equals(event) || "上线中_1".equals(event)) {
            online = true;
        } else if ("已下线_1".equals(event)) {
            online = false;
        } else {
            return;
        }
        if (isVisible()) {
            load();
        }
    }

    private void load() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", "1");
        map.put("state", online ? "1" : "0");
        APIRetrofit.getAPIService().ActivityBatchquery(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getSuccess() != 1) {
                        ToastUtils.showToast(getContext(), entity.getErrMsg());
                        return;
                    }
                    adapter.clear();
                    for (ActivityBatchqueryBean.DataBean bean : entity.getData()) {
                        String rule = "CONSUME_TIMES".equals(bean.getRule_type()) ? "消费" + bean.getRule_times() + "次" : "消费满" + bean.getRule_amount() + "元";
                        adapter.add(bean.getActivity_name() + "  " + bean.getBrand_name()
                                + "\n" + bean.getStart_time() + " 至 " + bean.getEnd_time()
                                + "\n" + bean.getRule_period() + "天内" + rule + "，优惠" + bean.getRule_discount()
                                + "\n签约" + bean.getContract_count() + "  交易" + bean.getTrade_count() + "  履约中" + bean.getPromising_count()
                                + "  已完成" + bean.getFinished_count() + "  违约" + bean.getViolated_count());
                    }
                }, this::onError);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(getContext(), "网络异常");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
