/*
 * Looks up the calendar view in a source view and stores it in the dialog's calendarView field;
 * unbind clears the field once and throws if called again.
 */
package com.meltazo.shouyin.dialog;

import android.view.View;
import android.widget.CalendarView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class CalendarDialog_ViewBinding implements Unbinder {
  private CalendarDialog target;

  @UiThread
  public CalendarDialog_ViewBinding(CalendarDialog target) {
    // The window's decor view is the root searched for the view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarDialog_ViewBinding(CalendarDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a CalendarView.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
  }

  @Override
  public void unbind() {
    CalendarDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
  }
}
