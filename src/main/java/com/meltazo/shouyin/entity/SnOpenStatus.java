/*
 * Pairs an SN number string with whether it is open, as a Serializable value with a no-argument
 * constructor and an all-fields constructor. The no-argument constructor leaves SnNumber null and
 * IsOpenStatus false.
 */
package com.meltazo.shouyin.entity;

import java.io.Serializable;

/**
 *  SN 开通状态
 */

public class SnOpenStatus implements Serializable{

    private String SnNumber;             //sn号
    private boolean IsOpenStatus;       //是否开通

    public SnOpenStatus() {
    }

    public SnOpenStatus(String SnNumber, boolean IsOpenStatus) {
        this.SnNumber = SnNumber;
        this.IsOpenStatus = IsOpenStatus;
    }

    public String getSnNumber() {
        return SnNumber;
    }

    public void setSnNumber(String snNumber) {
        SnNumber = snNumber;
    }

    public boolean isOpenStatus() {
        return IsOpenStatus;
    }

    public void setOpenStatus(boolean openStatus) {
        IsOpenStatus = openStatus;
    }
}
