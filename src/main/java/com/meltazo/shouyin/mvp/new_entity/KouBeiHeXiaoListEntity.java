/*
 * Carries a list of groups behind the IEntity success and error accessors. Each group holds its
 * own list of entries with a description, user name, ticket code and use time. Reaching an entry
 * takes two indexes: getData().get(i).getList().get(j).
 */
package com.meltazo.shouyin.mvp.new_entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class KouBeiHeXiaoListEntity implements IEntity {

    private int Success;
    private String ErrMsg;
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
         * The field is named List like the type; Java keeps type and variable names apart, so
         * List<ListBean> still means java.util.List.
         */
        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        /**
         * Only these inner entries are Serializable; the groups and the wrapper are not.
         */
        public static class ListBean implements Serializable {

            private String Description;
            private String Siteusername;
            private String TicketCode;
            private String Usetime;

            public String getDescription() {
                return Description;
            }

            public String getSiteusername() {
                return Siteusername;
            }

            public String getTicketCode() {
                return TicketCode;
            }

            public String getUsetime() {
                return Usetime;
            }
        }
    }
}
