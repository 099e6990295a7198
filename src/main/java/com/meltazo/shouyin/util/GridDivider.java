/*
 * Each cell is given dividerWidth of space on its right and bottom, and onDraw fills those strips
 * for every child currently laid out.
 */
package com.meltazo.shouyin.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lines of the given width and colour to the right of and below every cell of a grid.
 */
public class GridDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int dividerWidth;

    public GridDivider(Context context, int dividerWidth, int color) {
        this.dividerWidth = dividerWidth;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, dividerWidth, dividerWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs dividerWidth past the cell's bottom to fill the corner. With
            // width 2, a cell ending at x 100 and y 50 gets x 100 to 102 from its top down to y
            // 52, and its bottom strip covers y 50 to 52 across its width.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerWidth, child.getBottom() + dividerWidth, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + dividerWidth, paint);
        }
    }
}
