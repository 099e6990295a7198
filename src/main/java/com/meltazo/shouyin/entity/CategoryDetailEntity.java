/*
 * A record of an index, a name and two flags, Diancan and Waisong, with getters only. Unset flags
 * read false and an unset Index reads 0.
 */
package com.meltazo.shouyin.entity;

public class CategoryDetailEntity {

    private int Index;
    private String Name;
    private boolean Diancan;
    private boolean Waisong;

    public int getIndex() {
        return Index;
    }

    public String getName() {
        return Name;
    }

    public boolean isDiancan() {
        return Diancan;
    }

    public boolean isWaisong() {
        return Waisong;
    }
}
