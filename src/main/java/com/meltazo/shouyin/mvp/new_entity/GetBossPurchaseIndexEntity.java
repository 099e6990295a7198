/*
 * Wraps a summary response: the IEntity status pair plus one DataBean of counters, switches and a
 * sales amount. The DataBean mixes int counts, boolean flags and a BigDecimal OrderMoney. All of
 * them are filled from the payload and read through plain accessors, with no derived values.
 */
package com.meltazo.shouyin.mvp.new_entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.math.BigDecimal;

public class GetBossPurchaseIndexEntity implements IEntity {

    /**
     * Data : {"GoodsOnSaleCount":28,"HomeDeliveryCount":"0","IsOpenFood":true,"IsOpenWaiSong":false,"IsOpneShangGou":false,"OrderMoney":0,"ScanCodeToOrderCount":0,"SelfServiceShopCount":0,"StoreSelfMentionCount":0,"Visitors":"0","IsSiteOpenFood":true}
     * ErrMsg :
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

    public static class DataBean {
        /**
         * GoodsOnSaleCount : 28
         * HomeDeliveryCount : 0
         * IsOpenFood : true
         * IsOpenWaiSong : false
         * IsOpneShangGou : false
         * OrderMoney : 0
         * ScanCodeToOrderCount : 0
         * SelfServiceShopCount : 0
         * StoreSelfMentionCount : 0
         * Visitors : 0
         * IsSiteOpenFood : true
         */

        private int GoodsOnSaleCount;
        /**
         * Counts are ints and read 0 when a key is absent, so a missing count cannot be told apart
         * from a real zero.
         */
        private int HomeDeliveryCount;
        /**
         * Boolean flags read false when absent, and their getters follow the isIsX form, such as
         * isIsOpenFood.
         */
        private boolean IsOpenFood;
        private boolean IsOpenWaiSong;
        private boolean IsOpneShangGou;
        /**
         * OrderMoney is a BigDecimal, so amounts keep exact decimal digits; unlike the int counts
         * it stays null when absent, and comparisons should use compareTo, because equals also
         * checks scale, so 0 and 0.00 differ under equals.
         */
        private BigDecimal OrderMoney;
        private int ScanCodeToOrderCount;
        private int SelfServiceShopCount;
        private int StoreSelfMentionCount;
        private int Visitors;
        private boolean IsSiteOpenFood;

        /**
         * IsSiteOpenFood's accessors drop the doubled Is prefix used by the other flags, so it is
         * read with isSiteOpenFood and written with setSiteOpenFood.
         */
        public boolean isSiteOpenFood() {
            return IsSiteOpenFood;
        }

        public void setSiteOpenFood(boolean siteOpenFood) {
            IsSiteOpenFood = siteOpenFood;
        }

        public int getGoodsOnSaleCount() {
            return GoodsOnSaleCount;
        }

        public void setGoodsOnSaleCount(int GoodsOnSaleCount) {
            this.GoodsOnSaleCount = GoodsOnSaleCount;
        }

        public int getHomeDeliveryCount() {
            return HomeDeliveryCount;
        }

        public void setHomeDeliveryCount(int HomeDeliveryCount) {
            this.HomeDeliveryCount = HomeDeliveryCount;
        }

        /**
         * IsOpenFood is stored apart from IsSiteOpenFood, and nothing here combines the two flags.
         */
        public boolean isIsOpenFood() {
            return IsOpenFood;
        }

        public void setIsOpenFood(boolean IsOpenFood) {
            this.IsOpenFood = IsOpenFood;
        }

        public boolean isIsOpenWaiSong() {
            return IsOpenWaiSong;
        }

        public void setIsOpenWaiSong(boolean IsOpenWaiSong) {
            this.IsOpenWaiSong = IsOpenWaiSong;
        }

        public boolean isIsOpneShangGou() {
            return IsOpneShangGou;
        }

        public void setIsOpneShangGou(boolean IsOpneShangGou) {
            this.IsOpneShangGou = IsOpneShangGou;
        }

        public BigDecimal getOrderMoney() {
            return OrderMoney;
        }

        public void setOrderMoney(BigDecimal orderMoney) {
            OrderMoney = orderMoney;
        }

        public int getScanCodeToOrderCount() {
            return ScanCodeToOrderCount;
        }

        public void setScanCodeToOrderCount(int ScanCodeToOrderCount) {
            this.ScanCodeToOrderCount = ScanCodeToOrderCount;
        }

        public int getSelfServiceShopCount() {
            return SelfServiceShopCount;
        }

        public void setSelfServiceShopCount(int SelfServiceShopCount) {
            this.SelfServiceShopCount = SelfServiceShopCount;
        }

        public int getStoreSelfMentionCount() {
            return StoreSelfMentionCount;
        }

        public void setStoreSelfMentionCount(int StoreSelfMentionCount) {
            this.StoreSelfMentionCount = StoreSelfMentionCount;
        }

        public int getVisitors() {
            return Visitors;
        }

        public void setVisitors(int Visitors) {
            this.Visitors = Visitors;
        }
    }
}
