/*
 * Unlike the IEntity classes, it has no Success code or ErrMsg. The outcome sits inside Data as a
 * Result flag plus a Message text.
 */
package com.meltazo.shouyin.entity;

public class BindInternetPrinterEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String Message;
        /**
         * Reads false when unset, the same as an explicit false.
         */
        private boolean Result;

        public String getMessage() {
            return Message;
        }

        public boolean isResult() {
            return Result;
        }
    }
}
