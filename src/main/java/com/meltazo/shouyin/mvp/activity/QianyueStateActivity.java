/*
 * Shows the signing state and rate of four payment rows, two for WeChat and two for Alipay.
 * onCreate binds the views, registers the activity with AppManager, creates the rate formatter and
 * calls initView, which sets up the header and requests the rates. The response arrives on the
 * main thread. When success is 1, each row's state text and formatted rate are filled, and the
 * rate's visibility is set from its channel value. The request is cancelled in onDestroy, and
 * failures show a short toast.
 */
package com.meltazo.shouyin.mvp.activity;

import android.os.Bundle;
import android.view.View;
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
import com.blankj.utilcode.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.HashMap;

public class QianyueStateActivity extends AppCompatActivity {
    /**
     * The "0.00" pattern always shows two decimals: 3.8 becomes "3.80", 6 becomes "6.00" and 0.125
     * rounds half-even to "0.12".
     */
    DecimalFormat df;
    /**
     * Set in onSubscribe once the request starts, and disposed in onDestroy.
     */
    private Disposable mDisposable;
    @BindView(R.id.tv_ali_scanned_fl)
    TextView mTvAliScannedFl;
    @BindView(R.id.tv_ali_scanned_state)
    TextView mTvAliScannedSate;
    @BindView(R.id.tv_ali_scanning_fl)
    TextView mTvAliScanningFl;
    @BindView(R.id.tv_ali_scanning_state)
    TextView mTvAliScanningSate;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_wx_scanned_fl)
    TextView mTvWXScannedFl;
    @BindView(R.id.tv_wx_scanned_state)
    TextView mTvWXScannedSate;
    @BindView(R.id.tv_wx_scanning_fl)
    TextView mTvWxScanningFl;
    @BindView(R.id.tv_wx_scanning_state)
    TextView mTvWxScanningSate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qianyue_state);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // The formatter must exist before initView, because getData's onNext uses it.
        this.df = new DecimalFormat("0.00");
        initView();
    }

    public void initView() {
        this.mTvTitle.setText("签约状态");
        // The OK text is hidden with View.GONE, and the title made visible.
        this.mTvOk.setVisibility(View.GONE);
        this.mTvTitle.setVisibility(View.VISIBLE);
        // getData is the last step of initView, so the request starts once the header is set up.
        getData();
    }

    // Clicking the bound view closes this screen
    @OnClick(R.id.ll_back)
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.mDisposable != null) {
            this.mDisposable.dispose();
        }
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    public void getData() {
        HashMap<String, String> params = new HashMap<>();
        // The Observer form gets the Disposable in onSubscribe and keeps it for onDestroy.
        APIRetrofit.getAPIService().GetFeiLv(RXRequest.getParams(params, this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GetFeiLvEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                QianyueStateActivity.this.mDisposable = d;
            }

            @Override
            public void onNext(GetFeiLvEntity entity) {
                // When success is not 1, nothing changes and no message is shown.
                if (entity.getSuccess() == 1) {
                    GetFeiLvEntity.DataBean data = entity.getData();
                    // A state of exactly 1 reads "已开通" and any other value reads "未使用". The ForZhu
                    // getters feed the scanning rows, and the other getters feed the scanned rows.
                    QianyueStateActivity.this.mTvWxScanningSate.setText(data.getWeiXinForZhuState() == 1 ? "已开通" : "未使用");
                    QianyueStateActivity.this.mTvWXScannedSate.setText(data.getWeiXinState() == 1 ? "已开通" : "未使用");
                    QianyueStateActivity.this.mTvAliScanningSate.setText(data.getAlipayForZhuState() == 1 ? "已开通" : "未使用");
                    // The condition is written the other way round, but the mapping is the same: 1
                    // gives "已开通".
                    QianyueStateActivity.this.mTvAliScannedSate.setText(data.getAlipayState() != 1 ? "未使用" : "已开通");
                    // A channel of 0 hides the rate with View.INVISIBLE so the row keeps its
                    // layout. The text is still set below.
                    QianyueStateActivity.this.mTvWxScanningFl.setVisibility(data.getWeiXinChannelForZhu() == 0 ? View.INVISIBLE : View.VISIBLE);
                    QianyueStateActivity.this.mTvWXScannedFl.setVisibility(data.getWeiXinChannel() == 0 ? View.INVISIBLE : View.VISIBLE);
                    QianyueStateActivity.this.mTvAliScanningFl.setVisibility(data.getAlipayChannelForZhu() == 0 ? View.INVISIBLE : View.VISIBLE);
                    // The condition is written the other way round, but the rule is the same:
                    // channel 0 gives INVISIBLE.
                    QianyueStateActivity.this.mTvAliScannedFl.setVisibility(data.getAlipayChannel() != 0 ? View.VISIBLE : View.INVISIBLE);
                    // Each rate is formatted with df and given a "‰" suffix, so 3.8 reads "3.80‰".
                    QianyueStateActivity.this.mTvWxScanningFl.setText(QianyueStateActivity.this.df.format(data.getWeiXinForZhuFeilv()) + "‰");
                    QianyueStateActivity.this.mTvWXScannedFl.setText(QianyueStateActivity.this.df.format(data.getWeiXinFeilv()) + "‰");
                    QianyueStateActivity.this.mTvAliScanningFl.setText(QianyueStateActivity.this.df.format(data.getAlipayForZhuFeilv()) + "‰");
                    QianyueStateActivity.this.mTvAliScannedFl.setText(QianyueStateActivity.this.df.format(data.getAlipayFeilv()) + "‰");
                }
            }

            @Override
            public void onError(Throwable e) {
                // A throwable without a message shows "null" because of the "" + prefix.
                ToastUtils.showShortToast("" + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
