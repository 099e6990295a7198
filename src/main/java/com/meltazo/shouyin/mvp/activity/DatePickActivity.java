/*
 * Returns the chosen day only through the OK button. The back image finishes without setting a
 * result, so the caller receives RESULT_CANCELED.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;

import java.util.Locale;

/**
 * Picks one day for the order search and hands it back as "date" (yyyy-MM-dd) with RESULT_OK.
 */
public class DatePickActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_pick);
        DatePicker picker = findViewById(R.id.date_picker);
        findViewById(R.id.img_break).setOnClickListener(v -> finish());
        findViewById(R.id.btn_ok).setOnClickListener(v -> {
            // DatePicker months start at 0, hence the +1, so January becomes "01". Locale.CHINA
            // keeps the zero-padded digits ASCII.
            String date = String.format(Locale.CHINA, "%04d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
            setResult(RESULT_OK, new Intent().putExtra("date", date));
            finish();
        });
    }
}
