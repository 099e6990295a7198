/*
 * Not an IEntity, so it has no status code or message: only a list of entries, each holding a
 * Code, a Name and a ShopName as text.
 */
package com.meltazo.shouyin.entity;

import java.util.List;

public class BindQrcodeListEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String Code;
        private String Name;
        private String ShopName;

        public String getCode() {
            return Code;
        }

        public String getName() {
            return Name;
        }

        public String getShopName() {
            return ShopName;
        }
    }
}
