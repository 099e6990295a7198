/*
 * Holds one order's header (dates, ids, total, state, product count, shop and operator) together
 * with its product lines, and is Parcelable so Android can pass it between components in a Bundle
 * or Intent. The Parcel constructor and writeToParcel must stay mirror images: ten values are
 * written and read in the same order, nine strings and one int followed by the typed product list.
 * CREATOR is the hook Android uses to rebuild the object from a Parcel.
 */
package com.meltazo.shouyin.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltazo.shouyin.mvp.new_entity.ProductListBean;

import java.util.List;

/**
 * <pre>
 *     desc   : 二级列表 第一级
 * </pre>
 */
public class OrderDetailBean implements Parcelable {
    /**
     * Date : 支付日期
     * OrderId : 系统单号
     * OrderCode : 订单号
     * OrderMoney : 订单总金额
     * OrderState : 订单状态
     * ProductCount : 产品数量
     * ShopName : 店铺名称
     * SiteUserName : 操作用户
     * Time : 支付时间
     * ProductList : [{"DesignName":"特殊标签","Discount":1,"Matte":"","PackType":1,"ProductId":2,"Specification":[{"Color":"#f24949","Size":"报警为","Barcode":"5888666740","ChangeNum":"1","SpecID":"9155"}],"ProductName":"特殊标签","SpecID":9155,"Sum":8,"UnitPrice":8}]
     */

    private String Date;
    private String OrderId;
    private String OrderCode;
    private String OrderMoney;
    private String OrderState;
    /**
     * ProductCount is stored separately from ProductList, and nothing here keeps it equal to the
     * list's size.
     */
    private int ProductCount;
    private String ShopName;
    private String SiteUserName;
    private String Time;
    private List<ProductListBean> ProductList;

    /**
     * Reads fields in exactly the order writeToParcel writes them, because Parcel data carries no
     * keys. Swapping, say, the OrderCode and OrderMoney reads would silently put each value in the
     * other field, and a read of the wrong type shifts every later value.
     */
    protected OrderDetailBean(Parcel in) {
        Date = in.readString();
        OrderId = in.readString();
        OrderCode = in.readString();
        OrderMoney = in.readString();
        OrderState = in.readString();
        // Read as an int at the sixth position, matching the writeInt at the same position in
        // writeToParcel.
        ProductCount = in.readInt();
        ShopName = in.readString();
        SiteUserName = in.readString();
        Time = in.readString();
        // Rebuilt through ProductListBean.CREATOR, so ProductListBean must itself be Parcelable. A
        // null list written by writeTypedList comes back here as null rather than empty.
        ProductList = in.createTypedArrayList(ProductListBean.CREATOR);
    }

    /**
     * Required by Parcelable. Android calls createFromParcel to unmarshal one object and newArray
     * to allocate a typed array of them.
     */
    public static final Creator<OrderDetailBean> CREATOR = new Creator<OrderDetailBean>() {
        @Override
        public OrderDetailBean createFromParcel(Parcel in) {
            return new OrderDetailBean(in);
        }

        @Override
        public OrderDetailBean[] newArray(int size) {
            return new OrderDetailBean[size];
        }
    };

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String OrderCode) {
        this.OrderCode = OrderCode;
    }

    public String getOrderMoney() {
        return OrderMoney;
    }

    public void setOrderMoney(String OrderMoney) {
        this.OrderMoney = OrderMoney;
    }

    public String getOrderState() {
        return OrderState;
    }

    public void setOrderState(String OrderState) {
        this.OrderState = OrderState;
    }

    public int getProductCount() {
        return ProductCount;
    }

    public void setProductCount(int ProductCount) {
        this.ProductCount = ProductCount;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    public String getSiteUserName() {
        return SiteUserName;
    }

    public void setSiteUserName(String SiteUserName) {
        this.SiteUserName = SiteUserName;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public List<ProductListBean> getProductList() {
        return ProductList;
    }

    public void setProductList(List<ProductListBean> ProductList) {
        this.ProductList = ProductList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Date);
        dest.writeString(OrderId);
        dest.writeString(OrderCode);
        dest.writeString(OrderMoney);
        dest.writeString(OrderState);
        dest.writeInt(ProductCount);
        dest.writeString(ShopName);
        dest.writeString(SiteUserName);
        dest.writeString(Time);
        // Written last with writeTypedList, which records the size and then lets each element
        // write itself. Any new field must be added at the same position in both this method and
        // the Parcel constructor.
        dest.writeTypedList(ProductList);
    }
}
