/*
 * Wraps a response whose payload is a list of entries, each with an int id, name, QR code URL and
 * region name. Success and error are exposed through IEntity.
 */
package com.meltazo.shouyin.mvp.new_entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.util.List;

public class GetfoodtablelistBean implements IEntity {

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

        private int Id;
        private String Name;
        private String QrcodeUrl;
        private String RegionName;

        /**
         * The only constructor takes the id alone, so there is no no-argument one; new DataBean(5)
         * gives getId() 5 and null for the three Strings.
         */
        public DataBean(int Id) {
            this.Id = Id;
        }

        public int getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getQrcodeUrl() {
            return QrcodeUrl;
        }

        public String getRegionName() {
            return RegionName;
        }
    }
}
