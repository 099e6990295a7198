/*
 * Collects the group-buy rules and sends them together with the goods list from the intent.
 * onCreate binds the form, hands the two date fields to DateFields.pick and wires up save. save()
 * checks the required fields, the date range and the award amount, then builds a GroupBean. It
 * wraps that bean with the goods in an AddMemberShopGroupModel and posts it to the update or the
 * add endpoint, depending on type. Success, including NoContentException, runs saved(), which
 * returns to the group list for the same shop.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.ErrorMessageEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.NoContentException;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.AddMemberShopGroupModel;
import com.meltazo.shouyin.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;

/**
 * 拼团 step two: the rules of the group-buy whose goods and group prices MemberShopSetGroupPriceActivity
 * chose ("goods"): name, dates, group size, time limit, leader award and description. Type 1 creates it
 * (AddMSGroup), type 2 updates "groupId" (UpdateMSGroup); both answer with no content, then the shop's
 * group list shows again.
 */
public class MemberShopGroupSecondActivity extends AppCompatActivity {

    /**
     * 1 creates a group and 2 updates one. It is read once in onCreate and used again by save()
     * and saved().
     */
    private int type;
    /**
     * Sent in the group and passed back to the group list; it is 0 if the extra is missing.
     */
    private int shopId;
    private EditText etName;
    private TextView tvStart;
    private TextView tvEnd;
    private EditText etPeople;
    private EditText etHour;
    private CheckBox cbAward;
    private EditText etAward;
    private EditText etDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_group_second);
        type = getIntent().getIntExtra("type", 1);
        shopId = getIntent().getIntExtra("shopId", 0);
        etName = findViewById(R.id.et_msg_name);
        tvStart = findViewById(R.id.tv_msg_start);
        tvEnd = findViewById(R.id.tv_msg_end);
        etPeople = findViewById(R.id.et_msg_people);
        etHour = findViewById(R.id.et_msg_hour);
        cbAward = findViewById(R.id.cb_msg_award);
        etAward = findViewById(R.id.et_msg_award);
        etDesc = findViewById(R.id.et_msg_desc);
        findViewById(R.id.tv_msg_back).setOnClickListener(v -> finish());
        tvStart.setOnClickListener(v -> DateFields.pick(tvStart));
        tvEnd.setOnClickListener(v -> DateFields.pick(tvEnd));
        findViewById(R.id.bt_msg_save).setOnClickListener(v -> save());
    }

    private void save() {
        // The dates are sent as the text shown in the two fields.
        String start = tvStart.getText().toString();
        String end = tvEnd.getText().toString();
        // Name, group size and hour limit are required; the description may be empty.
        if (TextUtils.isEmpty(etName.getText()) || TextUtils.isEmpty(etPeople.getText()) || TextUtils.isEmpty(etHour.getText())) {
            ToastUtils.showToast(this, "请填写完整的拼团信息");
            return;
        }
        // A false result from DateFields.rangeOk ends the save here; this method shows no toast of
        // its own for it.
        if (!DateFields.rangeOk(this, start, end)) {
            return;
        }
        // The award amount is required only when the award box is ticked.
        if (cbAward.isChecked() && TextUtils.isEmpty(etAward.getText())) {
            ToastUtils.showToast(this, "请输入团长奖励金额");
            return;
        }
        AddMemberShopGroupModel.GroupBean group = new AddMemberShopGroupModel.GroupBean();
        // Only an update carries an id; for a create, the bean's id stays at its default.
        if (type == 2) {
            group.setId(getIntent().getIntExtra("groupId", 0));
        }
        group.setShopId(shopId);
        group.setGroupName(etName.getText().toString().trim());
        group.setStartTime(start);
        group.setEndTime(end);
        group.setGroupPeopleQty(Integer.parseInt(etPeople.getText().toString()));
        group.setGroupLimitHour(Integer.parseInt(etHour.getText().toString()));
        group.setIsHeadAward(cbAward.isChecked());
        // An unticked award is sent as false with an amount of 0, whatever the amount field holds.
        group.setHeadAwardMoney(cbAward.isChecked() ? Double.parseDouble(etAward.getText().toString()) : 0);
        group.setGroupDesc(etDesc.getText().toString().trim());
        AddMemberShopGroupModel model = new AddMemberShopGroupModel();
        model.setGroup(group);
        // The goods list chosen on the previous screen is passed through from the intent
        // unchanged.
        model.setGroupProducts(getIntent().getParcelableArrayListExtra("goods"));
        (type == 2
                ? APIRetrofit.getAPIService().updateMSGroup("https://test.api.example/api/MemberShop/Group/UpdateMSGroup", RXRequest.getMemberShopHeaderMap(this), model)
                : APIRetrofit.getAPIService().addMemberShopAddGroup("https://test.api.example/api/MemberShop/Group/AddMSGroup", RXRequest.getMemberShopHeaderMap(this), model))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> saved(), throwable -> {
                    // A NoContentException counts as a successful save.
                    if (throwable instanceof NoContentException) {
                        saved();
                    } else if (throwable instanceof HttpException) {
                        // a refusal's body is ErrorMessageEntity JSON, as on the other member-shop screens
                        try {
                            // The body is read as a string before Gson parses it; an OkHttp
                            // response body can only be read once.
                            String error = ((HttpException) throwable).response().errorBody().string();
                            ToastUtils.showToast(this, new Gson().fromJson(error, ErrorMessageEntity.class).getMessage());
                        } catch (IOException | JsonSyntaxException e) {
                            // If the body cannot be read or parsed, only a stack trace is printed
                            // and the user sees no message.
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtils.showToast(this, throwable.getMessage());
                    }
                });
    }

    private void saved() {
        ToastUtils.showToast(this, type == 2 ? "拼团已更新" : "拼团已创建");
        // FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing group list in the
        // task, so the earlier group-buy steps leave the back stack.
        startActivity(new Intent(this, MemberShopGroupListActivity.class)
                .putExtra("shopId", shopId)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // Closes this screen too, which matters when no group list was in the task and the new one
        // starts on top.
        finish();
    }
}
