package com.meltazo.shouyin.util;

import java.util.regex.Pattern;

/**
 * A mainland mobile number: eleven digits starting with 1 and a second digit from 3 to 9.
 */
public class PhoneNumberutil {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNum(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
