package com.meltazo.shouyin.util;

/**
 * Joins printer command blocks into one byte array, in order; a null block adds nothing.
 */
public class DataUtils {

    public static byte[] byteArraysToBytes(byte[][] data) {
        int length = 0;
        for (byte[] block : data) {
            if (block != null) {
                length += block.length;
            }
        }
        byte[] result = new byte[length];
        int pos = 0;
        for (byte[] block : data) {
            if (block != null) {
                System.arraycopy(block, 0, result, pos, block.length);
                pos += block.length;
            }
        }
        return result;
    }
}
