/*
 * Shows a keypad-fed text field whose title and prompt follow the type extra. The confirm key
 * passes the trimmed code to handOn, which dispatches on the same type. Coupon and refund routes
 * first query the server and leave only on a usable answer; otherwise they show a toast and stay.
 * The pre-authorisation and pickup routes open their screen directly. Every route that leaves also
 * finishes this activity, which registers with AppManager in onCreate and unregisters in
 * onDestroy.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import com.meltazo.shouyin.common.Constants;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.CardType;
import com.meltazo.shouyin.entity.KaQuanXiangQingEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_activity.MemberShopGroupOrderActivity;
import com.meltazo.shouyin.mvp.new_activity.PreAuthoOrderActivity;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.ToastUtils;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Typing a code instead of scanning it. The "type" extra that NewScanningActivity sends picks what
 * the code is and where it goes, as the scanner does with a scanned text of that kind: BTN_TYPR_KAQUANHEXIAO a
 * coupon code ("tag" xianxia or koubei) -> KaQuanDetailNewActivity, BTN_TYPR_TUIKUAN an order number ->
 * refund (ContentActivity key NUMBERINPUT_FRAGMENT), "pre_autho_input" a pre-authorisation order ->
 * PreAuthoOrderActivity, "order_check" a member-shop pickup code -> MemberShopGroupOrderActivity.
 */
public class HandinputNumberActivity extends AppCompatActivity {

    /**
     * tvTitle and tvMoneyDescription are set per type in onCreate. etInputNumber holds the code
     * being typed and is the only field the handlers read.
     */
    ImageView btnBack;
    LinearLayout llBack;
    TextView tvTitle;
    TextView tvOk;
    TextView tvMoneyDescription;
    EditText etInputNumber;
    TextView tvInputInputShishoujiner;
    TextView tvInputInputDigndanjiner;
    TextView tvInputInputYouhuijiner;
    TextView tvInputInputPayMethod;
    AutoLinearLayout llTuikuanListinfo;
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
    Button btnNumclear;
    Button btnNum0;
    Button btnNumdeleteOne;
    AutoLinearLayout calTop4Ll;
    Button togoMemberNumberInput;
    AutoLinearLayout calTop5Ll;
    TextView tvNotify;

