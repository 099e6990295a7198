/*
 * Wires the member list screen's views into a MemberListnNewActivity's fields, sends their clicks
 * to its handlers, and undoes both on unbind. The constructor looks up each view by id under the
 * source view, casts it to the field's declared type and stores it on the target. Clickable views
 * also get a debounced listener and are kept in this object's own fields. unbind must come after
 * construction and only once: it clears the target's fields first, then detaches and drops each
 * stored listener view.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberListnNewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null here marks the bindings as already released, which makes a
   * second unbind throw.
   */
  private MemberListnNewActivity target;

  /**
   * Each of these seven fields holds a view that received a click listener, so unbind can detach
   * it; the three rl_ views are kept only here because the activity has no field for them.
   */
  private View imgBreakView;

  private View tvCancelView;

  private View ivSearchView;

  private View etMemberSearchView;

  private View rlYueView;

  private View rlJifenView;

  private View rlXiaofeiView;

  public MemberListnNewActivity_ViewBinding(MemberListnNewActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MemberListnNewActivity_ViewBinding(final MemberListnNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception quoting this description when the id is absent from
    // source, so a layout missing img_break stops binding here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    imgBreakView = view;
    // The back image calls the no-argument onViewClicked. The other clickable views pass the
    // clicked view to ViewOnclicked, so one handler can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Plain field bindings with no listener: findRequiredViewAsType combines lookup and cast,
    // failing if the view is missing or is of another class.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.toggle_yue = Utils.findRequiredViewAsType(source, R.id.toggle_yue, "field 'toggle_yue'", ToggleButton.class);
    target.toggle_jifen_count = Utils.findRequiredViewAsType(source, R.id.toggle_jifen_count, "field 'toggle_jifen_count'", ToggleButton.class);
    target.toggle_xiaofei = Utils.findRequiredViewAsType(source, R.id.toggle_xiaofei, "field 'toggle_xiaofei'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'ViewOnclicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ViewOnclicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_search, "field 'ivSearch' and method 'ViewOnclicked'");
    target.ivSearch = Utils.castView(view, R.id.ic_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ViewOnclicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_member_serch, "field 'etMemberSearch' and method 'ViewOnclicked'");
    target.etMemberSearch = Utils.castView(view, R.id.et_member_serch, "field 'etMemberSearch'", EditText.class);
    etMemberSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ViewOnclicked(v);
      }
    });
    // The three rl_ rows are bound for clicks only; their ids reach ViewOnclicked through the view
    // argument.
    view = Utils.findRequiredView(source, R.id.rl_yue, "method 'ViewOnclicked'");
    rlYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ViewOnclicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jifen, "method 'ViewOnclicked'");
    rlJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ViewOnclicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiaofei, "method 'ViewOnclicked'");
    rlXiaofeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ViewOnclicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MemberListnNewActivity target = this.target;
    // Guards against a second unbind; the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields stops it from holding views of the released layout.
    target.imgBreak = null;
    target.mRecycler = null;
    target.srl = null;
    target.empty_view = null;
    target.toggle_yue = null;
    target.toggle_jifen_count = null;
    target.toggle_xiaofei = null;
    target.tvCancel = null;
    target.ivSearch = null;
    target.etMemberSearch = null;

    // Removing each listener breaks the view-to-activity reference held by the anonymous
    // listeners, which capture target.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    etMemberSearchView.setOnClickListener(null);
    etMemberSearchView = null;
    rlYueView.setOnClickListener(null);
    rlYueView = null;
    rlJifenView.setOnClickListener(null);
    rlJifenView = null;
    rlXiaofeiView.setOnClickListener(null);
    rlXiaofeiView = null;
  }
}
