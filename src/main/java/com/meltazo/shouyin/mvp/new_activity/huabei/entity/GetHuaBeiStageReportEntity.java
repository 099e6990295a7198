/*
 * Holds a stage report response: an int success flag, an error message and one DataBean with a
 * stage count, a total amount and a stage amount. The accessors only store and return fields.
 */
package com.meltazo.shouyin.mvp.new_activity.huabei.entity;

import java.io.Serializable;

public class GetHuaBeiStageReportEntity implements Serializable {

    private int Success;
    private String ErrMsg;
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }

    public static class DataBean implements Serializable {

        /**
         * StageCount is an int while both amounts are doubles defaulting to 0.0; TotalAmount is
         * not computed from StageAmount or StageCount here.
         */
        private int StageCount;
        private double TotalAmount;
        private double StageAmount;

        public double getStageAmount() {
            return StageAmount;
        }

        public void setStageAmount(double stageAmount) {
            StageAmount = stageAmount;
        }

        public int getStageCount() {
            return StageCount;
        }

        public void setStageCount(int stageCount) {
            StageCount = stageCount;
        }

        public double getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            TotalAmount = totalAmount;
        }
    }
}
