/*
 * Shows an introductory screen before adding a commodity, sizes its guide image to the screen
 * width, and leads on to AddCommodityActivity. Views are injected through the @BindView fields,
 * and onViewClicked handles the back arrow and the next button. On next, the screen records a flag
 * in the PRODUCT_GUIDE preferences and forwards the shopId, categoryType and categoryBean extras
 * it was started with.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.base.BaseSmallActivity;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.ScreenUtils;
import com.blankj.utilcode.utils.SPUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class AddCommodityGuideActivity extends BaseSmallActivity {
    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.topbarLy)
    AutoRelativeLayout topbarLy;
    @BindView(R.id.descTv)
    TextView descTv;
    @BindView(R.id.guideIv)
    ImageView guideIv;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.nextTv)
    Button nextTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int swidth = ScreenUtils.getScreenWidth(this);


        // The cast requires guideIv's parent to be a LinearLayout, and guideIv must already be
        // bound when super.onCreate returns.
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) guideIv.getLayoutParams();
        p.width = swidth;
        // Keeps a 750:924 width-to-height ratio. Multiplying before dividing avoids integer
        // truncation of the ratio; a 1080-pixel width gives 1080*924/750 = 1330 after integer
        // division.
        p.height = swidth * 924 / 750;
        guideIv.setLayoutParams(p);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_commodity_guide;
    }


    @OnClick({R.id.img_break, R.id.nextTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                AppManager.getAppManager(this).finishActivity();
                break;
            case R.id.nextTv:
                // Stores add_product_desc = true under PRODUCT_GUIDE before leaving, so the flag
                // is saved even though this screen closes next.
                new SPUtils("PRODUCT_GUIDE").putBoolean("add_product_desc", true);
                Intent intent = new Intent(mContext, AddCommodityActivity.class);
                Bundle bds = new Bundle();
                // The three extras are passed on unchanged; one that is missing from the incoming
                // intent is put into the bundle as null.
                bds.putString("shopId", getIntent().getStringExtra("shopId"));
                bds.putString("categoryType", getIntent().getStringExtra("categoryType"));
                bds.putParcelable("categoryBean", getIntent().getParcelableExtra("categoryBean"));
                intent.putExtras(bds);

                startActivity(intent);
                AppManager.getAppManager(mContext).finishActivity();

                break;
        }
    }
}
