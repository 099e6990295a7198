/*
 * Adds a numbered series of tables to a shop in one request. On creation it reads shopId,
 * preselects the first radio button and asks getTableInfo for the shop's table regions, keeping
 * the ids of the regions named "大厅" and "包厢" in region01 and region02. Confirm checks the prefix,
 * the start and end numbers and the seat count, then builds a parameter map with the selected
 * region's id. batchAddTable adds shopid to that map and closes the screen when the server reports
 * success.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.TableInfoEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.ruffian.library.widget.REditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class MiniProgramTableBatchAddActivity extends AppCompatActivity {


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_head)
    EditText etHead;
    @BindView(R.id.et_name_start)
    REditText etNameStart;
    @BindView(R.id.et_name_end)
    REditText etNameEnd;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.rb_01)
    RadioButton rb01;
    @BindView(R.id.rb_02)
    RadioButton rb02;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    String shopId;
    /**
     * These start at -1 and -2 and are replaced only when getTableInfo finds a matching region;
     * otherwise the starting value is sent as regionId.
     */
    int region01 = -1;
    int region02 = -2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_program_table_batch_add);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        tvTitle.setText("批量添加餐桌");
        shopId = getIntent().getStringExtra("shopId");
        // Preselected so that one region is chosen before any tap.
        rb01.setChecked(true);
        getTableInfo();
    }

    @OnClick({R.id.btn_back, R.id.rb_01, R.id.rb_02, R.id.bt_confirm})
    public void onViewClicked(View view) {
        // Built on every click but filled and sent only by the confirm branch.
        HashMap<String, String> map = new HashMap<>();
        switch (view.getId()) {
        case R.id.btn_back:
            finish();
            break;
        // Radio taps need no action here; the checked state is read at confirm.
        case R.id.rb_01:
            break;
        case R.id.rb_02:
            break;
        case R.id.bt_confirm:
            if (TextUtils.isEmpty(etHead.getText())) {
                ToastUtils.showToast(MiniProgramTableBatchAddActivity.this, "餐桌名前缀不能为空");
                return;
            }
            // Both the start and the end number must be filled before their values are checked.
            if (TextUtils.isEmpty(etNameStart.getText()) || TextUtils.isEmpty(etNameEnd.getText())) {
                ToastUtils.showToast(MiniProgramTableBatchAddActivity.this, "就餐人数不能为空");
                return;
            }
            // Both numbers must fall within 1 to 10 inclusive.
            if (Integer.parseInt(etNameEnd.getText().toString()) > 10
                    || Integer.parseInt(etNameEnd.getText().toString()) < 1) {
                ToastUtils.showToast(MiniProgramTableBatchAddActivity.this, "餐桌名不能大于10或小于1");
                return;
            }
            if (Integer.parseInt(etNameStart.getText().toString()) > 10
                    || Integer.parseInt(etNameStart.getText().toString()) < 1) {
                ToastUtils.showToast(MiniProgramTableBatchAddActivity.this, "餐桌名不能大于10或小于1");
                return;
            }
            // The end must be greater than the start: 2 to 5 passes, while 5 to 5 or 6 to 5 is
            // rejected.
            if (Integer.parseInt(etNameEnd.getText().toString()) <= Integer.parseInt(etNameStart.getText().toString())) {
                ToastUtils.showToast(MiniProgramTableBatchAddActivity.this, "请重新编辑餐桌名");
                return;
            }
            if (TextUtils.isEmpty(etCount.getText())) {
                ToastUtils.showToast(MiniProgramTableBatchAddActivity.this, "就餐人数不能为空");
                return;
            }

            // Every check above runs before anything goes into the map, so a failed check sends
            // nothing.
            map.put("name", etHead.getText().toString());
            map.put("toNum", etCount.getText().toString());
            map.put("nameMin", etNameStart.getText().toString());
            map.put("nameMax", etNameEnd.getText().toString());
            // If neither button is checked, no regionId is put into the map.
            if (rb01.isChecked()) {
                map.put("regionId", region01 + "");
            } else if (rb02.isChecked()) {
                map.put("regionId", region02 + "");
            }
            batchAddTable(map);
            break;
        default:
            break;
        }
    }

    public void getTableInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopid", shopId);
        // tableid "0" is sent with the shop id to ask for the shop's table information.
        map.put("tableid", "0");
        APIRetrofit.getAPIService().getTableInfo(RXRequest.getParams(map, this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(syncOrderEntity -> {
            if (Tools.isAvailable(syncOrderEntity)) {
                return;
            }
            if (syncOrderEntity.getSuccess() == 1) {
                List<TableInfoEntity.DataBean.TableRegionLBean> tableRegionL = syncOrderEntity.getData().getTableRegionL();
                // If two regions share one of the names, the later one overwrites the earlier id.
                // A request error is ignored, so the starting values stay.
                for (TableInfoEntity.DataBean.TableRegionLBean tableRegionLBean : tableRegionL) {
                    if ("大厅".equals(tableRegionLBean.getRegionName())) {
                        region01 = tableRegionLBean.getId();
                    }
                    if ("包厢".equals(tableRegionLBean.getRegionName())) {
                        region02 = tableRegionLBean.getId();
                    }
                }

            }
        }, throwable -> {

        });
    }

    public void batchAddTable(HashMap<String, String> map) {
        // shopid is added to the caller's map, so every key from confirm goes out together with
        // it.
        map.put("shopid", shopId);
        APIRetrofit.getAPIService().batchAddTable(RXRequest.getParams(map, this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(syncOrderEntity -> {
            if (Tools.isAvailable(syncOrderEntity)) {
                return;
            }
            // Only success == 1 closes the screen; any other value, like a request error, shows
            // the failure toast and keeps the form open so it can be sent again.
            if (syncOrderEntity.getSuccess() == 1) {
                ToastUtils.showToast(this, "添加成功");
                finish();
            } else {
                ToastUtils.showToast(this, "添加失败");
            }
        }, throwable -> {
            ToastUtils.showToast(this, "添加失败");
        });

    }
}
