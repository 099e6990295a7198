/*
 * Shows the member center screen: it binds views with ButterKnife, opens a loading dialog when its
 * view is created, and asks MemberReportDetailPresenter for the member report on every resume. The
 * presenter reports back through IMemberReportDetailView. onGetMemberReport fills the two count
 * labels, and showProgress, onCompleted and onError open or close the LoadingDialog shared through
 * ld. Taps on the menu rows reach onViewClicked, which checks for a double click, logs an
 * analytics event and starts the matching activity. The binder kept in unbinder is released in
 * onDestroyView.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.MemberReportDetailEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.activity.ActivityChart;
import com.meltazo.shouyin.mvp.activity.ExtendCodeActivity;
import com.meltazo.shouyin.mvp.activity.MemberListnNewActivity;
import com.meltazo.shouyin.mvp.activity.TransactionRecordActivity;
import com.meltazo.shouyin.mvp.base.BaseFragment;
import com.meltazo.shouyin.mvp.new_activity.AcReViewPagerActivity;
import com.meltazo.shouyin.mvp.new_activity.GiftViewPageActivity;
import com.meltazo.shouyin.mvp.new_activity.IntegralRecordActivity;
import com.meltazo.shouyin.mvp.presenter.MemberReportDetailPresenter;
import com.meltazo.shouyin.mvp.view.IMemberReportDetailView;
import com.meltazo.shouyin.util.JarvisButtonUtils;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.meltazo.shouyin.view.LoadingDialog;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 会员中心
 */

public class Memberfragment extends BaseFragment<IMemberReportDetailView, MemberReportDetailPresenter> implements IMemberReportDetailView {


    @Override
    public int getRootViewId() {
        return R.layout.memberfragment_new;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {

    }

    /**
     * Reports that this fragment does not consume the back press.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Closes the dialog opened by shouDialog and shows a generic network-error toast; ld is only
     * set once onCreateView has run.
     */
    @Override
    public void onError(Throwable e) {
        ld.close();
        ToastUtils.showToast(getContext(), "网络异常");
    }

    private boolean mIsLoadingMore;


    /**
     * Attaches an empty Bundle so getArguments() returns a Bundle rather than null.
     */
    public static Memberfragment getInstance() {
        Bundle bundle = new Bundle();
        Memberfragment memberfragment = new Memberfragment();
        memberfragment.setArguments(bundle);
        return memberfragment;
    }

    /**
     * 加载中
     */
    LoadingDialog ld;

    /**
     * Each call builds and shows a new LoadingDialog and overwrites ld, so a later close() on ld
     * reaches only the latest one; pair every call with one close.
     */
    public void shouDialog() {
        ld = new LoadingDialog(getContext(), "加载中...");
        ld.show();
    }


    @BindView(R.id.tv_new_membercount)
    TextView tvNewMembercount;  //  新增会员
    @BindView(R.id.tv_all_membercount)
    TextView tvAllMembercount;  //  会员总数
    @BindView(R.id.rl_transaction_record)
    AutoRelativeLayout rlTransactionRecord;
    @BindView(R.id.rl_from)
    AutoRelativeLayout rlFrom;
    @BindView(R.id.extend_code)
    RelativeLayout extend_code;//扩展码
    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind on it, which clears the
     * bound fields.
     */
    Unbinder unbinder;


    /**
     * Binds views only after the base class has inflated the layout, then opens the loading dialog
     * so ld is set before onResume uses it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        shouDialog();
        return view;
    }

    /**
     * Requests the report on each resume, so the counts refresh when the user returns from any
     * screen opened below; the data comes back through onGetMemberReport.
     */
    @Override
    public void onResume() {
        super.onResume();
        getPresenter().getMemberReportDetail(getActivity());
        ld.close();
    }

    /**
     * One handler for all nine listed rows: each case skips its action when
     * JarvisButtonUtils.isFastDoubleClick returns true for that row's id, otherwise it logs an
     * analytics event and starts its screen. rl_from is bound but its case does nothing.
     */
    @OnClick({R.id.rl_transaction_record, R.id.rl_from, R.id.extend_code, R.id.month_member, R.id.rl_member_list, R.id.all_all_member, R.id.rl_writeoff_record, R.id.rl_integral_record, R.id.rl_consum_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_integral_record://积分统计
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.rl_integral_record)) {
                    MobclickAgent.onEvent(context, "point_tracking");
                    startActivity(new Intent(getContext(), IntegralRecordActivity.class));
                }
                break;
            case R.id.rl_transaction_record://交易记录
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.rl_transaction_record)) {
                    MobclickAgent.onEvent(context, "member_order_tracking");
                    startActivity(new Intent(getContext(), TransactionRecordActivity.class));
                }
                break;
            case R.id.rl_from: //    来源
                break;
            case R.id.extend_code: //扩展码
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.extend_code)) {
                    MobclickAgent.onEvent(context, "invite_member");
                    startActivity(new Intent(getActivity(), ExtendCodeActivity.class));
                }
                break;
            // rl_member_list and all_all_member both open MemberListnNewActivity with isup 0,
            // while month_member passes 5.
            case R.id.rl_member_list: //    会员列表
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.rl_member_list)) {
                    MobclickAgent.onEvent(context, "member_list");
                    Intent intent = new Intent(getContext(), MemberListnNewActivity.class);
                    intent.putExtra("isup", 0);
                    startActivity(intent);
                }
                break;
            case R.id.month_member: //   月会员
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.month_member)) {
                    MobclickAgent.onEvent(context, "login_of_member");
                    Intent intent = new Intent(getActivity(), MemberListnNewActivity.class);
                    intent.putExtra("isup", 5);
                    startActivity(intent);
                }
                break;
            case R.id.all_all_member: //  总会员
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.all_all_member)) {
                    MobclickAgent.onEvent(context, "member_all");
                    Intent intent = new Intent(getContext(), MemberListnNewActivity.class);
                    intent.putExtra("isup", 0);
                    startActivity(intent);
                }
                break;
            case R.id.rl_writeoff_record://礼品中心
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.rl_writeoff_record)) {
                    MobclickAgent.onEvent(context, "gift_center");
                    startActivity(new Intent(getContext(), GiftViewPageActivity.class));
                }
                break;
            case R.id.rl_consum_send://营销中心
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.rl_consum_send)) {
                    MobclickAgent.onEvent(context, "marketing_center");
                    startActivity(new Intent(getContext(), AcReViewPagerActivity.class));
                }
                break;
        }
    }

    //GetCouponActivitys(List)
    private void postNetForActivity() {
        // Requests page 1 from GetCouponActivitys with params built by RXRequest.getParams, runs
        // the call on the io scheduler and handles the result on the main thread. A success value
        // of 1 with a non-empty data list opens ActivityChart and passes the whole entity as the
        // extra "ActivitysBean". An empty list or any other success value shows a toast, and a
        // thrown error shows the network toast.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        APIRetrofit.getAPIService().GetCouponActivitys(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // When Tools.isAvailable(entity) is true, the result is dropped with no toast;
                    // the branches below run only after this check.
                    if (Tools.isAvailable(entity)) return;

                    ToastUtils.showToast(getContext(), "加载完成");
                    if (entity.getSuccess() == 1) {
                        if (entity.getData().size() > 0) {
                            Intent intent = new Intent(getContext(), ActivityChart.class);
                            intent.putExtra("ActivitysBean", entity);
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast(getContext(), "没有活动,请去后台添加");
                        }
                    } else {
                        ToastUtils.showToast(getContext(), "" + entity.getErrMsg());
                    }
                }, throwable -> Toast.makeText(getContext(), "网络异常", Toast.LENGTH_SHORT).show());
    }

