/*
 * Binds the three views of TimeCardsFragment: the constructor finds the RecyclerView, the refresh
 * layout and the empty view by id in the root and stores them in the fragment, and unbind sets all
 * three fields to null. Each instance can be unbound once, and the fragment's delayed refresh
 * callbacks check those nulled fields.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TimeCardsFragment_ViewBinding implements Unbinder {
  private TimeCardsFragment target;

  @UiThread
  public TimeCardsFragment_ViewBinding(TimeCardsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // field name goes into the error message.
    target.mRvTimeCard = Utils.findRequiredViewAsType(source, R.id.rv_time_card, "field 'mRvTimeCard'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_time_cards, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeCardsFragment target = this.target;
    // Guards against a second unbind call by throwing IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTimeCard = null;
    target.refreshLayout = null;
    target.mLlEmpty = null;
  }
}
