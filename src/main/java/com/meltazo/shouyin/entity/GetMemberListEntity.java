/*
 * Holds one page of a member list: the IEntity status pair, PageIndex and PageCount, and a list of
 * DataBean members. The paging values are plain ints carried with each page. No paging logic or
 * state across pages lives in this class, so any caller that loads more pages must track its own
 * position.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

/**
 * @Description:    获取会员列表
 */
public class GetMemberListEntity implements IEntity {

    private String ErrMsg;
    private int Success;
    /**
     * Defaults to 0 when not set, as PageIndex does, so a caller comparing the two must allow for
     * both being 0.
     */
    private int PageCount;
    private int PageIndex;
    /**
     * Balance : null
     * ConsumeCount : null
     * ExpandName : 友情链接
     * Integral : 0
     */

    private List<DataBean> Data;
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Serializable, unlike the other DataBean classes shown, so a member can be passed wherever
     * Java serialization is required.
     */
    public static class DataBean implements Serializable {
        /**
         "headimg": "phead10.png",
         "Balance": 0,
         "ConsumeCount": 0,
         "ExpandName": "",
         "Integral": 345
         */
        private String name;
        private String headimg;
        private String phone;
        private String serialnumber;
        /**
         * Balance, ConsumeCount and ExpandName are typed Object. The samples show them both as
         * null and with values (0, "" or text), so callers must check for null and the runtime
         * type before using them.
         */
        private Object Balance;
        private Object ConsumeCount;
        private Object ExpandName;
        /**
         * Integral is an int, unlike the three Object fields before it, so it reads as 0 rather
         * than null when absent.
         */
        private int Integral;


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSerialnumber() {
            return serialnumber;
        }

        public void setSerialnumber(String serialnumber) {
            this.serialnumber = serialnumber;
        }

        public Object getBalance() {
            return Balance;
        }

        /**
         * Assigns without this.; this works because the lowercase parameter name differs from the
         * capitalised field.
         */
        public void setBalance(Object balance) {
            Balance = balance;
        }

        public Object getConsumeCount() {
            return ConsumeCount;
        }

        public void setConsumeCount(Object consumeCount) {
            ConsumeCount = consumeCount;
        }

        public Object getExpandName() {
            return ExpandName;
        }

        public void setExpandName(Object expandName) {
            ExpandName = expandName;
        }

        public int getIntegral() {
            return Integral;
        }

        public void setIntegral(int Integral) {
            this.Integral = Integral;
        }
    }
}
