/*
 * Shows today's new-member count and the total member count, and opens the member screen from a
 * "more" icon. initData asks the presenter for the member report. The presenter answers through
 * onGetMemberReport, which stores the entity and fills both text views, showing "9999+" for any
 * count above 9999. onCreateView binds the views with ButterKnife and onDestroyView releases them
 * through the stored Unbinder.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.MemberReportDetailEntity;
import com.meltazo.shouyin.mvp.activity.MemberActivity;
import com.meltazo.shouyin.mvp.base.BaseFragment;
import com.meltazo.shouyin.mvp.presenter.MemberReportDetailPresenter;
import com.meltazo.shouyin.mvp.view.IMemberReportDetailView;

public class CheckBillfragment extends BaseFragment<IMemberReportDetailView,MemberReportDetailPresenter>implements IMemberReportDetailView{
    private boolean hadIntercept;

    /**
     * Creates the fragment with an empty argument Bundle. Nothing in this class reads arguments
     * back.
     */
    public static CheckBillfragment getInstance() {
        Bundle args = new Bundle();
        CheckBillfragment checkBillfragment = new CheckBillfragment();
        checkBillfragment.setArguments(args);
        return checkBillfragment;
    }

    @BindView(R.id.tv_today_add_huiyuan)
    TextView tvTodayAddHuiyuan;
    @BindView(R.id.tv_total_huiyuan)
    TextView tvTotalHuiyuan;
    @BindView(R.id.iv_to_more)
    ImageView ivToMore;
    /**
     * Keeps the most recent report passed to onGetMemberReport and is replaced on each call.
     */
    private MemberReportDetailEntity memberReportDetailEntity;
    private Unbinder unbinder;


    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void showProgress() {

    }




    @Override
    public void onGetMemberReport(MemberReportDetailEntity result) {
        memberReportDetailEntity = result;
        // Skips the update when the views are already unbound or the report has no data. With the
        // non-short-circuit &, result.getData() is evaluated even when the view is null, so result
        // itself must be non-null.
        if ((tvTodayAddHuiyuan != null) & (result.getData() != null)) {
            //当日会员数量
            int todayCount = result.getData().getTodayCount();
            // Example: a count of 12345 shows "9999+", while 42 shows "42".
            if (todayCount > 9999) {
                tvTodayAddHuiyuan.setText("9999+");
            } else {
                tvTodayAddHuiyuan.setText(String.valueOf(todayCount));
            }
            //总会员数量
            int totalCount = result.getData().getTotalCount();
            if (totalCount > 9999) {
                tvTotalHuiyuan.setText("9999+");
            } else {
                // The total goes through the text_member_splace format string with the count as
                // its argument, while today's count is shown as a bare number.
                tvTotalHuiyuan.setText(String.format(getResources().getString(R.string.text_member_splace), totalCount));
            }
        }
    }

    @Override
    public MemberReportDetailPresenter createPresenter() {
        return new MemberReportDetailPresenter(getApp());
    }


    @Override
    public int getRootViewId() {
        return R.layout.checkbillfragment;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {
        // Only starts the load. The view text changes later, when the presenter calls
        // onGetMemberReport.
        getPresenter().getMemberReportDetail(getActivity());
    }



    @Override
    public boolean onBackPressed() {
        // Returning false leaves back-press handling to the caller instead of consuming it here.
        return false;
    }

    @OnClick(R.id.iv_to_more)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), MemberActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release exactly this binding.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the parent's teardown. Because it clears the view fields, a late
        // onGetMemberReport finds tvTodayAddHuiyuan null and skips the update.
        unbinder.unbind();
    }




}
