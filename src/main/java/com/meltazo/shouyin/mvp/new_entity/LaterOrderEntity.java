/*
 * Read-only record of three text values, a receive time, a score and a type, with no status
 * fields.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class LaterOrderEntity {

    private String ReceiveTime;
    private String Score;
    private String Type;

    public String getReceiveTime() {
        return ReceiveTime;
    }

    public String getScore() {
        return Score;
    }

    public String getType() {
        return Type;
    }
}
