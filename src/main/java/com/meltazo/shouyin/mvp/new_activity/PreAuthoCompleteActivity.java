/*
 * Lets the user enter how much of a pre-authorised amount to actually charge and submits that
 * amount to the server. The total on offer is the goods money plus the deposit, both passed in the
 * intent. As the user types, the entered amount is capped at that total and the refund (total
 * minus entered amount) is recomputed. Confirming sends the order id, remark and formatted amount
 * through the API service, with a loading dialog shown while the request runs. On success it opens
 * PreAuthoOrderActivity with a result tag and closes itself; otherwise it shows the server's error
 * message.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.PreAuthoCompleteEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.MoneyTextWatcher;
import com.meltazo.shouyin.util.NumUtil;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.view.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;

public class PreAuthoCompleteActivity extends AppCompatActivity {

    /**
     * Goods part of the pre-authorised total; with deposit it forms the cap on the entered amount
     * and the base of the refund.
     */
    private double goodsMoney;
    /**
     * Order id from the intent; sent as OrderID and passed on to the order screen after success.
     */
    private String orderId;
    /**
     * Deposit part of the total; 0 also hides the deposit row.
     */
    private double deposit;
    /**
     * Created on the first submit and reused by later submits in this activity instance.
     */
    private LoadingDialog loadingDialog;

    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.tv_goods_money)
    TextView tvGoodsMoney;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.et_used_money)
    EditText etUsedMoney;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_beizhu_calculator)
    TextView tvBeizhuCalculator;
    @BindView(R.id.ll_notify)
    LinearLayout llNotify;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.ll_deposit)
    LinearLayout llDeposit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_authon_complete);
        ButterKnife.bind(this);

        // Missing extras fall back to 0 for the amounts and null for the order id.
        goodsMoney = getIntent().getDoubleExtra("goods_money", 0);
        deposit = getIntent().getDoubleExtra("deposit", 0);
        orderId = getIntent().getStringExtra("order_id");

        // The deposit row is shown only when a non-zero deposit was passed in.
        if (deposit == 0) {
            llDeposit.setVisibility(View.GONE);
        } else {
            llDeposit.setVisibility(View.VISIBLE);
        }

        // The header shows the combined total, e.g. goods 100 and deposit 50 display as ￥ plus the
        // formatted 150.
        tvGoodsMoney.setText("￥" + NumUtil.formatFloat(goodsMoney + deposit));
        // The deposit is appended as a raw double, so 50 appears as "￥50.0".
        tvDeposit.setText("￥" + deposit + "");

        // ButterKnife.bind above has already attached the binding's watcher that calls
        // afterTextChanged, so that watcher is registered before this MoneyTextWatcher.
        etUsedMoney.addTextChangedListener(new MoneyTextWatcher(etUsedMoney));
    }


    @OnClick({R.id.img_break, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.bt_confirm:
                // Blocks an empty field or a lone "." because preAuthoComplete parses the text
                // with Double.parseDouble.
                if (TextUtils.isEmpty(etUsedMoney.getText()) || etUsedMoney.getText().toString().equals(".")) {
                    ToastUtils.showToast(this, "请输入预授权完成金额");
                    return;
                }
                preAuthoComplete();
                break;
        }
    }


    @OnTextChanged(value = R.id.et_used_money, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        // An empty field or a lone "." cannot be parsed, so the refund label is left unchanged for
        // these.
        if (TextUtils.isEmpty(editable)) return;
        if (editable.toString().equals(".")) return;

        double usedMoney = Double.parseDouble(editable.toString());

        // The cap is deposit plus goods money rounded half-up to 2 decimals; with goods 100 and
        // deposit 50, typing 200 exceeds 150 and is replaced.
        if (usedMoney > new BigDecimal(deposit).add(new BigDecimal(goodsMoney)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) {
            // Replacing the text fires this callback again with the capped value, which then takes
            // the else branch and updates the refund label.
            etUsedMoney.setText(NumUtil.formatFloat(deposit + goodsMoney));
            // Moves the cursor to the end of the replaced text so typing continues after it.
            etUsedMoney.setSelection(NumUtil.formatFloat(deposit + goodsMoney).length());
        } else {
            // Refund is total minus entered amount; goods 100, deposit 50 and an entry of 120 give
            // 30.
            tvRefundMoney.setText("￥" + NumUtil.formatFloat(goodsMoney + deposit - usedMoney));
        }
    }


    private void preAuthoComplete() {
        HashMap<String, String> params = new HashMap<>();
        params.put("OrderID", orderId);
        params.put("Remark", etRemark.getText().toString());
        // The field text is parsed and reformatted through NumUtil.formatFloat before it is sent
        // as ConsumeMoney.
        params.put("ConsumeMoney", NumUtil.formatFloat(Double.parseDouble(etUsedMoney.getText().toString())));

        APIRetrofit.getAPIService()
                .preAuthoComplete(RXRequest.getParams(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PreAuthoCompleteEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Creates the dialog lazily so repeated submits reuse one instance.
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(PreAuthoCompleteActivity.this, "正在操作中");
                        }
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(PreAuthoCompleteEntity preAuthoCompleteEntity) {
                        // A success value of 1 leads to the order screen with tag "result";
                        // finish() removes this screen from the back stack.
                        if (preAuthoCompleteEntity.getSuccess() == 1) {
                            Intent intent = new Intent(PreAuthoCompleteActivity.this, PreAuthoOrderActivity.class);
                            intent.putExtra("orderid", orderId);
                            intent.putExtra("tag", "result");
                            startActivity(intent);
                            finish();
                        } else {
                            // Any other success value keeps the user here with the server's error
                            // message.
                            ToastUtils.showToast(PreAuthoCompleteActivity.this, preAuthoCompleteEntity.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closes the dialog before the network toast; the isShow check avoids
                        // closing a dialog that is not showing.
                        if (loadingDialog != null && loadingDialog.isShow()) {
                            loadingDialog.close();
                        }
                        ToastUtils.showToast(PreAuthoCompleteActivity.this, "网络异常");
                    }

                    @Override
                    public void onComplete() {
                        // On a normal end of the stream the dialog is closed here, including after
                        // onNext has already called finish().
                        if (loadingDialog != null && loadingDialog.isShow()) {
                            loadingDialog.close();
                        }
                    }
                });
    }

}
