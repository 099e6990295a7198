// Stand-in for sticky-headers-recyclerview, re-typed for androidx (no registry serves that): draws each group's header above its first row, and the first visible row's header at the top.
package com.timehop.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
    private final StickyRecyclerHeadersAdapter adapter;
    private final Map<Long, View> headerViews = new HashMap<>();
    // Where each header was last drawn, by adapter position.
    private final SparseArray<Rect> headerRects = new SparseArray<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            outRect.top = getHeaderView(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        headerRects.clear();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || adapter.getHeaderId(position) < 0 || (i > 0 && !startsGroup(position))) {
                continue;
            }
            View header = getHeaderView(parent, position);
            int top = child.getTop() - header.getHeight();
            // Only this top header sticks, held at zero. Unlike the library, it is never pushed up
            // as the next group's header reaches it, and only vertical, top-down lists are
            // handled.
            if (i == 0) {
                top = Math.max(0, top);
            }
            Rect rect = new Rect(parent.getPaddingLeft(), top, parent.getPaddingLeft() + header.getWidth(), top + header.getHeight());
            headerRects.put(position, rect);
            canvas.save();
            canvas.translate(rect.left, rect.top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    private boolean startsGroup(int position) {
        long id = adapter.getHeaderId(position);
        return id >= 0 && (position == 0 || id != adapter.getHeaderId(position - 1));
    }

    @SuppressWarnings("unchecked")
    View getHeaderView(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        View header = headerViews.get(id);
        if (header == null) {
            RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            int width = parent.getLayoutManager().getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headerViews.put(id, header);
        }
        return header;
    }

    // The adapter position whose drawn header holds the point, or -1.
    int findHeaderPositionUnder(int x, int y) {
        for (int i = 0; i < headerRects.size(); i++) {
            if (headerRects.valueAt(i).contains(x, y)) {
                return headerRects.keyAt(i);
            }
        }
        return -1;
    }

    long getHeaderId(int position) {
        return adapter.getHeaderId(position);
    }

    public void invalidateHeaders() {
        headerViews.clear();
    }
}
