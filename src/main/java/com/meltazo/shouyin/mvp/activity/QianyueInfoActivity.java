/*
 * Shows the signing status and rate of the WeChat and Alipay payment rows. onCreate binds the
 * views, registers the activity with AppManager, and starts the rate request. It then reads three
 * stored states from Hawk. The request runs on an I/O thread and delivers its result on the main
 * thread. On success each row is styled by its state: state 1 shows "使用中" in the open colour, and
 * any other value shows "申请开通" in blue with grey text. Tapping a state text that reads "申请开通"
 * opens a notice dialog. onDestroy cancels the request and unregisters the activity.
 */
package com.meltazo.shouyin.mvp.activity;

import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.GetFeiLvEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.meltazo.shouyin.view.BasedDialog;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class QianyueInfoActivity extends AppCompatActivity {
    /**
     * Replaced by a new builder on every shouDiaolog call.
     */
    BasedDialog.Builder builder;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    /**
     * The channel fields stay 0 until a successful response sets them. While a channel is 0 its
     * rate stays INVISIBLE.
     */
    private int mAlipayChannel = 0;
    /**
     * The three state fields are filled from Hawk in onCreate.
     */
    private int mAlplayState;
    private int mWeiXinChannel = 0;
    private int mWxState;
    @BindView(R.id.tv_alipay_qianyue)
    TextView tvAlipayQianyue;
    @BindView(R.id.tv_feilv_zhifubao)
    TextView tvFeilvZhifubao;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tv_state_zhifubao)
    TextView tvTvStateZhifubao;
    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.rl_zhifubao_bg)
    RelativeLayout rlZhifubaoBg;
    @BindView(R.id.iv_weicahrt)
    ImageView ivWeicahrt;
    @BindView(R.id.rl_weichart_bg)
    RelativeLayout rlWeichartBg;
    @BindView(R.id.tv_feilv_weicart)
    TextView tvFeilvWeicart;
    @BindView(R.id.tv_weichart_qianyue)
    TextView tvWeichartQianyue;
    @BindView(R.id.tv_tv_state_weicart)
    TextView tvTvStateWeicart;
    private int MQqState;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    /**
     * Holds the rate request so onDestroy can cancel it.
     */
    private Disposable mFeiLvDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qianyue_info);
        // The views must be bound before any @BindView field is used, starting with tvTitle on the
        // next lines.
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        this.tvTitle.setText("签约状态");
        // The response is delivered through the main thread, so its callback can only run after
        // onCreate has returned.
        initdate();
        // Each key must hold an Integer, since the stored value is unboxed directly.
        this.mWxState = Hawk.get("wxstate");
        this.mAlplayState = Hawk.get("alipaystate");
        this.MQqState = Hawk.get("qqstate");
        // The OK text takes no space on this screen.
        this.tvOk.setVisibility(View.GONE);
    }

    private void initdate() {
        // The request sends an empty map through RXRequest.getParams together with this activity
        // as context.
        HashMap<String, String> params = new HashMap<>();
        // subscribeOn keeps the network call off the main thread, and observeOn brings the result
        // back so views can be changed safely.
        this.mFeiLvDisposable = APIRetrofit.getAPIService().GetFeiLv(RXRequest.getParams(params, this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<GetFeiLvEntity>() {
            @Override
            public void accept(GetFeiLvEntity entity) throws Exception {
                // When Tools.isAvailable(entity) returns true, the response is dropped without any
                // message.
                if (Tools.isAvailable(entity)) {
                    return;
                }
                // A success value other than 1, or a missing data block, shows the server's
                // errMsg. Because of the "" + prefix, a null message appears as the text "null".
                if (entity.getSuccess() == 1) {
                    GetFeiLvEntity.DataBean data = entity.getData();
                    if (data != null) {
                        boolean isIsShowFeiLv = data.isIsShowFeiLv();
                        int weiXinState = data.getWeiXinState();
                        double weiXinFeilv = data.getWeiXinFeilv();
                        int alipayState = data.getAlipayState();
                        double alipayFeilv = data.getAlipayFeilv();
                        // Both channel values are stored before the branches below, which read
                        // them back from these fields.
                        QianyueInfoActivity.this.mAlipayChannel = data.getAlipayChannel();
                        QianyueInfoActivity.this.mWeiXinChannel = data.getWeiXinChannel();
                        // Only a WeChat state of exactly 1 counts as open. Any other value, such
                        // as 0 or 2, takes the "申请开通" branch.
                        if (weiXinState == 1) {
                            // The rate text is always filled, but it is made visible only when
                            // rates may be shown and the channel value is nonzero. Otherwise
                            // View.INVISIBLE keeps its space in the row. The double is
                            // concatenated as is: 3.8 reads "费率:3.8‰" and 6 reads "费率:6.0‰".
                            if (isIsShowFeiLv) {
                                if (QianyueInfoActivity.this.mWeiXinChannel == 0) {
                                    QianyueInfoActivity.this.tvTvStateWeicart.setText("使用中");
                                    QianyueInfoActivity.this.tvTvStateWeicart.setVisibility(View.VISIBLE);
                                    QianyueInfoActivity.this.tvFeilvWeicart.setText("费率:" + weiXinFeilv + "‰");
                                    QianyueInfoActivity.this.tvFeilvWeicart.setVisibility(View.INVISIBLE);
                                } else {
                                    QianyueInfoActivity.this.tvTvStateWeicart.setText("使用中");
                                    QianyueInfoActivity.this.tvTvStateWeicart.setVisibility(View.VISIBLE);
                                    QianyueInfoActivity.this.tvFeilvWeicart.setText("费率:" + weiXinFeilv + "‰");
                                    QianyueInfoActivity.this.tvFeilvWeicart.setVisibility(View.VISIBLE);
                                }
                            } else {
                                QianyueInfoActivity.this.tvTvStateWeicart.setText("使用中");
                                QianyueInfoActivity.this.tvTvStateWeicart.setVisibility(View.VISIBLE);
                                QianyueInfoActivity.this.tvFeilvWeicart.setText("费率:" + weiXinFeilv + "‰");
                                QianyueInfoActivity.this.tvFeilvWeicart.setVisibility(View.INVISIBLE);
                            }
                            // After any of the three sub-branches, the row gets the open
                            // background, and the label, state and rate texts get the open colour.
                            QianyueInfoActivity.this.rlWeichartBg.setBackgroundResource(R.drawable.qinyue_weichart);
                            QianyueInfoActivity.this.tvWeichartQianyue.setTextColor(QianyueInfoActivity.this.getResources().getColor(R.color.text_contract_open));
                            QianyueInfoActivity.this.tvTvStateWeicart.setTextColor(QianyueInfoActivity.this.getResources().getColor(R.color.text_contract_open));
                            QianyueInfoActivity.this.tvFeilvWeicart.setTextColor(QianyueInfoActivity.this.getResources().getColor(R.color.text_contract_open));
                            QianyueInfoActivity.this.tvTvStateWeicart.setVisibility(View.VISIBLE);
                        } else {
                            // This literal must match the one that onViewClicked compares against,
                            // or tapping the row will no longer open the dialog.
                            QianyueInfoActivity.this.tvTvStateWeicart.setText("申请开通");
                            QianyueInfoActivity.this.tvTvStateWeicart.setTextColor(QianyueInfoActivity.this.getResources().getColor(R.color.common_blue_0090FF));
                            QianyueInfoActivity.this.rlWeichartBg.setBackgroundResource(R.drawable.qinyue_weichart_nomal);
                            // The icon is changed only in the not-open case. An open row keeps
                            // whatever icon the layout supplies.
                            QianyueInfoActivity.this.ivWeicahrt.setImageDrawable(QianyueInfoActivity.this.getResources().getDrawable(R.drawable.img_weicart_normal));
                            QianyueInfoActivity.this.tvWeichartQianyue.setTextColor(QianyueInfoActivity.this.getResources().getColor(R.color.text_gray));
                            QianyueInfoActivity.this.tvFeilvWeicart.setTextColor(QianyueInfoActivity.this.getResources().getColor(R.color.text_gray));
                            QianyueInfoActivity.this.tvFeilvWeicart.setVisibility(View.INVISIBLE);
                        }
                        // The Alipay row follows the same rules as the WeChat row, using
                        // alipayState, alipayFeilv and mAlipayChannel.
                        if (alipayState == 1) {
                            if (isIsShowFeiLv) {
                                if (QianyueInfoActivity.this.mAlipayChannel == 0) {
                                    QianyueInfoActivity.this.tvTvStateZhifubao.setText("使用中");
                                    QianyueInfoActivity.this.tvTvStateZhifubao.setVisibility(View.VISIBLE);
                                    QianyueInfoActivity.this.tvFeilvZhifubao.setText("费率:" + alipayFeilv + "‰");
                                    QianyueInfoActivity.this.tvFeilvZhifubao.setVisibility(View.INVISIBLE);
                                } else {
                                    QianyueInfoActivity.this.tvTvStateZhifubao.setText("使用中");
                                    QianyueInfoActivity.this.tvTvStateZhifubao.setVisibility(View.VISIBLE);
                                    QianyueInfoActivity.this.tvFeilvZhifubao.setText("费率:" + alipayFeilv + "‰");
                                    QianyueInfoActivity.this.tvFeilvZhifubao.setVisibility(View.VISIBLE);
                                }
                            } else {
                                QianyueInfoActivity.this.tvTvStateZhifubao.setText("使用中");
                                QianyueInfoActivity.this.tvTvStateZhifubao.setVisibility(View.VISIBLE);
                                QianyueInfoActivity.this.tvFeilvZhifubao.setText("费率:" + alipayFeilv + "‰");
                                QianyueInfoActivity.this.tvFeilvZhifubao.setVisibility(View.INVISIBLE);
                            }
                            QianyueInfoActivity.this.tvAlipayQianyue.setTextColor(QianyueInfoActivity.this.getResources().getColor(R.color.text_contract_open));
                            QianyueInfoActivity.this.tvTvStateZhifubao.setTextColor(QianyueInfoActivity.this.getResources().getColor(R.color.text_contract_open));
                            QianyueInfoActivity.this.tvFeilvZhifubao.setTextColor(QianyueInfoActivity.this.getResources().getColor(R.color.text_contract_open));
                            QianyueInfoActivity.this.rlZhifubaoBg.setBackgroundResource(R.drawable.qinyue_zhifubao);
                            QianyueInfoActivity.this.tvTvStateZhifubao.setVisibility(View.VISIBLE);
                        } else {
                            // Not open: grey background and texts, a blue "申请开通" state, a hidden
                            // rate and the normal Alipay icon.
                            QianyueInfoActivity.this.rlZhifubaoBg.setBackgroundResource(R.drawable.qinyue_zhifubao_nomal);
                            QianyueInfoActivity.this.tvTvStateZhifubao.setText("申请开通");
                            QianyueInfoActivity.this.tvTvStateZhifubao.setTextColor(QianyueInfoActivity.this.getResources().getColor(R.color.common_blue_0090FF));
                            QianyueInfoActivity.this.tvFeilvZhifubao.setVisibility(View.INVISIBLE);
                            QianyueInfoActivity.this.tvAlipayQianyue.setTextColor(QianyueInfoActivity.this.getResources().getColor(R.color.text_gray));
                            QianyueInfoActivity.this.tvFeilvZhifubao.setTextColor(QianyueInfoActivity.this.getResources().getColor(R.color.text_gray));
                            QianyueInfoActivity.this.ivZhifubao.setImageDrawable(QianyueInfoActivity.this.getResources().getDrawable(R.drawable.img_zhifuba_normal));
                        }
                    } else {
                        // A response that reports success but has no data still shows errMsg.
                        ToastUtils.showToast(QianyueInfoActivity.this, "" + entity.getErrMsg());
                    }
                } else {
                    ToastUtils.showToast(QianyueInfoActivity.this, "" + entity.getErrMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network and parsing failures end here, and a throwable without a message shows
                // "null".
                ToastUtils.showToast(QianyueInfoActivity.this, "" + throwable.getMessage());
            }
        });
    }

    /**
     * tv_feilv_qq is bound to this handler but falls into the default case, so clicking it does
     * nothing.
     */
    @OnClick({R.id.btn_back, R.id.tv_tv_state_zhifubao, R.id.tv_tv_state_weicart, R.id.tv_feilv_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                return;
            case R.id.tv_feilv_qq:
            default:
                return;
            case R.id.tv_tv_state_weicart:
                // The dialog opens only while the row shows "申请开通", which means the last response
                // did not put this channel in state 1. Before any response, the check sees the
                // layout's initial text.
                if ("申请开通".equals(this.tvTvStateWeicart.getText())) {
                    shouDiaolog();
                    return;
                }
                return;
            case R.id.tv_tv_state_zhifubao:
                if ("申请开通".equals(this.tvTvStateZhifubao.getText())) {
                    shouDiaolog();
                    return;
                }
                return;
        }
    }

    public void shouDiaolog() {
        // A new dialog is built on every call from the dialog style and the notice layout.
        this.builder = new BasedDialog.Builder(this, R.style.dialog, R.layout.dialog_qianyue_notify);
        // The dialog is created and shown first, so getDialog() and its window exist when the size
        // is set below.
        this.builder.create().show();
        // Tapping outside the dialog dismisses it.
        this.builder.getDialog().setCanceledOnTouchOutside(true);
        Window window = this.builder.getDialog().getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The height wraps the content. The width is 80% of the display, e.g. 864 px on a screen 1080 px
        // wide.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = (int) (d.getWidth() * 0.8d);
        // The changed width and height take effect only once they are written back to the window.
        window.setAttributes(lp);
        Button bt_Ok = this.builder.getDialog().findViewById(R.id.btn_dialog);
        // The OK button dismisses the dialog held by the builder field.
        bt_Ok.setOnClickListener(v -> this.builder.getDialog().dismiss());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.mFeiLvDisposable != null) {
            // Disposing stops the response callback from touching the views of a destroyed
            // activity.
            this.mFeiLvDisposable.dispose();
        }
        // This pairs with the addActivity call in onCreate.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
