/*
 * Holds the app's shared literal values: server base addresses, string keys for storing and
 * passing values, and int codes that tell screens, scan results and payment states apart. Nothing
 * here runs or changes at run time; other code only reads these names. A key's string value is
 * what counts at lookup, so changing it leaves data saved under the old string unreachable by that
 * key. Int codes are compared by value, so codes checked against each other must stay distinct.
 */
package com.meltazo.shouyin.common;

/**
 * Every member is a static final field with a literal initializer, so each is a compile-time
 * constant that Java copies into the classes using it; a changed value needs those classes
 * recompiled.
 */
public final class Constants {
    /**
     * None of the base addresses here ends in a slash, unlike PAY_URL below.
     */
    public static final String BASE_URLNEWS = "http://message.vendor.example";//消息推送url

    public static final String BASE_URL_MEMBER_SHOP = "http://test.api.vendor.example";

    public static final String BASE_URL_YINGXIAO = "https://applet.vendor.example";//营销url

        public static final String BASE_URL = "https://api.vendor.example";//源地址

    /**
     * Ends in a query mark, so a query string can be appended directly with no separator added.
     */
    public static final String PAY_URL = "https://pay.vendor.example?";


    public static final String SITEUSERTYPE = "siteusertype";
    public static final String IS_RESTAURANT_SCANNING = "IS_RESTAURANT_SCANNING";// 餐厅预约扫码
    public static final String IS_DELIVERY_ANNOUNCEMENT = "IS_DELIVERY_ANNOUNCEMENT";// 外卖声播报

    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String IS_WHETHER_OPEN_SEND = "IS_WHETHER_OPEN_SEND";// 是否购买了小程序
    public static final String SMALL_PROGRAM_SWEEP_PRINT = "SMALL_PROGRAM_SWEEP_PRINT";// 小程序扫码完成打印成功存储本地
    public static final String SMALL_PROGRAM_SEND_PRINT = "SMALL_PROGRAM_SEND_PRINT";// 小程序外卖待取货打印成功存储本地
    public static final String WAITING_TIME_PAYMENT = "WAITING_TIME_PAYMENT";// 预计等待时间
    public static final String HOME_FRAGMENT_TAG = "home_fragment_tag";
    public static final String SEND_PRICE = "SEND_PRICE";// 配送费
    public static final String SCOPE_DELIVERY = "SCOPE_DELIVERY";// 配送范围
    public static final String SHIPPING_FEE = "SHIPPING_FEE";// 快递费
    public static final String PAYSTATE_FIRE = "PAYSTATE_FIRE";//外卖支付状态监听逻辑重复调用
    public static final String IS_FLASH_ORDERS = "IS_FLASH_ORDERS";
    public static final String IS_OPEN_VOICE = "IS_OPEN_VOICE";
    public static final String PRE_AUTHO_INPUT = "pre_autho_input";//预授权输入积分
    public static final String PRE_AUTHO_PAY_DEPOSIT = "pre_autho_pay_deposit";
    public static final String PRE_AUTHO_PAY_MONEY = "pre_autho_pay_money";
    public static final String PRE_AUTHO_PAY_REMARK = "pre_autho_pay_remark";

    //商户信息
    public static final String TOKEN = "token";
    public static final String OPID = "opId";
    public final static String SHOP_NAME = "shopname";
    public final static String PASSWORD = "password";
    public static final String YXB_ACCOUNT = "yxb_account";
    public static final String YXB_PASSWORD = "yxb_password";
    public static final String ACTION_STATUS = "update";

    /**
     * A changed name no longer matches a database file created under the old one.
     */
    public static final String DBName = "LaoBanLai.db";

    /**
     * These scan codes are written in hex with the top bit set, so as Java ints they are negative:
     * 0xFFFFF000 is -4096, 0xFFFFF800 is -2048 and 0xFFFFFC00 is -1024. They can't equal any
     * positive decimal code in this class.
     */
    public static final int REFUND_QR = 0xFFFFF000;//退款二维码
    public static final int CARD_COUPONS_VERIFY_QR = 0xFFFFF800;//卡券核销二维码
    public static final int MEMBER_RECHARGE_QR = 0xFFFFFC00;//会员充值二维码
    /**
     * 0xFFFFE000 is -8192.
     */
    public static final int SCANCODECOLLECTION_QR = 0xFFFFE000;//扫码收款二维码
    /**
     * 0xFFF80000 is -524288.
     */
    public static final int MEMBER_SCANCODEJIFEN_QR = 0xFFF80000;//会员扫码用户码
    /**
     * 0xFFFF8000 is -32768.
     */
    public static final int MEMBER_SCANCODECOLLECTION_QR = 0xFFFF8000;//会员扫码收款二维码
    /**
     * 0xFFFFC000 is -16384.
     */
    public static final int MEMBER_PAYMENT_QR = 0xFFFFC000;//小额免密支付二维码付款

