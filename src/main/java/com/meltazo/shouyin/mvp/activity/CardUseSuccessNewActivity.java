/*
 * Shows the outcome of a card or voucher redemption passed in through the launching Intent, and
 * lets the cashier print a receipt or go on to collect payment. onCreate binds the views and sets
 * up the toolbar, then initDate reads the extras "type", "erWeiMaResult", "kaquan" and a
 * type-specific "Data" extra. It shows only the section that matches the type and fills it. Along
 * the way it stores the card fields that printText later reads, so initDate must finish before any
 * print runs. The print button opens a PrintDialog whose callback runs printText, and the pay
 * button passes the amount due to the scanning screen.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.Context;
import com.meltazo.shouyin.common.Constants;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.CardType;
import com.meltazo.shouyin.entity.KaQuanHeXiaoEntity;
import com.meltazo.shouyin.entity.KaQuanXiangQingEntity;
import com.meltazo.shouyin.entity.OtherCardEntity;
import com.meltazo.shouyin.mvp.bleprint.WorkService;
import com.meltazo.shouyin.mvp.new_activity.PrinterActivity;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;
import com.meltazo.shouyin.mvp.new_entity.KouBeiTicktEntity;
import com.meltazo.shouyin.mvp.new_entity.KouBeiUseEntity;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.JarvisToast;
import com.meltazo.shouyin.util.print.JarvisCopyPrintUtil;
import com.meltazo.shouyin.view.PrintDialog;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

/**
 * 新的验证卡券使用结果界面
 */
