/*
 * Edits a shop's delivery rules, which are distance ranges (minValue to maxValue) shown in a
 * DeliverRuleAdapter list and capped at five rows. onCreate binds the views and registers the
 * activity with AppManager. initView then reads shopId, attaches the adapter to lists and calls
 * getDeliverRules, which appends the server's rules to lists. The add button appends a blank row
 * through the adapter. Confirm takes the adapter's list, checks that the ranges start at 0 and
 * chain without gaps, and calls updataDeliverRules, which posts the list as JSON and closes the
 * screen on success. The "n/5" add label is rebuilt whenever the row count changes.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.getDeliverRulesEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.adpter.DeliverRuleAdapter;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MiniProgramDeliverRulerActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Backing list passed to the adapter; confirm replaces it with the adapter's list, and that
     * list is what gets serialized.
     */
    private List<getDeliverRulesEntity.DataBean> lists = new ArrayList<>();
    private String shopId;
    private DeliverRuleAdapter deliverRuleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_program_deliver_ruler);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        initView();
    }

    void initView() {
        tvTitle.setText("配送规则");
        // getStringExtra returns null when the extra is missing, and that null is then put into
        // every request map.
        shopId = getIntent().getStringExtra("shopId");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        deliverRuleAdapter = new DeliverRuleAdapter(this, lists);
        deliverRuleAdapter.setOnItemClickListener(new DeliverRuleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The counter is recomputed from the adapter's list on every item click, so it
                // follows whatever change the adapter made to its rows.
                String s = "+ 添加配送规则（" + deliverRuleAdapter.getList().size() + "/5）";
                tvAdd.setText(s);
            }
        });

        recycleView.setAdapter(deliverRuleAdapter);
        // The fetch starts after the adapter is attached, so notifyDataSetChanged in its callback
        // has an adapter to refresh.
        getDeliverRules();
    }

    @OnClick({R.id.btn_back, R.id.tv_add, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.btn_back:
            finish();
            break;
        case R.id.tv_add:
            // The cap is checked before adding: with five rows only the toast shows; with four, a
            // fifth row is added and the label reads 5/5.
            if (lists.size() >= 5) {
                ToastUtils.showToast(this, "最多添加5条配送规则");
                return;
            }
            deliverRuleAdapter.addItem();
            String s = "+ 添加配送规则（" + deliverRuleAdapter.getList().size() + "/5）";
            // Scrolls to the last index so the new row is visible.
            recycleView.scrollToPosition(lists.size() - 1);
            tvAdd.setText(s);

            break;
        case R.id.tv_confirm:
            // Taking the adapter's list makes validation and the upload both use the rows as
            // edited.
            lists = deliverRuleAdapter.getList();
            // Each visited row is compared with the next row's start, so the ranges must chain:
            // row i's max equals row i+1's min, e.g. 0–3, 3–5, 5–8. With no rows the
            // body never runs and the empty list is sent as is.
            for (int i = 0; i < lists.size(); i++) {
                getDeliverRulesEntity.DataBean dataBean = lists.get(i);
                if (i == 0) {
                    // The first row must start at exactly 0 and end above 0: 0–3 passes, but 1–3
                    // or 0–0 fails and shows both the dialog and a toast.
                    if (dataBean.getMinValue() != 0 || dataBean.getMaxValue() <= 0) {
                        showDialog(0, 0.00);
                        ToastUtils.showToast(this, "第一条配送规则起始范围必须是0");
                        return;
                    }
                    // The bounds check is needed because a single-row list has no next row.
                    if (i + 1 < lists.size() && dataBean.getMaxValue() != lists.get(i + 1).getMinValue()) {
                        ToastUtils.showToast(this, "配送范围不能有间断");
                        return;
                    }
                } else if (i > 0 && i < lists.size() - 1) {
                    // A middle row fails if either end is 0, if both ends are equal (3–3) or if
                    // they are reversed (5–3); otherwise its max must equal the next row's min.
                    if (dataBean.getMinValue() == 0 || dataBean.getMaxValue() == 0) {
                        ToastUtils.showToast(this, "第" + (i + 1) + "条配送范围不能为0");
                        return;
                    }
                    if (dataBean.getMinValue() == dataBean.getMaxValue()) {
                        ToastUtils.showToast(this, "起始配送距离和结束配送距离相同");
                        return;
                    }
                    if (dataBean.getMinValue() > dataBean.getMaxValue()) {
                        ToastUtils.showToast(this, "起始配送距离不能大于结束配送距离");
                        return;
                    }
                    if (dataBean.getMaxValue() != lists.get(i + 1).getMinValue()) {
                        ToastUtils.showToast(this, "配送范围不能有间断");
                        return;
                    }
                } else if (i == lists.size() - 1) {
                    if (dataBean.getMinValue() == 0 || dataBean.getMaxValue() == 0) {
                        ToastUtils.showToast(this, "第" + (i + 1) + "条配送范围不能为0");
                        return;
                    }
                    if (dataBean.getMinValue() > dataBean.getMaxValue()) {
                        ToastUtils.showToast(this, "起始配送距离不能大于结束配送距离");
                        return;
                    }
                    if (dataBean.getMinValue() == dataBean.getMaxValue()) {
                        ToastUtils.showToast(this, "起始配送距离和结束配送距离相同");
                        return;
                    }
                }

            }
            // Reached only when every row passed, or when the list is empty.
            updataDeliverRules();

            break;
        default:
            break;
        }
    }

    public void getDeliverRules() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("shopId", shopId);
        // When Tools.isAvailable reports true, or when data is null or empty, the callback returns
        // and leaves the list and label unchanged. A request error shows a toast and closes the
        // screen.
        APIRetrofit.getAPIService().getDeliverRules(RXRequest.getParams(stringStringHashMap,
                this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                getDeliverRulesEntity -> {
                    if (Tools.isAvailable(getDeliverRulesEntity)) {
                        return;
                    }
                    if (getDeliverRulesEntity.getData() == null) {
                        return;
                    }
                    if (getDeliverRulesEntity.getData().size() == 0) {
                        return;
                    }
                    // addAll appends, so any rows already in lists stay ahead of the fetched ones.
                    lists.addAll(getDeliverRulesEntity.getData());
                    deliverRuleAdapter.notifyDataSetChanged();
                    // The label counts only the fetched rules, not the whole list.
                    String s = "+ 添加配送规则（" + getDeliverRulesEntity.getData().size() + "/5）";
                    tvAdd.setText(s);
                }, throwable -> {
                    ToastUtils.showToast(this, "获取配送规则失败，请稍后重试");
                    finish();
                });
    }

    public void updataDeliverRules() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("shopId", shopId);
        Gson gson = new Gson();
        // The whole list is serialized with Gson and sent under the key sendJson, next to shopId.
        String s = gson.toJson(lists);
        stringStringHashMap.put("sendJson", s);
        APIRetrofit.getAPIService().updataDeliverRules(RXRequest.getParams(stringStringHashMap,
                this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                syncOrderEntity -> {
                    if (Tools.isAvailable(syncOrderEntity)) {
                        return;
                    }
                    // Only success == 1 shows the toast and closes the screen; any other value
                    // leaves it open with no message, while an error shows the failure toast.
                    if (syncOrderEntity.getSuccess() == 1) {
                        ToastUtils.showToast(this, "保存成功,立即生效");
                        finish();
                    }
                }, throwable -> {
                    ToastUtils.showToast(this, "保存失败，请稍后重试");
                });
    }

    // 弹出提示
    private void showDialog(int index, double value) {
        //定义弹出框

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //弹出框标题
        builder.setTitle("配送范围出错，请确认后保存");
        //弹出框提示消息
        builder.setMessage("配送范围设置出错，需要重新生成配送规则吗？");
        //弹出框确定按钮点击事件
        builder.setPositiveButton("确定", (dialog, which) -> {
        });
        //弹出框取消按钮点击事件
        builder.setNegativeButton("取消", null);
        //显示弹出框
        builder.show();
    }

    /**
     * Rewrites the rows from index onward as consecutive ranges one unit wide, starting at s. For
     * example, with four rows, index 1 and s 3 set rows 1–3 to 3–4, 4–5 and 5–6, and then the list
     * and label are refreshed.
     */
    public void dealData(int index, int s) {
        for (int i = index; i < lists.size(); i++) {
            lists.get(i).setMinValue(s);
            s = s + 1;
            lists.get(i).setMaxValue(s);
        }
        deliverRuleAdapter.notifyDataSetChanged();
        String s1 = "+ 添加配送规则（" + deliverRuleAdapter.getList().size() + "/5）";
        tvAdd.setText(s1);

    }
}