    /**
     * 0xFFF00000 is -1048576 and 0xFFFC0000 is -262144; both are negative like the scan codes
     * above and differ from every one of them.
     */
    public static final int WIFI_BINDING = 0xFFF00000;//WiFi打印绑定
    public static final int SERVICE_BINGING_QR = 0xFFFC0000;//服务通知绑定微信二维码URL

    /**
     * Payment-state codes run without a gap from 10000 to 10005; the next free value in this run
     * is 10006.
     */
    public static final int MEMBER_RECHARGE_TO_STATE = 10000;//转到支付状态
    public static final int CARD_COUPONS_VERIFY_TO_STATE = 10001;//卡券核销支付状态
    public static final int MEMBER_PAYMENT_TO_STATE = 10002;//会员免密支付状态
    public static final int SCANCODECOLLECTION_TO_STATE = 10003;//扫码收款支付状态
    public static final int CASH_TO_STATE = 10004;
    public static final int TUIKUAN_TO_STATE = 10005;

    /**
     * Both are digit strings differing only in the last digit; compare them with equals, since
     * they are text, not numbers.
     */
    public static final String BTN_TYPR_TUIKUAN = "123322";
    public static final String BTN_TYPR_KAQUANHEXIAO = "123321";

    //会员
    public static final String MEMBERID = "MemberId";
    public static final String MEMBERNAME = "MemberName";
    public static final String ORDERID = "OrderID";
    public static final String FROMORDERID = "FromOrderID";
    public static final String REALMONEY = "realMoney";
    public static final String ORDER_MONEY = "OrderMoney";
    public static final String SCANMEMBERNO = "scanMemberNo";//扫描会员码条型码
    public static final String AUTOVOUCIE = "autovocie";
    public static final String TIME = "bill_time";
    public static final String SHOPING_NEME = "shoping";
    public static final String SELLER_NEME = "seller";
    public static final String SELLER_NAME = "sellername";
    public static final String TIME_TYPE = "isread_file_name";
    public static final String QRCODE_CAPUTER = "qrcode_caputer";
    public static final String IS_READ = "isread_file_name";
    public static final String IS_SUCCESS_ORDERDETAIL = "is_success_orderdetail";
    public static final String MEMBERINFOENTITY = "memberInfoEntity";
    public static final String PAYSTATE = "paystate";
    public static final String PAYSTATEENTITY = "payStateEntity";
    public static final String MEMBERRECHARGEANDCONSUMEENTITY = "memberInfoEntity";
    public static final String ORDERREFUNDMENTITY = "orderRefundMEntity";
    public static final String ORDERGETPOSORDERLENTITY = "orderGetPosOrderLEntity";
    public static final String ORDERGETPOSORDERLENTITY_DETAIL = "OrderGetPosOrderLEntity_Detail";
    public static final String ORDERGETPOSORDERLENTITY_list = "ORDERGETPOSORDERLENTITY_list";//从历史记录toFragment

    public static final String ORDER_CHECK = "order_check";//订单核对，设置页面

    //品牌入驻
    public static final String ISCHECKEDPASSWORD = "ischeckedpassword";
    public static final String FIRST_IN = "first_in";
    public static final String REGISTER_PHONE = "register_phone";

    //用户协议
    public static final String ILEGAL_URL ="已同意<a href=http://static.vendor.example/textAgreement/index.html>《软件服务协议》</a>及<a href=https://www.vendor.example/privacy.html?v>《隐私协议》</a>";

    /**
     * The same address appears again as the first link inside the ILEGAL_URL HTML string, so a
     * change here must be repeated there.
     */
    public static final String AGREEMENT = "http://static.vendor.example/textAgreement/index.html";

