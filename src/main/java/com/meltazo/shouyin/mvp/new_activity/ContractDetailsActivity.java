/*
 * Shows one contract's details for the contract number passed in the Intent and lets the user ask
 * for the discount to be returned. onCreate reads contractNo and mTitle and calls
 * getActivityBatchquery; on a success flag of 1 the response data goes into mQueryBean and setInit
 * fills the views from it, otherwise the screen closes with the server or network message. setInit
 * maps contract_status to two labels, masks the user id and draws progress toward the rule's
 * consumption target. The refund button, shown only when can_dispense is "True", calls
 * returnedPreferential, which closes the screen after a success.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BaseSmallActivity;
import com.meltazo.shouyin.mvp.new_entity.BaseBean;
import com.meltazo.shouyin.mvp.new_entity.ParticipationQueryBean;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.ToastUtils;
import com.ruffian.library.widget.RTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ContractDetailsActivity extends BaseSmallActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_name)
    TextView mTvActivityName;
    @BindView(R.id.tv_refund)
    RTextView mTvRefund;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_preferential)
    TextView mTvPreferential;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_due_to)
    TextView mTvDueTo;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.progress_consumption)
    ProgressBar mProgressConsumption;
    @BindView(R.id.tv_progress_consumption)
    TextView mTvProgressConsumption;
    @BindView(R.id.relative_progress_bar)
    RelativeLayout mRelativeProgressBar;
    @BindView(R.id.tv_state_preferential)
    TextView mTvStatePreferential;


    /**
     * Used both as the query key and, in setInit, as the source of the displayed start date.
     */
    private String contractNo;
    private String mTitle;
    /**
     * Null until getActivityBatchquery succeeds; setInit is only called after it is set.
     */
    private ParticipationQueryBean.DataBean mQueryBean;
    private String mState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mTvTitle is used right after super.onCreate, so this relies on the base class having
        // inflated and bound the views by then.
        super.onCreate(savedInstanceState);
        contractNo = getIntent().getStringExtra("contractNo");
        mTitle = getIntent().getStringExtra("mTitle");
        getActivityBatchquery();

        mTvTitle.setText(mTitle);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_details;
    }

    /**
     * 用户合同详情查询
     */
    public void getActivityBatchquery() {
        // Sends contract_no; on a failed flag or a network error the screen is closed through
        // AppManager before the message toast is shown.
        Map<String, String> mMap = new HashMap();
        mMap.put("contract_no", contractNo);
        APIRetrofit.getAPIService().ActivityParticipationQuery(RXRequest.getParams(mMap, ContractDetailsActivity.this))
                .subscribeOn(Schedulers.io())// 在子线程处理网络请求
                .observeOn(AndroidSchedulers.mainThread())//在主线程(UI)显示数据
                .subscribe(new BlockingBaseObserver<ParticipationQueryBean>() {
                    @Override
                    public void onNext(ParticipationQueryBean bean) {
                        if (bean.getSuccess() == 1) {
                            mQueryBean = bean.getData();
                            setInit();
                        } else {
                            AppManager.getAppManager(getApplicationContext()).finishActivity();
                            ToastUtils.showToast(ContractDetailsActivity.this, bean.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppManager.getAppManager(getApplicationContext()).finishActivity();
                        ToastUtils.showToast(ContractDetailsActivity.this, e.getMessage());
                    }
                });
    }

    public void setInit() {

        // contract_status must not be null, since every status check calls equals on mState.
        mState = mQueryBean.getContract_status();

        // 用户标识中间三分之一替换为星号
        String str =mQueryBean.getUser_id();
        // Worked example: an 11-character id gives x = 3 and y = 6, so characters 3 to 5 become
        // "***"; an id shorter than 3 gives x = 0 and nothing is masked.
        StringBuilder replace = new StringBuilder(str);
        int x = str.length() / 3;
        int y = x + x;
        int len = 0;
        String name = "";
        while (len < x) {
            name = name + "*";
            len++;
        }
        replace.replace(x, y, name);

        // Only the exact text "True" after trimming shows the refund button; otherwise it keeps
        // the layout's visibility. can_dispense must not be null because trim is called on it.
        if ("True".equals(mQueryBean.getCan_dispense().trim())) {
            mTvRefund.setVisibility(View.VISIBLE);
        }

        mTvPhone.setText(replace.toString());
        mTvActivityName.setText(mQueryBean.getActivity_name());

        // Three status groups map to the main label; a status outside all of them leaves mTvState
        // as the layout set it.
        if (mState.equals("ACT_EFFECTIVE") || mState.equals("ACT_PENDING_PAY") ||
                mState.equals("ACT_FINISH_NOT_EXPIRE")) {
            mTvState.setText("守约中");

        } else if (mState.equals("ACT_OVERDUE") || mState.equals("ACT_CANCELLED_PENDING_PAY")) {
            // Overdue and cancelled-awaiting-payment contracts turn the amount, count and discount
            // texts to color_6 and switch the bar to the red drawable.
            mTvState.setText("未守约");
            mTvState.setTextColor(getResources().getColor(R.color.color_6));
            mTvAmount.setTextColor(getResources().getColor(R.color.color_6));
            mTvNumber.setTextColor(getResources().getColor(R.color.color_6));
            mTvPreferential.setTextColor(getResources().getColor(R.color.color_6));

            mProgressConsumption.setProgressDrawable(getResources().getDrawable(R.drawable.property_star_red));
        } else if (mState.equals("E_UNFINISH_PAID") || mState.equals("E_FINISHED") || mState.equals("E_CANCELLED")) {
            mTvState.setText("已完成");
        }

        // Second, finer label with one text per status; an unmatched status leaves it unchanged.
        if (mState.equals("ACT_EFFECTIVE")) {
            mTvStatePreferential.setText("守约中");
        } else if (mState.equals("ACT_PENDING_PAY")) {
            mTvStatePreferential.setText("约定已到期，待退回优惠");
        } else if (mState.equals("ACT_FINISH_NOT_EXPIRE")) {
            mTvStatePreferential.setText("已守约");
        } else if (mState.equals("ACT_CANCELLED_PENDING_PAY")) {
            mTvStatePreferential.setText("用户取消合约等待支付");
        } else if (mState.equals("ACT_OVERDUE")) {
            mTvStatePreferential.setText("退回优惠已逾期，用户已进入关注名单");
        } else if (mState.equals("E_UNFINISH_PAID")) {
            mTvStatePreferential.setText("已退回优惠");
        } else if (mState.equals("E_FINISHED")) {
            mTvStatePreferential.setText("已守约");
        } else if (mState.equals("E_CANCELLED")) {
            mTvStatePreferential.setText("用户提前取消,已退回优惠");
        }

        mTvTitle.setText(mTitle);
        mTvOrder.setText(mQueryBean.getContract_no());
        mTvNumber.setText(mQueryBean.getConsumed_times());
        mTvAmount.setText(mQueryBean.getConsumed_amount());
        mTvPreferential.setText(mQueryBean.getDiscount_amount());

        // Keeps the first ten characters of the expiry time, so the value must have at least ten.
        mTvDueTo.setText(mQueryBean.getExpire_time().substring(0, 10));
        // Joins the first four, next two and next two characters of contractNo with hyphens;
        // contractNo needs at least eight characters.
        mTvTime.setText(contractNo.substring(0, 4) + "-" + contractNo.substring(4, 6) + "-" + contractNo.substring(6, 8));

        // Only CONSUME_TIMES and CONSUME_AMOUNT rules update the progress area; any other rule
        // type leaves it as laid out.
        if (mQueryBean.getRule_type().equals("CONSUME_TIMES")) {
            int ruleTimes = Integer.parseInt(mQueryBean.getRule_times());
            int consumedTimes = Integer.parseInt(mQueryBean.getConsumed_times());

            // Once the target is met the bar is set to 10 of 10, so it shows full whatever the
            // real counts are (rule 5, consumed 7 still fills it).
            if (ruleTimes <= consumedTimes) {
                mTvProgressConsumption.setText("您已经完成消费次数了");
                mProgressConsumption.setMax(10);
                mProgressConsumption.setProgress(10);
            } else {
                // Example: rule 5 and consumed 2 show 3 remaining, with the bar at 2 of 5. Both
                // counts must parse as integers.
                int consumedTimes1 = ruleTimes - consumedTimes;
                if (consumedTimes1 < 0) {
                    consumedTimes1 = 0;
                }

                mTvProgressConsumption.setText("还需要消费" + consumedTimes1 + "次");

                mProgressConsumption.setMax(ruleTimes);
                mProgressConsumption.setProgress(consumedTimes);
            }

        } else if (mQueryBean.getRule_type().equals("CONSUME_AMOUNT")) {
            // Amounts are scaled by 10000 so decimal values fit the integer progress bar. Example:
            // rule "50" and consumed "12.5" give 500000 and 125000, the remaining text shows
            // (500000 − 125000) / 10000 = 37.5, and the bar is set to 125000 of 500000; the int
            // casts drop any digits past the fourth decimal.
            double ruleAmount = Double.parseDouble(mQueryBean.getRule_amount()) * 10000;
            double consumedAmount = Double.parseDouble(mQueryBean.getConsumed_amount()) * 10000;

            if (ruleAmount <= consumedAmount) {
                mTvProgressConsumption.setText("您已经完成消费金额了");
                mProgressConsumption.setMax(10);
                mProgressConsumption.setProgress(10);
            } else {
                double consumed = (ruleAmount - consumedAmount) / 10000;
                mTvProgressConsumption.setText("还需要消费" + consumed + "元");
                mProgressConsumption.setMax((int) ruleAmount);
                mProgressConsumption.setProgress((int) consumedAmount);
            }
        }
    }

    /**
     * Back closes the screen through AppManager; the refund button is clickable only after setInit
     * has made it visible.
     */
    @OnClick({R.id.ll_back, R.id.tv_refund})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                AppManager.getAppManager(getApplicationContext()).finishActivity();
                break;
            case R.id.tv_refund:
                returnedPreferential();
                break;
        }
    }

    /**
     * 退回优惠
     */
    public void returnedPreferential() {
        // Sends contract_no to the cancel endpoint; a success shows the server's message and
        // closes the screen, while a failure or network error only shows the message and keeps the
        // screen open.
        Map<String, String> mMap = new HashMap();
        mMap.put("contract_no", contractNo);
        APIRetrofit.getAPIService().ActivityParticipationCancel(RXRequest.getParams(mMap, ContractDetailsActivity.this))
                .subscribeOn(Schedulers.io())// 在子线程处理网络请求
                .observeOn(AndroidSchedulers.mainThread())//在主线程(UI)显示数据
                .subscribe(new BlockingBaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean.getSuccess() == 1) {
                            ToastUtils.showToast(ContractDetailsActivity.this, bean.getErrMsg());
                            AppManager.getAppManager(getApplicationContext()).finishActivity();
                        } else {
                            ToastUtils.showToast(ContractDetailsActivity.this, bean.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(ContractDetailsActivity.this, e.getMessage());
                    }
                });
    }
}
