/*
 * Shows the details of one scanned card or ticket and lets the operator redeem it. The "type"
 * extra, compared with CardType names, picks which layout section is shown. It also decides which
 * entity class the "Data" extra is cast to. Both the type and the "Data" entity are stored in
 * fields, so the redeem click handler and the network callbacks can read them later. Redemption
 * goes to one of two endpoints, chosen by the "tag" extra. On success it opens
 * CardUseSuccessNewActivity with the data that screen needs, then finishes this screen.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.CardType;
import com.meltazo.shouyin.entity.KaQuanHeXiaoEntity;
import com.meltazo.shouyin.entity.KaQuanXiangQingEntity;
import com.meltazo.shouyin.entity.OtherCardEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.KouBeiTicktEntity;
import com.meltazo.shouyin.mvp.new_entity.KouBeiUseEntity;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class KaQuanDetailNewActivity extends AppCompatActivity {

    public static final String TAG = "KaQuanNewDetailActivity";
    @BindView(R.id.tv_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Fallback navigation icon, used when initToolbarWithBack is given 0 instead of a drawable id.
     */
    private static int defalutBackIconResID = R.drawable.btn_back;

    @BindView(R.id.card_num)
    TextView tvCardNum;
    @BindView(R.id.card_name)
    TextView tvWxCardName;
    @BindView(R.id.card_time)
    TextView tvWxCardTime;
    @BindView(R.id.zhekou_order)
    TextView tvZheKouOrder;
    @BindView(R.id.daijin_order)
    TextView tvDaiJinOrder;
    @BindView(R.id.daijin_order_detail)
    TextView tvDaiJinOrderDetail;
    @BindView(R.id.btn_hexiao)
    Button btnHeXiao;
    @BindView(R.id.jiudian_name)
    TextView tvJiuDianName;
    @BindView(R.id.jiudian_money)
    TextView tvJiuDianMoney;
    @BindView(R.id.order_jiudian_time)
    TextView tvJiudianOrderTime;
    @BindView(R.id.jiudian_contract)
    TextView tvJiudianContract;
    @BindView(R.id.jiudian_state)
    TextView tvJiuDianState;
    @BindView(R.id.order_type_koubei)
    TextView tvKouBeiType;
    @BindView(R.id.order_name_koubei)
    TextView tvKouBeiName;
    @BindView(R.id.koubei_time)
    TextView tvKouBeiTime;
    @BindView(R.id.koubei_order)
    TextView tvKouBeiOrder;
    @BindView(R.id.tv_koubei_realmoney)
    TextView tvKouBeiRealMoney;
    @BindView(R.id.koubei_nowmoney)
    TextView tvKouBeiNowMoney;
    @BindView(R.id.koubei_shishou)
    TextView tvKouBeiShiShou;
    @BindView(R.id.order_type_linpin)
    TextView tvOrderTypeLiPin;
    @BindView(R.id.order_name_lipin)
    TextView tvLiPinName;
    @BindView(R.id.lipin_time)
    TextView tvLiPinTime;
    @BindView(R.id.lipin_jifen_state)
    TextView tvLiPinJifen;
    @BindView(R.id.lipin_name)
    TextView tvLiPinUserName;
    @BindView(R.id.order_money)
    TextView tvTuanGouMoney;
    @BindView(R.id.tuangou_name)
    TextView tvTuanGouName;
    @BindView(R.id.order_time)
    TextView tvTuanGouOderTime;
    @BindView(R.id.about_content)
    TextView tvAboutContent;
    @BindView(R.id.tv_type)
    TextView tvWxType;
    @BindView(R.id.tv_tuangou_type)
    TextView tvTuanGouType;
    @BindView(R.id.order_state)
    TextView tvTuanGouState;
    @BindView(R.id.tv_time_card)
    TextView mTvTimeCard;
    @BindView(R.id.rl_time_card)
    RelativeLayout mRlTimeCard;


    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_jiudian)
    LinearLayout llJiuDian;
    @BindView(R.id.ll_lipin)
    LinearLayout llLiPin;
    @BindView(R.id.ll_koubei)
    LinearLayout llKouBei;
    @BindView(R.id.ll_tuangou)
    LinearLayout llTuanGou;
    @BindView(R.id.ll_koubei_about)
    LinearLayout llKouBeiAbout;
    @BindView(R.id.ll_wxzhekou)
    LinearLayout llWXZheKou;
    @BindView(R.id.ll_wxdaijin)
    LinearLayout llWXDaiJin;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;

    /**
     * Raw scanned code taken from the intent. It is displayed as the card number, sent as the
     * ticket number when redeeming, and its leading digits pick the ticket label and the success
     * screen's type.
     */
    String erWeiMaResult;
    /**
     * CardType name from the intent. Because enum names are distinct, at most one branch of initUI
     * runs.
     */
    String type;
    /**
     * Filled only for WX cards. The other two entity fields below are likewise filled only by
     * their own branches, so each one stays null unless its type was chosen.
     */
    KaQuanXiangQingEntity.DataBean.ListBean kaquanxiangqingEntity;
    OtherCardEntity otherCardEntity;
    KouBeiTicktEntity.DataBean kouBeiTicktEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kaquandetail);
        ButterKnife.bind(this);
        initToolbarWithBack(0);
        AppManager.getAppManager(this).addActivity(this);
        initUI();
        initData();
    }

    /**
     * A value of 0 means "use the default back icon". The back button simply finishes this
     * activity.
     */
    public void initToolbarWithBack(int iconResId) {
        // Only the koubei entry point overrides the title. Every other tag keeps whatever title
        // the layout defines.
        if ("koubei".equals(getIntent().getStringExtra("tag"))) {
            toolbarTitle.setText("口碑券详情");
        }

        if (mToolbar != null) {
            mToolbar.setNavigationIcon(iconResId == 0 ? defalutBackIconResID : iconResId);
            mToolbar.setNavigationOnClickListener(v -> finish());
        }
    }

    /**
     * Reads the type and scanned code from the intent, shows the matching section, and fills it
     * from the "Data" extra. If the type matches no branch, no section's visibility is changed and
     * the layout defaults stay in place. Each branch assumes "Data" holds the entity class it
     * casts to and is not null.
     */
    private void initUI() {
        type = getIntent().getStringExtra("type");
        erWeiMaResult = getIntent().getStringExtra("erWeiMaResult");
        if (CardType.WX.name().equals(type)) {
            llKouBeiAbout.setVisibility(View.GONE);
            llWx.setVisibility(View.VISIBLE);
            llJiuDian.setVisibility(View.GONE);
            llLiPin.setVisibility(View.GONE);
            llKouBei.setVisibility(View.GONE);
            llTuanGou.setVisibility(View.GONE);
            kaquanxiangqingEntity = (KaQuanXiangQingEntity.DataBean.ListBean) getIntent().getSerializableExtra("Data");
            tvCardNum.setText(erWeiMaResult);
            tvWxCardName.setText(kaquanxiangqingEntity.getName());
            // The validity range keeps only the text before the first space of each timestamp. For
            // example, "D T" becomes "D", so any time-of-day part is dropped and both ends are
            // joined with "~".
            tvWxCardTime.setText(kaquanxiangqingEntity.getBegintime().split(" ")[0] + "~" + kaquanxiangqingEntity.getEndtime().split(" ")[0]);

            // The card type is a string code from "0" to "6", and each code sets its own label,
            // background colour and sub-panels. Any other code matches no block, so the label and
            // panels keep their layout defaults.
            if (kaquanxiangqingEntity.getType().equals("0")) {
                tvWxType.setText("优惠券");
                llWXZheKou.setVisibility(View.GONE);
                llWXDaiJin.setVisibility(View.GONE);
                mRlTimeCard.setVisibility(View.GONE);
                tvWxType.setBackgroundColor(getResources().getColor(R.color.y_color));
            }
            if (kaquanxiangqingEntity.getType().equals("1")) {
                tvWxType.setText("抵用券");
                llWXZheKou.setVisibility(View.GONE);
                llWXDaiJin.setVisibility(View.GONE);
                mRlTimeCard.setVisibility(View.GONE);
                tvWxType.setBackgroundColor(getResources().getColor(R.color.d_color));
            }
            if (kaquanxiangqingEntity.getType().equals("2")) {
                tvWxType.setText("折扣券");
                llWXZheKou.setVisibility(View.VISIBLE);
                llWXDaiJin.setVisibility(View.GONE);
                mRlTimeCard.setVisibility(View.GONE);
                // Enlarges the first four characters of the description to 100 pixels
                // (AbsoluteSizeSpan without the dip flag uses pixels). The description must be at
                // least four characters long, because setSpan rejects an end index past the text
                // length.
                SpannableString style = new SpannableString(kaquanxiangqingEntity.getDescription());
                style.setSpan(new AbsoluteSizeSpan(100), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvZheKouOrder.setText(style);
                tvWxType.setBackgroundColor(getResources().getColor(R.color.z_color));

            }
            if (kaquanxiangqingEntity.getType().equals("3")) {
                tvWxType.setText("代金券");
                llWXZheKou.setVisibility(View.GONE);
                llWXDaiJin.setVisibility(View.VISIBLE);
                mRlTimeCard.setVisibility(View.GONE);
                // The whole amount is enlarged and "元" is appended at normal size through
                // TextUtils.concat, which keeps the span. For example, an amount "20" with a
                // minimum of "100" shows "20元" and "满100元可用".
                SpannableString style = new SpannableString(kaquanxiangqingEntity.getAmount());
                style.setSpan(new AbsoluteSizeSpan(100), 0, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDaiJinOrder.setText(TextUtils.concat(style, "元"));
                tvDaiJinOrderDetail.setText("满" + kaquanxiangqingEntity.getMinmoney() + "元可用");
                tvWxType.setBackgroundColor(getResources().getColor(R.color.d_color));

            }
            if (kaquanxiangqingEntity.getType().equals("4")) {
                tvWxType.setText("礼品券");
                llWXZheKou.setVisibility(View.GONE);
                llWXDaiJin.setVisibility(View.GONE);
                mRlTimeCard.setVisibility(View.GONE);
                tvWxType.setBackgroundColor(getResources().getColor(R.color.l_color));

            }
            if (kaquanxiangqingEntity.getType().equals("5")) {
                tvWxType.setText("团购券");
                llWXZheKou.setVisibility(View.GONE);
                llWXDaiJin.setVisibility(View.GONE);
                mRlTimeCard.setVisibility(View.GONE);
                tvWxType.setBackgroundColor(getResources().getColor(R.color.t_color));

            }
            // A count card shows its remaining uses in the time-card row. This is the only code
            // that makes that row visible.
            if (kaquanxiangqingEntity.getType().equals("6")) {
                tvWxType.setText("次卡");
                llWXZheKou.setVisibility(View.GONE);
                llWXDaiJin.setVisibility(View.GONE);
                mRlTimeCard.setVisibility(View.VISIBLE);
                mTvTimeCard.setText(kaquanxiangqingEntity.getSurpluscount() + "次");
                tvWxType.setBackgroundColor(Color.parseColor("#65B45B"));
            }
            tvAboutContent.setText(kaquanxiangqingEntity.getUsershuoming());

        }


        // Hotel orders hide the "about" block. Their state maps "0" to "3" to the four stay
        // stages, and every other value, including null, shows as cancelled.
        if (CardType.JIUDIAN.name().equals(type)) {
            llKouBeiAbout.setVisibility(View.GONE);
            llWx.setVisibility(View.GONE);
            llJiuDian.setVisibility(View.VISIBLE);
            llLiPin.setVisibility(View.GONE);
            llKouBei.setVisibility(View.GONE);
            llTuanGou.setVisibility(View.GONE);
            otherCardEntity = (OtherCardEntity) getIntent().getSerializableExtra("Data");
            tvCardNum.setText(erWeiMaResult);
            rlAbout.setVisibility(View.GONE);
            tvJiuDianName.setText(otherCardEntity.getData().getTitle());
            tvJiuDianMoney.setText(otherCardEntity.getData().getOrderMoney() + "元");
            tvJiudianOrderTime.setText(otherCardEntity.getData().getCreatetime());
            if ("0".equals(otherCardEntity.getData().getOrderState())) {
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

        // Koubei tickets use KouBeiTicktEntity.DataBean rather than OtherCardEntity. The current
        // price fills both the "now" and the "received" fields.
        if (CardType.KOUBEI.name().equals(type)) {
            llWx.setVisibility(View.GONE);
            llJiuDian.setVisibility(View.GONE);
            llLiPin.setVisibility(View.GONE);
            llKouBei.setVisibility(View.VISIBLE);
            llTuanGou.setVisibility(View.GONE);
            llKouBeiAbout.setVisibility(View.VISIBLE);
            rlAbout.setVisibility(View.GONE);
            kouBeiTicktEntity = (KouBeiTicktEntity.DataBean) getIntent().getSerializableExtra("Data");
            tvCardNum.setText(erWeiMaResult);
            tvKouBeiTime.setText(kouBeiTicktEntity.getEffectDate().split(" ")[0] + "~" + kouBeiTicktEntity.getExpireDate().split(" ")[0]);
            tvKouBeiOrder.setText(kouBeiTicktEntity.getTicketCode());
            tvKouBeiType.setText("口碑券");
            tvKouBeiName.setText(kouBeiTicktEntity.getItemName());
            tvKouBeiRealMoney.setText(kouBeiTicktEntity.getOriginalPrice() + "元");
            tvKouBeiNowMoney.setText(kouBeiTicktEntity.getCurrentPrice() + "元");
            tvKouBeiShiShou.setText(kouBeiTicktEntity.getCurrentPrice() + "元");
        }

        if (CardType.LIPIN.name().equals(type)) {
            llKouBeiAbout.setVisibility(View.GONE);
            llWx.setVisibility(View.GONE);
            llJiuDian.setVisibility(View.GONE);
            llLiPin.setVisibility(View.VISIBLE);
            llKouBei.setVisibility(View.GONE);
            llTuanGou.setVisibility(View.GONE);
            otherCardEntity = (OtherCardEntity) getIntent().getSerializableExtra("Data");
            tvCardNum.setText(erWeiMaResult);
            tvOrderTypeLiPin.setText("礼品券");
            tvLiPinName.setText(otherCardEntity.getData().getTitle());
            tvLiPinTime.setText(otherCardEntity.getData().getBegtime().split(" ")[0] + "~" + otherCardEntity.getData().getEndtime().split(" ")[0]);
            tvLiPinJifen.setText(otherCardEntity.getData().getNeedIntegral() + "积分");
            tvLiPinUserName.setText(otherCardEntity.getData().getUserName());
            rlAbout.setVisibility(View.GONE);

        }

        // Tickets and group-buy orders share one section. The label comes from the scanned code's
        // prefix, not from the entity. A code starting "34" is labelled as a ticket and one
        // starting "25" as group-buy. Any other prefix leaves the layout's label.
        if (CardType.MENPIAOANDTUANGOU.name().equals(type)) {
            llKouBeiAbout.setVisibility(View.GONE);
            llWx.setVisibility(View.GONE);
            llJiuDian.setVisibility(View.GONE);
            llLiPin.setVisibility(View.GONE);
            llKouBei.setVisibility(View.GONE);
            llTuanGou.setVisibility(View.VISIBLE);
            otherCardEntity = (OtherCardEntity) getIntent().getSerializableExtra("Data");

            tvCardNum.setText(erWeiMaResult);
            tvTuanGouMoney.setText(otherCardEntity.getData().getOrderMoney() + "元");
            tvTuanGouName.setText(otherCardEntity.getData().getTitle());
            tvTuanGouOderTime.setText(otherCardEntity.getData().getCreatetime());
            rlAbout.setVisibility(View.VISIBLE);
            tvAboutContent.setText(otherCardEntity.getData().getExplain());

            if (erWeiMaResult.startsWith("34")) {
                tvTuanGouType.setText("门票");
                tvTuanGouType.setBackgroundColor(getResources().getColor(R.color.d_color));
            }
            if (erWeiMaResult.startsWith("25")) {
                tvTuanGouType.setText("团购券");
                tvTuanGouType.setBackgroundColor(getResources().getColor(R.color.t_color));
            }


            // Data type "1" uses a five-way state mapping in which both "1" and "2" read as paid
            // and "3" as redeemed. All other data types use a seven-way mapping that covers
            // shipping and refunds. In both mappings, unknown or null states fall into the last
            // else.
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


    }

    @OnClick(R.id.btn_hexiao)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_hexiao:
                btnHeXiao.setClickable(false);
                if (CardType.WX.name().equals(type)) {//微信卡卷
                    // WX discount ("2") and cash ("3") cards first need a purchase amount. For
                    // these, redemption moves to KaQuanInputMoneyActivity, which gets the same
                    // code and entity, and this screen closes without making a network call.
                    if (kaquanxiangqingEntity.getType().equals("2") || kaquanxiangqingEntity.getType().equals("3")) {
                        Intent intent = new Intent(this, KaQuanInputMoneyActivity.class);
                        intent.putExtra("erWeiMaResult", erWeiMaResult);
                        intent.putExtra("Data", kaquanxiangqingEntity);
                        startActivity(intent);
                        finish();
                    } else {
                        responseNetForHexiao(erWeiMaResult);
                    }
                } else if (CardType.KOUBEI.name().equals(type)) {//口碑券
                    responseNetForHexiao(erWeiMaResult);
                } else {// 礼品券、酒店、团购券和门票
                    responseNetForHexiao(erWeiMaResult);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the redemption request for ticketNo. The "tag" extra must be present, because equals
     * is called on it directly. A tag other than "xianxia" or "koubei" sends nothing, and the
     * button stays unclickable.
     */
    private void responseNetForHexiao(String ticketNo) {
        btnHeXiao.setClickable(false);
        if (getIntent().getStringExtra("tag").equals("xianxia")) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("scanTicketNo", ticketNo);
            // The request runs on the IO scheduler and its result is delivered on the main thread,
            // so the callbacks may touch views and start activities.
            APIRetrofit.getAPIService().getKaQuanHeXiao(RXRequest.getParams(params, this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BlockingBaseObserver<KaQuanHeXiaoEntity>() {
                        @Override
                        public void onNext(KaQuanHeXiaoEntity kaQuanHeXiaoEntity) {
                            btnHeXiao.setClickable(true);
                            // A success value of 1 means redeemed. Any other value shows the
                            // server's error text instead, and since it is concatenated with "", a
                            // null message appears as "null".
                            if (kaQuanHeXiaoEntity.getSuccess() == 1) {

                                Intent intent = new Intent(KaQuanDetailNewActivity.this, CardUseSuccessNewActivity.class);
                                // The success screen's type is derived from the scanned code's
                                // prefix, not from the type field. For example, "21…" goes to
                                // hotel, "34…" and "25…" go to ticket/group-buy, and "8…" goes to
                                // gift. The two-digit prefixes are tested first, and anything left
                                // over is treated as a WX card.
                                if (erWeiMaResult.startsWith("21")) {  // 酒店
                                    intent.putExtra("type", CardType.JIUDIAN.name());
                                    intent.putExtra("Data", otherCardEntity);
                                } else if (erWeiMaResult.startsWith("34")) {  // 门票
                                    intent.putExtra("type", CardType.MENPIAOANDTUANGOU.name());
                                    intent.putExtra("Data", otherCardEntity);
                                } else if (erWeiMaResult.startsWith("25")) {
                                    intent.putExtra("type", CardType.MENPIAOANDTUANGOU.name());
                                    intent.putExtra("Data", otherCardEntity);
                                } else if (erWeiMaResult.startsWith("8")) {  //礼券
                                    intent.putExtra("type", CardType.LIPIN.name());
                                    intent.putExtra("Data", otherCardEntity);
                                } else {  //其余走微信卡卷定义
                                    intent.putExtra("type", CardType.WX.name());
                                    // Only this fallback sends the WX entity. The other branches
                                    // send otherCardEntity, which is null unless initUI filled it
                                    // for a matching type.
                                    intent.putExtra("Data", kaquanxiangqingEntity);
                                }
                                // The redemption response and the "xianxia" tag are passed on so
                                // that the success screen can show the result. This screen then
                                // finishes, so the back button does not return to an already
                                // redeemed ticket.
                                intent.putExtra("kaquan", kaQuanHeXiaoEntity);
                                intent.putExtra("tag", "xianxia");
                                intent.putExtra("erWeiMaResult", erWeiMaResult);
                                startActivity(intent);
                                finish();
                            } else {
                                String errMsg = kaQuanHeXiaoEntity.getErrMsg();
                                ToastUtils.showToast(KaQuanDetailNewActivity.this, "" + errMsg);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            btnHeXiao.setClickable(true);
                        }
                    });
        }

        // Koubei redemption sends the ticket number under the key "TicketID" to a separate
        // endpoint. Its response type is KouBeiUseEntity.
        if (getIntent().getStringExtra("tag").equals("koubei")) {  //口碑券核销
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("TicketID", ticketNo);
            APIRetrofit.getAPIService().useKoubeiQuan(RXRequest.getParams(params, this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BlockingBaseObserver<KouBeiUseEntity>() {
                        @Override
                        public void onNext(KouBeiUseEntity kouBeiUseEntity) {
                            btnHeXiao.setClickable(true);
                            if (kouBeiUseEntity.getSuccess() == 1) {
                                // On success, the success screen gets the redemption response as
                                // "Data" and the original ticket details as "koubei", so both can
                                // be shown.
                                Intent intent = new Intent(KaQuanDetailNewActivity.this, CardUseSuccessNewActivity.class);
                                intent.putExtra("type", CardType.KOUBEI.name());
                                intent.putExtra("Data", kouBeiUseEntity);
                                intent.putExtra("koubei", kouBeiTicktEntity);
                                intent.putExtra("erWeiMaResult", erWeiMaResult);
                                startActivity(intent);
                                finish();
                            } else {
                                String errMsg = kouBeiUseEntity.getErrMsg();
                                ToastUtils.showToast(KaQuanDetailNewActivity.this, "" + errMsg);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            btnHeXiao.setClickable(true);
                        }
                    });

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }


    /**
     * Called last in onCreate. Its body is empty, so all data the screen shows comes from the
     * intent extras read in initUI.
     */
    private void initData() {

    }

}
