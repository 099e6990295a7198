/*
 * Holds one page of order results. Paging counters and a result code wrap a list of day groups,
 * each group holds a date with its orders, and each order may carry a list of refund records.
 * Every level implements Serializable, so the whole tree can pass through Java serialization
 * provided the List implementations inside it are serializable too. Amounts are doubles, type,
 * state and channel codes are ints, and times are strings; nothing is parsed, totalled or
 * cross-checked here.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class OrderGetPosOrderLEntity implements Serializable, IEntity {

    /**
     * ErrMsg :
     * PageCount : 1
     * PageIndex : 1
     * Success : 1
     */

    private String ErrMsg;
    /**
     * PageCount and PageIndex describe the page this reply holds, both 1 in the sample. Nothing
     * here checks that PageIndex stays within PageCount.
     */
    private int PageCount;
    private int PageIndex;
    /**
     * Integer result code kept as received. This class never tests it, so callers decide what
     * counts as success.
     */
    private int Success;
    /**
     * Day groups in the order the reply lists them. The field is null until set, so callers must
     * allow for null before iterating.
     */
    private List<DataBean> Data;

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

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it change this
     * object.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One day group: a date string and the orders listed under it.
     */
    public static class DataBean implements Serializable {
        /**
         * Date : 2018-10-18
         */

        private String Date;
        /**
         * The field is named List, yet the List in its declared type still means java.util.List,
         * because Java reads a name in a type position as a type even when a field shares that
         * name.
         */
        private List<ListBean> List;

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        /**
         * Returns the stored list, not a copy, so a caller that sorts or filters it changes this
         * group in place.
         */
        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * One order row. orderid, outorderid, shopid, shopname, siteuserid, siteusername and
         * headId have no key in the sample above, so they keep their defaults (null for strings, 0
         * for ints) unless a reply sets them.
         */
        public static class ListBean implements Serializable {
            /**
             * createtime : 2018-10-18T00:18:43
             * date : 2018-10-18
             * ordermoney : 0.01
             * ordernote :
             * ordertype : 1
             * paystate : 2
             * paytime : 2018-10-18T00:18:48
             * paytype : 1
             * realpay : 0.01
             * refund : 0
             * refundreason :
             * refundtime :
             * refundusername :
             * selleryouhui : 0
             * useraccount :
             * wechatcouponamount : 0
             * youhui : 0
             */

            private String createtime;
            private String date;
            private String orderid;
            /**
             * ordermoney and realpay are 0.01 in the sample with youhui 0. The class stores each
             * amount independently and never derives one from another, so any relation between
             * them is up to the reader.
             */
            private double ordermoney;
            private String ordernote;
            /**
             * ordertype, paystate and paytype are bare int codes (1, 2 and 1 in the sample). No
             * mapping to meanings exists in this class.
             */
            private int ordertype;
            private String outorderid;
            private int paystate;
            /**
             * paytime, createtime and refundtime are text in date-T-time form without an offset in
             * the sample, so the value itself records no time zone.
             */
            private String paytime;
            private int paytype;
            private double realpay;
            /**
             * The order-level refund amount is a separate field from the per-record amounts in
             * OrderItemRefundList, and nothing here keeps the two in step.
             */
            private double refund;
            private String refundreason;
            private String refundtime;
            private String refundusername;
            /**
             * selleryouhui, wechatcouponamount and youhui are further amounts stored exactly as
             * received, each 0 in the sample.
             */
            private double selleryouhui;
            private int shopid;
            private String shopname;
            private int siteuserid;
            private String siteusername;
            private String useraccount;
            private double wechatcouponamount;
            private double youhui;
            /**
             * An int with no key in the sample, so it reads 0 whenever a reply leaves it out.
             */
            private int headId;
            /**
             * "paymentchannel": 1,
             * "paymentchannelname": "现金"
             */

            private int paymentchannel;
            /**
             * The note above pairs an int channel code with a display name. Both are stored
             * separately and nothing here keeps them consistent.
             */
            private String paymentchannelname;
            /**
             * Primitive flags, so an unset flag reads as false.
             */
            private boolean IsExistRefunding;
            private boolean IsPosOrder;

            /**
             * Per-record refunds for this order. Null until set, so check before iterating.
             */
            private List<OrderItemRefund> OrderItemRefundList;

            public void setHeadId(int headId) {
                this.headId = headId;
            }

            public int getHeadId() {
                return headId;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            /**
             * Returns the double as stored. No rounding or formatting happens here, so display
             * code chooses its own precision.
             */
            public double getOrdermoney() {
                return ordermoney;
            }

            public void setOrdermoney(double ordermoney) {
                this.ordermoney = ordermoney;
            }

            public String getOrdernote() {
                return ordernote;
            }

            public void setOrdernote(String ordernote) {
                this.ordernote = ordernote;
            }

            public int getOrdertype() {
                return ordertype;
            }

            public void setOrdertype(int ordertype) {
                this.ordertype = ordertype;
            }

            public String getOutorderid() {
                return outorderid;
            }

            public void setOutorderid(String outorderid) {
                this.outorderid = outorderid;
            }

            public int getPaystate() {
                return paystate;
            }

            public void setPaystate(int paystate) {
                this.paystate = paystate;
            }

            public String getPaytime() {
                return paytime;
            }

            public void setPaytime(String paytime) {
                this.paytime = paytime;
            }

            public int getPaytype() {
                return paytype;
            }

            public void setPaytype(int paytype) {
                this.paytype = paytype;
            }

            public double getRealpay() {
                return realpay;
            }

            public void setRealpay(double realpay) {
                this.realpay = realpay;
            }

            public double getRefund() {
                return refund;
            }

            public void setRefund(double refund) {
                this.refund = refund;
            }

            public String getRefundreason() {
                return refundreason;
            }

            public void setRefundreason(String refundreason) {
                this.refundreason = refundreason;
            }

            public String getRefundtime() {
                return refundtime;
            }

            public void setRefundtime(String refundtime) {
                this.refundtime = refundtime;
            }

            public String getRefundusername() {
                return refundusername;
            }

            public void setRefundusername(String refundusername) {
                this.refundusername = refundusername;
            }

            public double getSelleryouhui() {
                return selleryouhui;
            }

            public void setSelleryouhui(double selleryouhui) {
                this.selleryouhui = selleryouhui;
            }

            public int getShopid() {
                return shopid;
            }

            public void setShopid(int shopid) {
                this.shopid = shopid;
            }

            public String getShopname() {
                return shopname;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }

            public int getSiteuserid() {
                return siteuserid;
            }

            public void setSiteuserid(int siteuserid) {
                this.siteuserid = siteuserid;
            }

            public String getSiteusername() {
                return siteusername;
            }

            public void setSiteusername(String siteusername) {
                this.siteusername = siteusername;
            }

            public String getUseraccount() {
                return useraccount;
            }

            public void setUseraccount(String useraccount) {
                this.useraccount = useraccount;
            }

            public double getWechatcouponamount() {
                return wechatcouponamount;
            }

            public void setWechatcouponamount(double wechatcouponamount) {
                this.wechatcouponamount = wechatcouponamount;
            }

            public double getYouhui() {
                return youhui;
            }

            public void setYouhui(double youhui) {
                this.youhui = youhui;
            }

            public int getPaymentchannel() {
                return paymentchannel;
            }

            public void setPaymentchannel(int paymentchannel) {
                this.paymentchannel = paymentchannel;
            }

            public String getPaymentchannelname() {
                return paymentchannelname;
            }

            public void setPaymentchannelname(String paymentchannelname) {
                this.paymentchannelname = paymentchannelname;
            }

            /**
             * The accessors for IsExistRefunding and IsPosOrder drop the Is prefix. Bean tooling
             * that derives names from accessors therefore sees existRefunding and posOrder, while
             * the fields keep their capitalised names.
             */
            public boolean isExistRefunding() {
                return IsExistRefunding;
            }

            public void setExistRefunding(boolean existRefunding) {
                IsExistRefunding = existRefunding;
            }

            public boolean isPosOrder() {
                return IsPosOrder;
            }

            public void setPosOrder(boolean posOrder) {
                IsPosOrder = posOrder;
            }

            /**
             * Returns the stored list rather than a copy, so edits through it change this order.
             */
            public List<OrderItemRefund> getOrderItemRefundList() {
                return OrderItemRefundList;
            }

            public void setOrderItemRefundList(List<OrderItemRefund> orderItemRefundList) {
                OrderItemRefundList = orderItemRefundList;
            }

            /**
             * One refund record. RefundOrderID and RefundStatus are String fields, so any check
             * against a status code must compare text, not numbers.
             */
            public static class OrderItemRefund implements Serializable{
                /**
                 * "RefundOrderID": 2,
                 "RefundAmount": 100.0,
                 "RefundBz": "",
                 "RefundEndTime": null,
                 "RefundReason": "界面设计",
                 "RefundStatus": 0,
                 "RefundTime": "2018-01-15T00:00:00",
                 "RefundUserID": 252
                 */
                private String OrderId;
                /**
                 * Refund amount as a double, 100.0 in the sample note.
                 */
                private double RefundAmount;
                private String RefundBz;
                /**
                 * Null in the sample note, so readers must allow for a missing end time.
                 */
                private String RefundEndTime;
                private String RefundOrderID;
                private String RefundReason;
                private String RefundStatus;
                private String RefundTime;
                /**
                 * An int, so it reads 0 when unset. RefundUserName and OrderId have no key in the
                 * sample note and stay null unless set.
                 */
                private int RefundUserID;
                private String RefundUserName;

                public String getOrderId() {
                    return OrderId;
                }

                /**
                 * The setters in this class assign the capitalised field directly; the lower-case
                 * parameter does not shadow it, so no this. is needed.
                 */
                public void setOrderId(String orderId) {
                    OrderId = orderId;
                }

                public double getRefundAmount() {
                    return RefundAmount;
                }

                public void setRefundAmount(double refundAmount) {
                    RefundAmount = refundAmount;
                }

                public String getRefundBz() {
                    return RefundBz;
                }

                public void setRefundBz(String refundBz) {
                    RefundBz = refundBz;
                }

                public String getRefundEndTime() {
                    return RefundEndTime;
                }

                public void setRefundEndTime(String refundEndTime) {
                    RefundEndTime = refundEndTime;
                }

                public String getRefundOrderID() {
                    return RefundOrderID;
                }

                public void setRefundOrderID(String refundOrderID) {
                    RefundOrderID = refundOrderID;
                }

                public String getRefundReason() {
                    return RefundReason;
                }

                public void setRefundReason(String refundReason) {
                    RefundReason = refundReason;
                }

                public String getRefundStatus() {
                    return RefundStatus;
                }

                public void setRefundStatus(String refundStatus) {
                    RefundStatus = refundStatus;
                }

                public String getRefundTime() {
                    return RefundTime;
                }

                public void setRefundTime(String refundTime) {
                    RefundTime = refundTime;
                }

                public int getRefundUserID() {
                    return RefundUserID;
                }

                public void setRefundUserID(int refundUserID) {
                    RefundUserID = refundUserID;
                }

                public String getRefundUserName() {
                    return RefundUserName;
                }

                public void setRefundUserName(String refundUserName) {
                    RefundUserName = refundUserName;
                }
            }
        }
    }
}