//---------------------------------------------------------------------------------------------------------------------------------

    /**
     * 得到会员报表结果
     */
    @Override
    public void onGetMemberReport(MemberReportDetailEntity entity) {
        // Only success == 1 reads data; any other value shows the server's errMsg, and the "" +
        // prefix turns a null message into the text "null" instead of throwing.
        if (entity.getSuccess() == 1) {
            MemberReportDetailEntity.DataBean data = entity.getData();
            if (data != null) {
                //本月会员数目 和 总会员数目
                int monthTotalCount = data.getMonthTotalCount();
                // Caps the display at four digits: 9999 shows as "9999", while 10000 shows as
                // "9999+".
                if (monthTotalCount > 9999) {
                    tvNewMembercount.setText("9999+");//本月注册会员 大于9999时显示9999+
                } else {
                    tvNewMembercount.setText("" + monthTotalCount);//本月注册会员
                }
                int totalCount = data.getTotalCount();
                // Same cap for the total count, so 12345 shows as "9999+".
                if (totalCount > 9999) {
                    tvAllMembercount.setText("9999+");//总会员数 大于9999时显示9999+
                } else {
                    tvAllMembercount.setText("" + totalCount); //    总会员数
                }
            } else {
                ToastUtils.showToast(getContext(), "没有数据");
            }
        } else {
            ToastUtils.showToast(getContext(), "" + entity.getErrMsg());
        }
    }


//---------------------------------------------------------------------------------------------------------------------------------

    @Override
    public MemberReportDetailPresenter createPresenter() {
        // Builds the presenter with the application object, not the fragment's context.
        return new MemberReportDetailPresenter(App.getApp());
    }


    /**
     * Called when a request starts; opens a fresh dialog through shouDialog.
     */
    @Override
    public void showProgress() {
        shouDialog();
    }

    /**
     * Closes whichever dialog ld holds when the presenter finishes.
     */
    @Override
    public void onCompleted() {
        ld.close();
    }

//---------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onDestroyView() {
        // Releases the bindings after the base teardown; unbind sets the view fields to null, so
        // nothing may use them after this point.
        super.onDestroyView();
        unbinder.unbind();
    }
}
