// Stand-in for SmartRefreshLayout 1.0.x (no registry serves it): holds its child and calls its listeners.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Every child fills the layout; the header shows at the top while refreshing, the footer at the
 * bottom while loading. A downward drag when the content is at its top starts a refresh, an upward
 * drag when it is at its end starts a load-more.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private View mHeader;
    private View mFooter;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mLoadmoreFinished;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mEnableAutoLoadmore = true;
    private float mDownY;
    private final int mTouchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || child == mHeader || child == mFooter) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        int paddingH = getPaddingLeft() + getPaddingRight(), paddingV = getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width + paddingH, widthMeasureSpec), resolveSize(height + paddingV, heightMeasureSpec));
        int innerWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - paddingH, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.measure(innerWidth, child == mHeader || child == mFooter ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(getMeasuredHeight() - paddingV, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop();
        int right = r - l - getPaddingRight(), bottom = b - t - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeader) {
                child.layout(left, top, right, top + child.getMeasuredHeight());
            } else if (child == mFooter) {
                child.layout(left, bottom - child.getMeasuredHeight(), right, bottom);
            } else {
                child.layout(left, top, right, bottom);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            return false;
        }
        // Any drag past the touch slop toward an edge the content has reached takes the gesture;
        // the library instead moves the content with the finger and refreshes only once the pull
        // passes the header's height.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pullDirection(ev.getY() - mDownY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            int direction = pullDirection(ev.getY() - mDownY);
            if (direction > 0) {
                autoRefresh();
            } else if (direction < 0) {
                startLoadmore();
            }
        }
        return true;
    }

    // 1 for a pull down that may refresh, -1 for a pull up that may load more, 0 otherwise.
    private int pullDirection(float dy) {
        View content = getContent();
        if (dy > mTouchSlop && mEnableRefresh && !mRefreshing && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -mTouchSlop && canLoadmore() && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    private boolean canLoadmore() {
        return mEnableLoadmore && !mLoadmoreFinished && !mLoading;
    }

    // With auto load-more on, lifting the finger when the content has been scrolled to its end loads more.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        View content = getContent();
        // Checked only when the finger lifts, while the library loads more as soon as the content
        // scrolls to its end.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && mEnableAutoLoadmore && canLoadmore() && content != null
                && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
            startLoadmore();
        }
        return handled;
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) return child;
        }
        return null;
    }

    @Override
    public void autoRefresh() {
        if (mRefreshing) return;
        mRefreshing = true;
        // The header is only made visible, with no slide or bounce, and the listener runs at once;
        // the library animates the header in.
        if (mHeader != null) mHeader.setVisibility(VISIBLE);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void startLoadmore() {
        mLoading = true;
        if (mFooter != null) mFooter.setVisibility(VISIBLE);
        if (mLoadmoreListener != null) mLoadmoreListener.onLoadmore(this);
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public void finishRefresh() {
        mRefreshing = false;
        if (mHeader != null) mHeader.setVisibility(GONE);
    }

    @Override
    public void finishRefresh(int delayed) {
        postDelayed(this::finishRefresh, delayed);
    }

    @Override
    public void finishLoadmore() {
        mLoading = false;
        if (mFooter != null) mFooter.setVisibility(GONE);
    }

    @Override
    public void finishLoadmore(int delayed) {
        postDelayed(this::finishLoadmore, delayed);
    }

    @Override
    public void setLoadmoreFinished(boolean finished) {
        // This only blocks further load-more; the library also switches the footer to its
        // no-more-data state.
        mLoadmoreFinished = finished;
    }

    public boolean isLoadmoreFinished() {
        return mLoadmoreFinished;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    @Override
    public void setRefreshHeader(RefreshHeader header) {
        mHeader = replaceEdge(mHeader, header.getView(), mRefreshing);
    }

    @Override
    public void setRefreshFooter(RefreshFooter footer) {
        mFooter = replaceEdge(mFooter, footer.getView(), mLoading);
    }

    private View replaceEdge(View old, View view, boolean shown) {
        if (old != null) removeView(old);
        view.setVisibility(shown ? VISIBLE : GONE);
        addView(view);
        return view;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    @Override
    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    @Override
    public void setEnableAutoLoadmore(boolean enable) {
        mEnableAutoLoadmore = enable;
    }
}
