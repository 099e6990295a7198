/*
 * Connects GoodsManageActivity's view fields and its single onClick handler to views found under a
 * source view, and undoes that in unbind. The constructor fills sixteen fields and attaches a
 * DebouncingOnClickListener to eleven views, and every one of those listeners calls
 * target.onClick. Title, show-grid and goods-grid views are both fields and click sources. The
 * other eight click sources are kept only in private references so unbind can detach them. unbind
 * may run once: it nulls every field, removes every listener and throws on a repeat call.
 */
package com.meltazo.shouyin.mvp.news.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class GoodsManageActivity_ViewBinding implements Unbinder {
    private GoodsManageActivity target;

    /**
     * One reference per view that received a click listener, held only for detaching in unbind.
     */
    private View viewTitle;
    private View viewShowGrid;
    private View viewGoodsGrid;
    private View viewBack;
    private View viewAllGoods;
    private View viewOnlineGoods;
    private View viewUnLineGoods;
    private View viewAddGoods;
    private View viewClassification;
    private View viewHideGrid;
    private View viewGoodsShade;

    public GoodsManageActivity_ViewBinding(GoodsManageActivity target) {
        // The single-argument form searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsManageActivity_ViewBinding(final GoodsManageActivity target, View source) {
        this.target = target;

        // The title view is found once, then cast to TextView and stored, and the same view also
        // gets the click listener.
        View titleView = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
        target.mTvTitle = Utils.castView(titleView, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        viewTitle = titleView;
        // The debouncing listener drops rapid repeat clicks before doClick forwards the view to
        // onClick, which tells the views apart by id.
        titleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These lookups bind fields only; none of these views gets a click listener.
        target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mIvTitle'", ImageView.class);
        target.mTvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_goods_num, "field 'mTvAllNum'", TextView.class);
        target.mTvOnNum = Utils.findRequiredViewAsType(source, R.id.tv_online_goods_num, "field 'mTvOnNum'", TextView.class);
        target.mTvUnNum = Utils.findRequiredViewAsType(source, R.id.tv_un_line_goods_num, "field 'mTvUnNum'", TextView.class);
        // Found, cast to TextView, stored as a field and wired to onClick, the same way as the
        // title view.
        View showGridView = Utils.findRequiredView(source, R.id.tv_show_grid_category, "field 'mTvShowGrid' and method 'onClick'");
        target.mTvShowGrid = Utils.castView(showGridView, R.id.tv_show_grid_category, "field 'mTvShowGrid'", TextView.class);
        viewShowGrid = showGridView;
        showGridView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'mRvCategory'", RecyclerView.class);
        target.mRvH = Utils.findRequiredViewAsType(source, R.id.rv_category_horizontal, "field 'mRvH'", RecyclerView.class);
        target.mRvGrid = Utils.findRequiredViewAsType(source, R.id.rv_category_grid, "field 'mRvGrid'", RecyclerView.class);
        target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'mRvGoods'", RecyclerView.class);
        target.mLlGoodsManager = Utils.findRequiredViewAsType(source, R.id.ll_goods_manager, "field 'mLlGoodsManager'", LinearLayout.class);
        // The goods-grid layout is both the mLlGrid field and a click source.
        View llGridView = Utils.findRequiredView(source, R.id.ll_goods_grid, "field 'mLlGrid' and method 'onClick'");
        target.mLlGrid = Utils.castView(llGridView, R.id.ll_goods_grid, "field 'mLlGrid'", LinearLayout.class);
        viewGoodsGrid = llGridView;
        llGridView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlHorizontal = Utils.findRequiredViewAsType(source, R.id.ll_category_horizontal, "field 'mLlHorizontal'", LinearLayout.class);
        // The three line views are stored as plain View with no cast, because only their View
        // behaviour is needed.
        target.lineAll = Utils.findRequiredView(source, R.id.v_line_all, "field 'lineAll'");
        target.lineOnLine = Utils.findRequiredView(source, R.id.v_line_on_line, "field 'lineOnLine'");
        target.lineUnLine = Utils.findRequiredView(source, R.id.v_line_un_line, "field 'lineUnLine'");
        // From here on each clickable view has no field; the listener is its only binding.
        View backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewBack = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The all, online and offline goods rows each forward to the same onClick.
        View allView = Utils.findRequiredView(source, R.id.rl_all_goods, "method 'onClick'");
        viewAllGoods = allView;
        allView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View onlineView = Utils.findRequiredView(source, R.id.rl_online_goods, "method 'onClick'");
        viewOnlineGoods = onlineView;
        onlineView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View unlineView = Utils.findRequiredView(source, R.id.rl_un_line_goods, "method 'onClick'");
        viewUnLineGoods = unlineView;
        unlineView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The add-goods and classification views also forward to onClick, which must handle each
        // of their ids.
        View addGoodsView = Utils.findRequiredView(source, R.id.ll_add_goods, "method 'onClick'");
        viewAddGoods = addGoodsView;
        addGoodsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View classView = Utils.findRequiredView(source, R.id.ll_classification, "method 'onClick'");
        viewClassification = classView;
        classView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The hide-grid view is wired separately from the show-grid view above; both reach
        // onClick.
        View hideView = Utils.findRequiredView(source, R.id.tv_hide_grid_category, "method 'onClick'");
        viewHideGrid = hideView;
        hideView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The local variable holds the iv_goods_shade view and is stored as viewGoodsShade.
        View goodsShareView = Utils.findRequiredView(source, R.id.iv_goods_shade, "method 'onClick'");
        viewGoodsShade = goodsShareView;
        goodsShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsManageActivity target = this.target;
        // target is nulled next, so a second unbind fails here rather than clearing already-null
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All sixteen fields bound in the constructor are cleared, including those that were also
        // click sources.
        target.mTvTitle = null;
        target.mIvTitle = null;
        target.mTvAllNum = null;
        target.mTvOnNum = null;
        target.mTvUnNum = null;
        target.mTvShowGrid = null;
        target.mRvCategory = null;
        target.mRvH = null;
        target.mRvGrid = null;
        target.mRvGoods = null;
        target.mLlGoodsManager = null;
        target.mLlGrid = null;
        target.mLlHorizontal = null;
        target.lineAll = null;
        target.lineOnLine = null;
        target.lineUnLine = null;

        // Each of the eleven listeners is removed before its reference is dropped, so no view can
        // still call onClick on the unbound activity.
        viewTitle.setOnClickListener(null);
        viewTitle = null;
        viewShowGrid.setOnClickListener(null);
        viewShowGrid = null;
        viewGoodsGrid.setOnClickListener(null);
        viewGoodsGrid = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewAllGoods.setOnClickListener(null);
        viewAllGoods = null;
        viewOnlineGoods.setOnClickListener(null);
        viewOnlineGoods = null;
        viewUnLineGoods.setOnClickListener(null);
        viewUnLineGoods = null;
        viewAddGoods.setOnClickListener(null);
        viewAddGoods = null;
        viewClassification.setOnClickListener(null);
        viewClassification = null;
        viewHideGrid.setOnClickListener(null);
        viewHideGrid = null;
        viewGoodsShade.setOnClickListener(null);
        viewGoodsShade = null;
    }
}
