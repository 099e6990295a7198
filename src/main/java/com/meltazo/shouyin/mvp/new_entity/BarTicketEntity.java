/*
 * Wraps a response listing write-off records: the IEntity status pair plus a List of DataBean
 * entries. Each entry keeps an id, an order id, a title, three integer state codes, who performed
 * the write-off and two timestamps, all copied as received with no conversion.
 */
package com.meltazo.shouyin.mvp.new_entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

/**
 *@describe：吧台核销
 */

public class BarTicketEntity implements IEntity {

    /**
     * ErrMsg :
     * Success : 1
     */

    private String ErrMsg;
    private int Success;
    /**
     * Data is null until set, and getData returns the stored List itself.
     */
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * DataBean implements Serializable, while the enclosing response does not.
     */
    public static class DataBean implements Serializable {
        /**
         * CreateTime : 2019-07-31 15:21:47
         * ID : 247
         * OrderID : 201907241600005896
         * OrderState : 3
         * State : 1
         * TgState : 1
         * WriteoffName : 测试员
         * WriteoffTime : 2019-07-31T15:21:47
         */

        private String CreateTime;
        private int ID;
        /**
         * OrderID is a String; the sample's 18-digit value would overflow an int, and as text it
         * is kept intact.
         */
        private String OrderID;
        /**
         * OrderState, State and TgState are raw int codes that read 0 when absent; this class
         * gives no meaning to their values.
         */
        private int OrderState;
        private int State;
        private int TgState;
        /**
         * Title is absent from the sample payload, so it stays null when a response omits it.
         */
        private String Title;
        private String WriteoffName;
        /**
         * CreateTime and WriteoffTime are plain strings in different formats in the sample, one
         * with a space and one with a T between date and time, so a single date pattern cannot
         * parse both.
         */
        private String WriteoffTime;

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
        }

        public int getOrderState() {
            return OrderState;
        }

        public void setOrderState(int OrderState) {
            this.OrderState = OrderState;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public int getTgState() {
            return TgState;
        }

        public void setTgState(int TgState) {
            this.TgState = TgState;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getWriteoffName() {
            return WriteoffName;
        }

        public void setWriteoffName(String WriteoffName) {
            this.WriteoffName = WriteoffName;
        }

        public String getWriteoffTime() {
            return WriteoffTime;
        }

        public void setWriteoffTime(String WriteoffTime) {
            this.WriteoffTime = WriteoffTime;
        }
    }
}
