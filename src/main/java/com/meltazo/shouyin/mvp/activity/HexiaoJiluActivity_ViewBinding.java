/*
 * Connects a HexiaoJiluActivity to its layout: the back button, title, tab strip and pager are
 * looked up by id into the activity's fields, and clicks on the back button go to onViewClicked.
 * unbind undoes both and may run only once.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.androidkun.xtablayout.XTabLayout;

public class HexiaoJiluActivity_ViewBinding implements Unbinder {
  private HexiaoJiluActivity target;

  private View btnBackViewRef;

  public HexiaoJiluActivity_ViewBinding(HexiaoJiluActivity target) {
    // Searches the whole window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public HexiaoJiluActivity_ViewBinding(final HexiaoJiluActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument here, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tbHexiao = Utils.findRequiredViewAsType(source, R.id.tb_hexiao, "field 'tbHexiao'", XTabLayout.class);
    target.vpHexiao = Utils.findRequiredViewAsType(source, R.id.vp_hexiao, "field 'vpHexiao'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HexiaoJiluActivity target = this.target;
    // Rejects a second unbind, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tbHexiao = null;
    target.vpHexiao = null;

    // Removing the listener drops the view's reference to the activity that the anonymous listener
    // captured.
    btnBackViewRef.setOnClickListener(null);
    btnBackViewRef = null;
  }
}
