/*
 * Lets the user view and edit a shop's order timing settings. onCreate reads the shop id from the
 * launching intent and fetches the current values to prefill three number fields. The confirm
 * button checks each field against its range in turn, and only when all three pass does it post
 * them with the shop id; on success the screen closes. Both requests run on the io scheduler and
 * deliver to the main thread, so their callbacks can touch views. shopId is set in onCreate before
 * getShopTime runs, and both requests read it.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.ShopTimeEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.ruffian.library.widget.REditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class BossPurchaseTransactionSettingActivity extends AppCompatActivity {

    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.et_pay_wait_time)
    REditText etPayWaitTime;
    @BindView(R.id.et_receive_wait_time)
    REditText etReceiveWaitTime;
    @BindView(R.id.et_cancle_wait_time)
    REditText etCancleWaitTime;
    /**
     * Taken from the "shopId" intent extra and sent unchanged in both requests; it is null when
     * the extra is absent.
     */
    private String shopId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boss_purchase_transaction_setting);
        // Binding must come before getShopTime, because that call's success callback writes into
        // the bound edit texts.
        ButterKnife.bind(this);
        shopId = getIntent().getStringExtra("shopId");
        getShopTime();
    }


    @OnClick({R.id.img_break, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_confirm:
               // The checks run strictly in the order pay, receive, cancel; the first failure
               // shows its toast and stops, so each tap shows at most one message. Non-blank text
               // must parse as an int, otherwise parseInt throws NumberFormatException.
               if (!TextUtils.isEmpty(etPayWaitTime.getText().toString().trim())){
                   int wait = Integer.parseInt(etPayWaitTime.getText().toString().trim());
                   // The bounds are inclusive: 10 and 60 pass, while 9 or 61 reach the else toast.
                   if (wait >= 10 && wait <= 60){
                       if (!TextUtils.isEmpty(etReceiveWaitTime.getText().toString().trim())){
                           int receive = Integer.parseInt(etReceiveWaitTime.getText().toString().trim());
                           // The bounds are inclusive, so 3 through 15 pass.
                           if (receive >= 3 && receive <= 15){
                               if (!TextUtils.isEmpty(etCancleWaitTime.getText().toString().trim())){
                                   int cancel = Integer.parseInt(etCancleWaitTime.getText().toString().trim());
                                   // The bounds are inclusive; for example pay 30, receive 7 and
                                   // cancel 15 all pass and reach the request.
                                   if (cancel >= 10 && cancel <= 20){
                                       HashMap<String,String> stringHashMap = new HashMap<>();
                                       // The trimmed text is sent rather than the parsed int, so
                                       // "030" passes validation as 30 but goes out as "030".
                                       stringHashMap.put("waitPayTime",etPayWaitTime.getText().toString().trim());
                                       stringHashMap.put("waitSuccessTime",etReceiveWaitTime.getText().toString().trim());
                                       stringHashMap.put("cancelIntervalTime",etCancleWaitTime.getText().toString().trim());
                                       updateOrderConfig(stringHashMap);
                                   }else{
                                       ToastUtils.showToast(BossPurchaseTransactionSettingActivity.this,"手动接单时间需在10-20分钟之内");
                                   }
                               }else{
                                   ToastUtils.showToast(BossPurchaseTransactionSettingActivity.this,"配送接单订单时间不能为空");
                               }
                           }else {
                               ToastUtils.showToast(BossPurchaseTransactionSettingActivity.this,"自动确认收货时间需在3-15天之内");
                           }
                       }else{
                           ToastUtils.showToast(BossPurchaseTransactionSettingActivity.this,"自动确认收货时间不能为空");
                       }
                   }else{
                       ToastUtils.showToast(BossPurchaseTransactionSettingActivity.this,"自动取消订单时间范围需在10-60之间");
                   }
               }else{
                   ToastUtils.showToast(BossPurchaseTransactionSettingActivity.this,"等待支付时间不能为空");
               }
                break;
        }
    }

    public void updateOrderConfig(HashMap<String,String> param){
        // The map is changed in place by adding shopId, so the caller's map also holds it after
        // the call.
        param.put("shopId",shopId);
        // RXRequest.getParams turns the map into request parameters using this context; the call
        // runs on io and its result arrives on the main thread.
        APIRetrofit.getAPIService().updateOrderConfig(RXRequest.getParams(param,this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shoppingCartEntity -> {
                    // When Tools.isAvailable reports true, the response is dropped with no message
                    // and the screen stays open.
                    if (Tools.isAvailable(shoppingCartEntity)){
                        return;
                    }
                    // A success value of 1 closes the screen; any other value shows the server's
                    // errMsg and keeps the entered values, so the user can retry.
                    if (shoppingCartEntity.getSuccess() == 1){
                        BossPurchaseTransactionSettingActivity.this.finish();
                    }else{
                        ToastUtils.showToast(BossPurchaseTransactionSettingActivity.this,shoppingCartEntity.getErrMsg());
                    }
                },throwable -> {
                    // Network and parse failures show the throwable's message, and the screen
                    // stays open.
                    ToastUtils.showToast(BossPurchaseTransactionSettingActivity.this,throwable.getMessage());
                });
    }

    /**
     * Fetches the stored times for shopId to prefill the three fields.
     */
    public void getShopTime(){
        HashMap<String,String> param = new HashMap<>();
        param.put("shopId",shopId);
        APIRetrofit.getAPIService().getShopTime(RXRequest.getParams(param,this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopTimeEntity -> {
                    if (Tools.isAvailable(shopTimeEntity)){
                        return;
                    }
                    // Fields are filled only when success is 1; otherwise they silently keep their
                    // layout defaults.
                    if (shopTimeEntity.getSuccess() == 1){
                        ShopTimeEntity.DataBean dataBean = shopTimeEntity.getData();
                        // String.valueOf turns each numeric value into the text shown and later
                        // validated by confirm.
                        etPayWaitTime.setText(String.valueOf(dataBean.getWaitPayTime()));
                        etReceiveWaitTime.setText(String.valueOf(dataBean.getWaitSuccessTime()));
                        etCancleWaitTime.setText(String.valueOf(dataBean.getCancelIntervalTime()));
                    }
                },throwable -> {
                    ToastUtils.showToast(BossPurchaseTransactionSettingActivity.this,throwable.getMessage());
                });
    }
}
