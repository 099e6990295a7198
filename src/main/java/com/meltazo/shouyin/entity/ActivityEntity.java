/*
 * Carries a list of activities next to the Success code and ErrMsg that every IEntity exposes.
 * Each list entry is a DataBean with getters only, so its values can be read but not changed
 * through this class.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.util.List;

public class ActivityEntity implements IEntity {

    private int Success;
    private String ErrMsg;
    /**
     * May be null or empty, since the class never creates a list; callers check both before
     * iterating.
     */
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

    /** A marketing activity: a member recharge gift (RechargeMoney, SendMoney) or red packets (Money, Count). */
    public static class DataBean {

        private String Name;
        /**
         * Both ends of the period are kept as text and returned unchanged; this class neither
         * parses nor compares them.
         */
        private String StartTime;
        private String EndTime;
        /**
         * Every amount and count is a String, so any sum or comparison needs parsing first. A
         * field that was never filled reads back as null.
         */
        private String RechargeMoney;
        private String SendMoney;
        private String Money;
        private String Count;

        public String getName() {
            return Name;
        }

        public String getStartTime() {
            return StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public String getRechargeMoney() {
            return RechargeMoney;
        }

        public String getSendMoney() {
            return SendMoney;
        }

        public String getMoney() {
            return Money;
        }

        public String getCount() {
            return Count;
        }
    }
}
