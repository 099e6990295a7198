/*
 * Declares an empty type with no fields or methods, so instances carry no data.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class SendMoneyEntity {

}
