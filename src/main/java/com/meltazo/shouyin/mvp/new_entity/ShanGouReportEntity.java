/*
 * Carries the IEntity status pair and one DataBean of report figures. The DataBean holds four yes
 * and no pairs of order counts, for Food, ShanGou, WaiSong and UserFood, kept as strings, plus
 * three boolean switches for Food, ShanGou and Waisong. Nothing in the class assigns these, so a
 * fresh instance gives null counts and false switches.
 */
package com.meltazo.shouyin.mvp.new_entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;

public class ShanGouReportEntity implements IEntity {

    private int Success;
    private String ErrMsg;
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    /**
     * Serializable on its own, so the report payload can go through Java serialization apart from
     * the wrapper.
     */
    public static class DataBean implements Serializable {

        /**
         * Counts are text, so totalling a Yes and No pair needs parsing first; "3" and "5"
         * concatenate to "35" instead of adding to 8.
         */
        private String ActiveFoodNoOrderCount;
        private String ActiveFoodYesOrderCount;
        private String ActiveShanGouNoOrderCount;
        private String ActiveShanGouYesOrderCount;
        private String ActiveUserFoodNoOrderCount;
        private String ActiveUserFoodYesOrderCount;
        private String ActiveWaiSongNoOrderCount;
        private String ActiveWaiSongYesOrderCount;
        /**
         * Booleans default to false, so a value that was never set reads as switched off.
         */
        private boolean OpenFood;
        private boolean OpenShanGou;
        private boolean OpenWaisong;

        public String getActiveFoodNoOrderCount() {
            return ActiveFoodNoOrderCount;
        }

        public String getActiveFoodYesOrderCount() {
            return ActiveFoodYesOrderCount;
        }

        public String getActiveShanGouNoOrderCount() {
            return ActiveShanGouNoOrderCount;
        }

        public String getActiveShanGouYesOrderCount() {
            return ActiveShanGouYesOrderCount;
        }

        public String getActiveUserFoodNoOrderCount() {
            return ActiveUserFoodNoOrderCount;
        }

        public String getActiveUserFoodYesOrderCount() {
            return ActiveUserFoodYesOrderCount;
        }

        public String getActiveWaiSongNoOrderCount() {
            return ActiveWaiSongNoOrderCount;
        }

        public String getActiveWaiSongYesOrderCount() {
            return ActiveWaiSongYesOrderCount;
        }

        public boolean isOpenFood() {
            return OpenFood;
        }

        public boolean isOpenShanGou() {
            return OpenShanGou;
        }

        public boolean isOpenWaisong() {
            return OpenWaisong;
        }
    }
}
