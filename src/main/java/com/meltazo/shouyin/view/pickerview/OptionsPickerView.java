/*
 * Builds the whole chooser in code: a white column with either the caller's inflated layout or a
 * built title bar, then a row of two NumberPickers, all in a Dialog as wide as the screen.
 * setPicker stores the item lists, fills the first column and, through fillSecond, the second
 * column for item 0. Turning the first column refills the second column for the new item.
 * returnData reads the stored lists and both pickers, so it must be called before new lists are
 * set. show() and dismiss() only open and close the dialog.
 */
package com.meltazo.shouyin.view.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.List;

/**
 * A one- or two-column chooser shown as a dialog (at the bottom of the screen unless isDialog).
 * The first column lists the first-level items, the second the children of the chosen first
 * item. returnData() hands the chosen positions to the OnOptionsSelectListener (-1 for an empty
 * second column). An item shows its getPickerViewText(), else its getName(), else its text.
 * With setLayoutRes the given layout sits above the columns and its CustomListener wires its
 * buttons; otherwise a title bar with 取消 and 确定 does.
 */
public class OptionsPickerView {
    /**
     * Kept for the listener, which returnData calls.
     */
    private final Builder builder;
    private final Dialog dialog;
    private final NumberPicker picker1;
    private final NumberPicker picker2;
    /**
     * The root column, handed to the listener as its View argument.
     */
    private final View decorView;
    private List<?> options1Items;
    /**
     * Null when only one column is used; entry i holds the children of first-level item i.
     */
    private List<? extends List<?>> options2Items;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public interface CustomListener {
        void customLayout(View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String titleText = "";
        private int layoutRes;
        private CustomListener customListener;
        /**
         * False by default, which anchors the chooser at the bottom of the screen.
         */
        private boolean isDialog;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        decorView = root;
        // A layoutRes of 0 means no layout was set, and the built title bar is used instead. When
        // a layout is set, its CustomListener is called at once with the inflated view, so it can
        // wire buttons that call returnData and dismiss.
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(builder.layoutRes, root, false);
            root.addView(custom);
            builder.customListener.customLayout(custom);
        } else {
            root.addView(titleBar(context, builder.titleText));
        }
        LinearLayout columns = new LinearLayout(context);
        picker1 = new NumberPicker(context);
        picker2 = new NumberPicker(context);
        // Blocks the pickers' inner text fields, so values change only by turning the wheel and no
        // keyboard opens.
        picker1.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker2.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        columns.addView(picker1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        columns.addView(picker2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        // Hidden until fillSecond finds children for the chosen first item.
        picker2.setVisibility(View.GONE);
        // newVal is the position in the first column, which is also the index into options2Items.
        picker1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond(newVal));
        root.addView(columns);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // The window spans the full width; without isDialog it also sits at the bottom of the
            // screen.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            if (!builder.isDialog) {
                window.setGravity(Gravity.BOTTOM);
            }
        }
    }

    private View titleBar(Context context, String title) {
        LinearLayout bar = new LinearLayout(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = new TextView(context);
        submit.setText("确定");
        // Reports the choice before closing, whereas 取消 closes without reporting.
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        return bar;
    }

    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        setValues(picker1, options1Items);
        // setValues has put the first column at position 0, so the second column is filled for
        // item 0.
        fillSecond(0);
    }

    private void fillSecond(int option1) {
        // Hides the second column when there is no child list, when the index is past the end of
        // options2Items, or when that entry is null or empty. For example, with children [[a, b],
        // []], position 1 hides it and returnData reports -1 as the second option.
        if (options2Items == null || option1 >= options2Items.size() || options2Items.get(option1) == null
                || options2Items.get(option1).isEmpty()) {
            picker2.setVisibility(View.GONE);
            return;
        }
        setValues(picker2, options2Items.get(option1));
        picker2.setVisibility(View.VISIBLE);
    }

    private static void setValues(NumberPicker picker, List<?> items) {
        // An empty list still gets one blank entry, because the range needs at least one value.
        // Otherwise positions run from 0 to size-1.
        String[] texts = new String[Math.max(items.size(), 1)];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            texts[i] = textOf(items.get(i));
        }
        // Old labels are cleared before the bounds change, so the picker never looks up a label in
        // the previous array, which may be shorter than the new range.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        // Each fill starts at position 0, so refilling the second column also resets its choice.
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }

    private static String textOf(Object item) {
        // Public no-argument methods are tried in this order through reflection. A missing method
        // moves on to the next, and an item with neither falls back to String.valueOf.
        for (String name : new String[]{"getPickerViewText", "getName"}) {
            try {
                Method m = item.getClass().getMethod(name);
                return String.valueOf(m.invoke(item));
            } catch (ReflectiveOperationException ignored) {
                // try the next way of naming the item
            }
        }
        return String.valueOf(item);
    }

    /** Hands the chosen positions to the listener. */
    public void returnData() {
        // Gives -1 when the first list is empty or unset, even though the picker still shows its
        // blank entry.
        int option1 = options1Items == null || options1Items.isEmpty() ? -1 : picker1.getValue();
        int option2 = picker2.getVisibility() == View.VISIBLE ? picker2.getValue() : -1;
        // The third option is always -1, because there is no third column.
        builder.listener.onOptionsSelect(option1, option2, -1, decorView);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
