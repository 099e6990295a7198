package com.meltazo.shouyin.mvp.new_activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.TextView;

import com.meltazo.shouyin.util.ToastUtils;

import java.util.Calendar;
import java.util.Locale;

/**
 * The yyyy-MM-dd date fields of the activity forms: picked from a calendar, checked as a range.
 */
final class DateFields {

    static void pick(TextView target) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(target.getContext(), (view, year, month, day) ->
                target.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** False, with a toast, unless both are dates and start is not after end. */
    static boolean rangeOk(Context context, String start, String end) {
        if (!start.matches("\\d{4}-\\d{2}-\\d{2}") || !end.matches("\\d{4}-\\d{2}-\\d{2}") || start.compareTo(end) > 0) {
            ToastUtils.showToast(context, "请选择正确的活动日期");
            return false;
        }
        return true;
    }
}
