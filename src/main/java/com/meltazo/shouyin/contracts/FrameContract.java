/*
 * Declares the View that the on-shelf and off-shelf goods screens implement and the Manager their
 * presenter implements. Each Manager call that changes a single product or category takes an int
 * position. Each matching success callback on the View also takes a position.
 */
package com.meltazo.shouyin.contracts;

import com.meltazo.shouyin.entity.CategoryBean;
import com.meltazo.shouyin.entity.ProductEntity;

import java.util.List;

/**
 * The on-shelf/off-shelf goods lists and their presenter.
 */
public interface FrameContract {

    interface View {
        void showLoading();

        void dismissLoading();

        void setCateGoryList(List<CategoryBean> list);

        void setProductList(List<ProductEntity> list);

        /**
         * Takes the category list together with the category and its position, as checkCategory
         * receives them.
         */
        void setCategoryDeleteConfirmDialog(List<CategoryBean> list, CategoryBean categoryBean, int position);

        void delCategorySuccess(int position);

        void delProductSuccess(int position);

        void updateProductSuccess(int position);

        void updateSellStateSuccess(int position);
    }

    interface Manager {
        void getCategoetList(String categoryType);

        /**
         * page is an int page number; the other filters, including the order and the name search,
         * are strings.
         */
        void getProductList(String productType, String categoryId, int page, String order, String putaway, String name);

        void checkCategory(CategoryBean categoryBean, String categoryType, int position);

        void delProduct(String productId, int position);

        void updateProductState(String productId, String productType, String putaway, int position);

        void updateSellState(String productId, String selloutState, int position);

        void delCategory(String categoryId, String categoryType, String moveCategoryId, int position);
    }
}
