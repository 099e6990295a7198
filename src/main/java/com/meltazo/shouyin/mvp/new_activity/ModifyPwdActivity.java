/*
 * Lets a user change or reset a password, then sends them back to the login screen. onCreate reads
 * the integer type from the intent and switches the form: type 3 hides the old-password row and
 * shows the account, while any other value shows the old-password row and shows the notice only
 * when "from" is set. onViewClicked checks the fields, picks one of three service calls by type,
 * and passes each server reply to done. On success, done clears the task and starts LoginActivity.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.activity.LoginActivity;
import com.meltazo.shouyin.mvp.base.ToolbarBaseActivity;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.HashMap;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改密码. type 1: a cashier's password (/Account/ChangePassWord/), type 2: the merchant's
 * (/Account/changemerchantpassword/), both with the old password; `from` true means the server
 * asked for the change after login. type 3: a forgotten password is reset after the ID-card check
 * or the SMS code check (/password/ResetPassword/), with no old password. A changed password is used
 * from the next login.
 */
public class ModifyPwdActivity extends ToolbarBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_new_pwd_again)
    EditText etNewPwdAgain;
    @BindView(R.id.btn_keep)
    Button btnKeep;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;
    @BindView(R.id.rl_old_pwd)
    RelativeLayout rlOldPwd;

    /**
     * Read once in onCreate; onViewClicked uses it to choose both the checks and the endpoint, and
     * any value other than 2 or 3 takes the cashier call.
     */
    private int type;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra counts as type 1, the cashier change.
        type = getIntent().getIntExtra("type", 1);
        if (type == 3) {
            tvTitle.setText("重置密码");
            rlOldPwd.setVisibility(View.GONE);
            rlAccount.setVisibility(View.VISIBLE);
            tvAccount.setText("账号：" + getIntent().getStringExtra("accountId"));
            // Only the text is set here; the notice's visibility stays as the layout declares it.
            tvNotice.setText("身份验证通过，请设置新密码");
        } else {
            tvTitle.setText("修改密码");
            rlOldPwd.setVisibility(View.VISIBLE);
            rlAccount.setVisibility(View.GONE);
            tvNotice.setVisibility(getIntent().getBooleanExtra("from", false) ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick(R.id.btn_keep)
    public void onViewClicked() {
        // Both passwords are trimmed, so leading or trailing spaces never reach the server.
        String oldPwd = etOldPwd.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();
        // A reset has no old password to check; both change types need one.
        if (type != 3 && TextUtils.isEmpty(oldPwd)) {
            ToastUtils.showToast(this, "请输入原密码");
            return;
        }
        // The length is measured after trimming, e.g. "12345 " becomes five characters and is
        // refused.
        if (newPwd.length() < 6) {
            ToastUtils.showToast(this, "新密码不能少于6位");
            return;
        }
        // The trimmed values are compared, so "abc123" and " abc123" count as the same entry.
        if (!newPwd.equals(etNewPwdAgain.getText().toString().trim())) {
            ToastUtils.showToast(this, "两次输入的新密码不一致");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("NewPassword", newPwd);
        if (type == 3) {
            map.put("SiteId", getIntent().getStringExtra("siteId"));
            map.put("RoleType", getIntent().getStringExtra("roleType"));
            map.put("AccountId", getIntent().getStringExtra("accountId"));
            // Only the ID-card path brings a card number; after the SMS check the server already
            // holds the account as verified.
            if (getIntent().hasExtra("idCard")) {
                map.put("IdCardNo", getIntent().getStringExtra("idCard"));
            }
            APIRetrofit.getAPIService().resetPwd(RXRequest.getParams(map, this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(entity -> done(entity.getSuccess(), entity.getErrMsg()),
                            throwable -> ToastUtils.showToast(this, "网络异常"));
        } else {
            // Only the change calls carry the old password; the ternary picks the merchant
            // endpoint for type 2 and the cashier endpoint otherwise.
            map.put("OldPassword", oldPwd);
            (type == 2 ? APIRetrofit.getAPIService().changeMerchantPwd(RXRequest.getParams(map, this))
                    : APIRetrofit.getAPIService().getModifyPwd(RXRequest.getParams(map, this)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(entity -> done(entity.getSuccess(), entity.getErrMsg()),
                            throwable -> ToastUtils.showToast(this, "网络异常"));
        }
    }

    private void done(int success, String errMsg) {
        // Any value other than 1 counts as failure and shows the server's message, leaving the
        // form open.
        if (success != 1) {
            ToastUtils.showToast(this, errMsg);
            return;
        }
        ToastUtils.showToast(this, "密码已修改，请重新登录");
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back cannot return to
        // screens from the old session; finish() also ends this screen.
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
