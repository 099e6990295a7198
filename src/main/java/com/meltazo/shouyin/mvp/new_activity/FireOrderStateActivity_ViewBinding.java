/*
 * Binds the views of FireOrderStateActivity's layout to the activity's fields and sends clicks on
 * six of them to its onClick method, then undoes all of this in unbind. The two-argument
 * constructor does all the work, and the one-argument form uses the window's decor view as the
 * root. Each lookup must succeed or ButterKnife's Utils throws with the quoted description. The
 * six clickable views are kept in fields so unbind can detach their listeners. unbind may run only
 * once, and the activity's bound fields are invalid afterwards.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.view.tablayout.SlidingTabLayout;
import com.ruffian.library.widget.RTextView;
import com.zhy.autolayout.AutoRelativeLayout;

public class FireOrderStateActivity_ViewBinding implements Unbinder {
  private FireOrderStateActivity target;

  /**
   * Each view field holds one clickable view from the constructor, so unbind can remove its
   * listener without searching the layout again.
   */
  private View view7f080c57;

  private View view7f0808c5;

  private View view7f080bdc;

  private View view7f08047c;

  private View view7f080486;

  private View view7f0800d6;

  /**
   * Searches the whole window, so setContentView must already have run on the target, or the
   * required lookups fail.
   */
  public FireOrderStateActivity_ViewBinding(FireOrderStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up under source by id, so every id below must exist in the inflated layout; a
   * missing view or one of another type throws at once.
   */
  public FireOrderStateActivity_ViewBinding(final FireOrderStateActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message, naming the field and method
    // bound to this id.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view7f080c57 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches target.onClick
    // once; onClick then tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activation_order, "field 'mTvActivationOrder' and method 'onClick'");
    target.mTvActivationOrder = Utils.castView(view, R.id.tv_activation_order, "field 'mTvActivationOrder'", TextView.class);
    view7f0808c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are display-only: they are stored on the target but get no listener and so need
    // no view field here.
    target.mIcSearch = Utils.findRequiredViewAsType(source, R.id.ic_search, "field 'mIcSearch'", ImageView.class);
    target.mEtMemberSerch = Utils.findRequiredViewAsType(source, R.id.et_member_serch, "field 'mEtMemberSerch'", EditText.class);
    target.mRlSkiptoSerchmember = Utils.findRequiredViewAsType(source, R.id.rl_skipto_serchmember, "field 'mRlSkiptoSerchmember'", AutoRelativeLayout.class);
    target.mViewPageFire = Utils.findRequiredViewAsType(source, R.id.view_page_fire, "field 'mViewPageFire'", ViewPager.class);
    target.mTabLayoutFire = Utils.findRequiredViewAsType(source, R.id.tab_layout_fire, "field 'mTabLayoutFire'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_serch_cancel, "field 'mTvSerchCancel' and method 'onClick'");
    target.mTvSerchCancel = Utils.castView(view, R.id.tv_serch_cancel, "field 'mTvSerchCancel'", RTextView.class);
    view7f080bdc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLinearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'mLinearBottom'", LinearLayout.class);
    target.mIvChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'mIvChoose'", ImageView.class);
    // Bound only for clicks: the target has no field for this view, so only the view field here
    // keeps it.
    view = Utils.findRequiredView(source, R.id.linear_goods, "method 'onClick'");
    view7f08047c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_qr, "method 'onClick'");
    view7f080486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view7f0800d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared first, so a second unbind hits the null check and
    // throws instead of clearing twice.
    FireOrderStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields drops its references to the views after unbind.
    target.mTvTitle = null;
    target.mTvActivationOrder = null;
    target.mIcSearch = null;
    target.mEtMemberSerch = null;
    target.mRlSkiptoSerchmember = null;
    target.mViewPageFire = null;
    target.mTabLayoutFire = null;
    target.mTvSerchCancel = null;
    target.mLinearBottom = null;
    target.mIvChoose = null;

    // Removing each listener breaks the link from the view back to the target through the
    // anonymous listener.
    view7f080c57.setOnClickListener(null);
    view7f080c57 = null;
    view7f0808c5.setOnClickListener(null);
    view7f0808c5 = null;
    view7f080bdc.setOnClickListener(null);
    view7f080bdc = null;
    view7f08047c.setOnClickListener(null);
    view7f08047c = null;
    view7f080486.setOnClickListener(null);
    view7f080486 = null;
    view7f0800d6.setOnClickListener(null);
    view7f0800d6 = null;
  }
}
