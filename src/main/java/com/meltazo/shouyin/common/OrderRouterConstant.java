/*
 * Names the route path, intent extra keys, result code and result-status strings for the
 * seat-scanning screen, plus function names such as closeWebView that it answers with.
 */
package com.meltazo.shouyin.common;

/**
 * Holds only static final literals, so every value is a compile-time constant copied into its
 * callers.
 */
public class OrderRouterConstant {

    //    扫码桌位参数code
    public static final String EXTRA_CODE = "code";

    //    扫码桌位参数seatName
    public static final String EXTRA_SEAT_NAME = "seatName";

    //    标识为云收银的订单
    public static final String IDENTIFY_CLOUD_CASHDESL = "yuncashier";

    //    路由path
    public static final String PATH = "/order/scanSeat";

    //跳转标识码
    public static final int RESULT_CODE = 111;

    //    扫码关闭
    public static final String RESULT_STATUS_CANCEL = "cancel";

    //        扫码成功
    public static final String RESULT_STATUS_SUCCESS = "success";


    //        扫码失败
    public static final String RESULT_STATUS_FAIL = "fail";

    //    关闭网页
    public static final String RESULT_FUNCTION_NAME_CLOSE = "closeWebView";

    //    获取二维码
    public static final String RESULT_FUNCTION_NAME_GETCODE = "getQrCode";

    //    下载二维码
    public static final String RESULT_FUNCTION_NAME_DOWNLOAD = "downloadQrCode";

    //    点击拍照拍摄后的图片路径
    public static final String TAKE_PHOTO_PATH = "PhotoPath";
}
