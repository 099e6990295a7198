/*
 * Acts as the settings hub for one shop. The shop id comes from the launching intent. Four
 * configuration entries are hidden for user types 1 and 4, which are read from Hawk storage. Each
 * tap on an entry opens a sub-settings screen. Clicks reach onViewClicked through the listeners
 * attached in BossPurchaseSettingActivity_ViewBinding. Most cases log a MobclickAgent event and
 * then pass through a JarvisButtonUtils.isFastDoubleClick check keyed by the view id before they
 * start another activity.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.util.JarvisButtonUtils;
import com.orhanobut.hawk.Hawk;
import com.ruffian.library.widget.RLinearLayout;
import com.umeng.analytics.MobclickAgent;

public class BossPurchaseSettingActivity extends AppCompatActivity {

    /**
     * Set by ButterKnife.bind in onCreate; initView hides this view, the next two and mRllSet for
     * the restricted user types.
     */
    @BindView(R.id.tv_work_time)
    TextView mTvWorkTime;
    @BindView(R.id.tv_transaction)
    TextView mTvTransaction;
    @BindView(R.id.tv_send_rule)
    TextView mTvSendRule;
    @BindView(R.id.rll_set)
    RLinearLayout mRllSet;
    /**
     * Read unchanged from the intent and forwarded to the time, transaction, delivery-rule and
     * service screens; it is null if the launcher sets no "shopId" extra.
     */
    private String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boss_purchase_setting);
        // Must come after setContentView, so the views exist, and before initView, so the bound
        // fields are not null when initView hides them.
        ButterKnife.bind(this);
        shopId = getIntent().getStringExtra("shopId");
        initView();
    }

    public void initView() {
        // A missing stored value gives null, which returns early and leaves all four entries
        // visible.
        String siteusertype = Hawk.get("siteusertype");
        if (siteusertype == null) {
            return;
        } else {
            // User types 1 and 4 may not change shop settings
            if (siteusertype.equals("1") || siteusertype.equals("4")) {
                mRllSet.setVisibility(View.GONE);
                mTvWorkTime.setVisibility(View.GONE);
                mTvTransaction.setVisibility(View.GONE);
                mTvSendRule.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One handler serves all eight ids listed here. The binding class already wraps each listener
     * in a DebouncingOnClickListener, so this per-id fast-click check is a second guard.
     */
    @OnClick({R.id.img_break, R.id.tv_shop_mod, R.id.tv_work_time, R.id.tv_transaction, R.id.tv_send_rule,
            R.id.tv_printer, R.id.tv_voice, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_shop_mod:
                // Shows an informational dialog only and opens no screen. The empty
                // positive-button lambda means pressing it just dismisses the dialog.
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_shop_mod)) {
                    new AlertDialog.Builder(BossPurchaseSettingActivity.this).setTitle("店铺装修请前往").setMessage("商户后台->营销中心->小程序->到家小程序中设置")
                            .setPositiveButton("我知道了", (dialogInterface, i) -> {
                            })
                            .show();
                }
                break;
            case R.id.tv_work_time:
                // The event is logged before the fast-click check, so two quick taps record two
                // events but open the screen once.
                MobclickAgent.onEvent(BossPurchaseSettingActivity.this, "laobankuaigou_shezhi_yysj");
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_work_time)) {
                    Intent intent = new Intent(BossPurchaseSettingActivity.this, BossPurchaseTimeSettingActivity.class);
                    intent.putExtra("shopId", shopId);
                    startActivity(intent);
                }
                break;
            case R.id.tv_transaction:
                MobclickAgent.onEvent(BossPurchaseSettingActivity.this, "laobankuaigou_shezhi_jysz");
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_transaction)) {
                    Intent intent = new Intent(BossPurchaseSettingActivity.this, BossPurchaseTransactionSettingActivity.class);
                    intent.putExtra("shopId", shopId);
                    startActivity(intent);
                }
                break;
            case R.id.tv_send_rule:
                MobclickAgent.onEvent(BossPurchaseSettingActivity.this, "laobankuaigou_shezhi_psgz");
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_send_rule)) {
                    Intent intent1 = new Intent(BossPurchaseSettingActivity.this, MiniProgramDeliverRulerActivity.class);
                    intent1.putExtra("shopId", shopId);
                    startActivity(intent1);
                }
                break;
            case R.id.tv_printer:
                // The printer and voice screens are started without the shopId extra, unlike the
                // time, transaction, delivery-rule and service screens.
                MobclickAgent.onEvent(BossPurchaseSettingActivity.this, "laobankuaigou_shezhi_xpdy");
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_printer)) {
                    startActivity(new Intent(BossPurchaseSettingActivity.this, BossPurchasePrintSettingActivity.class));
                }
                break;
            case R.id.tv_voice:
                MobclickAgent.onEvent(BossPurchaseSettingActivity.this, "laobankuaigou_shezhi_yybb");
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_voice)) {
                    startActivity(new Intent(BossPurchaseSettingActivity.this, BossPurchaseVoiceSettingActivity.class));
                }
                break;
            case R.id.tv_service:
                // Unlike the other navigation cases, this one logs no analytics event.
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_service)) {
                    Intent intent2 = new Intent(BossPurchaseSettingActivity.this, BossPurchaseServiceSettingActivity.class);
                    intent2.putExtra("shopId", shopId);
                    startActivity(intent2);
                }
                break;
            default:
                break;
        }
    }
}
