/*
 * Wraps a paged report result: the outer class carries an error message, page count and index, a
 * success code and a ReObjBean of report figures, and both classes override toString so the whole
 * tree prints in one call. Accessors store and return values unchanged, and the outer toString
 * pulls in ReObjBean.toString through string concatenation, printing null when ReObj is unset.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

public class ReportDetail implements IEntity {
    @Override
    public String toString() {
        // Only ErrMsg is wrapped in quotes; the ints print bare. For example ErrMsg "x", PageCount
        // 2, PageIndex 1, no ReObj and Success 1 give ReportDetail{ErrMsg='x', PageCount=2,
        // PageIndex=1, ReObj=null, Success=1}.
        return "ReportDetail{" +
                "ErrMsg='" + ErrMsg + '\'' +
                ", PageCount=" + PageCount +
                ", PageIndex=" + PageIndex +
                ", ReObj=" + ReObj +
                ", Success=" + Success +
                '}';
    }

    private String ErrMsg;
    /**
     * PageCount and PageIndex are stored as given; nothing here checks that the index lies within
     * the count or whether indexing starts at 0 or 1.
     */
    private int PageCount;
    private int PageIndex;
    private ReObjBean ReObj;
    /**
     * An int code rather than a boolean; nothing here interprets it, so callers decide which
     * values mean success.
     */
    private int Success;

    public String getErrMsg() {
        return ErrMsg;
    }

    /**
     * Setter parameters share the field names, so the this. prefix is what makes each assignment
     * reach the field instead of the parameter itself.
     */
    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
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
     * Returns the stored ReObjBean itself, so changing its fields changes this report.
     */
    public ReObjBean getReObj() {
        return ReObj;
    }

    public void setReObj(ReObjBean ReObj) {
        this.ReObj = ReObj;
    }

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }

    /**
     * Static nested, so it can be built and set on a ReportDetail independently, and it holds no
     * reference to an outer instance.
     */
    public static class ReObjBean {

        /**
         * All twenty-one figures, counts and money amounts alike, are Strings, so sums or
         * comparisons need parsing first, and a null or non-numeric value must be handled by the
         * caller; nothing here checks the format.
         */
        private String AlipayCount;
        private String AlipayMoney;
        private String CashMoney;
        private String InIntegral;
        private String InMoney;
        private String OrderCount;
        private String OtherMoney;
        private String OutIntegral;
        private String OutMoney;
        private String QQCount;
        private String QQMoney;
        private String RefundCount;
        private String RefundMoney;
        private String ShiShouMoney;
        private String TotalMoney;
        private String UnionPayMoney;
        private String WxCount;
        private String WxMoney;
        private String YesTodayRefundMoney;
        /**
         * The casing differs between YouHuiMoney and YouhuiCount, and the accessors copy it
         * exactly, so callers must use getYouHuiMoney and getYouhuiCount as spelled.
         */
        private String YouHuiMoney;
        private String YouhuiCount;

        public String getAlipayCount() {
            return AlipayCount;
        }

        public void setAlipayCount(String AlipayCount) {
            this.AlipayCount = AlipayCount;
        }

        public String getAlipayMoney() {
            return AlipayMoney;
        }

        public void setAlipayMoney(String AlipayMoney) {
            this.AlipayMoney = AlipayMoney;
        }

        public String getCashMoney() {
            return CashMoney;
        }

        public void setCashMoney(String CashMoney) {
            this.CashMoney = CashMoney;
        }

        public String getInIntegral() {
            return InIntegral;
        }

        public void setInIntegral(String InIntegral) {
            this.InIntegral = InIntegral;
        }

        public String getInMoney() {
            return InMoney;
        }

        public void setInMoney(String InMoney) {
            this.InMoney = InMoney;
        }

        public String getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(String OrderCount) {
            this.OrderCount = OrderCount;
        }

        public String getOtherMoney() {
            return OtherMoney;
        }

        public void setOtherMoney(String OtherMoney) {
            this.OtherMoney = OtherMoney;
        }

        public String getOutIntegral() {
            return OutIntegral;
        }

        public void setOutIntegral(String OutIntegral) {
            this.OutIntegral = OutIntegral;
        }

        public String getOutMoney() {
            return OutMoney;
        }

        public void setOutMoney(String OutMoney) {
            this.OutMoney = OutMoney;
        }

        public String getQQCount() {
            return QQCount;
        }

        public void setQQCount(String QQCount) {
            this.QQCount = QQCount;
        }

        public String getQQMoney() {
            return QQMoney;
        }

        public void setQQMoney(String QQMoney) {
            this.QQMoney = QQMoney;
        }

        public String getRefundCount() {
            return RefundCount;
        }

        public void setRefundCount(String RefundCount) {
            this.RefundCount = RefundCount;
        }

        public String getRefundMoney() {
            return RefundMoney;
        }

        public void setRefundMoney(String RefundMoney) {
            this.RefundMoney = RefundMoney;
        }

        public String getShiShouMoney() {
            return ShiShouMoney;
        }

        public void setShiShouMoney(String ShiShouMoney) {
            this.ShiShouMoney = ShiShouMoney;
        }

        public String getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(String TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        public String getUnionPayMoney() {
            return UnionPayMoney;
        }

        public void setUnionPayMoney(String UnionPayMoney) {
            this.UnionPayMoney = UnionPayMoney;
        }

        public String getWxCount() {
            return WxCount;
        }

        public void setWxCount(String WxCount) {
            this.WxCount = WxCount;
        }

        public String getWxMoney() {
            return WxMoney;
        }

        public void setWxMoney(String WxMoney) {
            this.WxMoney = WxMoney;
        }

        public String getYesTodayRefundMoney() {
            return YesTodayRefundMoney;
        }

        public void setYesTodayRefundMoney(String YesTodayRefundMoney) {
            this.YesTodayRefundMoney = YesTodayRefundMoney;
        }

        public String getYouHuiMoney() {
            return YouHuiMoney;
        }

        public void setYouHuiMoney(String YouHuiMoney) {
            this.YouHuiMoney = YouHuiMoney;
        }

        public String getYouhuiCount() {
            return YouhuiCount;
        }

        public void setYouhuiCount(String YouhuiCount) {
            this.YouhuiCount = YouhuiCount;
        }

        @Override
        public String toString() {
            // Every field is wrapped in single quotes, so an unset field prints as 'null' and an
            // empty one as ''; for example AlipayCount "3" appears as AlipayCount='3'. Fields are
            // listed in declaration order on a single line.
            return "ReObjBean{" +
                    "AlipayCount='" + AlipayCount + '\'' +
                    ", AlipayMoney='" + AlipayMoney + '\'' +
                    ", CashMoney='" + CashMoney + '\'' +
                    ", InIntegral='" + InIntegral + '\'' +
                    ", InMoney='" + InMoney + '\'' +
                    ", OrderCount='" + OrderCount + '\'' +
                    ", OtherMoney='" + OtherMoney + '\'' +
                    ", OutIntegral='" + OutIntegral + '\'' +
                    ", OutMoney='" + OutMoney + '\'' +
                    ", QQCount='" + QQCount + '\'' +
                    ", QQMoney='" + QQMoney + '\'' +
                    ", RefundCount='" + RefundCount + '\'' +
                    ", RefundMoney='" + RefundMoney + '\'' +
                    ", ShiShouMoney='" + ShiShouMoney + '\'' +
                    ", TotalMoney='" + TotalMoney + '\'' +
                    ", UnionPayMoney='" + UnionPayMoney + '\'' +
                    ", WxCount='" + WxCount + '\'' +
                    ", WxMoney='" + WxMoney + '\'' +
                    ", YesTodayRefundMoney='" + YesTodayRefundMoney + '\'' +
                    ", YouHuiMoney='" + YouHuiMoney + '\'' +
                    ", YouhuiCount='" + YouhuiCount + '\'' +
                    '}';
        }
    }
}
