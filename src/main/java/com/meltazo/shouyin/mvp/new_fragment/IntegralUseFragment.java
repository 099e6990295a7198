/*
 * Reads the member from the hosting activity's intent, shows their name, phone and current points,
 * and on confirm sends the entered points with the member id through getAddIntegral. The button is
 * disabled while the request runs and enabled again in both the success and error callbacks. On
 * success the note shows the summed points and the hosting activity finishes; on failure the
 * server message or a network toast is shown and the screen stays open.
 */
package com.meltazo.shouyin.mvp.new_fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.MemberInfoEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.HashMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 积分充值 (ContentActivity key 19, after NewScanningActivity MEMBER_SCANCODEJIFEN_QR found the member): adds the
 * entered points to the scanned member through /Member/AddIntegral/.
 */
public class IntegralUseFragment extends Fragment {

    @BindView(R.id.edit_input_integral_use)
    EditText editInputIntegralUse;
    @BindView(R.id.tv_integral_use_note)
    TextView tvIntegralUseNote;
    @BindView(R.id.btn_confirm_use)
    Button btnConfirmUse;

    /**
     * Set once in onCreateView from the "memberInfoEntity" extra; showNote and the request both
     * read it, so it must be set before either runs.
     */
    private MemberInfoEntity.DataBean member;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_integral_use, container, false);
        ButterKnife.bind(this, view);
        // The extra is cast to MemberInfoEntity, so the hosting activity has to put one under this
        // key before the fragment's view is created.
        member = ((MemberInfoEntity) getActivity().getIntent().getSerializableExtra("memberInfoEntity")).getData();
        showNote(member.getIntegral());
        return view;
    }

    private void showNote(int integral) {
        tvIntegralUseNote.setText(member.getName() + " " + member.getPhone() + "  当前积分：" + integral);
    }

    @OnClick(R.id.btn_confirm_use)
    public void onViewClicked() {
        String integral = editInputIntegralUse.getText().toString().trim();
        // Blank input, or a value of zero or less, stops here with a toast: "0" or "-5" is
        // rejected and "20" goes on. Because of the short circuit, parseInt runs only on non-empty
        // text.
        if (TextUtils.isEmpty(integral) || Integer.parseInt(integral) <= 0) {
            ToastUtils.showToast(getContext(), "请输入积分");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // The parameter map holds only strings, so the id is turned into text by appending "" and
        // the points go in as the trimmed text typed.
        map.put("MemberId", member.getMemberId() + "");
        map.put("Integral", integral);
        // Disabled before subscribing so a second tap cannot send the same top-up again while the
        // first request is pending.
        btnConfirmUse.setEnabled(false);
        APIRetrofit.getAPIService().getAddIntegral(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    btnConfirmUse.setEnabled(true);
                    if (entity.getSuccess() == 1) {
                        // The new total is computed locally from the stored points plus the input,
                        // e.g. 120 + 30 shows 150; member itself keeps the old value.
                        showNote(member.getIntegral() + Integer.parseInt(integral));
                        ToastUtils.showToast(getContext(), "积分充值成功");
                        getActivity().finish();
                    } else {
                        ToastUtils.showToast(getContext(), entity.getErrMsg());
                    }
                }, throwable -> {
                    btnConfirmUse.setEnabled(true);
                    ToastUtils.showToast(getContext(), "网络异常");
                });
    }
}
