// Stand-in for blankj utilcode 1.x (no registry serves it): string checks.
package com.blankj.utilcode.utils;

public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
