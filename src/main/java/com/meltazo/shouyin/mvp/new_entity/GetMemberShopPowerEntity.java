/*
 * Read-only price as a double and a status held as a String.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class GetMemberShopPowerEntity {

    private double Price;
    private String Status;

    public double getPrice() {
        return Price;
    }

    public String getStatus() {
        return Status;
    }
}
