/*
 * Displays the details of a single order passed in through the launching intent. onCreate inflates
 * the layout, binds the views with ButterKnife, registers the activity with AppManager, then turns
 * the order's paystate into a status label and hands it to initUi. initUi makes one of two scroll
 * panels visible and fills its text views from the order held in mlistBean. The success panel is
 * used for paid orders, and the refund panel for refunded and unpaid ones. Only the back button
 * acts on a click, and onDestroy removes the registration made in onCreate.
 */
package com.meltazo.shouyin.mvp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.OrderGetPosOrderLEntity;
import com.meltazo.shouyin.util.AppManager;

/**
 * Holds no state beyond the bound views and mlistBean. All text is written once during onCreate,
 * so the screen does not change if the order object changes later.
 */
public class OrderDetailActivity extends AppCompatActivity {


    @BindView(R.id.btn_back)
    ImageView btnBack;


    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_real_money_number)
    TextView tvRealMoneyNumber;
    @BindView(R.id.tv_dingdanjiner)
    TextView tvDingdanjiner;
    @BindView(R.id.tv_shishouiner)
    TextView tvShishouiner;
    @BindView(R.id.tv_shangjiayouhui)
    TextView tvShangjiayouhui;
    @BindView(R.id.tv_guanfangyouhui)
    TextView tvGuanfangyouhui;
    @BindView(R.id.tv_shoukuanmendian)
    TextView tvShoukuanmendian;
    @BindView(R.id.tv_shouyinyuan)
    TextView tvShouyinyuan;
    @BindView(R.id.tv_fukuanshijian)
    TextView tvFukuanshijian;
    @BindView(R.id.tv_shoukuanfangshi)
    TextView tvShoukuanfangshi;
    @BindView(R.id.tv_dingdanhao)
    TextView tvDingdanhao;

    @BindView(R.id.btn_printer)
    Button btnPrinter;
    @BindView(R.id.btn_tuikuan)
    Button btnTuikuan;


    /**
     * Panel filled only for paystate 1; the refunded and unpaid branches never write to any view
     * inside it.
     */
    @BindView(R.id.scrollView_success)
    NestedScrollView scrollViewSuccess;


    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_real_money_tuikuan)
    TextView tvRealMoneyTuikuan;
    @BindView(R.id.line_view_top)
    View lineViewTop;
    @BindView(R.id.tv_tuikuanjiner_tuikuan)
    TextView tvTuikuanjinerTuikuan;
    @BindView(R.id.rl_dingdanjiner)
    RelativeLayout rlDingdanjiner;
    @BindView(R.id.tv_tuikuanpaytype_tuikuan)
    TextView tvTuikuanpaytypeTuikuan;
    @BindView(R.id.rl_shangjiayouhui)
    RelativeLayout rlShangjiayouhui;
    @BindView(R.id.tv_dingdanjiner_tuikuan)
    TextView tvDingdanjinerTuikuan;
    @BindView(R.id.rl_shifujiner)
    RelativeLayout rlShifujiner;
    @BindView(R.id.tv_shishouiner_tuikuan)
    TextView tvShishouinerTuikuan;
    @BindView(R.id.tv_shangjiayouhui_tuikuan)
    TextView tvShangjiayouhuiTuikuan;
    @BindView(R.id.tv_guanfangyouhui_tuikuan)
    TextView tvGuanfangyouhuiTuikuan;
    @BindView(R.id.tv_shoukuanmendian_tuikuan)
    TextView tvShoukuanmendianTuikuan;
    @BindView(R.id.tv_shouyinyuan_tuikuan)
    TextView tvShouyinyuanTuikuan;
    @BindView(R.id.tv_fukuanshijian_tuikuan)
    TextView tvFukuanshijianTuikuan;
    @BindView(R.id.tv_tuikuan_time_tuikuan)
    TextView tvTuikuanTimeTuikuan;
    @BindView(R.id.tv_shoukuanfangshi_tuikuan)
    TextView tvShoukuanfangshiTuikuan;
    @BindView(R.id.tv_dingdanhao_tuikuan)
    TextView tvDingdanhaoTuikuan;
    @BindView(R.id.line_view_bottom)
    View lineViewBottom;
    @BindView(R.id.btn_printer_failed_tuikuan)
    Button btnTuikuanTuikuan;
    /**
     * Panel shared by paystate 2 and 3. Both branches write the same set of views, so adding or
     * changing a row in one branch usually needs the same change in the other.
     */
    @BindView(R.id.scrollView_tuikuan)
    NestedScrollView scrollViewTuikuan;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    /**
     * Order row received from the caller under the "bodyitem" extra. It is set once in onCreate
     * and read by every branch of initUi.
     */
    private OrderGetPosOrderLEntity.DataBean.ListBean mlistBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before ButterKnife.bind, which looks every bound id up in the inflated layout;
        // binding before the layout exists would fail on the first required view.
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        // Paired with removeActivity in onDestroy, so each instance is registered for exactly the
        // span between creation and destruction.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);


        // The caller must put a ListBean under "bodyitem"; the cast throws ClassCastException for
        // any other Serializable type.
        mlistBean = (OrderGetPosOrderLEntity.DataBean.ListBean) getIntent().getSerializableExtra("bodyitem");
        // paystate 1, 2 and 3 each become the label that initUi compares by string equality. For
        // any other value initUi is never called, so no panel is filled or made visible here.
        switch (mlistBean.getPaystate()) {
            case 1:
                initUi("已付款");
                break;
            case 2:
                initUi("已退款");
                break;
            case 3:
                initUi("未支付");
                break;
            default:
                break;
        }


    }


    /**
     * Fills one panel from mlistBean according to status, which must be exactly one of the three
     * labels produced in onCreate; any other string matches no branch and changes nothing.
     */
    private void initUi(String status) {
        if (status.equals("已付款")) {
            scrollViewSuccess.setVisibility(View.VISIBLE);
            // Appending "" turns each value into a String so setText shows it as text. If a getter
            // returns an int, passing it bare would pick the setText(int) overload, which treats
            // the number as a string resource id.
            tvRealMoneyNumber.setText(mlistBean.getRealpay() + "");
            tvDingdanjiner.setText(mlistBean.getOrdermoney() + "");
            // Real pay fills both the headline amount and the detail row, so the two always show
            // the same figure.
            tvShishouiner.setText(mlistBean.getRealpay() + "");
            tvShangjiayouhui.setText(mlistBean.getSelleryouhui() + "");
            tvGuanfangyouhui.setText(mlistBean.getYouhui() + "");
            tvShoukuanmendian.setText(mlistBean.getShopname() + "");
            tvShouyinyuan.setText(mlistBean.getSiteusername());
            tvFukuanshijian.setText(mlistBean.getPaytime());
            //[1,微信] [2,支付宝] [3,现金] [4,银联] [5,云闪付] [6数字人民币]
            switch (mlistBean.getPaytype()) {
                // With no default case, a paytype outside 1 to 6 leaves this view with whatever
                // text it already had.
                case 1:
                    tvShoukuanfangshi.setText("微信");
                    break;
                case 2:
                    tvShoukuanfangshi.setText("支付宝");
                    break;
                case 3:
                    tvShoukuanfangshi.setText("现金");
                    break;
                case 4:
                    tvShoukuanfangshi.setText("银联");
                    break;
                case 5:
                    tvShoukuanfangshi.setText("云闪付");
                    break;
                case 6:
                    tvShoukuanfangshi.setText("数字人民币");
                    break;
            }
            tvDingdanhao.setText(mlistBean.getOrderid());

        } else if (status.equals("已退款")) {
            scrollViewTuikuan.setVisibility(View.VISIBLE);
            // The refund sum fills both the headline and the refund amount row; the leading ""
            // gives the same String conversion as the trailing "" used elsewhere.
            tvRealMoneyTuikuan.setText("" + mlistBean.getRefund());
            tvTuikuanjinerTuikuan.setText("" + mlistBean.getRefund());
            // The status line comes from a string resource here, whereas the unpaid branch writes
            // its status label directly into the same view.
            tvTuikuanpaytypeTuikuan.setText(getResources().getString(R.string.text_dingdan_detail_tuikuanok));
            tvDingdanjinerTuikuan.setText(mlistBean.getOrdermoney() + "");
            tvShishouinerTuikuan.setText(mlistBean.getRealpay() + "");
            tvShangjiayouhuiTuikuan.setText(mlistBean.getSelleryouhui() + "");
            tvGuanfangyouhuiTuikuan.setText(mlistBean.getYouhui() + "");
            tvShoukuanmendianTuikuan.setText(mlistBean.getShopname());
            // The cashier row reads getUseraccount here, while the paid panel fills its cashier
            // row from getSiteusername.
            tvShouyinyuanTuikuan.setText(mlistBean.getUseraccount());
            tvFukuanshijianTuikuan.setText(mlistBean.getPaytime());
            tvTuikuanTimeTuikuan.setText(mlistBean.getRefundtime());

            int paytype = mlistBean.getPaytype();//1：微信 2：支付宝 3：现金 4：银联 5：其他
            // Covers codes 1 to 5 only; any other value, 6 included, leaves the view's earlier
            // text in place.
            switch (paytype) {
                case 1:
                    tvShoukuanfangshiTuikuan.setText("微信");
                    break;
                case 2:
                    tvShoukuanfangshiTuikuan.setText("支付宝");
                    break;
                case 3:
                    tvShoukuanfangshiTuikuan.setText("现金");
                    break;
                case 4:
                    tvShoukuanfangshiTuikuan.setText("银联");
                    break;
                case 5:
                    tvShoukuanfangshiTuikuan.setText("其他");
                    break;
            }

            tvDingdanhaoTuikuan.setText(mlistBean.getOrderid());




        } else if (status.equals("未支付")) {
            // Unpaid orders reuse the refund panel, with the unpaid status text and no refund
            // time or sum. The headline shows the order amount instead of the refund.
            scrollViewTuikuan.setVisibility(View.VISIBLE);
            tvRealMoneyTuikuan.setText("" + mlistBean.getOrdermoney());
            tvTuikuanjinerTuikuan.setText("");
            // The unpaid label itself becomes the status line in place of the refund-complete
            // resource text.
            tvTuikuanpaytypeTuikuan.setText(status);
            tvDingdanjinerTuikuan.setText(mlistBean.getOrdermoney() + "");
            tvShishouinerTuikuan.setText(mlistBean.getRealpay() + "");
            tvShangjiayouhuiTuikuan.setText(mlistBean.getSelleryouhui() + "");
            tvGuanfangyouhuiTuikuan.setText(mlistBean.getYouhui() + "");
            tvShoukuanmendianTuikuan.setText(mlistBean.getShopname());
            tvShouyinyuanTuikuan.setText(mlistBean.getUseraccount());
            tvFukuanshijianTuikuan.setText(mlistBean.getPaytime());
            tvTuikuanTimeTuikuan.setText("");

            int paytype = mlistBean.getPaytype();//1：微信 2：支付宝 3：现金 4：银联 5：其他
            // Same mapping as the refunded branch, so an edit to one list of codes should be
            // mirrored in the other.
            switch (paytype) {
                case 1:
                    tvShoukuanfangshiTuikuan.setText("微信");
                    break;
                case 2:
                    tvShoukuanfangshiTuikuan.setText("支付宝");
                    break;
                case 3:
                    tvShoukuanfangshiTuikuan.setText("现金");
                    break;
                case 4:
                    tvShoukuanfangshiTuikuan.setText("银联");
                    break;
                case 5:
                    tvShoukuanfangshiTuikuan.setText("其他");
                    break;
            }

            tvDingdanhaoTuikuan.setText(mlistBean.getOrderid());
        }
    }

    /**
     * The binding class wires every listed view to this method. Only btn_back is handled, by
     * finishing the activity, so clicks on the title, printer, refund buttons and panels reach the
     * switch and do nothing.
     */
    @OnClick({R.id.btn_back, R.id.tv_title, R.id.btn_printer, R.id.btn_tuikuan, R.id.scrollView_success, R.id.btn_printer_failed_tuikuan, R.id.scrollView_tuikuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;


        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addActivity call from onCreate, after super.onDestroy has run.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
