/*
 * Holds a single Message string and nothing else: no status code and no setter.
 */
package com.meltazo.shouyin.entity;

public class ErrorMessageEntity {

    private String Message;

    public String getMessage() {
        return Message;
    }
}
