/*
 * Wraps a list of entries that carry only an int id; each entry is Serializable, but the wrapper
 * is not.
 */
package com.meltazo.shouyin.mvp.new_entity;

import java.io.Serializable;
import java.util.List;

public class IndirectCashListEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean implements Serializable {

        private int Id;

        public int getId() {
            return Id;
        }
    }
}
