/*
 * Checks the identity of a user who forgot a password, in one of two modes set by the type extra:
 * 1 checks a login account name and 2 checks a legal person's ID card number. In mode 1, a lookup
 * returning exactly one account with a phone accepted by NumUtil.isMobileNO opens the SMS code
 * screen, a single account with any other phone opens a help screen, and any other result count
 * opens a role picker popup. In mode 2, a successful ID check opens the password change screen and
 * forwards the site, role and account extras this activity received. Requests run on the IO
 * scheduler and report on the main thread.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_activity.ModifyPwdActivity;
import com.meltazo.shouyin.popu.RoleTypePopup;
import com.meltazo.shouyin.util.NumUtil;
import com.meltazo.shouyin.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ForgetPasswordActivity extends AppCompatActivity {

    @BindView(R.id.btn_finish)
    Button btnFinish;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.et_input_account)
    EditText etInputAccount;

    @BindView(R.id.parent_view)
    LinearLayout parentView;

    /**
     * Blank input is stopped with a toast before any request is sent. With any type other than 1
     * or 2, the finish button does nothing.
     */
    @OnClick({R.id.btn_back, R.id.btn_finish})
    public void onViewCliced(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_finish:
                if (type == 1) {
                    // Input is trimmed both for the empty check and for the request, so
                    // surrounding spaces never reach the server.
                    if (TextUtils.isEmpty(etInputAccount.getText().toString().trim())) {
                        ToastUtils.showToast(this, "请输入登录账号");
                        return;
                    }
                    getAccountInfo(etInputAccount.getText().toString().trim());
                } else if (type == 2) {
                    if (TextUtils.isEmpty(etInputAccount.getText().toString().trim())) {
                        ToastUtils.showToast(this, "法人身份证号");
                        return;
                    }
                    verifyIDCard(etInputAccount.getText().toString().trim());
                }
                break;
        }
    }


    /**
     * Mode taken from the type extra, -1 when the extra is absent. It is set in onCreate and
     * checked on each finish tap.
     */
    private int type = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpassword);
        ButterKnife.bind(this);
        // For any other type, the layout's default title, label and hint stay as they are.
        type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            tvTitle.setText("账号验证");
            tvDesc.setText("账号");
            etInputAccount.setHint("请输入你的账号");
        } else if (type == 2) {
            tvTitle.setText("法人身份证号验证");
            tvDesc.setText("法人身份证号");
            etInputAccount.setHint("请输入法人身份证号");
        }
    }


    /**
     * 查询账户
     */
    private void getAccountInfo(String LoginName) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("LoginName", LoginName);
        APIRetrofit.getAPIService().getAccountInfo(RXRequest.getParams(maps, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((GetAccountInfoEntity) -> {
                    if (GetAccountInfoEntity.getSuccess() == 1) {
                        // Exactly one match continues straight away. Zero or several matches are
                        // passed as a whole list to RoleTypePopup, which is anchored at the bottom
                        // of parentView.
                        if (GetAccountInfoEntity.getData().size() == 1) {
                            // The ids are converted to strings with String.valueOf before they go
                            // into the intent.
                            if (NumUtil.isMobileNO(GetAccountInfoEntity.getData().get(0).getPhone())) {
                                Intent intent = new Intent(this, GetVerifySmsCodeActivity.class);
                                intent.putExtra("phone", GetAccountInfoEntity.getData().get(0).getPhone());
                                intent.putExtra("siteId", String.valueOf(GetAccountInfoEntity.getData().get(0).getSiteId()));
                                intent.putExtra("roleType", String.valueOf(GetAccountInfoEntity.getData().get(0).getRoleType()));
                                intent.putExtra("accountId", String.valueOf(GetAccountInfoEntity.getData().get(0).getAccountId()));
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(this, ForgetPwdHelpActivity.class));
                            }
                        } else {
                            RoleTypePopup pw = new RoleTypePopup(this, GetAccountInfoEntity.getData());
                            pw.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                        }
                    } else {
                        // A failed lookup shows the server's message, while network or parsing
                        // errors show the fixed retry message below.
                        ToastUtils.showToast(ForgetPasswordActivity.this, GetAccountInfoEntity.getErrMsg());
                    }
                }, (Throwable e) -> {
                    e.printStackTrace();
                    ToastUtils.showToast(ForgetPasswordActivity.this, "网络异常，请稍后重试");
                });
    }


    /**
     * 身份证验证
     *
     * @param IdCaRdNo
     */
    private void verifyIDCard(String IdCaRdNo) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("IdCardNo", IdCaRdNo);
        // SiteId comes from this activity's own extras, so a missing siteId extra is sent as null.
        maps.put("SiteId", getIntent().getStringExtra("siteId"));
        APIRetrofit.getAPIService().verifyIDCard(RXRequest.getParams(maps, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((verifyIDCardEntity) -> {
                    if (verifyIDCardEntity.getSuccess() == 1) {
                        //身份证验证成功以后，跳转到修改密码的页面
                        Intent intent = new Intent(this, ModifyPwdActivity.class);
                        intent.putExtra("type", 3);
                        intent.putExtra("from", false);
                        intent.putExtra("siteId", getIntent().getStringExtra("siteId"));
                        intent.putExtra("roleType", getIntent().getStringExtra("roleType"));
                        intent.putExtra("accountId", getIntent().getStringExtra("accountId"));
                        // Along with the incoming site, role and account ids, the card number
                        // entered here is forwarded to the password change screen.
                        intent.putExtra("idCard", IdCaRdNo);
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast(ForgetPasswordActivity.this, verifyIDCardEntity.getErrMsg());
                    }
                }, (Throwable e) -> {
                    e.printStackTrace();
                    ToastUtils.showToast(ForgetPasswordActivity.this, "网络异常，请稍后重试");
                });
    }
}
