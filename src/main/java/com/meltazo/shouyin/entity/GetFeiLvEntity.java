/*
 * Holds one fee-rate reply: the status pair that every IEntity exposes, and a single DataBean
 * whose fields follow the keys in the sample reply above the Data field. Nothing here computes,
 * converts or validates a rate. Every value arrives through a setter, and any field that is never
 * set keeps Java's default of 0, 0.0 or false. Because of that, a missing key cannot be told apart
 * from a real zero rate or a state of 0.
 */
package com.meltazo.shouyin.entity;

import com.meltazo.shouyin.mvp.base.IEntity;

/**
 * @Description:    获取各个通道费率
 */
public class GetFeiLvEntity implements IEntity {

    /**
     * Data : {"AlipayChannel":0,"AlipayChannelForZhu":0,"AlipayFeilv":0,"AlipayForZhuFeilv":0,"AlipayForZhuState":0,"AlipayState":0,"IsShowFeiLv":true,"QQChannel":0,"QQFeilv":0.0,"QQState":0,"WeiXinChannel":0,"WeiXinChannelForZhu":0,"WeiXinFeilv":0,"WeiXinForZhuFeilv":0,"WeiXinForZhuState":0,"WeiXinState":0,"YSFChannel":0,"YsfBelow1000FeiLv":0,"YsfUp1000FeiLv":0,"YunShanFuState":0}
     * ErrMsg : 返回成功
     * Success : 1
     */

    private DataBean Data;
    /**
     * ErrMsg and Success are reached through the IEntity overrides below, so code that handles any
     * IEntity can check the outcome without knowing the DataBean type.
     */
    private String ErrMsg;
    private int Success;

    /**
     * Returns null until setData is called, so callers must check Data before reading any channel
     * value.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }
    @Override
    public String getErrMsg() {
        return ErrMsg;
    }
    @Override
    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }
    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int Success) {
        this.Success = Success;
    }


    /**
     * A flat set of per-channel values, grouped by prefix: Alipay, WeiXin, QQ and
     * Ysf/YSF/YunShanFu. Most channels have a channel int, a rate and a state int. The ForZhu
     * fields repeat that set of three for Alipay and WeiXin.
     */
    public static class DataBean {
        /**
         * AlipayChannel : 0
         * AlipayChannelForZhu : 0
         * AlipayFeilv : 0.0
         * AlipayForZhuFeilv : 0.0
         * AlipayForZhuState : 0  0正常，1暂停
         * AlipayState : 0
         * IsShowFeiLv : true
         * QQChannel : 0
         * QQFeilv : 0.0
         * QQState : 0
         * WeiXinChannel : 0
         * WeiXinChannelForZhu : 0
         * WeiXinFeilv : 0.0
         * WeiXinForZhuFeilv : 0.0
         * WeiXinForZhuState : 0
         * WeiXinState : 0
         * YSFChannel : 0
         * YsfBelow1000FeiLv : 0.0
         * YsfUp1000FeiLv : 0.0
         * YunShanFuState : 0
         */

        private int AlipayChannel;//支付宝通道（当前不能读取）
        private int AlipayChannelForZhu;//支付宝通道（当前不能读取）
        /**
         * Rates are floats except QQFeilv, which is a double, so code that compares rates across
         * channels mixes the two types.
         */
        private float AlipayFeilv;//支付宝费率
        private float AlipayForZhuFeilv;//发付宝费率
        private int AlipayForZhuState;//发付寶费率状态，1暂停，0正常
        private int AlipayState;//支付宝费率状态，1暂停，0正常
        /**
         * The only boolean in the bean. Its getter is isIsShowFeiLv, which is the field name with
         * an is prefix added.
         */
        private boolean IsShowFeiLv;//是否显示费率
        private int QQChannel;//qq通道
        private double QQFeilv;//qq费率
        private int QQState;//qq状态1暂停  0正常
        private int WeiXinChannel;//微信通道（当前不能读取）
        private int WeiXinChannelForZhu;//微信通道（当前不能读取）
        private float WeiXinFeilv;//微信费率
        private float WeiXinForZhuFeilv;//发付寶费率
        private int WeiXinForZhuState;//发付寶状态，1暂停，0正常
        private int WeiXinState;//微信费率状态，1暂停，0正常
        private int YSFChannel;//云闪付通道
        /**
         * Ysf carries two rates instead of one, split by the 1000 in their names. Nothing in this
         * class picks between them, because no amount is ever compared here.
         */
        private float YsfBelow1000FeiLv;//云闪付千一下费率
        private float YsfUp1000FeiLv;//云闪付千一上费率
        /**
         * Unlike the other state fields, this one has no 0/1 note of its own, so its values can
         * only be read from how callers use it.
         */
        private int YunShanFuState;//云闪付状态

