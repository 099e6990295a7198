/*
 * A dialog form that adds a quick-buy category. The caller sets the shop and the category type
 * with setParams. The user enters a name and an optional sort index. Confirm sends them through
 * the API on an IO thread and handles the reply on the main thread.
 */
package com.meltazo.shouyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.IResult;
import com.meltazo.shouyin.entity.MessageEvent;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Adds a first-level quick-buy category (/shangou/addcategory/) for the shop and the product type
 * being managed: type "1" (配送到家) marks it for delivery, "2" (扫码点餐) for dine-in. On success
 * it posts "RefreshCategory" so the category lists reload.
 */
public class AddShanGouOneMenuDialog extends Dialog {

    private Context context;
    private EditText etName;
    private EditText etSort;
    private String shopId;
    /**
     * Set to "1" or "2" by setParams; any other value sends both waisong and diancan as "0".
     */
    private String categoryType;

    public AddShanGouOneMenuDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        setContentView(R.layout.dialog_add_shangou_one_menu);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        etName = findViewById(R.id.et_name);
        etSort = findViewById(R.id.et_sort);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> addCategory());
    }

    /**
     * The putaway filter of the calling page does not apply to categories.
     */
    public void setParams(String shopId, String categoryType, String putaway) {
        this.shopId = shopId;
        this.categoryType = categoryType;
        // Clearing the inputs lets one dialog instance be reused for another add.
        etName.setText("");
        etSort.setText("");
    }

    private void addCategory() {
        String name = etName.getText().toString().trim();
        // The name is trimmed first, so a name made only of spaces is rejected before any request
        // is sent.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(context, "请输入分类名称");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("name", name);
        // The sort index is sent as typed and may be empty; no numeric check happens here.
        map.put("index", etSort.getText().toString().trim());
        // Example: categoryType "2" sends waisong "0" and diancan "1".
        map.put("waisong", "1".equals(categoryType) ? "1" : "0");
        map.put("diancan", "2".equals(categoryType) ? "1" : "0");
        // On a network error, the throwable's message is shown and the dialog stays open.
        APIRetrofit.getAPIService().addCategory(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((IResult result) -> {
                    // Success means success == 1. Otherwise the server's errMsg is shown and the
                    // dialog stays open so the user can retry.
                    if (result.getSuccess() == 1) {
                        ToastUtils.showToast(context, "添加成功");
                        EventBus.getDefault().post(new MessageEvent("RefreshCategory"));
                        dismiss();
                    } else {
                        ToastUtils.showToast(context, result.getErrMsg());
                    }
                }, throwable -> ToastUtils.showToast(context, throwable.getMessage()));
    }
}
