/*
 * Hosts two selector rows above a container that swaps between three child fragments, one for each
 * option of the type popup. Picking a type replaces the container's content with that child. If
 * the picked child is already visible, a string is posted on the default EventBus instead. The
 * state popup only posts strings. Both popups are built once and reused, and they share the state
 * flag: the type popup sets it and the state popup reads it to preset its on button.
 */
package com.meltazo.shouyin.mvp.new_fragment;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.base.BaseFragment;
import com.meltazo.shouyin.mvp.presenter.AcReListPresenter;
import com.meltazo.shouyin.mvp.view.IAcReListView;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

public class AcReListFragment extends BaseFragment<IAcReListView, AcReListPresenter> implements IAcReListView {

    String userType;
    private String shop_id;
    private String shop_name;
    @BindView(R.id.ll_staff)
    RelativeLayout llStaff;
    @BindView(R.id.tv_name)
    TextView tvType;
    @BindView(R.id.tv_choose_namager)
    TextView tvChooseManager;
    @BindView(R.id.iv_cashier_down)
    ImageView ivCashierDown;
    @BindView(R.id.ll_time)
    RelativeLayout llState;
    @BindView(R.id.tv_time)
    TextView tvState;
    @BindView(R.id.tv_choose_time)
    TextView tvChooseState;
    @BindView(R.id.iv_down_state)
    ImageView ivDownState;
    @BindView(R.id.fragmentContent)
    FrameLayout fragmentContent;
    private String seller_name;
    private String seller_id = "0";
    PopupWindow popup_one;
    PopupWindow popup_two;
    /**
     * Each child fragment is created lazily on first show and kept in these fields, so switching
     * back reuses the same instance.
     */
    AcitivityFrament acitivityFrament;
    RedPackageFragment redPackageFragment;
    AcYuCunFragment yuCunFragment;
    /**
     * Becomes true after any pick in the type popup or a tap on the on button, and false after the
     * down button. It presets rb_on each time the state popup opens.
     */
    private boolean state = false;
    private RadioButton rb_on;

    @Override
    public int getRootViewId() {
        return R.layout.fragment_acred;
    }

    @Override
    public void initUI() {
        // The user type decides the shop scope: "3" maps to shop id "0", and any other type maps
        // to the value stored in Hawk under "shouid".
        userType = Hawk.get("siteusertype");
        if (userType.equals("3")) {
            shop_id = "0";
        } else {
            shop_id = Hawk.get("shouid");
        }
        // The first child shown is acitivityFrament, the same child the rb_activity option shows.
        showActivityFragment();
    }

