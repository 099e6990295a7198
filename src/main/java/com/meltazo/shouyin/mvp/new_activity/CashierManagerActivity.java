/*
 * Lists staff for the chosen shop and role filters. A value of "0" means all, which is the
 * starting state. Two filter labels are added to the top bar. Tapping one sets the static `pos`
 * and builds a CashierPopu, whose selection is read back when it is dismissed and triggers a
 * reload. `load` flattens every shop's people into `users` and the adapter rows in the same order,
 * so a list position maps to a person. Adding and editing use one dialog built in code, and every
 * successful change reloads the list.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.GetSiteUserListEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.popu.CashierPopu;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收银员管理: the staff by shop (/Shop/GetSiteUserListByShop/), filtered by shop and role through
 * CashierPopu (pos 0 picks a shop, any other pos a role). "新增" (in the chosen shop) or a tap on a person
 * opens name, phone, password and role for saving (/Shop/EditSiteUser/, id 0 adds); a long press
 * deletes the person (/Shop/DeleteSiteUser/).
 */
public class CashierManagerActivity extends PlainListActivity {

    /** Read by CashierPopu when it is built: 0 lists shops, anything else lists roles. */
    public static int pos;
    /**
     * These two arrays run in parallel and their order matters: `ROLE_NAMES[i]` is shown for
     * `ROLE_IDS[i]`. For example, choice 1, 组长, sends type "4". The dialog's choices follow this
     * order.
     */
    private static final String[] ROLE_NAMES = {"收银员", "组长", "店长"};
    private static final String[] ROLE_IDS = {"1", "4", "2"};

    /**
     * Kept index for index with the adapter rows. Click handlers look up the tapped person here by
     * list position.
     */
    private final List<GetSiteUserListEntity.DataBean.ListBean> users = new ArrayList<>();
    /**
     * Stays "0" until a shop is picked from the popup, and adding a person is refused while it is
     * "0".
     */
    private String shopId = "0";
    private String typeId = "0";
    private TextView tvShop;
    private TextView tvType;

