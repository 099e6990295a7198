package com.meltazo.shouyin.mvp.new_entity;

import java.io.Serializable;
import java.util.ArrayList;

public class AddMoreBean implements Serializable {

    /**
     * Name : 不辣
     * OriginPrice: 3
     * Price: 2
     */

    private ArrayList<SkuNameListBean> mMoreList;
    /**
     * taglist starts as "" rather than null, so getTaglist is non-null unless null is set
     * explicitly.
     */
    private String taglist = "";

    public String getTaglist() {
        return taglist;
    }

    public void setTaglist(String taglist) {
        this.taglist = taglist;
    }

    /**
     * Creates an empty list on first use so callers can add without a null check; the returned
     * list is the live field.
     */
    public ArrayList<SkuNameListBean> getMoreList() {
        if(mMoreList==null){
            mMoreList = new ArrayList<>();
        }
        return mMoreList;
    }

    /**
     * Drops the currently held list before swapping the reference, without modifying it. Anyone
     * still holding the old list keeps its contents, and passing the list already held keeps it.
     */
    public void setMoreList(ArrayList<SkuNameListBean> moreList) {
        if(mMoreList!=null&&mMoreList.size()>0){
            mMoreList = new ArrayList<>();
        }
        if(mMoreList==null){
            mMoreList = new ArrayList<>();
        }
        mMoreList = moreList;
    }

    /**
     * Prices are Strings such as "5.00", so any arithmetic needs parsing first.
     */
    public static class SkuNameListBean implements Serializable {
        /**
         * Name : 大杯
         * OriginPrice : 5.00
         * Price :  4.00
         */

        public String Name;
        public String OriginPrice;
        public String Price;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getOriginPrice() {
            return OriginPrice;
        }

        public void setOriginPrice(String OriginPrice) {
            this.OriginPrice = OriginPrice;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

    }
}
