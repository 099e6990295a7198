/*
 * Reply of the order query that FireOrderListFragment sends: the IEntity status pair and a list of
 * orders. The fragment treats a Success other than 1, or a null list, as nothing to show, and
 * turns single DataBean entries into JSON with Gson to hand them to the next screen.
 */
package com.meltazo.shouyin.mvp.new_entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.util.List;

public class OrderQueryBean implements IEntity {

    private int Success;
    private String ErrMsg;
    private List<DataBean> Data;

    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int Success) {
        this.Success = Success;
    }

    @Override
    public String getErrMsg() {
        return ErrMsg;
    }

    @Override
    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Gson.toJson in FireOrderListFragment writes these fields by name, so renaming one changes
     * the JSON the next screen receives.
     */
    public static class DataBean {

        private String ErweihuoOrderId;
        /**
         * The only numeric field; it stays 0.0 when never set, whereas the text fields stay null.
         */
        private double LeftSeconds;
        private String Memo;
        private String OrderId;
        private String PayTime;
        private String PayType;
        private String PeopleCount;
        private String SeatName;
        private String Time;
        private String WaitingOrderId;

        public String getErweihuoOrderId() {
            return ErweihuoOrderId;
        }

        public double getLeftSeconds() {
            return LeftSeconds;
        }

        public String getMemo() {
            return Memo;
        }

        public String getOrderId() {
            return OrderId;
        }

        public String getPayTime() {
            return PayTime;
        }

        public String getPayType() {
            return PayType;
        }

        public String getPeopleCount() {
            return PeopleCount;
        }

        public String getSeatName() {
            return SeatName;
        }

        public String getTime() {
            return Time;
        }

        public String getWaitingOrderId() {
            return WaitingOrderId;
        }
    }
}
