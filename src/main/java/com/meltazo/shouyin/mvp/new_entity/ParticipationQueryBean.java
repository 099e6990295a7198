/*
 * Carries the IEntity status pair and one DataBean describing a participation in an activity
 * contract: activity name, contract number and status, consumed amount and times, rule amount,
 * times and type, discount, expiry and user id. All payload values are strings, flags and counts
 * included. Nothing here assigns them, so a fresh instance returns null for each.
 */
package com.meltazo.shouyin.mvp.new_entity;

import com.meltazo.shouyin.mvp.base.IEntity;

public class ParticipationQueryBean implements IEntity {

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
     * Field names are lower snake_case, unlike the capitalized names in the other entities, and
     * the getters keep that spelling, so a rename has to be made in the field, its getter and
     * every caller together.
     */
    public static class DataBean {

        private String activity_name;
        private String can_dispense;
        private String consumed_amount;
        private String consumed_times;
        private String contract_no;
        private String contract_status;
        private String discount_amount;
        private String expire_time;
        private String rule_amount;
        private String rule_times;
        private String rule_type;
        private String user_id;

        public String getActivity_name() {
            return activity_name;
        }

        public String getCan_dispense() {
            return can_dispense;
        }

        public String getConsumed_amount() {
            return consumed_amount;
        }

        public String getConsumed_times() {
            return consumed_times;
        }

        public String getContract_no() {
            return contract_no;
        }

        public String getContract_status() {
            return contract_status;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public String getRule_amount() {
            return rule_amount;
        }

        public String getRule_times() {
            return rule_times;
        }

        public String getRule_type() {
            return rule_type;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