    public void showActivityFragment() {
        // Uses the host activity's fragment manager, so the child fragments are managed by the
        // activity rather than by this fragment.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (acitivityFrament == null) {
            acitivityFrament = AcitivityFrament.newInstance();
        }
        // replace removes whatever fragment currently sits in fragmentContent before adding this
        // one.
        transaction.replace(R.id.fragmentContent, acitivityFrament);
        commitShowFragment(transaction, acitivityFrament);
    }


    public void commitShowFragment(FragmentTransaction transaction, Fragment fragment) {
        // show clears any hidden state the fragment may have. commit schedules the transaction to
        // run later on the main thread rather than at once.
        transaction.show(fragment);
        transaction.commit();
    }





    @Override
    public void initData() {

    }

    @Override
    public AcReListPresenter createPresenter() {
        return new AcReListPresenter(getApp());
    }



    @OnClick({R.id.ll_staff, R.id.ll_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_staff:
                //活动选择
                initTypeDialog();
                break;
            case R.id.ll_time:
                //状态选择
                initStateDialog();
                break;
        }
    }

    public void initTypeDialog() {
        // A fresh layout is inflated on every call, but only the first becomes the popup's
        // content. The lookups below go through getContentView(), so they reach that first view.
        View view = View.inflate(getContext(), R.layout.dialog_type_select, null);
        if (null == popup_one) {

            // The final true makes the popup focusable, so it takes touch and key focus while it
            // is shown.
            popup_one = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        }
        popup_one.setFocusable(true);
        popup_one.setBackgroundDrawable(new ColorDrawable(0));
        popup_one.setOutsideTouchable(false);
        popup_one.setAnimationStyle(R.style.anim_photo_select);
        popup_one.showAsDropDown(llStaff);
        popup_one.setOnDismissListener(new PoponDismissListener());
        tvType.setTextColor(getResources().getColor(R.color.common_blue_0090FF));
        tvChooseManager.setTextColor(getResources().getColor(R.color.common_blue_0090FF));
        RadioGroup radioGp = popup_one.getContentView().findViewById(R.id.radioGp);
        RadioGroup radioGroup2 = popup_one.getContentView().findViewById(R.id.radioGp2);
        // The shared layout holds both radio groups. Only the type group is shown here; the state
        // popup shows the other one.
        radioGp.setVisibility(View.VISIBLE);
        radioGroup2.setVisibility(View.GONE);
        RadioButton rb_activity = popup_one.getContentView().findViewById(R.id.rb_activity);
        RadioButton rb_redpackage = popup_one.getContentView().findViewById(R.id.rb_redpackage);
        RadioButton rb_yucun = popup_one.getContentView().findViewById(R.id.rb_yucun);
        // Any pick closes the popup, resets tvState to "进行中" and sets state to true.
        radioGp.setOnCheckedChangeListener((radioGroup, i) -> {
            popup_one.dismiss();
            tvState.setText("进行中");
            state = true;
            // RadioGroup reports only changes in its selection, so picking the option that is
            // already checked runs no branch and causes no event or replacement.
            if (i == R.id.rb_activity) {
                rb_activity.setChecked(true);
                tvType.setText("会员充值送");
                // Example: if acitivityFrament is already visible, picking it posts "上线中" and the
                // container stays as it is. If the red-package child is showing instead, it is
                // replaced by acitivityFrament.
                if (acitivityFrament != null && acitivityFrament.isVisible()) {
                    EventBus.getDefault().post("上线中");
                } else {
                    showActivityFragment();
                }

            } else if (i == R.id.rb_redpackage) {
                rb_redpackage.setChecked(true);
                tvType.setText("红包大派送");
                if (redPackageFragment != null && redPackageFragment.isVisible()) {
                    EventBus.getDefault().post("上线中");
                } else {
                    showRedPackageFragment();
                }
            } else if (i == R.id.rb_yucun) {
                rb_yucun.setChecked(true);
                state = true;
                tvType.setText("免预存");
                if (yuCunFragment != null && yuCunFragment.isVisible()) {
                    // The yucun child gets "上线中_1", the same string the state popup's on button
                    // posts, while the other two children get "上线中".
                    EventBus.getDefault().post("上线中_1");
                } else {
                    showYucunPackageFragment();
                }
            }
        });
    }

    public void initStateDialog() {

        View view = View.inflate(getContext(), R.layout.dialog_type_select, null);
        if (null == popup_two) {

            popup_two = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        }
        popup_two.setFocusable(true);
        popup_two.setBackgroundDrawable(new ColorDrawable(0));

        tvState.setTextColor(getResources().getColor(R.color.common_blue_0090FF));
        tvChooseState.setTextColor(getResources().getColor(R.color.common_blue_0090FF));
        popup_two.setOnDismissListener(new PoponDismissListener());
        popup_two.setOutsideTouchable(false);
        popup_two.setAnimationStyle(R.style.anim_photo_select);
        popup_two.showAsDropDown(llState);
        RadioGroup radioGp = popup_two.getContentView().findViewById(R.id.radioGp);
        RadioGroup radioGroup2 = popup_two.getContentView().findViewById(R.id.radioGp2);
        radioGp.setVisibility(View.GONE);
        radioGroup2.setVisibility(View.VISIBLE);
        rb_on = popup_two.getContentView().findViewById(R.id.rb_on);
        RadioButton rb_down = popup_two.getContentView().findViewById(R.id.rb_down);
        // The listener is removed before rb_on is preset, so the programmatic check cannot run it.
        // Running it here would dismiss the popup and post an event at once.
        radioGroup2.setOnCheckedChangeListener(null);
        // When state is false, only rb_on is unchecked; rb_down keeps whatever check it had from
        // an earlier pick.
        rb_on.setChecked(state);
        // Re-registered after the preset; each opening replaces the previous listener on the same
        // group.
        radioGroup2.setOnCheckedChangeListener((radioGroup, i) -> {
            popup_two.dismiss();
            // Both branches set the buttons by hand and post a "_1" string, and neither checks
            // which child fragment is showing.
            if (i == R.id.rb_on) {
                state = true;
                rb_on.setChecked(true);
                rb_down.setChecked(false);
                tvState.setText("进行中");
                EventBus.getDefault().post("上线中_1");
            } else if (i == R.id.rb_down) {
                state = false;
                rb_down.setChecked(true);
                rb_on.setChecked(false);
                tvState.setText("已下线");
                EventBus.getDefault().post("已下线_1");


            }
        });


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

    public void showRedPackageFragment() {
        // Same pattern as showActivityFragment: create the child once, replace the container with
        // it, then show and commit.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (redPackageFragment == null) {
            redPackageFragment = RedPackageFragment.newInstance();
        }
        transaction.replace(R.id.fragmentContent, redPackageFragment);
        commitShowFragment(transaction, redPackageFragment);
    }

    public void showYucunPackageFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (yuCunFragment == null) {
            yuCunFragment = AcYuCunFragment.newInstance();
        }
        transaction.replace(R.id.fragmentContent, yuCunFragment);
        commitShowFragment(transaction, yuCunFragment);
    }

    // Restores the default colours of both selectors when a popup closes
    class PoponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // All four texts are reset whichever popup closed, since both popups use this listener
            // type.
            tvType.setTextColor(getResources().getColor(R.color.text_color2));
            tvChooseManager.setTextColor(getResources().getColor(R.color.text_color2));
            tvState.setTextColor(getResources().getColor(R.color.text_color2));
            tvChooseState.setTextColor(getResources().getColor(R.color.text_color2));
        }
    }

}
