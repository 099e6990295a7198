/*
 * Carries the IEntity status and a Data object of member, VIP, payment and usage details. Both
 * classes implement Serializable, so the whole result can be passed on as one value.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;

public class KaQuanHeXiaoEntity implements IEntity, Serializable {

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
     * Holds only String fields, so serializing it needs nothing more than the interface.
     */
    public static class DataBean implements Serializable {

        private String Membername;
        /**
         * Needpay and RemainCount are text even though they hold quantities, so parse them before
         * comparing or counting. An unset value reads as null.
         */
        private String Needpay;
        private String RemainCount;
        private String Siteusername;
        private String Tousedate;
        private String VipName;
        private String VipPhone;

        public String getMembername() {
            return Membername;
        }

        public String getNeedpay() {
            return Needpay;
        }

        public String getRemainCount() {
            return RemainCount;
        }

        public String getSiteusername() {
            return Siteusername;
        }

        public String getTousedate() {
            return Tousedate;
        }

        public String getVipName() {
            return VipName;
        }

        public String getVipPhone() {
            return VipPhone;
        }
    }
}
