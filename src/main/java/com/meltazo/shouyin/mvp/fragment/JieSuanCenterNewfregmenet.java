/*
 * Shows settlement records for a date range, backed by a presenter: JieSuanCenterPresenter loads a
 * paged settlement list and the totals for that range, and answers through the JieSuanCenterView
 * callbacks. initData starts with the current month. The this-month and last-month tabs or a
 * date-picker activity change the range, and each change resets pager to 1 and reloads both the
 * list and the totals. Pull to refresh and load-more reload only the list. pager, beginTime and
 * endTime are shared by every request, and onGetJieSuanData uses pager to tell a first page from a
 * later one.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.activity.JieSuanRecordDetailActivity;
import com.meltazo.shouyin.mvp.activity.SettleTimeSelect;
import com.meltazo.shouyin.mvp.adpter.jieSuanAdpter;
import com.meltazo.shouyin.mvp.base.BaseFragment;
import com.meltazo.shouyin.mvp.new_activity.BalanceActivity;
import com.meltazo.shouyin.mvp.new_entity.IndirectCashEntity;
import com.meltazo.shouyin.mvp.new_entity.IndirectCashListEntity;
import com.meltazo.shouyin.mvp.presenter.JieSuanCenterPresenter;
import com.meltazo.shouyin.mvp.view.JieSuanCenterView;
import com.meltazo.shouyin.util.DayWeekMoonTImeUtil;
import com.meltazo.shouyin.util.JarvisButtonUtils;
import com.meltazo.shouyin.view.CustomWhiteRefreshHeader;
import com.meltazo.shouyin.view.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

// 结算中心
public class JieSuanCenterNewfregmenet extends BaseFragment<JieSuanCenterView, JieSuanCenterPresenter>
        implements JieSuanCenterView {


    @BindView(R.id.rb_thismonth)
    RadioButton rbThisMonth;
    @BindView(R.id.rb_lastmonth)
    RadioButton rbLastMonth;
    @BindView(R.id.lv_jiesuan_center)
    ListView lvJiesuanCenter;
    @BindView(R.id.srf_jiesuancenter)
    SmartRefreshLayout srfJiesuancenter;
    @BindView(R.id.tv_title)
    TextView tvTittle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.ll_totalmonth)
    LinearLayout ll_totalmonth;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_total)
    TextView tvMoneyTotal;
    @BindView(R.id.tv_shouxufei)
    TextView tvShouxufei;
    @BindView(R.id.tv_settle_date)
    TextView mTvSettleDate;
    Unbinder unbinder;

    private jieSuanAdpter jieSuanAdpter;
    LoadingDialog ld;

    /**
     * Set to 1 by the this-month tab and 2 by the last-month tab.
     */
    int type = 1;
    String beginTime;//开始时间
    String endTime;//结束时间
    /**
     * Sent to the time picker and replaced by the value it returns, which is 0 when the result
     * carries none.
     */
    int timeType = 0;//选择的时间类型

    /**
     * Page number, starting at 1. Load-more increments it, and every range change or refresh sets
     * it back to 1.
     */
    int pager = 1;
    Boolean hasMore = false; // 是否有更多数据
    /**
     * Once set, it stays true for the fragment's lifetime.
     */
    private boolean hadIntercept;
    private IndirectCashEntity indirectCashEntity;

    /**
     * Each call creates a new dialog and overwrites ld, so onCompleted closes only the latest one.
     */
    public void shouDialog() {
        ld = new LoadingDialog(getContext(), "加载中...");
        ld.show();
    }

    public static JieSuanCenterNewfregmenet newInstance() {
        Bundle args = new Bundle();
        JieSuanCenterNewfregmenet fragment = new JieSuanCenterNewfregmenet();
        fragment.setArguments(args);
        return fragment;
    }


    @OnClick({R.id.rb_thismonth, R.id.rb_lastmonth, R.id.btn_back, R.id.ll_totalmonth,R.id.tv_ok, R.id.ll_choose_date})
    public void OnviewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_totalmonth:
                // The detail screen gets tag 2 and the current range. "checked" is true for the
                // last-month tab and false for the this-month tab. It is absent when the range
                // came from the picker and neither tab is checked.
                Intent cashInten = new Intent(context, JieSuanRecordDetailActivity.class);
                cashInten.putExtra("tag", 2);
                cashInten.putExtra("beginTime", beginTime);
                cashInten.putExtra("endTime", endTime);
                if (rbLastMonth.isChecked()) {
                    cashInten.putExtra("checked", true);
                }
                if (rbThisMonth.isChecked()) {
                    cashInten.putExtra("checked", false);
                }
                context.startActivity(cashInten);
                break;
            case R.id.tv_ok:
                // 结算卡
                Intent inten = new Intent(context, BalanceActivity.class);
                context.startActivity(inten);
                break;
            case R.id.ll_choose_date:
                // The fast-double-click check is keyed by this view's id, so a second tap in quick
                // succession does not open a second picker.
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.ll_choose_date)) {
                    //弹出时间选择器
                    Intent intent = new Intent(App.getContext(), SettleTimeSelect.class);
                    intent.putExtra("timeType", timeType);
                    // The request code 10000 is the one onActivityResult checks for.
                    startActivityForResult(intent, 10000);
                }
                break;
            case R.id.rb_lastmonth:
                // Changing the tab restarts paging and reloads both the list and the totals for
                // the month that the tab names.
                pager = 1;
                type = 2;
                // substring(0, 10) keeps only the first ten characters of each time string the
                // util returns, and the same trimming is used for the this-month range and in
                // initData.
                beginTime = DayWeekMoonTImeUtil.getLastMoonBeginTime().substring(0, 10);
                endTime = DayWeekMoonTImeUtil.getLastMoonEndTime().substring(0, 10);
                mTvSettleDate.setText(beginTime + "至" + endTime);
                getPresenter().getJieSuanCenter(getContext(), pager, beginTime, endTime);
                getPresenter().getIndirectCash(getContext(), pager, beginTime, endTime);
                // The checked state is set by hand, so exactly one tab shows as selected after a
                // tab click.
                rbThisMonth.setChecked(false);
                rbLastMonth.setChecked(true);
                break;
            case R.id.rb_thismonth:
                pager = 1;
                type = 1;
                beginTime = DayWeekMoonTImeUtil.getThisMoonBeginTime().substring(0, 10);
                endTime = DayWeekMoonTImeUtil.getThisMoonEndTime().substring(0, 10);
                mTvSettleDate.setText(beginTime + "至" + endTime);
                getPresenter().getJieSuanCenter(getContext(), pager, beginTime, endTime);
                getPresenter().getIndirectCash(getContext(), pager, beginTime, endTime);
                rbThisMonth.setChecked(true);
                rbLastMonth.setChecked(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000) {
            // Only result code 4 applies a new range. Any other result, such as a cancelled
            // picker, leaves the current range and list untouched.
            if (resultCode == 4) {
                //起始时间
                beginTime = data.getStringExtra("begin_time");
                //结束时间
                endTime = data.getStringExtra("end_time");
                Log.i("结算时间", beginTime + "----" + endTime);
                String time = beginTime + "至" + endTime;

                mTvSettleDate.setText(time);

                timeType = data.getIntExtra("timeType", 0);
                pager = 1;
                // Both the list and the totals reload for the new range, starting again at page 1.
                getPresenter().getJieSuanCenter(getContext(), pager, beginTime, endTime);
                getPresenter().getIndirectCash(getContext(), pager, beginTime, endTime);
            }
        }
    }




    @Override
    public boolean onBackPressed() {
        // The first back press returns true and later presses return false. The flag is never
        // reset, so only one press is ever intercepted.
        if (!hadIntercept) {
            hadIntercept = true;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from BaseFragment's onCreateView and is then bound. The Unbinder is
        // released in onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public JieSuanCenterPresenter createPresenter() {
        return new JieSuanCenterPresenter(getApp());
    }

    @Override
    public void initUI() {
        tvTittle.setText("结算记录");
        tvOk.setVisibility(View.VISIBLE);
        tvOk.setText("结算卡");
        tvOk.setTextColor(context.getResources().getColor(R.color.common_blue_0090FF));
        jieSuanAdpter = new jieSuanAdpter(getActivity());
        lvJiesuanCenter.setAdapter(jieSuanAdpter);

        srfJiesuancenter.setRefreshHeader(new CustomWhiteRefreshHeader(getContext()));
        srfJiesuancenter.setRefreshFooter(new ClassicsFooter(getContext()));

        srfJiesuancenter.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is increased before the request. finishLoadmore runs right away
                // rather than when the data arrives.
                pager = pager + 1;
                getPresenter().getJieSuanCenter(getContext(), pager, beginTime, endTime);
                refreshlayout.finishLoadmore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh reloads page 1 of the list for the current range but does not request
                // the totals again.
                pager = 1;
                getPresenter().getJieSuanCenter(getContext(), pager, beginTime, endTime);
                refreshlayout.finishRefresh();
            }
        });

    }

    @Override
    public void initData() {
        pager = 1;
        beginTime = DayWeekMoonTImeUtil.getThisMoonBeginTime().substring(0, 10);
        endTime = DayWeekMoonTImeUtil.getThisMoonEndTime().substring(0, 10);
        String time = beginTime + "至" + endTime;
        mTvSettleDate.setText(time);
        getPresenter().getJieSuanCenter(getContext(), pager, beginTime, endTime);
        getPresenter().getIndirectCash(getContext(), pager, beginTime, endTime);
    }

    @Override
    public void showProgress() {
        shouDialog();
    }

    @Override
    public void onCompleted() {
        ld.close();
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * app结算记录
     */
    @Override
    public void onGetJieSuanData(IndirectCashListEntity entity) {

        List<IndirectCashListEntity.DataBean> settlementList = entity.getData();

        // On page 1, an empty result shows the empty view and hides the list; the adapter is not
        // updated, so it keeps its previous rows. A non-empty first page, and any later page, goes
        // to the adapter with the current pager.
        if (pager == 1) {
            if (settlementList.size() == 0) {
                empty_view.setVisibility(View.VISIBLE);
                lvJiesuanCenter.setVisibility(View.GONE);
            } else {
                lvJiesuanCenter.setVisibility(View.VISIBLE);
                empty_view.setVisibility(View.GONE);
                jieSuanAdpter.setdata(settlementList, pager);
            }
        } else {
            jieSuanAdpter.setdata(settlementList, pager);
        }
    }

    /**
     * 总的结算
     */
    @Override
    public void onGetIndirectCash(IndirectCashEntity entity) {
        indirectCashEntity = entity;
        // The totals row is hidden when orderMoney is exactly the string "0.00". While it is
        // hidden, its text views keep their previous values. Otherwise pay money, order money and
        // counter fee are shown as returned.
        if (entity.getData().getOrderMoney().equals("0.00")) {
            ll_totalmonth.setVisibility(View.GONE);
        } else {
            ll_totalmonth.setVisibility(View.VISIBLE);
            tvMoney.setText(entity.getData().getPayMoney());
            tvMoneyTotal.setText(entity.getData().getOrderMoney());
            tvShouxufei.setText(entity.getData().getCounterFee());

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public int getRootViewId() {
        // Layout for this screen, given to BaseFragment through getRootViewId; it holds every view
        // bound above.
        return R.layout.fragment_jiesuan;
    }
}
