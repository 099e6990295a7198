/*
 * Wraps a reply in an envelope of Data, ErrMsg and an int Success, where Data holds only an
 * OrderId string. No code here reads Success or checks ErrMsg, so callers decide what counts as
 * success.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class NetPrintResultEntity {

    private DataBean Data;
    private String ErrMsg;
    private int Success;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }

    public static class DataBean {

        private String OrderId;

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }
    }
}
