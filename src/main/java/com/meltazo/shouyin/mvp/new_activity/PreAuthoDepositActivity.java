/*
 * Lets the user choose one of three deposit modes for pre-authorisation and save it to the server.
 * The mode and its stored values are read from Hawk when the screen is built, then the matching
 * row is highlighted and only that mode's input field is enabled. Tapping a row only changes the
 * local mode and the look of the rows. Confirm sends the mode together with the money or multiple
 * that mode needs, and the screen closes when the server reports success.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.MoneyTextWatcher;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PreAuthoDepositActivity extends AppCompatActivity {

    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.tv_type_01)
    TextView tvType01;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.rl_type_01)
    RelativeLayout rlType01;
    @BindView(R.id.tv_type_02)
    TextView tvType02;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.rl_type_02)
    RelativeLayout rlType02;
    @BindView(R.id.tv_type_03)
    TextView tvType03;
    @BindView(R.id.et_times)
    EditText etTimes;
    @BindView(R.id.rl_type_03)
    RelativeLayout rlType03;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    // 押金类型（0：关闭押金；1：固定金额；2：商品金额的倍数）
    private int depositType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_autho_deposit);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // The deposit_type, deposit_money and deposit_percent entries must already be in Hawk,
        // because their values are unboxed straight into primitives.
        depositType = Hawk.get("deposit_type");
        double depositMoney = Hawk.get("deposit_money");
        double mult = Hawk.get("deposit_percent");

        // The multiple field gets a MoneyTextWatcher configured with setDigits(1); the amount
        // field gets none.
        etTimes.addTextChangedListener(new MoneyTextWatcher(etTimes).setDigits(1));

        // Each mode highlights its own row with the deposit background and gives the other two the
        // plain member background; mode 0 disables both inputs.
        if (depositType == 0) {
            rlType01.setBackground(getResources().getDrawable(R.drawable.img_deposit_bg));
            rlType02.setBackground(getResources().getDrawable(R.drawable.shape_bg_bottom_member));
            rlType03.setBackground(getResources().getDrawable(R.drawable.shape_bg_bottom_member));

            etMoney.setEnabled(false);
            etTimes.setEnabled(false);
        } else if (depositType == 1) {
            rlType01.setBackground(getResources().getDrawable(R.drawable.shape_bg_bottom_member));
            rlType02.setBackground(getResources().getDrawable(R.drawable.img_deposit_bg));
            rlType03.setBackground(getResources().getDrawable(R.drawable.shape_bg_bottom_member));

            etMoney.setEnabled(true);
            etTimes.setEnabled(false);

            // The saved amount is shown without its fractional part, e.g. 50.0 becomes "50" and
            // 50.75 also becomes "50".
            if ((depositMoney + "").contains(".")) {
                String money = depositMoney + "";
                etMoney.setText(money.substring(0, money.indexOf(".")));
            } else {
                etMoney.setText(depositMoney + "");
            }
        } else if (depositType == 2) {
            rlType01.setBackground(getResources().getDrawable(R.drawable.shape_bg_bottom_member));
            rlType02.setBackground(getResources().getDrawable(R.drawable.shape_bg_bottom_member));
            rlType03.setBackground(getResources().getDrawable(R.drawable.img_deposit_bg));

            etMoney.setEnabled(false);
            etTimes.setEnabled(true);

            // The multiple is shown as the plain double text, e.g. 1.5 gives "1.5"; only the
            // active mode's field is pre-filled.
            etTimes.setText(mult + "");
        }
    }

    @OnClick({R.id.img_break, R.id.bt_confirm, R.id.rl_type_01, R.id.rl_type_02, R.id.rl_type_03})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.bt_confirm:
                HashMap<String, String> params = new HashMap<>();
                // Type is always sent; mode 0 sends nothing else.
                params.put("Type", depositType + "");
                // Modes 1 and 2 each need their own field to be non-empty and send only that
                // field's text, left unparsed.
                if (depositType == 1) {
                    if (TextUtils.isEmpty(etMoney.getText().toString())) {
                        ToastUtils.showToast(this, "请输入押金金额");
                        return;
                    }

                    params.put("DepositMoney", etMoney.getText().toString());
                } else if (depositType == 2) {
                    if (TextUtils.isEmpty(etTimes.getText().toString())) {
                        ToastUtils.showToast(this, "请输入商品金额倍数");
                        return;
                    }

                    params.put("DepositPercent", etTimes.getText().toString());
                }
                // The request runs on the IO scheduler and its result is handled on the main
                // thread.
                APIRetrofit.getAPIService()
                        .editDeposit(RXRequest.getParams(params, this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(editDepositEntity -> {
                            // When Tools.isAvailable reports true for the response, nothing
                            // further happens.
                            if (Tools.isAvailable(editDepositEntity)) return;

                            // Only a success value of 1 closes the screen; any other value leaves
                            // it open with no message.
                            if (editDepositEntity.getSuccess() == 1) {
                                finish();
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            ToastUtils.showToast(this, "网络异常");
                        });
                break;
            case R.id.rl_type_01:
                // Switching modes only updates depositType and the UI; nothing is saved until
                // confirm, and text already typed in a disabled field is kept.
                depositType = 0;

                rlType01.setBackground(getResources().getDrawable(R.drawable.img_deposit_bg));
                rlType02.setBackground(getResources().getDrawable(R.drawable.shape_bg_bottom_member));
                rlType03.setBackground(getResources().getDrawable(R.drawable.shape_bg_bottom_member));

                etMoney.setEnabled(false);
                etTimes.setEnabled(false);
                break;
            case R.id.rl_type_02:
                depositType = 1;

                rlType01.setBackground(getResources().getDrawable(R.drawable.shape_bg_bottom_member));
                rlType02.setBackground(getResources().getDrawable(R.drawable.img_deposit_bg));
                rlType03.setBackground(getResources().getDrawable(R.drawable.shape_bg_bottom_member));

                etMoney.setEnabled(true);
                etTimes.setEnabled(false);
                break;
            case R.id.rl_type_03:
                depositType = 2;

                rlType01.setBackground(getResources().getDrawable(R.drawable.shape_bg_bottom_member));
                rlType02.setBackground(getResources().getDrawable(R.drawable.shape_bg_bottom_member));
                rlType03.setBackground(getResources().getDrawable(R.drawable.img_deposit_bg));

                etMoney.setEnabled(false);
                etTimes.setEnabled(true);
                break;
        }
    }
}
