/*
 * Takes a member's order through settlement: onCreate reads the member, order amount and remark
 * from the intent, fills the member labels, then starts two independent requests that run on io
 * threads and report on the main thread. getMemberConfig decides whether aggregate payment is on,
 * which sets open and the left button's label; getMemberConsumeInfo fills the discount, payable,
 * red-packet and coupon labels. The left button either hands the payable amount to the scanning
 * screen or opens recharge, and the right button pays from the member's balance. The labels double
 * as state: the payable and balance amounts are parsed back from their text with the "元" suffix
 * stripped.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import com.meltazo.shouyin.common.Constants;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.MemberConfigEntity;
import com.meltazo.shouyin.entity.MemberConsumeEntity;
import com.meltazo.shouyin.entity.MemberConsumeInfoEntity;
import com.meltazo.shouyin.entity.MemberInfoEntity;
import com.meltazo.shouyin.entity.MemberRechargeAndConsumeEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.activity.ContentActivity;
import com.meltazo.shouyin.mvp.activity.PayStateActivity;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

//新会员结算界面
public class NewMemberToPayActivity extends AppCompatActivity {

    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.tv_member_card_no)
    TextView tvMemberCardNo;//会员卡号
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;//会员名称
    @BindView(R.id.tv_level_discount)
    TextView tvLevelDiscount;//折扣
    @BindView(R.id.tv_phone)
    TextView tvPhone;//手机号
    @BindView(R.id.tv_balance)
    TextView tvBalance;//余额
    @BindView(R.id.tv_money)
    TextView tvMoney;//订单金额
    @BindView(R.id.tv_discount_money)
    TextView tvDiscountMoney;//折扣金额
    @BindView(R.id.tv_real_money)
    TextView tvRealMoney;//实付金额
    @BindView(R.id.tv_red_money)
    TextView tvRedMoney;//使用红包
    @BindView(R.id.bt_left)
    Button btLeft;//左边按钮
    @BindView(R.id.bt_right)
    Button btRight;//右边按钮
    @BindView(R.id.ll_button)
    LinearLayout llButton;//底部按钮父布局
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;//使用优惠券
    /**
     * Read from the intent in onCreate; its data must be present, as both fillData and the pay
     * request read it directly.
     */
    private MemberInfoEntity memberInfo;
    /**
     * Order amount as passed in, shown as-is and sent unchanged as OrderMoney in both the
     * consume-info and pay requests.
     */
    private String money;
    private String scanMemberNo;
    /**
     * Stays false until getMemberConfig succeeds, so until then the left button takes the recharge
     * branch.
     */
    private boolean open;
    private String remark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_to_pay);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        memberInfo = (MemberInfoEntity) getIntent().getSerializableExtra("memberInfo");
        money = getIntent().getStringExtra("money");
        scanMemberNo = getIntent().getStringExtra("scanMemberNo");
        remark = getIntent().getStringExtra("remark");

        // Fills the labels from the intent data before either request starts, so they show even if
        // both requests fail.
        fillData(memberInfo.getData());

        //获取会员配置
        getMemberConfig();

        //获取会员消费信息
        getMemberConsumeInfo(memberInfo.getData().getMemberId()+"",money);

    }

    /**
     * Appends unit suffixes to the raw values; the balance label's "元" is stripped again before
     * the balance check, so its text must stay in the form number plus "元".
     */
    private void fillData(MemberInfoEntity.DataBean data){
        tvMemberCardNo.setText(data.getCardno());
        tvMemberName.setText(data.getName());
        tvLevelDiscount.setText(data.getDiscount()+"折");
        tvPhone.setText(data.getPhone());
        tvBalance.setText(data.getBalance()+"元");
        tvMoney.setText(money+"元");
    }

    @OnClick({R.id.img_break, R.id.bt_left, R.id.bt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.bt_left://聚合支付或优惠充值
                // open comes from the config response; true sends the customer to the scan-to-pay
                // screen.
                if(open){
                    Intent intent = new Intent(this, NewScanningActivity.class);
                    intent.putExtra("qrcode_caputer",Constants.MEMBER_CONSUME_NEW);
                    // The payable amount is read from the label filled by getMemberConsumeInfo,
                    // with "元" removed.
                    intent.putExtra("realMoney",tvRealMoney.getText().toString().replace("元",""));
                    intent.putExtra("OrderMoney",money);
                    intent.putExtra("MemberId",memberInfo.getData().getMemberId()+"");
                    intent.putExtra("MemberName",memberInfo.getData().getName());
                    intent.putExtra("beizhu",remark);
                    startActivity(intent);
                    // This screen closes after handing off to scanning, while the recharge branch
                    // leaves it open to come back to.
                    finish();
                }else{//优惠充值
                    Intent intent = new Intent(this, ContentActivity.class);//充值页面
                    Bundle bundle = new Bundle();
                    // The whole member entity goes in a Bundle so the recharge page gets the same
                    // data this screen received.
                    bundle.putSerializable("memberInfoEntity",memberInfo);
                    intent.putExtras(bundle);
                    intent.putExtra("key_fragment",Constants.MEMBERRECHARGE_FRAGMENT);
                    intent.putExtra("scanMemberNo",memberInfo.getData().getCardno());
                    startActivity(intent);
                }

                break;
            case R.id.bt_right://余额支付
                //等于返回0   小于返回-1   大于返回1
                if(new BigDecimal(tvRealMoney.getText().toString().replace("元","")).compareTo(new BigDecimal(tvBalance.getText().toString().replace("元","")))==1){
                    ToastUtils.showToast(this,"余额不足");
                    return;
                }
                //实付金额不能大于余额
                btRight.setEnabled(false);//防止连续点击
                // Sends the undiscounted order amount; the amount actually charged comes back in
                // the response and is what is passed on as realMoney.
                Map<String, String> params = new HashMap<>();
                params.put("MemberId",memberInfo.getData().getMemberId()+"");
                params.put("OrderMoney",money);
                params.put("Remark",remark);//备注
                APIRetrofit.getAPIService().memberConsume(RXRequest.getParams(params, this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<MemberConsumeEntity>() {
                            @Override
                            public void accept(MemberConsumeEntity entity) throws Exception {
                                // Returns without re-enabling btRight when Tools.isAvailable
                                // reports true.
                                if (Tools.isAvailable(entity)) return;
                                // A refusal from the server re-enables the button so the cashier
                                // can retry or choose another method.
                                if (entity.getSuccess() != 1) {//服务器拒绝，如余额不足
                                    ToastUtils.showToast(NewMemberToPayActivity.this, entity.getErrMsg());
                                    btRight.setEnabled(true);
                                    return;
                                }
                                // Builds a minimal result entity carrying only the new balance and
                                // the member's name for the result screen.
                                MemberRechargeAndConsumeEntity memberRechargeAndConsumeEntity = new MemberRechargeAndConsumeEntity();
                                MemberRechargeAndConsumeEntity.DataBean dataBean = new MemberRechargeAndConsumeEntity.DataBean();
                                dataBean.setBalance(entity.getData().getBalance()+"");
                                dataBean.setName((memberInfo.getData().getName()+""));
                                memberRechargeAndConsumeEntity.setData(dataBean);
                                Intent intent = new Intent(NewMemberToPayActivity.this, PayStateActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("memberInfoEntity", memberRechargeAndConsumeEntity);
                                intent.putExtras(bundle);
                                intent.putExtra("goto_paystate_type", Constants.MEMBER_PAYMENT_TO_STATE);
                                intent.putExtra("paystate",true);//支付成功
                                // The result screen shows the amount the server reports as paid,
                                // not the label's text.
                                intent.putExtra("realMoney", entity.getData().getPayMoney()+"");
                                intent.putExtra("type", "xiaofei");
                                startActivity(intent);
                                AppManager.getAppManager(getApplicationContext()).finishActivity();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failure here is printed, shown as a toast like the two queries,
                                // and the pay button is enabled again.
                                throwable.printStackTrace();
                                ToastUtils.showToast(NewMemberToPayActivity.this, "网络异常");
                                btRight.setEnabled(true);
                            }
                        });
                break;
        }
    }


    /**
     * 功能点作用：  所有会员的配置信息
     */
    private void getMemberConfig() {
        // The request carries no fields of its own beyond what RXRequest.getParams adds.
        Map<String, String> params = new HashMap<>();
        APIRetrofit.getAPIService().getMemberConfig(RXRequest.getParams(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MemberConfigEntity>() {
                    @Override
                    public void accept(MemberConfigEntity entity) throws Exception {
                        if (Tools.isAvailable(entity)) return;
                        // On any other success code the buttons stay in their layout state and
                        // open stays false.
                        if (entity.getSuccess() == 1) {
                            llButton.setVisibility(View.VISIBLE);
                            // Sets which of the two actions the left button performs on its next
                            // click.
                            open = entity.getData()
                                    .isIsAggregatePay();
                            if(open){//支持聚合支付
                                btLeft.setText("扫码收款");
                            }else{
                                btLeft.setText("优惠充值");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request leaves open false and the button label unchanged.
                        throwable.printStackTrace();
                        ToastUtils.showToast(NewMemberToPayActivity.this, "网络异常");
                    }
                });
    }

    /**
     * 作用：获取消费会员信息
     * @param orderMoney 订单金额
     */
    private void getMemberConsumeInfo(String memberId,String orderMoney) {
        // Sends the raw order amount; the server works out the discount and payable amount from
        // it.
        Map<String, String> params = new HashMap<>();
        params.put("MemberId",memberId);
        params.put("OrderMoney",orderMoney);
        APIRetrofit.getAPIService().getMemberConsumeInfo(RXRequest.getParams(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MemberConsumeInfoEntity>() {
                    @Override
                    public void accept(MemberConsumeInfoEntity entity) throws Exception {
                        if (Tools.isAvailable(entity)) return;
                        // If this does not succeed the payable label keeps its layout text, which
                        // both the balance check and the scan hand-off later parse.
                        if (entity.getSuccess() == 1) {
                            tvDiscountMoney.setText(entity.getData().getLevelDiscount()+"元");
                            tvRealMoney.setText(entity.getData().getPayMoney()+"元");
                            tvRedMoney.setText(entity.getData().getSellerHongBaoAmount()+"元");
                             tvCouponMoney.setText(entity.getData().getSellerCouponAmount()+"元");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showToast(NewMemberToPayActivity.this, "网络异常");
                    }
                });

    }

}
