package com.meltazo.shouyin.entity;

/**
 * A filter choice: the label shown, the code sent, and whether it is checked.
 */
public class OrderTypeBean {

    private String name;
    private String code;
    private boolean checked;

    public OrderTypeBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
