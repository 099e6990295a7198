/*
 * Models goods as a three-level tree: Data holds categories, each category holds products, and
 * each product holds its SKUs. Count can be written at every level, and selected at the category
 * and SKU levels, so the objects that were received can also hold quantities and selection changed
 * later. Nothing links the levels: changing one Count leaves its parent and children untouched.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.util.List;

public class AgentOrderGoodsEntity implements IEntity {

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

    public static class DataBean {

        /**
         * May be null when absent; callers check it before walking categories.
         */
        private List<CategoryListBean> CategoryList;

        public List<CategoryListBean> getCategoryList() {
            return CategoryList;
        }

        public static class CategoryListBean {

            private String CategoryName;
            /**
             * Writable through setCount. Nothing here keeps it equal to the sum of its products'
             * Counts, so a caller that changes a product quantity must update this value too if
             * they are meant to match.
             */
            private int Count;
            private List<ProductListBean> ProductList;
            /**
             * A plain flag that starts false and changes only through setSelected; no other field
             * depends on it.
             */
            private boolean selected;

            public String getCategoryName() {
                return CategoryName;
            }

            public int getCount() {
                return Count;
            }

            public void setCount(int Count) {
                this.Count = Count;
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

            public static class ProductListBean {

                /**
                 * Writable and independent of the SKU Counts below it; the caller keeps the two in
                 * step if needed.
                 */
                private int Count;
                private int Id;
                private String Pic;
                /**
                 * Price and SalesAmount are text, so totals such as Count times Price need parsing
                 * first. For example, Count 3 and Price "2.50" give 7.50 only after Price is
                 * converted to a number.
                 */
                private String Price;
                private String SalesAmount;
                /**
                 * SkuBeans has a setter, so the whole list can be swapped, while SkuNameList has
                 * none and stays as received. The two lists are not tied to each other here.
                 */
                private List<SkuBean> SkuBeans;
                private List<String> SkuNameList;
                private String Title;

                public int getCount() {
                    return Count;
                }

                public void setCount(int Count) {
                    this.Count = Count;
                }

                public int getId() {
                    return Id;
                }

                public String getPic() {
                    return Pic;
                }

                public String getPrice() {
                    return Price;
                }

                public String getSalesAmount() {
                    return SalesAmount;
                }

                public List<SkuBean> getSkuBeans() {
                    return SkuBeans;
                }

                public void setSkuBeans(List<SkuBean> SkuBeans) {
                    this.SkuBeans = SkuBeans;
                }

                public List<String> getSkuNameList() {
                    return SkuNameList;
                }

                public String getTitle() {
                    return Title;
                }

                /**
                 * Unlike the product fields, every SKU field has a setter, so a SkuBean can be
                 * built or edited locally. An unset Count reads 0 and an unset selected reads
                 * false.
                 */
                public static class SkuBean {

                    private int Count;
                    private String Name;
                    private String Price;
                    private boolean selected;

                    public int getCount() {
                        return Count;
                    }

                    public void setCount(int Count) {
                        this.Count = Count;
                    }

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public String getPrice() {
                        return Price;
                    }

                    public void setPrice(String Price) {
                        this.Price = Price;
                    }

                    public boolean isSelected() {
                        return selected;
                    }

                    public void setSelected(boolean selected) {
                        this.selected = selected;
                    }
                }
            }
        }
    }
}
