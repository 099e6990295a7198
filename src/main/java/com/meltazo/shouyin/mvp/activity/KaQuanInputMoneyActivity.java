/*
 * Collects an order amount, checks it, and sends it with the scanned code to the voucher write-off
 * service. onCreate reads the code and the card bean from the intent and shows the card's name and
 * description; for type "3" the description is built from the amount and the minimum spend. hexiao
 * validates the input and disables the button for the request. On success it starts
 * CardUseSuccessNewActivity with the card, the reply and the code, then finishes.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.CardType;
import com.meltazo.shouyin.entity.KaQuanXiangQingEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Order amount for a WeChat discount ("2") or cash ("3") voucher before it is written off. The
 * write-off sends the code and the amount; on success CardUseSuccessNewActivity shows the result,
 * where the amount still to pay can be collected.
 */
public class KaQuanInputMoneyActivity extends AppCompatActivity {

    private EditText etMoney;
    private Button btnHexiao;
    private String erWeiMaResult;
    /**
     * Comes from the required "Data" extra; onCreate dereferences it straight away, so the caller
     * must always pass it.
     */
    private KaQuanXiangQingEntity.DataBean.ListBean card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kaquan_input_money);
        erWeiMaResult = getIntent().getStringExtra("erWeiMaResult");
        card = (KaQuanXiangQingEntity.DataBean.ListBean) getIntent().getSerializableExtra("Data");
        ((TextView) findViewById(R.id.tv_card_name)).setText(card.getName());
        ((TextView) findViewById(R.id.tv_card_description)).setText("3".equals(card.getType())
                ? card.getAmount() + "元，满" + card.getMinmoney() + "元可用" : card.getDescription());
        etMoney = findViewById(R.id.et_order_money);
        btnHexiao = findViewById(R.id.btn_hexiao);
        findViewById(R.id.img_break).setOnClickListener(v -> finish());
        btnHexiao.setOnClickListener(v -> hexiao());
    }

    private void hexiao() {
        String money = etMoney.getText().toString().trim();
        BigDecimal amount;
        // Blank or non-numeric text throws here and falls back to zero, so the check below rejects
        // it along with zero and negative amounts.
        try {
            amount = new BigDecimal(money);
        } catch (NumberFormatException ex) {
            amount = BigDecimal.ZERO;
        }
        if (TextUtils.isEmpty(money) || amount.signum() <= 0) {
            ToastUtils.showToast(this, "请输入消费金额");
            return;
        }
        // A cash voucher applies only from its minimum spend.
        if ("3".equals(card.getType()) && !TextUtils.isEmpty(card.getMinmoney())
                && new BigDecimal(money).compareTo(new BigDecimal(card.getMinmoney())) < 0) {
            // Example: with a minimum of "50", an input of "30" compares as -1 and this refusal
            // fires, while "50" itself passes.
            ToastUtils.showToast(this, "消费金额未满" + card.getMinmoney() + "元");
            return;
        }
        // Disabled while the request runs so a second tap cannot send the same write-off twice;
        // both callbacks re-enable it.
        btnHexiao.setClickable(false);
        HashMap<String, String> params = new HashMap<>();
        params.put("scanTicketNo", erWeiMaResult);
        // The trimmed text is sent as typed, not the parsed BigDecimal.
        params.put("orderMoney", money);
        APIRetrofit.getAPIService().getKaQuanHeXiao(RXRequest.getParams(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    btnHexiao.setClickable(true);
                    if (entity.getSuccess() != 1) {
                        ToastUtils.showToast(this, "" + entity.getErrMsg());
                        return;
                    }
                    Intent intent = new Intent(this, CardUseSuccessNewActivity.class);
                    intent.putExtra("type", CardType.WX.name());
                    intent.putExtra("Data", card);
                    intent.putExtra("kaquan", entity);
                    intent.putExtra("tag", "xianxia");
                    intent.putExtra("erWeiMaResult", erWeiMaResult);
                    startActivity(intent);
                    // Finishing removes the amount screen, so going back from the result does not
                    // return to it.
                    finish();
                }, e -> {
                    btnHexiao.setClickable(true);
                    ToastUtils.showToast(this, "核销失败，请重试");
                });
    }
}
