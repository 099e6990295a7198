/*
 * Builds a payment amount from keypad presses and starts a collection with it. Finished amounts
 * sit in items and the amount being typed sits in current; each keypad press edits these two and
 * then show() redraws the expression and the rounded total. A collect button first runs
 * takeAmount, which refuses a total of zero or less and copies the total and the note into
 * CalculatorActivity's static fields. The scan and cash paths then read the amount back from those
 * fields, and the Huabei path first asks the server whether instalments are allowed.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.app.AlertDialog;
import com.meltazo.shouyin.common.Constants;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.activity.CalculatorActivity;
import com.meltazo.shouyin.mvp.activity.PayStateActivity;
import com.meltazo.shouyin.mvp.new_activity.FlowersStageActivity;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;
import com.meltazo.shouyin.popu.FlowersPopu;
import com.meltazo.shouyin.util.ToastUtils;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Amount keypad: digits, point (two decimals at most), clear, delete, "+" to add up several
 * amounts and "=" to total them, and a note. The collect buttons hand the total and the note on
 * through CalculatorActivity.money and .note: scan the customer's code (NewScanningActivity
 * SCANCODECOLLECTION_QR), the member's code (MEMBER_PAYMENT_QR), cash, or Huabei instalments (FlowersPopu).
 */
public class CalculatorFragment extends Fragment {

    ImageView ivFinishCalculator;
    TextView textView6;
    TextView tvBeizhuCalculator;
    AutoLinearLayout autoLinearLayout;
    TextView textView7;
    TextView tvTotalMoneyCalculator;
    View view;
    TextView textView4;
    TextView tvDetailCalculator;
    AutoLinearLayout autoLinearLayout2;
    View view3;
    Button btnNum1;
    Button btnNum2;
    Button btnNum3;
    AutoLinearLayout calTopLl;
    Button btnNum4;
    Button btnNum5;
    Button btnNum6;
    AutoLinearLayout calTop2Ll;
    Button btnNum7;
    Button btnNum8;
    Button btnNum9;
    AutoLinearLayout calTop3Ll;
    Button btnNumpoint;
    Button btnNum0;
    Button btnNumclear;
    AutoLinearLayout calTop4Ll;
    Button btnNumadd;
    Button btnNumequal;
    Button btnNumdeleteOne;
    AutoLinearLayout calTop5Ll;
    View view2;
    TextView tvCalSaomaPay;
    TextView tvCalXianjinShoukuan;
    TextView tvCalHuiyuanPay;
    AutoLinearLayout calTop6Ll;

