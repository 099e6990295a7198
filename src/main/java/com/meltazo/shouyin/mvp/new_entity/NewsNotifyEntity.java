/*
 * Holds a list of notices, each a transaction id with a type; there is no Success or ErrMsg, so no
 * status comes with it.
 */
package com.meltazo.shouyin.mvp.new_entity;

import java.util.List;

public class NewsNotifyEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String TransactionId;
        private String Type;

        public String getTransactionId() {
            return TransactionId;
        }

        public String getType() {
            return Type;
        }
    }
}
