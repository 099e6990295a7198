/*
 * Holds the goods-list response: Success and ErrMsg through IEntity, and Data as a list of
 * categories, each with its products. DataBean adds a local selected flag beside the category id
 * and name. ProductListBean carries the product fields and also ItemType and CategoryName, which
 * GoodsListAdapter uses to mix category header rows in among products.
 */
package com.meltazo.shouyin.mvp.news.bean;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class GoodsListDataBean implements IEntity {

    private int Success;
    private String ErrMsg;
    /**
     * No setter exists in this class and the field starts as null, so callers should expect null
     * when nothing filled it.
     */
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

        private int CategoryId;
        private String CategoryName;
        private List<ProductListBean> ProductList;
        /**
         * Local flag, false by default, changed only through setSelected.
         */
        private boolean selected;

        public int getCategoryId() {
            return CategoryId;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Serializable, unlike DataBean and the response class, so a single product can be passed
         * on its own through Java serialization.
         */
        public static class ProductListBean implements Serializable {

            private int CategoryId;
            private int ProductId;
            /**
             * GoodsListAdapter reads 0 as sold out and any other value as in stock.
             */
            private int SellOutState;
            private boolean Putaway;
            private String CategoryName;
            /**
             * GoodsListAdapter treats 1 as a category header row and any other value as a product
             * row.
             */
            private int ItemType;
            private String Title;
            private String Pic;
            /**
             * Kept as text and shown as given after the currency sign, e.g. "12.50" shows
             * "售价：￥12.50".
             */
            private String Price;
            private int SalesAmount;

            public int getCategoryId() {
                return CategoryId;
            }

            public void setCategoryId(int CategoryId) {
                this.CategoryId = CategoryId;
            }

            public void setProductId(int ProductId) {
                this.ProductId = ProductId;
            }

            public int getProductId() {
                return ProductId;
            }

            public int getSellOutState() {
                return SellOutState;
            }

            public void setSellOutState(int SellOutState) {
                this.SellOutState = SellOutState;
            }

            public boolean isPutaway() {
                return Putaway;
            }

            public void setPutaway(boolean Putaway) {
                this.Putaway = Putaway;
            }

            public String getCategoryName() {
                return CategoryName;
            }

            public void setCategoryName(String CategoryName) {
                this.CategoryName = CategoryName;
            }

            public String getTitle() {
                return Title;
            }

            public String getPic() {
                return Pic;
            }

            public String getPrice() {
                return Price;
            }

            public int getSalesAmount() {
                return SalesAmount;
            }

            public int getItemType() {
                return ItemType;
            }

            public void setItemType(int ItemType) {
                this.ItemType = ItemType;
            }
        }
    }
}
