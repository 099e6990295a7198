/*
 * Creates or edits a shop group. onCreate finds the views and decides where the shop comes from: a
 * shop manager gets the shop saved in Hawk, and other users pick one from a popup. Registering
 * with EventBus comes last, which delivers the sticky String[] to getGroup. getGroup fills the
 * form only when that array carries a group id. save() checks the shop and name, sends id "0" for
 * a new group, and on success posts the sticky refresh event and closes.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.event.EventGroup;
import com.meltazo.shouyin.popu.StorePopu;
import com.meltazo.shouyin.util.ToastUtils;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 小组编辑: creates a group (GroupManageActivity posts six empty strings) or edits one (GroupDetailsActivity
 * keeps the sticky String[] store, group, head, phone, group id, shop id) through /Shop/EditGroup/,
 * then asks GroupManageActivity to reload with the sticky EventGroup "refresh".
 */
public class EditorNewGroupActivity extends AppCompatActivity {

    private TextView tvShop;
    private EditText etName;
    private EditText etHead;
    private EditText etPhone;
    /**
     * Empty means a new group; save() then sends "0" as the id.
     */
    private String groupId = "";
    /**
     * Comes from Hawk for a shop manager, from the popup otherwise, or from s[5] when editing.
     */
    private String shopId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_new_group);
        tvShop = findViewById(R.id.tv_group_shop);
        etName = findViewById(R.id.et_group_name);
        etHead = findViewById(R.id.et_group_head);
        etPhone = findViewById(R.id.et_group_phone);
        findViewById(R.id.tv_group_back).setOnClickListener(v -> finish());
        findViewById(R.id.bt_group_save).setOnClickListener(v -> save());
        // A shop manager ("2") edits groups of his own shop only.
        if ("2".equals(Hawk.get("siteusertype"))) {
            // Both values default to empty strings when Hawk has no entry, which leaves save()
            // stopping at the shop check.
            shopId = Hawk.get("shouid", "");
            tvShop.setText(Hawk.get("shopname", ""));
        } else {
            // Other users pick the shop from the popup; a dismissal with no bean or ID 0 keeps the
            // current shop.
            tvShop.setOnClickListener(v -> {
                StorePopu storePopu = new StorePopu(this);
                storePopu.setOnDismissListener(() -> {
                    if (storePopu.getBean() != null && storePopu.getBean().getID() != 0) {
                        shopId = String.valueOf(storePopu.getBean().getID());
                        tvShop.setText(storePopu.getBean().getShopName());
                    }
                });
                storePopu.showAsDropDown(tvShop);
            });
        }
        // Registration comes after the views and shop defaults are set, because the sticky array
        // arrives during it and getGroup overwrites tvShop and shopId.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getGroup(String[] s) {
        // The array needs at least six entries: s[4] is the group id and s[5] the shop id. With a
        // blank id, everything set in onCreate stays, such as a manager's own shop.
        groupId = s[4];
        if (!TextUtils.isEmpty(groupId)) {
            ((TextView) findViewById(R.id.tv_group_title)).setText("编辑小组");
            tvShop.setText(s[0]);
            etName.setText(s[1]);
            etHead.setText(s[2]);
            etPhone.setText(s[3]);
            shopId = s[5];
        }
    }

    private void save() {
        String name = etName.getText().toString().trim();
        // The shop is checked before the name, so a form missing both reports the shop first.
        if (TextUtils.isEmpty(shopId)) {
            ToastUtils.showToast(this, "请选择门店");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(this, "请输入小组名称");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // A blank groupId becomes "0" for a new group; an edit sends the id it received.
        map.put("id", TextUtils.isEmpty(groupId) ? "0" : groupId);
        map.put("shopid", shopId);
        map.put("name", name);
        map.put("grouphead", etHead.getText().toString().trim());
        map.put("groupphone", etPhone.getText().toString().trim());
        APIRetrofit.getAPIService().getBianjiOrAddGroupResult(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getSuccess() == 1) {
                        // Posted sticky so a subscriber that registers after this activity has
                        // finished still receives it.
                        EventBus.getDefault().postSticky(new EventGroup("refresh", ""));
                        finish();
                    } else {
                        ToastUtils.showToast(this, entity.getErrMsg());
                    }
                }, throwable -> ToastUtils.showToast(this, "网络异常"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer holds this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
