/*
 * Shows the detail of one redeemed voucher or order and lets the user print a redemption slip for
 * it. onCreate binds the views, then initDate reads the "type" intent extra, shows the matching
 * section and either fills it from the serialized "Data" extra or loads details from the server,
 * while copying the printable values into the cards* string fields. Those fields are the shared
 * state that printText reads later. Printing starts from btn_topay: the print dialog calls
 * getNetPrinterState, which may start a network print through printByNetPrinter and PrintOrderInfo
 * and then always hands over to getBluePrinterState for the bluetooth path.
 */
package com.meltazo.shouyin.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.meltazo.shouyin.entity.KaQuanXiangQingEntity;
import com.meltazo.shouyin.entity.OtherCardEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.bleprint.WorkService;
import com.meltazo.shouyin.mvp.new_activity.PrinterActivity;
import com.meltazo.shouyin.mvp.new_entity.BarTicketEntity;
import com.meltazo.shouyin.mvp.new_entity.IndustryEntity;
import com.meltazo.shouyin.mvp.new_entity.KouBeiHeXiaoListEntity;
import com.meltazo.shouyin.mvp.new_entity.NetPrintResultEntity;
import com.meltazo.shouyin.mvp.new_entity.NetPrinterStateEntity;
import com.meltazo.shouyin.mvp.new_entity.WriteOffListEntity;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.print.JarvisCopyPrintUtil;
import com.meltazo.shouyin.view.LoadingDialog;
import com.meltazo.shouyin.view.PrintDialog;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CardDetailNewActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    @BindView(R.id.about_content)
    TextView tvAboutContent;
    @BindView(R.id.card_num)
    TextView tvFinishHexiao;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.hexiao_time)
    TextView tvHexiaoTime;
    @BindView(R.id.hexiao_person)
    TextView tvHeXiaoP;
    @BindView(R.id.hexiao_state)
    TextView tvHeXiaoState;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.card_name)
    TextView tvWxCardName;
    @BindView(R.id.card_time)
    TextView tvWxCardTime;
    @BindView(R.id.tv_type)
    TextView tvWxType;
    @BindView(R.id.ll_jiudian)
    LinearLayout llJiuDian;
    @BindView(R.id.jiudian_name)
    TextView tvJiuDianName;
    @BindView(R.id.jiudian_money)
    TextView tvJiuDianMoney;
    @BindView(R.id.jiudian_ordernum)
    TextView tvJiuDianOrderNum;
    @BindView(R.id.jiudian_state)
    TextView tvJiuDianState;
    @BindView(R.id.jiudian_contract)
    TextView tvJiudianContract;
    @BindView(R.id.order_jiudian_time)
    TextView tvJiudianOrderTime;
    @BindView(R.id.jiudian_type)
    TextView tvJiudianType;
    @BindView(R.id.ll_lipin)
    LinearLayout llLiPin;
    @BindView(R.id.order_name_lipin)
    TextView tvLiPinName;
    @BindView(R.id.lipin_time)
    TextView tvLiPinTime;
    @BindView(R.id.lipin_jifen_state)
    TextView tvLiPinJifen;
    @BindView(R.id.lipin_name)
    TextView tvLiPinUserName;
    @BindView(R.id.ll_koubei)
    LinearLayout llKouBei;
    @BindView(R.id.order_type_koubei)
    TextView tvKouBeiType;
    @BindView(R.id.order_name_koubei)
    TextView tvKouBeiName;
    @BindView(R.id.tv_koubei_realmoney)
    TextView tvKouBeiRealMoney;
    @BindView(R.id.koubei_shishou)
    TextView tvKouBeiShiShou;
    @BindView(R.id.koubei_nowmoney)
    TextView tvKouBeiNowMoney;
    @BindView(R.id.ll_tuangou)
    LinearLayout llTuanGou;
    @BindView(R.id.order_state)
    TextView tvTuanGouState;
    @BindView(R.id.order_time)
    TextView tvTuanGouOderTime;
    @BindView(R.id.tuangou_name)
    TextView tvTuanGouName;
    @BindView(R.id.order_money)
    TextView tvTuanGouMoney;
    @BindView(R.id.tv_tuangou_num)
    TextView tvTuGouOrderID;
    @BindView(R.id.tv_tuangou_type)
    TextView tvTuanGouType;
    @BindView(R.id.btn_topay)
    Button btnToPay;
    @BindView(R.id.rl_needpay)
    RelativeLayout rl_needpay;
    @BindView(R.id.tv_jine)
    TextView tvNeedPay;
    @BindView(R.id.ll_koubei_about)
    LinearLayout llKouBeiAbout;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.ll_menpiao_order)
    RelativeLayout llMenPiaoOrder;



    IndustryEntity industryEntity;

    /**
     * Read from the "typenum" extra only in the JIUDIAN and MENPIAOANDTUANGOU branches, defaulting
     * to -1; getIndustryInfo sends it as the request type and uses it to choose which views to
     * fill (1, 0 or 2).
     */
    int typeNum;

    /**
     * Order bean for the two industry types; getIndustryInfo reads its ID, so it has to be
     * assigned before that call, which both branches in initDate do.
     */
    BarTicketEntity.DataBean listBean;
    /**
     * Beans cast from the same "Data" extra; only the one matching the current type branch is set
     * and the others stay null.
     */
    KouBeiHeXiaoListEntity.DataBean.ListBean kouDataBean;
    WriteOffListEntity.DataBean writeOffDataBean;

    String type;
    KaQuanXiangQingEntity.DataBean.ListBean kaquanxiangqingEntity;
    /**
     * Loading dialog replaced on each showDialog call; the server callbacks close whichever
     * instance is current.
     */
    LoadingDialog ld;
    OtherCardEntity otherCardEntity;
    /**
     * Values for the printed slip, filled by initDate or the server callbacks and read by
     * printText. They start as empty strings, so a field no branch sets goes into the print map as
     * empty; cardsCode is also the order id sent to both network print requests.
     */
    String cardsName = "";
    String cardsType = "";
    String cardsCode = "";
    String cardsValidTime = "";
    String cardsHxShop = "";
    String cardsHxYuan = "";
    String cardsHxTime = "";
    String cardMemberName = "";
    String cardMemberPhone = "";
    String cardSurpluscount = "";

    /**
     * Back icon used when initToolbarWithBack receives 0.
     */
    private static int defalutBackIconResID = R.drawable.btn_back;
    private PrintDialog mPrintDialog;


    /**
     * Network printer flags copied from the last successful PrintOrderAuth response; they stay
     * false until then, and getBluePrinterState reads isIsExistPrinter to decide whether to open
     * PrinterActivity.
     */
    private boolean isIsExistPrinter = false;
    private boolean isIsOpenStatus = false;
    private boolean isIsOpenAuth = false;
    Dialog dialog;
    /**
     * Only the industry request keeps its handle, so onDestroy can dispose it and keep its
     * callback from writing to views after the screen closes.
     */
    private Disposable industryDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail_success);
        // Binding has to come before initToolbarWithBack and initDate, which use the bound views
        // immediately.
        ButterKnife.bind(this);
        initToolbarWithBack(0);
        // Paired with removeActivity in onDestroy.
        AppManager.getAppManager(this.getApplicationContext()).addActivity(this);
        // Runs last because it reads the intent and writes into views that are only ready after
        // binding and toolbar setup.
        initDate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handle is null unless the JIUDIAN or MENPIAOANDTUANGOU branch ran getIndustryInfo.
        if (industryDisposable != null) {
            industryDisposable.dispose();
        }
        AppManager.getAppManager(this.getApplicationContext()).removeActivity(this);
    }

    /**
     * Sets the fixed title and, when a toolbar is bound, a back icon (defalutBackIconResID when
     * leftResID is 0) whose click finishes the activity.
     */
    public void initToolbarWithBack(int leftResID) {
        tvToolbarTitle.setText("卡券详情");
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(leftResID == 0 ? defalutBackIconResID : leftResID);
            mToolbar.setNavigationOnClickListener(v -> finish());
        }
    }

    private void initDate() {

        // Created before the branches so the listener attached at the end and the btn_topay
        // handler always find it.
        mPrintDialog = new PrintDialog(this);

        // At most one branch below matches a CardType name; a null or unknown type matches none,
        // so no section is toggled, nothing is fetched and only the print listener gets set.
        type = getIntent().getStringExtra("type");
        if (CardType.WX.name().equals(type)) {
            llKouBeiAbout.setVisibility(View.GONE);
            llWx.setVisibility(View.VISIBLE);
            llJiuDian.setVisibility(View.GONE);
            llLiPin.setVisibility(View.GONE);
            llKouBei.setVisibility(View.GONE);
            llTuanGou.setVisibility(View.GONE);
            // The caller has to pass this bean as "Data"; the getters below dereference it
            // directly.
            kaquanxiangqingEntity = (KaQuanXiangQingEntity.DataBean.ListBean) getIntent().getSerializableExtra("Data");
            tvWxCardName.setText(kaquanxiangqingEntity.getName());
            // Only the part before the first space is shown, e.g. begin "D1 T1" and end "D2 T2"
            // display as "D1~D2", while cardsValidTime below keeps the full strings for printing.
            tvWxCardTime.setText(kaquanxiangqingEntity.getBegintime().split(" ")[0] + "~" +
                    kaquanxiangqingEntity.getEndtime().split(" ")[0]);
            cardsName = kaquanxiangqingEntity.getName();
            cardsValidTime = kaquanxiangqingEntity.getBegintime()
                    + "~" + kaquanxiangqingEntity.getEndtime();
            cardsCode = kaquanxiangqingEntity.getTicketCode();
            cardsHxShop = (String) kaquanxiangqingEntity.getShopname();
            cardsHxYuan = kaquanxiangqingEntity.getSiteusername();
            cardsHxTime = kaquanxiangqingEntity.getUsetime();
            // Codes "0" to "6" each set the printed type name, the label text and colour, and the
            // shared detail rows; a code outside that range leaves cardsType empty and the label
            // unset.
            if ("0".equals(kaquanxiangqingEntity.getType())) {
                cardsType = "优惠券";
                tvWxType.setText("优惠券");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.y_color));
                tvAboutContent.setText(kaquanxiangqingEntity.getUsershuoming());
                tvCardNum.setText(kaquanxiangqingEntity.getTicketCode());
                tvHeXiaoP.setText(kaquanxiangqingEntity.getSiteusername());
                tvHexiaoTime.setText(kaquanxiangqingEntity.getUsetime());
                rl_needpay.setVisibility(View.GONE);
            }
            if ("1".equals(kaquanxiangqingEntity.getType())) {
                cardsType = "抵用券";
                tvWxType.setText("抵用券");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.d_color));
                tvAboutContent.setText(kaquanxiangqingEntity.getUsershuoming());
                tvCardNum.setText(kaquanxiangqingEntity.getTicketCode());
                tvHeXiaoP.setText(kaquanxiangqingEntity.getSiteusername());
                tvHexiaoTime.setText(kaquanxiangqingEntity.getUsetime());
                rl_needpay.setVisibility(View.GONE);
            }
            if ("2".equals(kaquanxiangqingEntity.getType())) {
                cardsType = "折扣券";
                tvWxType.setText("折扣券");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.z_color));
                rl_needpay.setVisibility(View.GONE);
                tvAboutContent.setText(kaquanxiangqingEntity.getUsershuoming());
                tvCardNum.setText(kaquanxiangqingEntity.getTicketCode());
                tvHeXiaoP.setText(kaquanxiangqingEntity.getSiteusername());
                tvHexiaoTime.setText(kaquanxiangqingEntity.getUsetime());
            }
            if ("3".equals(kaquanxiangqingEntity.getType())) {
                cardsType = "代金券";
                tvWxType.setText("代金券");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.d_color));
                rl_needpay.setVisibility(View.GONE);
                tvNeedPay.setText(kaquanxiangqingEntity.getMinmoney() + "元");
                tvAboutContent.setText(kaquanxiangqingEntity.getUsershuoming());
                tvCardNum.setText(kaquanxiangqingEntity.getTicketCode());
                tvHeXiaoP.setText(kaquanxiangqingEntity.getSiteusername());
                tvHexiaoTime.setText(kaquanxiangqingEntity.getUsetime());
            }
            if ("4".equals(kaquanxiangqingEntity.getType())) {
                cardsType = "礼品券";
                tvWxType.setText("礼品券");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.l_color));
                tvAboutContent.setText(kaquanxiangqingEntity.getUsershuoming());
                tvCardNum.setText(kaquanxiangqingEntity.getTicketCode());
                tvHeXiaoP.setText(kaquanxiangqingEntity.getSiteusername());
                tvHexiaoTime.setText(kaquanxiangqingEntity.getUsetime());
                rl_needpay.setVisibility(View.GONE);
            }
            if ("5".equals(kaquanxiangqingEntity.getType())) {
                cardsType = "团购券";
                tvWxType.setText("团购券");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.t_color));
                tvAboutContent.setText(kaquanxiangqingEntity.getUsershuoming());
                tvCardNum.setText(kaquanxiangqingEntity.getTicketCode());
                tvHeXiaoP.setText(kaquanxiangqingEntity.getSiteusername());
                tvHexiaoTime.setText(kaquanxiangqingEntity.getUsetime());
                rl_needpay.setVisibility(View.GONE);
            }
            // Only code "6" shows btnToPay, the entry point to printing, and captures member name,
            // phone and surplus count for printText; for other codes those print fields stay
            // empty.
            if ("6".equals(kaquanxiangqingEntity.getType())) {
                cardsType = "次卡";
                tvWxType.setText("次卡");
                tvWxType.setBackgroundColor(Color.parseColor("#65B45B"));
                tvAboutContent.setText(kaquanxiangqingEntity.getUsershuoming());
                tvCardNum.setText(kaquanxiangqingEntity.getTicketCode());
                tvHeXiaoP.setText(kaquanxiangqingEntity.getSiteusername());
                tvHexiaoTime.setText(kaquanxiangqingEntity.getUsetime());
                btnToPay.setVisibility(View.VISIBLE);
                rl_needpay.setVisibility(View.GONE);
                cardMemberName = kaquanxiangqingEntity.getMemberName();
                cardMemberPhone = kaquanxiangqingEntity.getMemberPhone();
                cardSurpluscount = kaquanxiangqingEntity.getSurpluscount();
            }

        }
        /***
         * 酒店订单
         */
        if (CardType.JIUDIAN.name().equals(type)) {
            llKouBeiAbout.setVisibility(View.GONE);
            // With -1 the request is still sent, but the success handler matches no typeNum branch
            // and fills no view.
            typeNum = getIntent().getIntExtra("typenum", -1);
            llWx.setVisibility(View.GONE);
            llJiuDian.setVisibility(View.VISIBLE);
            llLiPin.setVisibility(View.GONE);
            llKouBei.setVisibility(View.GONE);
            llTuanGou.setVisibility(View.GONE);
            listBean = (BarTicketEntity.DataBean) getIntent().getSerializableExtra("Data");

            // Hotel orders show the state row and hide the description row.
            rl_needpay.setVisibility(View.GONE);
            rlAbout.setVisibility(View.GONE);
            rlState.setVisibility(View.VISIBLE);

            // Hotel fields and print values arrive asynchronously; until the response the cards*
            // fields keep their empty defaults.
            getIndustryInfo();

        }

        /***
         * 口碑
         */
        if (CardType.KOUBEI.name().equals(type)) {
            // Only this branch shows llKouBeiAbout; every other branch hides it.
            llKouBeiAbout.setVisibility(View.VISIBLE);
            llWx.setVisibility(View.GONE);
            llJiuDian.setVisibility(View.GONE);
            llLiPin.setVisibility(View.GONE);
            llKouBei.setVisibility(View.VISIBLE);
            llTuanGou.setVisibility(View.GONE);
            rlAbout.setVisibility(View.VISIBLE);
            // Only the ticket code goes into the request; the bean's description, verifier and use
            // time are read again when the response arrives.
            kouDataBean = (KouBeiHeXiaoListEntity.DataBean.ListBean) getIntent().getSerializableExtra("Data");
            tvKouBeiType.setText("口碑券");
            getKouBeiDetail();
            rl_needpay.setVisibility(View.GONE);

        }
        /**
         * 礼品订单
         */
        if (CardType.LIPIN.name().equals(type)) {
            llKouBeiAbout.setVisibility(View.GONE);
            llWx.setVisibility(View.GONE);
            llJiuDian.setVisibility(View.GONE);
            llLiPin.setVisibility(View.VISIBLE);
            llKouBei.setVisibility(View.GONE);
            llTuanGou.setVisibility(View.GONE);
            // Gift orders are filled straight from the bean, so their print values exist
            // immediately; cardsHxShop is cleared so printText falls back to the stored shop name.
            writeOffDataBean = (WriteOffListEntity.DataBean) getIntent().getSerializableExtra("Data");
            tvLiPinName.setText(writeOffDataBean.getName());
            tvLiPinUserName.setText(writeOffDataBean.getNickName());
            rlAbout.setVisibility(View.GONE);
            tvCardNum.setText(writeOffDataBean.getSnCode());
            tvHexiaoTime.setText(writeOffDataBean.getUseTime());
            rl_needpay.setVisibility(View.GONE);
            cardsType = "礼品券";
            cardsName = writeOffDataBean.getName();
            cardsHxShop = "";
            cardsHxYuan = "";
            cardsCode = writeOffDataBean.getSnCode();
            cardsHxTime = writeOffDataBean.getUseTime();
            // Adds the points cost and verifier name afterwards; until that succeeds cardsHxYuan
            // stays empty.
            getMemberGiftDetail(writeOffDataBean.getSnCode());

        }

        /**
         * 门票及团购券
         */
        if (CardType.MENPIAOANDTUANGOU.name().equals(type)) {
            llKouBeiAbout.setVisibility(View.GONE);
            // With 0 the order row is hidden and the label reads 门票; any other value, including
            // -1, gets the 团购券 label.
            typeNum = getIntent().getIntExtra("typenum", -1);
            if (typeNum == 0) {
                llMenPiaoOrder.setVisibility(View.GONE);
                tvTuanGouType.setText("门票");
                tvTuanGouType.setBackgroundColor(getResources().getColor(R.color.t_color));
            } else {
                tvTuanGouType.setText("团购券");
                tvTuanGouType.setBackgroundColor(getResources().getColor(R.color.t_color));
            }
            llWx.setVisibility(View.GONE);
            llJiuDian.setVisibility(View.GONE);
            llLiPin.setVisibility(View.GONE);
            llKouBei.setVisibility(View.GONE);
            llTuanGou.setVisibility(View.VISIBLE);
            listBean = (BarTicketEntity.DataBean) getIntent().getSerializableExtra("Data");

            // Unlike hotel orders, this type shows both the description row and the state row.
            rlAbout.setVisibility(View.VISIBLE);
            rlState.setVisibility(View.VISIBLE);
            rl_needpay.setVisibility(View.GONE);

            getIndustryInfo();

        }

        // startPrint reads cardsCode at the moment the user confirms, so it sends whatever value
        // the branch or a server callback has set by then.
        mPrintDialog.setPrintPerformInterface(new PrintDialog.PrintPerformInterface() {
            @Override
            public void startPrint() {
                getNetPrinterState(cardsCode);
            }
        });


    }


    /****************************************
     * 查询团购核销
     ****************************************/
    public void getIndustryInfo() {
        // Loads the order named by typeNum and listBean's ID, then fills the hotel views for 1 or
        // the shared ticket views for 0 and 2, and stores the matching print values.
        showDialog();

        // Both values go to the server as strings, e.g. typeNum 1 and ID 42 become type "1" and id
        // "42".
        HashMap<String, String> temp = new HashMap<>();
        temp.put("type", typeNum + "");
        temp.put("id", listBean.getID() + "");

        // Requests run on the io scheduler and results arrive on the main thread, so the views can
        // be set directly; the handle is kept for onDestroy.
        industryDisposable = APIRetrofit.getAPIService().getIndystryInfo(RXRequest.getParams(temp, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Both handlers close the loading dialog first so it does not stay up after
                    // success, failure or error.
                    ld.close();
                    if (entity.getSuccess() == 1) {
                        if (typeNum == 1) {
                            tvJiudianContract.setText(entity.getData().getTel());
                            tvJiudianOrderTime.setText(entity.getData().getCreateTime());
                            tvCardNum.setText(entity.getData().getOrderID());
                            tvHeXiaoP.setText(entity.getData().getLinkMan());
                            tvHexiaoTime.setText(entity.getData().getUsedTime());
                            tvJiudianType.setText("酒店");
                            tvJiuDianName.setText(entity.getData().getTitle());
                            tvJiuDianMoney.setText(entity.getData().getOrderMoney() + "元");
                            tvJiudianOrderTime.setText(entity.getData().getCreateTime());
                            tvJiuDianOrderNum.setText(entity.getData().getOrderID());
                            tvAboutContent.setText(entity.getData().getExplain());
                            // Order state arrives as a string here: "0" to "3" map to fixed labels
                            // and anything else, including null, falls through to 已取消.
                            if ("0".equals(entity.getData().getOrderState())) {
                                tvJiuDianState.setText("未付款");
                            } else if ("1".equals(entity.getData().getOrderState())) {
                                tvJiuDianState.setText("已支付");
                            } else if ("2".equals(entity.getData().getOrderState())) {
                                tvJiuDianState.setText("已到店");
                            } else if ("3".equals(entity.getData().getOrderState())) {
                                tvJiuDianState.setText("已离店");
                            } else {
                                tvJiuDianState.setText("已取消");
                            }

                            // Print values for this order; cardsCode is set to empty, so
                            // startPrint later passes an empty OrderId for this type.
                            cardsType = "酒店";
                            cardsName = entity.getData().getTitle();
                            cardsValidTime = "";
                            cardsHxShop = entity.getData().getUsedTime();
                            cardsHxYuan = entity.getData().getLinkMan();
                            cardsCode = "";
                            cardsHxTime = entity.getData().getUsedTime();

                        } else if (typeNum == 0) {
                            tvTuanGouOderTime.setText(entity.getData().getCreateTime());
                            tvCardNum.setText(entity.getData().getOrderID());
                            tvHeXiaoP.setText(entity.getData().getLinkMan());
                            tvHexiaoTime.setText(entity.getData().getUsedTime());
                            tvTuanGouName.setText(entity.getData().getTitle());
                            tvTuGouOrderID.setText(entity.getData().getOrderID());
                            tvTuanGouMoney.setText(entity.getData().getOrderMoney() + "元");
                            tvAboutContent.setText(entity.getData().getExplain());
                            // State is an int for typeNum 0: 1 and 2 both read 已支付, 3 reads 已核销
                            // and any other value 已取消.
                            if (entity.getData().getState() == 0) {
                                tvTuanGouState.setText("待支付");
                            } else if (1 == entity.getData().getState()) {
                                tvTuanGouState.setText("已支付");
                            } else if (2 == entity.getData().getState()) {
                                tvTuanGouState.setText("已支付");
                            } else if (3 == entity.getData().getState()) {
                                tvTuanGouState.setText("已核销");
                            } else {
                                tvTuanGouState.setText("已取消");
                            }
                            cardsType = "门票";
                            cardsName = entity.getData().getTitle();
                            cardsValidTime = "";
                            cardsHxShop = entity.getData().getUsedTime();
                            cardsHxYuan = entity.getData().getLinkMan();
                            cardsCode = "";
                            cardsHxTime = entity.getData().getUsedTime();


                        } else if (typeNum == 2) {
                            tvTuanGouOderTime.setText(entity.getData().getCreateTime());
                            tvCardNum.setText(entity.getData().getOrderID());
                            tvHeXiaoP.setText(entity.getData().getLinkMan());
                            tvHexiaoTime.setText(entity.getData().getUsedTime());
                            tvTuanGouName.setText(entity.getData().getTitle());
                            tvTuGouOrderID.setText(entity.getData().getOrderID());
                            tvTuanGouMoney.setText(entity.getData().getOrderMoney() + "元");
                            tvAboutContent.setText(entity.getData().getExplain());
                            // typeNum 2 reads getTgState instead: codes 0 to 5 have their own
                            // labels and any other value shows 已退款.
                            if (entity.getData().getTgState() == 0) {
                                tvTuanGouState.setText("未支付");
                            } else if (1 == entity.getData().getTgState()) {
                                tvTuanGouState.setText("已支付");
                            } else if (2 == entity.getData().getTgState()) {
                                tvTuanGouState.setText("已发货");
                            } else if (3 == entity.getData().getTgState()) {
                                tvTuanGouState.setText("已完成");
                            } else if (4 == entity.getData().getTgState()) {
                                tvTuanGouState.setText("已失效");
                            } else if (5 == entity.getData().getTgState()) {
                                tvTuanGouState.setText("申请退款");
                            } else {
                                tvTuanGouState.setText("已退款");
                            }

                            cardsType = "团购";
                            cardsName = entity.getData().getTitle();
                            cardsValidTime = "";
                            cardsHxShop = entity.getData().getUsedTime();
                            cardsHxYuan = entity.getData().getLinkMan();
                            cardsCode = "";
                            cardsHxTime = entity.getData().getUsedTime();
                        }

                    } else {
                        // A success code other than 1 shows the server message; the "" prefix
                        // turns a null message into the text "null".
                        ToastUtils.showToast(CardDetailNewActivity.this, "" + entity.getErrMsg());
                    }
                }, e -> {
                    // Network or parsing errors also close the dialog and show the exception
                    // message.
                    ld.close();
                    ToastUtils.showToast(CardDetailNewActivity.this, "异常信息：" + e.getMessage());
                });

    }

    /****************************************
     * 口碑核销
     ****************************************/

    public void getKouBeiDetail() {
        // Fetches the voucher by ticket code and merges server data with list-bean values for both
        // display and printing.
        showDialog();
        HashMap<String, String> temp = new HashMap<>();
        temp.put("TicketID", kouDataBean.getTicketCode());

        APIRetrofit.getAPIService().getKouBeiquanDetail(RXRequest.getParams(temp, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                            ld.close();
                            if (entity.getSuccess() == 1) {
                                tvKouBeiName.setText(entity.getData().getItemName());
                                tvKouBeiRealMoney.setText(entity.getData().getOriginalPrice() + "元");
                                tvKouBeiNowMoney.setText(entity.getData().getCurrentPrice() + "元");
                                tvKouBeiShiShou.setText(entity.getData().getCurrentPrice() + "元");
                                tvAboutContent.setText(kouDataBean.getDescription());
                                tvCardNum.setText(entity.getData().getTicketCode());
                                tvHeXiaoP.setText(kouDataBean.getSiteusername());
                                tvHexiaoTime.setText(kouDataBean.getUsetime());

                                cardsType = "口碑券";
                                cardsName = entity.getData().getItemName();
                                // Only the date parts are kept, e.g. "D1 T1" and "D2 T2" become
                                // "D1~D2"; a value without a space is kept whole by split.
                                cardsValidTime = entity.getData().getEffectDate().split(" ")[0] +
                                        "~" + entity.getData().getExpireDate().split(" ")[0];
                                // Left empty so printText substitutes the stored shop name.
                                cardsHxShop = "";
                                cardsHxYuan = entity.getData().getSiteUserName();
                                cardsCode = entity.getData().getTicketCode();
                                cardsHxTime = kouDataBean.getUsetime();
                            } else {
                                ToastUtils.showToast(CardDetailNewActivity.this, "" + entity.getErrMsg());
                            }
                        },
                        e -> {
                            ld.close();
                            ToastUtils.showToast(CardDetailNewActivity.this, "异常信息：" + e.getMessage());
                        });
    }


    /****************************************
     * 礼品核销
     ****************************************/

    public void getMemberGiftDetail(String code) {
        // Shows no loading dialog, and its error handler does nothing, so a failed call leaves the
        // points row and verifier unset without any message.
        HashMap<String, String> temp = new HashMap<>();
        temp.put("code", code);

        APIRetrofit.getAPIService().getOtherCardDetail(RXRequest.getParams(temp, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                            if (entity.getSuccess() == 1) {
                                tvLiPinJifen.setText(entity.getData().getNeedIntegral() + "积分");
                                tvHeXiaoP.setText(entity.getData().getUserName());
                                // Also updates the printed verifier, so a print after this
                                // response includes the user name.
                                cardsHxYuan = entity.getData().getUserName();
                            } else {
                                ToastUtils.showToast(CardDetailNewActivity.this, "" + entity.getErrMsg());
                            }

                        },
                        e -> {
                        });
    }

    /**
     * Builds the key/value map that JarvisCopyPrintUtil.printHxQuan consumes from the cards*
     * fields and prints it once per configured copy.
     */
    private void printText() {
        HashMap<String, String> printinfo = new HashMap<>();
        printinfo.put("cardsName", cardsName);
        printinfo.put("cardsType", cardsType);
        printinfo.put("cardsCode", cardsCode);
        printinfo.put("cardsValidTime", cardsValidTime);

        // An empty shop falls back to the stored "shopname", or to "company" when that is empty;
        // the result is written back to cardsHxShop, so once it is non-empty later prints reuse it
        // without reading Hawk again.
        if (TextUtils.isEmpty(cardsHxShop)) {
            if (TextUtils.isEmpty(Hawk.get("shopname"))) {
                cardsHxShop = Hawk.get("company", "");
            } else {
                cardsHxShop = Hawk.get("shopname", "");
            }
        }
        printinfo.put("cardsHxShop", cardsHxShop);
        printinfo.put("cardsHxYuan", cardsHxYuan);
        printinfo.put("cardsHxTime", cardsHxTime);
        printinfo.put("memberName", cardMemberName);
        printinfo.put("memberPhone", cardMemberPhone);
        printinfo.put("surpluscount", cardSurpluscount);

        // Copies come from the "printpage" preferences with default 1: 0 returns without printing,
        // 3 sends the same map three times, and a negative count prints nothing because the loop
        // never runs.
        int pageCount = App.getApp().getSharedPreferences("printpage", Context.MODE_PRIVATE).getInt("PAGECOUNT", 1);
        if (pageCount == 0) {
            return;
        } else {
            for (int i = 0; i < pageCount; i++)
                JarvisCopyPrintUtil.printHxQuan(false, printinfo);
        }

    }

    /**
     * Each call creates and shows a new dialog and overwrites ld, so only the latest one can be
     * closed through the field.
     */
    public void showDialog() {
        ld = new LoadingDialog(this);
        ld.show();
    }

    /**
     * Only btn_topay is bound; it opens the print dialog, whose startPrint continues in
     * getNetPrinterState.
     */
    @OnClick({R.id.btn_topay})
    public void OnViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_topay) {
            mPrintDialog.show();
        }
    }


    /**
     * 获取网络打印机状态
     */
    public void getNetPrinterState(String orderid) {
        // Asks the server whether a network printer exists and is enabled for this order, then
        // always goes on to the bluetooth check.
        HashMap<String, String> temp = new HashMap<>();
        temp.put("OrderId", orderid);
        // PrintOrderInfo sends the same two parameters.
        temp.put("printType", "1");
        APIRetrofit.getAPIService().PrintOrderAuth(RXRequest.getParams(temp, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NetPrinterStateEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NetPrinterStateEntity netPrinterStateEntity) {
                        // Flags change only on success code 1 with data; otherwise they keep their
                        // previous values, false on the first attempt, which lets
                        // getBluePrinterState open PrinterActivity.
                        if (netPrinterStateEntity.getSuccess() == 1) {
                            if (netPrinterStateEntity.getData() != null) {
                                isIsExistPrinter = netPrinterStateEntity.getData().isIsExistPrinter();
                                isIsOpenAuth = netPrinterStateEntity.getData().isIsOpenAuth();
                                isIsOpenStatus = netPrinterStateEntity.getData().isIsOpenStatus();
                                printByNetPrinter(orderid);
                            }
                        }
                        // Runs after any network print request has been started, so with both
                        // printers available the slip is printed on both.
                        getBluePrinterState();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(CardDetailNewActivity.this, "异常信息：" + e.getMessage());
                        // A failed status request still falls through to bluetooth printing.
                        getBluePrinterState();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 网络打印方法
     *
     * @param orderid 订单号
     */
    public void printByNetPrinter(String orderid) {
        // All three flags must be true to print; a missing printer stays silent, while a disabled
        // device or module shows a long toast pointing to the settings.
        if (isIsExistPrinter) {
            if (isIsOpenStatus) {
                if (isIsOpenAuth) {
                    PrintOrderInfo(orderid);
                } else {
                    com.blankj.utilcode.utils.ToastUtils.showLongToast("请在‘我的 ->网络打印->打印设置’中开启对应模块打印权限");
                }
            } else {
                com.blankj.utilcode.utils.ToastUtils.showLongToast("请在‘我的 ->网络打印->设备列表’中开启对应权限");
            }
        }
    }

    /**
     * 蓝牙打印判断
     */
    public void getBluePrinterState() {
        // ISOPEN in "connectble" defaults to false, so bluetooth printing needs the stored switch
        // as well as a connected work thread.
        boolean isConnected = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE)
                .getBoolean("ISOPEN", false);
        if (WorkService.workThread != null && WorkService.workThread.isConnected() && isConnected) {
            printText();
        } else {
            // PrinterActivity opens only when no network printer was reported; with a network
            // printer present and bluetooth off, nothing further happens here.
            if (!isIsExistPrinter) {
                Intent intent = new Intent(this, PrinterActivity.class);
                startActivity(intent);
            }
        }
    }


    /**
     * 网络打印方法 单据详情
     */
    public void PrintOrderInfo(String orderid) {
        // Asks the server to print the order on the network printer; success shows nothing, and
        // only a code other than 1 or an error shows a toast.
        HashMap<String, String> temp = new HashMap<>();
        temp.put("OrderId", orderid);
        temp.put("printType", "1");
        APIRetrofit.getAPIService().PrintOrderInfo(RXRequest.getParams(temp, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NetPrintResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NetPrintResultEntity netprint) {
                        if (netprint.getSuccess() != 1) {
                            ToastUtils.showToast(CardDetailNewActivity.this, "打印失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(CardDetailNewActivity.this, "异常信息：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

}
