/*
 * Fetches the member shop mini-program's review status once when created and sets the screen to
 * match. The status string picks which progress bar shows, the icon loaded through Glide, the
 * status and message texts, and whether the next button appears and with what label. The same
 * status is stored in a field so the next button opens the screen matching it. The request's
 * observer is kept so onDestroy can dispose it.
 */
package com.meltazo.shouyin.mvp.new_activity;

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

import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopAppletStatusEntity;
import com.meltazo.shouyin.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class MemberShopExaminingActivity extends AppCompatActivity {

    @BindView(R.id.rl_goods_warning)
    RelativeLayout rlGoodsWarning;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_exam_message)
    TextView tvExamMessage;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.rl_progress2)
    RelativeLayout rlProgress2;

    /**
     * Set from each status response; onViewClicked uses it to choose where tv_next leads, and it
     * stays null until the first response arrives.
     */
    private String status;//当前开通状态 Rejected Success

    /**
     * Kept so onDestroy can dispose the request and a late response cannot update views of a
     * destroyed activity.
     */
    private BlockingBaseObserver<GetMemberShopAppletStatusEntity> statusObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_examining);
        ButterKnife.bind(this);
        // The only status request; the screen does not poll, so it shows the state as of opening.
        getMemberShopAppletStatus();
    }

    /**
     *  获取会员商城小程序审核状态
     */
    private void getMemberShopAppletStatus() {
        // Network work runs on the io scheduler and the callback on the main thread, because
        // onNext changes views.
        APIRetrofit.getAPIService()
                .getMemberShopAppletStatus("http://test.api.membershop.example/api/MemberShop/Shop/AppletStatus", RXRequest.getMemberShopHeaderMap(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(statusObserver = new BlockingBaseObserver<GetMemberShopAppletStatusEntity>() {
                    @Override
                    public void onNext(GetMemberShopAppletStatusEntity getMemberShopAppletStatusEntity) {
                        // Stored before the switch, so even an unrecognised status replaces the
                        // earlier value.
                        status = getMemberShopAppletStatusEntity.getStatus();
                        // UnderReview, Rejected and Delayed show rl_progress, while Deploy,
                        // Success and Failed show rl_progress2. tv_next appears only for Success,
                        // Failed and Rejected, with a label matching its target in onViewClicked.
                        switch (getMemberShopAppletStatusEntity.getStatus()) {
                            case "UnderReview":
                                rlProgress.setVisibility(View.VISIBLE);
                                rlProgress2.setVisibility(View.GONE);
                                tvNext.setVisibility(View.GONE);
                                Glide.with(MemberShopExaminingActivity.this)
                                        .load(R.drawable.img_member_shop_examining)
                                        .into(ivStatus);
                                tvStatus.setText("审核中");
                                tvExamMessage.setText("微信审核需要1-3个工作日 \n 审核结果会短信通知到您注册的手机上");
                                break;
                            // Shows the same icon and texts as UnderReview but with the second
                            // progress layout.
                            case "Deploy":
                                rlProgress.setVisibility(View.GONE);
                                rlProgress2.setVisibility(View.VISIBLE);
                                tvNext.setVisibility(View.GONE);
                                Glide.with(MemberShopExaminingActivity.this)
                                        .load(R.drawable.img_member_shop_examining)
                                        .into(ivStatus);
                                tvStatus.setText("审核中");
                                tvExamMessage.setText("微信审核需要1-3个工作日 \n 审核结果会短信通知到您注册的手机上");
                                break;
                            // The message text is cleared, and tv_next reads "next step", leading
                            // to MemberShopOpenThirdActivity.
                            case "Success":
                                rlProgress.setVisibility(View.GONE);
                                rlProgress2.setVisibility(View.VISIBLE);
                                tvNext.setVisibility(View.VISIBLE);
                                tvNext.setText("下一步");
                                Glide.with(MemberShopExaminingActivity.this)
                                        .load(R.drawable.img_member_shop_exam_success)
                                        .into(ivStatus);
                                tvStatus.setText("审核通过");
                                tvExamMessage.setText("");
                                break;
                            // The server's message explains the failure, and tv_next reads "edit
                            // details", leading to MemberShopFastRegisterActivity.
                            case "Failed":
                                rlProgress.setVisibility(View.GONE);
                                rlProgress2.setVisibility(View.VISIBLE);
                                tvNext.setVisibility(View.VISIBLE);
                                tvNext.setText("修改资料");
                                Glide.with(MemberShopExaminingActivity.this)
                                        .load(R.drawable.img_member_shop_exam_failed)
                                        .into(ivStatus);
                                tvStatus.setText("审核失败");
                                tvExamMessage.setText(getMemberShopAppletStatusEntity.getMessage());
                                break;
                            // Shows the server's message with the first progress layout, and
                            // tv_next reads "back to home", leading to MainActivity.
                            case "Rejected":
                                rlProgress.setVisibility(View.VISIBLE);
                                rlProgress2.setVisibility(View.GONE);
                                tvNext.setVisibility(View.VISIBLE);
                                tvNext.setText("返回首页");
                                Glide.with(MemberShopExaminingActivity.this)
                                        .load(R.drawable.img_member_shop_exam_failed)
                                        .into(ivStatus);
                                tvStatus.setText("审核失败");
                                tvExamMessage.setText(getMemberShopAppletStatusEntity.getMessage());
                                break;
                            // Shows the server's message without a next button.
                            case "Delayed":
                                rlProgress.setVisibility(View.VISIBLE);
                                rlProgress2.setVisibility(View.GONE);
                                tvNext.setVisibility(View.GONE);
                                Glide.with(MemberShopExaminingActivity.this)
                                        .load(R.drawable.img_member_shop_examining)
                                        .into(ivStatus);
                                tvStatus.setText("审核延后");
                                tvExamMessage.setText(getMemberShopAppletStatusEntity.getMessage());
                                break;
                            // An unknown status leaves every view as it was set before.
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An HTTP error toasts the raw error body; if reading it throws
                        // IOException the error is only printed, and any other error toasts its
                        // message.
                        if (e instanceof HttpException) {
                            try {
                                String error = ((HttpException) e).response().errorBody().string();
                                ToastUtils.showToast(MemberShopExaminingActivity.this, error);
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            ToastUtils.showToast(MemberShopExaminingActivity.this, e.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (statusObserver != null) {
            // Dispose runs before super.onDestroy so no callback reaches the views while the
            // activity is being destroyed.
            statusObserver.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R.id.img_break, R.id.tv_next})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_break) {
            finish();
        } else if (id == R.id.tv_next) {
            // The stored status picks the destination: Success, Rejected and Failed each open one
            // screen, and any other value does nothing.
            switch (status) {
                case "Success":
                    Intent intent = new Intent(this, MemberShopOpenThirdActivity.class);
                    startActivity(intent);
                    break;
                case "Rejected":
                    //返回首页
                    Intent intent2 = new Intent(this, MainActivity.class);
                    startActivity(intent2);
                    break;
                case "Failed":
                    //修改资料
                    Intent intent3 = new Intent(this, MemberShopFastRegisterActivity.class);
                    startActivity(intent3);
                    break;
                default:
                    break;
            }
        }
    }
}
