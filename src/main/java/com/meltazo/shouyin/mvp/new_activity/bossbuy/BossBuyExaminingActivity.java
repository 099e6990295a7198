/*
 * Shows the review state of a registration request. After binding views, onCreate requests the
 * status once on an IO thread, and the main-thread callback maps the returned status string to
 * which progress panel is visible, the status image, the title, the message and the action
 * button's label. The latest status is kept in a field so the action button can open a different
 * screen for each status. The subscription is held in a field and disposed in onDestroy, so a late
 * response is not delivered after the activity is gone.
 */
package com.meltazo.shouyin.mvp.new_activity.bossbuy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_activity.MemberShopListActivity;
import com.meltazo.shouyin.mvp.new_entity.GetShangGouEntity;
import com.meltazo.shouyin.util.LogUtils;
import com.meltazo.shouyin.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

//老板采购——审核中状态
public class BossBuyExaminingActivity extends AppCompatActivity {
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.rl_goods_warning)
    RelativeLayout rlGoodsWarning;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_exam_message)
    TextView tvExamMessage;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_progress2)
    RelativeLayout rlProgress2;
    /**
     * Set from each non-null response and read by onViewClicked to pick the next screen; it stays
     * null until the first response arrives.
     */
    private String status;//审核状态
    /**
     * Kept so onDestroy can dispose the pending request.
     */
    private BlockingBaseObserver<GetShangGouEntity> statusObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_examining);
        // Binding must follow setContentView because ButterKnife looks the views up in the
        // inflated layout. The request starts only after that, so its callbacks find bound fields.
        ButterKnife.bind(this);

        goToShangGou();//获取当前商购注册步骤
    }

    @Override
    protected void onDestroy() {
        if (statusObserver != null) {
            // Disposing stops onNext and onError from running against views of a destroyed
            // activity.
            statusObserver.dispose();
        }
        super.onDestroy();
    }

    //获取商购注册进度并实时显示
    private void goToShangGou() {
        // The observer is assigned to the field inside the subscribe call so it can be disposed
        // later. Results are switched to the main thread because both callbacks touch views.
        APIRetrofit.getAPIService().getShangGouStatus("https://test.merchant-api.example/api/Shangou/AppletRegistered/AppletStatus", RXRequest.getMemberShopHeaderMap(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(statusObserver = new BlockingBaseObserver<GetShangGouEntity>() {
            @Override
            public void onNext(GetShangGouEntity getSaoMaEntity) {
                // A null entity leaves both the screen and the stored status unchanged.
                if (getSaoMaEntity == null) {
                    return;
                }
                LogUtils.i("Home", "" + getSaoMaEntity.toString());

                // Stored before the switch, so any status string updates the button routing, even
                // one that matches no case below and so leaves the screen as it is.
                status = getSaoMaEntity.getStatus();
                // Rejected, UnderReview and Delayed show rlProgress, while Success, Deploy and
                // Failed show rlProgress2. Only Rejected, Success and Failed make tvNext visible,
                // and these are the same three statuses onViewClicked acts on.
                switch (getSaoMaEntity.getStatus()) {
                    case "Rejected"://审核失败
                        rlProgress.setVisibility(View.VISIBLE);
                        rlProgress2.setVisibility(View.GONE);
                        tvNext.setVisibility(View.VISIBLE);
                        tvNext.setText("修改资料");
                        Glide.with(BossBuyExaminingActivity.this).load(R.drawable.img_member_shop_exam_failed).into(ivStatus);
                        tvStatus.setText("审核失败");
                        tvExamMessage.setText(getSaoMaEntity.getMessage());
                        break;
                    case "UnderReview"://正在审核
                        rlProgress.setVisibility(View.VISIBLE);
                        rlProgress2.setVisibility(View.GONE);
                        tvNext.setVisibility(View.GONE);
                        Glide.with(BossBuyExaminingActivity.this).load(R.drawable.img_member_shop_examining).into(ivStatus);
                        tvStatus.setText("审核中");
                        tvExamMessage.setText("微信审核需要1-3个工作日 \n 审核结果会短信通知到您注册的手机上");
                        break;
                    case "Success"://审核通过
                        rlProgress.setVisibility(View.GONE);
                        rlProgress2.setVisibility(View.VISIBLE);
                        tvNext.setVisibility(View.VISIBLE);
                        tvNext.setText("下一步");
                        Glide.with(BossBuyExaminingActivity.this).load(R.drawable.img_member_shop_exam_success).into(ivStatus);
                        tvStatus.setText("审核通过");
                        tvExamMessage.setText("");
                        break;
                    case "Delayed"://审核延后
                        rlProgress.setVisibility(View.VISIBLE);
                        rlProgress2.setVisibility(View.GONE);
                        tvNext.setVisibility(View.GONE);
                        Glide.with(BossBuyExaminingActivity.this).load(R.drawable.img_member_shop_examining).into(ivStatus);
                        tvStatus.setText("审核延后");
                        tvExamMessage.setText(getSaoMaEntity.getMessage());
                        break;
                    // Deploy uses the same in-review image and text as UnderReview, but shows them
                    // in the second progress panel.
                    case "Deploy":
                        rlProgress.setVisibility(View.GONE);
                        rlProgress2.setVisibility(View.VISIBLE);
                        tvNext.setVisibility(View.GONE);
                        Glide.with(BossBuyExaminingActivity.this).load(R.drawable.img_member_shop_examining).into(ivStatus);
                        tvStatus.setText("审核中");
                        tvExamMessage.setText("微信审核需要1-3个工作日 \n 审核结果会短信通知到您注册的手机上");
                        break;
                    // Failed has the same texts as Rejected but uses the second panel, and its
                    // button leads to the registration form rather than the member shop list.
                    case "Failed":
                        rlProgress.setVisibility(View.GONE);
                        rlProgress2.setVisibility(View.VISIBLE);
                        tvNext.setVisibility(View.VISIBLE);
                        tvNext.setText("修改资料");
                        Glide.with(BossBuyExaminingActivity.this).load(R.drawable.img_member_shop_exam_failed).into(ivStatus);
                        tvStatus.setText("审核失败");
                        tvExamMessage.setText(getSaoMaEntity.getMessage());
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                // For HTTP errors, the server's error body is shown as the toast text. Reading
                // that body can throw IOException, which is only printed. Other errors show their
                // own message.
                if (e instanceof HttpException) {
                    try {
                        ToastUtils.showToast(BossBuyExaminingActivity.this, ((HttpException) e).response().errorBody().string());
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                } else {
                    ToastUtils.showToast(BossBuyExaminingActivity.this, e.getMessage());
                }
            }
        });
    }

    @OnClick({R.id.img_break, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break://退出
                finish();
                break;
            case R.id.tv_next://下一步 / 修改资料
                // Only three statuses lead anywhere; any other status does nothing here, and
                // tvNext is hidden for those anyway.
                switch (status) {//审核状态
                    case "Success":
                        startActivity(new Intent(this, BossBuyOpenThirdActivity.class));
                        break;
                    case "Failed":
                        startActivity(new Intent(this, BossBuyFastRegisterActivity.class));
                        break;
                    case "Rejected"://审核失败
                        // Rejected opens the member shop list with the extra "type" set to 2,
                        // unlike Failed, which opens the fast registration screen.
                        Intent intent = new Intent(this, MemberShopListActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        break;
                }
                break;
        }
    }

}
