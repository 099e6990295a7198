/*
 * Full-screen popup for binding or unbinding a scanned device code. Both requests add type 1, and
 * a successful result posts a single 设备绑定 Refresh event. It reuses the popu_binding layout. The
 * constructor shows the code number, lays out status, store and cashier from a lookup reply
 * fetched earlier, and wires OK, the two cancel buttons and a tap-above-content dismiss. OK
 * returns early when Tools.isFastClick(1000) is true; otherwise it binds when isBind is 0 and
 * unbinds for any other value.
 */
package com.meltazo.shouyin.popu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.BindQrcodeInfoEntity;
import com.meltazo.shouyin.entity.GetQrcodeInfoEntity;
import com.meltazo.shouyin.entity.UnBindQrcodeInfoEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.event.EventGroup;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 设备操作弹窗
 */

public class BingingServicePopu extends PopupWindow {

    private Context context;
    /**
     * Lookup reply; read again on each OK click to choose which request to send.
     */
    private GetQrcodeInfoEntity dataBean;
    /**
     * Device code as scanned: shown at the top and sent as usercode.
     */
    private String codeNumber;
    private TextView tvCodeNumeber,tvCurrentStore,tvWhetherBind,tvCashier;
    private RadioButton rbPopuOk,rbPopuCancel,rbPopuCancelAlone;
    private RelativeLayout layout;
    public static final String TAG = "BingingServicePopu";

    public BingingServicePopu(Context context, GetQrcodeInfoEntity dataBean, String codeNumber) {
        super(context);
       this. context = context;
       this. dataBean = dataBean;
       this. codeNumber = codeNumber;
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popu_binding, null);
        tvCodeNumeber = ((TextView) view.findViewById(R.id.tv_code_number));
        tvCurrentStore = ((TextView) view.findViewById(R.id.tv_current_store));
        tvWhetherBind = ((TextView) view.findViewById(R.id.tv_whether_bind));
        rbPopuOk = ((RadioButton) view.findViewById(R.id.rb_popu_ok));
        rbPopuCancel = ((RadioButton) view.findViewById(R.id.rb_popu_cancel));
        rbPopuCancelAlone = ((RadioButton) view.findViewById(R.id.rb_popu_cancel_alone));
        tvCashier = ((TextView) view.findViewById(R.id.tv_cashier));
        layout = ((RelativeLayout) view.findViewById(R.id.layout));

        tvCodeNumeber.setText(codeNumber);

        Log.e(TAG, "BingingServicePopu: "+codeNumber );

        // Success -1000 shows the server message as the status line and leaves only the lone
        // cancel button. Any success value other than -1000 or 1 brings no data, so OK is hidden.
        if (dataBean.getSuccess() == -1000) {
            tvWhetherBind.setText(dataBean.getErrMsg());
            tvCurrentStore.setVisibility(View.GONE);
            tvCashier.setText("该设备已经被绑定，请更换设备绑定或者将此设备解绑后，在扫码绑定");
            rbPopuCancelAlone.setVisibility(View.VISIBLE);
            rbPopuCancel.setVisibility(View.GONE);
            rbPopuOk.setVisibility(View.GONE);
        }else   if (dataBean.getSuccess() == 1){
            // isBind 0 hides store and cashier and keeps OK and cancel. OK keeps the label that
            // the layout gives it.
            if (dataBean.getData().getIsBind() == 0) {
                tvWhetherBind.setText("未绑定");
                tvCurrentStore.setVisibility(View.GONE);
                tvCashier.setVisibility(View.GONE);
            }else  if (dataBean.getData().getIsBind() == 1) {
                tvWhetherBind.setVisibility(View.GONE);
                tvCurrentStore.setText("当前门店: "+dataBean.getData().getShopName());
                tvCashier.setText("收银员:"+dataBean.getData().getName());
                rbPopuCancel.setVisibility(View.GONE);
                rbPopuOk.setVisibility(View.GONE);
                rbPopuCancelAlone.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other success value leaves only cancel.
            rbPopuOk.setVisibility(View.GONE);
        }

        rbPopuOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns at once when Tools.isFastClick(1000) is true, before any request is
                // built.
                if (Tools.isFastClick(1000)) {
                    return;
                }
                // OK stays visible only when success was 1, so getData is present whenever this
                // runs. Any isBind other than 0 goes to unbind.
                if (dataBean.getData().getIsBind() == 0){
                    BindQrcodeInfo();
                }else {
                    UnBindQrcodeInfo();
                }
            }
        });

        rbPopuCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rbPopuCancelAlone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // A touch released above the content layout's top closes the popup. For example, with a
        // top of 600, y 450 closes it and y 700 does not. Every touch on the root is consumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int top = layout.getTop();
                int y = (int) event.getY();
                if(event.getAction()== MotionEvent.ACTION_UP){
                    if(y<top){
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     * Sends usercode with type 1. The call runs on the io scheduler and the reply is handled on
     * the main thread.
     */
    private void BindQrcodeInfo(){
        HashMap map =new HashMap();
        map.put("usercode",codeNumber);
        map.put("type","1");
        APIRetrofit.getAPIService().bindQrcodeInfo(RXRequest.getParams(map,context))
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe(new Consumer<BindQrcodeInfoEntity>() {
                         @Override
                         public void accept(BindQrcodeInfoEntity info) throws Exception {
                             // Stops without feedback whenever Tools.isAvailable reports true for
                             // the reply.
                             if (Tools.isAvailable(info)) return;

                             if (info.getSuccess() == 1){
                                 com.meltazo.shouyin.util.ToastUtils.showToast(context,"设备绑定成功");

                                 // Posts only the 设备绑定 Refresh event; no CodeList event goes out
                                 // here.
                                 EventBus.getDefault().post(new EventGroup("设备绑定","Refresh"));
                                 dismiss();

                             }else {
                                 // On any other success value the popup stays open and shows the
                                 // server's message.
                                 ToastUtils.showToast(context,info.getErrMsg());
                             }

                         }
                     }, new Consumer<Throwable>() {
                         @Override
                         public void accept(Throwable throwable) throws Exception {
                             // Request or parsing errors end here; the popup stays open so the
                             // user can try again.
                             ToastUtils.showToast(context,"设备绑定失败");
                         }
                     });
    }

    /**
     * Unbinds the same usercode with type 1 through unBindQrcodeInfo.
     */
    private void UnBindQrcodeInfo(){
        HashMap map =new HashMap();
        map.put("usercode",codeNumber);
        map.put("type","1");
        APIRetrofit.getAPIService().unBindQrcodeInfo(RXRequest.getParams(map,context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UnBindQrcodeInfoEntity>() {
                    @Override
                    public void accept(UnBindQrcodeInfoEntity info) throws Exception {
                        if (Tools.isAvailable(info)) return;
                        // Success 1 toasts the server message, closes the popup and then posts the
                        // refresh. Other values are ignored without a message.
                        if (info.getSuccess() == 1){
                            com.meltazo.shouyin.util.ToastUtils.showToast(context,info.getErrMsg());
                            dismiss();

                            EventBus.getDefault().post(new EventGroup("设备绑定","Refresh"));

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request errors only toast; the popup stays open.
                        ToastUtils.showToast(context,"解绑失败");
                    }
                });
    }

}
