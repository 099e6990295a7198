/*
 * Holds a write-off summary response: the IEntity status pair plus a DataBean with three int
 * counters.
 */
package com.meltazo.shouyin.mvp.new_entity;

import com.meltazo.shouyin.mvp.base.IEntity;

public class WriteOffReportEntity implements IEntity {


    /**
     * ErrMsg :
     * Success : 1
     * Data : {"ExChangeCount":0,"TodayWriteOffCount":0,"WriteOffCount":0}
     */

    private String ErrMsg;
    private int Success;
    /**
     * Data stays null until set, so callers of getData must check it before reading the counters.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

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

    /**
     * Unlike the row bean in WriteOffListEntity, this DataBean is a plain holder and is not
     * Serializable.
     */
    public static class DataBean {
        /**
         * ExChangeCount : 0
         * TodayWriteOffCount : 0
         * WriteOffCount : 0
         */

        private int ExChangeCount;
        /**
         * The counters are primitive ints that default to 0, so an unset count cannot be told
         * apart from a real zero.
         */
        private int TodayWriteOffCount;
        private int WriteOffCount;

        public int getExChangeCount() {
            return ExChangeCount;
        }

        public void setExChangeCount(int ExChangeCount) {
            this.ExChangeCount = ExChangeCount;
        }

        public int getTodayWriteOffCount() {
            return TodayWriteOffCount;
        }

        public void setTodayWriteOffCount(int TodayWriteOffCount) {
            this.TodayWriteOffCount = TodayWriteOffCount;
        }

        public int getWriteOffCount() {
            return WriteOffCount;
        }

        public void setWriteOffCount(int WriteOffCount) {
            this.WriteOffCount = WriteOffCount;
        }
    }
}