        public int getAlipayChannel() {
            return AlipayChannel;
        }

        public void setAlipayChannel(int AlipayChannel) {
            this.AlipayChannel = AlipayChannel;
        }

        public int getAlipayChannelForZhu() {
            return AlipayChannelForZhu;
        }

        public void setAlipayChannelForZhu(int AlipayChannelForZhu) {
            this.AlipayChannelForZhu = AlipayChannelForZhu;
        }

        public float getAlipayFeilv() {
            return AlipayFeilv;
        }

        public void setAlipayFeilv(float AlipayFeilv) {
            this.AlipayFeilv = AlipayFeilv;
        }

        /**
         * Returns double, while the field and setAlipayForZhuFeilv use float, so the value is
         * widened. For example, a stored 0.6f comes back as 0.6000000238418579, not 0.6.
         */
        public double getAlipayForZhuFeilv() {
            return AlipayForZhuFeilv;
        }

        public void setAlipayForZhuFeilv(float AlipayForZhuFeilv) {
            this.AlipayForZhuFeilv = AlipayForZhuFeilv;
        }

        public int getAlipayForZhuState() {
            return AlipayForZhuState;
        }

        public void setAlipayForZhuState(int AlipayForZhuState) {
            this.AlipayForZhuState = AlipayForZhuState;
        }

        public int getAlipayState() {
            return AlipayState;
        }

        public void setAlipayState(int AlipayState) {
            this.AlipayState = AlipayState;
        }

        /**
         * The doubled Is comes from adding the boolean is prefix to a field that already starts
         * with Is.
         */
        public boolean isIsShowFeiLv() {
            return IsShowFeiLv;
        }

        public void setIsShowFeiLv(boolean IsShowFeiLv) {
            this.IsShowFeiLv = IsShowFeiLv;
        }

        public int getQQChannel() {
            return QQChannel;
        }

        public void setQQChannel(int QQChannel) {
            this.QQChannel = QQChannel;
        }

        /**
         * Returns the double field directly, unlike the float rate getters around it.
         */
        public double getQQFeilv() {
            return QQFeilv;
        }

        public void setQQFeilv(double QQFeilv) {
            this.QQFeilv = QQFeilv;
        }

        public int getQQState() {
            return QQState;
        }

        public void setQQState(int QQState) {
            this.QQState = QQState;
        }

        public int getWeiXinChannel() {
            return WeiXinChannel;
        }

        public void setWeiXinChannel(int WeiXinChannel) {
            this.WeiXinChannel = WeiXinChannel;
        }

        public int getWeiXinChannelForZhu() {
            return WeiXinChannelForZhu;
        }

        public void setWeiXinChannelForZhu(int WeiXinChannelForZhu) {
            this.WeiXinChannelForZhu = WeiXinChannelForZhu;
        }

        public float getWeiXinFeilv() {
            return WeiXinFeilv;
        }

        public void setWeiXinFeilv(float WeiXinFeilv) {
            this.WeiXinFeilv = WeiXinFeilv;
        }

        public float getWeiXinForZhuFeilv() {
            return WeiXinForZhuFeilv;
        }

        public void setWeiXinForZhuFeilv(float WeiXinForZhuFeilv) {
            this.WeiXinForZhuFeilv = WeiXinForZhuFeilv;
        }

        public int getWeiXinForZhuState() {
            return WeiXinForZhuState;
        }

        public void setWeiXinForZhuState(int WeiXinForZhuState) {
            this.WeiXinForZhuState = WeiXinForZhuState;
        }

        public int getWeiXinState() {
            return WeiXinState;
        }

        public void setWeiXinState(int WeiXinState) {
            this.WeiXinState = WeiXinState;
        }

        public int getYSFChannel() {
            return YSFChannel;
        }

        public void setYSFChannel(int YSFChannel) {
            this.YSFChannel = YSFChannel;
        }

        /**
         * Returns the lower of the two Ysf rates as stored; it is 0.0f if the setter never ran.
         */
        public float getYsfBelow1000FeiLv() {
            return YsfBelow1000FeiLv;
        }

        public void setYsfBelow1000FeiLv(float YsfBelow1000FeiLv) {
            this.YsfBelow1000FeiLv = YsfBelow1000FeiLv;
        }

        public float getYsfUp1000FeiLv() {
            return YsfUp1000FeiLv;
        }

        public void setYsfUp1000FeiLv(float YsfUp1000FeiLv) {
            this.YsfUp1000FeiLv = YsfUp1000FeiLv;
        }

        public int getYunShanFuState() {
            return YunShanFuState;
        }

        public void setYunShanFuState(int YunShanFuState) {
            this.YunShanFuState = YunShanFuState;
        }
    }
}
