/*
 * Builds the Me tab by binding its views with ButterKnife and filling the company, user name and
 * shop name from Hawk storage. onViewClicked maps the clicked view's id to the next screen: three
 * entries open MeCommentActivity with a page key, and the others open their own activities. The
 * unbinder from onCreateView is released in onDestroyView, so the view fields can be used only
 * between those two calls.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.common.Constants;
import com.meltazo.shouyin.mvp.activity.MeCommentActivity;
import com.meltazo.shouyin.mvp.activity.PersonalCodeActivity;
import com.meltazo.shouyin.mvp.activity.QianyueStateActivity;
import com.meltazo.shouyin.mvp.activity.SetDefaultBankCardActivity;
import com.meltazo.shouyin.mvp.new_activity.GroupManageActivity;
import com.meltazo.shouyin.mvp.new_activity.PersonalActivity;
import com.meltazo.shouyin.mvp.new_activity.SettingActivity;
import com.orhanobut.hawk.Hawk;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The older Me tab: the signed-in account, and entries for settlement records, shops, groups and
 * cashiers (MeCommentActivity keys 9, 16, 18 and GroupManageActivity), the collection QR code,
 * bank card, contract and settings.
 */
public class Minefragment extends Fragment {

    /**
     * The view fields are filled by ButterKnife.bind in onCreateView and go back to null after
     * unbind.
     */
    TextView companynameFragAccountSetting;
    ImageView moreFragAccountSetting;
    CircleImageView userlogIvFragAccount;
    TextView usernameIvFragAccount;
    TextView userlevelIvFragAccount;
    AutoLinearLayout llJiesuanFragAccountSetting;
    AutoLinearLayout llMendianFragAccountSetting;
    AutoLinearLayout llFenzuFragAccountSetting;
    AutoLinearLayout llShouyinyuanFragAccountSetting;
    RelativeLayout rlyulibao;
    RelativeLayout bankcard;
    RelativeLayout qianyue;
    AutoLinearLayout autoLinearLayout3;
    AutoRelativeLayout llSettingFragAccountSetting;
    AutoRelativeLayout checkFragAccountSetting;
    View redPoint;

    /**
     * Set in onCreateView; onDestroyView needs it, so the two have to run as a pair.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_minefragment, container, false);
        unbinder = ButterKnife.bind(this, root);
        // Hawk returns the stored value or "" when nothing is stored, and String.valueOf turns a
        // non-string value into text.
        companynameFragAccountSetting.setText(String.valueOf(Hawk.get("company", "")));
        usernameIvFragAccount.setText(String.valueOf(Hawk.get("siteusername", "")));
        userlevelIvFragAccount.setText(String.valueOf(Hawk.get("shopname", "")));
        return root;
    }

    /**
     * The screen is chosen by the clicked view's id; ids not listed fall through to default and do
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The more arrow and the avatar both open the personal profile.
            case R.id.more_frag_account_setting:
            case R.id.userlog_iv_frag_account:
                startActivity(new Intent(getContext(), PersonalActivity.class));
                break;
            // The settlement, shop and cashier entries share MeCommentActivity and differ only in
            // the page key.
            case R.id.ll_jiesuan_frag_account_setting:
                toMeComment(Constants.JIESUANJILU_FRAGMENT);
                break;
            case R.id.ll_mendian_frag_account_setting:
                toMeComment(Constants.MENDIAN_FRAGMENT);
                break;
            case R.id.ll_shouyinyuan_frag_account_setting:
                toMeComment(Constants.SHOUYINYUAN_FRAGMENT);
                break;
            case R.id.ll_fenzu_frag_account_setting:
                startActivity(new Intent(getContext(), GroupManageActivity.class));
                break;
            case R.id.rl_receipt_code:
                startActivity(new Intent(getContext(), PersonalCodeActivity.class));
                break;
            case R.id.rl_bankcard:
                startActivity(new Intent(getContext(), SetDefaultBankCardActivity.class));
                break;
            case R.id.rl_qianyue:
                startActivity(new Intent(getContext(), QianyueStateActivity.class));
                break;
            case R.id.ll_setting_frag_account_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The key travels under Constants.KEY_FRAGMENT, and MeCommentActivity picks the page to show
     * by it.
     */
    private void toMeComment(int key) {
        startActivity(new Intent(getContext(), MeCommentActivity.class).putExtra(Constants.KEY_FRAGMENT, key));
    }

    @Override
    public void onDestroyView() {
        // Unbinding after super.onDestroyView clears the view fields, so the old view tree is not
        // held by the fragment.
        super.onDestroyView();
        unbinder.unbind();
    }
}
