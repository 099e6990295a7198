package com.meltazo.shouyin.entity;

/**
 * One option of a picker: its id and the text shown.
 */
public class CardBean {

    private int id;
    private String cardNo;

    public CardBean(int id, String cardNo) {
        this.id = id;
        this.cardNo = cardNo;
    }

    public String getPickerViewText() {
        return cardNo;
    }
}
