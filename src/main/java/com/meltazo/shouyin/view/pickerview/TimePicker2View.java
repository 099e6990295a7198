/*
 * Builds a dialog in code and anchors it at the bottom of the screen. Under a title bar it holds
 * two Row objects, start and end, and each Row holds a NumberPicker for every FIELDS entry that
 * the builder's type array switches on. A Row starts from a copy of its initial Calendar and keeps
 * its own min and max. Turning its year or month rebuilds its day column. On 确定, each Row turns
 * its column values back into a Calendar and clamps the result to its own bounds. Rows read
 * builder settings through the outer instance, both while they are built and when the day column
 * is rebuilt.
 */
package com.meltazo.shouyin.view.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * A range chooser at the bottom of the screen: a start row and an end row, each with a column
 * for every field that setType switches on (year, month, day, hour, minute, second) and its
 * label. Each row keeps to its own range from setRangDate. 确定 hands the start date, the button
 * and the end date to the OnTimeSelectListener and closes; 取消 only closes.
 */
public class TimePicker2View {
    /**
     * Calendar fields in column order. An index into this array is also the index into type,
     * labels and each Row's pickers, so all four must keep the same order.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Builder builder;
    private Dialog dialog;
    private Row startRow;
    private Row endRow;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v, Date date2);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        /**
         * One flag per FIELDS entry; false drops that column from both rows.
         */
        private boolean[] type = {true, true, true, true, true, true};
        /**
         * An empty label adds nothing: no label view and no suffix on the items.
         */
        private String[] labels = {"", "", "", "", "", ""};
        private boolean isCenterLabel = true;
        private int dividerColor = Color.LTGRAY;
        private int contentSize = 16;
        /**
         * A null start or end date makes that row start from the current time.
         */
        private Calendar startDate;
        private Calendar endDate;
        /**
         * A null bound gives that row a year column reaching ten years past its initial year on
         * that side, and no clamping in getDate.
         */
        private Calendar startMin;
        private Calendar startMax;
        private Calendar endMin;
        private Calendar endMax;
        /**
         * Only the alpha byte is used: 0x66 is 102, which dims the screen behind by 102/255, about
         * 0.4.
         */
        private int backgroundId = 0x66000000;
        private String titleText = "";
        private int titleBgColor = Color.WHITE;
        private int titleColor = Color.BLACK;
        private int submitColor = Color.BLUE;
        private int cancelColor = Color.BLUE;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** True shows each column's label once beside it; false adds it to every item. */
        public Builder isCenterLabel(boolean isCenterLabel) {
            this.isCenterLabel = isCenterLabel;
            return this;
        }

        /** The colour of the line between the start row and the end row. */
        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        /** The text size (sp) of the row captions and labels. */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setRangDate(Calendar startMin, Calendar startMax, Calendar endMin, Calendar endMax) {
            this.startMin = startMin;
            this.startMax = startMax;
            this.endMin = endMin;
            this.endMax = endMax;
            return this;
        }

        /** The colour of the mask over the screen behind the picker; its alpha sets the dimming. */
        public Builder setBackgroundId(int backgroundId) {
            this.backgroundId = backgroundId;
            return this;
        }

