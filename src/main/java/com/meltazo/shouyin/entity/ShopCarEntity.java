/*
 * Models a shopping cart reply: the IEntity accessors carry Success and ErrMsg, and Data holds a
 * DataBean with cart totals plus a ShopCars list whose ShopCarsBean items each describe one
 * product line. Values flow in through the setters and out through the getters with no checks or
 * derived fields. Totals such as CarCount and PriceCount are never recomputed from the list here,
 * so they can disagree with it. A caller reads getData first and then the totals or the list.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.util.List;

public class ShopCarEntity implements IEntity {

    /**
     * Data : {"ProductCount":288,"ShopCars":[null],"CarCount":20,"PriceCount":30}
     * ErrMsg :
     * Success : 1
     */

    private DataBean Data;
    private String ErrMsg;
    private int Success;

    /**
     * Returns null until setData is called, so callers must check it before reading any total.
     */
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
     * Cart summary. PriceCount is a double, so a total such as 30.5 keeps its fraction, while the
     * three counts are ints. The sample gives ProductCount 288 beside CarCount 20, so the two are
     * separate figures and neither is derived from the other here.
     */
    public static class DataBean {
        /**
         * ProductCount : 288
         * ShopCars : [null]
         * CarCount : 20
         * PriceCount : 30
         */

        private int CarCount;
        private double PriceCount;
        private int ProductCount;
        /**
         * ShopName has no key in the sample above and stays null when it is not set.
         */
        private String ShopName;
        /**
         * The sample shows ShopCars as [null], so both the list and its individual elements can be
         * null; check each item while iterating.
         */
        private List<ShopCarsBean> ShopCars;

        public int getCarCount() {
            return CarCount;
        }

        public void setCarCount(int CarCount) {
            this.CarCount = CarCount;
        }

        public double getPriceCount() {
            return PriceCount;
        }

        public void setPriceCount(double PriceCount) {
            this.PriceCount = PriceCount;
        }

        public int getProductCount() {
            return ProductCount;
        }

        public void setProductCount(int ProductCount) {
            this.ProductCount = ProductCount;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public List<ShopCarsBean> getShopCars() {
            return ShopCars;
        }

        public void setShopCars(List<ShopCarsBean> ShopCars) {
            this.ShopCars = ShopCars;
        }

        /**
         * One cart line for a product. The prices are doubles and the counts and ids are ints, and
         * all of them default to 0 or false, so an unset line reads as a zero-priced line that is
         * not deleted.
         */
        public static class ShopCarsBean {

            /**
             * CarType :
             * IsDelete : false
             * OriginPrice : 0
             * ProductCode :
             * ProductCount : 0
             * ProductId : 0
             * ProductPic :
             * ProductPrice : 0
             * ProductSkuName :
             * ProductTitle :
             * Putaway : 0
             * Quantity : 0
             */
            private int CarType;
            /**
             * IsDelete defaults to false. Its getter is isIsDelete because the field name already
             * starts with Is.
             */
            private boolean IsDelete;
            /**
             * OriginPrice sits beside ProductPrice so both prices travel with the line; nothing
             * here computes a difference between them.
             */
            private double OriginPrice;
            private String ProductCode;
            /**
             * This ProductCount is a separate field from DataBean's ProductCount total and from
             * Quantity; nothing here sums the lines into the total.
             */
            private int ProductCount;
            private int ProductId;
            private String ProductPic;
            private double ProductPrice;//当前售价-该商品原价
            private String ProductSkuName;   //商品的规格名称 如：大碗
            private String ProductTitle;    //商品名称
            private int Putaway;        //上架状态
            private int Quantity;       //商品的库存数量

            public int getCarType() {
                return CarType;
            }

            public void setCarType(int CarType) {
                this.CarType = CarType;
            }

            public boolean isIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(boolean IsDelete) {
                this.IsDelete = IsDelete;
            }

            public double getOriginPrice() {
                return OriginPrice;
            }

            public void setOriginPrice(double OriginPrice) {
                this.OriginPrice = OriginPrice;
            }

            public String getProductCode() {
                return ProductCode;
            }

            public void setProductCode(String ProductCode) {
                this.ProductCode = ProductCode;
            }

            public int getProductCount() {
                return ProductCount;
            }

            public void setProductCount(int ProductCount) {
                this.ProductCount = ProductCount;
            }

            public int getProductId() {
                return ProductId;
            }

            public void setProductId(int ProductId) {
                this.ProductId = ProductId;
            }

            public String getProductPic() {
                return ProductPic;
            }

            public void setProductPic(String ProductPic) {
                this.ProductPic = ProductPic;
            }

            public double getProductPrice() {
                return ProductPrice;
            }

            public void setProductPrice(double ProductPrice) {
                this.ProductPrice = ProductPrice;
            }

            public String getProductSkuName() {
                return ProductSkuName;
            }

            public void setProductSkuName(String ProductSkuName) {
                this.ProductSkuName = ProductSkuName;
            }

            public String getProductTitle() {
                return ProductTitle;
            }

            public void setProductTitle(String ProductTitle) {
                this.ProductTitle = ProductTitle;
            }

            public int getPutaway() {
                return Putaway;
            }

            public void setPutaway(int Putaway) {
                this.Putaway = Putaway;
            }

            public int getQuantity() {
                return Quantity;
            }

            public void setQuantity(int Quantity) {
                this.Quantity = Quantity;
            }
        }
    }
}
