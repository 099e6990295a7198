/*
 * Declares both sides of the add/edit product screen: the View the screen implements and the
 * Manager its presenter implements. uploadProduct and updateProduct take the same form fields.
 * updateProduct also takes the productId of the product being changed.
 */
package com.meltazo.shouyin.contracts;

import android.content.Context;

import com.meltazo.shouyin.entity.ProductDetailBean;
import com.meltazo.shouyin.entity.SaleTimeEntity;

import java.util.ArrayList;

/**
 * The add/edit product screen and its presenter.
 */
public interface AddProductContract {

    /**
     * Callbacks the screen receives. uploadImageSuccess carries a path and an int type, matching
     * the int type that oploadImage takes.
     */
    interface View {
        void showLoading();

        void dismissLoading();

        void clearCache();

        void setFinishActivity();

        void setProductDetail(ProductDetailBean bean);

        void uploadImageSuccess(String path, int type);

        void uploadProductSuccess(boolean isNew);
    }

    /**
     * Requests the screen makes. Flags such as isHot, isOffer, putaway, waisong and diancan are
     * passed as strings. The saleTimes list travels with the isOpenTimeSlot switch.
     */
    interface Manager {
        void oploadImage(Context context, String imageUrl, int type);

        void getProdectDetail(String shopId, String productId);

        void uploadProduct(String shopId, ArrayList<String> picList, String productCode, String title, String price,
                           String originPrice, String sequence, String isHot, String isOffer, String putaway,
                           String waisong, String diancan, String categoryId2, String categoryId3, String introduce,
                           String tagList, ArrayList<String> detailPicList, boolean isOpenTimeSlot,
                           ArrayList<SaleTimeEntity> saleTimes);

        void updateProduct(String shopId, String productId, ArrayList<String> picList, String productCode, String title,
                           String price, String originPrice, String sequence, String isHot, String isOffer,
                           String putaway, String waisong, String diancan, String categoryId2, String categoryId3,
                           String introduce, String tagList, ArrayList<String> detailPicList, boolean isOpenTimeSlot,
                           ArrayList<SaleTimeEntity> saleTimes);
    }
}
