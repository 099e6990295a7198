package com.meltazo.shouyin.entity;

/**
 * A remembered login, one row of the account table that DatabaseManager keeps (columns id,
 * account, password).
 */
public class LoginAccountEntity {

    private int id;
    private String account;
    private String password;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
