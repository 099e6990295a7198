/*
 * Connects the member-shop home screen's views to the activity. The constructor looks up each view
 * by id. Most views are both stored in an activity field and given a debounced click that calls
 * onViewClicked(View) with the clicked view. Some are fields only: the two rank lists, trend time
 * and count, and the line chart. Three get only a click: the back image and the two load-more
 * links. unbind() may run once; it nulls every activity field and removes every listener it set.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.meltazo.shouyin.R;

/**
 * Binds the views of MemberShopHomeActivity to its fields and handlers; unbind() clears them again.
 */
public class MemberShopHomeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind(), which makes a second unbind() throw.
   */
  private MemberShopHomeActivity target;

  /**
   * One private reference per clickable view, kept so unbind() can remove the listeners. For the
   * three click-only views, this is the only reference held.
   */
  private View tvTodayView;
  private View tvYesterdayView;
  private View tvWeekView;
  private View tvTotalMoneyView;
  private View tvVisitorCountView;
  private View tvOrderCountView;
  private View tvNewMemberCountView;
  private View tvNotSentCountView;
  private View tvSalesCountView;
  private View tvLikeCountView;
  private View tvSeeWarningView;
  private View tvCloseWarningView;
  private View tvTrendTodayView;
  private View tvTrendYesterdayView;
  private View tvTrendDateView;
  private View tvShopNameView;
  private View tvGoodsManagerView;
  private View tvAddGoodsView;
  private View tvOrderView;
  private View tvGroupView;
  private View tvExpenseView;
  private View tvSettingView;
  private View imgBreakView;
  private View tvLoadMoreLookView;
  private View tvLoadMoreOrderView;

  @UiThread
  public MemberShopHomeActivity_ViewBinding(MemberShopHomeActivity target) {
    // The one-argument form searches the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberShopHomeActivity_ViewBinding(final MemberShopHomeActivity target, View source) {
    // Lookups run in this order, and the first missing or mistyped view throws
    // IllegalStateException, leaving the later fields unset.
    this.target = target;

    // view is reused for each clickable lookup, so the same reference can be cast into the
    // activity field and stored for unbind().
    View view;
    // The string names both the field and the method, so a missing tv_today id can be traced to
    // this binding from the exception text.
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
    tvTodayView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured target, not this.target, so it keeps working until the
        // listener itself is removed in unbind().
        target.onViewClicked(p0);
      }
    });
    // Today, yesterday and week share one handler; the handler receives the tapped view and can
    // tell the three apart by its id.
    view = Utils.findRequiredView(source, R.id.tv_yesterday, "field 'tvYesterday' and method 'onViewClicked'");
    target.tvYesterday = Utils.castView(view, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
    tvYesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_week is the third of the range choices; each choice keeps its own field and its own
    // private view.
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    tvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The summary figures from here to tv_like_count are clickable too and reach the same
    // onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney' and method 'onViewClicked'");
    target.tvTotalMoney = Utils.castView(view, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    tvTotalMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visitor_count, "field 'tvVisitorCount' and method 'onViewClicked'");
    target.tvVisitorCount = Utils.castView(view, R.id.tv_visitor_count, "field 'tvVisitorCount'", TextView.class);
    tvVisitorCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_count, "field 'tvOrderCount' and method 'onViewClicked'");
    target.tvOrderCount = Utils.castView(view, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    tvOrderCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_member_count, "field 'tvNewMemberCount' and method 'onViewClicked'");
    target.tvNewMemberCount = Utils.castView(view, R.id.tv_new_member_count, "field 'tvNewMemberCount'", TextView.class);
    tvNewMemberCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_sent_count, "field 'tvNotSentCount' and method 'onViewClicked'");
    target.tvNotSentCount = Utils.castView(view, R.id.tv_not_sent_count, "field 'tvNotSentCount'", TextView.class);
    tvNotSentCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales_count, "field 'tvSalesCount' and method 'onViewClicked'");
    target.tvSalesCount = Utils.castView(view, R.id.tv_sales_count, "field 'tvSalesCount'", TextView.class);
    tvSalesCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like_count, "field 'tvLikeCount' and method 'onViewClicked'");
    target.tvLikeCount = Utils.castView(view, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    tvLikeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The warning's see and close controls are bound the same way.
    view = Utils.findRequiredView(source, R.id.tv_see_warning, "field 'tvSeeWarning' and method 'onViewClicked'");
    target.tvSeeWarning = Utils.castView(view, R.id.tv_see_warning, "field 'tvSeeWarning'", TextView.class);
    tvSeeWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_warning, "field 'tvCloseWarning' and method 'onViewClicked'");
    // tvCloseWarning is cast to ImageView, so the layout's tv_close_warning must be an image view
    // or castView throws.
    target.tvCloseWarning = Utils.castView(view, R.id.tv_close_warning, "field 'tvCloseWarning'", ImageView.class);
    tvCloseWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two ranking lists are fields only; their data and adapters are left to the activity.
    target.recyclerViewLookRank = Utils.findRequiredViewAsType(source, R.id.recycle_view_look_rank, "field 'recyclerViewLookRank'", RecyclerView.class);
    target.recyclerViewOrderRank = Utils.findRequiredViewAsType(source, R.id.recycle_view_order_rank, "field 'recyclerViewOrderRank'", RecyclerView.class);
    // Trend today, yesterday and date form a separate set of choices from the summary today,
    // yesterday and week above, with their own views and fields.
    view = Utils.findRequiredView(source, R.id.tv_trend_today, "field 'tvTrendToday' and method 'onViewClicked'");
    target.tvTrendToday = Utils.castView(view, R.id.tv_trend_today, "field 'tvTrendToday'", TextView.class);
    tvTrendTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is tvTrendYesterDay with a capital D, while the view is kept as
    // tvTrendYesterdayView; both come from tv_trend_yesterday.
    view = Utils.findRequiredView(source, R.id.tv_trend_yesterday, "field 'tvTrendYesterDay' and method 'onViewClicked'");
    target.tvTrendYesterDay = Utils.castView(view, R.id.tv_trend_yesterday, "field 'tvTrendYesterDay'", TextView.class);
    tvTrendYesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The third trend option; the same handler receives this view too.
    view = Utils.findRequiredView(source, R.id.tv_trend_date, "field 'tvTrendDate' and method 'onViewClicked'");
    target.tvTrendDate = Utils.castView(view, R.id.tv_trend_date, "field 'tvTrendDate'", TextView.class);
    tvTrendDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Trend time, trend count and the chart below take no clicks, so no view reference is kept for
    // them.
    target.tvTrendTime = Utils.findRequiredViewAsType(source, R.id.tv_trend_time, "field 'tvTrendTime'", TextView.class);
    target.tvTrendCount = Utils.findRequiredViewAsType(source, R.id.tv_trend_count, "field 'tvTrendCount'", TextView.class);
    // LineChart comes from the MPAndroidChart library; a view of any other type under lineChart
    // throws here.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onViewClicked'");
    target.tvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    tvShopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity field here is mTvGoodsManager, unlike the tv-prefixed names around it; the id
    // is tv_goods_manager.
    view = Utils.findRequiredView(source, R.id.tv_goods_manager, "field 'mTvGoodsManager' and method 'onViewClicked'");
    target.mTvGoodsManager = Utils.castView(view, R.id.tv_goods_manager, "field 'mTvGoodsManager'", TextView.class);
    tvGoodsManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The entries from here to tv_setting are bound like the others, each also kept in its own
    // activity field.
    view = Utils.findRequiredView(source, R.id.tv_add_goods, "field 'tvAddGoods' and method 'onViewClicked'");
    target.tvAddGoods = Utils.castView(view, R.id.tv_add_goods, "field 'tvAddGoods'", TextView.class);
    tvAddGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'onViewClicked'");
    target.tvGroup = Utils.castView(view, R.id.tv_group, "field 'tvGroup'", TextView.class);
    tvGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expense, "field 'tvExpense' and method 'onViewClicked'");
    target.tvExpense = Utils.castView(view, R.id.tv_expense, "field 'tvExpense'", TextView.class);
    tvExpenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image has no activity field; only the click binding and the private reference
    // exist.
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    imgBreakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two load-more links are also click-only and reach the same handler.
    view = Utils.findRequiredView(source, R.id.tv_load_more_look, "method 'onViewClicked'");
    tvLoadMoreLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order-rank load-more link; nothing else in this binding refers to tv_load_more_order.
    view = Utils.findRequiredView(source, R.id.tv_load_more_order, "method 'onViewClicked'");
    tvLoadMoreOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberShopHomeActivity target = this.target;
    // A second call throws here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops holding the activity; the local copy is used for the rest
    // of the method.
    this.target = null;

    // Every field the constructor set is nulled, so views of a torn-down layout are no longer
    // reached through the activity.
    target.tvToday = null;
    target.tvYesterday = null;
    target.tvWeek = null;
    target.tvTotalMoney = null;
    target.tvVisitorCount = null;
    target.tvOrderCount = null;
    target.tvNewMemberCount = null;
    target.tvNotSentCount = null;
    target.tvSalesCount = null;
    target.tvLikeCount = null;
    target.tvSeeWarning = null;
    target.tvCloseWarning = null;
    // The rank lists are nulled, but their adapters are not cleared here.
    target.recyclerViewLookRank = null;
    target.recyclerViewOrderRank = null;
    target.tvTrendToday = null;
    target.tvTrendYesterDay = null;
    target.tvTrendDate = null;
    target.tvTrendTime = null;
    target.tvTrendCount = null;
    // The chart reference is dropped like the text views; no chart state is reset here.
    target.lineChart = null;
    target.tvShopName = null;
    target.mTvGoodsManager = null;
    target.tvAddGoods = null;
    target.tvOrder = null;
    target.tvGroup = null;
    target.tvExpense = null;
    target.tvSetting = null;

    // Listeners come off after the fields. Each listener still points at the activity through its
    // captured target, so leaving one attached would keep clicks reaching it.
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
    tvYesterdayView.setOnClickListener(null);
    tvYesterdayView = null;
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
    tvTotalMoneyView.setOnClickListener(null);
    tvTotalMoneyView = null;
    tvVisitorCountView.setOnClickListener(null);
    tvVisitorCountView = null;
    tvOrderCountView.setOnClickListener(null);
    tvOrderCountView = null;
    tvNewMemberCountView.setOnClickListener(null);
    tvNewMemberCountView = null;
    tvNotSentCountView.setOnClickListener(null);
    tvNotSentCountView = null;
    tvSalesCountView.setOnClickListener(null);
    tvSalesCountView = null;
    tvLikeCountView.setOnClickListener(null);
    tvLikeCountView = null;
    tvSeeWarningView.setOnClickListener(null);
    tvSeeWarningView = null;
    // The close-warning image is detached like the text views, whatever its type.
    tvCloseWarningView.setOnClickListener(null);
    tvCloseWarningView = null;
    // The trend choices are detached in the order they were bound.
    tvTrendTodayView.setOnClickListener(null);
    tvTrendTodayView = null;
    tvTrendYesterdayView.setOnClickListener(null);
    tvTrendYesterdayView = null;
    tvTrendDateView.setOnClickListener(null);
    tvTrendDateView = null;
    tvShopNameView.setOnClickListener(null);
    tvShopNameView = null;
    // tvGoodsManagerView belongs to the activity field mTvGoodsManager, which was nulled above.
    tvGoodsManagerView.setOnClickListener(null);
    tvGoodsManagerView = null;
    tvAddGoodsView.setOnClickListener(null);
    tvAddGoodsView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvGroupView.setOnClickListener(null);
    tvGroupView = null;
    tvExpenseView.setOnClickListener(null);
    tvExpenseView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    // Click-only views are detached the same way; their private references are the only way to
    // reach them here.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    // Without detaching, a tap on a load-more link after unbind() would still call onViewClicked
    // on the activity.
    tvLoadMoreLookView.setOnClickListener(null);
    tvLoadMoreLookView = null;
    // After this last step, the binding holds no views and no activity and cannot be used again.
    tvLoadMoreOrderView.setOnClickListener(null);
    tvLoadMoreOrderView = null;
  }
}
