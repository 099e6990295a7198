/*
 * Collects a goods amount, a deposit and a remark for a pre-authorisation, and keeps the shown
 * total equal to amount plus deposit. It then hands these figures to the scanning screen. Each
 * onResume fetches the shop's deposit setting, stores it in Hawk and applies it again. Typing an
 * amount recomputes the deposit from the stored setting, and any change to the deposit refreshes
 * the total. The query button opens the scanner in refund mode. The deposit button opens the
 * settings screen only once a setting has been stored.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.common.Constants;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;
import com.meltazo.shouyin.util.ToastUtils;
import com.orhanobut.hawk.Hawk;

import java.math.BigDecimal;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 预授权: the goods amount and the deposit to freeze, then NewScanningActivity (PRE_AUTHO_MONEY) freezes
 * goods + deposit with the customer's code. The deposit is prefilled from the shop's deposit setting
 * (/yushouquan/GetDepositReport/: Type 0 none, 1 a fixed DepositMoney, 2 DepositPercent times the goods
 * amount), kept in Hawk for PreAuthoDepositActivity, which edits it. "完成/撤销" scans a frozen
 * pre-authorisation's code (PRE_AUTHO_REFUND) to open it for completion or cancellation.
 */
public class PreAuthoActivity extends AppCompatActivity {

    private EditText etMoney;
    private EditText etDeposit;
    private EditText etRemark;
    private TextView tvTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_autho);
        etMoney = findViewById(R.id.et_pre_money);
        etDeposit = findViewById(R.id.et_pre_deposit);
        etRemark = findViewById(R.id.et_pre_remark);
        tvTotal = findViewById(R.id.tv_pre_total);
        findViewById(R.id.tv_pre_back).setOnClickListener(v -> finish());
        findViewById(R.id.bt_pre_scan).setOnClickListener(v -> toScan());
        findViewById(R.id.bt_pre_query).setOnClickListener(v -> startActivity(new Intent(this, NewScanningActivity.class)
                .putExtra("qrcode_caputer", Constants.PRE_AUTHO_REFUND)));
        findViewById(R.id.bt_pre_deposit).setOnClickListener(v -> {
            // deposit_type exists only after a successful fetch, so a tap before any reply has
            // arrived does nothing.
            if (Hawk.contains("deposit_type")) {
                startActivity(new Intent(this, PreAuthoDepositActivity.class));
            }
        });
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // applyDeposit may rewrite the deposit text, which also fires the deposit watcher,
                // so the total is refreshed either way.
                applyDeposit();
            }
        });
        etDeposit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showTotal();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate means that returning from
        // PreAuthoDepositActivity picks up the edited setting.
        APIRetrofit.getAPIService().getDepositReport(RXRequest.getParams(new HashMap<>(), this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getSuccess() != 1) {
                        ToastUtils.showToast(this, entity.getErrMsg());
                        return;
                    }
                    JsonObject data = new Gson().toJsonTree(entity.getData()).getAsJsonObject();
                    // Type must be present. A missing DepositMoney or DepositPercent is stored as
                    // 0.
                    Hawk.put("deposit_type", data.get("Type").getAsInt());
                    Hawk.put("deposit_money", data.has("DepositMoney") ? data.get("DepositMoney").getAsDouble() : 0d);
                    Hawk.put("deposit_percent", data.has("DepositPercent") ? data.get("DepositPercent").getAsDouble() : 0d);
                    applyDeposit();
                }, throwable -> ToastUtils.showToast(this, "网络异常"));
    }

    private void applyDeposit() {
        // Type 0, any other value or no stored setting leaves the deposit field as the user typed
        // it; only the total is refreshed.
        int depositType = Hawk.get("deposit_type", 0);
        if (depositType == 1) {
            etDeposit.setText(money(Hawk.get("deposit_money", 0d)));
        } else if (depositType == 2) {
            // The percent is multiplied as stored, e.g. amount 100 with a stored 0.1 gives
            // "10.00".
            etDeposit.setText(money(parse(etMoney.getText().toString()) * Hawk.get("deposit_percent", 0d)));
        }
        showTotal();
    }

    private static double parse(String text) {
        // Empty or non-numeric text counts as 0, e.g. "" or ".".
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double value) {
        // Two decimals, rounded half up: 12.345 becomes "12.35". BigDecimal.valueOf uses the
        // double's shortest decimal form, so the rounding starts from 12.345 and not from a binary
        // approximation.
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private String total() {
        // Each part is rounded before adding, so the total matches the two-decimal figures the
        // user sees, e.g. "10.005" plus "2" gives 10.01 + 2.00 = "12.01".
        return new BigDecimal(money(parse(etMoney.getText().toString())))
                .add(new BigDecimal(money(parse(etDeposit.getText().toString())))).toPlainString();
    }

    private void showTotal() {
        tvTotal.setText("冻结金额：" + total());
    }

    private void toScan() {
        // Only the goods amount must be positive; a zero deposit is allowed.
        if (parse(etMoney.getText().toString()) <= 0) {
            ToastUtils.showToast(this, "请输入商品金额");
            return;
        }
        String deposit = money(parse(etDeposit.getText().toString()));
        Intent intent = new Intent(this, NewScanningActivity.class);
        intent.putExtra("qrcode_caputer", Constants.PRE_AUTHO_MONEY);
        // Both the realMoney extra and the PRE_AUTHO_PAY_MONEY extra carry the total including the
        // deposit. The rounded deposit is also sent on its own.
        intent.putExtra("realMoney", total());
        intent.putExtra(Constants.PRE_AUTHO_PAY_MONEY, total());
        intent.putExtra(Constants.PRE_AUTHO_PAY_DEPOSIT, deposit);
        String remark = etRemark.getText().toString();
        // The remark is sent as an empty string when nothing was typed.
        intent.putExtra(Constants.PRE_AUTHO_PAY_REMARK, TextUtils.isEmpty(remark) ? "" : remark);
        startActivity(intent);
    }
}
