package com.meltazo.shouyin.entity;

/**
 * An EventBus event: message names what happened, o carries its object, type and position
 * add what the receiver needs.
 */
public class MessageEvent {

    private String message;
    private Object o;
    private String type;
    private int position;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getO() {
        return o;
    }

    public void setO(Object o) {
        this.o = o;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
