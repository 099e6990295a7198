/*
 * Shows red-packet activities in the list that AcStateListFragment provides. load() asks the
 * presenter for the online or offline entries. upDateUI turns each entry into a two-line text row,
 * and onCompleted re-enables the list once loading ends.
 */
package com.meltazo.shouyin.mvp.new_fragment;

import com.meltazo.shouyin.entity.ActivityEntity;
import com.meltazo.shouyin.mvp.presenter.RedPackagePresenter;
import com.meltazo.shouyin.mvp.view.IRedPackageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包 activities (/hongbao/gethongbaolist/, state 1 online, 0 offline).
 */
public class RedPackageFragment extends AcStateListFragment<IRedPackageView, RedPackagePresenter> implements IRedPackageView {

    public static RedPackageFragment newInstance() {
        return new RedPackageFragment();
    }

    @Override
    public RedPackagePresenter createPresenter() {
        return new RedPackagePresenter(getApp());
    }

    @Override
    void load() {
        // online comes from AcStateListFragment; true is sent as 1 and false as 0, and the last
        // argument is always 1 here.
        getPresenter().getHongBaoList(getContext(), online ? 1 : 0, 1);
    }

    @Override
    public void setEnabledRecycle(boolean enabled) {
        getView().setEnabled(enabled);
    }

    @Override
    public void upDateUI(List<ActivityEntity.DataBean> list) {
        List<String> rows = new ArrayList<>();
        for (ActivityEntity.DataBean bean : list) {
            // E.g. name "新春", count 10 and money 5 give "新春  10个 × 5元", followed on a second line
            // by the start and end times.
            rows.add(bean.getName() + "  " + bean.getCount() + "个 × " + bean.getMoney() + "元\n"
                    + bean.getStartTime() + " 至 " + bean.getEndTime());
        }
        showRows(rows);
    }

    @Override
    public void onCompleted() {
        setEnabledRecycle(true);
    }
}
