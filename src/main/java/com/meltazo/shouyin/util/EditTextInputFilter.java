package com.meltazo.shouyin.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps only letters (Chinese included) and digits in a name field; emoji, symbols and spaces
 * are dropped as they are typed or pasted.
 */
public class EditTextInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                kept.append(c);
            } else {
                changed = true;
            }
        }
        return changed ? kept.toString() : null;
    }
}
