/*
 * Full-screen popup for a payment-code (收款码) lookup result. It shows the code number and, based on
 * the success field of a lookup reply fetched earlier, the bind status, store and cashier, and
 * offers bind or unbind. The constructor inflates popu_binding, chooses which texts and buttons
 * show, and sets the click and touch handlers. OK calls BindQrcodeInfo or UnBindQrcodeInfo
 * according to isBind; each posts usercode to the API. On a success of 1 it toasts, posts two
 * Refresh EventGroup events and dismisses.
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
import com.meltazo.shouyin.util.Tools;
import com.blankj.utilcode.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 收款码
 */

public class BindingCodePopu extends PopupWindow {
    private TextView tvCodeNumeber,
                     tvCurrentStore,
                     tvWhetherBind,
                     tvCashier;
    private RadioButton rbPopuOk,rbPopuCancel,rbPopuCancelAlone;
    private RelativeLayout layout;
    private Context context;
    /**
     * The scanned code: shown at the top and sent as usercode in both requests.
     */
    private String codeNumber;
    /**
     * Lookup reply, used both to build the view and, on each OK click, to choose between bind and
     * unbind.
     */
    private GetQrcodeInfoEntity dataBean;
    public static final String TAG = "BindingCodePopu";

    public BindingCodePopu(Context context, GetQrcodeInfoEntity dataBean, String codeNumber) {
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

        Log.e(TAG, "BindingCodePopu: "+dataBean.getSuccess() );

        // -1000 means the code is bound and its details may not be shown: status reads 已绑定, store
        // is hidden, and only the lone cancel button remains.
        if (dataBean.getSuccess() == -1000){
            tvWhetherBind.setText("已绑定");//状态
            tvCurrentStore.setVisibility(View.GONE);
            tvCashier.setText("此码已绑定，你无权查看该信息");
            rbPopuCancelAlone.setVisibility(View.VISIBLE);
            rbPopuCancel.setVisibility(View.GONE);
            rbPopuOk.setVisibility(View.GONE);
        }else if (dataBean.getSuccess() == 1){
            if (dataBean.getData().getIsBind() == 0){
                tvWhetherBind.setText("未绑定");//状态
                tvCurrentStore.setText("暂无门店");
                rbPopuOk.setText("绑定");
                tvCashier.setVisibility(View.INVISIBLE);
            }else {
                tvWhetherBind.setText("已绑定");//状态
                rbPopuOk.setText("解绑");
                tvCashier.setVisibility(View.VISIBLE);
                tvCashier.setText("收银员 : "+dataBean.getData().getName());
                tvCurrentStore.setText("当前门店 : "+dataBean.getData().getShopName());
            }
        }else {
            ToastUtils.showShortToast(dataBean.getErrMsg());
            rbPopuOk.setVisibility(View.GONE);
        }

        rbPopuOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same isBind test as the labels above, so any value other than 0 leads
                // to unbind.
                if (dataBean.getData().getIsBind() == 0){
                    BindQrcodeInfo();
                }else {
                    UnBindQrcodeInfo();
                }
            }
        });

        rbPopuCancel.setOnClickListener(v -> dismiss());
        rbPopuCancelAlone.setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        // Semitransparent black backdrop behind the content card.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // The root fills the screen, and a touch released above the content layout's top closes
        // the popup. For example, with a top of 600, a release at y 450 closes it and one at y 700
        // does not. Returning true consumes every touch on the root.
        view.setOnTouchListener((v, event) -> {
            int top = layout.getTop();
            int y = (int) event.getY();
            if(event.getAction()== MotionEvent.ACTION_UP){
                if(y<top){
                    dismiss();
                }
            }
            return true;
        });
    }

    /**
     * Sends usercode through RXRequest.getParams to bindQrcodeInfo; the call runs on the io
     * scheduler and the reply is handled on the main thread.
     */
    private void BindQrcodeInfo(){
        HashMap map =new HashMap();
        map.put("usercode",codeNumber);
        APIRetrofit.getAPIService().bindQrcodeInfo(RXRequest.getParams(map,context))
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe(new Consumer<BindQrcodeInfoEntity>() {
                         @Override
                         public void accept(BindQrcodeInfoEntity info) throws Exception {
                             // Returns early, showing nothing, whenever Tools.isAvailable reports
                             // true for the reply.
                             if (Tools.isAvailable(info)) return;

                             if (info.getSuccess() == 1){
                                 com.meltazo.shouyin.util.ToastUtils.showToast(context,"收款码绑定成功");
                                 // Two Refresh events go out, one tagged 收款码绑定 and one CodeList,
                                 // so screens listening for either tag can reload.
                                 EventBus.getDefault().post(new EventGroup("收款码绑定","Refresh"));
                                 EventBus.getDefault().post(new EventGroup("CodeList","Refresh"));
                                 dismiss();
                             }else {
                                 com.meltazo.shouyin.util.ToastUtils.showToast(context,info.getErrMsg());
                             }

                         }
                     }, new Consumer<Throwable>() {
                         @Override
                         public void accept(Throwable throwable) throws Exception {
                             // Request or parsing errors end here; the popup stays open so the
                             // user can try again.
                             com.meltazo.shouyin.util.ToastUtils.showToast(context,"收款码绑定失败");
                         }
                     });
    }

    /**
     * Same request shape as BindQrcodeInfo, sent to unBindQrcodeInfo.
     */
    private void UnBindQrcodeInfo(){
        HashMap map =new HashMap();
        map.put("usercode",codeNumber);
        APIRetrofit.getAPIService().unBindQrcodeInfo(RXRequest.getParams(map,context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UnBindQrcodeInfoEntity>() {
                    @Override
                    public void accept(UnBindQrcodeInfoEntity info) throws Exception {
                        if (Tools.isAvailable(info)) return;
                        // Only success 1 is handled: the server message is toasted as the
                        // confirmation, the popup closes and both refresh events go out; other
                        // values leave the popup open with no message.
                        if (info.getSuccess() == 1){
                            com.meltazo.shouyin.util.ToastUtils.showToast(context,info.getErrMsg());
                            dismiss();
                            EventBus.getDefault().post(new EventGroup("收款码绑定","Refresh"));
                            EventBus.getDefault().post(new EventGroup("CodeList","Refresh"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request errors only toast; the popup stays open.
                        com.meltazo.shouyin.util.ToastUtils.showToast(context,"解绑失败");
                    }
                });
    }

}
