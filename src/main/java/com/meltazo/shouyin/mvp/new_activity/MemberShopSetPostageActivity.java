/*
 * Lets the user create or edit a member-shop postage template: a name, a flat postage fee and an
 * optional free-shipping threshold by item count or by order amount. The integer extra "id" picks
 * the mode, and the same field decides on submit whether the add or the update endpoint is called.
 * In edit mode the existing template is fetched first and copied into the inputs. Submission
 * validates the inputs, builds an AddMemberShopPostageModel and sends it off the main thread. A
 * submit closes the screen only when the server's reply surfaces as a NoContentException.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.AddMemberShopPostageModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopPostageEntity;
import com.meltazo.shouyin.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class MemberShopSetPostageActivity extends AppCompatActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_moudle_name)
    EditText etMoudleName;
    @BindView(R.id.et_moudle_price)
    EditText etMoudlePrice;
    @BindView(R.id.cb_count)
    CheckBox cbCount;
    @BindView(R.id.cb_money)
    CheckBox cbMoney;
    @BindView(R.id.et_moudle_count)
    EditText etMoudleCount;
    @BindView(R.id.et_moudle_money)
    EditText etMoudleMoney;
    /**
     * 0 means a new template; any other value is the id of the template being edited and is sent
     * back with the update.
     */
    private int id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_set_postage);
        ButterKnife.bind(this);
        // A missing extra defaults to 0, so the screen opens in create mode.
        id = getIntent().getIntExtra("id", 0);
        if (id == 0) {
            tvTitle.setText("设置运费");
        } else {
            tvTitle.setText("编辑运费");
            // The fields are filled in asynchronously once the response arrives.
            getPostageById(id);
        }
        // The two checkboxes allow at most one threshold: checking either one unchecks the other,
        // while unchecking leaves both off, which means no free-shipping rule.
        cbCount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbMoney.setChecked(false);
                }
            }
        });
        cbMoney.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbCount.setChecked(false);
                }
            }
        });
        // Input with a dot is refused with a warning, since the count is read as a whole number.
        // Returning null keeps any other typed text unchanged.
        etMoudleCount.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // The filter sees only the inserted chunk, so pasting "3.5" drops all
                        // three characters, not just the dot.
                        if (source.toString().contains(".")) {
                            ToastUtils.showToast(MemberShopSetPostageActivity.this, "请输入整数件");
                            return "";
                        }
                        return null;
                    }
                }
        });
    }

    private void addMemberShopPostage(AddMemberShopPostageModel model) {
        // Headers come from RXRequest.getMemberShopHeaderMap; the call runs on the IO scheduler
        // and its callbacks on the main thread, so the toasts and finish() run on the UI thread.
        APIRetrofit.getAPIService().addMemberShopPostage("https://test.api.shop.example/api/MemberShop/Postage/AddPostage",
                RXRequest.getMemberShopHeaderMap(this), model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<Void>() {
                    // A successful submit is handled below as a NoContentException, not here.
                    @Override
                    public void onNext(Void o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An HTTP error body is parsed as an ErrorMessageEntity and its message is
                        // shown; an empty body shows nothing, and an unreadable or malformed body
                        // is only printed.
                        if (e instanceof HttpException) {
                            try {
                                String error = ((HttpException) e).response().errorBody().string();
                                if (!TextUtils.isEmpty(error)) {
                                    ErrorMessageEntity errorMessageEntity = new Gson().fromJson(error, ErrorMessageEntity.class);
                                    ToastUtils.showToast(MemberShopSetPostageActivity.this, errorMessageEntity.getMessage());
                                }
                            } catch (IOException | JsonSyntaxException e1) {
                                e1.printStackTrace();
                            }
                        } else if (e instanceof NoContentException) {
                            ToastUtils.showToast(MemberShopSetPostageActivity.this, "提交成功");
                            finish();
                        } else {
                            ToastUtils.showToast(MemberShopSetPostageActivity.this, e.getMessage());
                        }
                    }
                });
    }

    /**
     * Same flow as addMemberShopPostage but against the update endpoint; the model must already
     * carry the template id.
     */
    private void updateMemberShopPostage(AddMemberShopPostageModel model) {
        APIRetrofit.getAPIService().updateMemberShopPostage("https://test.api.shop.example/api/MemberShop/Postage/UpdatePostage",
                RXRequest.getMemberShopHeaderMap(this), model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<Void>() {
                    @Override
                    public void onNext(Void o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            try {
                                String error = ((HttpException) e).response().errorBody().string();
                                if (!TextUtils.isEmpty(error)) {
                                    ErrorMessageEntity errorMessageEntity = new Gson().fromJson(error, ErrorMessageEntity.class);
                                    ToastUtils.showToast(MemberShopSetPostageActivity.this, errorMessageEntity.getMessage());
                                }
                            } catch (IOException | JsonSyntaxException e1) {
                                e1.printStackTrace();
                            }
                        } else if (e instanceof NoContentException) {
                            ToastUtils.showToast(MemberShopSetPostageActivity.this, "提交成功");
                            finish();
                        } else {
                            ToastUtils.showToast(MemberShopSetPostageActivity.this, e.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches one template and mirrors it into the form; the template id is passed alongside the
     * member-shop headers.
     */
    private void getPostageById(int id) {
        APIRetrofit.getAPIService().getPostageById("https://test.api.shop.example/api/MemberShop/Postage/GetPostageById",
                RXRequest.getMemberShopHeaderMap(this), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<MemberShopPostageEntity>() {
                    @Override
                    public void onNext(MemberShopPostageEntity o) {
                        etMoudleName.setText(o.getPostageName());
                        etMoudlePrice.setText(String.valueOf(o.getPostageMoney()));
                        // If both free flags are set, only the amount rule is shown, because the
                        // amount branch is checked first.
                        if (o.isIsFullMoneyFree()) {
                            cbMoney.setChecked(true);
                            etMoudleMoney.setText(String.valueOf(o.getFullMoney()));
                        } else if (o.isIsFullPieceFree()) {
                            cbCount.setChecked(true);
                            etMoudleCount.setText(String.valueOf(o.getFullPiece()));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the submit calls, this shows the raw error body text as is,
                        // without JSON parsing.
                        if (e instanceof HttpException) {
                            try {
                                String error = ((HttpException) e).response().errorBody().string();
                                ToastUtils.showToast(MemberShopSetPostageActivity.this, error);
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            ToastUtils.showToast(MemberShopSetPostageActivity.this, e.getMessage());

                        }
                    }
                });
    }

    @OnClick({R.id.img_break, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Back closes without saving, while commit checks the inputs in order and stops at the
        // first missing one with a toast.
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_commit:
                if (TextUtils.isEmpty(etMoudleName.getText().toString())) {
                    ToastUtils.showToast(this, "请输入模版名称");
                    return;
                }
                if (TextUtils.isEmpty(etMoudlePrice.getText().toString())) {
                    ToastUtils.showToast(this, "请输入统一运费");
                    return;
                }
                // A threshold value is only required for the checkbox that is ticked; the field of
                // an unticked rule is ignored.
                if (cbCount.isChecked() && TextUtils.isEmpty(etMoudleCount.getText().toString())) {
                    ToastUtils.showToast(this, "请输入包邮件数");
                    return;
                }
                if (cbMoney.isChecked() && TextUtils.isEmpty(etMoudleMoney.getText().toString())) {
                    ToastUtils.showToast(this, "请输入包邮金额");
                    return;
                }
                AddMemberShopPostageModel postageModel = new AddMemberShopPostageModel();
                postageModel.setPostageName(etMoudleName.getText().toString());
                // Example: price "8.5" with count ticked and "3" entered gives postageMoney 8.5,
                // isFullPieceFree true, fullPiece 3, isFullMoneyFree false and fullMoney 0.0.
                postageModel.setPostageMoney(Double.parseDouble(etMoudlePrice.getText().toString()));
                if (cbCount.isChecked()) {
                    postageModel.setIsFullPieceFree(true);
                    // Integer.parseInt matches the dot-rejecting filter on this field.
                    postageModel.setFullPiece(Integer.parseInt(etMoudleCount.getText().toString()));
                } else {
                    // An unticked rule is sent explicitly as false with a zero threshold rather
                    // than left unset.
                    postageModel.setIsFullPieceFree(false);
                    postageModel.setFullPiece(0);
                }
                if (cbMoney.isChecked()) {
                    postageModel.setIsFullMoneyFree(true);
                    postageModel.setFullMoney(Double.parseDouble(etMoudleMoney.getText().toString()));
                } else {
                    postageModel.setIsFullMoneyFree(false);
                    postageModel.setFullMoney(0.0);
                }
                // id decides the endpoint: 0 adds a new template, and any other value is copied
                // into the model so the existing template is updated.
                if (id == 0) {
                    addMemberShopPostage(postageModel);
                } else {
                    postageModel.setId(id);
                    updateMemberShopPostage(postageModel);
                }
                break;
        }
    }
}
