/*
 * Wraps a reply in the same Data, ErrMsg and int Success envelope as NetPrintResultEntity, but
 * here Data holds four boolean flags instead of an order id. Each flag defaults to false when not
 * set, so an absent flag reads the same as a false one.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class NetPrinterStateEntity {

    private DataBean Data;
    private String ErrMsg;
    private int Success;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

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

    /**
     * The four flags are independent. Nothing here requires, for instance, a printer to exist
     * before the other flags can be true.
     */
    public static class DataBean {

        private boolean IsSupport;    // 是否支持
        private boolean IsExistPrinter;   // 是否存在打印机
        private boolean IsOpenAuth;    // 是否开启微信授权
        private boolean IsOpenStatus;   // 是否开启了【打印状态通知】为【通知】

        public boolean isIsExistPrinter() {
            return IsExistPrinter;
        }

        public void setIsExistPrinter(boolean IsExistPrinter) {
            this.IsExistPrinter = IsExistPrinter;
        }

        public boolean isIsOpenAuth() {
            return IsOpenAuth;
        }

        public void setIsOpenAuth(boolean IsOpenAuth) {
            this.IsOpenAuth = IsOpenAuth;
        }

        public boolean isIsOpenStatus() {
            return IsOpenStatus;
        }

        public void setIsOpenStatus(boolean IsOpenStatus) {
            this.IsOpenStatus = IsOpenStatus;
        }

        public boolean isIsSupport() {
            return IsSupport;
        }

        public void setIsSupport(boolean IsSupport) {
            this.IsSupport = IsSupport;
        }
    }
}
