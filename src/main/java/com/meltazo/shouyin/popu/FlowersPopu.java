/*
 * Offers Alipay Huabei installment options (12 or 6 periods) for the amount in
 * CalculatorActivity.money, then hands off to the scan screen. Each row shows the per-period
 * amount in yuan, worked out in fen with and without the installment fee. A radio group lets the
 * user choose who pays the fee, but only when the channel type is "AliPay"; otherwise the choice
 * comes from the entity. The static index holds the selected row: 0 means 12 periods, anything
 * else means 6. dismiss resets it to 0.
 */
package com.meltazo.shouyin.popu;

import android.content.Context;
import com.meltazo.shouyin.common.Constants;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.HuaBeiStateEntity;
import com.meltazo.shouyin.mvp.activity.CalculatorActivity;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;
import com.meltazo.shouyin.mvp.new_adapter.FlowersAdapter;
import com.meltazo.shouyin.mvp.new_entity.FlowersEntity;
import com.meltazo.shouyin.util.Tools;
import com.blankj.utilcode.utils.ToastUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FlowersPopu extends PopupWindow{

    public static final String TAG = "FlowersPopu";
    private Context context;
    private List<FlowersEntity> entityList;
    private FlowersAdapter adapter;
    private RelativeLayout layout;
    private ListView lvFolwers;
    private TextView btnAlipay;
    private RadioGroup rgFeeType;
    private RadioButton rbUser;
    private RadioButton rbMerchant;
    /**
     * The US symbols force "." as the decimal separator, so the formatted text always parses as a
     * BigDecimal whatever the device locale.
     */
    private DecimalFormat decimalFormat=new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
    /**
     * Supplies the fee payer and the payment channel type; its charge is the fallback payer when
     * the radio group is hidden.
     */
    private HuaBeiStateEntity.DataBean huaBeiStateEntity;
    /**
     * Static, so the selection is shared across instances; row 0 is the 12-period option because
     * mData lists 12 first.
     */
    public static int index = 0;
    private ImageView ivClose;


    public FlowersPopu(Context ctx, HuaBeiStateEntity.DataBean mEntity) {
        super(ctx);
        context = ctx;
        huaBeiStateEntity = mEntity;
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(ctx.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popu_flowers, null);
        layout = view.findViewById(R.id.rl_flowers);
        lvFolwers = view.findViewById(R.id.lv_folwers);
        ivClose = view.findViewById(R.id.iv_close);
        btnAlipay = view.findViewById(R.id.btn_alipay);
        rgFeeType = view.findViewById(R.id.rg_fee_type);
        rbUser = view.findViewById(R.id.rb_user);
        rbMerchant = view.findViewById(R.id.rb_merchant);

        // Only the "AliPay" channel lets the cashier switch the payer; the initial check follows
        // the entity's charge, and any value other than "User" selects merchant.
        if(mEntity.getAliPaymentChannelType().equals("AliPay")){
            rgFeeType.setVisibility(View.VISIBLE);
            if (mEntity.getCharge().equals("User")){
                rbUser.setChecked(true);
            }else {
                rbMerchant.setChecked(true);
            }
        }else {
            rgFeeType.setVisibility(View.GONE);
        }

        // Per-period amounts with the fee added (user pays). For money "100": 12 periods gives
        // ￥8.95 and 6 periods gives ￥17.41.
        final String[] mData = new String[]{"￥" +calcTotalFee(100*Double.valueOf(CalculatorActivity.money),12,true)+" x 12期","￥" +calcTotalFee(100*Double.valueOf(CalculatorActivity.money),6,true)+" x 6期"};
        // Per-period principal only (merchant pays). For money "100": ￥8.33 for 12 periods and
        // ￥16.66 for 6.
        final String[] mDoubtString = new String[]{"￥" +calcTotalFee(100*Double.valueOf(CalculatorActivity.money),12,false)+" x 12期","￥" +calcTotalFee(100*Double.valueOf(CalculatorActivity.money),6,false)+" x 6期"};

        entityList = new ArrayList<>();
        for (int i = 0; i < mData.length; i++) {
            FlowersEntity entity = new FlowersEntity();
            entity.setTitle(mData[i]);
            entity.setDoubt(mDoubtString[i]);
            entityList.add(entity);
        }

        adapter = new FlowersAdapter(context, entityList,Double.valueOf(CalculatorActivity.money));
        // Sets the initial payer mode from the entity, matching the radio button checked above.
        if (mEntity.getCharge().equals("User")) {
            adapter.setUserCharge(true);
        } else {
            adapter.setUserCharge(false);
        }
        lvFolwers.setAdapter(adapter);
        lvFolwers.setOnItemClickListener((adapterView, view1, i, l) ->
        {
            // Only updates the static index and redraws the rows; nothing is submitted until the
            // Alipay button is tapped.
            index = i;
            adapter.notifyDataSetChanged();
        });
        // Switching the payer redraws the rows with the other set of amounts; the period choice in
        // index is kept.
        rgFeeType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_user:
                    adapter.setUserCharge(true);
                    adapter.notifyDataSetChanged();
                    break;
                case R.id.rb_merchant:
                    adapter.setUserCharge(false);
                    adapter.notifyDataSetChanged();
                    break;
            }
        });
        btnAlipay.setOnClickListener(view12 -> {
            // The period count is derived from index, so it follows the last tapped row.
            goTosaomapay(Tools.totalMoney(Double.valueOf(CalculatorActivity.money)),index == 0?"12":"6");
        });

        ivClose.setOnClickListener(view13 -> FlowersPopu.this.dismiss());

        //设置弹出窗体的View
        this.setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //view添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                int top = layout.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    private void goTosaomapay(String realMoney,String huaBeiQiShu) {

        // A string in scientific notation (containing "E") is rejected before parsing.
        if (realMoney.contains("E")) {
            ToastUtils.showShortToast("请输入正确的金额");
            return;
        }
        //判断精度为分
        if (realMoney.contains(".") && realMoney.split("[.]")[1].length() > 2) {
            ToastUtils.showShortToast("输入金额只能精确到分");
            return;
        }

        Double amount = Double.parseDouble(realMoney);
        // Zero and negative amounts both stop here.
        if (amount < 0 | amount == 0) {
            ToastUtils.showShortToast("输入金额必须大于0");
            return;
        }

        // 跳转到扫码界面
        Intent intent = new Intent(context, NewScanningActivity.class);
        // 将用户的金额备注信息传递给扫码界面
        if (CalculatorActivity.note != null) {
            intent.putExtra("beizhu", CalculatorActivity.note);
        }
        intent.putExtra("qrcode_caputer", Constants.SCANCODECOLLECTION_QR);
        intent.putExtra("realMoney", realMoney);
        intent.putExtra("hua_bei_qi_shu", huaBeiQiShu);
        // When the radio group is visible, the cashier's current choice wins over the entity's
        // stored charge.
        if (rgFeeType.getVisibility() == View.VISIBLE) {
            intent.putExtra("hua_bei_qi_charge", rbUser.isChecked() ? "User" : "Merchant");
        } else {
            intent.putExtra("hua_bei_qi_charge", huaBeiStateEntity.getCharge());
        }
        context.startActivity(intent);
        // Dismissing after the hand-off also resets index to 0 for the next popup.
        dismiss();
    }

    /**
     * Returns one period's payment in yuan, given amount in fen. Example for 10000 fen over 12
     * periods: the principal per period is 10000/12 = 833 (rounded down), and the fee per period
     * is 62. The user-pays result is (833+62)/100 = 8.95; the merchant-pays result is 833/100 =
     * 8.33.
     */
    private BigDecimal calcTotalFee(double amount, int per, boolean isUser) {
        BigDecimal totalFen = new BigDecimal(decimalFormat.format(amount));
        // Scale 0 with ROUND_DOWN keeps whole fen, so any remainder of the principal is not shown
        // in the per-period figure.
        BigDecimal perFen = totalFen.divide(new BigDecimal(per), 0, BigDecimal.ROUND_DOWN);
        BigDecimal perFee = perFee(amount, per);
        if (isUser) {
            BigDecimal totalFeeFen = perFee.add(perFen);
            // Dividing by 100 always terminates, so this exact divide with no rounding mode cannot
            // throw.
            return totalFeeFen.divide(new BigDecimal("100"));
        }

        return perFen.divide(new BigDecimal("100"));
    }

    /**
     * Rounds the total fee half-even to whole fen, then splits it per period, rounding down. For
     * example, 10000 fen over 12 periods gives a fee of 750, and 750/12 = 62.5, which becomes 62.
     */
    private BigDecimal perFee(double amount, int per) {
        BigDecimal totalFee = null;
        // 分期手续费：6期4.5%，12期7.5%
        if (per == 6) {
            totalFee = BigDecimal.valueOf(amount).multiply(new BigDecimal("0.045"));
        }
        if (per == 12) {
            totalFee = BigDecimal.valueOf(amount).multiply(new BigDecimal("0.075"));
        }
        // The divisor keeps the dividend's scale of 0, so the per-period fee is a whole number of
        // fen.
        return BigDecimal.valueOf(totalFee.setScale(0, BigDecimal.ROUND_HALF_EVEN).longValue()).divide(new BigDecimal(per), BigDecimal.ROUND_DOWN);
    }

    @Override
    public void dismiss() {
        // Resets the shared selection before closing, so the next popup opens with 12 periods
        // selected.
        index = 0;
        super.dismiss();
    }

}
