/*
 * Collects the home-page module name, the delivery start and end times and a list style, and posts
 * them as the member shop's business info with the member-shop headers. save() is the only path to
 * the request, and it runs only after all three text fields are filled. Both a normal reply and a
 * no-content reply lead to published(), which moves on to publishing and closes this form.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.NoContentException;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopBusinessInfoModel;
import com.meltazo.shouyin.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 店铺首页设置 after registering the member shop (or when it failed, "BusiFailed"): the home page module's
 * name, the delivery hours and the list style, saved as the shop's business info; then publishing
 * (MemberShopPublishActivity). A save answers with no content, which arrives as NoContentException.
 */
public class MemberShopAddModuleActivity extends AppCompatActivity {

    private EditText etModule;
    private EditText etStart;
    private EditText etEnd;
    private RadioGroup rgStyle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_add_module);
        etModule = findViewById(R.id.et_msm_module);
        etStart = findViewById(R.id.et_msm_start);
        etEnd = findViewById(R.id.et_msm_end);
        rgStyle = findViewById(R.id.rg_msm_style);
        findViewById(R.id.tv_msm_back).setOnClickListener(v -> finish());
        findViewById(R.id.bt_msm_save).setOnClickListener(v -> save());
    }

    private void save() {
        // A blank field stops the save with a toast before any request is built.
        if (TextUtils.isEmpty(etModule.getText()) || TextUtils.isEmpty(etStart.getText()) || TextUtils.isEmpty(etEnd.getText())) {
            ToastUtils.showToast(this, "请填写完整的店铺信息");
            return;
        }
        MemberShopBusinessInfoModel model = new MemberShopBusinessInfoModel();
        model.setIndexModuleName(etModule.getText().toString().trim());
        model.setStartSendTime(etStart.getText().toString().trim());
        model.setEndSendTime(etEnd.getText().toString().trim());
        // Only the grid button maps to 2; any other checked id, including none checked (-1), sends
        // 1.
        model.setIndexListTypeStyle(rgStyle.getCheckedRadioButtonId() == R.id.rb_msm_grid ? 2 : 1);
        // The call runs on the IO scheduler and its result comes back on the main thread, so the
        // toast and startActivity run on the UI thread.
        APIRetrofit.getAPIService()
                .setMemberShopBusinessInfo("https://test.api.example/api/MemberShop/Shop/SetBusinessInfo", RXRequest.getMemberShopHeaderMap(this), model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> published(), throwable -> {
                    // An empty reply arrives as this exception, so it counts as a successful save.
                    if (throwable instanceof NoContentException) {
                        published();
                    } else {
                        // Any other failure shows its message and leaves the form open, so the
                        // user can save again.
                        ToastUtils.showToast(this, throwable.getMessage());
                    }
                });
    }

    private void published() {
        startActivity(new Intent(this, MemberShopPublishActivity.class));
        // Closing the form means back from publishing does not return here.
        finish();
    }
}
