package com.meltazo.shouyin.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Limits a number field: at most beforeDot digits before the point (-1 for no limit) and
 * afterDot digits after it. Extra digits are removed as they are typed.
 */
public class MyWatcher implements TextWatcher {
    private final int beforeDot;
    private final int afterDot;

    public MyWatcher(int beforeDot, int afterDot) {
        this.beforeDot = beforeDot;
        this.afterDot = afterDot;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        if (dot >= 0 && afterDot >= 0 && text.length() - dot - 1 > afterDot) {
            s.delete(dot + afterDot + 1, text.length());
            return;
        }
        int intLength = dot >= 0 ? dot : text.length();
        if (beforeDot >= 0 && intLength > beforeDot) {
            s.delete(beforeDot, intLength);
        }
    }
}
