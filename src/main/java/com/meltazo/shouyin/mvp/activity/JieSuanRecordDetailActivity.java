/*
 * Shows the details of one settlement record. onCreate sets the layout, registers the activity
 * with AppManager and binds the views, then initdate reads the "tag" extra to choose how the
 * record is looked up. getIndirectCashInfo builds a query map from the intent, sends it through
 * APIRetrofit on the IO scheduler and, back on the main thread, copies the returned date, total,
 * order and fee strings into the bound TextViews, or shows a toast on failure. onDestroy removes
 * the activity from AppManager, undoing the registration made in onCreate.
 */
package com.meltazo.shouyin.mvp.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.JieSuanCenterEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.IndirectCashListEntity;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.Tools;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashMap;

public class JieSuanRecordDetailActivity extends AppCompatActivity {
    public static final  String               TAG = "JieSuanRecordDetailActivity";
    /**
     * ButterKnife.bind in onCreate fills these fields through
     * JieSuanRecordDetailActivity_ViewBinding, which is why they are not private; they are null
     * before that call and after unbind.
     */
    @BindView(R.id.btn_back)     ImageView    btnBack;
    @BindView(R.id.tv_title)     TextView     tvTitle;
    @BindView(R.id.tv_ok)        TextView     tvOk;
    @BindView(R.id.tv_thedate)   TextView     tvDateBefore;
    @BindView(R.id.tv_thedate1)  TextView     tvDateAfter;
    @BindView(R.id.tv_all_money) TextView     tvAllMoney;
    @BindView(R.id.tv_jiaoyi_total)          TextView     tvJiaoyiMoney;
    @BindView(R.id.tv_money_shouxu)          TextView     tvShouXuMoney;
    @BindView(R.id.tv_weichart_jiaoyiliushui_below)     TextView     tvWechat;
    @BindView(R.id.tv_weichart_jiesuan_below)           TextView     tvWechaJiesuan;
    @BindView(R.id.tv_weichart_shouxufei_below)         TextView     tvWechatShouxu;
    @BindView(R.id.tv_zhifubao_jiaoyijine_below)        TextView     tvAlipay;
    @BindView(R.id.tv_zhifubao_jiesuan_below)           TextView     tvAlipayJiesuan;
    @BindView(R.id.tv_zhifubao_shouxufei_below)          TextView     tvAlipayShouxu;
    @BindView(R.id.tv_other_jiaoyiliushui_below)         TextView     tvOther;
    @BindView(R.id.tv_ohter_jiesuan_below)               TextView     tvOtherJiesuan;
    @BindView(R.id.tv_other_shouxufei_below)             TextView     tvOtherShouxufei;
    @BindView(R.id.tv_ysf_jiaoyijine_below)               TextView     tvYsfJiaoyijine;
    @BindView(R.id.tv_ysf_jiesuan_below)                 TextView     tvYsfJiesuan;
    @BindView(R.id.tv_ysf_shouxufei_below)               TextView     tvYsfShouxufei;
    @BindView(R.id.tv_union_jiaoyijine_below)             TextView     tvUnionJiaoyijine;
    @BindView(R.id.tv_union_jiesuan_below)              TextView     tvUnionJiesuan;
    @BindView(R.id.tv_union_shouxufei_below)             TextView     tvUnionShouxufei;
    /**
     * Set only when tag is 1, from the Serializable "date" extra; otherwise it stays null.
     */
    private IndirectCashListEntity.DataBean dataBean;
    int tag;//  1  按记录项 id 查询 ;  2  按起止时间查询

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, because binding looks up every
        // required view id in it and throws if one is missing.
        setContentView(R.layout.activity_jie_suan_record_detail);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // Binding must come before initdate, which writes to tvTitle and tvOk and later fills the
        // response fields.
        ButterKnife.bind(this);
        initdate();

    }

    /**
     * Sets the title, hides the OK button and starts the one request; tag is stored in the field
     * first because getIndirectCashInfo reads it again to choose which keys to send.
     */
    private void initdate() {
        tvTitle.setText("结算详情");
        tvOk.setVisibility(View.GONE);
        // Defaults to 0 when there is no "tag" extra; 0 takes the else branch, and
        // getIndirectCashInfo adds no query keys for it, since only 1 and 2 add keys.
        tag = getIntent().getIntExtra("tag", 0);
        if (tag == 1) {
            // The cast expects an IndirectCashListEntity.DataBean under "date"; if that extra is
            // absent, dataBean is null and getId throws.
            dataBean = (IndirectCashListEntity.DataBean) getIntent().getSerializableExtra("date");
            getIndirectCashInfo(dataBean.getId());
        } else {
            getIndirectCashInfo(0);//  没有记录项的 id 时传递 0 (只是默认值)
        }

    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * 获取到 结算详情信息的接口
     *
     * @param id
     */
    public void getIndirectCashInfo(int id) {
        // The keys depend on the tag field, not on id. With tag 1 and id 42 the map is {id=42}.
        // With tag 2 it holds queryBeginTime and queryEndTime straight from the intent, and these
        // are null if those extras are missing.
        HashMap<String, String> keyMap = new HashMap<>();
        if (tag == 1) {
            keyMap.put("id", id + "");
        }
        if (tag == 2) {
            String beginTime = getIntent().getStringExtra("beginTime");
            String endTime = getIntent().getStringExtra("endTime");
            keyMap.put("queryBeginTime", beginTime);
            keyMap.put("queryEndTime", endTime);
        }
        // RXRequest.getParams turns the key map into request parameters, using this activity as
        // context; the request is not sent until subscribe below.
        Observable<JieSuanCenterEntity> jieSuanInfoObservable = APIRetrofit.getAPIService().getindrectcashInfo(RXRequest.getParams(keyMap, this));
        jieSuanInfoObservable.subscribeOn(Schedulers.io())//请求在 IO 线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new Observer<JieSuanCenterEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JieSuanCenterEntity jieSuanCenterEntity) {
                        // When Tools.isAvailable returns true for the response, the handler
                        // returns before touching any view, so the screen keeps its layout
                        // defaults.
                        if (Tools.isAvailable(jieSuanCenterEntity)) return;
                        // Each value is a getData() getter result set as text as returned, with no
                        // local calculation or formatting.
                        tvDateBefore.setText(jieSuanCenterEntity.getData().getTheDate());
                        tvDateAfter.setText(jieSuanCenterEntity.getData().getSettlementDate());
                        tvAllMoney.setText(jieSuanCenterEntity.getData().getPayMoney());
                        tvJiaoyiMoney.setText(jieSuanCenterEntity.getData().getOrderMoney());
                        tvShouXuMoney.setText(jieSuanCenterEntity.getData().getCounterFee());
                        tvWechat.setText(jieSuanCenterEntity.getData().getWeixinOrderMoney());
                        tvWechaJiesuan.setText(jieSuanCenterEntity.getData().getWeixinPayMoney());
                        tvWechatShouxu.setText(jieSuanCenterEntity.getData().getWeixinCounterFee());
                        tvAlipay.setText(jieSuanCenterEntity.getData().getAliOrderMoney());
                        tvAlipayJiesuan.setText(jieSuanCenterEntity.getData().getAliPayMoney());
                        tvAlipayShouxu.setText(jieSuanCenterEntity.getData().getAliCounterFee());
                        tvYsfJiaoyijine.setText(jieSuanCenterEntity.getData().getYsfOrderMoney());
                        tvYsfJiesuan.setText(jieSuanCenterEntity.getData().getYsfSettlementAmount());
                        tvYsfShouxufei.setText(jieSuanCenterEntity.getData().getYsfCounterFee());
                        tvUnionJiaoyijine.setText(jieSuanCenterEntity.getData().getUnionOrderMoney());
                        tvUnionJiesuan.setText(jieSuanCenterEntity.getData().getUnionSettlementAmount());
                        tvUnionShouxufei.setText(jieSuanCenterEntity.getData().getUnionCounterFee());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Timeouts and refused connections get their own toasts; any other error
                        // is logged with its message and shown as a generic network hint.
                        if (e instanceof java.net.SocketTimeoutException) {
                            Toast.makeText(JieSuanRecordDetailActivity.this, "网络异常", Toast.LENGTH_SHORT).show();

                        } else if (e instanceof java.net.ConnectException) {
                            Toast.makeText(JieSuanRecordDetailActivity.this, "连接失败", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("onError:", "error:" + e.getMessage());
                            Toast.makeText(JieSuanRecordDetailActivity.this, "检查网络状态", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addActivity call made in onCreate.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
