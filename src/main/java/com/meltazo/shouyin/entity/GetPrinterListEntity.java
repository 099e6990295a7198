/*
 * Holds a printer-list reply as a list of per-site DataBean entries. Each entry has shop and site
 * ids, a shop name and its own list of PrinterDeviceInfosBean devices. To read every device,
 * iterate Data and then each entry's PrinterDeviceInfos. Either list stays null until it is set,
 * so both levels need a null check.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.util.List;

/**
 * @Description:    获取打印机列表
 */
public class GetPrinterListEntity implements IEntity  {

    /**
     * ErrMsg : 返回成功
     * Success : 1
     */

    private String ErrMsg;
    private int Success;

    /**
     * Declared after ErrMsg and Success, unlike most of the other entities; field order does not
     * affect the accessors.
     */
    private List<DataBean> Data;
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * The sample comment gives only ShopId and SiteId, but ShopName and the device list are
     * declared as well. ShopId has a lowercase d, unlike ShopID in the team-list entities.
     */
    public static class DataBean {
        /**
         * ShopId : 7
         * SiteId : 7
         */

        private int ShopId;
        private String ShopName;
        private int SiteId;
        /**
         * One list per site entry. A site with no devices may come back as an empty list or as
         * null, so check both.
         */
        private List<PrinterDeviceInfosBean> PrinterDeviceInfos;

        public int getShopId() {
            return ShopId;
        }

        public void setShopId(int ShopId) {
            this.ShopId = ShopId;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public int getSiteId() {
            return SiteId;
        }

        public void setSiteId(int SiteId) {
            this.SiteId = SiteId;
        }

        public List<PrinterDeviceInfosBean> getPrinterDeviceInfos() {
            return PrinterDeviceInfos;
        }

        public void setPrinterDeviceInfos(List<PrinterDeviceInfosBean> PrinterDeviceInfos) {
            this.PrinterDeviceInfos = PrinterDeviceInfos;
        }

        /**
         * One printer. IsOpenStatus and Online are separate flags, so all four combinations can be
         * stored, including open but offline.
         */
        public static class PrinterDeviceInfosBean {
            /**
             * IsOpenStatus : false      //是否开启
             * Online : false          //是否在线
             * PrinterState : 机器名称       //机器名称
             * SiteUserId : 997
             * SiteUserName :
             * Sn : 45845               //二维码
             */

            private boolean IsOpenStatus;
            private boolean Online;
            /**
             * A String, not a flag or a code; the sample comment puts a name in it.
             */
            private String PrinterState;
            private int SiteUserId;
            private String SiteUserName;
            /**
             * A String, so leading zeros and letters in the value are kept exactly as given.
             */
            private String Sn;

            /**
             * Named isIsOpenStatus because the field already begins with Is.
             */
            public boolean isIsOpenStatus() {
                return IsOpenStatus;
            }

            public void setIsOpenStatus(boolean IsOpenStatus) {
                this.IsOpenStatus = IsOpenStatus;
            }

            public boolean isOnline() {
                return Online;
            }

            public void setOnline(boolean Online) {
                this.Online = Online;
            }

            public String getPrinterState() {
                return PrinterState;
            }

            public void setPrinterState(String PrinterState) {
                this.PrinterState = PrinterState;
            }

            public int getSiteUserId() {
                return SiteUserId;
            }

            public void setSiteUserId(int SiteUserId) {
                this.SiteUserId = SiteUserId;
            }

            public String getSiteUserName() {
                return SiteUserName;
            }

            public void setSiteUserName(String SiteUserName) {
                this.SiteUserName = SiteUserName;
            }

            public String getSn() {
                return Sn;
            }

            public void setSn(String Sn) {
                this.Sn = Sn;
            }
        }
    }
}
