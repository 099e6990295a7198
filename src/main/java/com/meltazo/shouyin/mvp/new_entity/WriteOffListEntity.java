/*
 * Holds one page of write-off records returned by the server. It carries the ErrMsg and Success
 * status pair, the paging numbers PageCount and PageIndex, and a list of DataBean rows whose six
 * fields are all strings.
 */
package com.meltazo.shouyin.mvp.new_entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class WriteOffListEntity implements IEntity {

    private String ErrMsg;
    private int Success;
    /**
     * PageCount and PageIndex are primitive ints, so they read 0 until they are set.
     */
    private int PageCount;
    private int PageIndex;
    /**
     * Data stays null until setData runs, and the setter keeps the caller's list reference, so
     * callers must handle both null and an empty list.
     */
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * DataBean is Serializable, but the outer entity is not. Because every field is a String, a
     * single row can be passed wherever a Serializable is required.
     */
    public static class DataBean implements Serializable {

        private String Name;
        private String NickName;
        private String OpenId;
        private String PicPath;
        private String SnCode;
        /**
         * UseTime is kept as the raw string, and nothing here parses it.
         */
        private String UseTime;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getOpenId() {
            return OpenId;
        }

        public void setOpenId(String OpenId) {
            this.OpenId = OpenId;
        }

        public String getPicPath() {
            return PicPath;
        }

        public void setPicPath(String PicPath) {
            this.PicPath = PicPath;
        }

        public String getSnCode() {
            return SnCode;
        }

        public void setSnCode(String SnCode) {
            this.SnCode = SnCode;
        }

        public String getUseTime() {
            return UseTime;
        }

        public void setUseTime(String UseTime) {
            this.UseTime = UseTime;
        }
    }
}