    /**
     * Also written out as the second link in ILEGAL_URL; keep both copies equal.
     */
    public static final String PRIVACY = "https://www.vendor.example/privacy.html?v";

    //跳转链接网页页面
    public static final String KEY_WEB_URL = "key_web_url";

    //Fragment标识
    public static final String KEY_FRAGMENT = "key_fragment";
    /**
     * Fragment ids take 1 to 9 and then 16 to 21; 10 to 15 are unused in this group, and a new id
     * must not repeat any value in it.
     */
    public static final int CALCULATOR_FRAGMENT = 1;//智能收银
    public static final int MEMBERRECHARGE_FRAGMENT = 2;//会员充值
    public static final int NUMBERINPUT_FRAGMENT = 3;//数字键盘
    public static final int MAKEQRCODEPAY_FRAGMENT = 4;//支付方式
    public static final int WEB_REGISTER_FRAGMENT = 5;//注册会员
    public static final int ORDER_RECORD_FRAGMENT = 6;//交易记录
    public static final int ORDER_RECORD_DETAIL_FRAGMENT = 7;//交易记录详情
    public static final int ORDER_HOME_BILL_FRAGMENT = 8;//订单账单
    public static final int JIESUANJILU_FRAGMENT = 9;//结算记录
    public static final int MENDIAN_FRAGMENT = 16;//门店管理
    public static final int FENZHU_FRAGMENT = 17;//分账管理
    public static final int SHOUYINYUAN_FRAGMENT = 18;//收银员
    public static final int HUIYUNJIFEN_CHONGZHIFRAGMENT = 19;//会员充值
    public static final int HUIYUNCODE = 20;//会员充值
    public static final int KOUBEIHEXIAO = 21;//口碑核销

    /**
     * These reuse values 1 to 4, the same as CALCULATOR_FRAGMENT through MAKEQRCODEPAY_FRAGMENT,
     * so the two groups can be told apart only by where they are used, not by value.
     */
    public static final int FRAGMENTSTATE_1 = 1;
    public static final int FRAGMENTSTATE_2 = 2;
    public static final int FRAGMENTSTATE_3 = 3;
    public static final int FRAGMENTSTATE_4 = 4;

    public static final String GOTO_PAYSTATE_TYPE = "goto_paystate_type";
    public static final String GOTO_CALCULATOR_TYPE = "goto_calculator_type";

    /**
     * Three consecutive codes, 54188 to 54190, named after the string keys SHOPING_NEME,
     * SELLER_NEME and TIME above.
     */
    public static final int int_SHOPING_NEME = 54188;// 键盘界面
    public static final int int_SELLER_NEME = 54189;// 商家名字
    public static final int int_TIME = 54190;// 键盘界面

//    以下是扫码返回的标识，定义int型太大，用十六进制包括包含范围
    public static final int MEMBER_CONSUME_NEW = 0xFC000000;//会员消费返回后，跳转到会员介绍界面
    /**
     * The small positive codes are 150, 151, 152 and 273, with BIND_INTERNET_PRINTER taking 150;
     * none repeats another.
     */
    public static final int MEMBER_SHOP_SCAN_ORDER = 151;
    public static final int SCAN_ADD_GOODS = 152;//上下架扫码
    public static final int	WEEX_SCAN_CODE = 273;

    /**
     * 0xFFFF0000 is -65536 and 0xFFFE0000 is -131072.
     */
    public static final int FROMMEMBER_TO_RECHARGE_CALCULATOR = 0xFFFF0000;//会员到充值
    public static final int FROMMAINHOME_TO_RECHARGE_CALCULATOR = 0xFFFE0000;//主页到充值
    public static final int BIND_INTERNET_PRINTER = 150;//wifi打印绑定
    /**
     * 0xFFE00000 is -2097152 and 0xFFC00000 is -4194304.
     */
    public static final int ER_HOT_CODE = 0xFFE00000;// 只二维码热点
    public static final int ER_HOT_JS_CODE = 0xFFC00000;// 二维码和热点加金属壳二维码
    /**
     * 0xFF800000 is -8388608 and 0xFF000000 is -16777216.
     */
    public static final int PRE_AUTHO_MONEY = 0xFF800000;//预授权
    public static final int PRE_AUTHO_REFUND = 0xFF000000;//预授权退款

}
