/*
 * Date picker dialog that posts the tapped date on EventBus as a year-month-day string. setType
 * decides whether the event is CREATE_DATE_OF_START or CREATE_DATE_OF_END and must be called
 * before a date is picked. If it is not, isStart is false and the end event is sent.
 */
package com.meltazo.shouyin.dialog;

import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.MessageEvent;
import com.meltazo.shouyin.mvp.base.BaseDialog;

import org.greenrobot.eventbus.EventBus;

public class CalendarDialog extends BaseDialog {
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    private String mMonth;
    private String mDayOfMonth;
    private boolean isStart;

    public CalendarDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_calendar, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            // Dismissing first does not stop the rest of this listener; the event is still built
            // and posted.
            dismiss();
            // CalendarView months are zero-based, hence the +1; single digits are then padded, so
            // month index 2 and day 5 become "03" and "05".
            mMonth = "" + (month + 1);
            mDayOfMonth = "" + dayOfMonth;
            MessageEvent event = new MessageEvent("CREATE_DATE_" + (isStart ? "OF_START" : "OF_END"));
            if (mMonth.length() == 1) {
                mMonth = "0" + mMonth;
            }
            if (mDayOfMonth.length() == 1) {
                mDayOfMonth = "0" + mDayOfMonth;
            }
            event.setO(year + "-" + mMonth + "-" + mDayOfMonth);
            EventBus.getDefault().post(event);
        });
    }

    public void setType(boolean isStart) {
        this.isStart = isStart;
    }
}
