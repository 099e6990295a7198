// Stand-in for sticky-headers-recyclerview, re-typed for androidx (no registry serves that): reports taps on a drawn header.
package com.timehop.stickyheadersrecyclerview;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StickyRecyclerHeadersTouchListener implements RecyclerView.OnItemTouchListener {
    private final RecyclerView recyclerView;
    private final StickyRecyclerHeadersDecoration decor;
    private OnHeaderClickListener listener;
    private int pressedPosition = -1;

    public StickyRecyclerHeadersTouchListener(RecyclerView recyclerView, StickyRecyclerHeadersDecoration decor) {
        this.recyclerView = recyclerView;
        this.decor = decor;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        this.listener = listener;
    }

    // A press on a header is taken from the rows beneath it.
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pressedPosition = listener == null ? -1 : decor.findHeaderPositionUnder((int) e.getX(), (int) e.getY());
            return pressedPosition != -1;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // A click counts when the release lands on the header that was pressed. The library
        // detects single taps with a GestureDetector instead.
        if (e.getActionMasked() == MotionEvent.ACTION_UP
                && decor.findHeaderPositionUnder((int) e.getX(), (int) e.getY()) == pressedPosition) {
            View header = decor.getHeaderView(recyclerView, pressedPosition);
            listener.onHeaderClick(header, pressedPosition, decor.getHeaderId(pressedPosition));
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(View header, int position, long headerId);
    }
}
