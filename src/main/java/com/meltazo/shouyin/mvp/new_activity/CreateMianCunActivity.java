/*
 * Collects the fields of a new 免预存 activity and submits them. onCreate binds the views and shows
 * the by-times inputs. The two radio buttons then switch between two pairs of rule and discount
 * inputs. Taps open a shop dropdown, a date picker, a category list fetched from the server, or
 * submit the form. shopId and category are filled only by the popup and dialog callbacks, and
 * create() refuses to send until both are set. create() reads whichever input pair matches the
 * checked radio, validates everything, and posts one parameter map.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.popu.StorePopu;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 免预存 (惠先享) contract activity: a customer who signs gets the discount at once and promises to
 * consume a number of times (CONSUME_TIMES) or an amount (CONSUME_AMOUNT) within the period, in the
 * chosen shop, brand and category (/huixianxiang/GetCategorys/), created through
 * /huixianxiang/ActivityCreate/.
 */
public class CreateMianCunActivity extends AppCompatActivity {

    @BindView(R.id.nameEt)
    EditText nameEt;
    @BindView(R.id.countRb)
    RadioButton countRb;
    @BindView(R.id.numRb)
    RadioButton numRb;
    @BindView(R.id.countLy)
    RelativeLayout countLy;
    @BindView(R.id.countEt)
    EditText countEt;
    @BindView(R.id.numLy)
    RelativeLayout numLy;
    @BindView(R.id.numEt)
    EditText numEt;
    @BindView(R.id.disCountLy)
    RelativeLayout disCountLy;
    @BindView(R.id.disCountEt)
    EditText disCountEt;
    @BindView(R.id.shopNameTv)
    TextView shopNameTv;
    @BindView(R.id.brandEt)
    TextView brandEt;
    @BindView(R.id.longEt)
    EditText longEt;
    @BindView(R.id.startTv)
    TextView startTv;
    @BindView(R.id.endTv)
    TextView endTv;
    @BindView(R.id.tv_category)
    TextView mTvCategory;
    /**
     * Discount input of the times rule, which stands alone in the layout; the amount rule reads
     * its discount from disCountEt inside disCountLy.
     */
    @BindView(R.id.discountEt)
    EditText discountEt;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.confirmBtn)
    Button confirmBtn;

    /**
     * Stays empty until the shop popup closes with a shop whose ID is not 0; create() stops with a
     * toast while it is empty.
     */
    private String shopId = "";
    /**
     * Filled only from the category dialog, so it always holds one of the names the server
     * returned.
     */
    private String category = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_mian_cun);
        ButterKnife.bind(this);
        // Butter Knife only reports later changes, so the by-times layout is applied by calling
        // the handler directly. This does not check countRb; its checked state comes from the
        // layout.
        radioButtonCheckChange(countRb, true);
    }

    @OnCheckedChanged({R.id.countRb, R.id.numRb})
    public void radioButtonCheckChange(CompoundButton button, boolean checked) {
        // Both buttons report a change when the selection moves. The one being unchecked is
        // ignored, so each switch is handled once, by the newly checked button.
        if (!checked) {
            return;
        }
        // Times mode shows countLy and discountEt and hides numLy and disCountLy; amount mode does
        // the reverse.
        boolean byTimes = button.getId() == R.id.countRb;
        countLy.setVisibility(byTimes ? View.VISIBLE : View.GONE);
        discountEt.setVisibility(byTimes ? View.VISIBLE : View.GONE);
        numLy.setVisibility(byTimes ? View.GONE : View.VISIBLE);
        disCountLy.setVisibility(byTimes ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.shopNameTv, R.id.startTv, R.id.endTv, R.id.tv_category, R.id.confirmBtn, R.id.img_break})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.shopNameTv:
                StorePopu storePopu = new StorePopu(this);
                // The choice is read when the popup closes. A dismissal with no bean, or with ID
                // 0, leaves the previous shop and shopId untouched.
                storePopu.setOnDismissListener(() -> {
                    if (storePopu.getBean() != null && storePopu.getBean().getID() != 0) {
                        shopId = String.valueOf(storePopu.getBean().getID());
                        shopNameTv.setText(storePopu.getBean().getShopName());
                    }
                });
                storePopu.showAsDropDown(shopNameTv);
                break;
            case R.id.startTv:
            case R.id.endTv:
                // Both date fields share one picker, which writes the chosen date into the tapped
                // TextView; create() later reads the text back from those views.
                DateFields.pick((TextView) view);
                break;
            case R.id.tv_category:
                chooseCategory();
                break;
            case R.id.confirmBtn:
                create();
                break;
        }
    }

    private void chooseCategory() {
        // The list is fetched again on every tap; nothing is cached.
        APIRetrofit.getAPIService().getCategorys(RXRequest.getParams(new HashMap<>(), this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getSuccess() != 1) {
                        ToastUtils.showToast(this, entity.getErrMsg());
                        return;
                    }
                    List<String> names = new ArrayList<>();
                    // data is turned into a JSON tree so two shapes are accepted. For example,
                    // [{"name":"food"}] and ["food"] both add "food". An object without a "name"
                    // member would fail at get("name").
                    for (JsonElement item : new Gson().toJsonTree(entity.getData()).getAsJsonArray()) {
                        names.add(item.isJsonObject() ? item.getAsJsonObject().get("name").getAsString() : item.getAsString());
                    }
                    String[] items = names.toArray(new String[0]);
                    new AlertDialog.Builder(this)
                            .setTitle("经营类目")
                            .setItems(items, (dialog, which) -> {
                                // items is the array captured when the dialog was built, so which
                                // indexes exactly the names shown.
                                category = items[which];
                                mTvCategory.setText(category);
                            })
                            .show();
                }, throwable -> ToastUtils.showToast(this, "网络异常"));
    }

    private void create() {
        // The checked button decides which rule and discount inputs are read and which rule_type
        // is sent.
        boolean byTimes = countRb.isChecked();
        String rule = byTimes ? countEt.getText().toString() : numEt.getText().toString();
        String discount = byTimes ? discountEt.getText().toString() : disCountEt.getText().toString();
        String start = startTv.getText().toString();
        String end = endTv.getText().toString();
        // Blank checks come first, then the shop and category, then the dates, so only the first
        // problem found is reported.
        if (TextUtils.isEmpty(nameEt.getText()) || TextUtils.isEmpty(rule) || TextUtils.isEmpty(discount)
                || TextUtils.isEmpty(longEt.getText()) || TextUtils.isEmpty(brandEt.getText())) {
            ToastUtils.showToast(this, "请填写完整的活动信息");
            return;
        }
        if (TextUtils.isEmpty(shopId) || TextUtils.isEmpty(category)) {
            ToastUtils.showToast(this, "请选择门店和类目");
            return;
        }
        // rangeOk shows its own toast, so a failure here needs none.
        if (!DateFields.rangeOk(this, start, end)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("activity_name", nameEt.getText().toString().trim());
        map.put("rule_type", byTimes ? "CONSUME_TIMES" : "CONSUME_AMOUNT");
        // Only one of rule_times and rule_amount is sent, matching rule_type; for example, times
        // mode sends rule_times=5 and no rule_amount.
        map.put(byTimes ? "rule_times" : "rule_amount", rule);
        map.put("rule_discount", discount);
        map.put("rule_period", longEt.getText().toString());
        map.put("start_time", start);
        map.put("end_time", end);
        // Only the single chosen shop id is sent as the shop list.
        map.put("activity_shop_list", shopId);
        map.put("brand_name", brandEt.getText().toString().trim());
        map.put("category", category);
        // Disabled so a second tap cannot send a duplicate while the request runs. Both callbacks
        // enable it again, and success also closes the screen.
        confirmBtn.setEnabled(false);
        APIRetrofit.getAPIService().ActivityCreate(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    confirmBtn.setEnabled(true);
                    if (entity.getSuccess() == 1) {
                        ToastUtils.showToast(this, "活动创建成功");
                        finish();
                    } else {
                        ToastUtils.showToast(this, entity.getErrMsg());
                    }
                }, throwable -> {
                    confirmBtn.setEnabled(true);
                    ToastUtils.showToast(this, "网络异常");
                });
    }
}
