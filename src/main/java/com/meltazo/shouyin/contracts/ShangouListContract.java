package com.meltazo.shouyin.contracts;

/**
 * The quick-buy shop report screens and their presenter.
 */
public interface ShangouListContract {

    interface View {
        void showLoading();

        void dimissLoading();

        void setSaleCount(int activeCount, int putawayCount);
    }

    interface Manager {
        void getProductReport(String shopId, String productType);
    }
}