public class CardUseSuccessNewActivity extends AppCompatActivity {
    /**
     * Fallback navigation icon, used when initToolbarWithBack is given 0.
     */
    private static int defalutBackIconResID = R.drawable.btn_back;
    @BindView(R.id.hexiao_time)
    TextView tvHexiaoTime;
    /**
     * Scanned code from the "erWeiMaResult" extra. Every branch shows it as the card number, the
     * LIPIN branch prints it as the card code, and the MENPIAOANDTUANGOU branch reads its prefix,
     * so that branch needs it to be non-null.
     */
    String erWeiMaResult;
    @BindView(R.id.card_num)
    TextView tvFinishHexiao;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    @BindView(R.id.ll_koubei_about)
    LinearLayout llKouBeiAbout;
    @BindView(R.id.jiudian_contract)
    TextView tvJiudianContract;
    @BindView(R.id.order_jiudian_time)
    TextView tvJiudianOrderTime;
    @BindView(R.id.jiudian_state)
    TextView tvJiuDianState;
    @BindView(R.id.jiudian_money)
    TextView tvJiuDianMoney;
    @BindView(R.id.jiudian_name)
    TextView tvJiuDianName;
    @BindView(R.id.jiudian_ordernum)
    TextView tvJiuDianOrderNum;
    @BindView(R.id.ll_jiudian)
    LinearLayout llJiuDian;
    @BindView(R.id.tv_jine)
    TextView tvNeedPay;
    @BindView(R.id.ll_menpiao_order)
    RelativeLayout llMenPiaoOrder;
    @BindView(R.id.btn_topay)
    Button btnToPay;
    @BindView(R.id.rl_needpay)
    RelativeLayout rl_needpay;
    @BindView(R.id.ll_print)
    LinearLayout ll_print;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.ll_lipin)
    LinearLayout llLiPin;
    @BindView(R.id.lipin_name)
    TextView tvLiPinUserName;
    @BindView(R.id.lipin_jifen_state)
    TextView tvLiPinJifen;
    @BindView(R.id.lipin_time)
    TextView tvLiPinTime;
    @BindView(R.id.order_name_lipin)
    TextView tvLiPinName;
    @BindView(R.id.ll_koubei)
    LinearLayout llKouBei;
    @BindView(R.id.koubei_shishou)
    TextView tvKouBeiShiShou;
    @BindView(R.id.koubei_nowmoney)
    TextView tvKouBeiNowMoney;
    @BindView(R.id.tv_koubei_realmoney)
    TextView tvKouBeiRealMoney;
    @BindView(R.id.order_type_koubei)
    TextView tvKouBeiType;
    @BindView(R.id.order_name_koubei)
    TextView tvKouBeiName;
    @BindView(R.id.hexiao_person)
    TextView tvHeXiaoP;
    @BindView(R.id.tv_tuangou_num)
    TextView tvTuGouOrderID;
    @BindView(R.id.order_money)
    TextView tvTuanGouMoney;
    @BindView(R.id.order_state)
    TextView tvTuanGouState;
    @BindView(R.id.order_time)
    TextView tvTuanGouOderTime;
    @BindView(R.id.ll_tuangou)
    LinearLayout llTuanGou;
    @BindView(R.id.tuangou_name)
    TextView tvTuanGouName;
    /**
     * Set only in the WX branch, from the "Data" extra. It supplies the card name, validity, code,
     * shop, sub-type and usage text.
     */
    KaQuanXiangQingEntity.DataBean.ListBean kaquanxiangqingEntity;
    /**
     * Read from the "koubei" extra, and only in the KOUBEI branch.
     */
    KouBeiTicktEntity.DataBean kouDataBean;
    /**
     * Redemption data for the KOUBEI branch, read from "Data". It supplies the item name, prices,
     * redeemer and use date in place of kaQuanHeXiaoEntity.
     */
    KouBeiUseEntity kouBeiUseEntity;
    /**
     * Redemption result from the "kaquan" extra. Every branch except KOUBEI reads getData() from
     * it for the redeemer and the time. The btn_topay handler reads its needpay, so it must be
     * present whenever those paths run.
     */
    KaQuanHeXiaoEntity kaQuanHeXiaoEntity;
    @BindView(R.id.card_time)
    TextView tvWxCardTime;
    @BindView(R.id.card_name)
    TextView tvWxCardName;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.about_content)
    TextView tvAboutContent;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_type)
    TextView tvWxType;
    @BindView(R.id.tv_tuangou_type)
    TextView tvTuanGouType;

    /**
     * Compared against CardType enum names. If it matches none of the five checks, no section is
     * filled and every view keeps its layout visibility, but the print callback is still
     * installed.
     */
    String type;
    OtherCardEntity otherCardEntity;
    /**
     * Receipt fields that printText reads. They start as "" and are filled only in the WX and
     * LIPIN branches, so other types print mostly empty values. printText then fills the shop and
     * redeemer from stored login data.
     */
    String cardsName = "";
    String cardsType = "";
    String cardsCode = "";
    String cardsValidTime = "";
    String cardsHxShop = "";
    String cardsHxYuan = "";
    String cardsHxTime = "";

    /**
     * Filled only for the WX sub-type "6". For every other card they stay "" and are still put
     * into the print map.
     */
    String cardMemberName = "";
    String cardMemberPhone = "";
    String cardSurpluscount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the layout must be inflated before ButterKnife.bind, and
        // initToolbarWithBack and initDate use bound views, so both must come after bind.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_use_new_success);
        ButterKnife.bind(this);
        initToolbarWithBack(0);
        // Registers this screen with AppManager. onDestroy removes it again, so the two calls stay
        // paired over the screen's life.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        initDate();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    /**
     * 设置toolbar
     *
     */
    public void initToolbarWithBack(int backIconId) {
        tvToolbarTitle.setText("卡券详情");
        if (mToolbar != null) {
            // A backIconId of 0 picks defalutBackIconResID. onCreate passes 0, so the default icon
            // is always the one shown here.
            mToolbar.setNavigationIcon(backIconId != 0 ? backIconId : defalutBackIconResID);
            // The toolbar back arrow just closes this screen, the same as btn_finish.
            mToolbar.setNavigationOnClickListener(view -> finish());
        }
    }

    private void initDate() {
        // The dialog is created before the type branches and receives its print callback at the
        // end of this method. It must exist before btn_print can be tapped.
        mPrintDialog = new PrintDialog(this);
        // Each CardType check below is a separate if rather than else-if. Since type can equal at
        // most one enum name, at most one branch runs.
        type = getIntent().getStringExtra("type");
        erWeiMaResult = getIntent().getStringExtra("erWeiMaResult");
        kaQuanHeXiaoEntity = (KaQuanHeXiaoEntity) getIntent().getSerializableExtra("kaquan");
        if (CardType.WX.name().equals(type)) {
            llKouBeiAbout.setVisibility(View.GONE);
            llWx.setVisibility(View.VISIBLE);
            llJiuDian.setVisibility(View.GONE);
            llLiPin.setVisibility(View.GONE);
            llKouBei.setVisibility(View.GONE);
            llTuanGou.setVisibility(View.GONE);
            kaquanxiangqingEntity = (KaQuanXiangQingEntity.DataBean.ListBean) getIntent().getSerializableExtra("Data");
            tvWxCardName.setText(kaquanxiangqingEntity.getName());
            // Splitting on a space keeps only the date part of each timestamp. For example, begin
            // "d1 t1" and end "d2 t2" become "d1~d2". A null begin or end time would throw here.
            tvWxCardTime.setText(kaquanxiangqingEntity.getBegintime().split(" ")[0] + "~" + kaquanxiangqingEntity.getEndtime().split(" ")[0]);

            cardsName = kaquanxiangqingEntity.getName();
            cardsValidTime = kaquanxiangqingEntity.getBegintime().split(" ")[0] + "~" + kaquanxiangqingEntity.getEndtime().split(" ")[0];
            cardsCode = kaquanxiangqingEntity.getTicketCode();
            // The shop name is cast to String. If it is null or empty, printText later replaces it
            // with the logged-in shop or company.
            cardsHxShop = (String) kaquanxiangqingEntity.getShopname();
            cardsHxYuan = kaQuanHeXiaoEntity.getData().getMembername();
            cardsHxTime = kaQuanHeXiaoEntity.getData().getTousedate();

            // The sub-type codes "0" to "6" are checked with independent ifs. An unknown code
            // leaves cardsType "" and the type label, usage text and card number as the layout
            // defines them.
            if ("0".equals(kaquanxiangqingEntity.getType())) {
                // 优惠券
                cardsType = "优惠券";
                tvWxType.setText("优惠券");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.y_color));
                tvAboutContent.setText(kaquanxiangqingEntity.getUsershuoming());
                tvCardNum.setText(erWeiMaResult);
                tvHeXiaoP.setText(kaQuanHeXiaoEntity.getData().getMembername());
                tvHexiaoTime.setText(kaQuanHeXiaoEntity.getData().getTousedate());
                btnToPay.setVisibility(View.GONE);
                rl_needpay.setVisibility(View.GONE);
            }
            if ("1".equals(kaquanxiangqingEntity.getType())) {
                //抵用券
                cardsType = "抵用券";
                tvWxType.setText("抵用券");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.d_color));
                tvAboutContent.setText(kaquanxiangqingEntity.getUsershuoming());
                tvCardNum.setText(erWeiMaResult);
                tvHeXiaoP.setText(kaQuanHeXiaoEntity.getData().getMembername());
                tvHexiaoTime.setText(kaQuanHeXiaoEntity.getData().getTousedate());
                btnToPay.setVisibility(View.GONE);
                rl_needpay.setVisibility(View.GONE);
            }
            if ("2".equals(kaquanxiangqingEntity.getType())) {
                //折扣券
                cardsType = "折扣券";
                tvWxType.setText("折扣券");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.z_color));
                // Discount vouchers show the amount still to pay but leave btnToPay as the layout
                // sets it. They also hide the usage text and the print row, so no receipt can be
                // started from this screen for them.
                rl_needpay.setVisibility(View.VISIBLE);
                rlAbout.setVisibility(View.GONE);
                ll_print.setVisibility(View.GONE);
                tvHeXiaoP.setText(kaQuanHeXiaoEntity.getData().getMembername());
                tvHexiaoTime.setText(kaQuanHeXiaoEntity.getData().getTousedate());
                tvNeedPay.setText(kaQuanHeXiaoEntity.getData().getNeedpay());
                tvCardNum.setText(erWeiMaResult);
            }
            if ("3".equals(kaquanxiangqingEntity.getType())) {
                //代金券
                cardsType = "代金券";
                tvWxType.setText("代金券");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.d_color));
                // Cash vouchers also show the amount still to pay from needpay and hide the usage
                // and print rows, the same as the discount branch.
                rl_needpay.setVisibility(View.VISIBLE);
                tvNeedPay.setText(kaQuanHeXiaoEntity.getData().getNeedpay());
                tvHeXiaoP.setText(kaQuanHeXiaoEntity.getData().getMembername());
                tvHexiaoTime.setText(kaQuanHeXiaoEntity.getData().getTousedate());
                rlAbout.setVisibility(View.GONE);
                ll_print.setVisibility(View.GONE);
                tvCardNum.setText(erWeiMaResult);
            }
            if ("4".equals(kaquanxiangqingEntity.getType())) {
                // 礼品券
                cardsType = "礼品券";
                tvWxType.setText("礼品券");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.l_color));
                tvAboutContent.setText(kaquanxiangqingEntity.getUsershuoming());
                tvCardNum.setText(erWeiMaResult);
                tvHeXiaoP.setText(kaQuanHeXiaoEntity.getData().getMembername());
                tvHexiaoTime.setText(kaQuanHeXiaoEntity.getData().getTousedate());
                btnToPay.setVisibility(View.GONE);
                rl_needpay.setVisibility(View.GONE);
            }
            if ("5".equals(kaquanxiangqingEntity.getType())) {
                // 团购券
                cardsType = "团购券";
                tvWxType.setText("团购券");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.t_color));
                tvAboutContent.setText(kaquanxiangqingEntity.getUsershuoming());
                tvCardNum.setText(erWeiMaResult);
                tvHeXiaoP.setText(kaQuanHeXiaoEntity.getData().getMembername());
                tvHexiaoTime.setText(kaQuanHeXiaoEntity.getData().getTousedate());
                btnToPay.setVisibility(View.GONE);
                rl_needpay.setVisibility(View.GONE);
            }
            if ("6".equals(kaquanxiangqingEntity.getType())) {
                // 次卡
                cardsType = "次卡";
                tvWxType.setText("次卡");
                tvWxType.setBackgroundColor(Color.parseColor("#65B45B"));
                tvAboutContent.setText(kaquanxiangqingEntity.getUsershuoming());
                tvCardNum.setText(erWeiMaResult);
                // For the "6" sub-type the displayed redeemer is the site user, not the member.
                // cardsHxYuan, already set above, still holds the member name for printing.
                tvHeXiaoP.setText(kaQuanHeXiaoEntity.getData().getSiteusername());
                tvHexiaoTime.setText(kaQuanHeXiaoEntity.getData().getTousedate());
                btnToPay.setVisibility(View.GONE);
                rl_needpay.setVisibility(View.GONE);
                // Only this sub-type collects the member name, phone and remaining count that
                // printText adds to the receipt.
                cardMemberName = kaQuanHeXiaoEntity.getData().getVipName();
                cardMemberPhone = kaQuanHeXiaoEntity.getData().getVipPhone();
                cardSurpluscount = kaQuanHeXiaoEntity.getData().getRemainCount();
            }
        }

        // The hotel branch hides the usage and state rows and shows the order details from
        // OtherCardEntity. It fills none of the print fields.
        if (CardType.JIUDIAN.name().equals(type)) {
            llKouBeiAbout.setVisibility(View.GONE);
            llWx.setVisibility(View.GONE);
            llJiuDian.setVisibility(View.VISIBLE);
            llLiPin.setVisibility(View.GONE);
            llKouBei.setVisibility(View.GONE);
            llTuanGou.setVisibility(View.GONE);
            otherCardEntity = (OtherCardEntity) getIntent().getSerializableExtra("Data");
            rlAbout.setVisibility(View.GONE);
            rlState.setVisibility(View.GONE);
            tvJiuDianName.setText(otherCardEntity.getData().getUserName());
            tvJiuDianMoney.setText(otherCardEntity.getData().getOrderMoney());
            tvJiudianOrderTime.setText(otherCardEntity.getData().getCreatetime());
            // This raw state code is replaced by a readable label in the chain just below.
            tvJiuDianState.setText(otherCardEntity.getData().getOrderState());
            tvJiuDianOrderNum.setText(otherCardEntity.getData().getOrderID());
            tvCardNum.setText(erWeiMaResult);
            tvHeXiaoP.setText(kaQuanHeXiaoEntity.getData().getMembername());
            tvHexiaoTime.setText(kaQuanHeXiaoEntity.getData().getTousedate());
            btnToPay.setVisibility(View.GONE);
            rl_needpay.setVisibility(View.GONE);

            if ("0".equals(otherCardEntity.getData().getOrderState())) {
                //0未支付，1已支付，2（支付后）已到店，3（支付后）已离店，其他已取消
                tvJiuDianState.setText("未付款");

            } else if ("1".equals(otherCardEntity.getData().getOrderState())) {
                tvJiuDianState.setText("已支付");

            } else if ("2".equals(otherCardEntity.getData().getOrderState())) {
                tvJiuDianState.setText("已到店");

            } else if ("3".equals(otherCardEntity.getData().getOrderState())) {
                tvJiuDianState.setText("已离店");

            } else {
                tvJiuDianState.setText("已取消");

            }

            tvJiudianContract.setText(otherCardEntity.getData().getPhone());
        }
        // The Koubei branch takes the redeemer and use date from kouBeiUseEntity rather than
        // kaQuanHeXiaoEntity. It leaves the print fields empty.
        if (CardType.KOUBEI.name().equals(type)) {
            llWx.setVisibility(View.GONE);
            llJiuDian.setVisibility(View.GONE);
            llLiPin.setVisibility(View.GONE);
            llKouBei.setVisibility(View.VISIBLE);
            llTuanGou.setVisibility(View.GONE);
            tvKouBeiType.setText("口碑券");
            llKouBeiAbout.setVisibility(View.VISIBLE);
            kouDataBean = (KouBeiTicktEntity.DataBean) getIntent().getSerializableExtra("koubei");
            kouBeiUseEntity = (KouBeiUseEntity) getIntent().getSerializableExtra("Data");
            tvKouBeiName.setText(kouBeiUseEntity.getData().getItemName());
            tvKouBeiRealMoney.setText(kouBeiUseEntity.getData().getOriginalPrice());
            tvKouBeiNowMoney.setText(kouBeiUseEntity.getData().getCurrentPrice());
            // The amount actually received is shown as the current price, the same value as the
            // line above.
            tvKouBeiShiShou.setText(kouBeiUseEntity.getData().getCurrentPrice());
            tvCardNum.setText(erWeiMaResult);
            tvHeXiaoP.setText(kouBeiUseEntity.getData().getSiteUserName());
            tvHexiaoTime.setText(kouBeiUseEntity.getData().getUseDate());
            btnToPay.setVisibility(View.GONE);
            rl_needpay.setVisibility(View.GONE);
            rlAbout.setVisibility(View.GONE);


        }
        // The gift branch sets the receipt type and name. It prints the scanned code as the card
        // code.
        if (CardType.LIPIN.name().equals(type)) {
            cardsType = "礼品券";

            llKouBeiAbout.setVisibility(View.GONE);
            llWx.setVisibility(View.GONE);
            llJiuDian.setVisibility(View.GONE);
            llLiPin.setVisibility(View.VISIBLE);
            llKouBei.setVisibility(View.GONE);
            llTuanGou.setVisibility(View.GONE);
            otherCardEntity = (OtherCardEntity) getIntent().getSerializableExtra("Data");
            tvLiPinName.setText(otherCardEntity.getData().getTitle());
            // For display, the time part is cut from both ends of the validity range, as in the WX
            // branch.
            tvLiPinTime.setText(otherCardEntity.getData().getBegtime().split(" ")[0] + "~" + otherCardEntity.getData().getEndtime().split(" ")[0]);
            tvLiPinJifen.setText(otherCardEntity.getData().getNeedIntegral());
            tvLiPinUserName.setText(otherCardEntity.getData().getUserName());
            rlAbout.setVisibility(View.GONE);
            tvCardNum.setText(erWeiMaResult);
            tvHeXiaoP.setText(kaQuanHeXiaoEntity.getData().getMembername());
            tvHexiaoTime.setText(kaQuanHeXiaoEntity.getData().getTousedate());
            btnToPay.setVisibility(View.GONE);
            rl_needpay.setVisibility(View.GONE);

            cardsName = otherCardEntity.getData().getTitle();

            // Unlike the display line above, the printed validity keeps the full begin and end
            // strings, time part included.
            cardsValidTime = otherCardEntity.getData().getBegtime() + "~" + otherCardEntity.getData().getEndtime();
            cardsCode = erWeiMaResult;
            cardsHxYuan = kaQuanHeXiaoEntity.getData().getMembername();
            cardsHxTime = kaQuanHeXiaoEntity.getData().getTousedate();
        }
        // The ticket and group-buy branch shows the order ID, amount and a state label. The label
        // depends on both the data type and the order state.
        if (CardType.MENPIAOANDTUANGOU.name().equals(type)) {
            llKouBeiAbout.setVisibility(View.GONE);
            llWx.setVisibility(View.GONE);
            llJiuDian.setVisibility(View.GONE);
            llLiPin.setVisibility(View.GONE);
            llKouBei.setVisibility(View.GONE);
            llTuanGou.setVisibility(View.VISIBLE);
            otherCardEntity = (OtherCardEntity) getIntent().getSerializableExtra("Data");
            tvTuanGouName.setText(otherCardEntity.getData().getTitle());

            rlAbout.setVisibility(View.VISIBLE);
            tvAboutContent.setText(otherCardEntity.getData().getExplain());

            rlState.setVisibility(View.VISIBLE);
            tvTuGouOrderID.setText(otherCardEntity.getData().getOrderID());
            tvTuanGouMoney.setText(otherCardEntity.getData().getOrderMoney());
            // The raw state set here is always overwritten by the label chain below.
            tvTuanGouState.setText(otherCardEntity.getData().getOrderState());


            // The scanned code's prefix chooses the label. "34" shows 门票 and hides the ticket
            // order row, and "25" shows 团购券. Any other prefix leaves the label as the layout
            // defines it.
            if (erWeiMaResult.startsWith("34")) {
                tvTuanGouType.setText("门票");
                llMenPiaoOrder.setVisibility(View.GONE);
                tvTuanGouType.setBackgroundColor(getResources().getColor(R.color.d_color));
            }
            if (erWeiMaResult.startsWith("25")) {
                tvTuanGouType.setText("团购券");
                tvTuanGouType.setBackgroundColor(getResources().getColor(R.color.t_color));
            }

            tvCardNum.setText(erWeiMaResult);
            tvHeXiaoP.setText(kaQuanHeXiaoEntity.getData().getMembername());
            tvHexiaoTime.setText(kaQuanHeXiaoEntity.getData().getTousedate());
            btnToPay.setVisibility(View.GONE);
            rl_needpay.setVisibility(View.GONE);

            // Data type "1" uses one state table and every other type uses another. For example,
            // state "2" shows 已支付 under type "1" but 已发货 otherwise.
            if ("1".equals(otherCardEntity.getData().getType())) {
                if ("0".equals(otherCardEntity.getData().getOrderState())) {
                    tvTuanGouState.setText("待支付");
                } else if ("1".equals(otherCardEntity.getData().getOrderState())) {
                    tvTuanGouState.setText("已支付");
                } else if ("2".equals(otherCardEntity.getData().getOrderState())) {
                    tvTuanGouState.setText("已支付");
                } else if ("3".equals(otherCardEntity.getData().getOrderState())) {
                    tvTuanGouState.setText("已核销");
                } else {
                    tvTuanGouState.setText("已取消");
                }
            } else {
                if ("0".equals(otherCardEntity.getData().getOrderState())) {
                    tvTuanGouState.setText("未支付");
                } else if ("1".equals(otherCardEntity.getData().getOrderState())) {
                    tvTuanGouState.setText("已支付");
                } else if ("2".equals(otherCardEntity.getData().getOrderState())) {
                    tvTuanGouState.setText("已发货");
                } else if ("3".equals(otherCardEntity.getData().getOrderState())) {
                    tvTuanGouState.setText("已完成");
                } else if ("4".equals(otherCardEntity.getData().getOrderState())) {
                    tvTuanGouState.setText("已失效");
                } else if ("5".equals(otherCardEntity.getData().getOrderState())) {
                    tvTuanGouState.setText("申请退款");
                } else {
                    tvTuanGouState.setText("已退款");
                }
            }

        }
        // When the dialog confirms, startPrint calls printText. printText reads the fields filled
        // above.
        mPrintDialog.setPrintPerformInterface(new PrintDialog.PrintPerformInterface() {
            @Override
            public void startPrint() {

                printText();
            }
        });


    }


    /**
     * Builds the key/value map passed to JarvisCopyPrintUtil.printHxQuan. It prints only when a
     * Bluetooth print thread is connected and printing is enabled, and otherwise sends the user to
     * printer setup.
     */
    private void printText() {
        // 打印卡券核销
        boolean connector = false;

        HashMap<String, String> hexiaomap = new HashMap<>();

        hexiaomap.put("cardsName", cardsName);
        hexiaomap.put("cardsType", cardsType);
        hexiaomap.put("cardsCode", cardsCode);
        hexiaomap.put("cardsValidTime", cardsValidTime);

        // 如果没有核销商家，用已登录的
        if (TextUtils.isEmpty(cardsHxShop)) {
            // The shop is checked without a default, so a missing or empty "shopname" falls back
            // to "company". The chosen value is written back into cardsHxShop, so later prints
            // reuse it.
            if (TextUtils.isEmpty(Hawk.get("shopname"))) {
                cardsHxShop = Hawk.get("company", "");
            } else {
                cardsHxShop = Hawk.get("shopname", "");
            }

        }
        hexiaomap.put("cardsHxShop", cardsHxShop);
        // 如果没有核销员，用已登录的
        if (TextUtils.isEmpty(cardsHxYuan)) {
            // An empty redeemer falls back to the logged-in site user. This value is also kept in
            // the field for later prints.
            cardsHxYuan = Hawk.get("siteusername", "");
        }
        hexiaomap.put("cardsHxYuan", cardsHxYuan);
        hexiaomap.put("cardsHxTime", cardsHxTime);


        hexiaomap.put("memberName", cardMemberName);
        hexiaomap.put("memberPhone", cardMemberPhone);
        hexiaomap.put("surpluscount", cardSurpluscount);

        SharedPreferences sharedPreferences = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);

        // Printing must be switched on in the "connectble" preferences, which default to off.
        connector = sharedPreferences.getBoolean("ISOPEN", false);
        // All three conditions must hold: the work thread exists, it reports a connection, and the
        // switch is on. Otherwise the else branch runs.
        if (WorkService.workThread != null && WorkService.workThread.isConnected() && connector) {

            SharedPreferences preferences = App.getApp().getSharedPreferences("printpage", Context.MODE_PRIVATE);
            // The copy count defaults to 1, and 0 returns without printing. For example, a count
            // of 2 calls printHxQuan twice with the same map, and a negative count skips the loop.
            int count = preferences.getInt("PAGECOUNT", 1);
            if (count == 0) {
                return;
            }
            for (int i = 0; i < count; i++) {
                JarvisCopyPrintUtil.printHxQuan(false, hexiaomap);
            }
        } else {
            // Without a usable printer, the user sees a hint and the printer screen opens on top
            // of this one. This screen stays open underneath.
            JarvisToast.showToast(this, "请去我的-设置中连接蓝牙打印机");
            Intent intent = new Intent(this, PrinterActivity.class);
            startActivity(intent);
        }

    }

    private PrintDialog mPrintDialog;

    /**
     * Handles the finish, pay and print buttons. The print button only opens the dialog, and
     * printing starts from the dialog's callback.
     */
    @OnClick({R.id.btn_finish, R.id.btn_topay, R.id.btn_print})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                finish();
                break;
            case R.id.btn_print:
                //设置单据凭证
                mPrintDialog.show();
                break;
            case R.id.btn_topay:
                Intent intent = new Intent(this, NewScanningActivity.class);
                intent.putExtra("qrcode_caputer", Constants.SCANCODECOLLECTION_QR);
                // The amount still due from the redemption result goes to the scanning screen as
                // "realMoney". This screen then closes, so going back does not return to it.
                intent.putExtra("realMoney", kaQuanHeXiaoEntity.getData().getNeedpay());
                startActivity(intent);
                finish();
                break;
        }
    }

}
