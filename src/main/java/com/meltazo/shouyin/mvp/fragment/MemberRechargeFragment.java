/*
 * Reads the member from the host activity's intent and shows the name, card number and balance.
 * Either button checks the amount, then posts one memberToPayAndConsume request with PayType "3"
 * for cash or "2" for scan. A successful reply opens the next screen and finishes the host; a
 * failed or errored one only shows a toast, so the form stays open for another try. Each request
 * is held in a CompositeDisposable that is cleared when the view goes, so a late reply is dropped.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.content.Intent;
import com.meltazo.shouyin.common.Constants;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.MemberInfoEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.activity.PayStateActivity;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;
import com.meltazo.shouyin.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Member recharge (ContentActivity key 2) for the member handed over as "memberInfoEntity". Cash
 * recharges at once and shows PayStateActivity's member page (10002); a scan recharge creates the
 * recharge order and collects it by scanning the customer's code (NewScanningActivity MEMBER_SCANCODECOLLECTION_QR with
 * FromOrderID), which ends on MemberPayStateActivity.
 */
public class MemberRechargeFragment extends Fragment {

    /**
     * Set in onCreateView from the "memberInfoEntity" extra; the host must pass it, or getData()
     * on null throws while the view is being built.
     */
    private MemberInfoEntity memberInfo;
    private EditText etMoney;
    private EditText etRemark;
    /**
     * clear() disposes the pending requests but leaves the container usable, so a recreated view
     * can add requests again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_member_recharge, container, false);
        memberInfo = (MemberInfoEntity) getActivity().getIntent().getSerializableExtra("memberInfoEntity");
        MemberInfoEntity.DataBean data = memberInfo.getData();
        ((TextView) root.findViewById(R.id.tv_member_name)).setText(data.getName() + "  " + data.getCardno());
        ((TextView) root.findViewById(R.id.tv_member_balance)).setText("余额：" + data.getBalance() + "元");
        etMoney = root.findViewById(R.id.et_recharge_money);
        etRemark = root.findViewById(R.id.et_recharge_remark);
        root.findViewById(R.id.img_break).setOnClickListener(v -> getActivity().finish());
        // PayType codes: "3" recharges in cash at once, "2" leads to a scan collection for the
        // order the reply creates.
        root.findViewById(R.id.btn_recharge_cash).setOnClickListener(v -> recharge("3"));
        root.findViewById(R.id.btn_recharge_scan).setOnClickListener(v -> recharge("2"));
        return root;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so no reply callback calls getContext() or getActivity() after the
        // view is gone.
        disposables.clear();
        super.onDestroyView();
    }

    private void recharge(String payType) {
        String money = etMoney.getText().toString().trim();
        // The amount is trimmed first, so "  " counts as empty; "0.00" and "abc" are both refused
        // with the same toast, while "12.5" passes.
        if (TextUtils.isEmpty(money) || !isPositiveAmount(money)) {
            ToastUtils.showToast(getContext(), "输入金额必须大于0");
            return;
        }
        String remark = etRemark.getText().toString().trim();
        HashMap<String, String> params = new HashMap<>();
        // The member number is read from the intent's "scanMemberNo" extra, not from memberInfo.
        params.put("scanMemberNo", getActivity().getIntent().getStringExtra("scanMemberNo"));
        // The amount goes out as typed, for example "12.50" stays "12.50" and is not normalised.
        params.put("payMoney", money);
        params.put("PayType", payType);
        params.put("bz", remark);
        disposables.add(APIRetrofit.getAPIService().memberToPayAndConsume(RXRequest.getParams(params, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getSuccess() != 1) {
                        ToastUtils.showToast(getContext(), entity.getErrMsg() + "");
                        return;
                    }
                    Intent intent;
                    // Cash branch: the reply itself is handed on as "memberInfoEntity" together
                    // with the amount and a success flag for the state screen.
                    if ("3".equals(payType)) {
                        intent = new Intent(getContext(), PayStateActivity.class);
                        intent.putExtra("memberInfoEntity", entity);
                        intent.putExtra("goto_paystate_type", Constants.MEMBER_PAYMENT_TO_STATE);
                        intent.putExtra("paystate", true);
                        intent.putExtra("realMoney", money);
                    } else {
                        // Scan branch: the order id from the reply goes along as "FromOrderID", so
                        // the scan screen collects for that recharge order.
                        intent = new Intent(getContext(), NewScanningActivity.class);
                        intent.putExtra("qrcode_caputer", Constants.MEMBER_SCANCODECOLLECTION_QR);
                        intent.putExtra("realMoney", money);
                        intent.putExtra("FromOrderID", entity.getData().getOrderid());
                        intent.putExtra("beizhu", remark);
                    }
                    startActivity(intent);
                    // The recharge screen closes on success, so going back skips the filled-in
                    // form.
                    getActivity().finish();
                }, e -> ToastUtils.showToast(getContext(), "网络异常")));
    }

    private static boolean isPositiveAmount(String money) {
        try {
            // BigDecimal accepts forms such as "1e3" (1000, accepted) and "-5" (signum -1,
            // refused); any other text throws NumberFormatException and is refused.
            return new BigDecimal(money).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
