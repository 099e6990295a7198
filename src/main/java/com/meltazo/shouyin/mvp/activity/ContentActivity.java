/*
 * Turns the host's fragment key into a fragment instance, and a null result makes the host close
 * the screen. Two fragments get their data through newInstance from the launching intent, and the
 * rest are created without arguments. The public getters read extras from getIntent() on every
 * call and return null when an extra is absent.
 */
package com.meltazo.shouyin.mvp.activity;

import androidx.fragment.app.Fragment;

import com.meltazo.shouyin.common.Constants;
import com.meltazo.shouyin.entity.OrderGetPosOrderLEntity;
import com.meltazo.shouyin.mvp.fragment.CalculatorFragment;
import com.meltazo.shouyin.mvp.fragment.HomeBillNewFragment;
import com.meltazo.shouyin.mvp.fragment.KouBeiHeXiaoFragment;
import com.meltazo.shouyin.mvp.fragment.MakeQrCodePayFragment;
import com.meltazo.shouyin.mvp.fragment.MemberRechargeFragment;
import com.meltazo.shouyin.mvp.fragment.NumberInputFragment;
import com.meltazo.shouyin.mvp.fragment.OrderDetailFragment;
import com.meltazo.shouyin.mvp.fragment.OrderRecordFragment;
import com.meltazo.shouyin.mvp.new_fragment.IntegralUseFragment;

/**
 * Hosts one fragment, chosen by the "key_fragment" extra (Constants): 1 calculator, 2 member
 * recharge, 3 refund keypad, 4 pay QR code, 6 order records, 7 order detail, 8 bill, 19 member
 * points, 21 Koubei write-off records. The getters hand the fragments the extras their callers
 * put.
 */
public class ContentActivity extends FragmentHostActivity {

    /**
     * The host calls this only when there is no saved state, so after a recreation the fragment
     * manager restores the existing fragment and this is not asked again.
     */
    @Override
    Fragment createFragment(int key) {
        switch (key) {
            case Constants.CALCULATOR_FRAGMENT:
                return new CalculatorFragment();
            case Constants.MEMBERRECHARGE_FRAGMENT:
                return new MemberRechargeFragment();
            case Constants.NUMBERINPUT_FRAGMENT:
                // Missing extras arrive as null. HandinputNumberActivity's "960" route, for
                // example, sets refund_order_id but not paymentchannelname, so the keypad gets a
                // null channel name.
                return NumberInputFragment.newInstance(getIntent().getStringExtra("refund_order_id"), getIntent().getStringExtra("paymentchannelname"));
            case Constants.MAKEQRCODEPAY_FRAGMENT:
                return MakeQrCodePayFragment.newInstance();
            case Constants.ORDER_RECORD_FRAGMENT:
                return OrderRecordFragment.newInstance();
            case Constants.ORDER_RECORD_DETAIL_FRAGMENT:
                // The list entry is cast from a Serializable extra. The success flag defaults to
                // false when the caller did not put it.
                return OrderDetailFragment.newInstance((OrderGetPosOrderLEntity.DataBean.ListBean) getIntent().getSerializableExtra(Constants.ORDERGETPOSORDERLENTITY_DETAIL),
                        getIntent().getBooleanExtra(Constants.IS_SUCCESS_ORDERDETAIL, false));
            case Constants.ORDER_HOME_BILL_FRAGMENT:
                return HomeBillNewFragment.newInstance();
            case Constants.HUIYUNJIFEN_CHONGZHIFRAGMENT:
                return new IntegralUseFragment();
            case Constants.KOUBEIHEXIAO:
                return new KouBeiHeXiaoFragment();
            // Any unmapped key, including the host's -1 for a missing extra, yields null, and
            // FragmentHostActivity then finishes.
            default:
                return null;
        }
    }

    public String getRealMoney() {
        return getIntent().getStringExtra("realMoney");
    }

    public String getBeizhu() {
        return getIntent().getStringExtra("beizhu");
    }

    public String getmPeriods() {
        return getIntent().getStringExtra("hua_bei_qi_shu");
    }

    public String getHuabeiChage() {
        return getIntent().getStringExtra("hua_bei_qi_charge");
    }

    /**
     * Returns the whole lookup result stored under ORDERGETPOSORDERLENTITY. The cast throws if
     * another Serializable type was put under that key.
     */
    public OrderGetPosOrderLEntity getOrderGetPosOrderLEntity() {
        return (OrderGetPosOrderLEntity) getIntent().getSerializableExtra(Constants.ORDERGETPOSORDERLENTITY);
    }

    /**
     * Returns a single list entry under a separate key from the full result above, so a caller
     * puts whichever form it holds.
     */
    public OrderGetPosOrderLEntity.DataBean.ListBean getOrderGetPosOrderLEntityListBean() {
        return (OrderGetPosOrderLEntity.DataBean.ListBean) getIntent().getSerializableExtra(Constants.ORDERGETPOSORDERLENTITY_list);
    }
}
