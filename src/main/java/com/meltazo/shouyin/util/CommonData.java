/*
 * Process-wide static state: the app context, a list of open activities, install and device IDs,
 * and cached account and shop fields. Each field getter returns its static cache when it is set.
 * Otherwise it reads preference file "SP", caches the value and returns it. Each setter updates
 * the cache and writes through with apply(), and clear resets both.
 */
package com.meltazo.shouyin.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有公共的数据存放形式。
 */
public class CommonData {


    /**
     * Every preference, ID and Toast helper dereferences this, so it must be assigned before any
     * of them runs.
     */
    public static Context appContext;

    public static final String WECHATID = "YOUR_WECHAT_APP_ID" ;//微信ID


    /**
     * 所有activity的列表
     */
    public final static List<Activity> ACTIVITYS = new ArrayList<Activity>();

    /**
     * This runs only when an instance is collected; all of the static members work without an
     * instance.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        ACTIVITYS.clear();
    }

    /**
     * 添加activity到列表
     */
    public static  void addActivity(Activity activity)
    {
        // contains() skips an activity already in the list, so each one is finished at most once.
        if (ACTIVITYS.contains(activity)) return;
        ACTIVITYS.add(activity);
    }

    public static void finishOtherActivity(Activity activity){

        // Example, keeping B in [A,B,C]: at i=0, A is removed and i drops back, leaving [B,C]. B
        // is kept at 0, then C is removed at 1, leaving [B].
        for (int i = 0; i < ACTIVITYS.size(); i++) {

            Activity activity1 = ACTIVITYS.get(i);

            // This compares references, so only that exact activity instance survives.
            if (activity1 != activity) {
                ACTIVITYS.remove(i).finish(); //先从List中删除后finish()
                i--;
            }
        }

    }



    /**
     * 遍历所有Activity并finish
     */
    public static void finishActivity()
    {
        // isEmpty is re-checked on each pass, so the list is empty on return unless finish() adds
        // activities back.
        while (!ACTIVITYS.isEmpty())
        {
            ACTIVITYS.remove(0).finish(); //先从List中删除后finish()
        }
    }



    /**
     * 设备ID
     */
    private static String mDeviceId;

    /**
     * 获取安装ID。
     * 第一次调用后，创建id标识安装，后续请求直接返回此id。
     * @return 一个代表安装的唯一ID
     */
    public static String deviceId(){
        // Computed once per process; later calls return the cached string.
        if (mDeviceId == null)
            mDeviceId = "android_" + Installation.id(appContext);

        return mDeviceId;
    }

    public  static void saveShowHolle(boolean isShow){

        // isShowHolle reads the same "holle" key and returns false until a value is saved.
        SharedPreferences.Editor editor = appContext.getSharedPreferences("SP", Context.MODE_PRIVATE).edit();
        editor.putBoolean("holle", isShow);
        editor.apply();
    }

    public static boolean isShowHolle(){

        SharedPreferences preferences = appContext.getSharedPreferences("SP", Context.MODE_PRIVATE);

        return    preferences.getBoolean("holle", false);
    }


    /**
     * UMENG设备ID
     */
    private static String mUmengDeviceId;

    /**
     * 获取UMENG的DeviceID
     * @return 基于ANDROID_ID的设备ID
     */
    public static String umengDeviceId(){

        // ANDROID_ID is read once. If it is null, string concatenation gives "android_null".
        if (mUmengDeviceId == null)
            mUmengDeviceId = "android_" + Settings.Secure.getString(
                    appContext.getContentResolver(), Settings.Secure.ANDROID_ID);

        return mUmengDeviceId;
    }

    /**
     * 判断字符串是否非null且非空
     * @param pValue 要判断的字符串值
     * @return 字符串非null且非空时为true
     */
    private static boolean isNotEmpty(String pValue) {
        // getString defaults to "", and isNotEmpty rejects that. So a string getter whose key was
        // never saved reads preferences again on every call until a non-empty value is set.
        return pValue != null && !pValue.isEmpty();
    }



