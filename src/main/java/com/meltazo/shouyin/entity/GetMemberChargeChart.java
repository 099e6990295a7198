/*
 * Holds chart data for member charges as two string lists in a DataBean, next to the IEntity
 * status pair.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.util.List;

/**
 * @Description:    会员充值消费记录图
 */
public class GetMemberChargeChart implements IEntity {

    /**
     * Data : {"Xaxis":["2","3","4","5","6","7"],"Yaxis":["2","0","37.52","0","0","103.55"]}
     * ErrMsg : 返回成功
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
     * The two lists pair up by index. In the sample both have six entries, so Xaxis "7" goes with
     * Yaxis "103.55". Nothing here keeps their lengths equal.
     */
    public static class DataBean {
        private List<String> Xaxis;
        /**
         * The Y values are strings, not numbers, so a chart must parse each one, for example
         * "37.52" to 37.52f.
         */
        private List<String> Yaxis;

        public List<String> getXaxis() {
            return Xaxis;
        }

        public void setXaxis(List<String> Xaxis) {
            this.Xaxis = Xaxis;
        }

        public List<String> getYaxis() {
            return Yaxis;
        }

        public void setYaxis(List<String> Yaxis) {
            this.Yaxis = Yaxis;
        }
    }
}
