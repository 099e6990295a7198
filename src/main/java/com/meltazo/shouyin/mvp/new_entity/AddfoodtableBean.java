/*
 * Wraps a response made of a Success code and ErrMsg, read through the IEntity methods, plus one
 * DataBean describing a table: its id, name, number and QR code URL.
 */
package com.meltazo.shouyin.mvp.new_entity;

import com.meltazo.shouyin.mvp.base.IEntity;

public class AddfoodtableBean implements IEntity {

    /**
     * ErrMsg :
     * Success : 1
     */

    private DataBean Data;
    private String ErrMsg;
    private int Success;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * These four accessors override IEntity, so code that handles any IEntity can read status and
     * error text without knowing the Data type.
     */
    @Override
    public String getErrMsg() {
        return ErrMsg;
    }

    @Override
    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int Success) {
        this.Success = Success;
    }

    public static class DataBean {
        /**
         * TableId : 18352
         * TableNumber : 0001
         */

        private String QrcodeUrl;
        /**
         * TableId is an int and reads 0 when absent, while TableNumber is a String, so leading
         * zeros such as those in the sample 0001 are kept.
         */
        private int TableId;
        private String TableName;
        private String TableNumber;

        public String getQrcodeUrl() {
            return QrcodeUrl;
        }

        public void setQrcodeUrl(String QrcodeUrl) {
            this.QrcodeUrl = QrcodeUrl;
        }

        public int getTableId() {
            return TableId;
        }

        public void setTableId(int TableId) {
            this.TableId = TableId;
        }

        public String getTableName() {
            return TableName;
        }

        public void setTableName(String TableName) {
            this.TableName = TableName;
        }

        public String getTableNumber() {
            return TableNumber;
        }

        public void setTableNumber(String TableNumber) {
            this.TableNumber = TableNumber;
        }
    }
}
