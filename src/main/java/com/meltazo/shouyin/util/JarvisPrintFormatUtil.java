package com.meltazo.shouyin.util;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Lays out receipt text for the 58 mm printer, whose line holds lineByteSize GBK bytes (a Chinese
 * character takes two, a Latin one one). The settings are static and shared: callers set them
 * before each list.
 */
public class JarvisPrintFormatUtil {
    private static final Charset GBK = Charset.forName("GBK");
    /** Bytes kept for the count column and for the price column of a goods row. */
    private static final int NUM_WIDTH = 5;
    private static final int PRICE_WIDTH = 9;

    private static int lineByteSize = 32;
    private static String menuNameTxt = "";
    private static String numTxt = "";
    private static String priceTxt = "";

    public static void setLineByteSize(int size) {
        lineByteSize = size;
    }

    public static void setMenuNameTxt(String txt) {
        menuNameTxt = txt;
    }

    public static void setNumTxt(String txt) {
        numTxt = txt;
    }

    public static void setPriceTxt(String txt) {
        priceTxt = txt;
    }

    /**
     * The goods list. It starts with a header line: menuNameTxt on the left, numTxt and priceTxt
     * over the count and price columns. Each group whose key is not blank gets the key as a line.
     * Each entry "name$count$price" becomes a row with the name on the left and the count and
     * price right-aligned in their columns; a name too long for its column goes on a line of its
     * own above them. Any other non-empty entry (a sku text) is a line as it stands, and an empty
     * entry adds nothing. Lines are joined by "\n", with no newline after the last.
     */
    public static String printMenuMSG(LinkedHashMap<String, ? extends List<String>> menuMsgMap) {
        StringBuilder sb = new StringBuilder();
        sb.append(padRight(menuNameTxt, lineByteSize - NUM_WIDTH - PRICE_WIDTH))
                .append(padLeft(numTxt, NUM_WIDTH))
                .append(padLeft(priceTxt, PRICE_WIDTH));
        for (String key : menuMsgMap.keySet()) {
            if (key.trim().length() > 0) {
                sb.append("\n").append(key);
            }
            for (String item : menuMsgMap.get(key)) {
                String[] cols = item.split("\\$");
                if (cols.length >= 3) {
                    int nameWidth = lineByteSize - NUM_WIDTH - PRICE_WIDTH;
                    sb.append("\n");
                    if (width(cols[0]) > nameWidth) {
                        sb.append(cols[0]).append("\n").append(spaces(nameWidth));
                    } else {
                        sb.append(padRight(cols[0], nameWidth));
                    }
                    sb.append(padLeft(cols[1], NUM_WIDTH)).append(padLeft(cols[2], PRICE_WIDTH));
                } else if (item.length() > 0) {
                    sb.append("\n").append(item);
                }
            }
        }
        return sb.toString();
    }

    /** left and right on one line of lineByteSize bytes, with at least one space between them. */
    public static String getLeftAndRight(String left, String right) {
        return join(left, right, lineByteSize);
    }

    /** The same for double-width print, where a line holds half as many characters. */
    public static String getLeftAndRightTwo(String left, String right) {
        return join(left, right, lineByteSize / 2);
    }

    /** The title centred on the line (a trailing newline is kept and not counted). */
    public static String printTitle(String title) {
        int padding = (lineByteSize - width(title.replace("\n", ""))) / 2;
        return spaces(Math.max(padding, 0)) + title;
    }

    private static String join(String left, String right, int size) {
        int gap = size - width(left) - width(right);
        return left + spaces(Math.max(gap, 1)) + right;
    }

    private static String padRight(String s, int size) {
        return s + spaces(Math.max(size - width(s), 0));
    }

    /** Right-aligns a column in size bytes, always keeping a space before it. */
    private static String padLeft(String s, int size) {
        return spaces(Math.max(size - width(s), 1)) + s;
    }

    private static int width(String s) {
        return s.getBytes(GBK).length;
    }

    private static String spaces(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(' ');
        }
        return sb.toString();
    }
}
