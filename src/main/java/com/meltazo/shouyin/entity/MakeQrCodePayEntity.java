/*
 * Wraps an order id and a QR code string under Data. It does not implement IEntity, so it carries
 * no status or error text.
 */
package com.meltazo.shouyin.entity;

public class MakeQrCodePayEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String Orderid;
        private String Qrcode;

        public String getOrderid() {
            return Orderid;
        }

        public String getQrcode() {
            return Qrcode;
        }
    }
}
