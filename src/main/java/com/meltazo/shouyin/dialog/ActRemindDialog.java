package com.meltazo.shouyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_fragment.AcSettingFragment;

/**
 * Reminder shown before a marketing activity is created. The tag names the kind ("0" activity,
 * "1" red packet, "2" 免预存); confirming hands the tag to the AcSettingFragment on screen, whose
 * setCreate opens the matching create screen.
 */
public class ActRemindDialog extends Dialog {

    private static final String[] TITLES = {"创建营销活动", "创建红包活动", "创建免预存活动"};

    private String tag;
    private TextView tvTitle;

    public ActRemindDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_confirm);
        tvTitle = findViewById(R.id.tv_title);
        ((TextView) findViewById(R.id.tv_content)).setText("活动创建后将对到店顾客生效，请确认活动内容后再发布。");
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            AcSettingFragment fragment = findFragment(((FragmentActivity) context).getSupportFragmentManager());
            if (fragment != null) {
                fragment.setCreate(tag);
            }
        });
    }

    public void setTag(String tag) {
        this.tag = tag;
        int index = "1".equals(tag) ? 1 : "2".equals(tag) ? 2 : 0;
        tvTitle.setText(TITLES[index]);
    }

    /**
     * Searches the activity's fragments, and the fragments nested in them, for the settings page.
     */
    private static AcSettingFragment findFragment(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof AcSettingFragment) {
                return (AcSettingFragment) fragment;
            }
            if (fragment.isAdded()) {
                AcSettingFragment child = findFragment(fragment.getChildFragmentManager());
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }
}