    /**
     * Set once in onCreate and read again by handOn, so the prompt and the destination always
     * follow the same key.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handinput_number);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // String.valueOf turns a missing extra into the text "null", so the switch gets a non-null
        // value that matches no case, and the default leaves the layout's own title in place.
        type = String.valueOf(getIntent().getStringExtra("type"));
        switch (type) {
            case Constants.BTN_TYPR_KAQUANHEXIAO:
                tvTitle.setText(getResources().getString(R.string.kaquanhexiao));
                tvMoneyDescription.setText("请输入卡券核销码");
                break;
            case Constants.BTN_TYPR_TUIKUAN:
                tvTitle.setText(getResources().getString(R.string.tuikuan));
                tvMoneyDescription.setText("请输入订单号");
                break;
            case "pre_autho_input":
                tvTitle.setText("预授权完成/撤销");
                tvMoneyDescription.setText("请输入预授权订单号");
                break;
            case "order_check":
                tvTitle.setText("订单核销");
                tvMoneyDescription.setText("请输入订单核销码");
                break;
            default:
                break;
        }
    }

    /**
     * Reads the current text once before the switch, so every edit is built from the text as it
     * stood before the click.
     */
    public void onViewClicked(View view) {
        String text = etInputNumber.getText().toString();
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btnNumclear:
                etInputNumber.setText("");
                break;
            case R.id.btnNumdeleteOne:
                // Removes the last character, e.g. "123" becomes "12". An empty field is left
                // alone.
                if (!text.isEmpty()) {
                    etInputNumber.setText(text.substring(0, text.length() - 1));
                }
                break;
            case R.id.togo_member_number_input:
                // Blank or whitespace-only input shows a toast. Otherwise the trimmed text is sent
                // on, so " 123 " is handled as "123".
                if (TextUtils.isEmpty(text.trim())) {
                    ToastUtils.showToast(this, "请输入编号");
                } else {
                    handOn(text.trim());
                }
                break;
            default:
                // Any other view is treated as a digit key and its label is appended, e.g. "12"
                // plus key 3 gives "123".
                etInputNumber.setText(text + ((Button) view).getText());
                break;
        }
        // Moves the cursor to the end after every click, so typed digits always append instead of
        // inserting mid-text.
        etInputNumber.setSelection(etInputNumber.getText().length());
    }

    private void handOn(String code) {
        switch (type) {
            case Constants.BTN_TYPR_KAQUANHEXIAO:
                toKaQuanDetail(code);
                break;
            case Constants.BTN_TYPR_TUIKUAN:
                toTuikuanDetail(code);
                break;
            case "pre_autho_input":
                // Opens the order with tag "detail". No lookup happens here, so an unknown number
                // is reported by that screen, not this one.
                startActivity(new Intent(this, PreAuthoOrderActivity.class).putExtra("orderid", code).putExtra("tag", "detail"));
                finish();
                break;
            case "order_check":
                // Passes the typed code together with the orderId this screen was launched with,
                // which is null if the caller did not put one.
                startActivity(new Intent(this, MemberShopGroupOrderActivity.class).putExtra("code", code)
                        .putExtra("orderId", getIntent().getStringExtra("orderId")));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Looks the coupon up as the scanner does: xianxia codes starting with 21, 34, 25 or 8 are
     * hotel, ticket/group-buy or gift cards, other xianxia codes WeChat cards, and any other tag a
     * Koubei ticket.
     */
    private void toKaQuanDetail(String code) {
        // A null or any non-"xianxia" tag takes the first branch, so a missing tag is treated as
        // Koubei.
        String tag = getIntent().getStringExtra("tag");
        HashMap<String, String> params = new HashMap<>();
        if (!"xianxia".equals(tag)) {
            params.put("TicketID", code);
            APIRetrofit.getAPIService().getKouBeiquanDetail(RXRequest.getParams(params, this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(entity -> {
                        // A success with null data is reported as an unknown code, not as an
                        // error. Only a failure shows the server's message.
                        if (entity.getSuccess() == 1 && entity.getData() != null) {
                            toDetail(CardType.KOUBEI, "koubei", entity.getData(), code);
                        } else {
                            ToastUtils.showToast(this, entity.getSuccess() == 1 ? "没有该卡券码" : entity.getErrMsg() + "");
                        }
                    }, e -> ToastUtils.showToast(this, "网络异常"));
        } else if (code.startsWith("21") || code.startsWith("34") || code.startsWith("8") || code.startsWith("25")) {
            params.put("code", code);
            APIRetrofit.getAPIService().getOtherCardDetail(RXRequest.getParams(params, this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(entity -> {
                        if (entity.getSuccess() == 1) {
                            // "21…" maps to JIUDIAN and "8…" to LIPIN. "34…" and "25…" both fall
                            // to MENPIAOANDTUANGOU.
                            CardType cardType = code.startsWith("21") ? CardType.JIUDIAN
                                    : code.startsWith("8") ? CardType.LIPIN : CardType.MENPIAOANDTUANGOU;
                            toDetail(cardType, "xianxia", entity, code);
                        } else {
                            ToastUtils.showToast(this, entity.getErrMsg() + "");
                        }
                    }, e -> ToastUtils.showToast(this, "网络异常"));
        } else {
            params.put("scanTicketNo", code);
            APIRetrofit.getAPIService().getKaQuanXiangQingDetail(RXRequest.getParams(params, this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(entity -> {
                        List<KaQuanXiangQingEntity.DataBean> data = entity.getData();
                        // Requires a non-empty data list whose first element has a non-empty list.
                        // Only that first entry is passed on.
                        if (entity.getSuccess() == 1 && data != null && !data.isEmpty() && !data.get(0).getList().isEmpty()) {
                            toDetail(CardType.WX, "xianxia", data.get(0).getList().get(0), code);
                        } else {
                            ToastUtils.showToast(this, entity.getSuccess() == 1 ? "卡券不存在" : entity.getErrMsg() + "");
                        }
                    }, e -> ToastUtils.showToast(this, "网络异常"));
        }
    }

    /**
     * The card type travels as its enum name, e.g. "KOUBEI". The typed code is passed as
     * erWeiMaResult, the same extra a scan result would fill.
     */
    private void toDetail(CardType cardType, String tag, Serializable data, String code) {
        Intent intent = new Intent(this, KaQuanDetailNewActivity.class);
        intent.putExtra("type", cardType.name());
        intent.putExtra("tag", tag);
        intent.putExtra("Data", data);
        intent.putExtra("erWeiMaResult", code);
        startActivity(intent);
        finish();
    }

    /**
     * An order number starting with "960" (a delivery order) goes straight to the refund keypad;
     * other orders are looked up first and handed on with their record.
     */
    private void toTuikuanDetail(String orderid) {
        // A "960…" number skips the lookup, so the keypad receives only the order id, with no
        // order record and no channel name.
        if (orderid.startsWith("960")) {
            startActivity(new Intent(this, ContentActivity.class).putExtra("key_fragment", Constants.NUMBERINPUT_FRAGMENT).putExtra("refund_order_id", orderid));
            finish();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", orderid);
        APIRetrofit.getAPIService().orderGetPosOrderLNew(RXRequest.getParams(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // The empty check runs before the success check, so a failure that carries no
                    // data shows the empty-order message, not the server's error.
                    if (entity.getData() == null || entity.getData().size() == 0) {
                        ToastUtils.showToast(this, getResources().getString(R.string.text_dingdanis_empty));
                    } else if (entity.getSuccess() == 1) {
                        Intent intent = new Intent(this, ContentActivity.class);
                        // The full lookup result is attached under this literal key along with the
                        // refund order id.
                        intent.putExtra("orderGetPosOrderLEntity", entity);
                        intent.putExtra("key_fragment", Constants.NUMBERINPUT_FRAGMENT);
                        intent.putExtra("refund_order_id", orderid);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showToast(this, entity.getErrMsg() + "");
                    }
                }, e -> ToastUtils.showToast(this, "网络异常"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the addActivity call in onCreate, so AppManager does not keep this screen after
        // it is destroyed.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
