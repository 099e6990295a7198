/*
 * Shows a form for one dining table's name, seat count and region, loads the choices and current
 * values on open, and saves the form back to the server. onCreate reads shopId and the table id
 * from the intent. getTableInfo then builds one radio button per region and, when the reply holds
 * a table, fills the form from it. save checks the three inputs and sends them with the same two
 * ids. Region buttons use the server's region id as their view id, which links the prefilled
 * selection and the saved regionId.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.TableInfoEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 餐桌编辑: adds ("type" add, "id" 0) or edits ("type" edit, the table's "id") one dining table of the
 * shop: its name, seats and region (the regions from /shangou/gettableedit/), saved with
 * /shangou/upttableedit/ (tableid 0 adds).
 */
public class MiniProgramTableEditActivity extends AppCompatActivity {

    /**
     * Both ids come straight from the intent and are sent unchanged in the load request and in the
     * save request.
     */
    private String shopId;
    private String tableId;
    private EditText etName;
    private EditText etCount;
    private RadioGroup rgRegion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_program_table_edit);
        shopId = getIntent().getStringExtra("shopId");
        tableId = getIntent().getStringExtra("id");
        etName = findViewById(R.id.et_table_name);
        etCount = findViewById(R.id.et_table_count);
        rgRegion = findViewById(R.id.rg_table_region);
        ((TextView) findViewById(R.id.tv_table_title)).setText("edit".equals(getIntent().getStringExtra("type")) ? "编辑餐桌" : "添加餐桌");
        findViewById(R.id.tv_table_back).setOnClickListener(v -> finish());
        findViewById(R.id.bt_table_save).setOnClickListener(v -> save());
        // The region list only exists after this reply arrives, so save cannot pass its region
        // check before then.
        getTableInfo();
    }

    private void getTableInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopid", shopId);
        map.put("tableid", tableId);
        APIRetrofit.getAPIService().getTableInfo(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // On a refusal no region buttons are added, so the form cannot be saved until
                    // the screen is opened again.
                    if (entity.getSuccess() != 1) {
                        ToastUtils.showToast(this, entity.getErrMsg());
                        return;
                    }
                    for (TableInfoEntity.DataBean.TableRegionLBean region : entity.getData().getTableRegionL()) {
                        RadioButton button = new RadioButton(this);
                        // Using the region id as the view id lets getCheckedRadioButtonId() return
                        // the region id directly in save, and lets
                        // findViewById(table.getRegionId()) below select the stored region.
                        button.setId(region.getId());
                        button.setText(region.getRegionName());
                        rgRegion.addView(button);
                    }
                    TableInfoEntity.DataBean.TableBean table = entity.getData().getTable();
                    // A null table leaves the form empty, as for a new table.
                    if (table != null) {
                        etName.setText(table.getName());
                        etCount.setText(table.getNumber());
                        RadioButton region = rgRegion.findViewById(table.getRegionId());
                        // If the stored region is not among the listed regions, nothing is checked
                        // and the user has to pick one before saving.
                        if (region != null) region.setChecked(true);
                    }
                }, throwable -> ToastUtils.showToast(this, "网络异常"));
    }

    private void save() {
        // Checks run in order name, seats, region; the first failure shows its message and nothing
        // is sent.
        if (TextUtils.isEmpty(etName.getText())) {
            ToastUtils.showToast(this, "餐桌名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(etCount.getText())) {
            ToastUtils.showToast(this, "就餐人数不能为空");
            return;
        }
        if (rgRegion.getCheckedRadioButtonId() == -1) {
            ToastUtils.showToast(this, "请选择餐桌区域");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("shopid", shopId);
        map.put("tableid", tableId);
        map.put("name", etName.getText().toString().trim());
        // The seat count is sent as the entered text; only the name is trimmed.
        map.put("toNum", etCount.getText().toString());
        // The checked id is the region id set when the buttons were built, sent as a string.
        map.put("regionId", rgRegion.getCheckedRadioButtonId() + "");
        APIRetrofit.getAPIService().updataTableInfo(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Success closes the screen; a refusal shows the server's message and keeps
                    // the form for another try.
                    if (entity.getSuccess() == 1) {
                        ToastUtils.showToast(this, "保存成功");
                        finish();
                    } else {
                        ToastUtils.showToast(this, entity.getErrMsg());
                    }
                }, throwable -> ToastUtils.showToast(this, "网络异常"));
    }
}
