/*
 * Activity that shows the pad_numeric layout when created and adds nothing else.
 */
package com.meltazo.shouyin.common;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;

public class TestActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Base setup must run before setting content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pad_numeric);
    }
}