    @Override
    String listTitle() {
        return "收银员管理";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView action = findViewById(R.id.tv_list_action);
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(v -> {
            // A new person takes `shopId` as their shop, so one must be chosen first.
            if ("0".equals(shopId)) {
                ToastUtils.showToast(this, "请先选择门店");
            } else {
                edit(null);
            }
        });
        // Tapping a row opens the edit dialog for the matching person, found by the same index in
        // `users`.
        listView.setOnItemClickListener((parent, view, position, id) -> edit(users.get(position)));
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            GetSiteUserListEntity.DataBean.ListBean user = users.get(position);
            new AlertDialog.Builder(this)
                    .setMessage("删除 " + user.getName() + "？")
                    .setPositiveButton("删除", (dialog, which) -> {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("id", user.getID() + "");
                        requestOk(APIRetrofit.getAPIService().getDeleteSellerResult(RXRequest.getParams(map, this)), entity -> load());
                    })
                    .setNegativeButton("取消", null)
                    .show();
            // Returning true consumes the long press, so the item click does not also open the
            // edit dialog.
            return true;
        });
        LinearLayout top = findViewById(R.id.ll_list_top);
        // Laid out horizontally so the two weighted filter labels share the bar in equal halves.
        top.setOrientation(LinearLayout.HORIZONTAL);
        tvShop = filter(top, "全部门店", 0);
        tvType = filter(top, "全部角色", 1);
    }

    private TextView filter(LinearLayout top, String text, int index) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setPadding(24, 24, 24, 24);
        view.setOnClickListener(v -> {
            // Set before the popup is constructed, because CashierPopu reads it when it is built.
            pos = index;
            CashierPopu popu = new CashierPopu(this);
            popu.setOnDismissListener(() -> {
                // Dismissing without a choice leaves the null bean or null type id, so the filter
                // and list stay as they were.
                if (index == 0 && popu.getBean() != null) {
                    shopId = String.valueOf(popu.getBean().getID());
                    tvShop.setText(popu.getBean().getShopName());
                    load();
                } else if (index != 0 && popu.getTypeId() != null) {
                    typeId = popu.getTypeId();
                    tvType.setText(popu.getTypeName());
                    load();
                }
            });
            popu.showAsDropDown(top);
        });
        // Zero width with weight 1 makes each label take an equal share of the row.
        top.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    @Override
    void load() {
        HashMap<String, String> map = new HashMap<>();
        // Always requests page 1; no further pages are fetched.
        map.put("pageIndex", "1");
        map.put("shopid", shopId);
        map.put("type", typeId);
        requestOk(APIRetrofit.getAPIService().getSiteUserList(RXRequest.getParams(map, this)), entity -> {
            users.clear();
            adapter.clear();
            // Each person becomes a two-line row. The first line holds name, role and phone; the
            // second holds shop name, plus group name when it is not null.
            for (GetSiteUserListEntity.DataBean shop : entity.getData()) {
                for (GetSiteUserListEntity.DataBean.ListBean user : shop.getList()) {
                    users.add(user);
                    adapter.add(user.getName() + "  " + user.getTypeName() + "  " + user.getTelphone()
                            + "\n" + shop.getShopName() + (user.getGroupName() == null ? "" : "  " + user.getGroupName()));
                }
            }
        });
    }

    private EditText field(LinearLayout form, String hint, int inputType) {
        EditText editText = new EditText(this);
        editText.setHint(hint);
        editText.setInputType(inputType);
        form.addView(editText);
        return editText;
    }

    private void edit(GetSiteUserListEntity.DataBean.ListBean user) {
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText etName = field(form, "姓名", InputType.TYPE_CLASS_TEXT);
        EditText etPhone = field(form, "手机号（登录账号）", InputType.TYPE_CLASS_PHONE);
        EditText etPwd = field(form, user == null ? "登录密码" : "登录密码（不改可不填）", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // A one-element array lets the choice listener change the selected role. It starts at 0,
        // 收银员, for a new person or for a type found in no entry of `ROLE_IDS`.
        int[] role = {0};
        if (user != null) {
            etName.setText(user.getName());
            etPhone.setText(user.getTelphone());
            for (int i = 0; i < ROLE_IDS.length; i++) {
                // The person's type is turned into a string to compare with the ids. For example,
                // type 2 matches index 2, 店长.
                if (ROLE_IDS[i].equals(user.getType() + "")) {
                    role[0] = i;
                }
            }
        }
        new AlertDialog.Builder(this)
                .setTitle(user == null ? "新增收银员" : "编辑收银员")
                .setView(form)
                .setSingleChoiceItems(ROLE_NAMES, role[0], (dialog, which) -> role[0] = which)
                .setPositiveButton("保存", (dialog, which) -> {
                    // A password is required only when adding. When editing it may be left blank
                    // and is then sent as an empty string.
                    if (TextUtils.isEmpty(etName.getText()) || TextUtils.isEmpty(etPhone.getText())
                            || (user == null && TextUtils.isEmpty(etPwd.getText()))) {
                        ToastUtils.showToast(this, "请填写完整的收银员信息");
                        return;
                    }
                    HashMap<String, String> map = new HashMap<>();
                    // A new person gets id "0", the chosen shop and group "0". An edited person
                    // keeps their own id, shop and group.
                    map.put("id", user == null ? "0" : user.getID() + "");
                    map.put("shopid", user == null ? shopId : user.getShopID() + "");
                    map.put("groupid", user == null ? "0" : user.getGroupID() + "");
                    map.put("name", etName.getText().toString().trim());
                    map.put("telphone", etPhone.getText().toString().trim());
                    map.put("password", etPwd.getText().toString());
                    map.put("type", ROLE_IDS[role[0]]);
                    // The list is reloaded after the save so the change shows.
                    requestOk(APIRetrofit.getAPIService().getBianjiOrAddSellerResult(RXRequest.getParams(map, this)), entity -> load());
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
