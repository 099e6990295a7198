/*
 * Shows the member shop's mini program name and lets the user choose a delivery mode and submit
 * the mini program for publishing. onCreate fetches the mini program info and writes its name into
 * tvName. Choosing an option in the delivery dialog sends one of three fixed codes to the server
 * and updates the label at once. Publishing sends an empty request model, and when the server
 * answers with no content it opens MemberShopExaminingActivity. Neither write request has a
 * response body, so its outcome is decided in onError, where a NoContentException means success.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.ErrorMessageEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.NoContentException;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.GetMiniProgramInfoEntity;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopAppletPublishModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopSetSendTypeModel;
import com.meltazo.shouyin.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * 商家发布
 * **/
public class MemberShopPublishActivity extends AppCompatActivity {


    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_publish);
        ButterKnife.bind(this);
        // The name is requested once, when the activity is created; it is not refreshed on resume.
        getMiniProgramInfo();
    }

    /**
     * 发布小程序
     * */
    private void publishApplet(){
        String url="https://test.api.example/api/WeChat/Applet/PublishApplet";
        // The model is sent as constructed, with no fields set here.
        MemberShopAppletPublishModel model=new MemberShopAppletPublishModel();
        // Headers come from RXRequest.getMemberShopHeaderMap. The request runs on the io scheduler
        // and its result returns on the main thread, where toasts and navigation happen.
        APIRetrofit.getAPIService().publishApplet(url, RXRequest.getMemberShopHeaderMap(this),model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<Void>() {
                    @Override
                    public void onNext(Void aVoid) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException){
                            try {
                                // The error body is parsed as an ErrorMessageEntity and its
                                // message is toasted. An empty body shows nothing, and a read or
                                // parse failure is only printed.
                                String json=((HttpException) e).response().errorBody().string();
                                if (!TextUtils.isEmpty(json)){
                                    ErrorMessageEntity entity=new Gson().fromJson(json,ErrorMessageEntity.class);
                                    ToastUtils.showToast(MemberShopPublishActivity.this,entity.getMessage());
                                }
                            } catch (IOException | JsonSyntaxException ex) {
                                ex.printStackTrace();
                            }
                        }else if (e instanceof NoContentException){
                            // No content means the publish request was accepted. The review screen
                            // opens on top of this one, which stays in the back stack.
                            Intent intent=new Intent(MemberShopPublishActivity.this,MemberShopExaminingActivity.class);
                            startActivity(intent);
                        }else {
                            ToastUtils.showToast(MemberShopPublishActivity.this,e.getMessage());
                        }
                    }
                });
    }

    /**
     * 设置商家派送方式
     * */
    private void setShopSendWay(String sendWay){
        String url="https://test.api.example/api/MemberShop/Shop/SetShopSendWay";
        MemberShopSetSendTypeModel model=new MemberShopSetSendTypeModel();
        // The code sent is one of the three fixed strings picked in onViewClicked.
        model.setSendWay(sendWay);
        APIRetrofit.getAPIService().setShopSendWay(url,RXRequest.getMemberShopHeaderMap(this),model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException){
                            try {
                                String json=((HttpException) e).response().errorBody().string();
                                if (!TextUtils.isEmpty(json)){
                                    ErrorMessageEntity entity=new Gson().fromJson(json,ErrorMessageEntity.class);
                                    ToastUtils.showToast(MemberShopPublishActivity.this,entity.getMessage());
                                }
                            } catch (IOException | JsonSyntaxException ex) {
                                ex.printStackTrace();
                            }
                        }else if (e instanceof NoContentException){
                            // no content means the send way was saved; nothing to show
                        }else {
                            ToastUtils.showToast(MemberShopPublishActivity.this,e.getMessage());
                        }
                    }
                });

    }

    /**
     * 获取小程序信息
     * */
    private void getMiniProgramInfo(){
        String url="https://test.api.example/api/WeChat/Applet/PerfectInfo";
        APIRetrofit.getAPIService().getMiniProgramInfo(url,RXRequest.getMemberShopHeaderMap(this),"MemberShop")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetMiniProgramInfoEntity>() {
                    @Override
                    public void onNext(GetMiniProgramInfoEntity entity) {
                        // Only the applet name is taken from the response.
                        tvName.setText(entity.getAppletName());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException){
                            try {
                                // Here the raw error-body text is toasted as it is, not parsed as
                                // an ErrorMessageEntity as in the two write requests.
                                ToastUtils.showToast(MemberShopPublishActivity.this,((HttpException) e).response().errorBody().string());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        }else {
                            ToastUtils.showToast(MemberShopPublishActivity.this,e.getMessage());
                        }
                    }
                });
    }

    @OnClick({R.id.img_break, R.id.rl_send_type, R.id.tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.rl_send_type:
                // Offers three delivery options, and the tapped index picks the code: 0 sends
                // Send, 1 sends SelfPickUp and 2 sends SendAndSelfPickUp. For example, tapping the
                // third entry gives which == 2, sends SendAndSelfPickUp and sets tvSendType to the
                // third label.
                AlertDialog.Builder builder=new AlertDialog.Builder(this);
                List<String> list= Arrays.asList("商户配送","用户自提","商户配送+用户自提");
                builder.setItems(list.toArray(new CharSequence[list.size()]), (dialog, which) -> {
                    if (which==0){
                        setShopSendWay("Send");
                    }else if (which==1){
                        setShopSendWay("SelfPickUp");
                    }else if (which==2){
                        setShopSendWay("SendAndSelfPickUp");
                    }
                    // The label is set right after the request starts, without waiting for the
                    // server's reply.
                    tvSendType.setText(list.get(which));
                });
                builder.show();
                break;
            case R.id.tv_publish:
                // Each tap starts a new publish request.
                publishApplet();
                break;
        }
    }
}
