/*
 * Holds a table-info reply: the IEntity status pair plus Data, which nests the list of regions and
 * one table's name, number and region id. Every nested class offers getters only, so its values
 * stay as parsed.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.util.List;

public class TableInfoEntity implements IEntity {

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

    public static class DataBean {

        /**
         * Null, not an empty list, if the reply leaves this key out, so check it before iterating.
         */
        private List<TableRegionLBean> TableRegionL;
        /** The table being edited; absent when adding. */
        private TableBean Table;

        public List<TableRegionLBean> getTableRegionL() {
            return TableRegionL;
        }

        public TableBean getTable() {
            return Table;
        }

        public static class TableBean {

            private String Name;
            private String Number;
            /**
             * Primitive, so a table sent without a region id reads 0 rather than null.
             */
            private int RegionId;

            public String getName() {
                return Name;
            }

            public String getNumber() {
                return Number;
            }

            public int getRegionId() {
                return RegionId;
            }
        }

        public static class TableRegionLBean {

            /**
             * Primitive like RegionId above, so a region missing its id also reads 0.
             */
            private int Id;
            private String RegionName;

            public int getId() {
                return Id;
            }

            public String getRegionName() {
                return RegionName;
            }
        }
    }
}
