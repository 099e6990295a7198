/*
 * Reads only a boolean Data, which is false when the reply omits it.
 */
package com.meltazo.shouyin.entity;

public class UnbindPrinerEntity {

    private boolean Data;

    public boolean isData() {
        return Data;
    }
}
