/*
 * Holds a single status String, read-only and null until filled.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class GetMemberShopRegisterStatusEntity {

    private String Status;

    public String getStatus() {
        return Status;
    }
}
