/*
 * Holds the response for one stage activity: an int success flag, an error message and a single
 * DataBean describing the activity. The DataBean carries amount bounds, a reminder amount and
 * phone, begin and end times, a stage number, a shelf flag and a list of channel strings. All
 * methods store or return fields as given. Nothing validates that MinAmount is below MaxAmount,
 * that the times are well formed or that Data is present.
 */
package com.meltazo.shouyin.mvp.new_activity.huabei.entity;

import java.io.Serializable;
import java.util.List;

public class GetHuaBeiStageActivityInfoEntity implements Serializable {

    private int Success;
    private String ErrMsg;
    /**
     * A single object, not a list; it is null until set, so callers reading its fields must check
     * it first.
     */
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
         * Typed as Object, so it keeps whatever value was set, and a caller must check its runtime
         * type before casting; it is null by default.
         */
        private Object OpenState;
        private double RemindAmount;
        private int Id;
        private String AggrId;
        private boolean IsOnShelf;
        /**
         * MinAmount, MaxAmount and UpperLimitAmount are independent doubles that default to 0.0,
         * and no ordering among them is kept here.
         */
        private double MinAmount;
        private double MaxAmount;
        private String ActivityName;
        /**
         * Times are plain strings with no format parsed or checked, so ordering two of them needs
         * parsing elsewhere.
         */
        private String BeginTime;
        private String EndTime;
        /**
         * A String here, unlike the int StageNum in the order rows, so it may hold text that is
         * not a number.
         */
        private String StageNum;
        private String RemindPhone;
        private double UpperLimitAmount;
        /**
         * getChannelInfos returns this same list object, and Java serialization of the entity
         * needs it to be of a serializable list class.
         */
        private List<String> ChannelInfos;

        public Object getOpenState() {
            return OpenState;
        }

        public void setOpenState(Object OpenState) {
            this.OpenState = OpenState;
        }

        public double getRemindAmount() {
            return RemindAmount;
        }

        public void setRemindAmount(double RemindAmount) {
            this.RemindAmount = RemindAmount;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getAggrId() {
            return AggrId;
        }

        public void setAggrId(String AggrId) {
            this.AggrId = AggrId;
        }

        public boolean isIsOnShelf() {
            return IsOnShelf;
        }

        public void setIsOnShelf(boolean IsOnShelf) {
            this.IsOnShelf = IsOnShelf;
        }

        public double getMinAmount() {
            return MinAmount;
        }

        public void setMinAmount(double MinAmount) {
            this.MinAmount = MinAmount;
        }

        public double getMaxAmount() {
            return MaxAmount;
        }

        public void setMaxAmount(double MaxAmount) {
            this.MaxAmount = MaxAmount;
        }

        public String getActivityName() {
            return ActivityName;
        }

        public void setActivityName(String ActivityName) {
            this.ActivityName = ActivityName;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getStageNum() {
            return StageNum;
        }

        public void setStageNum(String StageNum) {
            this.StageNum = StageNum;
        }

        public String getRemindPhone() {
            return RemindPhone;
        }

        public void setRemindPhone(String RemindPhone) {
            this.RemindPhone = RemindPhone;
        }

        public double getUpperLimitAmount() {
            return UpperLimitAmount;
        }

        public void setUpperLimitAmount(double UpperLimitAmount) {
            this.UpperLimitAmount = UpperLimitAmount;
        }

        public List<String> getChannelInfos() {
            return ChannelInfos;
        }

        public void setChannelInfos(List<String> ChannelInfos) {
            this.ChannelInfos = ChannelInfos;
        }
    }
}
