package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;

import com.google.gson.JsonParser;
import com.meltazo.shouyin.App;
import com.meltazo.shouyin.mvp.presenter.GiftManagerPresenter;
import com.meltazo.shouyin.mvp.view.IGiftManagerView;
import com.meltazo.shouyin.util.ToastUtils;

/**
 * 礼品中心: the members' gifts through GiftManagerPresenter (/member/getmembergiftlist/).
 */
public class GiftViewPageActivity extends PlainListActivity implements IGiftManagerView {

    private GiftManagerPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = new GiftManagerPresenter(App.getApp());
        presenter.attachView(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    String listTitle() {
        return "礼品中心";
    }

    @Override
    void load() {
        presenter.getGiftReportList(this, 1, 30, 0, "", 0);
    }

    @Override
    public void netUIGiftList(String result) {
        showRows(new JsonParser().parse(result));
    }

    @Override
    public void upDateState() {
        load();
    }

    @Override
    public void upDateUI() {
        load();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(this, "网络异常");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
