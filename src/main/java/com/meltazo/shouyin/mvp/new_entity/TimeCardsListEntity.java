/*
 * Carries the IEntity status pair and a list of cards, each with an int id, a name, a state, begin
 * and end times and used and remaining counts. Only the id is numeric; the counts and state are
 * strings.
 */
package com.meltazo.shouyin.mvp.new_entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.util.List;

public class TimeCardsListEntity implements IEntity {

    private int Success;
    private String ErrMsg;
    /**
     * No setter exists; a new instance returns null here, not an empty list, so a loop over
     * getData needs a null check first.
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

    public static class DataBean {

        /**
         * Stays 0 when never set, so 0 cannot be told apart from a missing id.
         */
        private int AccountFrequencyCardId;
        private String BeginTime;
        private String CardName;
        private String CardState;
        private String EndTime;
        private String SurplusCount;
        private String UsedCount;

        public int getAccountFrequencyCardId() {
            return AccountFrequencyCardId;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public String getCardName() {
            return CardName;
        }

        public String getCardState() {
            return CardState;
        }

        public String getEndTime() {
            return EndTime;
        }

        public String getSurplusCount() {
            return SurplusCount;
        }

        public String getUsedCount() {
            return UsedCount;
        }
    }
}
