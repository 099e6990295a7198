package com.meltazo.shouyin.entity;

/**
 * The kinds of card and coupon the write-off screens tell apart; the name travels as the
 * "type" extra.
 */
public enum CardType {
    WX, JIUDIAN, KOUBEI, LIPIN, MENPIAOANDTUANGOU
}
