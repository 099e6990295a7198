/*
 * Holds a server reply with an integer result code, an error message and a block of member counts:
 * today, total, month total, and three three-month figures. All counts are primitive ints, so an
 * unset count reads as 0 rather than null.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

public class MemberReportDetailEntity implements IEntity {


    /**
     * Data : {"TodayCount":3,"TotalCount":12}
     * ErrMsg :
     * Success : 1
     */

    private DataBean Data;
    private String ErrMsg;
    /**
     * Integer result code kept exactly as received. This class never tests it, so callers decide
     * what counts as success.
     */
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

    @Override
    public String toString() {
        return "MemberReportDetailEntity{" +
                "Data=" + Data +
                ", ErrMsg='" + ErrMsg + '\'' +
                ", Success=" + Success +
                '}';
    }

    /**
     * Counter block. Each field is an int, so a count the reply never set reads as 0 and cannot be
     * told apart from a real zero.
     */
    public static class DataBean {
        /**
         * TodayCount : 3
         * TotalCount : 12
         */

        private int MonthTotalCount;
        private int ThreeMonthCount;
        private int ThreeMonthNewCount;
        /**
         * ThreeMonthCount, ThreeMonthNewCount and ThreeMonthOldCount are stored independently.
         * Nothing here keeps them consistent with one another.
         */
        private int ThreeMonthOldCount;
        private int TodayCount;
        private int TotalCount;

        public int getMonthTotalCount() {
            return MonthTotalCount;
        }

        /**
         * These setters assign the capitalised field without this., which works because the
         * lower-case parameter name differs in case and so does not shadow the field.
         */
        public void setMonthTotalCount(int monthTotalCount) {
            MonthTotalCount = monthTotalCount;
        }

        public int getThreeMonthCount() {
            return ThreeMonthCount;
        }

        public void setThreeMonthCount(int threeMonthCount) {
            ThreeMonthCount = threeMonthCount;
        }

        public int getThreeMonthOldCount() {
            return ThreeMonthOldCount;
        }

        public void setThreeMonthOldCount(int threeMonthOldCount) {
            ThreeMonthOldCount = threeMonthOldCount;
        }

        public int getThreeMonthNewCount() {
            return ThreeMonthNewCount;
        }

        public void setThreeMonthNewCount(int threeMonthNewCount) {
            ThreeMonthNewCount = threeMonthNewCount;
        }

        public int getTodayCount() {
            return TodayCount;
        }

        public void setTodayCount(int TodayCount) {
            this.TodayCount = TodayCount;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "TodayCount=" + TodayCount +
                    ", TotalCount=" + TotalCount +
                    '}';
        }
    }
}
