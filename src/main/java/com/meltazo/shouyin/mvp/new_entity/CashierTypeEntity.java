/*
 * Pairs a cashier title with its id, both kept as strings.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class CashierTypeEntity {
    /**
     * cashier_title : 钱箱1
     * cashier_id : 1
     */

    private String cashier_title;
    /**
     * cashier_id is a String, so comparing ids needs equals rather than ==.
     */
    private String cashier_id;

    public String getCashier_title() {
        return cashier_title;
    }

    public void setCashier_title(String cashier_title) {
        this.cashier_title = cashier_title;
    }

    public String getCashier_id() {
        return cashier_id;
    }

    public void setCashier_id(String cashier_id) {
        this.cashier_id = cashier_id;
    }
}
