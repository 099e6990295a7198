/*
 * A RelativeLayout stacks a row of six grey boxes and, over it, an EditText of the same height
 * whose text and background are transparent. The EditText keeps the real digits. A TextWatcher
 * redraws the dots after every change and compares the new length with the length before it to
 * tell a deletion from an addition. getEditContent reads the hidden field.
 */
package com.meltazo.shouyin.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Six boxes for a six-digit password. A transparent number field over the boxes takes the
 * typing; each typed digit shows as a dot in the next box. The listener hears when the sixth
 * digit is in (inputComplete) and when a digit is deleted (deleteContent(true)).
 */
public class SecurityCodeView extends RelativeLayout {
    private static final int LENGTH = 6;
    private final EditText editText;
    private final TextView[] boxes = new TextView[LENGTH];
    private InputCompleteListener inputCompleteListener;

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent(boolean isDelete);
    }

    public SecurityCodeView(Context context) {
        this(context, null);
    }

    public SecurityCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 40 dp to pixels; this is the height of both the boxes and the input field.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setBackgroundColor(Color.LTGRAY);
            box.setTextColor(Color.BLACK);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, size, 1);
            // The margins are raw pixels, not dp.
            lp.setMargins(4, 0, 4, 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter caps input at six characters, so the boxes can never overflow.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        editText.setBackgroundColor(Color.TRANSPARENT);
        // The digits themselves stay invisible; only the dots in the boxes show.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        // Added after the row, so the field sits on top and receives every tap.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        editText.addTextChangedListener(new TextWatcher() {
            private int lengthBefore;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the length before the edit, so that afterTextChanged can tell a deletion
                // from an addition.
                lengthBefore = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Box i shows a dot exactly when at least i+1 digits are typed; for example, with
                // 3 digits, boxes 0 to 2 are filled.
                for (int i = 0; i < LENGTH; i++) {
                    boxes[i].setText(i < s.length() ? "●" : "");
                }
                if (inputCompleteListener == null) {
                    return;
                }
                // Any shrink, such as going from 6 to 5 digits, reports a deletion. Reaching 6
                // digits reports completion, including when all six are pasted at once. Other
                // additions report nothing.
                if (s.length() < lengthBefore) {
                    inputCompleteListener.deleteContent(true);
                } else if (s.length() == LENGTH) {
                    inputCompleteListener.inputComplete();
                }
            }
        });
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }
}
