/*
 * Lists the accounts passed in and, when one is tapped, starts a recovery screen chosen from that
 * account. Role type 100 goes to account verification. Other roles go to SMS-code verification if
 * the phone passes NumUtil.isMobileNO, and to a help screen if it does not. The popup then closes.
 */
package com.meltazo.shouyin.popu;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.GetAccountInfoEntity;
import com.meltazo.shouyin.mvp.activity.AccountVerifyActivity;
import com.meltazo.shouyin.mvp.activity.ForgetPwdHelpActivity;
import com.meltazo.shouyin.mvp.activity.GetVerifySmsCodeActivity;
import com.meltazo.shouyin.mvp.adpter.RoleTypeAdapter;
import com.meltazo.shouyin.mvp.base.BasePopupWindow;
import com.meltazo.shouyin.util.NumUtil;

import java.util.List;

public class RoleTypePopup extends BasePopupWindow {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private FragmentActivity mActivity;
    private RoleTypeAdapter roleTypeAdapter;
    /**
     * Held by reference and indexed by adapter position in the click handler, so it must keep the
     * same order as the adapter's data.
     */
    private List<GetAccountInfoEntity.DataBean> lists;

    public RoleTypePopup(FragmentActivity activity, List<GetAccountInfoEntity.DataBean> list) {
        super(activity);
        mActivity = activity;
        lists = list;
        setContentView(R.layout.popup_role_type, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Runs after setContentView, because initView uses recyclerview, which has to be bound by
        // then.
        initView();
    }

    protected void initView() {

        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        roleTypeAdapter = new RoleTypeAdapter(mActivity, lists);
        roleTypeAdapter.setOnItemClickListener((view, position) -> {
            // The verification screen receives phone, siteId, roleType and accountId, all as
            // strings.
            if (lists.get(position).getRoleType() == 100) {
                Intent intent = new Intent(mActivity, AccountVerifyActivity.class);
                intent.putExtra("phone", lists.get(position).getPhone());
                intent.putExtra("siteId", String.valueOf(lists.get(position).getSiteId()));
                intent.putExtra("roleType", String.valueOf(lists.get(position).getRoleType()));
                intent.putExtra("accountId", String.valueOf(lists.get(position).getAccountId()));
                mActivity.startActivity(intent);
            }else {
                // The SMS screen receives the same four extras as the verification screen.
                if (NumUtil.isMobileNO(lists.get(position).getPhone())){
                    Intent intent = new Intent(mActivity, GetVerifySmsCodeActivity.class);
                    intent.putExtra("phone", lists.get(position).getPhone());
                    intent.putExtra("siteId", String.valueOf(lists.get(position).getSiteId()));
                    intent.putExtra("roleType", String.valueOf(lists.get(position).getRoleType()));
                    intent.putExtra("accountId", String.valueOf(lists.get(position).getAccountId()));
                    mActivity.startActivity(intent);
                }else {
                    // The help screen gets no extras, since no usable phone is available.
                    mActivity.startActivity(new Intent(mActivity, ForgetPwdHelpActivity.class));
                }
            }
            // Runs on every branch, so the popup always closes after a selection.
            dismiss();
        });
        recyclerview.setAdapter(roleTypeAdapter);
    }

}
