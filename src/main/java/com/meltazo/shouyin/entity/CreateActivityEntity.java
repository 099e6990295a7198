/*
 * A result envelope shaped differently from the IEntity types: it holds a Message string and a
 * boolean Successed instead of ErrMsg and an int Success, and it does not implement IEntity. Its
 * Data holds only an ActivityId.
 */
package com.meltazo.shouyin.entity;

public class CreateActivityEntity {

    private String Message;
    private DataBean Data;
    private boolean Successed;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public boolean isSuccessed() {
        return Successed;
    }

    public void setSuccessed(boolean Successed) {
        this.Successed = Successed;
    }

    public static class DataBean {

        /**
         * An int that reads 0 whenever it was never set.
         */
        private int ActivityId;

        public int getActivityId() {
            return ActivityId;
        }

        public void setActivityId(int ActivityId) {
            this.ActivityId = ActivityId;
        }
    }
}
