package com.meltazo.shouyin.util;

import java.math.BigDecimal;

/**
 * Number helpers: money with two decimals and the mainland mobile number check.
 */
public class NumUtil {

    /** Two decimals, rounded half up: 7.005 gives "7.01", -2 gives "-2.00". */
    public static String formatFloat(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static boolean isMobileNO(String mobile) {
        return PhoneNumberutil.isMobileNum(mobile);
    }
}
