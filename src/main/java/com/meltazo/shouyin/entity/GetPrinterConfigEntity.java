/*
 * Holds print settings: a DataBean of on/off flags, one per kind of order, plus SiteId, beside the
 * IEntity status pair. The flags are plain booleans, read through is-getters and written through
 * setters. Nothing enforces any combination of flags, and a flag that is never set stays false.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

/**
 * @Description:    获取打印参数
 */
public class GetPrinterConfigEntity implements IEntity {

    /**
     * Data : {"DepositOrder":true,"CouponChargeOffOrder":true,"RefundOrder":true,"ScanSellerOrder":true,"ScanUserOrder":true,"ShangouOrder":true,"SiteId":1,"TwoDFireOrder":true,"ZiZhuOrder":true,"CashBalanceOrder":true}
     * ErrMsg : 返回成功
     * Success : 1
     */

    private DataBean Data;
    private String ErrMsg;
    private int Success;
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
     * Returns null until setData runs, so calling getData().isRefundOrder() before that throws a
     * NullPointerException.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Ten fields: nine boolean flags and one int, SiteId. Booleans default to false, so a flag
     * missing from the reply reads as off, while the sample shows every flag set to true.
     */
    public static class DataBean {
        /**
         * DepositOrder : true 金额订单
         * CouponChargeOffOrder : true 优惠券核销
         * RefundOrder : true 退款订单
         * ScanSellerOrder : true 扫码订单  商家扫用户时打印制度
         * ScanUserOrder : true 自助打印  用户扫机器打印的制度
         * ShangouOrder : true 商家钱包订单
         * SiteId : 1   我的门店
         * TwoDFireOrder : true 2D制度
         * ZiZhuOrder : true 自助订单
         * CashBalanceOrder : true 余额订单
         */

        private boolean DepositOrder;
        private boolean CouponChargeOffOrder;
        private boolean RefundOrder;
        private boolean ScanSellerOrder;
        private boolean ScanUserOrder;
        private boolean ShangouOrder;
        /**
         * The only field that is not a boolean; it defaults to 0 when not set.
         */
        private int SiteId;
        private boolean TwoDFireOrder;
        private boolean ZiZhuOrder;
        private boolean CashBalanceOrder;

        /**
         * Boolean getters use the is prefix, so JavaBeans tooling sees this as a property named
         * depositOrder.
         */
        public boolean isDepositOrder() {
            return DepositOrder;
        }

        public void setDepositOrder(boolean DepositOrder) {
            this.DepositOrder = DepositOrder;
        }

        public boolean isCouponChargeOffOrder() {
            return CouponChargeOffOrder;
        }

        public void setCouponChargeOffOrder(boolean CouponChargeOffOrder) {
            this.CouponChargeOffOrder = CouponChargeOffOrder;
        }

        public boolean isRefundOrder() {
            return RefundOrder;
        }

        public void setRefundOrder(boolean RefundOrder) {
            this.RefundOrder = RefundOrder;
        }

        public boolean isScanSellerOrder() {
            return ScanSellerOrder;
        }

        public void setScanSellerOrder(boolean ScanSellerOrder) {
            this.ScanSellerOrder = ScanSellerOrder;
        }

        public boolean isScanUserOrder() {
            return ScanUserOrder;
        }

        public void setScanUserOrder(boolean ScanUserOrder) {
            this.ScanUserOrder = ScanUserOrder;
        }

        public boolean isShangouOrder() {
            return ShangouOrder;
        }

        public void setShangouOrder(boolean ShangouOrder) {
            this.ShangouOrder = ShangouOrder;
        }

        /**
         * Uses get, not is, because it returns an int.
         */
        public int getSiteId() {
            return SiteId;
        }

        public void setSiteId(int SiteId) {
            this.SiteId = SiteId;
        }

        public boolean isTwoDFireOrder() {
            return TwoDFireOrder;
        }

        public void setTwoDFireOrder(boolean TwoDFireOrder) {
            this.TwoDFireOrder = TwoDFireOrder;
        }

        public boolean isZiZhuOrder() {
            return ZiZhuOrder;
        }

        public void setZiZhuOrder(boolean ZiZhuOrder) {
            this.ZiZhuOrder = ZiZhuOrder;
        }

        public boolean isCashBalanceOrder() {
            return CashBalanceOrder;
        }

        public void setCashBalanceOrder(boolean CashBalanceOrder) {
            this.CashBalanceOrder = CashBalanceOrder;
        }
    }
}
