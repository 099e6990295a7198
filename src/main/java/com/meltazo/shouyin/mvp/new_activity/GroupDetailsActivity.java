/*
 * Shows one group's store, group name, person and phone, taken from a sticky EventBus String[]
 * event. An edit menu item opens EditorNewGroupActivity. Views are bound before the bus
 * registration in onCreate, and the subscription ends in onDestroy.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.base.ToolbarBaseActivity;
import com.meltazo.shouyin.util.AppManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupDetailsActivity extends ToolbarBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_store_name)
    TextView editStoreName;
    @BindView(R.id.edit_group_name)
    TextView editGroupName;
    @BindView(R.id.edit_person_name)
    TextView editPersonName;
    @BindView(R.id.edit_phone)
    TextView editPhone;

    private String mGroupId;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_group_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration comes after ButterKnife.bind because a pending sticky array is delivered
        // during registration, and its handler writes into the bound views.
        EventBus.getDefault().register(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getGroupDetails (String[] s) {
        mGroupId = s[4];
        editStoreName.setText(s[0]);
        editGroupName.setText(s[1]);
        editPersonName.setText(s[2]);
        editPhone.setText(s[3]);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText("小组详情");
        toolbar.inflateMenu(R.menu.menu_editor);

        toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.editor) {
                // The editor is started without extras.
                Intent intent = new Intent(GroupDetailsActivity.this, EditorNewGroupActivity.class);
                startActivity(intent);
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
