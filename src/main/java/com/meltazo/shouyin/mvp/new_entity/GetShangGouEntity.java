/*
 * Read-only message and status Strings, each null until filled from outside these methods.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class GetShangGouEntity {

    private String Message;
    private String Status;

    public String getMessage() {
        return Message;
    }

    public String getStatus() {
        return Status;
    }
}
