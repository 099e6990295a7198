/*
 * Orders member entries by their balance text parsed as a double. The order is descending when
 * isUp is true and ascending by default.
 */
package com.meltazo.shouyin.util;

import com.meltazo.shouyin.entity.MemberListEntity;

import java.util.Comparator;

public class BalanceSort implements  Comparator<MemberListEntity.DataBean> {

    private boolean isUp=false;
    public boolean isUp() {
        return isUp;
    }

    public void setUp(boolean up) {
        isUp = up;
    }
    @Override
    public int compare(MemberListEntity.DataBean o1, MemberListEntity.DataBean o2) {
        // Every balance must be numeric text; Double.parseDouble throws on null or non-numeric
        // input.
        double balance1=Double.parseDouble(o1.getBalance());
        double balance2=Double.parseDouble(o2.getBalance());

        if (isUp){
            return Double.compare(balance2, balance1);
        }else {
            return Double.compare(balance1, balance2);

        }
    }
}
