/*
 * A plain id and name pair with setters and getters. It does not implement IEntity, so it carries
 * no status or error text.
 */
package com.meltazo.shouyin.entity;

public class PaystatEntity {

    private int id;
    private String name;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
