package com.meltazo.shouyin.util;

import com.meltazo.shouyin.entity.TurnoverListEntity;

import java.util.Comparator;

/**
 * Orders turnover rows by their "yyyy-MM-dd HH:mm:ss" CreateTime: newest first, or oldest first
 * after setUp(true). A day header carries its day's 23:59:59, so newest first puts it above that
 * day's entries.
 */
public class TornoverDateSort implements Comparator<TurnoverListEntity.DataBean> {

    private boolean isUp = false;

    public void setUp(boolean up) {
        isUp = up;
    }

    @Override
    public int compare(TurnoverListEntity.DataBean o1, TurnoverListEntity.DataBean o2) {
        int result = String.valueOf(o1.getCreateTime()).compareTo(String.valueOf(o2.getCreateTime()));
        return isUp ? result : -result;
    }
}
