package com.meltazo.shouyin.mvp.view;

import com.meltazo.shouyin.entity.MemberGetChangeSetListEntity;
import com.meltazo.shouyin.mvp.base.BaseView;
import com.meltazo.shouyin.mvp.new_entity.SendMoneyEntity;

/**
 * What the presenter calls back on the member recharge settings screen.
 */
public interface IMemberRechargeChangeSetView extends BaseView {

    void onGetMemberRechargeChangeSet(MemberGetChangeSetListEntity entity);
    void onGetSendMoney(SendMoneyEntity entity);
}
