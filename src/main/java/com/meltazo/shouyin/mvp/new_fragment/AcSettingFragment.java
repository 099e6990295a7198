/*
 * Offers four entry buttons. One opens MyMouldActivity directly; the other three show
 * ActRemindDialog tagged "0", "1" or "2". setCreate maps those same tags to actions, and for "0"
 * it first asks the server through getMenberOpenState whether the member feature is open.
 * Subscriptions are collected in disposables and cleared when the view is destroyed.
 */
package com.meltazo.shouyin.mvp.new_fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.dialog.ActRemindDialog;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BaseFragment;
import com.meltazo.shouyin.mvp.new_activity.ActivityCreateActivity;
import com.meltazo.shouyin.mvp.new_activity.CreateMianCunActivity;
import com.meltazo.shouyin.mvp.new_activity.RedPackageActivity;
import com.meltazo.shouyin.mvp.presenter.AcSettingPresenter;
import com.meltazo.shouyin.mvp.view.IAcSettingView;
import com.meltazo.shouyin.mvp.yingxiaobao.activity.MyMouldActivity;
import com.meltazo.shouyin.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AcSettingFragment extends BaseFragment<IAcSettingView, AcSettingPresenter> implements IAcSettingView {

    private ActRemindDialog actRemindDialog;
    /**
     * Collects this fragment's Rx subscriptions. clear disposes them but leaves the container
     * usable for later ones.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getRootViewId() {
        return R.layout.fragment_acsetting;
    }

    @Override
    public void initUI() {
        // The dialog is built once per UI setup and reused, with its tag changed before each show.
        actRemindDialog = new ActRemindDialog(getActivity());
    }

    @Override
    public void initData() {

    }

    @Override
    public AcSettingPresenter createPresenter() {
        return new AcSettingPresenter(getApp());
    }


    @Override
    public void showProgress() {

    }


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // Clearing before super disposes a pending member-state request, so its callback cannot
        // toast or start an activity after the view is gone.
        disposables.clear();
        super.onDestroyView();
    }

    @OnClick({R.id.bt_yxb, R.id.btn_activity, R.id.btn_redpackage, R.id.btn_mianyucun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_yxb:
                // Records an Umeng analytics event before opening MyMouldActivity.
                MobclickAgent.onEvent(context, "home_marketing_collection");
                startActivity(new Intent(context, MyMouldActivity.class));
                break;
            case R.id.btn_activity:
                actRemindDialog.setTag("0");
                actRemindDialog.show();
                break;
            case R.id.btn_mianyucun:
                actRemindDialog.setTag("2");
                actRemindDialog.show();
                break;
            case R.id.btn_redpackage:
                actRemindDialog.setTag("1");
                actRemindDialog.show();
                break;
        }
    }

    public void setCreate(String s) {
        // Example: "1" opens RedPackageActivity with the int extra "tag" = 2, and "2" opens
        // CreateMianCunActivity. Any other string does nothing.
        if ("0".equals(s)) {
            getMenberOpenState();
        } else if ("1".equals(s)) {
            Intent intent = new Intent(getContext(), RedPackageActivity.class);
            intent.putExtra("tag", 2);
            startActivity(intent);
        } else if ("2".equals(s)) {
            startActivity(new Intent(getContext(), CreateMianCunActivity.class));
        }

    }

    public void getMenberOpenState() {
        // An empty map is passed to RXRequest.getParams, so the request carries only what that
        // helper adds.
        HashMap<String, String> map = new HashMap<>();
        // The call runs on the io scheduler and its result is delivered on the Android main
        // thread, where toasts and activity starts can run.
        disposables.add(APIRetrofit.getAPIService().getMemberState(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Only Success == 1 is acted on. Any other value leads to no visible change,
                    // and errors are only printed as a stack trace.
                    if (entity.getSuccess() == 1) {
                        // Data "0" or "3" shows the not-yet-open toast. Any other value, for
                        // example "1", opens ActivityCreateActivity with the int extra "tag" = 2.
                        if (entity.getData().equals("0") || entity.getData().equals("3")) {
                            //暂未开通会员功能
                            ToastUtils.showToast(getContext(), "暂未开通会员功能");
                        } else {
                            Intent intent = new Intent(getContext(), ActivityCreateActivity.class);
                            intent.putExtra("tag", 2);
                            getContext().startActivity(intent);

                        }
                    }

                }, e -> e.printStackTrace()));

    }


}
