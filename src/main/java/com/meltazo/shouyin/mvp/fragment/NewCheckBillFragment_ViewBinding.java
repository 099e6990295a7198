/*
 * Looks up the views of a check-bill fragment's layout, stores them in the fragment's fields, and
 * routes clicks on eighteen of those views to the fragment's one onClick method. The constructor
 * runs against an inflated root view. For each clickable view it also keeps a private reference,
 * so that unbind can later detach the listener. Every listener forwards the clicked view
 * unchanged, so the fragment can tell clicks apart only by the view it receives. Create this
 * binding once the layout exists and call unbind exactly once when those views are discarded,
 * because a second call throws.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.github.mikephil.charting.charts.PieChart;

public class NewCheckBillFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and the clicks. It is non-null from construction until
   * unbind, and unbind uses it as its "already cleared" check.
   */
  private NewCheckBillFragment target;

  /**
   * Each of the eighteen View fields below holds one clickable view whose listener must be removed
   * in unbind. The fragment's own fields are nulled in unbind before those listeners are removed,
   * and ll_choose_time has no fragment field at all, so these fields are the only reliable path
   * back to each listener.
   */
  private View llPaidView;

  private View llPreferentialView;

  private View llRefundView;

  private View tvSwitchOneView;

  private View tvSwitchTwoView;

  private View tvSwitchThreeView;

  private View tvSwitchFourView;

  private View llPartOneRightView;

  private View llPartTwoRightView;

  private View llPartThreeRightView;

  private View llPartFourRightView;

  private View llPartFiveRightView;

  private View llPartSixRightView;

  private View llPartSevenRightView;

  private View tvPrintBillView;

  private View llChooseCashierView;

  private View llChooseShopView;

  private View llChooseTimeView;

  /**
   * Every lookup is required. If any id is absent under source, or a view is not of the requested
   * class, the constructor throws partway through and leaves the fragment with only the fields
   * assigned up to that point.
   */
  public NewCheckBillFragment_ViewBinding(NewCheckBillFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It carries the uncast View from the lookup
    // to the cast, to the stored reference and to the listener.
    View view;
    // findRequiredViewAsType finds the view by id and casts it in one step. The quoted text names
    // the field, so a failure message says which binding broke.
    target.mTvRealityValue = Utils.findRequiredViewAsType(source, R.id.tv_check_bill_reality_value, "field 'mTvRealityValue'", TextView.class);
    target.mTvRealityCount = Utils.findRequiredViewAsType(source, R.id.tv_check_bill_reality_count, "field 'mTvRealityCount'", TextView.class);
    target.mTvPaidValue = Utils.findRequiredViewAsType(source, R.id.tv_paid_value, "field 'mTvPaidValue'", TextView.class);
    target.mTvPaidCount = Utils.findRequiredViewAsType(source, R.id.tv_paid_count, "field 'mTvPaidCount'", TextView.class);
    target.mTvPreferentialValue = Utils.findRequiredViewAsType(source, R.id.tv_preferential_value, "field 'mTvPreferentialValue'", TextView.class);
    target.mTvPreferentialCount = Utils.findRequiredViewAsType(source, R.id.tv_preferential_count, "field 'mTvPreferentialCount'", TextView.class);
    target.mTvRefundValue = Utils.findRequiredViewAsType(source, R.id.tv_refund_value, "field 'mTvRefundValue'", TextView.class);
    target.mTvRefundCount = Utils.findRequiredViewAsType(source, R.id.tv_refund_count, "field 'mTvRefundCount'", TextView.class);
    // Clickable views are found and cast in two separate steps, so the plain View can also be
    // stored for unbind. The message names both the field and onClick because this one view serves
    // both purposes.
    view = Utils.findRequiredView(source, R.id.ll_Paid, "field 'mLlPaid' and method 'onClick'");
    target.mLlPaid = Utils.castView(view, R.id.ll_Paid, "field 'mLlPaid'", LinearLayout.class);
    // Saved so that unbind can reach this view after mLlPaid is already null.
    llPaidView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled. A quick double tap across any of these views therefore reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This target is the constructor parameter, not the field, so it keeps pointing at the
        // fragment after unbind nulls this.target. Removing the listener in unbind is what stops
        // these calls.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_preferential, "field 'mLlPreferential' and method 'onClick'");
    target.mLlPreferential = Utils.castView(view, R.id.ll_preferential, "field 'mLlPreferential'", LinearLayout.class);
    llPreferentialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refund, "field 'mLlRefund' and method 'onClick'");
    target.mLlRefund = Utils.castView(view, R.id.ll_refund, "field 'mLlRefund'", LinearLayout.class);
    llRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Three text-and-icon pairs for the shop, cashier and time selectors are bound here. The rows
    // that contain them are made clickable further down.
    target.mTvChooseShop = Utils.findRequiredViewAsType(source, R.id.tv_choose_shop, "field 'mTvChooseShop'", TextView.class);
    target.mIvChooseShop = Utils.findRequiredViewAsType(source, R.id.iv_choose_shop, "field 'mIvChooseShop'", ImageView.class);
    target.mTvChooseCashier = Utils.findRequiredViewAsType(source, R.id.tv_choose_cashier, "field 'mTvChooseCashier'", TextView.class);
    target.mIvChooseCashier = Utils.findRequiredViewAsType(source, R.id.iv_choose_cashier, "field 'mIvChooseCashier'", ImageView.class);
    target.mTvChooseTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_time, "field 'mTvChooseTime'", TextView.class);
    target.mIvChooseTime = Utils.findRequiredViewAsType(source, R.id.iv_choose_time, "field 'mIvChooseTime'", ImageView.class);
    // Four switch tabs share the same onClick. A click on the second tab, for example, passes the
    // TextView whose getId() equals R.id.tv_switch_two.
    view = Utils.findRequiredView(source, R.id.tv_switch_one, "field 'mTvSwitchOne' and method 'onClick'");
    target.mTvSwitchOne = Utils.castView(view, R.id.tv_switch_one, "field 'mTvSwitchOne'", TextView.class);
    tvSwitchOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_two, "field 'mTvSwitchTwo' and method 'onClick'");
    target.mTvSwitchTwo = Utils.castView(view, R.id.tv_switch_two, "field 'mTvSwitchTwo'", TextView.class);
    tvSwitchTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_three, "field 'mTvSwitchThree' and method 'onClick'");
    target.mTvSwitchThree = Utils.castView(view, R.id.tv_switch_three, "field 'mTvSwitchThree'", TextView.class);
    tvSwitchThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_four, "field 'mTvSwitchFour' and method 'onClick'");
    target.mTvSwitchFour = Utils.castView(view, R.id.tv_switch_four, "field 'mTvSwitchFour'", TextView.class);
    tvSwitchFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Four indicator images pair by number with the four switch tabs above. They are bound only as
    // fields, and no listener is attached to them.
    target.mIvIndicateOne = Utils.findRequiredViewAsType(source, R.id.iv_indicate_one, "field 'mIvIndicateOne'", ImageView.class);
    target.mIvIndicateTwo = Utils.findRequiredViewAsType(source, R.id.iv_indicate_two, "field 'mIvIndicateTwo'", ImageView.class);
    target.mIvIndicateThree = Utils.findRequiredViewAsType(source, R.id.iv_indicate_three, "field 'mIvIndicateThree'", ImageView.class);
    target.mIvIndicateFour = Utils.findRequiredViewAsType(source, R.id.iv_indicate_four, "field 'mIvIndicateFour'", ImageView.class);
    // Cast to the charting library's PieChart, so the layout must declare that class or a subclass
    // at this id, or the cast fails.
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'mPieChart'", PieChart.class);
    // Each of the seven parts uses the same pattern: a container, a clickable right-hand
    // container, an image, and left, middle and right texts. Only the right-hand container
    // receives clicks; the outer part container does not.
    target.mLlPartOne = Utils.findRequiredViewAsType(source, R.id.ll_part_one, "field 'mLlPartOne'", LinearLayout.class);
    // The right-hand container of part one is clickable. Its click reaches onClick with that
    // LinearLayout, whose id is R.id.ll_part_one_right.
    view = Utils.findRequiredView(source, R.id.ll_part_one_right, "field 'mLlPartOneRight' and method 'onClick'");
    target.mLlPartOneRight = Utils.castView(view, R.id.ll_part_one_right, "field 'mLlPartOneRight'", LinearLayout.class);
    llPartOneRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image and the three texts of part one are bound as fields only.
    target.mIvPartOneRight = Utils.findRequiredViewAsType(source, R.id.iv_part_one_right, "field 'mIvPartOneRight'", ImageView.class);
    target.mTvPartOneLeft = Utils.findRequiredViewAsType(source, R.id.tv_part_one_left, "field 'mTvPartOneLeft'", TextView.class);
    target.mTvPartOneMid = Utils.findRequiredViewAsType(source, R.id.tv_part_one_mid, "field 'mTvPartOneMid'", TextView.class);
    target.mTvPartOneRight = Utils.findRequiredViewAsType(source, R.id.tv_part_one_right, "field 'mTvPartOneRight'", TextView.class);
    target.mLlPartTwo = Utils.findRequiredViewAsType(source, R.id.ll_part_two, "field 'mLlPartTwo'", LinearLayout.class);
    // Same pattern as part one: the clickable right-hand container of part two is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_part_two_right, "field 'mLlPartTwoRight' and method 'onClick'");
    target.mLlPartTwoRight = Utils.castView(view, R.id.ll_part_two_right, "field 'mLlPartTwoRight'", LinearLayout.class);
    llPartTwoRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvPartTwoRight = Utils.findRequiredViewAsType(source, R.id.iv_part_two_right, "field 'mIvPartTwoRight'", ImageView.class);
    target.mTvPartTwoLeft = Utils.findRequiredViewAsType(source, R.id.tv_part_two_left, "field 'mTvPartTwoLeft'", TextView.class);
    target.mTvPartTwoMid = Utils.findRequiredViewAsType(source, R.id.tv_part_two_mid, "field 'mTvPartTwoMid'", TextView.class);
    target.mTvPartTwoRight = Utils.findRequiredViewAsType(source, R.id.tv_part_two_right, "field 'mTvPartTwoRight'", TextView.class);
    target.mLlPartThree = Utils.findRequiredViewAsType(source, R.id.ll_part_three, "field 'mLlPartThree'", LinearLayout.class);
    // Part three's right-hand container is bound to a field, stored for unbind, and wired to
    // onClick.
    view = Utils.findRequiredView(source, R.id.ll_part_three_right, "field 'mLlPartThreeRight' and method 'onClick'");
    target.mLlPartThreeRight = Utils.castView(view, R.id.ll_part_three_right, "field 'mLlPartThreeRight'", LinearLayout.class);
    llPartThreeRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvPartThreeRight = Utils.findRequiredViewAsType(source, R.id.iv_part_three_right, "field 'mIvPartThreeRight'", ImageView.class);
    target.mTvPartThreeLeft = Utils.findRequiredViewAsType(source, R.id.tv_part_three_left, "field 'mTvPartThreeLeft'", TextView.class);
    target.mTvPartThreeMid = Utils.findRequiredViewAsType(source, R.id.tv_part_three_mid, "field 'mTvPartThreeMid'", TextView.class);
    target.mTvPartThreeRight = Utils.findRequiredViewAsType(source, R.id.tv_part_three_right, "field 'mTvPartThreeRight'", TextView.class);
    target.mLlPartFour = Utils.findRequiredViewAsType(source, R.id.ll_part_four, "field 'mLlPartFour'", LinearLayout.class);
    // Part four repeats the pattern: container field, stored reference, debounced listener.
    view = Utils.findRequiredView(source, R.id.ll_part_four_right, "field 'mLlPartFourRight' and method 'onClick'");
    target.mLlPartFourRight = Utils.castView(view, R.id.ll_part_four_right, "field 'mLlPartFourRight'", LinearLayout.class);
    llPartFourRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvPartFourRight = Utils.findRequiredViewAsType(source, R.id.iv_part_four_right, "field 'mIvPartFourRight'", ImageView.class);
    target.mTvPartFourLeft = Utils.findRequiredViewAsType(source, R.id.tv_part_four_left, "field 'mTvPartFourLeft'", TextView.class);
    target.mTvPartFourMid = Utils.findRequiredViewAsType(source, R.id.tv_part_four_mid, "field 'mTvPartFourMid'", TextView.class);
    target.mTvPartFourRight = Utils.findRequiredViewAsType(source, R.id.tv_part_four_right, "field 'mTvPartFourRight'", TextView.class);
    target.mLlPartFive = Utils.findRequiredViewAsType(source, R.id.ll_part_five, "field 'mLlPartFive'", LinearLayout.class);
    // Part five's right-hand container is clickable in the same way as the other parts.
    view = Utils.findRequiredView(source, R.id.ll_part_five_right, "field 'mLlPartFiveRight' and method 'onClick'");
    target.mLlPartFiveRight = Utils.castView(view, R.id.ll_part_five_right, "field 'mLlPartFiveRight'", LinearLayout.class);
    llPartFiveRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvPartFiveRight = Utils.findRequiredViewAsType(source, R.id.iv_part_five_right, "field 'mIvPartFiveRight'", ImageView.class);
    target.mTvPartFiveLeft = Utils.findRequiredViewAsType(source, R.id.tv_part_five_left, "field 'mTvPartFiveLeft'", TextView.class);
    target.mTvPartFiveMid = Utils.findRequiredViewAsType(source, R.id.tv_part_five_mid, "field 'mTvPartFiveMid'", TextView.class);
    target.mTvPartFiveRight = Utils.findRequiredViewAsType(source, R.id.tv_part_five_right, "field 'mTvPartFiveRight'", TextView.class);
    target.mLlPartSix = Utils.findRequiredViewAsType(source, R.id.ll_part_six, "field 'mLlPartSix'", LinearLayout.class);
    // Part six's right-hand container is bound, stored and wired like the others.
    view = Utils.findRequiredView(source, R.id.ll_part_six_right, "field 'mLlPartSixRight' and method 'onClick'");
    target.mLlPartSixRight = Utils.castView(view, R.id.ll_part_six_right, "field 'mLlPartSixRight'", LinearLayout.class);
    llPartSixRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvPartSixRight = Utils.findRequiredViewAsType(source, R.id.iv_part_six_right, "field 'mIvPartSixRight'", ImageView.class);
    target.mTvPartSixLeft = Utils.findRequiredViewAsType(source, R.id.tv_part_six_left, "field 'mTvPartSixLeft'", TextView.class);
    target.mTvPartSixMid = Utils.findRequiredViewAsType(source, R.id.tv_part_six_mid, "field 'mTvPartSixMid'", TextView.class);
    target.mTvPartSixRight = Utils.findRequiredViewAsType(source, R.id.tv_part_six_right, "field 'mTvPartSixRight'", TextView.class);
    target.mLlPartSeven = Utils.findRequiredViewAsType(source, R.id.ll_part_seven, "field 'mLlPartSeven'", LinearLayout.class);
    // Part seven is the last of the part rows.
    view = Utils.findRequiredView(source, R.id.ll_part_seven_right, "field 'mLlPartSevenRight' and method 'onClick'");
    target.mLlPartSevenRight = Utils.castView(view, R.id.ll_part_seven_right, "field 'mLlPartSevenRight'", LinearLayout.class);
    llPartSevenRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvPartSevenRight = Utils.findRequiredViewAsType(source, R.id.iv_part_seven_right, "field 'mIvPartSevenRight'", ImageView.class);
    target.mTvPartSevenLeft = Utils.findRequiredViewAsType(source, R.id.tv_part_seven_left, "field 'mTvPartSevenLeft'", TextView.class);
    target.mTvPartSevenMid = Utils.findRequiredViewAsType(source, R.id.tv_part_seven_mid, "field 'mTvPartSevenMid'", TextView.class);
    target.mTvPartSevenRight = Utils.findRequiredViewAsType(source, R.id.tv_part_seven_right, "field 'mTvPartSevenRight'", TextView.class);
    // The print-bill text is both a field and a click source that reaches the same onClick as
    // every other clickable view.
    view = Utils.findRequiredView(source, R.id.tv_print_bill, "field 'mTvPrintBill' and method 'onClick'");
    target.mTvPrintBill = Utils.castView(view, R.id.tv_print_bill, "field 'mTvPrintBill'", TextView.class);
    tvPrintBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cashier and shop rows are clickable containers around the text-and-icon pairs bound
    // earlier.
    view = Utils.findRequiredView(source, R.id.ll_choose_cashier, "field 'mLlChooseCashier' and method 'onClick'");
    target.mLlChooseCashier = Utils.castView(view, R.id.ll_choose_cashier, "field 'mLlChooseCashier'", LinearLayout.class);
    llChooseCashierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_shop, "field 'mLlChooseShop' and method 'onClick'");
    target.mLlChooseShop = Utils.castView(view, R.id.ll_choose_shop, "field 'mLlChooseShop'", LinearLayout.class);
    llChooseShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound for its click only. No fragment field is assigned, so llChooseTimeView is
    // the only reference that keeps it, and unbind has no field to clear for it.
    view = Utils.findRequiredView(source, R.id.ll_choose_time, "method 'onClick'");
    llChooseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Runs in two phases. First it nulls all of the fragment's view fields, then it detaches each
   * stored listener and drops the stored references.
   */
  @Override
  public void unbind() {
    NewCheckBillFragment target = this.target;
    // A second call finds target already null and throws, so callers must call unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so that even if a later step throws, the binding counts as
    // already unbound.
    this.target = null;

    // Nulling the fields stops the fragment from holding views that are no longer displayed. The
    // list matches every field assigned in the constructor.
    target.mTvRealityValue = null;
    target.mTvRealityCount = null;
    target.mTvPaidValue = null;
    target.mTvPaidCount = null;
    target.mTvPreferentialValue = null;
    target.mTvPreferentialCount = null;
    target.mTvRefundValue = null;
    target.mTvRefundCount = null;
    target.mLlPaid = null;
    target.mLlPreferential = null;
    target.mLlRefund = null;
    target.mTvChooseShop = null;
    target.mIvChooseShop = null;
    target.mTvChooseCashier = null;
    target.mIvChooseCashier = null;
    target.mTvChooseTime = null;
    target.mIvChooseTime = null;
    target.mTvSwitchOne = null;
    target.mTvSwitchTwo = null;
    target.mTvSwitchThree = null;
    target.mTvSwitchFour = null;
    target.mIvIndicateOne = null;
    target.mIvIndicateTwo = null;
    target.mIvIndicateThree = null;
    target.mIvIndicateFour = null;
    target.mPieChart = null;
    target.mLlPartOne = null;
    target.mLlPartOneRight = null;
    target.mIvPartOneRight = null;
    target.mTvPartOneLeft = null;
    target.mTvPartOneMid = null;
    target.mTvPartOneRight = null;
    target.mLlPartTwo = null;
    target.mLlPartTwoRight = null;
    target.mIvPartTwoRight = null;
    target.mTvPartTwoLeft = null;
    target.mTvPartTwoMid = null;
    target.mTvPartTwoRight = null;
    target.mLlPartThree = null;
    target.mLlPartThreeRight = null;
    target.mIvPartThreeRight = null;
    target.mTvPartThreeLeft = null;
    target.mTvPartThreeMid = null;
    target.mTvPartThreeRight = null;
    target.mLlPartFour = null;
    target.mLlPartFourRight = null;
    target.mIvPartFourRight = null;
    target.mTvPartFourLeft = null;
    target.mTvPartFourMid = null;
    target.mTvPartFourRight = null;
    target.mLlPartFive = null;
    target.mLlPartFiveRight = null;
    target.mIvPartFiveRight = null;
    target.mTvPartFiveLeft = null;
    target.mTvPartFiveMid = null;
    target.mTvPartFiveRight = null;
    target.mLlPartSix = null;
    target.mLlPartSixRight = null;
    target.mIvPartSixRight = null;
    target.mTvPartSixLeft = null;
    target.mTvPartSixMid = null;
    target.mTvPartSixRight = null;
    target.mLlPartSeven = null;
    target.mLlPartSevenRight = null;
    target.mIvPartSevenRight = null;
    target.mTvPartSevenLeft = null;
    target.mTvPartSevenMid = null;
    target.mTvPartSevenRight = null;
    target.mTvPrintBill = null;
    target.mLlChooseCashier = null;
    // This is the last fragment field. ll_choose_time has no entry here because it was never
    // assigned to a field.
    target.mLlChooseShop = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // listener. These stored references are needed here because the fragment fields were nulled
    // above.
    llPaidView.setOnClickListener(null);
    llPaidView = null;
    llPreferentialView.setOnClickListener(null);
    llPreferentialView = null;
    llRefundView.setOnClickListener(null);
    llRefundView = null;
    tvSwitchOneView.setOnClickListener(null);
    tvSwitchOneView = null;
    tvSwitchTwoView.setOnClickListener(null);
    tvSwitchTwoView = null;
    tvSwitchThreeView.setOnClickListener(null);
    tvSwitchThreeView = null;
    tvSwitchFourView.setOnClickListener(null);
    tvSwitchFourView = null;
    llPartOneRightView.setOnClickListener(null);
    llPartOneRightView = null;
    llPartTwoRightView.setOnClickListener(null);
    llPartTwoRightView = null;
    llPartThreeRightView.setOnClickListener(null);
    llPartThreeRightView = null;
    llPartFourRightView.setOnClickListener(null);
    llPartFourRightView = null;
    llPartFiveRightView.setOnClickListener(null);
    llPartFiveRightView = null;
    llPartSixRightView.setOnClickListener(null);
    llPartSixRightView = null;
    llPartSevenRightView.setOnClickListener(null);
    llPartSevenRightView = null;
    tvPrintBillView.setOnClickListener(null);
    tvPrintBillView = null;
    llChooseCashierView.setOnClickListener(null);
    llChooseCashierView = null;
    llChooseShopView.setOnClickListener(null);
    llChooseShopView = null;
    // The time row is detached last. After this, every reference this binding held is null.
    llChooseTimeView.setOnClickListener(null);
    llChooseTimeView = null;
  }
}
