/*
 * Account verification menu that reads phone, siteId, roleType and accountId from the intent and
 * routes each row click. The id-card row opens ForgetPasswordActivity without the phone, the phone
 * row opens GetVerifySmsCodeActivity only when NumUtil accepts the number, the bank-card row does
 * nothing and back closes the screen.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.util.NumUtil;
import com.meltazo.shouyin.util.ToastUtils;

/**
 * 账号验证
 */
public class AccountVerifyActivity extends AppCompatActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Any of these is null if its extra is absent; they are only forwarded, and phone is also
     * checked by NumUtil.isMobileNO.
     */
    private String phone;
    private String siteId;
    private String roleType;
    private String accountId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_verify);
        ButterKnife.bind(this);

        tvTitle.setText("账号验证");

        phone = getIntent().getStringExtra("phone");
        siteId = getIntent().getStringExtra("siteId");
        roleType = getIntent().getStringExtra("roleType");
        accountId = getIntent().getStringExtra("accountId");
    }

    /**
     * Wired by the generated binding with debounced listeners; the switch below picks the branch
     * by view id.
     */
    @OnClick({R.id.ll_back, R.id.rl_id_card, R.id.rl_bank_card, R.id.rl_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_id_card:

                Intent i_card = new Intent(AccountVerifyActivity.this, ForgetPasswordActivity.class);
                // type is put as an int, so the receiving screen must read it with getIntExtra.
                i_card.putExtra("type",2);
                i_card.putExtra("siteId", siteId);
                i_card.putExtra("roleType",roleType);
                i_card.putExtra("accountId",accountId);
                startActivity(i_card);
                break;
            // Consumes the click with no action.
            case R.id.rl_bank_card:
                break;
            case R.id.rl_phone:
                // A number NumUtil.isMobileNO rejects only shows a toast asking to verify another
                // way.
                if(NumUtil.isMobileNO(phone)){
                    Intent i = new Intent(AccountVerifyActivity.this, GetVerifySmsCodeActivity.class);
                    i.putExtra("phone", phone);
                    i.putExtra("siteId", siteId);
                    i.putExtra("roleType",roleType);
                    i.putExtra("accountId",accountId);
                    startActivity(i);
                }else {
                     ToastUtils.showToast(AccountVerifyActivity.this,"手机号有误，请换种方式验证");
                }

                break;
        }
    }
}
