/*
 * Looks up a single order by its number and shows it as one tappable row. A search tap trims the
 * typed number and sends it on an IO thread. The reply is handled on the main thread: the first
 * list entry of the first data item is kept in listBean and its fields are shown. Tapping the row
 * opens a detail screen chosen by that entry's paystate. The one live request is held in
 * disposable and disposed on a new search or on destroy.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.Context;
import com.meltazo.shouyin.common.Constants;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.OrderGetPosOrderLEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_activity.PreAuthoOrderActivity;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrderNumberSerch extends AppCompatActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_orderNumberserch)
    EditText etOrderNumberserch;
    @BindView(R.id.iv_orderNumberSerch)
    ImageView ivOrderNumberSerch;
    private Context context;
    @BindView(R.id.iv_kaquan_icon_detail)
    ImageView ivKaquanIconDetail;
    @BindView(R.id.tv_pay_jiner)
    TextView tvPayJiner;
    @BindView(R.id.tv_pay_nicheng)
    TextView tvPayNicheng;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.rv_single_item)
    AutoRelativeLayout rvSingleItem;
    /**
     * Entry from the latest search that found data; null until then, and read by tiaomudianji when
     * the row is tapped.
     */
    private OrderGetPosOrderLEntity.DataBean.ListBean listBean;
    /**
     * The pending or last request; if an old one is not disposed, its late reply could still
     * overwrite the row.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_number_serch);
        // Must follow setContentView, since binding searches the window's decor view for the
        // annotated ids.
        ButterKnife.bind(this);

        AppManager.getAppManager(this.getApplicationContext()).addActivity(this);
        tvTitle.setText("订单号查询");
        context = this;

        // While INVISIBLE the row keeps its layout space but takes no touches, so it can only be
        // tapped after a reply has set listBean and made it visible.
        rvSingleItem.setVisibility(View.INVISIBLE);

        // Only sets the keyboard's action key to Done; no editor-action listener is attached, so a
        // search still starts only from the search icon.
        etOrderNumberserch.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }

        AppManager.getAppManager(this.getApplicationContext()).removeActivity(this);
    }

    @OnClick({R.id.btn_back, R.id.iv_orderNumberSerch, R.id.rv_single_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;

            case R.id.iv_orderNumberSerch:
                // Trimming makes input of only spaces count as empty, which shows the toast
                // instead of sending a request.
                String orders_number = etOrderNumberserch.getText().toString().trim();
                if (TextUtils.isEmpty(orders_number)) {
                    ToastUtils.showToast(OrderNumberSerch.this, "订单号输入不能为空");
                    return;
                }
                requestNet(orders_number);
                break;

            case R.id.rv_single_item:
                tiaomudianji();
                break;
        }
    }

    /**
     * Maps listBean's paystate to a destination: 1 opens the detail screen as a successful order,
     * 4 through 8 open PreAuthoOrderActivity in detail mode with the order id, and 2 or any other
     * value opens the detail screen as not successful.
     */
    private void tiaomudianji() {
        if (listBean.getPaystate() == 1) {//支付成功
            toOrderDetailFragment(listBean, true);

        } else if (listBean.getPaystate() == 2) {//已退款
            toOrderDetailFragment(listBean, false);

        } else if (listBean.getPaystate() == 4 || listBean.getPaystate() == 5 || listBean.getPaystate() == 6 || listBean.getPaystate() == 7 || listBean.getPaystate() == 8) {
            Intent intent = new Intent(this, PreAuthoOrderActivity.class);
            intent.putExtra("orderid", listBean.getOrderid());
            intent.putExtra("tag", "detail");
            startActivity(intent);

        } else {
            toOrderDetailFragment(listBean, false);

        }
    }

    /**
     * success标志是否是成功的订单还是失败的订单跳转
     *
     * @param bean
     * @param success
     */
    private void toOrderDetailFragment(OrderGetPosOrderLEntity.DataBean.ListBean bean, boolean success) {
        Intent intent = new Intent(this.context, ContentActivity.class);
        Bundle bundle = new Bundle();
        // The whole entry is passed as a Serializable, together with the success flag, the
        // fragment selector and a tag flag.
        bundle.putSerializable("OrderGetPosOrderLEntity_Detail", bean);
        intent.putExtras(bundle);
        intent.putExtra("is_success_orderdetail", success);
        intent.putExtra("key_fragment", Constants.ORDER_RECORD_DETAIL_FRAGMENT);
        intent.putExtra("tag", true);
        startActivity(intent);
        // This screen closes once the detail screen starts, so going back from there skips it.
        finish();
    }

    private void requestNet(String s) {
        HashMap<String, String> map = new HashMap<>();
        map.put("OrderID", s);

        // An earlier search still pending is disposed here, since onDestroy disposes only the last.
        if (disposable != null) {
            disposable.dispose();
        }
        // subscribeOn runs the call on the IO scheduler and observeOn delivers on the main thread,
        // so the lambdas may update views; an exception thrown inside the first lambda is passed
        // to the second.
        disposable = APIRetrofit.getAPIService().orderGetPosOrderLNew(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderGetPosOrderLEntity -> {
                    // When Tools.isAvailable returns true for the reply, the lambda returns and
                    // the screen is left unchanged.
                    if (Tools.isAvailable(orderGetPosOrderLEntity))
                        return;
                    if (orderGetPosOrderLEntity.getSuccess() == 1) {
                        // Only the size of getData is checked; the row then uses item 0 of data
                        // and item 0 of its list.
                        if (orderGetPosOrderLEntity.getData().size() > 0) {
                            rvSingleItem.setVisibility(View.VISIBLE);

                            listBean = orderGetPosOrderLEntity.getData().get(0).getList().get(0);

                            tvPayJiner.setText(listBean.getOrdermoney() + "");
                            tvPayNicheng.setText(listBean.getUseraccount());
                            // substring(10, 19) takes the nine characters at indices 10 to 18; for
                            // a value laid out as yyyy-MM-dd HH:mm:ss that is the space plus the
                            // clock time. It goes into tvPayState, while the state label below
                            // goes into tvPayTime.
                            tvPayState.setText(listBean.getPaytime().substring(10, 19));

                            // Values outside 1 to 8 set no label, so tvPayTime keeps the text from
                            // the layout or from a previous search.
                            switch (listBean.getPaystate()) {
                                case 1:
                                    tvPayTime.setText("支付成功");
                                    break;

                                case 2:
                                    tvPayTime.setText("已退款");
                                    break;

                                case 3:
                                    tvPayTime.setText("未付款");
                                    break;

                                case 4:
                                    tvPayTime.setText("预授权撤销");
                                    break;

                                case 5:
                                    tvPayTime.setText("预授权冻资中");
                                    break;

                                case 6:
                                    tvPayTime.setText("预授权完成");
                                    break;

                                case 7:
                                    tvPayTime.setText("预授权完成撤销");
                                    break;

                                case 8:
                                    tvPayTime.setText("预授权未付款");
                                    break;

                            }

                            // Types 3 and 5 both show the cash image; an unlisted type leaves the
                            // previous icon in place.
                            switch (listBean.getPaytype()) {
                                case 1://微信
                                    ivKaquanIconDetail.setImageResource(R.drawable.img_order_wechat);
                                    break;

                                case 2://支付宝
                                    ivKaquanIconDetail.setImageResource(R.drawable.img_order_zhifubao);
                                    break;

                                case 3:
                                    ivKaquanIconDetail.setImageResource(R.drawable.img_order_cash);
                                    break;

                                case 4://刷卡
                                    ivKaquanIconDetail.setImageResource(R.drawable.img_order_shuaka);
                                    break;

                                case 5://现金
                                    ivKaquanIconDetail.setImageResource(R.drawable.img_order_cash);
                                    break;
                            }

                        } else {
                            ToastUtils.showToast(OrderNumberSerch.this, "订单不存在");
                        }

                    } else {
                        // Concatenating with an empty string shows a null message as the text
                        // null.
                        ToastUtils.showToast(OrderNumberSerch.this, orderGetPosOrderLEntity.getErrMsg() + "");

                    }
                }, throwable -> {
                    // Network errors and exceptions from the success lambda both end here with a
                    // generic failure toast, and the row keeps its previous state.
                    ToastUtils.showToast(OrderNumberSerch.this, "查询失败");
                });
    }
}
