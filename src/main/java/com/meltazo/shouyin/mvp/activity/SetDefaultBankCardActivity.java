/*
 * Shows a bank card passed in the intent and sets it as the default card after an SMS code check.
 * initdate fills the card, holder and phone fields from the extra. The get-code button sends the
 * SMS request and starts a 60-second countdown driven by handler messages, and the submit button
 * checks the four fields and posts them. The click handler and handler share the countdown state
 * recLen, and onDestroy removes pending messages so no tick runs after the activity ends.
 */
package com.meltazo.shouyin.mvp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.AddBankCardsEntity;
import com.meltazo.shouyin.entity.BankCardsEntity;
import com.meltazo.shouyin.entity.SendSmsCodeEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SetDefaultBankCardActivity extends AppCompatActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.et_card)
    TextView etCard;
    @BindView(R.id.tv_card_use)
    TextView tvCardUse;
    @BindView(R.id.et_card_use)
    TextView etCardUse;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    TextView etPhone;

    @BindView(R.id.tv_click_get_code)
    TextView tvClickGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_add_bank_card)
    TextView tvAddBankCard;
    @BindView(R.id.tv_code)
    TextView tvCode;
    /**
     * Seconds left in the countdown; it counts down from 60 and is reset to 60 on reaching 0.
     */
    private int recLen = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_default_bank_card);
        ButterKnife.bind(this);
        // Registered here and removed in onDestroy, keeping AppManager's list in step with this
        // activity's life.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        initdate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending countdown tick so handleMessage does not update views of a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    private void initdate() {
        BankCardsEntity.DataBean dataBean = (BankCardsEntity.DataBean) getIntent().getSerializableExtra("date");
        if (dataBean != null) {
            String bankcardno = dataBean.getBankCardNo();
            String bankUserName = dataBean.getBankUserName();
            String mobile = dataBean.getMobile();
            ///每4位插入一个空格
            bankcardno = bankcardno.replaceAll("(.{4})", "$1 ");
            etCard.setText(bankcardno);
            etCardUse.setText(bankUserName);
            mobile = mobile.replaceAll("(.{4})", "$1 ");
            etPhone.setText(mobile);
        }
    }

    @OnClick({R.id.img_back, R.id.tv_add_bank_card, R.id.tv_click_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_add_bank_card:
                // Fields are checked in the order card, holder, phone, code; the first empty one
                // stops the submit with its own toast.
                String card = etCard.getText().toString();
                String cardUse = etCardUse.getText().toString();
                String phone = etPhone.getText().toString();
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(card)) {
                    ToastUtils.showToast(this, "银行卡号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(cardUse)) {
                    ToastUtils.showToast(this, "持卡人姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(this, "手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(this, "验证码不能为空");
                    return;
                }
                // Spaces added by initdate are stripped from the card number and phone before
                // sending, while the holder name and code are sent as they are.
                String cardnum = card.replaceAll(" ", "");
                String ucard = cardnum.replaceAll(" ", "");
                String phnenum = phone.replaceAll(" ", "");
                postnetfordefulat(ucard, cardUse, phnenum, code);


                break;
            case R.id.tv_click_get_code:
                // The countdown's first tick is queued one second ahead. The SMS is requested only
                // while the button is still enabled, and the button then stays disabled until the
                // countdown ends.
                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message, 1000);
                if (tvClickGetCode.isEnabled()) {
                    postnetforMessage();
                }
                tvClickGetCode.setEnabled(false);


                break;
        }
    }

    private void postnetfordefulat(String card, String cardUse, String phnenum, String code) {
        HashMap<String, String> parems = new HashMap<>();
        parems.put("Bankcard", card);
        parems.put("bankuserame", cardUse);
        parems.put("mobile", phnenum);
        parems.put("authcode", code);
        APIRetrofit.getAPIService()
                .AddBankCards(RXRequest.getParams(parems, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((AddBankCardsEntity shopGetTakeawayTypeEntity) -> {
                    // When Tools.isAvailable returns true for the response, the callback stops
                    // without showing anything.
                    if (Tools.isAvailable((shopGetTakeawayTypeEntity))) {
                        return;
                    }

                    // Success shows a toast and closes the screen. Otherwise the server's errMsg
                    // is shown, and the appended empty string turns a null message into the text
                    // "null".
                    if (shopGetTakeawayTypeEntity.getSuccess() == 1) {
                        ToastUtils.showToast(SetDefaultBankCardActivity.this, "设置默认银行卡成功");
                        finish();
                    } else {
                        ToastUtils.showToast(SetDefaultBankCardActivity.this, shopGetTakeawayTypeEntity.getErrMsg() + "");
                    }
                }, (Throwable throwable) -> {
                    // A request error shows a generic failure toast.
                    ToastUtils.showToast(SetDefaultBankCardActivity.this, "设置默认银行卡失败");
                });
    }

    /**
     * Created while the activity is constructed, so it runs on the main thread and can update
     * tvClickGetCode directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {

            if (msg.what == 1) {    // 验证码倒计时
                // Each tick lowers recLen and shows it, so the first tick after a fresh start
                // shows 59. When recLen reaches 0, the "0" text is at once replaced by the retry
                // label, the button is enabled and recLen goes back to 60, so the wait lasts about
                // 60 seconds.
                recLen--;
                tvClickGetCode.setText((recLen) + "s后重试");
                if (recLen > 0) {
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 1000);      // send message
                } else {
                    tvClickGetCode.setEnabled(true);
                    tvClickGetCode.setText("重新获取");
                    recLen = 60;
                }
            }

            super.handleMessage(msg);
        }
    };


    private void postnetforMessage() {

        HashMap<String, String> parems = new HashMap<>();
        // The response only produces a toast, and request errors are dropped without feedback.
        parems.put("bizType", "02");
        APIRetrofit.getAPIService()
                .SendSmsCode(RXRequest.getParams(parems, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((SendSmsCodeEntity shopGetTakeawayTypeEntity) -> {
                    if (Tools.isAvailable((shopGetTakeawayTypeEntity))) {
                        return;
                    }
                    if (shopGetTakeawayTypeEntity.getSuccess() == 1) {
                        ToastUtils.showToast(SetDefaultBankCardActivity.this, "发送验证码成功");
                    } else {
                        ToastUtils.showToast(SetDefaultBankCardActivity.this, shopGetTakeawayTypeEntity.getErrMsg());
                    }
                }, (Throwable throwable) -> {
                });
    }

}
