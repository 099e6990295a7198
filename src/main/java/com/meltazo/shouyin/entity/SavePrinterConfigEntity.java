/*
 * Holds a save result as a boolean Data flag, an error message and an int Success code; an unset
 * Data reads false, the same as an explicit false, so it alone cannot show whether a value was
 * ever set.
 */
package com.meltazo.shouyin.entity;

public class SavePrinterConfigEntity {

    private boolean Data;
    private String ErrMsg;
    private int Success;

    public boolean isData() {
        return Data;
    }

    public void setData(boolean Data) {
        this.Data = Data;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }
}
