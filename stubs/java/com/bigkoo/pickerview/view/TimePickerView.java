// Stand-in for Android-PickerView 4.x (no registry serves it): a dialog with the platform date and time pickers that hands the chosen Date on.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Lays a DatePicker and a 24-hour TimePicker in an AlertDialog, shown according to type, and on
 * submit builds a Date with seconds set to zero. The real picker's listener gets the clicked view,
 * while this one always passes null.
 */
public class TimePickerView {
    private final AlertDialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar startDate, Calendar endDate,
                          Calendar date, String title, String submitText, String cancelText, boolean outSideCancelable) {
        Calendar initial = date != null ? date : Calendar.getInstance();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        DatePicker datePicker = new DatePicker(context);
        datePicker.init(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH), null);
        if (startDate != null) datePicker.setMinDate(startDate.getTimeInMillis());
        if (endDate != null) datePicker.setMaxDate(endDate.getTimeInMillis());
        if (type[0] || type[1] || type[2]) content.addView(datePicker);
        TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(initial.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(initial.get(Calendar.MINUTE));
        if (type[3] || type[4]) content.addView(timePicker);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(scroll)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(submitText, (d, which) -> {
                    Calendar chosen = Calendar.getInstance();
                    chosen.clear();
                    chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            type[3] ? timePicker.getHour() : 0, type[4] ? timePicker.getMinute() : 0, 0);
                    listener.onTimeSelect(chosen.getTime(), null);
                })
                .create();
        dialog.setCanceledOnTouchOutside(outSideCancelable);
    }

    public void show() {
        dialog.show();
    }
}
