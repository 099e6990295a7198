/*
 * Connects the cart dialog to its views by looking up the delete button and the list in a source
 * view. It stores both in the dialog's fields and routes delete clicks to onViewClicked. unbind
 * reverses this once, and a second call throws.
 */
package com.meltazo.shouyin.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class AgentOrderShopCarDialog_ViewBinding implements Unbinder {
  private AgentOrderShopCarDialog target;

  private View tvDeleteView;

  @UiThread
  public AgentOrderShopCarDialog_ViewBinding(AgentOrderShopCarDialog target) {
    // The dialog window's decor view is the root searched for both views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentOrderShopCarDialog_ViewBinding(final AgentOrderShopCarDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid repeated
    // taps on delete are not all delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AgentOrderShopCarDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.recycleView = null;

    // Detaching the listener stops a later click from calling into the released dialog.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
