package com.meltazo.shouyin.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An empty gap of the given pixels above every item of a list but the first.
 */
public class SpaceItemmDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemmDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = space;
        }
    }
}
