/*
 * Connects the activity's annotated fields and click method to views in a layout. The constructor
 * looks up each id in the source view, casts it where a type is required, and stores it on the
 * target. The tv_tittle and img_break views get debouncing click listeners that forward to
 * onViewClicked. unbind clears every field and both listeners, and it can succeed only once per
 * instance.
 */
package com.meltazo.shouyin.mvp.news.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class NewShanGouListActivity_ViewBinding implements Unbinder {
  private NewShanGouListActivity target;

  private View tvTittleView;

  private View imgBreakView;

  public NewShanGouListActivity_ViewBinding(NewShanGouListActivity target) {
    // Uses the window's decor view as the source, so this must run after the content view is set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public NewShanGouListActivity_ViewBinding(final NewShanGouListActivity target, View source) {
    this.target = target;

    View view;
    // tv_tittle is bound both as a field and as a click target; the view is kept in tvTittleView
    // so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle' and method 'onViewClicked'");
    target.tvTittle = Utils.castView(view, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    tvTittleView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession
    // before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.frameRg = Utils.findRequiredViewAsType(source, R.id.frameRg, "field 'frameRg'", RadioGroup.class);
    target.allframeRb = Utils.findRequiredViewAsType(source, R.id.allframeRb, "field 'allframeRb'", RadioButton.class);
    target.inframeRb = Utils.findRequiredViewAsType(source, R.id.inframeRb, "field 'inframeRb'", RadioButton.class);
    target.unframeRb = Utils.findRequiredViewAsType(source, R.id.unframeRb, "field 'unframeRb'", RadioButton.class);
    // These three are stored as plain View, so no cast is needed.
    target.allLineV = Utils.findRequiredView(source, R.id.allLineV, "field 'allLineV'");
    target.onLineV = Utils.findRequiredView(source, R.id.onLineV, "field 'onLineV'");
    target.unLineV = Utils.findRequiredView(source, R.id.unLineV, "field 'unLineV'");
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
    target.tvInCount = Utils.findRequiredViewAsType(source, R.id.tv_in_count, "field 'tvInCount'", TextView.class);
    target.tvOutCount = Utils.findRequiredViewAsType(source, R.id.tv_out_count, "field 'tvOutCount'", TextView.class);
    // img_break has no field; it is looked up only to attach the click handler, and it is kept so
    // unbind can remove it.
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    imgBreakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewShanGouListActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.tvSetting = null;
    target.searchEt = null;
    target.viewPager = null;
    target.frameRg = null;
    target.allframeRb = null;
    target.inframeRb = null;
    target.unframeRb = null;
    target.allLineV = null;
    target.onLineV = null;
    target.unLineV = null;
    target.tvAllCount = null;
    target.tvInCount = null;
    target.tvOutCount = null;

    // Removing the listeners drops the views' references to the activity.
    tvTittleView.setOnClickListener(null);
    tvTittleView = null;
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
  }
}
