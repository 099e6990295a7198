/*
 * Connects ShanGouListActivity to its layout. The constructor finds each required view under
 * source, stores it in the activity's matching field, and routes clicks on the title and the back
 * image to onViewClicked; unbind clears all of that again. The Utils lookups fail with an
 * exception when an id is missing or has the wrong type, so the layout must already be in place
 * when the constructor runs.
 */
package com.meltazo.shouyin.mvp.new_activity;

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

public class ShanGouListActivity_ViewBinding implements Unbinder {
  private ShanGouListActivity target;

  /**
   * Kept here so unbind can remove the click listeners even after it has cleared the activity's
   * fields; img_break has no field on the activity at all.
   */
  private View tvTittleView;
  private View imgBreakView;

  public ShanGouListActivity_ViewBinding(ShanGouListActivity target) {
    // Searches the window's decor view, which holds the whole content layout of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ShanGouListActivity_ViewBinding(final ShanGouListActivity target, View source) {
    this.target = target;

    View view;
    // tv_tittle is both a bound field and a click target, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle' and method 'onViewClicked'");
    target.tvTittle = Utils.castView(view, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    tvTittleView = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled, then forwards the tapped view so onViewClicked can switch on its id.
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
    target.allLineV = Utils.findRequiredView(source, R.id.allLineV, "field 'allLineV'");
    target.onLineV = Utils.findRequiredView(source, R.id.onLineV, "field 'onLineV'");
    target.unLineV = Utils.findRequiredView(source, R.id.unLineV, "field 'unLineV'");
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
    target.tvInCount = Utils.findRequiredViewAsType(source, R.id.tv_in_count, "field 'tvInCount'", TextView.class);
    target.tvOutCount = Utils.findRequiredViewAsType(source, R.id.tv_out_count, "field 'tvOutCount'", TextView.class);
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
    ShanGouListActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run only once.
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

    tvTittleView.setOnClickListener(null);
    tvTittleView = null;
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
  }
}
