/*
 * Wraps a paged product lookup result: the outer class holds a DataBean plus an error message and
 * success code, DataBean holds the page count, page index and a list of ProductListBean rows, and
 * each row carries one product's id, code, title, picture, price, creation time and a selection
 * flag. All three levels implement Serializable so the whole tree can go through Java
 * serialization together.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared in any of the three classes, so the JVM derives one from each
 * class's structure, and adding or changing fields makes previously serialized instances
 * unreadable.
 */
public class ScanToGetGoodsEntity implements IEntity, Serializable {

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

    public static class DataBean implements Serializable {

        private int PageCount;
        private int PageIndex;
        /**
         * Java serialization also needs the runtime List instance to be serializable, which the
         * declared type does not guarantee; ProductList stays null until set.
         */
        private List<ProductListBean> ProductList;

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

        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        public void setProductList(List<ProductListBean> ProductList) {
            this.ProductList = ProductList;
        }

        /**
         * Static nested, so serializing a row does not drag in a DataBean or outer instance.
         */
        public static class ProductListBean implements Serializable {

            private String CreateTime;
            private int Id;
            private boolean IsSpecification;
            private String ProductCode;
            private String ProductPic;
            /**
             * ProductPrice is a double, so it carries binary floating-point rounding, unlike the
             * String prices in ProductEntity.
             */
            private double ProductPrice;
            private String ProductTitle;
            /**
             * Explicitly false, the same as Java's default; as a non-transient field it is
             * serialized with the product data, so a deserialized row keeps its selection.
             */
            private boolean Select = false;

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public boolean isIsSpecification() {
                return IsSpecification;
            }

            public void setIsSpecification(boolean IsSpecification) {
                this.IsSpecification = IsSpecification;
            }

            public String getProductCode() {
                return ProductCode;
            }

            public void setProductCode(String ProductCode) {
                this.ProductCode = ProductCode;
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

            public String getProductTitle() {
                return ProductTitle;
            }

            public void setProductTitle(String ProductTitle) {
                this.ProductTitle = ProductTitle;
            }

            public boolean isSelect() {
                return Select;
            }

            public void setSelect(boolean select) {
                Select = select;
            }
        }
    }
}
