/*
 * Holds one page of an activity query response: a Success code and ErrMsg text, the paging
 * position (PageIndex out of PageCount) and a list of DataBean records. Each DataBean carries an
 * activity's number, name, start and end times, usage counts and rule fields, mostly as raw
 * strings copied from the payload with no parsing or checks. Both the outer class and DataBean
 * implement Serializable, so a whole response or a single record can go through Java
 * serialization, provided the runtime List in Data is itself serializable, such as an ArrayList.
 */
package com.meltazo.shouyin.mvp.new_entity;

import java.io.Serializable;
import java.util.List;

/**
 * 活动集合
 */

public class ActivityBatchqueryBean implements Serializable{


    /**
     * Unlike the response beans that implement IEntity, this class declares ErrMsg and Success on
     * its own, so it cannot be passed where an IEntity is expected.
     */
    private String ErrMsg;
    private int Success;
    /**
     * PageCount and PageIndex are stored as given, and nothing checks that PageIndex lies within
     * PageCount, so callers paging forward should compare them before asking for another page.
     */
    private int PageCount;
    private int PageIndex;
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

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    /**
     * Data stays null until set, and this returns the stored List itself, so callers must
     * null-check it and any change they make to the list is seen by this object.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * DataBean is static, so it can be created and deserialized without an enclosing
     * ActivityBatchqueryBean instance.
     */
    public static class DataBean implements Serializable {

        //活动单号
        private String activity_no;
        //活动名称
        private String activity_name;
        //开始时间
        private String start_time;
        //结束时间
        private String end_time;
        //签到用户总次数
        private String contract_count;
        //签到用户总金额
        private int trade_count;
        //承诺完成次数
        private String promising_count;
        //违约次数
        private String violated_count;
        //履约次数
        private String finished_count;
        //规则类型
        private String rule_type;
        //规则约定天数
        private String rule_period;
        //规则约定金额
        private String rule_amount;
        /**
         * rule_discount is the only rule field held as an int, so a missing value reads as 0
         * rather than null, while rule_amount and rule_period stay strings.
         */
        private int rule_discount;
        private String rule_times;
        //商家集合
        private String activity_shop_list;
        //品牌名称
        private String brand_name;

        public String getActivity_no() {
            return activity_no;
        }

        public void setActivity_no(String activity_no) {
            this.activity_no = activity_no;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getContract_count() {
            return contract_count;
        }

        public void setContract_count(String contract_count) {
            this.contract_count = contract_count;
        }

        /**
         * trade_count is an int while the other counts are strings, so an absent value reads as 0
         * here but as null from getContract_count or getFinished_count.
         */
        public int getTrade_count() {
            return trade_count;
        }

        public void setTrade_count(int trade_count) {
            this.trade_count = trade_count;
        }

        public String getPromising_count() {
            return promising_count;
        }

        public void setPromising_coun(String promising_coun) {
            this.promising_count = promising_coun;
        }

        public String getViolated_count() {
            return violated_count;
        }

        public void setViolated_count(String violated_count) {
            this.violated_count = violated_count;
        }

        public String getFinished_count() {
            return finished_count;
        }

        public void setFinished_count(String finished_count) {
            this.finished_count = finished_count;
        }

        public String getRule_type() {
            return rule_type;
        }

        public void setRule_type(String rule_type) {
            this.rule_type = rule_type;
        }

        public String getRule_period() {
            return rule_period;
        }

        public void setRule_period(String rule_period) {
            this.rule_period = rule_period;
        }

        public String getRule_amount() {
            return rule_amount;
        }

        public void setRule_amount(String rule_amount) {
            this.rule_amount = rule_amount;
        }

        public int getRule_discount() {
            return rule_discount;
        }

        public void setRule_discount(int rule_discount) {
            this.rule_discount = rule_discount;
        }

        public String getRule_times() {
            return rule_times;
        }

        public void setRule_times(String rule_times) {
            this.rule_times = rule_times;
        }

        /**
         * activity_shop_list is a single String, not a List, so any per-shop handling must split
         * or parse it first.
         */
        public String getActivity_shop_list() {
            return activity_shop_list;
        }

        public void setActivity_shop_list(String activity_shop_list) {
            this.activity_shop_list = activity_shop_list;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }
    }

}