    private Unbinder unbinder;
    private View root;
    /** The amounts already added with "+". */
    private final List<String> items = new ArrayList<>();
    /** The amount being typed. */
    private String current = "";
    private String note;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_calculator, container, false);
        unbinder = ButterKnife.bind(this, root);
        // The Huabei button gets its click handler here, which sends it through onViewClicked like
        // the other buttons.
        root.findViewById(R.id.tv_cal_huabei_pay).setOnClickListener(this::onViewClicked);
        // Drawing once at creation shows an empty expression and a total of 0.00 before any key is
        // pressed.
        show();
        return root;
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_finish_calculator:
                getActivity().finish();
                break;
            case R.id.tv_beizhu_calculator:
                editNote();
                break;
            case R.id.btnNumpoint:
                // A point typed first becomes "0.", so "12" turns into "12." and a second point is
                // ignored. new BigDecimal accepts a trailing point, so "12." counts as 12.
                if (current.isEmpty()) {
                    current = "0.";
                } else if (!current.contains(".")) {
                    current += ".";
                }
                break;
            case R.id.btnNumclear:
                // Clear resets the amounts only; the note stays as it was.
                items.clear();
                current = "";
                break;
            case R.id.btnNumdeleteOne:
                // Delete removes the last character. When nothing is being typed it pulls the last
                // added amount back for editing, so with items [5, 3] and current "" it gives
                // items [5] and current "3".
                if (!current.isEmpty()) {
                    current = current.substring(0, current.length() - 1);
                } else if (!items.isEmpty()) {
                    current = items.remove(items.size() - 1);
                }
                break;
            case R.id.btnNumadd:
                // "+" with nothing typed does nothing, so items never holds an empty string, which
                // BigDecimal could not parse.
                if (!current.isEmpty()) {
                    items.add(current);
                    current = "";
                }
                break;
            case R.id.btnNumequal:
                BigDecimal sum = total();
                items.clear();
                // The sum replaces the expression as a single amount. For example, "1.5+2.50"
                // becomes "4". toPlainString keeps a value such as 100 from printing as 1E+2, and
                // a zero total leaves the input empty.
                current = sum.signum() == 0 ? "" : sum.stripTrailingZeros().toPlainString();
                break;
            case R.id.tv_cal_saoma_pay:
                if (takeAmount()) {
                    toScanning(Constants.SCANCODECOLLECTION_QR);
                }
                // The collect branches return here, because the amount did not change and there is
                // nothing to redraw.
                return;
            case R.id.tv_cal_huiyuan_pay:
                if (takeAmount()) {
                    toScanning(Constants.MEMBER_PAYMENT_QR);
                }
                return;
            case R.id.tv_cal_xianjin_shoukuan:
                if (takeAmount()) {
                    cashPay();
                }
                return;
            case R.id.tv_cal_huabei_pay:
                if (takeAmount()) {
                    huaBeiPay();
                }
                return;
            default:
                // Any other Button reaching this point is taken as a digit key, and its label is
                // appended.
                if (v instanceof Button) {
                    typeDigit(((Button) v).getText().toString());
                }
                break;
        }
        show();
    }

    /**
     * Appends a digit: a leading zero is replaced, two decimals and eight integer digits at most.
     */
    private void typeDigit(String digit) {
        int point = current.indexOf('.');
        // With a point present, input stops once two decimals are typed: for "3.25" the point is
        // at 1 and 4-1 = 3 > 2, so the digit is refused, while "3.2" gives 2 and accepts one more.
        // Without a point, eight digits are the limit.
        if (point >= 0 ? current.length() - point > 2 : current.length() >= 8) {
            return;
        }
        // A lone "0" is replaced, so "0" then "5" gives "5" instead of "05"; "0." is not a lone
        // zero and keeps its digits.
        current = "0".equals(current) ? digit : current + digit;
    }

    private BigDecimal total() {
        BigDecimal sum = BigDecimal.ZERO;
        for (String item : items) {
            sum = sum.add(new BigDecimal(item));
        }
        return current.isEmpty() || ".".equals(current) ? sum : sum.add(new BigDecimal(current));
    }

    private void show() {
        StringBuilder detail = new StringBuilder();
        for (String item : items) {
            detail.append(item).append('+');
        }
        // With items [5, 3] and current "2." the detail reads "5+3+2." and the total reads 10.00.
        tvDetailCalculator.setText(detail.append(current));
        // Typed amounts have at most two decimals, so the rounding here only pads the total, for
        // example 4 to 4.00.
        tvTotalMoneyCalculator.setText(total().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    /**
     * Puts the total and the note into CalculatorActivity's statics; false (with a toast) when the
     * total is not above zero.
     */
    private boolean takeAmount() {
        BigDecimal sum = total();
        // Empty input adds up to zero, so pressing a collect button with nothing typed gets this
        // toast too.
        if (sum.signum() <= 0) {
            ToastUtils.showToast(getContext(), "输入金额必须大于0");
            return false;
        }
        CalculatorActivity.money = sum.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        // note is still null when the note was never edited; each caller handles that null itself.
        CalculatorActivity.note = note;
        return true;
    }

    private void toScanning(int type) {
        Intent intent = new Intent(getContext(), NewScanningActivity.class);
        intent.putExtra("qrcode_caputer", type);
        intent.putExtra("realMoney", CalculatorActivity.money);
        // After a note is confirmed it is at least "", so from then on beizhu is always sent, even
        // when it is empty.
        if (note != null) {
            intent.putExtra("beizhu", note);
        }
        startActivity(intent);
    }

    /**
     * Records a cash order for the amount and shows it on PayStateActivity's cash page.
     */
    private void cashPay() {
        HashMap<String, String> params = new HashMap<>();
        params.put("payMoney", CalculatorActivity.money);
        params.put("PayType", "3");
        params.put("bz", note == null ? "" : note);
        // The amount is copied into a local, so a later takeAmount that changes the static field
        // cannot change what this order's result screen shows.
        String money = CalculatorActivity.money;
        APIRetrofit.getAPIService().questAcquirePay(RXRequest.getParams(params, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getSuccess() != 1) {
                        // Appending "" gives a string even when ErrMsg is null.
                        ToastUtils.showToast(getContext(), entity.getErrMsg() + "");
                        return;
                    }
                    Intent intent = new Intent(getContext(), PayStateActivity.class);
                    intent.putExtra("goto_paystate_type", Constants.CASH_TO_STATE);
                    intent.putExtra("paystate", true);
                    intent.putExtra("realMoney", money);
                    intent.putExtra("orderid", entity.getData().getOrderid());
                    startActivity(intent);
                }, e -> ToastUtils.showToast(getContext(), "网络异常"));
    }

    /**
     * Offers the instalment picker when the merchant may stage Huabei payments, else opens the
     * Huabei introduction.
     */
    private void huaBeiPay() {
        HashMap<String, String> map = new HashMap<>();
        map.put("payMoney", CalculatorActivity.money);
        APIRetrofit.getAPIService().checkHuaBeiState(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // A null reply, a failed reply and a reply without data all stop here with one
                    // toast, and nothing opens.
                    if (entity == null || entity.getSuccess() != 1 || entity.getData() == null) {
                        ToastUtils.showToast(getContext(), "未查询开通状态");
                        return;
                    }
                    if (entity.getData().isIsCanHuaBeiStage()) {
                        // The instalment popup receives the server's data and is placed at the
                        // bottom of this fragment's root view.
                        new FlowersPopu(getActivity(), entity.getData()).showAtLocation(root, Gravity.BOTTOM, 0, 0);
                    } else {
                        startActivity(new Intent(getContext(), FlowersStageActivity.class));
                    }
                }, e -> ToastUtils.showToast(getContext(), "网络异常"));
    }

    private void editNote() {
        EditText input = new EditText(getContext());
        // Editing starts from the current note; a null note gives an empty field.
        input.setText(note);
        new AlertDialog.Builder(getContext())
                .setTitle("备注")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    note = input.getText().toString().trim();
                    // An empty note brings back the placeholder label and is kept as "", not null.
                    tvBeizhuCalculator.setText(note.isEmpty() ? "备注" : note);
                })
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view bindings are released together with the view; the fragment itself may outlive
        // its view.
        unbinder.unbind();
    }
}
