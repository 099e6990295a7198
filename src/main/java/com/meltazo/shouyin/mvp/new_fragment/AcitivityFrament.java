package com.meltazo.shouyin.mvp.new_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.ActivityEntity;
import com.meltazo.shouyin.mvp.base.BaseFragment;
import com.meltazo.shouyin.mvp.presenter.ActivityPresenter;
import com.meltazo.shouyin.mvp.view.IActivityView;
import com.meltazo.shouyin.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Map;

/**
 * 会员充值送 activities (/member/GetMemberActivityList/, state 1 online, 0 offline).
 * AcReListFragment switches the shown state with the EventBus strings "上线中"/"上线中_1" (online) and
 * "已下线_1" (offline).
 */
public class AcitivityFrament extends BaseFragment<IActivityView, ActivityPresenter> implements IActivityView {

    private ArrayAdapter<String> adapter;
    private boolean online = true;

    public static AcitivityFrament newInstance() {
        return new AcitivityFrament();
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
    public ActivityPresenter createPresenter() {
        return new ActivityPresenter(getApp());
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
        getPresenter().getActivityList(online ? 1 : 0, getContext());
    }

    @Override
    public void upDateUI(List<ActivityEntity.DataBean> list) {
        showRows(list);
    }

    /** One row per activity, its fields as "name: value" lines. */
    private void showRows(List<?> list) {
        adapter.clear();
        for (JsonElement item : new Gson().toJsonTree(list).getAsJsonArray()) {
            StringBuilder row = new StringBuilder();
            for (Map.Entry<String, JsonElement> field : item.getAsJsonObject().entrySet()) {
                row.append(row.length() == 0 ? "" : "\n").append(field.getKey()).append(": ")
                        .append(field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : field.getValue().toString());
            }
            adapter.add(row.toString());
        }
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
