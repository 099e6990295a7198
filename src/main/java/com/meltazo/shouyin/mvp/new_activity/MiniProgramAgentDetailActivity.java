/*
 * Shows the cart for an order and submits it. onCreate reads the shop and, if given, the table
 * from the intent, then getCar fills the shared list that the adapter displays along with the
 * total price. The table can be changed through TableManagementActivity, whose result arrives in
 * onActivityResult under request code 68. The remark is capped at 20 characters and has four
 * one-tap presets. confimOrder sends the shop, remark and table, and on success posts a GET_GOODS
 * event and moves on to DiancanActivity.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.MessageEvent;
import com.meltazo.shouyin.entity.ShopCarEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.activity.TableManagementActivity;
import com.meltazo.shouyin.mvp.adpter.AgentOrderCarAdapter;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MiniProgramAgentDetailActivity extends AppCompatActivity {

    /**
     * Owned jointly with the adapter: the list is handed over once in onCreate and later refilled
     * in place, so it must not be reassigned.
     */
    private List<ShopCarEntity.DataBean.ShopCarsBean> lists = new ArrayList<>();
    private AgentOrderCarAdapter agentOrderCarAdapter;

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_table_name)
    TextView tvTableName;
    @BindView(R.id.tv_table_type)
    TextView tvTableType;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;

    private String shopId;
    private String tableId;
    private String tableName;
    private String tableType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_program_agent_detail);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        tvTitle.setText("确定订单");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        agentOrderCarAdapter = new AgentOrderCarAdapter(this, lists, 2);
        recycleView.setAdapter(agentOrderCarAdapter);
        shopId = getIntent().getStringExtra("shopId");
        // Table extras are read only when tableId is non-empty; otherwise tableId stays null and
        // confimOrder sends no table.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("tableId"))) {
            tableId = getIntent().getStringExtra("tableId");
            tableName = getIntent().getStringExtra("tableName");
            tableType = getIntent().getStringExtra("tableType");
            tvTableName.setText(tableName);
            tvTableType.setText(tableType);
        }
        getCar();
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Holds the full current text for afterTextChanged, which runs after this callback
                // and compares its length with the limit.
                temp = charSequence;

            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectionStart = etRemark.getSelectionStart();
                selectionEnd = etRemark.getSelectionEnd();
                // Remarks are limited to 20 characters
                if (temp.length() > 20) {
                    // Removes the range from one before the selection start to the selection end,
                    // which for a plain cursor is the single character just typed, then writes the
                    // text back and moves the cursor to the old selection end.
                    editable.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    etRemark.setText(editable);
                    etRemark.setSelection(tempSelection);
                } else {
                    int length = temp.length();
                    // The counter is only refreshed while the text is within the limit; for
                    // example, 7 characters show "7/20".
                    tvWordCount.setText(length + "/20");
                }
            }
        });
    }

    /**
     * These are shared between the watcher callbacks above and are only meaningful during a single
     * text change.
     */
    private CharSequence temp;
    private int selectionStart;
    private int selectionEnd;


    @OnClick({R.id.btn_back, R.id.rl_choice_table, R.id.tv_remark_01, R.id.tv_remark_02,
            R.id.tv_remark_03, R.id.tv_remark_04, R.id.tv_confim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.rl_choice_table:
                Intent intent = new Intent(this, TableManagementActivity.class);
                intent.putExtra("shopId", shopId + "");
                intent.putExtra("fromType", 2);
                // Request code 68 is the code onActivityResult checks, and fromType 2 is passed on
                // to the table screen.
                startActivityForResult(intent, 68);
                break;
            case R.id.tv_remark_01:
                // Each preset replaces the whole remark rather than appending to it.
                etRemark.setText("不能吃辣");
                break;
            case R.id.tv_remark_02:
                etRemark.setText("不吃葱");
                break;
            case R.id.tv_remark_03:
                etRemark.setText("不吃香菜");
                break;
            case R.id.tv_remark_04:
                etRemark.setText("不吃大蒜");
                break;
            case R.id.tv_confim:
                confimOrder();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without result data, or with a result other than RESULT_OK, leaves the
        // current table unchanged.
        if (data != null) {

            if (requestCode == 68) {
                if (resultCode == RESULT_OK) {
                    tableName = data.getStringExtra("tableName");
                    tableId = data.getStringExtra("tableId");
                    tableType = data.getStringExtra("tableType");
                    tvTableName.setText(tableName);
                    tvTableType.setText(tableType);
                }
            }
        }
    }

    public void getCar() {
        HashMap<String, String> map = new HashMap<>();
        // shopId is sent only when the stored siteusertype is "3"; for other user types the
        // request carries no shop.
        if ("3".equals(Hawk.get("siteusertype"))) {
            map.put("shopId", shopId);
        }

        APIRetrofit.getAPIService().getCar(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // When Tools.isAvailable reports true for the response, nothing further
                    // happens.
                    if (Tools.isAvailable(entity)) return;
                    if (entity.getSuccess() == 1) {
                        // Success replaces the list contents in place and shows the total as "￥"
                        // plus getPriceCount, so 25.5 gives "￥25.5".
                        lists.clear();
                        lists.addAll(entity.getData().getShopCars());
                        agentOrderCarAdapter.notifyDataSetChanged();
                        tvPrice.setText("￥" + entity.getData().getPriceCount());
                    }
                }, e -> {
                    ToastUtils.showToast(this, e.getMessage());
                });
    }

    public void confimOrder() {
        HashMap<String, String> map = new HashMap<>();

        if ("3".equals(Hawk.get("siteusertype"))) {
            map.put("shopId", shopId);

        }
        // A blank remark and a missing table are left out of the request instead of being sent
        // empty.
        if (!TextUtils.isEmpty(etRemark.getText())) {
            map.put("remark", etRemark.getText().toString());
        }
        if (tableId != null) {
            map.put("tableId", tableId);
        }
        APIRetrofit.getAPIService().confimOrder(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (Tools.isAvailable(entity)) return;
                    // Any result other than success 1 leaves the user on this screen without a
                    // message.
                    if (entity.getSuccess() == 1) {
                        // On success, other screens are told through EventBus with a GET_GOODS
                        // event, then DiancanActivity opens with this shopId and type 2, and this
                        // screen closes.
                        MessageEvent event = new MessageEvent("GET_GOODS");
                        EventBus.getDefault().post(event);
                        Intent intent = new Intent(this, DiancanActivity.class);
                        intent.putExtra("shopId", shopId);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        finish();
                    }
                }, e -> {
                    ToastUtils.showToast(this, e.getMessage());
                });
    }
}