        /** The picker always shows in its own window, so a decor view is not needed. */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public TimePicker2View build() {
            return new TimePicker2View(this);
        }
    }

    private TimePicker2View(Builder b) {
        this.builder = b;
        Context context = b.context;
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(b.titleBgColor);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(b.cancelColor);
        // dialog is assigned further down, but a click can only come after show(), by which time
        // the field is set.
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView title = new TextView(context);
        title.setText(b.titleText);
        title.setTextColor(b.titleColor);
        title.setGravity(Gravity.CENTER);
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setTextColor(b.submitColor);
        submit.setOnClickListener(v -> {
            // Each row's date is read and clamped on its own, and they are passed with the start
            // first, the pressed view next and the end last.
            b.listener.onTimeSelect(startRow.getDate(), v, endRow.getDate());
            dialog.dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        startRow = new Row(context, "开始", b.startDate, b.startMin, b.startMax);
        root.addView(startRow.layout);
        View divider = new View(context);
        divider.setBackgroundColor(b.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        endRow = new Row(context, "结束", b.endDate, b.endMin, b.endMax);
        root.addView(endRow.layout);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            // Window dimming takes a fraction from 0 to 1, so the mask colour's 0 to 255 alpha is
            // scaled down.
            window.setDimAmount(Color.alpha(b.backgroundId) / 255f);
        }
    }

    public void show() {
        dialog.show();
    }

    /** One date row: a caption and a column per shown field. */
    private class Row {
        final LinearLayout layout;
        /**
         * Indexed like FIELDS. A switched-off field leaves its slot null, and each method below
         * checks for that.
         */
        final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        /**
         * Stored as a copy, so turning the wheels never changes the caller's Calendar. It also
         * supplies the values of switched-off fields.
         */
        final Calendar initial;
        final Calendar min;
        final Calendar max;

        Row(Context context, String caption, Calendar date, Calendar min, Calendar max) {
            this.initial = date != null ? (Calendar) date.clone() : Calendar.getInstance();
            this.min = min;
            this.max = max;
            layout = new LinearLayout(context);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            TextView captionView = new TextView(context);
            captionView.setText(caption);
            captionView.setTextSize(builder.contentSize);
            layout.addView(captionView);
            for (int i = 0; i < FIELDS.length; i++) {
                if (!builder.type[i]) {
                    continue;
                }
                NumberPicker picker = new NumberPicker(context);
                picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
                pickers[i] = picker;
                layout.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                // With centred labels, each column gets one label view beside it. Otherwise
                // setRange appends the label to every item instead.
                if (builder.isCenterLabel && builder.labels[i].length() > 0) {
                    TextView label = new TextView(context);
                    label.setText(builder.labels[i]);
                    label.setTextSize(builder.contentSize);
                    layout.addView(label);
                }
            }
            // Only the year column takes its range from min and max; the other columns always span
            // their full natural range.
            int yearMin = min != null ? min.get(Calendar.YEAR) : initial.get(Calendar.YEAR) - 10;
            int yearMax = max != null ? max.get(Calendar.YEAR) : initial.get(Calendar.YEAR) + 10;
            setRange(0, yearMin, yearMax, initial.get(Calendar.YEAR));
            // The month column shows 1 to 12 while Calendar.MONTH counts 0 to 11, hence the +1
            // here and the -1 in getCalendar.
            setRange(1, 1, 12, initial.get(Calendar.MONTH) + 1);
            // The day column first fits the initial month; for example, a date in April gives 1 to
            // 30.
            setRange(2, 1, initial.getActualMaximum(Calendar.DAY_OF_MONTH), initial.get(Calendar.DAY_OF_MONTH));
            setRange(3, 0, 23, initial.get(Calendar.HOUR_OF_DAY));
            setRange(4, 0, 59, initial.get(Calendar.MINUTE));
            setRange(5, 0, 59, initial.get(Calendar.SECOND));
            // Only the year and the month change a month's length, as February does in a leap
            // year, so only those two columns rebuild the day column.
            NumberPicker.OnValueChangeListener days = (p, o, n) -> updateDays();
            if (pickers[0] != null) {
                pickers[0].setOnValueChangedListener(days);
            }
            if (pickers[1] != null) {
                pickers[1].setOnValueChangedListener(days);
            }
        }

        private void setRange(int index, int from, int to, int value) {
            NumberPicker picker = pickers[index];
            if (picker == null) {
                return;
            }
            // Builds one text per value from from to to. For example, minutes 0 to 59 give 60
            // texts with 7 shown as "07", while years are never padded.
            String[] texts = new String[to - from + 1];
            for (int v = from; v <= to; v++) {
                texts[v - from] = (index == 0 ? String.valueOf(v) : String.format("%02d", v))
                        + (builder.isCenterLabel ? "" : builder.labels[index]);
            }
            // Old labels are cleared before the bounds change, so the picker never looks up a
            // label in the previous array, which may be shorter than the new range.
            picker.setDisplayedValues(null);
            picker.setMinValue(from);
            picker.setMaxValue(to);
            picker.setDisplayedValues(texts);
            // Pulls the value into range; for example, day 31 in a 1 to 30 column becomes 30.
            picker.setValue(Math.max(from, Math.min(to, value)));
        }

        /** Keeps the day column to the length of the chosen month. */
        private void updateDays() {
            if (pickers[2] == null) {
                return;
            }
            // getCalendar already carries the chosen year and month. With the day at 1,
            // getActualMaximum gives that month's length, for example 29 for February 2024, and
            // setRange clamps the current day to it.
            Calendar c = getCalendar();
            c.set(Calendar.DAY_OF_MONTH, 1);
            setRange(2, 1, c.getActualMaximum(Calendar.DAY_OF_MONTH), pickers[2].getValue());
        }

        private Calendar getCalendar() {
            Calendar c = (Calendar) initial.clone();
            c.set(Calendar.MILLISECOND, 0);
            // The day is set to 1 before the year and month change. Left at, say, 31, setting the
            // month to February would make the lenient Calendar roll over into March.
            c.set(Calendar.DAY_OF_MONTH, 1);
            for (int i = 0; i < FIELDS.length; i++) {
                if (pickers[i] != null && i != 2) {
                    // Maps month picker values 1 to 12 back to Calendar's 0 to 11.
                    c.set(FIELDS[i], i == 1 ? pickers[i].getValue() - 1 : pickers[i].getValue());
                }
            }
            int day = pickers[2] != null ? pickers[2].getValue() : initial.get(Calendar.DAY_OF_MONTH);
            // As the last step, the day is clamped to the chosen month; for example, day 31 in
            // April gives the 30th.
            c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
            return c;
        }

        /** The chosen date, kept inside the row's range. */
        Date getDate() {
            Calendar c = getCalendar();
            // Only the final date is bounded, and a date outside the range returns the bound
            // itself. For example, with a min of 2024-03-10 00:00:00, choosing 2024-03-01 returns
            // that min date.
            if (min != null && c.before(min)) {
                return min.getTime();
            }
            if (max != null && c.after(max)) {
                return max.getTime();
            }
            return c.getTime();
        }
    }
}
