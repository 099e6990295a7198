package com.meltazo.shouyin.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Percent-encodes a text the way a URI component is encoded: like URLEncoder, but a space
 * becomes %20, '*' is encoded, and ! ' ( ) ~ stay as they are.
 */
public class MyURIEncoder {

    public static String encode(String s, String enc) throws UnsupportedEncodingException {
        return URLEncoder.encode(s, enc)
                .replace("+", "%20")
                .replace("*", "%2A")
                .replace("%21", "!")
                .replace("%27", "'")
                .replace("%28", "(")
                .replace("%29", ")")
                .replace("%7E", "~");
    }
}
