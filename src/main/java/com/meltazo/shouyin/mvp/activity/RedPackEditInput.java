/*
 * Lets the user type or view a text and hands it back to the caller. The int extra "tag" picks the
 * mode: 1 shows the passed "description" read-only, 2 prefills it for editing, and any other value
 * starts empty. Confirming puts the text in a result intent under "tag" with result code 4 and
 * closes the screen. The back image closes without setting a result, and the activity is added to
 * AppManager on creation and removed on destruction.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.base.BaseFragment;
import com.meltazo.shouyin.mvp.interfaces.BackHandledInterface;
import com.meltazo.shouyin.util.AppManager;

public class RedPackEditInput extends AppCompatActivity implements BackHandledInterface {

    @BindView(R.id.et_redpackage_man)
    EditText etRedpackageMan;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.img_break)
    ImageView img_break;
    int tag;
    /**
     * Created in onCreate, before any click can reach swichpostionforselectertime, which fills it.
     */
    Intent intent;

    @OnClick({R.id.btn_ok, R.id.img_break})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                swichpostionforselectertime();
                break;
            case R.id.img_break:
                finish();
                break;
        }
    }

    private void swichpostionforselectertime() {
        intent.putExtra("tag", etRedpackageMan.getText().toString());
        // The caller gets the text as the string extra "tag" with result code 4; on the way in,
        // the same key carries an int.
        setResult(4, intent);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redpackedit);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        intent = new Intent();
        initUI();
    }

    public void initUI() {
        // A missing extra gives 0, which matches neither branch, so the field starts empty and
        // editable.
        tag = getIntent().getIntExtra("tag", 0);

        if (tag == 1) {
            etRedpackageMan.setText(getIntent().getStringExtra("description"));
            etRedpackageMan.setEnabled(false);
        }
        if (tag == 2) {
            etRedpackageMan.setText(getIntent().getStringExtra("description"));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    @Override
    public void popBackSelectedFragment(BaseFragment selectedFragment) {

    }

    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {

    }
}
