/*
 * Holds one bill summary in a result envelope (Data, ErrMsg, Success) around a flat DataBean of
 * figures. DataBean keeps money as double, counts as int and percentages as float, for the bill as
 * a whole and for groups named WeiXin, Alipay, Bank, Ysf, Cash, Dc, Member, Coupon, LevelDiscount,
 * HongBao, Scan and Other. No method computes anything: each getter returns its field and each
 * setter overwrites it. The figures are therefore only as consistent as whatever fills them, and
 * Data stays null until setData runs.
 */
package com.meltazo.shouyin.entity;

/**
 * @Description:结账单基本数据
 */

public class CheckBillBean {


    /**
     * Null until setData is called or something fills the field. getData returns this same
     * reference, so a caller that edits the returned DataBean changes the one stored here.
     */
    private DataBean Data;
    /**
     * Null by default. Nothing in this class links a non-null message to any Success value, so
     * neither one can be inferred from the other.
     */
    private String ErrMsg;
    /**
     * A plain int that defaults to 0, with no meaning given to any value here. The class has the
     * same three accessors as the IEntity types in this package but does not implement IEntity, so
     * it cannot be passed where an IEntity is required.
     */
    private int Success;


    public DataBean getData() {
        return Data;
    }

    /**
     * Replaces the whole DataBean reference rather than merging fields into the current one, so
     * values held only by the old instance are no longer reachable from here.
     */
    public void setData(DataBean Data) {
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

    /**
     * Static, so it can be created without an outer CheckBillBean instance. Groups repeat one
     * pattern: ...Money as double, ...Count as int and ...Percent as float, and some also have
     * SellerFee, Discount, Refund and OrderMoney fields. The JavaBeans property behind each
     * accessor pair starts lower-case (alipayPercent), while every field starts upper-case
     * (AlipayPercent). Anything mapping by field name and anything mapping by accessor name
     * therefore see different keys.
     */
    public static class DataBean {

        /**
         * These percent fields sit apart from their groups. Their accessors are further down, next
         * to getLevelDiscountMoney, getMemberRechargeCount and getWeiXinPayMoney.
         */
        private float LevelDiscountPercent;
        private float MemberRechargePercent;
        private float WeiXinPercent;
        /**
         * Pairs with PayMoney at bill level, and its accessors sit between getPayMoney and
         * getRefundMoney. Field order in the class has no effect on which field an accessor reads.
         */
        private int PayCount;

        /**
         * Reads a field declared a few lines below, which Java allows because instance fields are
         * in scope throughout method bodies.
         */
        public float getAlipayPercent() {
            return AlipayPercent;
        }

        /**
         * The parameter is lower-case alipayPercent, so the bare name on the left resolves to the
         * field. Renaming the parameter to AlipayPercent would make this line assign the parameter
         * to itself and leave the field unchanged.
         */
        public void setAlipayPercent(float alipayPercent) {
            AlipayPercent = alipayPercent;
        }

        /**
         * Nothing checks the range or scale of any percent field. A float keeps only about seven
         * significant digits: 12.5 is stored exactly, but 0.1 is not.
         */
        private float AlipayPercent;
        private float BankPercent;
        private float YsfPercent;
        private float HongBaoPercent;
        /**
         * DcOrderMoney through DcDiscountMoney form the Dc group. Binary doubles cannot hold most
         * decimal fractions exactly; for example, 0.1 plus 0.2 gives 0.30000000000000004. Sums
         * built from these fields therefore need rounding before they are shown as money.
         */
        private double DcOrderMoney;

        private double DcSellerFee;
        private double DcRefundMoney;
        /**
         * Counts are ints and top out at 2147483647. Any caller that sums several counts into an
         * int wraps to a negative number past that limit.
         */
        private int DcRefundCount;
        private double DcPayMoney;
        private int DcPayCount;
        /**
         * The only percent kept inside its own group's block. The other channel percents, except
         * CashPercent, are declared at the top or elsewhere.
         */
        private float DcPercent;
        private double DcDiscountMoney;
        /**
         * Member recharge and member consume each have money, count and percent. The recharge
         * percent is among the fields declared at the top.
         */
        private double MemberRechargeMoney;
        private int MemberRechargeCount;
        private float MemberConsumePercent;
        private double MemberConsumeMoney;
        private int MemberConsumeCount;
        /**
         * Unlike DcSellerFee, SellerFee, WeiXinSellerFee, AlipaySellerFee, BankSellerFee and
         * YsfSellerFee, which are all double, this one is an int, so it holds whole units only.
         * Copying a double into it needs an explicit cast, which truncates: (int) 3.99 becomes 3.
         */
        private int CashSellerFee;
        private double SellerFee;
        private float SellerFeePercent;
        /**
         * OrderMoney through RefundCount are bill-wide figures. Nothing here checks that they
         * equal the sums of the matching channel fields, so a mismatch in the supplied data passes
         * through unchanged.
         */
        private double OrderMoney;
        private int OrderCount;
        private double PayMoney;
        private double RefundMoney;
        private int RefundCount;
        /**
         * LevelDiscount, Discount and Coupon each pair a double amount with an int count.
         * LevelDiscountPercent is at the top, and CouponPercent is declared just below.
         */
        private int LevelDiscountCount;
        private double LevelDiscountMoney;
        private double DiscountMoney;
        private int DiscountCount;
        private float CouponPercent;
        private double CouponMoney;
        private int CouponCount;
        /**
         * The WeiXin group has order, seller-fee, discount, pay and refund fields. Its percent is
         * the WeiXinPercent field declared at the top.
         */
        private double WeiXinOrderMoney;
        private double WeiXinSellerFee;
        private int WeiXinDiscountCount;
        private double WeiXinDiscountMoney;
        private int WeiXinPayCount;
        private int WeiXinRefundCount;
        private double WeiXinRefundMoney;
        private double WeiXinPayMoney;
        /**
         * The Alipay group starts with its seller fee. AlipayPercent is declared above, beside its
         * accessors.
         */
        private double AlipaySellerFee;
        private int AlipayDiscountCount;
        private double AlipayDiscountMoney;
        private int AlipayPayCount;
        private int AlipayRefundCount;
        private double AlipayRefundMoney;
        private double AlipayPayMoney;
        /**
         * Unlike the WeiXin, Alipay and Ysf groups, Bank has a BankRefundPercent alongside
         * BankPercent. Its deposit fields are declared further down, after the cash fields.
         */
        private double BankOrderMoney;
        private double BankSellerFee;
        private int BankDiscountCount;
        private double BankDiscountMoney;
        private int BankPayCount;
        private float BankRefundPercent;
        private int BankRefundCount;
        private double BankRefundMoney;
        private double BankPayMoney;
        /**
         * The Ysf group repeats the WeiXin layout field for field. YsfPercent is declared at the
         * top.
         */
        private double YsfOrderMoney;
        private double YsfSellerFee;
        private int YsfDiscountCount;
        private double YsfDiscountMoney;
        private int YsfPayCount;
        private int YsfRefundCount;
        private double YsfRefundMoney;
        private double YsfPayMoney;
        /**
         * HongBao has only money and count here. HongBaoPercent is among the fields at the top.
         */
        private double HongBaoMoney;
        private int HongBaoCount;
        /**
         * Scan has a refund trio and a deposit trio, each with count, money and its own percent,
         * and no pay fields.
         */
        private int ScanRefundCount;
        private double ScanRefundMoney;
        private float ScanRefundPercent;
        private double ScanDepositMoney;
        private int ScanDepositCount;
        private float ScanDepositPercent;
        /**
         * The Cash group has order, pay, discount and refund figures plus CashPercent. Its seller
         * fee is the int CashSellerFee declared above.
         */
        private double CashOrderMoney;
        private int CashPayCount;
        private int CashDiscountCount;
        private double CashDiscountMoney;

        private int CashRefundCount;
        private double CashRefundMoney;
        private double CashPayMoney;
        private float CashPercent;
        /**
         * Bank deposit count, money and percent. Their accessors come near the end of the class,
         * just before the Other group's.
         */
        private int BankDepositCount;
        private double BankDepositMoney;
        private float BankDepositPercent;
        /**
         * OtherPercent belongs with these two fields but is the last declaration in DataBean.
         */
        private int OtherPayCount;
        private double OtherPayMoney;

        /**
         * Each accessor from here down only reads or overwrites one primitive field, with no
         * rounding, range check or null handling. A field never set reads as 0 or 0.0, because
         * Java zero-initialises primitive fields.
         */
        public double getDcOrderMoney() {
            return DcOrderMoney;
        }

        /**
         * Setters accept negative and zero values alike. Nothing here rejects a negative refund
         * amount or count.
         */
        public void setDcOrderMoney(double DcOrderMoney) {
            this.DcOrderMoney = DcOrderMoney;
        }

        public double getDcSellerFee() {
            return DcSellerFee;
        }

        public void setDcSellerFee(double DcSellerFee) {
            this.DcSellerFee = DcSellerFee;
        }

        public double getDcRefundMoney() {
            return DcRefundMoney;
        }

        public void setDcRefundMoney(double DcRefundMoney) {
            this.DcRefundMoney = DcRefundMoney;
        }

        public int getDcRefundCount() {
            return DcRefundCount;
        }

        public void setDcRefundCount(int DcRefundCount) {
            this.DcRefundCount = DcRefundCount;
        }

        public double getDcPayMoney() {
            return DcPayMoney;
        }

        public void setDcPayMoney(double DcPayMoney) {
            this.DcPayMoney = DcPayMoney;
        }

        public int getDcPayCount() {
            return DcPayCount;
        }

        public void setDcPayCount(int DcPayCount) {
            this.DcPayCount = DcPayCount;
        }

        /**
         * When this float is combined with a double amount, widening adds no precision back: 0.1f
         * becomes 0.10000000149011612.
         */
        public float getDcPercent() {
            return DcPercent;
        }

        public void setDcPercent(float DcPercent) {
            this.DcPercent = DcPercent;
        }

        public double getDcDiscountMoney() {
            return DcDiscountMoney;
        }

        public void setDcDiscountMoney(double DcDiscountMoney) {
            this.DcDiscountMoney = DcDiscountMoney;
        }

        public double getMemberRechargeMoney() {
            return MemberRechargeMoney;
        }

        public void setMemberRechargeMoney(double MemberRechargeMoney) {
            this.MemberRechargeMoney = MemberRechargeMoney;
        }

        public int getMemberRechargeCount() {
            return MemberRechargeCount;
        }

        public void setMemberRechargeCount(int MemberRechargeCount) {
            this.MemberRechargeCount = MemberRechargeCount;
        }

        public float getMemberRechargePercent() {
            return MemberRechargePercent;
        }

        public void setMemberRechargePercent(float MemberRechargePercent) {
            this.MemberRechargePercent = MemberRechargePercent;
        }

        public double getMemberConsumeMoney() {
            return MemberConsumeMoney;
        }

        public void setMemberConsumeMoney(double MemberConsumeMoney) {
            this.MemberConsumeMoney = MemberConsumeMoney;
        }

        public int getMemberConsumeCount() {
            return MemberConsumeCount;
        }

        public void setMemberConsumeCount(int MemberConsumeCount) {
            this.MemberConsumeCount = MemberConsumeCount;
        }

        public float getMemberConsumePercent() {
            return MemberConsumePercent;
        }

        public void setMemberConsumePercent(float MemberConsumePercent) {
            this.MemberConsumePercent = MemberConsumePercent;
        }

        public int getCashSellerFee() {
            return CashSellerFee;
        }

        /**
         * Takes an int while setSellerFee takes a double, so copying one value into the other
         * needs a cast that drops the fraction.
         */
        public void setCashSellerFee(int CashSellerFee) {
            this.CashSellerFee = CashSellerFee;
        }

        public double getSellerFee() {
            return SellerFee;
        }

        public void setSellerFee(double SellerFee) {
            this.SellerFee = SellerFee;
        }

        public float getSellerFeePercent() {
            return SellerFeePercent;
        }

        public void setSellerFeePercent(float SellerFeePercent) {
            this.SellerFeePercent = SellerFeePercent;
        }

        public double getOrderMoney() {
            return OrderMoney;
        }

        /**
         * Sets only the bill-wide order amount. The channel OrderMoney fields and PayMoney are
         * separate and each needs its own setter call.
         */
        public void setOrderMoney(double OrderMoney) {
            this.OrderMoney = OrderMoney;
        }

        public int getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(int OrderCount) {
            this.OrderCount = OrderCount;
        }

        public double getPayMoney() {
            return PayMoney;
        }

        public void setPayMoney(double PayMoney) {
            this.PayMoney = PayMoney;
        }

        public int getPayCount() {
            return PayCount;
        }

        public void setPayCount(int PayCount) {
            this.PayCount = PayCount;
        }

        public double getRefundMoney() {
            return RefundMoney;
        }

        public void setRefundMoney(double RefundMoney) {
            this.RefundMoney = RefundMoney;
        }

        public int getRefundCount() {
            return RefundCount;
        }

        /**
         * Independent of RefundMoney: after setRefundCount(2) alone, getRefundMoney still returns
         * 0.0 until setRefundMoney is called.
         */
        public void setRefundCount(int RefundCount) {
            this.RefundCount = RefundCount;
        }

        public int getLevelDiscountCount() {
            return LevelDiscountCount;
        }

        public void setLevelDiscountCount(int LevelDiscountCount) {
            this.LevelDiscountCount = LevelDiscountCount;
        }

        public double getLevelDiscountMoney() {
            return LevelDiscountMoney;
        }

        public void setLevelDiscountMoney(double LevelDiscountMoney) {
            this.LevelDiscountMoney = LevelDiscountMoney;
        }

        public float getLevelDiscountPercent() {
            return LevelDiscountPercent;
        }

        public void setLevelDiscountPercent(float LevelDiscountPercent) {
            this.LevelDiscountPercent = LevelDiscountPercent;
        }

        public double getDiscountMoney() {
            return DiscountMoney;
        }

        public void setDiscountMoney(double DiscountMoney) {
            this.DiscountMoney = DiscountMoney;
        }

        public int getDiscountCount() {
            return DiscountCount;
        }

        public void setDiscountCount(int DiscountCount) {
            this.DiscountCount = DiscountCount;
        }

        public double getCouponMoney() {
            return CouponMoney;
        }

        public void setCouponMoney(double CouponMoney) {
            this.CouponMoney = CouponMoney;
        }

        public int getCouponCount() {
            return CouponCount;
        }

        public void setCouponCount(int CouponCount) {
            this.CouponCount = CouponCount;
        }

        public float getCouponPercent() {
            return CouponPercent;
        }

        public void setCouponPercent(float CouponPercent) {
            this.CouponPercent = CouponPercent;
        }

        public double getWeiXinOrderMoney() {
            return WeiXinOrderMoney;
        }

        public void setWeiXinOrderMoney(double WeiXinOrderMoney) {
            this.WeiXinOrderMoney = WeiXinOrderMoney;
        }

        public double getWeiXinSellerFee() {
            return WeiXinSellerFee;
        }

        public void setWeiXinSellerFee(double WeiXinSellerFee) {
            this.WeiXinSellerFee = WeiXinSellerFee;
        }

        public int getWeiXinDiscountCount() {
            return WeiXinDiscountCount;
        }

        public void setWeiXinDiscountCount(int WeiXinDiscountCount) {
            this.WeiXinDiscountCount = WeiXinDiscountCount;
        }

        public double getWeiXinDiscountMoney() {
            return WeiXinDiscountMoney;
        }

        public void setWeiXinDiscountMoney(double WeiXinDiscountMoney) {
            this.WeiXinDiscountMoney = WeiXinDiscountMoney;
        }

        public int getWeiXinPayCount() {
            return WeiXinPayCount;
        }

        public void setWeiXinPayCount(int WeiXinPayCount) {
            this.WeiXinPayCount = WeiXinPayCount;
        }



        public int getWeiXinRefundCount() {
            return WeiXinRefundCount;
        }

        public void setWeiXinRefundCount(int WeiXinRefundCount) {
            this.WeiXinRefundCount = WeiXinRefundCount;
        }

        public double getWeiXinRefundMoney() {
            return WeiXinRefundMoney;
        }

        public void setWeiXinRefundMoney(double WeiXinRefundMoney) {
            this.WeiXinRefundMoney = WeiXinRefundMoney;
        }

        public double getWeiXinPayMoney() {
            return WeiXinPayMoney;
        }

        public void setWeiXinPayMoney(double WeiXinPayMoney) {
            this.WeiXinPayMoney = WeiXinPayMoney;
        }

        public float getWeiXinPercent() {
            return WeiXinPercent;
        }

        public void setWeiXinPercent(float WeiXinPercent) {
            this.WeiXinPercent = WeiXinPercent;
        }

        public double getAlipaySellerFee() {
            return AlipaySellerFee;
        }

        public void setAlipaySellerFee(double AlipaySellerFee) {
            this.AlipaySellerFee = AlipaySellerFee;
        }

        public int getAlipayDiscountCount() {
            return AlipayDiscountCount;
        }

        public void setAlipayDiscountCount(int AlipayDiscountCount) {
            this.AlipayDiscountCount = AlipayDiscountCount;
        }

        public double getAlipayDiscountMoney() {
            return AlipayDiscountMoney;
        }

        public void setAlipayDiscountMoney(double AlipayDiscountMoney) {
            this.AlipayDiscountMoney = AlipayDiscountMoney;
        }

        public int getAlipayPayCount() {
            return AlipayPayCount;
        }

        public void setAlipayPayCount(int AlipayPayCount) {
            this.AlipayPayCount = AlipayPayCount;
        }

        public int getAlipayRefundCount() {
            return AlipayRefundCount;
        }

        public void setAlipayRefundCount(int AlipayRefundCount) {
            this.AlipayRefundCount = AlipayRefundCount;
        }

        public double getAlipayRefundMoney() {
            return AlipayRefundMoney;
        }

        public void setAlipayRefundMoney(double AlipayRefundMoney) {
            this.AlipayRefundMoney = AlipayRefundMoney;
        }

        public double getAlipayPayMoney() {
            return AlipayPayMoney;
        }

        public void setAlipayPayMoney(double AlipayPayMoney) {
            this.AlipayPayMoney = AlipayPayMoney;
        }

        public double getBankOrderMoney() {
            return BankOrderMoney;
        }

        public void setBankOrderMoney(double BankOrderMoney) {
            this.BankOrderMoney = BankOrderMoney;
        }

        public double getBankSellerFee() {
            return BankSellerFee;
        }

        public void setBankSellerFee(double BankSellerFee) {
            this.BankSellerFee = BankSellerFee;
        }

        public int getBankDiscountCount() {
            return BankDiscountCount;
        }

        public void setBankDiscountCount(int BankDiscountCount) {
            this.BankDiscountCount = BankDiscountCount;
        }

        public double getBankDiscountMoney() {
            return BankDiscountMoney;
        }

        public void setBankDiscountMoney(double BankDiscountMoney) {
            this.BankDiscountMoney = BankDiscountMoney;
        }

        public int getBankPayCount() {
            return BankPayCount;
        }

        public void setBankPayCount(int BankPayCount) {
            this.BankPayCount = BankPayCount;
        }

        /**
         * A separate field from BankPercent. Setting one leaves the other as it was.
         */
        public float getBankRefundPercent() {
            return BankRefundPercent;
        }

        public void setBankRefundPercent(float BankRefundPercent) {
            this.BankRefundPercent = BankRefundPercent;
        }

        public int getBankRefundCount() {
            return BankRefundCount;
        }

        public void setBankRefundCount(int BankRefundCount) {
            this.BankRefundCount = BankRefundCount;
        }

        public double getBankRefundMoney() {
            return BankRefundMoney;
        }

        public void setBankRefundMoney(double BankRefundMoney) {
            this.BankRefundMoney = BankRefundMoney;
        }

        public double getBankPayMoney() {
            return BankPayMoney;
        }

        public void setBankPayMoney(double BankPayMoney) {
            this.BankPayMoney = BankPayMoney;
        }

        public float getBankPercent() {
            return BankPercent;
        }

        public void setBankPercent(float BankPercent) {
            this.BankPercent = BankPercent;
        }

        public double getYsfOrderMoney() {
            return YsfOrderMoney;
        }

        public void setYsfOrderMoney(double YsfOrderMoney) {
            this.YsfOrderMoney = YsfOrderMoney;
        }

        public double getYsfSellerFee() {
            return YsfSellerFee;
        }

        public void setYsfSellerFee(double YsfSellerFee) {
            this.YsfSellerFee = YsfSellerFee;
        }

        public int getYsfDiscountCount() {
            return YsfDiscountCount;
        }

        public void setYsfDiscountCount(int YsfDiscountCount) {
            this.YsfDiscountCount = YsfDiscountCount;
        }

        public double getYsfDiscountMoney() {
            return YsfDiscountMoney;
        }

        public void setYsfDiscountMoney(double YsfDiscountMoney) {
            this.YsfDiscountMoney = YsfDiscountMoney;
        }

        public int getYsfPayCount() {
            return YsfPayCount;
        }

        public void setYsfPayCount(int YsfPayCount) {
            this.YsfPayCount = YsfPayCount;
        }

        public int getYsfRefundCount() {
            return YsfRefundCount;
        }

        public void setYsfRefundCount(int YsfRefundCount) {
            this.YsfRefundCount = YsfRefundCount;
        }

        public double getYsfRefundMoney() {
            return YsfRefundMoney;
        }

        public void setYsfRefundMoney(double YsfRefundMoney) {
            this.YsfRefundMoney = YsfRefundMoney;
        }

        public double getYsfPayMoney() {
            return YsfPayMoney;
        }

        public void setYsfPayMoney(double YsfPayMoney) {
            this.YsfPayMoney = YsfPayMoney;
        }

        public float getYsfPercent() {
            return YsfPercent;
        }

        public void setYsfPercent(float YsfPercent) {
            this.YsfPercent = YsfPercent;
        }

        public double getHongBaoMoney() {
            return HongBaoMoney;
        }

        public void setHongBaoMoney(double HongBaoMoney) {
            this.HongBaoMoney = HongBaoMoney;
        }

        public int getHongBaoCount() {
            return HongBaoCount;
        }

        public void setHongBaoCount(int HongBaoCount) {
            this.HongBaoCount = HongBaoCount;
        }

        public float getHongBaoPercent() {
            return HongBaoPercent;
        }

        public void setHongBaoPercent(float HongBaoPercent) {
            this.HongBaoPercent = HongBaoPercent;
        }

        public int getScanRefundCount() {
            return ScanRefundCount;
        }

        public void setScanRefundCount(int ScanRefundCount) {
            this.ScanRefundCount = ScanRefundCount;
        }

        public double getScanRefundMoney() {
            return ScanRefundMoney;
        }

        public void setScanRefundMoney(double ScanRefundMoney) {
            this.ScanRefundMoney = ScanRefundMoney;
        }

        public float getScanRefundPercent() {
            return ScanRefundPercent;
        }

        public void setScanRefundPercent(float ScanRefundPercent) {
            this.ScanRefundPercent = ScanRefundPercent;
        }

        public double getScanDepositMoney() {
            return ScanDepositMoney;
        }

        public void setScanDepositMoney(double ScanDepositMoney) {
            this.ScanDepositMoney = ScanDepositMoney;
        }

        public int getScanDepositCount() {
            return ScanDepositCount;
        }

        public void setScanDepositCount(int ScanDepositCount) {
            this.ScanDepositCount = ScanDepositCount;
        }

        public float getScanDepositPercent() {
            return ScanDepositPercent;
        }

        public void setScanDepositPercent(float ScanDepositPercent) {
            this.ScanDepositPercent = ScanDepositPercent;
        }

        public double getCashOrderMoney() {
            return CashOrderMoney;
        }

        public void setCashOrderMoney(double CashOrderMoney) {
            this.CashOrderMoney = CashOrderMoney;
        }

        public int getCashPayCount() {
            return CashPayCount;
        }

        public void setCashPayCount(int CashPayCount) {
            this.CashPayCount = CashPayCount;
        }

        public int getCashDiscountCount() {
            return CashDiscountCount;
        }

        public void setCashDiscountCount(int CashDiscountCount) {
            this.CashDiscountCount = CashDiscountCount;
        }

        public double getCashDiscountMoney() {
            return CashDiscountMoney;
        }

        public void setCashDiscountMoney(double CashDiscountMoney) {
            this.CashDiscountMoney = CashDiscountMoney;
        }

        public int getCashRefundCount() {
            return CashRefundCount;
        }

        public void setCashRefundCount(int CashRefundCount) {
            this.CashRefundCount = CashRefundCount;
        }

        public double getCashRefundMoney() {
            return CashRefundMoney;
        }

        public void setCashRefundMoney(double CashRefundMoney) {
            this.CashRefundMoney = CashRefundMoney;
        }

        public double getCashPayMoney() {
            return CashPayMoney;
        }

        public void setCashPayMoney(double CashPayMoney) {
            this.CashPayMoney = CashPayMoney;
        }

        public float getCashPercent() {
            return CashPercent;
        }

        public void setCashPercent(float CashPercent) {
            this.CashPercent = CashPercent;
        }

        public int getBankDepositCount() {
            return BankDepositCount;
        }

        public void setBankDepositCount(int BankDepositCount) {
            this.BankDepositCount = BankDepositCount;
        }

        public double getBankDepositMoney() {
            return BankDepositMoney;
        }

        public void setBankDepositMoney(double BankDepositMoney) {
            this.BankDepositMoney = BankDepositMoney;
        }

        public float getBankDepositPercent() {
            return BankDepositPercent;
        }

        public void setBankDepositPercent(float BankDepositPercent) {
            this.BankDepositPercent = BankDepositPercent;
        }

        public int getOtherPayCount() {
            return OtherPayCount;
        }

        public void setOtherPayCount(int OtherPayCount) {
            this.OtherPayCount = OtherPayCount;
        }

        /**
         * Reads OtherPercent, which is declared after all the methods at the end of the class.
         */
        public float getOtherPercent() {
            return OtherPercent;
        }

        public void setOtherPercent(float OtherPercent) {
            this.OtherPercent = OtherPercent;
        }

        public double getOtherPayMoney() {
            return OtherPayMoney;
        }

        public void setOtherPayMoney(double OtherPayMoney) {
            this.OtherPayMoney = OtherPayMoney;
        }

        private float OtherPercent;

    }
}
