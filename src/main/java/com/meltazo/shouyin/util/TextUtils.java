package com.meltazo.shouyin.util;

import java.math.BigDecimal;

/**
 * Money texts for the reports: two decimals, and the integer part with thousands separators.
 */
public class TextUtils {

    /** An amount text cut to two decimals, rounded half up: "12.345" gives "12.35", "5" gives "5.00". */
    public static String caveTwo(String money) {
        return new BigDecimal(money.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** The integer part with separators, without the decimals: "1234567.89" gives "1,234,567". */
    public static String formatTosepara(String money) {
        int dot = money.indexOf('.');
        return separate(dot < 0 ? money : money.substring(0, dot));
    }

    /** The whole amount with separators on its integer part: "-12345.5" gives "-12,345.5". */
    public static String formatToseparatow(String money) {
        int dot = money.indexOf('.');
        return dot < 0 ? separate(money) : separate(money.substring(0, dot)) + money.substring(dot);
    }

    /** The last three characters, the decimal point and two decimals of "0.00" text: "12.50" gives ".50". */
    public static String getLastThree(String money) {
        return money.length() <= 3 ? money : money.substring(money.length() - 3);
    }

    /** A number text without a zero fraction: "12.0" gives "12", "12.50" gives "12.5". */
    public static String removeTrim(String number) {
        if (number.indexOf('.') < 0) {
            return number;
        }
        return number.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    private static String separate(String integer) {
        String sign = integer.startsWith("-") ? "-" : "";
        String digits = sign.isEmpty() ? integer : integer.substring(1);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && (digits.length() - i) % 3 == 0) {
                sb.append(',');
            }
            sb.append(digits.charAt(i));
        }
        return sign + sb;
    }
}
