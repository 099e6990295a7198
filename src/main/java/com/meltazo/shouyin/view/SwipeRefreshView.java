/*
 * Adds load-more to pull-to-refresh. When the user drags upward past the touch slop while the
 * wrapped list shows its last item, it adds a footer view and calls the OnLoadMoreListener. The
 * list is taken from the first child at layout time: either a StickyListHeadersListView or a plain
 * ListView. Touch positions are recorded in dispatchTouchEvent without consuming events. The
 * sticky list is checked on every move and on scroll-state changes, the plain ListView only on
 * scroll-state changes. isLoading blocks repeated triggers until the caller calls
 * setLoading(false).
 */
package com.meltazo.shouyin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltazo.shouyin.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class SwipeRefreshView extends SwipeRefreshLayout{

    private ListView mListView;
    private OnLoadMoreListener mListener;

    /**
     * 加载更多的Footerview
     */
    private final View mFooterView ;



    /**
     * 按下时的y坐标
     */
    private float mDownX;
    private float mDownY;
    private float mUpX;
    private float mUpY;

    //  TouchSlop是系统所能识别的将滑动事件的最小距离。所以此处拿到该值，进行比较判断。
    private final int mScaledTouchSlop;


    /**
     * 是否正在加载中
     */
    private boolean isLoading;
    private StickyListHeadersListView stickylistView;
    private RecyclerView mRecyclerView;
    private static final String TAG = "SwipeRefreshView";
    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The footer is inflated once and reused: added to the list while loading and removed
        // afterwards.
        mFooterView = View.inflate(context, R.layout.view_footer, null);
        // Touch slop is the smallest move in pixels the platform treats as a scroll; shorter drags
        // never trigger loading.
        mScaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        Log.e("mScaledTouchSlop","mScaledTouchSlop"+mScaledTouchSlop);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        //初始化mListView对象
        if ((stickylistView == null || mListView == null)) {
            // The first child decides which scroll listener is set, and each kind of list gets its
            // own bottom check.
            if (getChildCount() > 0) {
                if (getChildAt(0) instanceof StickyListHeadersListView){
                    stickylistView = (StickyListHeadersListView) getChildAt(0);
                    //设置滑动监听
                    setListViewOnScroll();
                }else if(getChildAt(0) instanceof ListView){

                    mListView = (ListView) getChildAt(0);
                    //设置滑动监听
                    setRecyclerViewOnScroll();
                }

            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Y is relative to this view. The event is always passed on to the parent implementation,
        // so refresh and list scrolling are unaffected.
        float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = y;
                break;

            case MotionEvent.ACTION_MOVE:
                // mUpY tracks the latest move, so mDownY - mUpY grows positive as the finger moves
                // up.
                mUpY = y;

                //在滑动事件中判断是否已经滑动到底部
                if (canLoadMore()){
                    //如果满足加载更多的条件，则加载数据
                    loadData();
                }
                break;

            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    //进入详情页要先设置mlistView 的list数量，这样才能监听底部
    public void setItemCount(int count){
        // With a count above zero, the list counts as at the bottom only once the adapter holds at
        // least that many items. For example, a count of 20 needs 20 loaded rows with row 19 last
        // visible.
        this.mItemCount = count;
    }
    /**
     * 加载数据
     */
    private void loadData() {
        System.out.println("加载数据...");
        //如果mListener不为空，则触发加载更多操作
        if (mListener != null) {
            //设置加载状态为true
            setLoading(true);
            mListener.onLoadMore();
        }
    }

    /**
     * 设置加载状态，是否加载传入boolean值进行判断
     *
     * @param loading
     */
    public void setLoading(boolean loading) {
        this.isLoading = loading;
        //修改当前的状态，增加尾部的view
        if (isLoading) {
            if (stickylistView != null){
                stickylistView.addFooterView(mFooterView);
            }else if (mListView != null){
                mListView.addFooterView(mFooterView);
            }
        } else {
            if (stickylistView != null){
                stickylistView.removeFooterView(mFooterView);
            }else if (mListView != null){
                mListView.removeFooterView(mFooterView);
            }
            // Clearing the recorded positions makes the drag distance zero, below the slop, so
            // loading cannot fire again until a new gesture is tracked.
            mDownY = 0f;
            mUpY = 0f;


        }
    }

    private void setListViewOnScroll() {
        stickylistView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (canLoadMore()){
                    //如果满足加载更多的条件，则加载数据
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }

        });
    }


    //底部判断
    private boolean canLoadMore() {
        // Example: with a slop of 16, pressing at y 600 and moving to 570 gives y = 30, an upward
        // drag past the slop.
        float x = mDownX - mUpX;
        float y = mDownY - mUpY;

        Log.e("Tag",x+"**"+y);

        boolean isBottom = false;
        boolean isPull = false;
        boolean isGO =false;
        boolean run= false;
        // isGO needs an upward drag, run needs the vertical distance to exceed the horizontal one,
        // and isPull needs a drag of at least the slop.
        if (y > 0) {           //上划
            isGO = true;
        }else {               //下划
            isGO = false;
        }
        if (Math.abs(y)-Math.abs(x) >0){
            run = true;
        }else if (Math.abs(y)-Math.abs(x) <0){
            run = false;
        }else {
            run = false;
        }

        if (y >= mScaledTouchSlop ) {
            isPull = true;
        }else {
            isPull = false;
        }

        // Only the sticky list is checked here. For the plain ListView, isBottom stays false and
        // this method never returns true.
        if (stickylistView != null
                && stickylistView.getAdapter() != null) {
            if (mItemCount > 0){
                isBottom =  (mItemCount <= stickylistView.getAdapter().getCount()
                        && stickylistView.getLastVisiblePosition() == stickylistView.getAdapter().getCount() - 1);
            }else {
                isBottom = stickylistView.getLastVisiblePosition() == stickylistView.getAdapter().getCount() - 1;
            }
        }
        return isPull && isBottom && !isLoading && isGO && run;

    }


    private void setRecyclerViewOnScroll() {
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (ListviewCanLoadMore()){
                    loadData();
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }
    /**
     * Works like canLoadMore but for the plain ListView. It checks only drag distance, bottom
     * position and the loading flag, without the direction and vertical-dominance tests.
     */
    private boolean ListviewCanLoadMore() {
        float y =mDownY - mUpY;
        boolean isBottom = false;
        boolean isPull = false;

        if (y >= mScaledTouchSlop) {
            isPull = true;
        }else {
            isPull = false;
        }
        if (mListView != null
                && mListView.getAdapter() != null) {
            if (mItemCount>0){
                isBottom = (mItemCount <= mListView.getAdapter().getCount() && mListView.getLastVisiblePosition() == mListView.getAdapter().getCount() - 1);
            }else {
                isBottom = mListView.getLastVisiblePosition() == mListView.getAdapter().getCount() - 1;
            }

        }
        return isPull && isBottom && !isLoading;
    }

    /**
     * The expected total item count from setItemCount; 0 means the bottom is judged only by the
     * last visible position.
     */
    private int mItemCount;
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.mListener = onLoadMoreListener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
