package com.meltazo.shouyin.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The vertical list manager the order, goods and member lists share. RecyclerView measures it
 * around its items, so a list inside a scrolling page or inside another list's item shows in
 * full.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }
}
