/*
 * Fills the shared state list with top-up activities: load asks the presenter with 1 for online or
 * 0 for offline, and the presenter's reply arrives in upDateUI.
 */
package com.meltazo.shouyin.mvp.new_fragment;

import com.meltazo.shouyin.entity.ActivityEntity;
import com.meltazo.shouyin.mvp.presenter.ActivityPresenter;
import com.meltazo.shouyin.mvp.view.IActivityView;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员充值送 activities (/member/GetMemberActivityList/, state 1 online, 0 offline).
 */
public class AcitivityFrament extends AcStateListFragment<IActivityView, ActivityPresenter> implements IActivityView {

    public static AcitivityFrament newInstance() {
        return new AcitivityFrament();
    }

    @Override
    public ActivityPresenter createPresenter() {
        return new ActivityPresenter(getApp());
    }

    @Override
    void load() {
        getPresenter().getActivityList(online ? 1 : 0, getContext());
    }

    @Override
    public void upDateUI(List<ActivityEntity.DataBean> list) {
        List<String> rows = new ArrayList<>();
        for (ActivityEntity.DataBean bean : list) {
            // For name "A", recharge 100 and send 20 the row reads "A  充100元送20元", followed by a
            // line with the start and end time.
            rows.add(bean.getName() + "  充" + bean.getRechargeMoney() + "元送" + bean.getSendMoney() + "元\n"
                    + bean.getStartTime() + " 至 " + bean.getEndTime());
        }
        showRows(rows);
    }
}
