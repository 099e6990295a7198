/*
 * Holds a reply with ErrMsg, an int Success and a list of DataBean entries, each with an int
 * count, a unit string, a name and a double fee value. Unlike the other entities, the nested
 * fields use lowercase names. No method computes or checks a value.
 */
package com.meltazo.shouyin.mvp.new_entity;

import java.util.List;

public class OrderInstanceQueryBean {

    private String ErrMsg;
    private int Success;
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int accountNum;
        private String accountUnit;
        private String name;
        /**
         * ratioFee is a double, so decimal amounts are stored approximately. Nothing here rounds
         * it or scales it against accountNum.
         */
        private double ratioFee;

        public int getAccountNum() {
            return accountNum;
        }

        public void setAccountNum(int accountNum) {
            this.accountNum = accountNum;
        }

        public String getAccountUnit() {
            return accountUnit;
        }

        public void setAccountUnit(String accountUnit) {
            this.accountUnit = accountUnit;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getRatioFee() {
            return ratioFee;
        }

        public void setRatioFee(double ratioFee) {
            this.ratioFee = ratioFee;
        }
    }
}
