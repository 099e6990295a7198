/*
 * Looks up the detail screen's views under a root view, stores them in the activity's fields and
 * routes clicks on seven of them to the activity's onViewClicked. The constructor finds each
 * required view by id, casts it to the field's widget type and attaches a debouncing click
 * listener where one is needed. The clickable views are also kept in this object's own fields, so
 * that unbind can detach their listeners and clear every reference later. unbind may run only once
 * per binding, and a second call throws.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class MiniProgramAgentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private MiniProgramAgentDetailActivity target;

  /**
   * Each of these fields keeps one clicked view only so unbind can remove its listener; the view
   * is not otherwise used here.
   */
  private View view7f0800d6;

  private View view7f080baa;

  private View view7f080bab;

  private View view7f080bac;

  private View view7f080bad;

  private View view7f08095c;

  private View view7f0806f1;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or the required-view lookups fail.
   */
  public MiniProgramAgentDetailActivity_ViewBinding(MiniProgramAgentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MiniProgramAgentDetailActivity_ViewBinding(final MiniProgramAgentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when no view with this id
    // exists under source.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0800d6 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the activity's
    // shared click handler, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvTableName = Utils.findRequiredViewAsType(source, R.id.tv_table_name, "field 'tvTableName'", TextView.class);
    target.tvTableType = Utils.findRequiredViewAsType(source, R.id.tv_table_type, "field 'tvTableType'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
    // The four remark views, the confirm view and the table-choice row are bound for clicks only;
    // the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.tv_remark_01, "method 'onViewClicked'");
    view7f080baa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remark_02, "method 'onViewClicked'");
    view7f080bab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remark_03, "method 'onViewClicked'");
    view7f080bac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remark_04, "method 'onViewClicked'");
    view7f080bad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confim, "method 'onViewClicked'");
    view7f08095c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choice_table, "method 'onViewClicked'");
    view7f0806f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MiniProgramAgentDetailActivity target = this.target;
    // Guards against a double unbind, since this.target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.tvTableName = null;
    target.tvTableType = null;
    target.recycleView = null;
    target.tvPrice = null;
    target.etRemark = null;
    target.tvWordCount = null;

    // Detaching listeners stops the views from keeping the activity reachable through the
    // anonymous listeners after unbind.
    view7f0800d6.setOnClickListener(null);
    view7f0800d6 = null;
    view7f080baa.setOnClickListener(null);
    view7f080baa = null;
    view7f080bab.setOnClickListener(null);
    view7f080bab = null;
    view7f080bac.setOnClickListener(null);
    view7f080bac = null;
    view7f080bad.setOnClickListener(null);
    view7f080bad = null;
    view7f08095c.setOnClickListener(null);
    view7f08095c = null;
    view7f0806f1.setOnClickListener(null);
    view7f0806f1 = null;
  }
}
