package com.meltazo.shouyin.entity;

/**
 * The cart line an agent-order event names: the product id and its sku.
 */
public class CarGoodsEntity {

    private int id;
    private String sku;

    public CarGoodsEntity(int id, String sku) {
        this.id = id;
        this.sku = sku;
    }

    public int getId() {
        return id;
    }

    public String getSku() {
        return sku;
    }
}
