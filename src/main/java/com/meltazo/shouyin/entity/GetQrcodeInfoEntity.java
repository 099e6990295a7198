/*
 * Holds a QR-code lookup reply in a DataBean beside the IEntity status pair. The DataBean records
 * whether the code is bound, whether the binding is one's own, and the bound name and shop.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

/**
 * @Description:    获取二维码信息实体类
 */
public class GetQrcodeInfoEntity implements IEntity {

    /**
     * Data : {"IsBind":1,"IsMine":1}
     * ErrMsg : 返回成功
     * Success : 1
     */

    private DataBean Data;
    private String ErrMsg;
    private int Success;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }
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


    /**
     * IsBind and IsMine are ints using the 0/1 values in their comments, not booleans. An unset
     * field is 0, which those comments read as unbound or not one's own, so a missing key looks
     * like a real negative answer.
     */
    public static class DataBean {
        /**
         * IsBind : 1
         * IsMine : 1
         */

        private int IsBind;//0 未绑定 1 已绑定
        private int IsMine;//1 自己绑定  0 非自己绑定
        /**
         * Name and ShopName are not in the sample block and stay null when the reply leaves them
         * out.
         */
        private String Name;//用户名
        private String ShopName;//店铺名称

        public int getIsBind() {
            return IsBind;
        }

        public void setIsBind(int IsBind) {
            this.IsBind = IsBind;
        }

        public int getIsMine() {
            return IsMine;
        }

        public void setIsMine(int IsMine) {
            this.IsMine = IsMine;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }
    }
}
