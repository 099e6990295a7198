/*
 * Models a shop's time settings reply: Success and ErrMsg come through the IEntity accessors, and
 * Data holds one DataBean. The DataBean has a daily start and end time, seven per-day booleans,
 * several int settings and a SendTimeList of extra start-end windows. All values stay as received:
 * times are strings such as 23:59 that nothing here parses or compares, and the int settings get
 * no unit conversion. A caller reads getData, which is null until it is set, and then the fields
 * it needs.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.util.List;

public class ShopTimeEntity implements IEntity {

    /**
     * Data : {"CancelIntervalTime":10000,"EndSendTime":"23:59","Friday":true,"IsOpenWaisong":true,"Monday":true,"OpenWeek":0,"Saturday":false,
     * "SendTimeList":[{"EndSendTime":"00:40","StartSendTime":"00:20"}],"StartSendTime":"00:00","Sunday":false,"Thursday":false,"Tuesday":false,
     * "WaitPayTime":1,"WaitSuccessTime":15,"Wednesday":false}
     * ErrMsg :
     * Success : 1
     */

    private DataBean Data;
    private String ErrMsg;
    private int Success;

    /**
     * Null until setData runs; check it before reading any setting.
     */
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
     * The weekday flags are seven independent booleans rather than one set, so a caller checking a
     * date must map the day of the week to the matching getter itself. The sample has Monday and
     * Friday true and the other five false.
     */
    public static class DataBean {
        /**
         * CancelIntervalTime : 10000
         * EndSendTime : 23:59
         * Friday : true
         * IsOpenWaisong : true
         * Monday : true
         * OpenWeek : 0
         * Saturday : false
         * SendTimeList : [{"EndSendTime":"00:40","StartSendTime":"00:20"}]
         * StartSendTime : 00:00
         * Sunday : false
         * Thursday : false
         * Tuesday : false
         * WaitPayTime : 1
         * WaitSuccessTime : 15
         * Wednesday : false
         */

        private int CancelIntervalTime;
        /**
         * EndSendTime and StartSendTime hold text in the HH:mm form, with 00:00 to 23:59 in the
         * sample. They are not validated, so a malformed value or an end earlier than the start
         * passes through unchanged.
         */
        private String EndSendTime;
        private boolean Friday;
        /**
         * IsOpenWaisong defaults to false when it is unset. Its getter is isIsOpenWaisong because
         * the field name already starts with Is.
         */
        private boolean IsOpenWaisong;
        private boolean Monday;
        /**
         * OpenWeek is an int kept apart from the seven day flags. The sample gives 0 while two
         * flags are true, so it is not a count of those flags.
         */
        private int OpenWeek;
        private boolean Saturday;
        private String StartSendTime;
        private boolean Sunday;
        private boolean Thursday;
        private boolean Tuesday;
        /**
         * WaitPayTime and WaitSuccessTime, like CancelIntervalTime above, are raw ints (1, 15 and
         * 10000 in the sample) with no unit attached here, so every caller must use the same unit.
         */
        private int WaitPayTime;
        private int WaitSuccessTime;
        private boolean Wednesday;
        /**
         * SendTimeList stays null when it is absent, which is different from an empty list, so
         * iterate only after a null check.
         */
        private List<SendTimeListBean> SendTimeList;

        public int getCancelIntervalTime() {
            return CancelIntervalTime;
        }

        public void setCancelIntervalTime(int CancelIntervalTime) {
            this.CancelIntervalTime = CancelIntervalTime;
        }

        public String getEndSendTime() {
            return EndSendTime;
        }

        public void setEndSendTime(String EndSendTime) {
            this.EndSendTime = EndSendTime;
        }

        public boolean isFriday() {
            return Friday;
        }

        public void setFriday(boolean Friday) {
            this.Friday = Friday;
        }

        public boolean isIsOpenWaisong() {
            return IsOpenWaisong;
        }

        public void setIsOpenWaisong(boolean IsOpenWaisong) {
            this.IsOpenWaisong = IsOpenWaisong;
        }

        public boolean isMonday() {
            return Monday;
        }

        public void setMonday(boolean Monday) {
            this.Monday = Monday;
        }

        public int getOpenWeek() {
            return OpenWeek;
        }

        public void setOpenWeek(int OpenWeek) {
            this.OpenWeek = OpenWeek;
        }

        public boolean isSaturday() {
            return Saturday;
        }

        public void setSaturday(boolean Saturday) {
            this.Saturday = Saturday;
        }

        public String getStartSendTime() {
            return StartSendTime;
        }

        public void setStartSendTime(String StartSendTime) {
            this.StartSendTime = StartSendTime;
        }

        public boolean isSunday() {
            return Sunday;
        }

        public void setSunday(boolean Sunday) {
            this.Sunday = Sunday;
        }

        public boolean isThursday() {
            return Thursday;
        }

        public void setThursday(boolean Thursday) {
            this.Thursday = Thursday;
        }

        public boolean isTuesday() {
            return Tuesday;
        }

        public void setTuesday(boolean Tuesday) {
            this.Tuesday = Tuesday;
        }

        public int getWaitPayTime() {
            return WaitPayTime;
        }

        public void setWaitPayTime(int WaitPayTime) {
            this.WaitPayTime = WaitPayTime;
        }

        public int getWaitSuccessTime() {
            return WaitSuccessTime;
        }

        public void setWaitSuccessTime(int WaitSuccessTime) {
            this.WaitSuccessTime = WaitSuccessTime;
        }

        public boolean isWednesday() {
            return Wednesday;
        }

        public void setWednesday(boolean Wednesday) {
            this.Wednesday = Wednesday;
        }

        public List<SendTimeListBean> getSendTimeList() {
            return SendTimeList;
        }

        public void setSendTimeList(List<SendTimeListBean> SendTimeList) {
            this.SendTimeList = SendTimeList;
        }

        /**
         * One extra window with its own start and end strings, such as 00:20 to 00:40 in the
         * sample. Nothing checks that the end follows the start or that the window falls inside
         * the daily StartSendTime to EndSendTime range.
         */
        public static class SendTimeListBean {
            /**
             * EndSendTime : 00:40
             * StartSendTime : 00:20
             */

            private String EndSendTime;
            private String StartSendTime;

            public String getEndSendTime() {
                return EndSendTime;
            }

            public void setEndSendTime(String EndSendTime) {
                this.EndSendTime = EndSendTime;
            }

            public String getStartSendTime() {
                return StartSendTime;
            }

            public void setStartSendTime(String StartSendTime) {
                this.StartSendTime = StartSendTime;
            }
        }
    }
}
