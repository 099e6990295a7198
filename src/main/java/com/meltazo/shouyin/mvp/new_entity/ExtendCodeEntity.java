/*
 * Wraps a response whose payload is one DataBean holding a QR code URL, a name, a company and a
 * head image path, alongside the IEntity status pair.
 */
package com.meltazo.shouyin.mvp.new_entity;

import com.meltazo.shouyin.mvp.base.IEntity;

/**
 * 账号列表的推广二维码
 */

public class ExtendCodeEntity implements IEntity {

    /**
     * ErrMsg :
     * Success : 1
     */

    private String ErrMsg;
    private int Success;
    /**
     * Data is a single object, not a list, and stays null until set, so check it before reading
     * the QR code URL.
     */
    private DataBean Data;

    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int success) {
        Success = success;
    }

    @Override
    public String getErrMsg() {
        return ErrMsg;
    }

    @Override
    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * DataBean is static and does not implement Serializable, so only its fields travel through
     * whatever mapper fills it.
     */
    public static class DataBean {
        /**
         * HeadImg : merchantempty/b52735d5-60fe-4c90-a1db-ad9a96601be5.png
         */

        private String QrcodeUrl;
        private String Name;
        private String Company;
        /**
         * In the sample, HeadImg holds a path with no scheme or host, like the image paths in the
         * other beans here.
         */
        private String HeadImg;

        public String getQrcodeUrl() {
            return QrcodeUrl;
        }

        public void setQrcodeUrl(String QrcodeUrl) {
            this.QrcodeUrl = QrcodeUrl;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getCompany() {
            return Company;
        }

        public void setCompany(String Company) {
            this.Company = Company;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }
    }
}