    /**
     * 登录
     */
    private static String mSiteUserId;

    public static void setSiteUserId(String pSiteUserId) {
        mSiteUserId = pSiteUserId;
        saveString("siteuserid", pSiteUserId);
    }

    public static String getSiteUserId () {

        if (isNotEmpty(mSiteUserId)) return mSiteUserId;

        return mSiteUserId = getString("siteuserid");
    }
    /**
     * 登录
     */
    private static String mLogId;

    public static void setLogId(String pLogId) {
        mLogId = pLogId;
        // The key includes the app version name, so a log id saved under one version is not found
        // after the version changes. getLogId builds the same key.
        saveString("logid"+ Utils.getVersionName(CommonData.appContext), pLogId);
    }

    public static String getLogId () {

        if (isNotEmpty(mLogId)) return mLogId;

        return mLogId = getString("logid"+ Utils.getVersionName(CommonData.appContext));
    }

    /**
     * 密码
     */
    private static String mPass;

    public static void setPass(String pPass) {
        mPass = pPass;
        saveString("pass", pPass);
    }

    public static String getPass(){
        if (isNotEmpty(mPass)) return mPass;

        return mPass = getString("pass");
    }

    /**
     * 站点ID
     */
    private static String mSiteId;

    public static void setSiteId(String pSiteId) {
        mSiteId = pSiteId;
        saveString("siteid", pSiteId);
    }

    public static String getSiteId(){
        if (isNotEmpty(mSiteId)) return mSiteId;

        return mSiteId = getString("siteid");
    }

    /**
     * 微信账号
     */
    private static String mWeiXinAccount;

    public static void setWeixinAccount(String weixinAccount) {
        mWeiXinAccount = weixinAccount;
        saveString("mWeiXinAccount",weixinAccount);
    }

    public static String getWeixiAccount(){
        // This checks only for null, so any value read once is cached, including the "未设置" default
        // used when the key is missing.
        if (mWeiXinAccount != null) return mWeiXinAccount;
        return mWeiXinAccount = getString("mWeiXinAccount","未设置");
    }

    /**
     * 微信支付
     */
    private static int mWeixinpay=-1;

    public static void setWeixinpay(int weixinpay) {
        mWeixinpay = weixinpay;
        saveInt("weixinpay", weixinpay);
    }

    public static int getWeixinpay() {
        // -1 is both the unset marker and getInt's default. A missing key or a stored -1 is
        // therefore never cached and is re-read on every call.
        if (mWeixinpay !=-1) return mWeixinpay;
        return mWeixinpay = getInt("weixinpay");
    }

    /**
     * 支付宝支付
     */
    private static int mAlipay=-1;

    public static void setAlipay(int alipay) {
        mAlipay = alipay;
        saveInt("alipay", alipay);
    }

    public static int getAlipay() {
        if (mAlipay !=-1) return mAlipay;

        return mAlipay = getInt("alipay");
    }



    /**
     * 百度支付
     */
    private static int mBaidupay=-1;

    public static void setBaidupay(int baidupay) {
        mBaidupay = baidupay;
        saveInt("baidupay", baidupay);
    }

    public static int getBaidupay() {
        if (mBaidupay !=-1) return mBaidupay;

        return mBaidupay = getInt("baidupay");
    }


    /**
     * 显示名
     */
    private static String mDisplayName;

    public static void setDisplayName(String mDisplayName) {
        CommonData.mDisplayName = mDisplayName;
        saveString("displayname", mDisplayName);
    }

    public static String getDisplayName(){
        if (isNotEmpty(mDisplayName)) return mDisplayName;
        return mDisplayName = getString("displayname");
    }


    /**
     * 店铺名
     */
    private static String mShopName;

    public static void setShopName(String shopName) {
        mShopName = shopName;
        saveString("shopname", shopName);
    }

