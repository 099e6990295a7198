/*
 * Groups network printers under a shop name. One instance pairs a shop with its list of printers,
 * and each printer carries a number, a user and two flags for being online and opened. Both types
 * set every field in their constructors and also make the fields public, so code can change them
 * without going through the setters.
 */
package com.meltazo.shouyin.entity;

import java.util.List;

public class NetPrinterListEntity {

    public String shopName;
    public List<NetPrinter> subList;

    /**
     * Stores the list reference as given, so later changes to that list show through this object
     * and the reverse.
     */
    public NetPrinterListEntity(String shopName, List<NetPrinter> subList) {
        this.shopName = shopName;
        this.subList = subList;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public List<NetPrinter> getSubList() {
        return subList;
    }

    public void setSubList(List<NetPrinter> subList) {
        this.subList = subList;
    }

    /**
     * Neither type declares a no-argument constructor, so each instance must be built through the
     * constructor that takes every field.
     */
    public static class NetPrinter{
        public String number;
        public String user;
        public boolean onLine;
        public boolean opened;

        public NetPrinter(String number, String user, boolean onLine, boolean opened) {
            this.number = number;
            this.user = user;
            this.onLine = onLine;
            this.opened = opened;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public boolean isOnLine() {
            return onLine;
        }

        public void setOnLine(boolean onLine) {
            this.onLine = onLine;
        }

        public boolean isOpened() {
            return opened;
        }

        public void setOpened(boolean opened) {
            this.opened = opened;
        }
    }

}
