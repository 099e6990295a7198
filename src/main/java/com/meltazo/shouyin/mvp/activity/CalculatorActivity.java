package com.meltazo.shouyin.mvp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.fragment.CalculatorFragment;

/**
 * Amount entry for collecting a payment (Home › Gather): shows the CalculatorFragment keypad. The
 * entered amount and note are left in money and note for the screens that follow (FlowersPopu).
 */
public class CalculatorActivity extends AppCompatActivity {

    public static String money;
    public static String note;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new CalculatorFragment()).commit();
        }
    }
}