    public static String getShopName(){
        if (isNotEmpty(mShopName)) return mShopName;

        return mShopName = getString("shopname");
    }

    /**
     * 手机号
     */
    private static String mPhone;

    public static void setPhone(String phone) {
        mPhone = phone;
        saveString("phone", phone);
    }

    public static String getPhone(){
        if (isNotEmpty(mPhone)) return mPhone;

        return  mPhone = getString("phone");
    }

    /**
     * 店铺等级
     */
    private static String mLevel;

    public static void setLevel(String level) {
        mLevel = level;
        saveString("level", mLevel);
    }

    public static String getLevel(){
        if (isNotEmpty(mLevel)) return mLevel;

        return mLevel = getString("level");
    }


    /**
     * 支付宝账号
     */
    private static String mAlipayAccount;

    public static void setAlipayAccount(String alipayAccount) {
        mAlipayAccount = alipayAccount;
        saveString("alipayaccount", alipayAccount);
    }

    public static String getAlipayAccount(){

        if (isNotEmpty(mAlipayAccount)) return mAlipayAccount;
        // When the key is missing the default "未设置" is returned; it is non-empty, so it gets
        // cached.
        return mAlipayAccount =getString("alipayaccount","未设置");
    }


    /**
     * 公司名
     */
    private static String mCompany;

    public static void setCompany(String company) {
        mCompany = company;
        saveString("company", company);
    }

    public static String getCompany(){
        if (isNotEmpty(mCompany)) return mCompany;

        return mCompany = getString("company");
    }


    /**
     * 地址
     */
    private static String mAddress;

    public static void setAddress(String address) {
        mAddress = address;
        saveString("address", address);
    }

    public static String getAddress(){
        if (isNotEmpty(mAddress)) return mAddress;

        return mAddress = getString("address");
    }



    public static String getString (String pKey,String value){
        SharedPreferences preferences = appContext.getSharedPreferences("SP", Context.MODE_PRIVATE);

        return    preferences.getString(pKey,value);
    }

    public static String getString (String pKey){
        SharedPreferences preferences = appContext.getSharedPreferences("SP", Context.MODE_PRIVATE);

        return    preferences.getString(pKey,"");
    }

    public static int getInt (String pKey){
        SharedPreferences preferences = appContext.getSharedPreferences("SP", Context.MODE_PRIVATE);
        // The -1 default matches the unset marker used by the three pay caches.
        return preferences.getInt(pKey,-1);
    }

    public static int getInt (String pKey,int value){
        SharedPreferences preferences = appContext.getSharedPreferences("SP", Context.MODE_PRIVATE);
        return preferences.getInt(pKey,value);
    }

    /**
     * Every cache returns to its unset state (null, or -1 for the pay flags). All keys in "SP" are
     * removed, including "holle" and the log id of every version.
     */
    public static void clear(){
        SharedPreferences.Editor editor = appContext.getSharedPreferences("SP", Context.MODE_PRIVATE).edit();

        mLogId=null;
        mSiteUserId=null; mPass=null; mSiteId=null; mWeiXinAccount=null; mDisplayName=null; mShopName=null;
        mPhone=null; mLevel=null; mAlipayAccount=null; mCompany=null; mAddress=null;
        mWeixinpay=-1; mAlipay=-1; mBaidupay=-1;
        editor.clear();
        editor.apply();
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background. A
     * null value removes the key, so the matching getter then falls back to its default.
     */
    public static void saveString(String pKey,String value){
        SharedPreferences.Editor editor = appContext.getSharedPreferences("SP", Context.MODE_PRIVATE).edit();
        editor.putString(pKey, value);
        editor.apply();
    }

    public static void saveInt(String pKey,int value){
        SharedPreferences.Editor editor = appContext.getSharedPreferences("SP", Context.MODE_PRIVATE).edit();
        editor.putInt(pKey, value);
        editor.apply();
    }


}
