package com.meltazo.shouyin.mvp.new_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.base.BaseFragment;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.base.BaseView;
import com.meltazo.shouyin.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * A list of marketing activities of one kind (AcReListFragment's tabs), one row each, online or offline.
 * AcReListFragment switches the shown state with the EventBus strings "上线中"/"上线中_1" (online) and
 * "已下线_1" (offline).
 */
public abstract class AcStateListFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseFragment<V, P> {

    private ArrayAdapter<String> adapter;
    protected boolean online = true;

    /** Asks for the activities in the current state; the reply goes to showRows. */
    abstract void load();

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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListView listView = view.findViewById(R.id.lv_fragment_list);
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setEmptyView(view.findViewById(R.id.tv_fragment_empty));
    }

    /** Loads again on every return, so an activity created meanwhile is listed. */
    @Override
    public void onResume() {
        super.onResume();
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

    void showRows(List<String> rows) {
        adapter.clear();
        adapter.addAll(rows);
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
