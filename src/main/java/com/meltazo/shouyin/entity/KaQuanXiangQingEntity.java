/*
 * Holds a response in the IEntity shape: an int status, an error text and a list of DataBean, each
 * of which wraps a further list of ListBean records. A reader reaches the records by calling
 * getData, then getList on each element. Only Success, ErrMsg and ListBean's Id have setters.
 * Every other field is private with a getter only, so it can be filled only by reflection and
 * stays fixed once loaded.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class KaQuanXiangQingEntity implements IEntity {

    /**
     * As a primitive int this reads 0 when never set, so getSuccess cannot report a missing status
     * as null.
     */
    private int Success;
    private String ErrMsg;
    /**
     * There are two levels of lists, and nothing here creates either one. A caller must check
     * Data, and the List of each DataBean, for null before iterating.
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

        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        /**
         * Each record is Serializable, but the enclosing DataBean and entity are not. Only single
         * records, or a list of them the caller builds, can pass through Java serialization.
         */
        public static class ListBean implements Serializable {

            /**
             * Money, dates and counts are kept as strings exactly as received. A caller that needs
             * numbers must parse them and handle a null or malformed value.
             */
            private String Amount;
            private String Begintime;
            private String Date;
            private String Description;
            private String Endtime;
            private int Id;
            private String MemberName;
            private String MemberPhone;
            private String Minmoney;
            private String Name;
            /**
             * Shopname is typed Object rather than String, so it keeps whatever value was loaded,
             * possibly null. A caller must cast it or call toString on it.
             */
            private Object Shopname;
            private String Siteusername;
            private String Surpluscount;
            private String TicketCode;
            private String Type;
            private String Usershuoming;
            private String Usetime;

            public String getAmount() {
                return Amount;
            }

            public String getBegintime() {
                return Begintime;
            }

            public String getDate() {
                return Date;
            }

            public String getDescription() {
                return Description;
            }

            public String getEndtime() {
                return Endtime;
            }

            public int getId() {
                return Id;
            }

            /**
             * Id is the only record field with a setter, so it alone can be changed after loading.
             */
            public void setId(int Id) {
                this.Id = Id;
            }

            public String getMemberName() {
                return MemberName;
            }

            public String getMemberPhone() {
                return MemberPhone;
            }

            public String getMinmoney() {
                return Minmoney;
            }

            public String getName() {
                return Name;
            }

            public Object getShopname() {
                return Shopname;
            }

            public String getSiteusername() {
                return Siteusername;
            }

            public String getSurpluscount() {
                return Surpluscount;
            }

            public String getTicketCode() {
                return TicketCode;
            }

            public String getType() {
                return Type;
            }

            public String getUsershuoming() {
                return Usershuoming;
            }

            public String getUsetime() {
                return Usetime;
            }
        }
    }
}
