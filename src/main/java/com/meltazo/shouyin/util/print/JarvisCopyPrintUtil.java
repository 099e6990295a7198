/*
 * Builds receipt text for orders, member payments, vouchers, shift reconciliation and
 * pre-authorisations, and sends it as commands to the static printer thread in WorkService. Most
 * receipt methods gather values from an entity or a string map, encode the body as GBK, and issue
 * a CMD_ALIGN and CMD_TEXT_OUT pair for the title. Then startWorkThread sends the reset bytes
 * joined with the body as one CMD_WRITE. Some methods add a barcode or QR bitmap through
 * CMD_PRINT_PICTURE, and the newer layouts add amount rows afterwards through printALineText and
 * printSegmentText, so the order of the calls is the printed order. The item-list methods first
 * set JarvisPrintFormatUtil's static captions and line width, then call printMenuMSG, and those
 * settings stay in place for later callers. The print methods dereference WorkService.workThread
 * without a null check, so isConnected is the test to run first.
 */
package com.meltazo.shouyin.util.print;

import android.content.Context;
import com.meltazo.shouyin.mvp.bleprint.Global;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.bertsir.zbar.utils.QRUtils;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.entity.CardType;
import com.meltazo.shouyin.entity.MemberConsumeDetailEntity;
import com.meltazo.shouyin.entity.PreAuthoOrderEntity;
import com.meltazo.shouyin.entity.PrintOrderEntity;
import com.meltazo.shouyin.entity.SweepOrderBean;
import com.meltazo.shouyin.mvp.bleprint.WorkService;
import com.meltazo.shouyin.mvp.bleprint.WorkThread;
import com.meltazo.shouyin.mvp.new_entity.MemberChargeOrderEntity;
import com.meltazo.shouyin.mvp.new_entity.OrderDetailsBean;
import com.meltazo.shouyin.mvp.new_entity.ProductListBean;
import com.meltazo.shouyin.mvp.new_entity.WaiSongOrderListBean;
import com.meltazo.shouyin.util.DataUtils;
import com.meltazo.shouyin.util.JarvisPrintFormatUtil;
import com.meltazo.shouyin.util.NumUtil;
import com.meltazo.shouyin.util.PhoneNumberutil;
import com.blankj.utilcode.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Has no fields of its own. The printer connection lives in WorkService.workThread and the list
 * layout settings live in JarvisPrintFormatUtil, so the print calls read or change those shared
 * statics rather than any state here.
 */
public class JarvisCopyPrintUtil {

    /**
     * 判断是否有打印机
     */
    public static Boolean isConnected() {
        // Copies the static thread reference into a local for the null test, but the connection
        // check reads the static field again. It returns false instead of throwing when no thread
        // exists, which makes it the guard to call before the print methods.
        WorkThread workThread = WorkService.workThread;
        if (workThread != null) {
            if (WorkService.workThread.isConnected()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


    /**
     * 打印扫码点餐订单
     *
     * @param orderList  订单列表
     * @param orderIndex 要打印的订单下标
     */
    public static void printText(ArrayList<SweepOrderBean.DataBean> orderList, int orderIndex) {


        App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);

        //拼接商品名称
        StringBuffer buffer = new StringBuffer().
                append("             已付款\n").
                append("下单时间:" + orderList.get(orderIndex).getDate() + " " + orderList.get(orderIndex).getTime() + "\n").//下单时间
                append("餐桌名:" + orderList.get(orderIndex).getTableNumber() + "  -  " + orderList.get(orderIndex).getOrderNumber() + "号\n").//餐桌名
                append("范围:" + orderList.get(orderIndex).getRegionName() + "       用餐人数：" + orderList.get(orderIndex).getPersonCount() + "\n").//范围
                append("- - - - - - - - - - - - - - - -\n");
        //初始化商品名称
        JarvisPrintFormatUtil.setMenuNameTxt("商品列表：");
        // These setters change static settings of JarvisPrintFormatUtil that printMenuMSG reads
        // later, so they must run before it. They are set again here because other methods leave
        // different captions; printExportOrderListActivity, for example, sets four spaces where
        // this method sets empty text.
        JarvisPrintFormatUtil.setNumTxt("");
        JarvisPrintFormatUtil.setPriceTxt("");
        JarvisPrintFormatUtil.setLineByteSize(28);
        // Each product adds two entries in a fixed order: a main row with '$' between name,
        // quantity and price, then a spec row. The spec row is empty text when there is no spec,
        // so the list length is always twice the product count.
        List<String> strs = new LinkedList<>();
        // Counts product rows, not units: two products with quantities 3 and 1 print 总数量 x2, not
        // x4.
        int num_int = 0;
        for (int i = 0; i < orderList.get(orderIndex).getProductList().size(); i++) {
            String menu = orderList.get(orderIndex).getProductList().get(i).getTitle();//商品名称
            String num = orderList.get(orderIndex).getProductList().get(i).getSalesAmount() + "";//商品数量
            String price = orderList.get(orderIndex).getProductList().get(i).getPrice();//商品单价
            String skuName = orderList.get(orderIndex).getProductList().get(i).getSkuName();

            // For the spec row, null or the literal text "null" gives an empty row. Any other
            // value, including an empty string, is wrapped in full-width parentheses, so "" prints
            // as （）.
            String ss = "";
            if (skuName == null) {
                ss = new String("");
            } else if (skuName == null) {
                ss = new String("");
            } else if (skuName.equals("null")) {
                ss = "";
            } else {
                ss = "（" + skuName + "）";
            }
            strs.add(menu + "$x" + num + "$" + "￥" + price);
            strs.add(ss);
            num_int += 1;
        }
        // Wraps the rows in a one-entry map keyed by a single space, which is the shape
        // printMenuMSG accepts. Insertion order is kept by LinkedHashMap, so the rows stay in
        // product order.
        LinkedHashMap<String, List<String>> map = new LinkedHashMap<>();
        map.put(" ", strs);
        //商品名称
        buffer.append(JarvisPrintFormatUtil.printMenuMSG(map) + "\n");
        // The total amount is the order's own OrderMoney value. It is not recomputed from item
        // prices, so it can differ from their sum when the server applies discounts.
        buffer.append("总数量：x" + num_int + "      总金额：￥" + orderList.get(orderIndex).getOrderMoney() + "\n"). //总数量/总金额
                append("- - - - - - - - - - - - - - - -\n").
                append("订单编号:" + orderList.get(orderIndex).getOrderId() + "\n").//订单编号
                append("备注：");
        // If GBK encoding throws, only the stack trace is printed and data stays null. That null
        // is still passed to startWorkThread, so the title is sent even when the body is not.
        byte[] data = null;
        try {
            data = buffer.toString().getBytes("GBK");//解决中文乱码
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式

        // Title pair: CMD_ALIGN with intpara1 1, then CMD_TEXT_OUT with the text, the encoding
        // name and the ints 0, 1, 1. This is the same pair that printALineText(1, text, 1, 1)
        // sends; the later methods repeat it with their own titles.
        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", "扫码点餐\r\n\r\n");
        data2_.putString("strpara2", "GBK");  //可以传入String类型的编码方式,来改变其传输编码方式.传入的编码方式
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 1);
        data2_.putInt("intpara3", 1);
        // Sent in this order: the CMD_ALIGN setting, the title text, then the reset bytes joined with
        // the body. The title is therefore queued ahead of the body.
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);
        startWorkThread(resetByte, data);

        // getOrderDesc must not be null, because trim is called on it directly. A blank remark
        // still sends the trailing line feeds, and a non-blank one is printed untrimmed, indented
        // three spaces.
        String orderDescStr = "";
        if (!TextUtils.isEmpty(orderList.get(orderIndex).getOrderDesc().trim())) {
            orderDescStr = "   " + orderList.get(orderIndex).getOrderDesc() + "\r\n\r\n\r\n\n";
        } else {
            orderDescStr = "\r\n\r\n\r\n\n";
        }
        // Sent after the body, which ends with the 备注： label and no newline, so the remark
        // continues that same line.
        Bundle data4 = new Bundle();
        data4.putString("strpara1", orderDescStr);
        data4.putString("strpara2", "GBK");  //可以传入String类型的编码方式,来改变其传输编码方式.传入的编码方式
        data4.putInt("intpara1", 0);
        data4.putInt("intpara2", 1);
        data4.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data4);

    }

    //代客点餐打印
    public static void printAgentOrder(ArrayList<SweepOrderBean.DataBean> orderList, int orderIndex, String codeUrl) {
        // Builds the same item body as printText, but with a cashier header in place of the paid
        // mark and the title 代客点餐. After the remark it sends a prompt line, a QR picture and a
        // final newline, each as its own command in that order.
        App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);

        //拼接商品名称
        StringBuffer buffer = new StringBuffer().
                append("      收银员：" + orderList.get(orderIndex).getSiteUserName() + "\n").
                append("下单时间:" + orderList.get(orderIndex).getDate() + " " + orderList.get(orderIndex).getTime() + "\n").//下单时间
                append("餐桌名:" + orderList.get(orderIndex).getTableNumber() + "  -  " + orderList.get(orderIndex).getOrderNumber() + "号\n").//餐桌名
                append("范围:" + orderList.get(orderIndex).getRegionName() + "       用餐人数：" + orderList.get(orderIndex).getPersonCount() + "\n").//范围
                append("- - - - - - - - - - - - - - - -\n");
        //初始化商品名称
        JarvisPrintFormatUtil.setMenuNameTxt("商品列表：");
        JarvisPrintFormatUtil.setNumTxt("");
        JarvisPrintFormatUtil.setPriceTxt("");
        JarvisPrintFormatUtil.setLineByteSize(28);
        List<String> strs = new LinkedList<>();
        int num_int = 0;
        for (int i = 0; i < orderList.get(orderIndex).getProductList().size(); i++) {
            String menu = orderList.get(orderIndex).getProductList().get(i).getTitle();//商品名称
            String num = orderList.get(orderIndex).getProductList().get(i).getSalesAmount() + "";//商品数量
            String price = orderList.get(orderIndex).getProductList().get(i).getPrice();//商品单价
            String skuName = orderList.get(orderIndex).getProductList().get(i).getSkuName();
            // Here the empty case is tested with TextUtils.isEmpty instead of comparing with
            // "null". A spec stored as the text "null" is therefore wrapped as （null）, while an
            // empty spec gives an empty row.
            String ss = "";
            if (skuName == null) {
                ss = new String("");
            } else if (skuName == null) {
                ss = new String("");
            } else if (TextUtils.isEmpty(skuName)) {
                ss = "";
            } else {
                ss = "（" + skuName + "）";
            }
            strs.add(menu + "$x" + num + "$" + "￥" + price);
            strs.add(ss);
            num_int +=1 ;
        }
        LinkedHashMap<String, List<String>> map = new LinkedHashMap<>();
        map.put(" ", strs);
        //商品名称
        buffer.append(JarvisPrintFormatUtil.printMenuMSG(map) + "\n");
        // Same total rules as printText: the row count, and OrderMoney as supplied.
        buffer.append("总数量：x" + num_int + "      总金额：￥" + orderList.get(orderIndex).getOrderMoney() + "\n"). //总数量/总金额
                append("- - - - - - - - - - - - - - - -\n").
                append("订单编号:" + orderList.get(orderIndex).getOrderId() + "\n").//订单编号
                append("备注：");
        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式
        byte[] data = null;
        try {
            data = buffer.toString().getBytes("GBK");//解决中文乱码
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Title pair with the fixed text 代客点餐, aligned and sized like the other titles.
        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", "代客点餐\r\n\r\n");
        data2_.putString("strpara2", "GBK");  //可以传入String类型的编码方式,来改变其传输编码方式.传入的编码方式
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 1);
        data2_.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);
        startWorkThread(resetByte, data);

        // A blank remark sends a single newline, and a non-blank one is indented three spaces. No
        // extra feeds are added here, because the prompt and QR section still follow on the same
        // receipt.
        String orderDescStr = "";
        if (TextUtils.isEmpty(orderList.get(orderIndex).getOrderDesc().trim())) {
            orderDescStr = "\n";
        } else {
            orderDescStr = "   " + orderList.get(orderIndex).getOrderDesc() + "\n";
        }
        Bundle data4 = new Bundle();
        data4.putString("strpara1", orderDescStr);
        data4.putString("strpara2", "GBK");  //可以传入String类型的编码方式,来改变其传输编码方式.传入的编码方式
        data4.putInt("intpara1", 0);
        data4.putInt("intpara2", 1);
        data4.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data4);
        // RegionCenter holds the same reset sequence as resetByte. It is joined with the prompt
        // line and sent as one CMD_WRITE, with intpara2 set to the joined length. If the prompt
        // fails to encode, the joined array holds only what byteArraysToBytes makes of a null
        // part.
        byte[] RegionCenter = new byte[]{
                0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00
        };
        byte[] data2_12 = null;
        try {
            data2_12 = "    使用微信、支付宝扫码付款\n".getBytes(("GBK"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] byteArrays10 = DataUtils.byteArraysToBytes(new byte[][]{RegionCenter, data2_12});
        Bundle data10 = new Bundle();
        data10.putByteArray("bytespara1", byteArrays10);
        data10.putInt("intpara1", 0);
        data10.putInt("intpara2", byteArrays10.length);
        WorkService.workThread.handleCmd(Global.CMD_WRITE, data10);

        // The QR content is a fixed prefix followed by getPayQrCode(). The bitmap is sent through
        // CMD_PRINT_PICTURE with 384 and 0 as its ints, the same two values used for every picture
        // in this class.
        QRUtils qrUtils = QRUtils.getInstance();
        Bitmap bitmap = qrUtils.createQRCode("https://pay.cashier.example?" + orderList.get(orderIndex).getPayQrCode());
        Bundle bundles = new Bundle();
        bundles.putParcelable("parce1", bitmap);
        bundles.putInt("intpara1", 384);
        bundles.putInt("intpara2", 0);
        WorkService.workThread.handleCmd(Global.CMD_PRINT_PICTURE, bundles);

        // Another reset plus one newline, sent after the picture. It is built by hand with the
        // same bundle layout that startWorkThread uses.
        byte[] RegionCenter_5 = new byte[]{
                0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00
        };
        byte[] p_s_4 = null;
        try {
            p_s_4 = "\n".getBytes(("GBK"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] byteArrays_5 = DataUtils.byteArraysToBytes(new byte[][]{RegionCenter_5, p_s_4});
        Bundle data_5 = new Bundle();
        data_5.putByteArray("bytespara1", byteArrays_5);
        data_5.putInt("intpara1", 0);
        data_5.putInt("intpara2", byteArrays_5.length);
        WorkService.workThread.handleCmd(Global.CMD_WRITE, data_5);
    }

    /**
     * Joins the two arrays in order, first then second, and sends the result as one CMD_WRITE command
     * with intpara2 set to the total length. For example, the 7 reset bytes plus a 40-byte body
     * give 47. If GBK encoding failed, the caller passes null as the second array.
     */
    public static void startWorkThread(byte[] byteArraysPara1, byte[] byteArraysPara2) {
        byte[] byteArrays = DataUtils.byteArraysToBytes(new byte[][]{
                byteArraysPara1, byteArraysPara2
        });//两个byte[]数组拼接成一个byte[]
        // intpara2 is read from the joined array, not from either input, so it always matches the
        // byte count carried in bytespara1.
        Bundle data = new Bundle();
        data.putByteArray("bytespara1", byteArrays);
        data.putInt("intpara1", 0);
        data.putInt("intpara2", byteArrays.length);
        WorkService.workThread.handleCmd(Global.CMD_WRITE, data);
    }

    /**
     * 卡卷信息界面，点击打印条码
     */
    public static void printCardDetailNewActivity(HashMap<String, String> parmas) {
        // Only the block whose CardType name equals the "type" value is appended. Enum names are
        // distinct, so at most one block matches; an unknown or missing type leaves just the
        // separator and the trailing feeds.
        StringBuffer buffer = new StringBuffer();
        buffer.append("- - - - - - - - - - - - - - - -\n");
        if (CardType.WX.name().equals(parmas.get("type"))) {
            // A missing key prints as the text "null", because string concatenation turns a null
            // value into that word. This holds for every field read from parmas here.
            buffer.append("卡券名称:" + parmas.get("tvWxCardName") + "\n");
            buffer.append("卡券类型:" + parmas.get("tvWxType") + "\n");
            buffer.append("有 效 期:" + parmas.get("tvWxCardTime") + "\n");
            // For the WX type the code row reads "tvCardNum". The success-page variant below reads
            // "erWeiMaResult" instead.
            buffer.append("卡 券 码:" + parmas.get("tvCardNum") + "\n");
            buffer.append("核销时间:" + parmas.get("tvHexiaoTime") + "\n");
            buffer.append("核 销 人:" + parmas.get("tvHeXiaoP") + "\n");
            buffer.append("相关说明:" + parmas.get("tvAboutContent") + "\n");
        }
        if (CardType.JIUDIAN.name().equals(parmas.get("type"))) {
            buffer.append("订单编号:" + parmas.get("tvJiuDianOrderNum") + "\n");
            buffer.append("订单金额:" + parmas.get("tvJiuDianMoney") + "\n");
            buffer.append("订单状态:" + parmas.get("tvJiuDianState") + "\n");
            buffer.append("联系方式:" + parmas.get("tvJiudianContract") + "\n");
            buffer.append("下单时间:" + parmas.get("tvJiudianOrderTime") + "\n");
            buffer.append("核销时间:" + parmas.get("tvHexiaoTime") + "\n");
            buffer.append("核 销 人:" + parmas.get("tvHeXiaoP") + "\n");
        }
        if (CardType.KOUBEI.name().equals(parmas.get("type"))) {
            buffer.append("商品名称:" + parmas.get("tvKouBeiName") + "\n");
            buffer.append("商品原价:" + parmas.get("tvKouBeiRealMoney") + "\n");
            buffer.append("商品现价:" + parmas.get("tvKouBeiNowMoney") + "\n");
            buffer.append("实    收:" + parmas.get("tvKouBeiShiShou") + "\n");
            buffer.append("券    码:" + parmas.get("tvCardNum") + "\n");
            buffer.append("核销时间:" + parmas.get("tvHexiaoTime") + "\n");
            buffer.append("核 销 人:" + parmas.get("tvHeXiaoP") + "\n");
        }
        if (CardType.LIPIN.name().equals(parmas.get("type"))) {
            buffer.append("卡券名称:" + parmas.get("tvLiPinName") + "\n");
            buffer.append("有 效 期:" + parmas.get("tvLiPinTime") + "\n");
            buffer.append("所需积分:" + parmas.get("tvLiPinJifen") + "\n");
            buffer.append("用户名称:" + parmas.get("tvLiPinUserName") + "\n");
            buffer.append("券    码:" + parmas.get("tvCardNum") + "\n");
            buffer.append("核销时间:" + parmas.get("tvHexiaoTime") + "\n");
            buffer.append("核 销 人:" + parmas.get("tvHeXiaoP") + "\n");
        }
        if (CardType.MENPIAOANDTUANGOU.name().equals(parmas.get("type"))) {
            buffer.append("卡券名称:" + parmas.get("tvTuanGouName") + "\n");
            buffer.append("订单编号:" + parmas.get("tvTuGouOrderID") + "\n");
            buffer.append("订单金额:" + parmas.get("tvTuanGouMoney") + "\n");
            buffer.append("订单状态:" + parmas.get("tvTuanGouState") + "\n");
            buffer.append("下单时间:" + parmas.get("tvTuanGouOderTime") + "\n");
            // 券码 repeats the tvTuGouOrderID value that is also printed as 订单编号 two rows above.
            buffer.append("券    码:" + parmas.get("tvTuGouOrderID") + "\n");
            buffer.append("核销时间:" + parmas.get("tvHexiaoTime") + "\n");
            buffer.append("核 销 人:" + parmas.get("tvHeXiaoP") + "\n");
        }
        // Three CRLF pairs and a newline close the body. Most single-body receipts in this class
        // end with this same sequence.
        buffer.append("\r\n\r\n\r\n\n");
        byte[] data = null;
        try {
            data = buffer.toString().getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式

        // Fixed title 卡券凭据, sent before the body through the usual CMD_ALIGN and CMD_TEXT_OUT
        // pair.
        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", "卡券凭据\r\n\r\n");
        data2_.putString("strpara2", "GBK");  //可以传入String类型的编码方式,来改变其传输编码方式.传入的编码方式
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 1);
        data2_.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);
        startWorkThread(resetByte, data);
    }

    /**
     * 核销成功页面，点击打印条码
     */
    public static void printCardUseSuccessNewActivity(HashMap<String, String> parmas) {
        // Uses the same field set as printCardDetailNewActivity, with two differences. Every code
        // row reads "erWeiMaResult" instead of "tvCardNum" or "tvTuGouOrderID", and the title
        // comes from the "headtext" key.
        StringBuffer buffer = new StringBuffer();
        buffer.append("- - - - - - - - - - - - - - - -\n");
        if (CardType.WX.name().equals(parmas.get("type"))) {
            buffer.append("卡券名称:" + parmas.get("tvWxCardName") + "\n");
            buffer.append("卡券类型:" + parmas.get("tvWxType") + "\n");
            buffer.append("有 效 期:" + parmas.get("tvWxCardTime") + "\n");
            buffer.append("卡 券 码:" + parmas.get("erWeiMaResult") + "\n");
            buffer.append("核销时间:" + parmas.get("tvHexiaoTime") + "\n");
            buffer.append("核 销 人:" + parmas.get("tvHeXiaoP") + "\n");
            buffer.append("相关说明:" + parmas.get("tvAboutContent") + "\n");
        }
        if (CardType.JIUDIAN.name().equals(parmas.get("type"))) {
            buffer.append("订单编号:" + parmas.get("tvJiuDianOrderNum") + "\n");
            buffer.append("订单金额:" + parmas.get("tvJiuDianMoney") + "\n");
            buffer.append("订单状态:" + parmas.get("tvJiuDianState") + "\n");
            buffer.append("联系方式:" + parmas.get("tvJiudianContract") + "\n");
            buffer.append("下单时间:" + parmas.get("tvJiudianOrderTime") + "\n");
            buffer.append("核销时间:" + parmas.get("tvHexiaoTime") + "\n");
            buffer.append("核 销 人:" + parmas.get("tvHeXiaoP") + "\n");
        }
        if (CardType.KOUBEI.name().equals(parmas.get("type"))) {
            buffer.append("商品名称:" + parmas.get("tvKouBeiName") + "\n");
            buffer.append("商品原价:" + parmas.get("tvKouBeiRealMoney") + "\n");
            buffer.append("商品现价:" + parmas.get("tvKouBeiNowMoney") + "\n");
            buffer.append("实    收:" + parmas.get("tvKouBeiShiShou") + "\n");
            buffer.append("券    码:" + parmas.get("erWeiMaResult") + "\n");
            buffer.append("核销时间:" + parmas.get("tvHexiaoTime") + "\n");
            buffer.append("核 销 人:" + parmas.get("tvHeXiaoP") + "\n");
        }
        if (CardType.LIPIN.name().equals(parmas.get("type"))) {
            buffer.append("卡券名称:" + parmas.get("tvLiPinName") + "\n");
            buffer.append("有 效 期:" + parmas.get("tvLiPinTime") + "\n");
            buffer.append("所需积分:" + parmas.get("tvLiPinJifen") + "\n");
            buffer.append("用户名称:" + parmas.get("tvLiPinUserName") + "\n");
            buffer.append("券    码:" + parmas.get("erWeiMaResult") + "\n");
            buffer.append("核销时间:" + parmas.get("tvHexiaoTime") + "\n");
            buffer.append("核 销 人:" + parmas.get("tvHeXiaoP") + "\n");
        }
        if (CardType.MENPIAOANDTUANGOU.name().equals(parmas.get("type"))) {
            buffer.append("卡券名称:" + parmas.get("tvTuanGouName") + "\n");
            buffer.append("订单编号:" + parmas.get("tvTuGouOrderID") + "\n");
            buffer.append("订单金额:" + parmas.get("tvTuanGouMoney") + "\n");
            buffer.append("订单状态:" + parmas.get("tvTuanGouState") + "\n");
            buffer.append("下单时间:" + parmas.get("tvTuanGouOderTime") + "\n");
            buffer.append("券    码:" + parmas.get("erWeiMaResult") + "\n");
            buffer.append("核销时间:" + parmas.get("tvHexiaoTime") + "\n");
            buffer.append("核 销 人:" + parmas.get("tvHeXiaoP") + "\n");
        }
        buffer.append("\r\n\r\n\r\n\n");
        byte[] data = null;
        try {
            data = buffer.toString().getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式
        // A missing "headtext" value produces the title "null" followed by two CRLF pairs.
        String papeStr = parmas.get("headtext") + "\r\n\r\n";
        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", papeStr);
        data2_.putString("strpara2", "GBK");  //可以传入String类型的编码方式,来改变其传输编码方式.传入的编码方式
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 1);
        data2_.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);
        startWorkThread(resetByte, data);
    }

    /**
     * 首页账单-打印
     *
     * @param params
     */
    public static void printHomeBillFragment(HashMap<String, String> params) {
        // Every value comes straight from params and is printed as given; nothing is summed or
        // checked against anything else. The print time is taken from TimeUtils when this string
        // is built.
        String name = "- - - - - - - - - - - - - - - -\n" +
                "门  店:" + params.get("shopname") + "\n" +
                "收 银 员:" + params.get("sellername") + "\n" +
                "选择时间:" + params.get("selectime") + "\n" +
                "商家实收:" + params.get("shangjaishishou") + "\n" +
                "订单金额:" + params.get("dingdanjine") + "\n" +
                "优惠金额:" + params.get("youhuijine") + "\n" +
                "退款金额:" + params.get("tuikuanjine") + "\n" +
                "支付宝实收:" + params.get("zhifubaoshishou") + "\n" +
                "微信实收:" + params.get("weixinshishou") + "\n" +
                "银联实收:" + params.get("QQshishou") + "\n" +
                "其他金额:" + params.get("othershishou") + "\n" +
                "打印时间:" + TimeUtils.getNowTimeString() + "\n" +
                "\r\n\r\n\r\n\n";
        byte[] data = null;
        try {
            data = name.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式
        // Prefixing with an empty string does not guard against null: a missing headtext still
        // prints "null".
        String papeStr = "" + params.get("headtext") + "\r\n\r\n";
        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", papeStr);
        data2_.putString("strpara2", "GBK");  //可以传入String类型的编码方式,来改变其传输编码方式.传入的编码方式
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 1);
        data2_.putInt("intpara3", 1);
        // The title pair goes out before the body, as in the other single-body receipts, so the
        // title prints first.
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);
        startWorkThread(resetByte, data);

    }


    /**
     * 首页账单-打印
     *
     * @param params
     */
    public static void printHomeBillNewFragment(HashMap<String, String> params) {

        // The two log lines mark method entry and the point after every command has been issued.
        // They do not show that anything was printed.
        Log.i("TAG", "---------ble-------> 01");

        // Same keys and order as printHomeBillFragment. Only two labels differ: 收款总额 and 退款总额 read
        // the same dingdanjine and tuikuanjine keys.
        String name = "- - - - - - - - - - - - - - - -\n" +
                "门  店:" + params.get("shopname") + "\n" +
                "收 银 员:" + params.get("sellername") + "\n" +
                "选择时间:" + params.get("selectime") + "\n" +
                "商家实收:" + params.get("shangjaishishou") + "\n" +
                "收款总额:" + params.get("dingdanjine") + "\n" +
                "优惠金额:" + params.get("youhuijine") + "\n" +
                "退款总额:" + params.get("tuikuanjine") + "\n" +
                "支付宝实收:" + params.get("zhifubaoshishou") + "\n" +
                "微信实收:" + params.get("weixinshishou") + "\n" +
                "银联实收:" + params.get("QQshishou") + "\n" +
                "其他金额:" + params.get("othershishou") + "\n" +
                "打印时间:" + TimeUtils.getNowTimeString() + "\n" +
                "\r\n\r\n\r\n\n";
        byte[] data = null;
        try {
            data = name.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式
        String papeStr = "" + params.get("headtext") + "\r\n\r\n";
        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", papeStr);
        data2_.putString("strpara2", "GBK");  //可以传入String类型的编码方式,来改变其传输编码方式.传入的编码方式
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 1);
        data2_.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);
        startWorkThread(resetByte, data);
        Log.i("TAG", "---------ble-------> 02");
    }


    /**
     * 会员消费界面 打印
     *
     * @param dataBean
     * @param params
     */
    public static void printMemberPayStateActivity(MemberChargeOrderEntity.DataBean dataBean, HashMap<String, String> params) {
        // getOrderType is compared with equals three times, so it must not be null. For 会员消费 the
        // body starts with eight carriage returns and the order id; any other type starts with a
        // newline instead.
        String yuan_nale = "";
        String name = "";
        if (dataBean.getOrderType().equals("会员消费")) {
            yuan_nale = "\r\r\r\r\r\r\r\r";
            name = dataBean.getOrderId();
            name = yuan_nale + name + "\n" +
                    "- - - - - - - - - - - - - - - -\n" +
                    "商户名称:" + Hawk.get("company") + "\n" +
                    "交易类型:" + dataBean.getOrderType() + "\n";
        } else {
            name = "\n" +
                    "- - - - - - - - - - - - - - - -\n" +
                    "商户名称:" + Hawk.get("company") + "\n" +
                    "交易类型:" + dataBean.getOrderType() + "\n";
        }
        // For a recharge, OrderMoney without its '+' and SendMoney must parse as numbers.
        // Otherwise NumberFormatException stops the method before any command is sent.
        if (dataBean.getOrderType().equals("会员充值")) {
            Double charge = Double.parseDouble(dataBean.getOrderMoney().replace("+", ""));
            Double give = Double.parseDouble(dataBean.getSendMoney());
            // 充值金额 comes from the params key tvChargeMoney, not from dataBean, while 赠送金额 and
            // 充值后余额 come from the entity.
            name += "充值金额:" + params.get("tvChargeMoney") + "元\n" +
                    "赠送金额:" + dataBean.getSendMoney() + "元\n" +
                    "充值后余额:" + dataBean.getBalance() + "元\n";
        } else {
            // The consumption amount drops every '-' character, so "-25.00" prints as 25.00. No 元
            // suffix is added to it, unlike the balance line after it.
            name += "消费金额:" + dataBean.getOrderMoney().replace("-", "") + "\n" +
                    "消费后余额:" + dataBean.getBalance() + "元\n";
        }
        // Only a value accepted by PhoneNumberutil.isMobileNum is masked. Characters 3 to 6 become
        // asterisks, so 12345678901 prints as 123****8901; anything else prints as an empty phone
        // field.
        String mobile = dataBean.getMobile();
        boolean mobileNum = PhoneNumberutil.isMobileNum(mobile);
        if (mobile != null && mobileNum) {
            mobile = mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
        } else {
            mobile = "";
        }
        name += "会员名:" + dataBean.getName() + "\n" +
                "手机号:" + mobile + "\n";

        // Recharges add the member's integral and label the time 充值时间. Every other type labels the
        // same CreateTime as 消费时间.
        if (dataBean.getOrderType().equals("会员充值")) {
            name += "会员积分:" + dataBean.getIntegral() + "\n" +
                    "充值时间:" + dataBean.getCreateTime() + "\n";
        } else {
            name += "消费时间:" + dataBean.getCreateTime() + "\n";
        }
        name += "门店名称:" + dataBean.getShopName() + "\n" +
                "收银员:" + dataBean.getSiteUserName() + "\n" +
                "备注:" + dataBean.getRemark() + "\n" +
                "打印时间:" + TimeUtils.getNowTimeString() + "\n" +
                "\r\n\r\n\r\n\n";
        byte[] data = null;
        try {
            data = name.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式
        String papeStr = "";
        // Any type other than 会员充值, including unexpected ones, gets the 会员消费 title.
        if (dataBean.getOrderType().equals("会员充值")) {
            papeStr = "会员充值" + "\r\n\r\n";
        } else {
            papeStr = "会员消费" + "\r\n\r\n";
        }

        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", papeStr);
        data2_.putString("strpara2", "GBK");  //可以传入String类型的编码方式,来改变其传输编码方式.传入的编码方式
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 1);
        data2_.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);
        startWorkThread(resetByte, data);
    }

    /**
     * 会员消费详情打印
     *
     * @param dataBean
     */
    public static void printMemberConsume(MemberConsumeDetailEntity.DataBean dataBean) {
        // Any positive RefundMoney marks the order 退款成功, even when only part of it was refunded,
        // for example 10 out of 100.
        String payState;
        if (dataBean.getRefundMoney() > 0) {
            payState = "退款成功";
        } else {
            payState = "付款成功";
        }
        // 商家实收 is derived as OrderMoney minus LevelDiscount minus DiscountMoney minus RefundMoney,
        // then passed to NumUtil.formatFloat. For example, 100 − 5 − 10 − 0 prints
        // formatFloat(85).
        String name = "- - - - - - - - - - - - - - - -\n" +
                "订单金额:" + dataBean.getOrderMoney() + "\n" +
                "订单状态:" + payState + "\n" +
                "商家优惠:" + dataBean.getDiscountMoney() + "\n" +
                "等级优惠:" + dataBean.getLevelDiscount() + "\n" +
                "商家实收:" + NumUtil.formatFloat(dataBean.getOrderMoney() - dataBean.getLevelDiscount() - dataBean.getDiscountMoney() - dataBean.getRefundMoney()) + "\n" +
                "支付方式:" + dataBean.getPayType() + "\n" +
                "支付时间:" + dataBean.getCreateTime() + "\n" +
                "订 单 号:" + dataBean.getOrderId() + "\n" +
                "门    店:" + dataBean.getShopName() + "\n" +
                "收 银 员:" + dataBean.getSiteUserName() + "\n" +
                "赠送积分:" + dataBean.getGiveIntegral() + "\n" +
                "会员昵称:" + dataBean.getMemberName() + "\n" +
                "会员手机:" + dataBean.getMemberPhone() + "\n" +
                "订单备注:" + dataBean.getRemark() + "\n" +
                "\r\n\r\n\r\n\n";
        byte[] data = null;
        try {
            data = name.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式
        String papeStr = "";

        papeStr = "会员订单" + "\r\n\r\n";

        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", papeStr);
        data2_.putString("strpara2", "GBK");  //可以传入String类型的编码方式,来改变其传输编码方式.传入的编码方式
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 1);
        data2_.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);

        //打印条形码
        QRUtils.TextViewConfig config = new QRUtils.TextViewConfig();
        // A barcode of the order id with caption text of size 24 is drawn at 900 by 300. It is
        // sent after the title but before startWorkThread, so the receipt reads title, barcode,
        // then body.
        config.setSize(24);
        QRUtils qrUtils = QRUtils.getInstance();
        Bitmap dataBarCode = qrUtils.createBarCodeWithText(App.getContext(),
                dataBean.getOrderId(), 900, 300, config);
        Bundle dataQr = new Bundle();
        dataQr.putParcelable("parce1", dataBarCode);
        dataQr.putInt("intpara1", 384);
        dataQr.putInt("intpara2", 0);
        WorkService.workThread.handleCmd(Global.CMD_PRINT_PICTURE, dataQr);


        startWorkThread(resetByte, data);
    }


    /**
     * 打印会员消费退款详情
     *
     * @param dataBean
     */
    public static void printMemberConsumeRefund(MemberConsumeDetailEntity.DataBean dataBean) {
        // Same payState rule and same 商家实收 derivation as printMemberConsume, so the refund is
        // already subtracted there. No barcode is sent in this variant.
        String payState;
        if (dataBean.getRefundMoney() > 0) {
            payState = "退款成功";
        } else {
            payState = "付款成功";
        }
        String name = "- - - - - - - - - - - - - - - -\n" +
                "退款金额:" + dataBean.getRefundMoney() + "\n" +
                "订单状态:" + payState + "\n" +
                "商家优惠:" + dataBean.getDiscountMoney() + "\n" +
                "等级优惠:" + dataBean.getLevelDiscount() + "\n" +
                "商家实收:" + NumUtil.formatFloat(dataBean.getOrderMoney() - dataBean.getLevelDiscount() - dataBean.getDiscountMoney() - dataBean.getRefundMoney()) + "\n" +
                "支付方式:" + dataBean.getPayType() + "\n" +
                "支付时间:" + dataBean.getCreateTime() + "\n" +
                "退款时间:" + dataBean.getRefundTime() + "\n" +
                "订 单 号:" + dataBean.getOrderId() + "\n" +
                "门    店:" + dataBean.getShopName() + "\n" +
                "收 银 员:" + dataBean.getSiteUserName() + "\n" +
                "退还积分:" + dataBean.getRefundIntegral() + "\n" +
                "会员昵称:" + dataBean.getMemberName() + "\n" +
                "会员手机:" + dataBean.getMemberPhone() + "\n" +
                "订单备注:" + dataBean.getRemark() + "\n" +
                "退款备注:" + dataBean.getRefundRemark() + "\n" +
                "\r\n\r\n\r\n\n";
        byte[] data = null;
        try {
            data = name.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式
        String papeStr = "";

        papeStr = "会员订单" + "\r\n\r\n";

        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", papeStr);
        data2_.putString("strpara2", "GBK");  //可以传入String类型的编码方式,来改变其传输编码方式.传入的编码方式
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 1);
        data2_.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);
        startWorkThread(resetByte, data);
    }

    /**
     * 订单详情打印
     */
    public static void printOrderDetailFragment(HashMap<String, String> params) {
        // The merchant and shop names come from the Hawk keys company and shopname. Everything
        // else comes from params, and a missing key prints "null".
        String name = "- - - - - - - - - - - - - - - -\n" +
                "商户名称:" + Hawk.get("company") + "\n" +
                "交易金额:" + params.get("realpay") + "\n" +
                "收款方式:" + params.get("paytype") + "\n" +
                "支付状态:" + params.get("paystate") + "\n" +
                "消费用户:" + params.get("useraccount") + "\n" +
                "支付时间:" + params.get("paytime") + "\n" +
                "门店名称:" + Hawk.get("shopname") + "\n" +
                "收 银 员:" + params.get("siteusername") + "\n" +
                "订单编号:" + params.get("orderid") + "\n" +
                "退款金额:" + params.get("refund") + "\n" +
                "退款时间:" + params.get("refundtime") + "\n" +
                "打印时间:" + TimeUtils.getNowTimeString() + "\n" +
                "\r\n\r\n\r\n\n";
        byte[] data = null;
        try {
            data = name.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式
        String papeStr = "" + "订单凭据\r\n\r\n";
        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", papeStr);
        data2_.putString("strpara2", "GBK");
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 1);
        data2_.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);
        startWorkThread(resetByte, data);
    }


    /**
     * 支付结果打印
     */
    public static void printPayStateActivity(HashMap<String, String> params) {
        // Same layout as printOrderDetailFragment, but it reads keys with the print prefix; for
        // example, printOrdermoney fills 交易金额.
        String name = "- - - - - - - - - - - - - - - -\n" +
                "商户名称:" + Hawk.get("company") + "\n" +
                "交易金额:" + params.get("printOrdermoney") + "\n" +
                "收款方式:" + params.get("printPayType") + "\n" +
                "支付状态:" + params.get("printpaystate") + "\n" +

                "消费用户:" + params.get("printuseraccount") + "\n" +
                "支付时间:" + params.get("printpaytime") + "\n" +
                "门店名称:" + Hawk.get("shopname") + "\n" +
                "收 银 员:" + params.get("printsiteusername") + "\n" +
                "订单编号:" + params.get("printorderid") + "\n" +
                "退款金额:" + params.get("printrefund") + "\n" +
                "退款时间:" + params.get("printrefundtime") + "\n" +
                "打印时间:" + TimeUtils.getNowTimeString() + "\n" +
                "\r\n\r\n\r\n\n";
        byte[] data = null;
        try {
            data = name.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式
        String papeStr = "" + "订单凭据\r\n\r\n";
        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", papeStr);
        data2_.putString("strpara2", "GBK");
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 1);
        data2_.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);
        startWorkThread(resetByte, data);
    }


    /***
     * 制作二维码扫描付款并监听 打印
     * @param params
     */
    public static void printMakeQrCodePayFragment(HashMap<String, String> params) {
        // Keys here use the get prefix, except orderid. Only 退款时间 is guarded: a null there prints
        // as empty, while other missing values print "null".
        String name = "- - - - - - - - - - - - - - - -\n" +
                "商户名称:" + Hawk.get("company") + "\n" +
                "交易金额:" + params.get("getRealpay") + "\n" +
                "收款方式:" + params.get("getPaytype") + "\n" +
                "支付状态:" + params.get("getPaystate") + "\n" +

                "消费用户:" + params.get("getUseraccount") + "\n" +
                "支付时间:" + params.get("getPaytime") + "\n" +
                "门店名称:" + Hawk.get("shopname") + "\n" +
                "收 银 员:" + params.get("getSiteusername") + "\n" +
                "订单编号:" + params.get("orderid") + "\n" +
                "退款金额:" + params.get("getRefund") + "\n" +
                "退款时间:" + (params.get("getRefundtime") == null ? "" : params.get("getRefundtime")) + "\n" +
                "打印时间:" + TimeUtils.getNowTimeString() + "\n" +
                "\r\n\r\n\r\n\n";
        byte[] data = null;
        try {
            data = name.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式
        String papeStr = "" + "订单凭据\r\n\r\n";
        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", papeStr);
        data2_.putString("strpara2", "GBK");
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 1);
        data2_.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);
        startWorkThread(resetByte, data);
    }


    /****
     * 外送订单打印
     */
    public static void printExportOrderListActivity(ArrayList<WaiSongOrderListBean.DataBean> mData, WaiSongOrderListBean mDataBean, int positionItem2) {
        // The header rows read mData at positionItem2, while the footer rows read
        // mDataBean.getData() at the same index. Both must describe the same list for the receipt
        // to show one order.
        StringBuffer buffer = new StringBuffer();
        //拼接商品名称
        int num_int = 0;
        // 总数量 is the number of product rows, taken before the loop, not the sum of quantities.
        num_int = mData.get(positionItem2).getProductList().size();
        buffer.append("订单编号：" + mData.get(positionItem2).getOrderId() + "\n").//订单编号
                append("下单时间：" + mData.get(positionItem2).getTime() + "\n").//下单时间
                append("- - - - - - - - - - - - - - - -\n");
        //初始化商品名称
        JarvisPrintFormatUtil.setMenuNameTxt("商品列表：");
        // Captions here are four spaces, not the empty ones printText sets; because they are
        // static, they stay in effect until the next list method changes them.
        JarvisPrintFormatUtil.setNumTxt("    ");
        JarvisPrintFormatUtil.setPriceTxt("    ");
        JarvisPrintFormatUtil.setLineByteSize(28);
        List<String> strs = new LinkedList<>();
        for (int i = 0; i < mData.get(positionItem2).getProductList().size(); i++) {
            String menu = mData.get(positionItem2).getProductList().get(i).getTitle();//商品名称
            String skuName = "";
            String num = mData.get(positionItem2).getProductList().get(i).getSalesAmount() + "";//商品数量
            // Prefixing with "" turns a null price or sku into the text "null". The sku check
            // below maps that text to an empty row, but a null price still prints as ￥null.
            String price = "" + mData.get(positionItem2).getProductList().get(i).getPrice();//商品单价
            String sku = "" + mData.get(positionItem2).getProductList().get(i).getSkuName();
            if (sku == null) {
                skuName = new String("");
            } else if (sku == null) {
                skuName = new String("");
            } else if (sku.equals("null")) {
                skuName = "";
            } else {
                skuName = "（" + sku + "）";
            }
            // Names longer than seven characters are cut to five plus "...", so a nine-character
            // name becomes eight characters. Length counts UTF-16 chars, not printed width.
            if (menu.length() > 7)
                menu = menu.substring(0, 5) + "...";

            strs.add(menu + "$x" + num + "$" + "￥" + price);
            strs.add(skuName);
        }
        LinkedHashMap<String, List<String>> map = new LinkedHashMap<>();
        map.put(" ", strs);
        //商品名称
        buffer.append(JarvisPrintFormatUtil.printMenuMSG(map) + "\n");
        // 配送费 and 总金额 are the stored order values; item prices are not summed here.
        buffer.append("配送费：" + mDataBean.getData().get(positionItem2).getPostageMoney() + "\n");
        buffer.append("总数量：x" + num_int + "      总金额：" + mDataBean.getData().get(positionItem2).getOrderMoney() + "\n"). //总数量/总金额
                append("- - - - - - - - - - - - - - - -\n").
                append("顾客：" + mDataBean.getData().get(positionItem2).getConsignee() + "\n"). //顾客
                append("联系电话：" + mDataBean.getData().get(positionItem2).getPhone() + "\n"). //联系电话
                append("地址：" + mDataBean.getData().get(positionItem2).getAddress() + "\n"). //地址
                append("备注：" + mDataBean.getData().get(positionItem2).getOrderDesc() + "\n"). //备注
                append("打印时间：" + TimeUtils.getNowTimeString() + "\n").
                append("\r\n\r\n\r\n\n");
        byte[] data = null;
        try {
            data = buffer.toString().getBytes("GBK");//解决中文乱码
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式
        String papeStr = "外送订单" + "\r\n\r\n";

        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", papeStr);
        data2_.putString("strpara2", "GBK");  //可以传入String类型的编码方式,来改变其传输编码方式.传入的编码方式
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 1);
        data2_.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);
        startWorkThread(resetByte, data);
    }

    /**
     * 订单详情界面打印
     *
     * @param dataBean
     */
    public static void printOrderDetailsActivity(OrderDetailsBean dataBean) {
        // Body of plain text with no item formatter, so JarvisPrintFormatUtil's static settings do
        // not affect this receipt.
        StringBuffer buffer = new StringBuffer();
        buffer.append("- - - - - - - - - - - - - - - -\n");
        buffer.append("商户名称:" + Hawk.get("company") + "\n");
        buffer.append("交易金额:" + dataBean.getData().getOrderMoney() + "\n");
        buffer.append("支付状态:" + dataBean.getData().getOrderState() + "\n");
        // 支付时间 joins getDate and getTime with no separator between them.
        buffer.append("支付时间:" + dataBean.getData().getDate() + dataBean.getData().getTime() + "\n");

        buffer.append("订单编号:" + dataBean.getData().getOrderId() + "\n");
        buffer.append("商品列表:" + "\n");
        // Titles shorter than 11 characters are padded with spaces up to 11. A four-character
        // title, for example, gets seven spaces before ￥ and the price.
        for (int i = 0; i < dataBean.getData().getProductList().size(); i++) {
            if (dataBean.getData().getProductList().get(i).getTitle().length() < 11) {
                int xu = 11 - dataBean.getData().getProductList().get(i).getTitle().length();
                String str = "";
                for (int c = 0; c < xu; c++) {
                    str += " ";
                }
                buffer.append(dataBean.getData().getProductList().get(i).getTitle() + str + "￥" + dataBean.getData().getProductList().get(i).getPrice());
            } else {
                // Titles of 11 or more characters keep the first six and then "...  ". That also
                // adds up to 11 characters, so the ￥ column starts at the same place in both
                // branches.
                buffer.append(dataBean.getData().getProductList().get(i).getTitle().substring(0, 6) + "...  ￥" + dataBean.getData().getProductList().get(i).getPrice());
            }
            // The quantity follows the price on the same line, after four spaces and an x.
            buffer.append("    x" + dataBean.getData().getProductList().get(i).getSalesAmount() + "\n");
        }
        buffer.append("\n打印时间:" + TimeUtils.getNowTimeString() + "\n");
        buffer.append("\r\n\r\n\r\n\n");

        byte[] data = null;
        try {
            data = buffer.toString().getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式

        String papeStr = "订单凭据" + "\r\n\r\n";

        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", papeStr);
        data2_.putString("strpara2", "GBK");  //可以传入String类型的编码方式,来改变其传输编码方式.传入的编码方式
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 1);
        data2_.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);
        startWorkThread(resetByte, data);
    }


    /****
     * 预授权订单 订单状态 : 1预授权冻资中
     * @param dataBean
     */
    public static void printPreAutho01(PreAuthoOrderEntity.DataBean dataBean) {
        // 预授权金额 and 付款金额 both show GoodsMoney plus DepositMoney through NumUtil.formatFloat, so 50
        // and 100 print formatFloat(150). 押金金额 prints DepositMoney unformatted.
        String name = "- - - - - - - - - - - - - - - -\n" +
                "订单状态:预授权冻资中\n" +
                "创建时间:" + dataBean.getCreateTime() + "\n" +
                "预授权金额:" + NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney()) + "\n" +
                "押金金额:" + dataBean.getDepositMoney() + "\n" +
                "付款金额:" + NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney()) + "\n" +
                "付款方式:" + ((dataBean.getPayType() == 0) ? "微信" : "支付宝") + "\n" +
                "付款时间:" + dataBean.getPayTime() + "\n" +

                "订单备注:" + dataBean.getCreateRemark() + "\n" +
                "\n" +
                "门店名称:" + dataBean.getShopName() + "\n" +
                "收 银 员:" + dataBean.getSiteUserName() + "\n" +
                "交 易 号:" + dataBean.getTransactionID() + "\n" +
                "- - - - - - - - - - - - - - - -\n" +
                "注: 此小票用于退还押金，请妥善保存！\n" +
                "打印时间:" + TimeUtils.getNowTimeString() + "\n" +
                "\r\n\r\n\r\n\n";
        // Encoded here, but sent only at the end of the method, after the title and the barcode.
        byte[] data = null;
        try {
            data = name.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式
        String papeStr = "" + "订单凭据\r\n\r\n";
        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", papeStr);
        data2_.putString("strpara2", "GBK");
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 1);
        data2_.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);

        // The barcode of getOrderID goes out before startWorkThread, so this receipt reads title,
        // barcode, then body, as in printMemberConsume.
        QRUtils.TextViewConfig config = new QRUtils.TextViewConfig();
        config.setSize(24);
        QRUtils qrUtils = QRUtils.getInstance();
        Bitmap dataBarCode = qrUtils.createBarCodeWithText(App.getContext(), dataBean.getOrderID(), 900, 300, config);
        Bundle dataQr = new Bundle();
        dataQr.putParcelable("parce1", dataBarCode);
        dataQr.putInt("intpara1", 384);
        dataQr.putInt("intpara2", 0);
        WorkService.workThread.handleCmd(Global.CMD_PRINT_PICTURE, dataQr);

        startWorkThread(resetByte, data);
    }

    /****
     * 预授权订单 订单状态 : 2预授权完成
     * @param dataBean
     */
    public static void printPreAutho02(PreAuthoOrderEntity.DataBean dataBean) {
        // 退还顾客 is GoodsMoney plus DepositMoney minus ConsumeMoney, shown after a literal minus
        // sign. For example, 50 + 100 − 80 prints "-" followed by formatFloat(70).
        String name = "- - - - - - - - - - - - - - - -\n" +
                "订单状态:预授权完成\n" +


                "退还顾客:-" + NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney() - dataBean.getConsumeMoney()) + "\n" +
                "订单实收:" + dataBean.getConsumeMoney() + "\n" +
                "完成操作:" + dataBean.getConsumeUserName() + "\n" +
                "完成时间:" + dataBean.getConsumeTime() + "\n" +
                "完成备注:" + dataBean.getConsumeRemark() + "\n" +

                "\n\n" +
                "创建时间:" + dataBean.getCreateTime() + "\n" +
                "预授权金额:" + NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney()) + "\n" +
                "押金金额:" + dataBean.getDepositMoney() + "\n" +
                "付款金额:" + NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney()) + "\n" +
                "付款方式:" + ((dataBean.getPayType() == 0) ? "微信" : "支付宝") + "\n" +
                "付款时间:" + dataBean.getPayTime() + "\n" +
                "订单备注:" + dataBean.getCreateRemark() + "\n" +
                "\n" +
                "门店名称:" + dataBean.getShopName() + "\n" +
                "收 银 员:" + dataBean.getSiteUserName() + "\n" +
                "交 易 号:" + dataBean.getTransactionID() + "\n" +
                "- - - - - - - - - - - - - - - -\n" +
                "注: 此小票用于退还押金，请妥善保存！\n" +
                "打印时间:" + TimeUtils.getNowTimeString() + "\n" +
                "\r\n\r\n\r\n\n";
        byte[] data = null;
        try {
            data = name.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式
        String papeStr = "" + "订单凭据\r\n\r\n";
        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", papeStr);
        data2_.putString("strpara2", "GBK");
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 1);
        data2_.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);

        // Same barcode settings as printPreAutho01, sent before the body for the same ordering.
        QRUtils.TextViewConfig config = new QRUtils.TextViewConfig();
        config.setSize(24);
        QRUtils qrUtils = QRUtils.getInstance();
        Bitmap dataBarCode = qrUtils.createBarCodeWithText(App.getContext(), dataBean.getOrderID(), 900, 300, config);
        Bundle dataQr = new Bundle();
        dataQr.putParcelable("parce1", dataBarCode);
        dataQr.putInt("intpara1", 384);
        dataQr.putInt("intpara2", 0);
        WorkService.workThread.handleCmd(Global.CMD_PRINT_PICTURE, dataQr);

        startWorkThread(resetByte, data);
    }

    /***
     * 预授权订单 订单状态 : 3预授权撤销
     * @param dataBean
     */
    public static void printPreAutho03(PreAuthoOrderEntity.DataBean dataBean) {
        // On cancellation the full pre-authorised sum is returned, so 撤销退还 shows "-" with
        // formatFloat(GoodsMoney + DepositMoney). The order number is printed here, unlike in the
        // first two states, and no barcode is sent.
        String name = "- - - - - - - - - - - - - - - -\n" +
                "订单状态:预授权撤销\n" +
                "撤销退还:-" + NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney()) + "\n" +
                "撤销操作:" + dataBean.getRefundUserName() + "\n" +
                "撤销时间:" + dataBean.getRefundTime() + "\n" +
                "撤销备注:" + dataBean.getRefundRemark() + "\n" +

                "\n\n" +
                "订单号:" + dataBean.getOrderID() + "\n" +
                "创建时间:" + dataBean.getCreateTime() + "\n" +
                "预授权金额:" + NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney()) + "\n" +
                "押金金额:" + dataBean.getDepositMoney() + "\n" +
                "付款金额:" + NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney()) + "\n" +
                "付款方式:" + ((dataBean.getPayType() == 0) ? "微信" : "支付宝") + "\n" +
                "付款时间:" + dataBean.getPayTime() + "\n" +
                "订单备注:" + dataBean.getCreateRemark() + "\n" +
                "\n" +
                "门店名称:" + dataBean.getShopName() + "\n" +
                "收 银 员:" + dataBean.getSiteUserName() + "\n" +
                "交 易 号:" + dataBean.getTransactionID() + "\n" +
                "- - - - - - - - - - - - - - - -\n" +
                "注: 此小票用于退还押金，请妥善保存！\n" +
                "打印时间:" + TimeUtils.getNowTimeString() + "\n" +
                "\r\n\r\n\r\n\n";
        byte[] data = null;
        try {
            data = name.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式
        String papeStr = "" + "订单凭据\r\n\r\n";
        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", papeStr);
        data2_.putString("strpara2", "GBK");
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 1);
        data2_.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);
        startWorkThread(resetByte, data);
    }


    /*** 预授权订单 订单状态 : 4预授权完成撤销
     * @param dataBean
     */
    public static void printPreAutho04(PreAuthoOrderEntity.DataBean dataBean) {
        // The cancellation block comes first: it shows ConsumeMoney returned, with 订单实收 fixed at
        // 0.00. The completion block after it repeats what printPreAutho02 prints, so 订单实收 appears
        // twice with different values.
        String name = "- - - - - - - - - - - - - - - -\n" +
                "订单状态:预授权完成撤销\n" +

                "撤销退还:-" + dataBean.getConsumeMoney() + "\n" +
                "订单实收:0.00\n" +
                "撤销操作:" + dataBean.getRefundUserName() + "\n" +
                "撤销时间:" + dataBean.getRefundTime() + "\n" +
                "撤销备注:" + dataBean.getRefundRemark() + "\n" +
                "\n\n" +
                "退还顾客:-" + NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney() - dataBean.getConsumeMoney()) + "\n" +
                "订单实收:" + dataBean.getConsumeMoney() + "\n" +
                "完成操作:" + dataBean.getConsumeUserName() + "\n" +
                "完成时间:" + dataBean.getConsumeTime() + "\n" +
                "完成备注:" + dataBean.getConsumeRemark() + "\n" +

                "\n\n" +
                "订单号:" + dataBean.getOrderID() + "\n" +
                "创建时间:" + dataBean.getCreateTime() + "\n" +
                "预授权金额:" + NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney()) + "\n" +
                "押金金额:" + dataBean.getDepositMoney() + "\n" +
                "付款金额:" + NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney()) + "\n" +
                "付款方式:" + ((dataBean.getPayType() == 0) ? "微信" : "支付宝") + "\n" +
                "付款时间:" + dataBean.getPayTime() + "\n" +
                "订单备注:" + dataBean.getCreateRemark() + "\n" +
                "\n" +
                "门店名称:" + dataBean.getShopName() + "\n" +
                "收 银 员:" + dataBean.getSiteUserName() + "\n" +
                "交 易 号:" + dataBean.getTransactionID() + "\n" +
                "- - - - - - - - - - - - - - - -\n" +
                "注: 此小票用于退还押金，请妥善保存！\n" +
                "打印时间:" + TimeUtils.getNowTimeString() + "\n" +
                "\r\n\r\n\r\n\n";
        byte[] data = null;
        try {
            data = name.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式
        String papeStr = "" + "订单凭据\r\n\r\n";
        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", papeStr);
        data2_.putString("strpara2", "GBK");
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 1);
        data2_.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);

        startWorkThread(resetByte, data);
    }


    /*** 通用模板打印
     * @param printCode 小票类型
     * @param params
     */
    public static void printWeexContent(int printCode, HashMap<String, String> params) {
        // The header and the column captions are plain text. The line width set here is set again
        // with the other list settings before printMenuMSG runs.
        JarvisPrintFormatUtil.setLineByteSize(28);
        StringBuffer buffer = new StringBuffer();
        buffer.append("订单编号: " + params.get("OrderId") + "\n");
        buffer.append("下单时间: " + params.get("Date") + " " + params.get("Time") + "\n");
        // printCode 3 adds order state, shop and table rows. printCode 1 adds 配送费 and, like 2, the
        // customer block. Any other code gets none of these rows and an empty title.
        if (printCode == 3) {
            buffer.append("交易状态: " + params.get("OrderState") + "\n");
            buffer.append("门店名称: " + params.get("ShopName") + "\n");
            buffer.append("餐 桌 名: " + params.get("TableNumber") + "\n");
        }
        buffer.append("--------------------------\n");
        // Column header: 商品, 12 spaces, 数量, 4 spaces, 小计.
        buffer.append("商品");
        buffer.append(addSpace(12));
        buffer.append("数量");
        buffer.append(addSpace(4));
        buffer.append("小计" + "\n");

        // ProductList must hold a JSON array of PrintOrderEntity objects, because the loop below
        // calls size on the parsed result without a check.
        String productList = params.get("ProductList");
        List<PrintOrderEntity> productListObj = new Gson().fromJson(productList,
                new TypeToken<List<PrintOrderEntity>>() {
                }.getType());
        JarvisPrintFormatUtil.setMenuNameTxt("商品列表：");
        JarvisPrintFormatUtil.setNumTxt("    ");
        JarvisPrintFormatUtil.setPriceTxt("    ");
        JarvisPrintFormatUtil.setLineByteSize(28);
        List<String> strs = new LinkedList<>();
        for (int i = 0; i < productListObj.size(); i++) {
            String menu = productListObj.get(i).getTitle();
            String num = productListObj.get(i).getSalesAmount() + "";
            String price = productListObj.get(i).getPrice() + "";
            // Same cut as in printExportOrderListActivity: more than seven characters become the
            // first five plus "...".
            if (menu.length() > 7) {
                menu = menu.substring(0, 5) + "...";
            }
            strs.add(menu + "$x" + num + "$" + "￥" + price);
            String skuName = "";
            // A spec row is added only when the sku name is neither empty nor "null". Items
            // without a spec therefore take one row here, while the other list methods always add
            // two.
            if (!TextUtils.isEmpty(productListObj.get(i).getSkuName()) && !productListObj.get(i).getSkuName().equals("null")) {
                skuName = "(规格: " + productListObj.get(i).getSkuName() + ")";
                strs.add(skuName);
            }
        }

        LinkedHashMap<String, List<String>> map = new LinkedHashMap<>();
        map.put(" ", strs);
        buffer.append(JarvisPrintFormatUtil.printMenuMSG(map) + "\n");

        // 优惠券 is printed for every printCode, and shows "null" when MCoupon is absent.
        buffer.append("优惠券: " + params.get("MCoupon") + "\n");

        if (printCode == 1) {
            buffer.append("配送费: " + params.get("PostageMoney") + "\n");
        }

        // 总数量 here is the ProductCount value from params, not a count of rows as in the older list
        // methods.
        buffer.append("总数量 :" + params.get("ProductCount"));
        buffer.append(addSpace(5));
        buffer.append("实付: " + params.get("PayMoney") + "\n");
        buffer.append("--------------------------\n");

        if (printCode == 1 || printCode == 2) {
            buffer.append("顾客：" + params.get("Consignee") + "\n");
            buffer.append("地址：" + params.get("Address") + "\n");
            buffer.append("联系电话：" + params.get("Mobile") + "\n");
        }
        buffer.append("备注：" + params.get("OrderDesc") + "\n");
        // The time comes from printTime, not TimeUtils, so its format is fixed as yyyy-MM-dd
        // HH:mm:ss.
        buffer.append("打印时间:" + printTime() + "\n");
        buffer.append("\r\n\r\n\r\n\n");
        byte[] data = null;
        try {
            data = buffer.toString().getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式

        String papeStr = "";
        // Only codes 1 to 3 have a title. The default leaves papeStr empty, and that empty text is
        // still sent through CMD_TEXT_OUT.
        switch (printCode) {
            case 1:
                papeStr = "配送订单" + "\r\n\r\n";
                break;
            case 2:
                papeStr = "自提订单" + "\r\n\r\n";
                break;
            case 3:
                papeStr = "扫码点餐" + "\r\n\r\n";
                break;
            default:
                break;
        }

        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", papeStr);
        data2_.putString("strpara2", "GBK");  //可以传入String类型的编码方式,来改变其传输编码方式.传入的编码方式
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 1);
        data2_.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);
        startWorkThread(resetByte, data);
    }

    /**
     * Builds count spaces by repeated concatenation, so addSpace(4) returns four spaces. Zero or a
     * negative count returns an empty string.
     */
    public static String addSpace(int count) {
        String ss = "";
        for (int i = 0; i < count; i++) {
            ss += " ";
        }
        return ss;
    }

    /**
     * Formats the current device time in the default time zone. A new SimpleDateFormat is made on
     * each call, so no formatter instance is shared between callers.
     */
    public static String printTime() {
        final Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(date);
    }


    /**
     * 打印-交班对账
     */
    public static void printNewCheckBill(HashMap<String, String> map) {

        // The title goes out first with alignment 1, size 1 and select 1; a missing headText
        // prints "null".
        printALineText(1, map.get("headText") + "\r\n\r\n", 1, 1);

        // Each label embeds its count in parentheses, so a HongBaoCount of 3 gives 营销红包(3笔). The
        // matching money value is kept separately for the right-hand column.
        String hb_num = "营销红包(" + map.get("HongBaoCount") + "笔)";
        String hb_num_et = map.get("HongBaoMoney");
        String ketie1 = "商家折扣(" + map.get("LevelDiscountCount") + "笔)";
        String ketie2 = map.get("LevelDiscountMoney");
        String hexiao1 = "核销金额(" + map.get("CouponCount") + "笔)";
        String hexiao2 = map.get("CouponMoney");
        String money1 = "扫码退款(" + map.get("ScanRefundCount") + "笔)";
        String money2 = map.get("ScanRefundMoney");
        String yinliantuik1 = "银联退款(" + map.get("BankRefundCount") + "笔)";
        String yinliantuik2 = map.get("BankRefundMoney");
        String zhifubao1 = "支付宝(" + map.get("AlipayPayCount") + "笔)";
        String zhifubao2 = map.get("AlipayPayMoney");
        String weixi1 = "微信(" + map.get("WeiXinPayCount") + "笔)";
        String weixi2 = map.get("WeiXinPayMoney");
        String yunshanfu1 = "云闪付(" + map.get("YsfPayCount") + "笔)";
        String yunshanfu2 = map.get("YsfPayMoney");
        String huiyuan1 = "银联(" + map.get("BankPayCount") + "笔)";
        String huiyuan2 = map.get("BankPayMoney");
        String yuka1 = "数字人民币(" + map.get("DcPayCount") + "笔)";
        String yuka2 = map.get("DcPayMoney");
        String yue1 = "现金(" + map.get("CashPayCount") + "笔)";
        String yue2 = map.get("CashPayMoney");
        String qita1 = "其他(" + map.get("OtherPayCount") + "笔)";
        String qita2 = map.get("OtherPayMoney");
        String huiy1 = "会员卡充值(" + map.get("MemberRechargeCount") + "笔)";
        String huiy2 = map.get("MemberRechargeMoney");
        String huiy12 = "会员卡消费(" + map.get("MemberConsumeCount") + "笔)";
        String huiy13 = map.get("MemberConsumeMoney");
        String bank1 = "银联预授权(" + map.get("BankDepositCount") + "笔)";
        String bank2 = map.get("BankDepositMoney");
        String swp1 = "扫码预授权(" + map.get("ScanDepositCount") + "笔)";
        String swp2 = map.get("ScanDepositMoney");
        String huishou3 = map.get("SellerFee");
        String huishou1 = "订单金额(" + map.get("OrderCount") + "笔)";
        String huishou2 = map.get("OrderMoney");
        String shang1 = "商家优惠(" + map.get("DiscountCount") + "笔)";

        String shang2 = map.get("DiscountMoney");
        String tui1 = "退款金额(" + map.get("RefundCount") + "笔)";

        String tui2 = map.get("RefundMoney");
        String shou1 = "实收金额:(" + map.get("PayCount") + "笔)";

        String shou2 = map.get("PayMoney");
        // Header segment with the time range split over two lines, the second indented under the
        // first value, followed by merchant, shop, cashier and terminal. As a printSegmentText
        // call, it starts with the reset bytes.
        printSegmentText("=============================\n" +

                "对账时间:" + map.get("BeginTime") + "\n" +
                "         " + map.get("EndTime") + "\n" +

                "商户信息:" + map.get("BusinessInfo") + "\n" +
                "门    店:" + map.get("Shop") + "\n" +
                "收 银 员:" + map.get("Seller") + "\n" +
                "打印终端:" + map.get("Terminal") + "\n");
        // Headline totals use getLeftAndRightTwo through printALineText with alignment 1, size 0
        // and select 1. Detail rows use getLeftAndRight inside printSegmentText, so the headlines
        // are styled differently from the details.
        printALineText(1, JarvisPrintFormatUtil.getLeftAndRightTwo(huishou1, huishou2) + "\n" + "\n", 0, 1);
        // Read top to bottom: 订单金额, minus 商家优惠, minus 退款金额, equals 实收金额. Each subtraction is
        // followed by its detail rows.
        printSegmentText("--------------减------------" + "\n");
        printALineText(1, JarvisPrintFormatUtil.getLeftAndRightTwo(shang1, shang2) + "\n" + "\n", 0, 1);
        // The detail rows under 商家优惠 are the red packet, level discount and coupon amounts. The
        // next divider leads into the refund subtraction.
        printSegmentText(
                JarvisPrintFormatUtil.getLeftAndRight(
                        hb_num, hb_num_et) + "\n" +
                        JarvisPrintFormatUtil.getLeftAndRight(
                                ketie1, ketie2) + "\n" +
                        JarvisPrintFormatUtil.getLeftAndRight(
                                hexiao1, hexiao2) + "\n" +
                        "-------------减-------------" + "\n");
        printALineText(1,
                JarvisPrintFormatUtil.getLeftAndRightTwo(
                        tui1, tui2)
                        + "\n" + "\n"
                , 0, 1);
        // The detail rows under 退款金额 are the scan refund and bank refund amounts, closed by the 等于
        // divider before the paid total.
        printSegmentText(
                JarvisPrintFormatUtil.getLeftAndRight(
                        money1, money2) + "\n" +
                        JarvisPrintFormatUtil.getLeftAndRight(
                                yinliantuik1, yinliantuik2)
                        + "\n" +
                        "-------------等于-----------\n");
        printALineText(1,
                JarvisPrintFormatUtil.getLeftAndRightTwo(
                        shou1, shou2) + "\n" + "\n"
                , 0, 1);


        // Breakdown of the paid total by channel, then the 其他金额 group and the estimated fee from
        // SellerFee. The usual feed lines end the receipt.
        printSegmentText(
                JarvisPrintFormatUtil.getLeftAndRight(zhifubao1, zhifubao2) + "\n" +
                        JarvisPrintFormatUtil.getLeftAndRight(weixi1, weixi2)
                        + "\n" +
                        JarvisPrintFormatUtil.getLeftAndRight(yunshanfu1, yunshanfu2)
                        + "\n" +
                        JarvisPrintFormatUtil.getLeftAndRight(huiyuan1, huiyuan2)
                        + "\n" +
                        JarvisPrintFormatUtil.getLeftAndRight(yuka1, yuka2)
                        + "\n" +
                        JarvisPrintFormatUtil.getLeftAndRight(yue1, yue2)
                        + "\n" +
                        "----------其他金额----------" + "\n" +
                        JarvisPrintFormatUtil.getLeftAndRight(qita1, qita2)
                        + "\n" +
                        JarvisPrintFormatUtil.getLeftAndRight(huiy1, huiy2)
                        + "\n" +
                        JarvisPrintFormatUtil.getLeftAndRight(huiy12, huiy13)
                        + "\n" +
                        JarvisPrintFormatUtil.getLeftAndRight(bank1, bank2)
                        + "\n" +
                        JarvisPrintFormatUtil.getLeftAndRight(swp1, swp2)
                        + "\n" +
                        JarvisPrintFormatUtil.getLeftAndRight("预估手续费", huishou3
                        ) + "\n" +


                        "\r\n\r\n\r\n\n");


    }


    /***
     * 新版订单打印, 已退款的订单按退款订单打印
     * @param isReprintCode
     * @param parmas
     */
    public static void printNewOrder(boolean isReprintCode, HashMap<String, String> parmas) {
        // printpaystate must be present, because equals is called on the map value. Only the exact
        // text 已退款 selects the refund layout.
        if (parmas.get("printpaystate").equals("已退款")) {
            printNewRefundOrder(isReprintCode, parmas);
        } else {
            printNewPayOrder(isReprintCode, parmas);
        }
    }

    /***
     * 新版 支付订单
     * @param isReprintCode
     * @param parmas
     */
    public static void printNewPayOrder(boolean isReprintCode, HashMap<String, String> parmas) {

        // The body holds order id, cashier, pay type with the pay state in parentheses, pay time
        // and note. The amounts are sent separately after it.
        String name = "----------------------------\n" +
                "订单编号: " + parmas.get("printorderid") + "\n" +
                "收 银 员: " + parmas.get("printsiteusername") + "\n" +
                "支付方式: " + parmas.get("printPayType") + "(" + parmas.get("printpaystate") + ")\n" +
                "支付时间: " + parmas.get("printpaytime") + "\n" +
                "备    注: " + parmas.get("printOrderNote") + "\n" +
                "-----------------------------\n";
        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式
        byte[] data = null;
        try {
            data = name.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // A null or empty printShopName falls back to the Hawk company value.
        String shopName = parmas.get("printShopName");
        String printMsg = "";
        if(TextUtils.isEmpty(shopName)){
            shopName = Hawk.get("company");
        }
        // true prints the bare shop name as the title; false appends the (补打) mark.
        if (isReprintCode) {
            printMsg = shopName+"\n";
        } else {
            printMsg = shopName+"(补打)\n";
        }
        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", printMsg);
        data2_.putString("strpara2", "GBK");  //可以传入String类型的编码方式,来改变其传输编码方式.传入的编码方式
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 1);
        data2_.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);
        startWorkThread(resetByte, data);

        // The amount rows go out after the body with alignment 0, size 0 and select 1, then three
        // blank lines end the receipt.
        String firtLine = JarvisPrintFormatUtil.getLeftAndRight("订单金额", parmas.get("printOrdermoney") + "元") + "\n";
        String secondLine = JarvisPrintFormatUtil.getLeftAndRight("实收金额", parmas.get("printRealPay") + "元") + "\n";
        printALineText(0, firtLine, 0, 1);
        printALineText(0, secondLine, 0, 1);
        printALineText(0, "\n\n\n", 0, 1);
    }

    /***
     * 新版 退款订单
     * @param isReprintCode
     * @param parmas
     */
    public static void printNewRefundOrder(boolean isReprintCode, HashMap<String, String> parmas) {

        // The shop name passes through noNull, so null or "null" prints empty. Other missing keys
        // print "null".
        String name = "----------------------------\n" +
                "门店名称: " + noNull(parmas.get("printShopName")) + "\n" +
                "收 银 员: " + parmas.get("printsiteusername") + "\n" +
                "订单编号: " + parmas.get("printorderid") + "\n" +
                "支付方式: " + parmas.get("printPayType") + "(支付成功)\n" +
                "支付时间: " + parmas.get("printpaytime") + "\n" +
                "备    注: " + parmas.get("printOrderNote") + "\n" +

                "-----------------------------\n" +

                "退 款 员: " + parmas.get("printRefundUsername") + "\n" +
                "退款时间: " + parmas.get("printrefundtime") + "\n" +
                "退款备注: " + parmas.get("printRefundReason") + "\n" +

                "-----------------------------\n";
        byte[] data = null;
        try {
            data = name.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式
        String printMsg = "";
        // Title 退款订单; the (补打) mark is added when isReprintCode is false.
        if (isReprintCode) {
            printMsg = "退款订单\n";
        } else {
            printMsg = "退款订单(补打)\n";
        }
        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", printMsg);
        data2_.putString("strpara2", "GBK");  //可以传入String类型的编码方式,来改变其传输编码方式.传入的编码方式
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 1);
        data2_.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);
        startWorkThread(resetByte, data);

        // Three amount rows follow the body, then four blank lines.
        String firtLine = JarvisPrintFormatUtil.getLeftAndRight("订单金额", parmas.get("printOrdermoney") + "元") + "\n";
        String secondLine = JarvisPrintFormatUtil.getLeftAndRight("实收金额", parmas.get("printRealPay") + "元") + "\n";
        String thirdLine = JarvisPrintFormatUtil.getLeftAndRight("退款金额", parmas.get("printrefund") + "元") + "\n";
        printALineText(0, firtLine, 0, 1);
        printALineText(0, secondLine, 0, 1);
        printALineText(0, thirdLine, 0, 1);
        printALineText(0, "\n\n\n\n", 0, 1);

    }


    /***
     * 新版 支付订单 退款订单 合单打印
     * @param isReprintCode
     * @param parmas
     */
    public static void printMultiRefundOrder(Boolean isReprintCode, HashMap<String, String> parmas, List<? extends Map<String, String>> orderList) {
        // The keys here are capitalised differently from printNewRefundOrder, for example
        // printSiteUsername and printOrderId instead of printsiteusername and printorderid.
        // Callers must fill the map with these names.
        String name = "----------------------------\n" +
                "门店名称: " + noNull(parmas.get("printShopName")) + "\n" +
                "收 银 员: " + parmas.get("printSiteUsername") + "\n" +
                "订单编号: " + parmas.get("printOrderId") + "\n" +
                "支付方式: " + parmas.get("printPayType") + "(支付成功)\n" +
                "支付时间: " + parmas.get("printPayTime") + "\n" +
                "备    注: " + parmas.get("printOrderNote") + "\n" +
                "-----------------------------\n";
        // An empty list prints one refund block built from parmas. Otherwise the list alone
        // supplies one block per refund, and parmas' single-refund fields are not printed.
        if (orderList.isEmpty()) {
            name += "退款金额: " + noNull(parmas.get("printRefundAmount")) + "元\n" +
                    "退 款 员: " + noNull(parmas.get("printRefundUsername")) + "\n" +
                    "退款时间: " + noNull(parmas.get("printRefundTime")) + "\n" +
                    "退款备注: " + parmas.get("printRefundReason") + "\n" +
                    "-----------------------------\n";
        } else {
            // Each map adds a block in list order. RefundOrderID and RefundAmount do not pass
            // through noNull, so a missing value prints "null".
            for (int i = 0; i < orderList.size(); i++) {
                name += "退款单号: " + orderList.get(i).get("RefundOrderID") + "\n" +
                        "退款金额: " + orderList.get(i).get("RefundAmount") + "元\n" +
                        "退 款 员: " + noNull(orderList.get(i).get("RefundUserName")) + "\n" +
                        "退款时间: " + noNull(orderList.get(i).get("RefundTime")) + "\n" +
                        "退款备注: " + noNull(orderList.get(i).get("RefundReason")) + "\n" +
                        "-----------------------------\n";
            }
        }


        byte[] data = null;
        try {
            data = name.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式
        String printMsg = "";
        // isReprintCode is a Boolean object, so a null value throws when unboxed here, after the
        // body has been built but before any command is sent.
        if (isReprintCode) {
            printMsg = "退款订单\n";
        } else {
            printMsg = "退款订单(补打)\n";
        }
        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", printMsg);
        data2_.putString("strpara2", "GBK");  //可以传入String类型的编码方式,来改变其传输编码方式.传入的编码方式
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 1);
        data2_.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);
        startWorkThread(resetByte, data);

        String firtLine = JarvisPrintFormatUtil.getLeftAndRight("订单金额", parmas.get("printOrderMoney") + "元") + "\n";
        String secondLine = JarvisPrintFormatUtil.getLeftAndRight("实收金额", parmas.get("printRealPay") + "元") + "\n";
        // 退款总额 reads printRefundAmount, the same key the single-refund block uses, so in the list
        // case it is not summed from the entries.
        String thirdLine = JarvisPrintFormatUtil.getLeftAndRight("退款总额", parmas.get("printRefundAmount") + "元") + "\n";
        printALineText(0, firtLine, 0, 1);
        printALineText(0, secondLine, 0, 1);
        printALineText(0, thirdLine, 0, 1);
        printALineText(0, "\n\n\n\n", 0, 1);

    }

    /***
     * 会员 扫码付款打印
     * @param dataBean
     * @param isReprintCode
     */
    public static void printNewMemberPayOrder(MemberConsumeDetailEntity.DataBean dataBean, boolean isReprintCode) {
        // getMemberPhone must not be null. Only an 11-character value is masked, with characters 3
        // to 6 replaced, so 12345678901 becomes 123****8901; any other length prints unchanged.
        String phone = dataBean.getMemberPhone();
        if (phone.length() == 11) {
            StringBuffer stringBuffer = new StringBuffer(phone);
            stringBuffer.replace(3, 7, "****");
            phone = stringBuffer.toString();
        }
        String name = "----------------------------\n" +
                "订单编号: " + dataBean.getOrderId() + "\n" +
                "收 银 员: " + dataBean.getSiteUserName() + "\n" +
                "支付方式: " + dataBean.getPayType() + "(" + dataBean.getOrderState() + ")\n" +
                "支付时间: " + dataBean.getCreateTime() + "\n" +
                "备    注: " + dataBean.getRemark() + "\n" +
                "-----------------------------\n" +
                "会员姓名: " + dataBean.getMemberName() + "\n" +
                "手 机 号: " + phone + "\n" +
                "-----------------------------\n";
        byte[] data = null;
        try {
            data = name.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式
        String printMsg = "";
        // The default title carries (补打) and is replaced when isReprintCode is true. It starts
        // with a newline and is sent with intpara2 0, like printALineText(1, text, 0, 1).
        printMsg = "\n" + dataBean.getShopName() + "(补打)\n";
        if (isReprintCode) {
            printMsg = "\n" + dataBean.getShopName() + "\n";
        }
        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", printMsg);
        data2_.putString("strpara2", "GBK");  //可以传入String类型的编码方式,来改变其传输编码方式.传入的编码方式
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 0);
        data2_.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);
        startWorkThread(resetByte, data);

        // Four rows follow the body: 订单金额, 商家优惠, 实收金额, and 会员余额 taken from getHaveMoney.
        String firtLine = JarvisPrintFormatUtil.getLeftAndRight("订单金额", dataBean.getOrderMoney() + "元") + "\n";
        String secondLine = JarvisPrintFormatUtil.getLeftAndRight("商家优惠", dataBean.getDiscountMoney() + "元") + "\n";
        String thirdLine = JarvisPrintFormatUtil.getLeftAndRight("实收金额", dataBean.getPayMoney() + "元") + "\n";
        String fourthLine = JarvisPrintFormatUtil.getLeftAndRight("会员余额", dataBean.getHaveMoney() + "元") + "\n";
        printALineText(0, firtLine, 0, 1);
        printALineText(0, secondLine, 0, 1);
        printALineText(0, thirdLine, 0, 1);
        printALineText(0, fourthLine, 0, 1);
        printALineText(0, "\n\n\n", 0, 1);
    }

    /***
     * 会员充值打印
     * @param isReprintCode
     * @param dataBean
     */
    public static void printNewMemberRechargeOrder(boolean isReprintCode, MemberChargeOrderEntity.DataBean dataBean) {
        // getMobile must not be null. The masking is the same as in printNewMemberPayOrder: only
        // 11-character values change.
        String phone = dataBean.getMobile();
        if (phone.length() == 11) {
            StringBuffer stringBuffer = new StringBuffer(phone);
            stringBuffer.replace(3, 7, "****");
            phone = stringBuffer.toString();
        }
        // 支付方式 shows OrderType with OrderDesc in parentheses, not a pay channel.
        String name = "----------------------------\n" +
                "订单编号: " + dataBean.getOrderId() + "\n" +
                "门店名称: " + dataBean.getShopName() + "\n" +
                "收 银 员: " + dataBean.getSiteUserName() + "\n" +
                "支付方式: " + dataBean.getOrderType() + "(" + dataBean.getOrderDesc() + ")\n" +
                "支付时间: " + dataBean.getCreateTime() + "\n" +
                "备    注: " + dataBean.getRemark() + "\n" +
                "-----------------------------\n" +
                "会员姓名: " + dataBean.getName() + "\n" +
                "手 机 号: " + phone + "\n" +
                "-----------------------------\n";
        byte[] data = null;
        try {
            data = name.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式
        String printMsg = "";
        // The title starts with a newline and is sent at size 0, matching printNewMemberPayOrder.
        printMsg = "\n会员充值(补打)\n";
        if (isReprintCode) {
            printMsg = "\n会员充值\n";
        }
        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", printMsg);
        data2_.putString("strpara2", "GBK");  //可以传入String类型的编码方式,来改变其传输编码方式.传入的编码方式
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 0);
        data2_.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);
        startWorkThread(resetByte, data);

        String orderMoney = dataBean.getOrderMoney();
        // A leading '+' is dropped, so "+100.00" prints as 100.00元. Only the first character is
        // checked; any other sign stays.
        String firtLine = JarvisPrintFormatUtil.getLeftAndRight("充值金额", (dataBean.getOrderMoney().startsWith("+") ? orderMoney.substring(1, orderMoney.length()) : orderMoney) + "元") + "\n";
        String secondLine = JarvisPrintFormatUtil.getLeftAndRight("赠送金额", dataBean.getSendMoney() + "元") + "\n";
        String thirdLine = JarvisPrintFormatUtil.getLeftAndRight("充值后余额", dataBean.getBalance() + "元") + "\n";
        printALineText(0, firtLine, 0, 1);
        printALineText(0, secondLine, 0, 1);
        printALineText(0, thirdLine, 0, 1);
        printALineText(0, "\n\n\n", 0, 1);
    }

    /***
     * 核销券打印
     * @param isReprintCode
     * @param parmas
     */
    public static void printHxQuan(boolean isReprintCode, HashMap<String, String> parmas) {
        // 有效期 shows only the end of the range through validTimeEnd. The hand-off fields 核销门店, 核销员
        // and 核销时间 follow the second divider.
        String name = "----------------------------\n" +
                "卡券名称: " + parmas.get("cardsName") + "\n" +
                "卡券类型: " + parmas.get("cardsType") + "\n" +
                "卡 券 码: " + parmas.get("cardsCode") + "\n" +
                "有 效 期: " + validTimeEnd(parmas.get("cardsValidTime")) + "\n" +
                "-----------------------------\n" +
                "核销门店: " + parmas.get("cardsHxShop") + "\n" +
                "核 销 员: " + parmas.get("cardsHxYuan") + "\n" +
                "核销时间: " + parmas.get("cardsHxTime") + "\n";

        // cardsType must be present, because equals is called on it. Only 次卡 adds the member block
        // and the usage line.
        if (parmas.get("cardsType").equals("次卡")) {
            name += "-----------------------------\n" +
                    "会员姓名: " + parmas.get("memberName") + "\n";
            String phone = parmas.get("memberPhone");
            // An empty or absent phone omits the 手机号 row. An 11-character value is masked at
            // characters 3 to 6, and any other length prints unchanged.
            if (!TextUtils.isEmpty(phone)) {
                if (phone.length() == 11) {
                    phone = phone.substring(0, 3) + "****" + phone.substring(7);
                    name += "手 机 号: " + phone + "\n";
                } else {
                    name += "手 机 号: " + phone + "\n";
                }
            }
            // Always states one use of cardsName and the remaining count from surpluscount, which
            // prints "null" if absent.
            name +=
                    "本次您使用:\n" +
                            parmas.get("cardsName") + "1次,剩余" + parmas.get("surpluscount") + "次\n";
            // The expiry sentence and the closing blank lines are added only when cardsValidTime
            // splits into exactly two parts at '~'. Otherwise this branch ends without extra line
            // feeds.
            String cardsValidTime = parmas.get("cardsValidTime");
            if (!TextUtils.isEmpty(cardsValidTime)) {
                String[] arr = cardsValidTime.split("\\~");
                if (arr.length == 2) {
                    name += "将于" + arr[1] + "失效\n\n\n\n";
                }
            }
        } else {
            name += "\n\n\n\n";
        }

        byte[] data = null;
        try {
            data = name.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式
        String printMsg = "";
        // The default title is the (补打) one, replaced when isReprintCode is true.
        printMsg = "卡券核销(补打)\n";
        if (isReprintCode) {
            printMsg = "卡券核销\n";
        }
        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", printMsg);
        data2_.putString("strpara2", "GBK");  //可以传入String类型的编码方式,来改变其传输编码方式.传入的编码方式
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 1);
        data2_.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);
        startWorkThread(resetByte, data);
    }

    /***
     * 预授权订单
     * @param isReprintCode
     * @param dataBean
     */
    public static void printPreAuthOrder(boolean isReprintCode, PreAuthoOrderEntity.DataBean dataBean) {

        // States 1 and 2 send the barcode first, so it prints above the title. It uses caption
        // size 21 and 850 by 300, unlike the 24 and 900 by 300 of printPreAutho01.
        if (dataBean.getOrderState() == 1 || dataBean.getOrderState() == 2) {
            QRUtils.TextViewConfig textViewConfig = new QRUtils.TextViewConfig();
            textViewConfig.setSize(21);
            Bitmap map = QRUtils.getInstance().createBarCodeWithText(App.getContext(), dataBean.getOrderID(), 850, 300, textViewConfig);
            Bundle barCodeBundle = new Bundle();
            barCodeBundle.putParcelable("parce1", map);
            barCodeBundle.putInt("intpara1", 384);
            barCodeBundle.putInt("intpara2", 0);
            WorkService.workThread.handleCmd(Global.CMD_PRINT_PICTURE, barCodeBundle);
        }

        String title = "";
        // States outside 0 to 4 leave the title empty, and that empty text is still sent.
        switch (dataBean.getOrderState()) {
            case 0:
                title = (isReprintCode ? "\n预授权(未支付)\n" : "\n预授权(未支付)补打\n");
                break;
            case 1:
                title = (isReprintCode ? "\n预授权(冻资中)\n" : "\n预授权(冻资中)补打\n");
                break;
            case 2:
                title = (isReprintCode ? "\n预授权(完成)\n" : "\n预授权(完成)补打\n");
                break;
            case 3:
                title = (isReprintCode ? "\n预授权(撤销)\n" : "\n预授权(撤销)补打\n");
                break;
            case 4:
                title = (isReprintCode ? "\n预授权(完成撤销)\n" : "\n预授权(完成撤销)补打\n");
                break;
        }
        Bundle data2 = new Bundle();
        data2.putInt("intpara1", 1);
        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", title);
        data2_.putString("strpara2", "GBK");  //可以传入String类型的编码方式,来改变其传输编码方式.传入的编码方式
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", 1);
        data2_.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data2);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);

        StringBuffer nameBuffer = new StringBuffer();

        // States 0 and 1 get a plain separator. Other states open with the ①冻资中 heading; states 2,
        // 3 and 4 each add a later numbered section below it.
        if (dataBean.getOrderState() != 0 && dataBean.getOrderState() != 1) {
            nameBuffer.append("\n-----------①冻资中----------\n");
        } else {
            nameBuffer.append("\n-------------------------\n");
        }

        nameBuffer.append("门店名称: " + dataBean.getShopName() + "\n");
        nameBuffer.append("收 银 员: " + dataBean.getSiteUserName() + "\n");
        // The order number row appears only for states 0, 3 and 4. States 1 and 2 show it through
        // the barcode instead.
        if (dataBean.getOrderState() == 0 || dataBean.getOrderState() == 3 || dataBean.getOrderState() == 4) {
            nameBuffer.append("订单编号: " + dataBean.getOrderID() + "\n");
        }
        nameBuffer.append("交 易 号: " + dataBean.getTransactionID() + "\n");
        // PayType 0 selects the first label and any other value the second. Only state 0 is marked
        // as a failed payment.
        nameBuffer.append("支付方式: " + (((dataBean.getPayType() == 0) ? "微信" : "支付宝")) + (((dataBean.getOrderState() == 0) ? "(支付失败)\n" : "(支付成功)\n")));
        nameBuffer.append("支付时间: " + dataBean.getPayTime() + "\n");
        nameBuffer.append("备    注: " + dataBean.getCreateRemark() + "\n\n");

        printSegmentText(nameBuffer.toString());

        // GoodsMoney and DepositMoney are added as numbers before 元 is appended. The sum prints in
        // Java's default number text, with no fixed decimals.
        String firtLine = JarvisPrintFormatUtil.getLeftAndRight("预授权金额:", dataBean.getGoodsMoney() + dataBean.getDepositMoney() + "元") + "\n";
        String secondLine = JarvisPrintFormatUtil.getLeftAndRight("押金金额:", dataBean.getDepositMoney() + "元") + "\n";
        printALineText(0, firtLine, 0, 1);
        printALineText(0, secondLine, 0, 1);

        // Completion section for states 2 and 4. 退押金额 is GoodsMoney plus DepositMoney minus
        // ConsumeMoney through DecimalFormat("0.00"), so 50 + 100 − 80 prints 70.00元.
        if (dataBean.getOrderState() == 2 || dataBean.getOrderState() == 4) {//已完成
            StringBuffer buffer = new StringBuffer();
            buffer.append("------------②完成----------\n");
            buffer.append("退 押 员: " + dataBean.getConsumeUserName() + "\n");
            buffer.append("退押时间: " + dataBean.getConsumeTime() + "\n");
            buffer.append("退押备注: " + dataBean.getConsumeRemark() + "\n\n");
            printSegmentText(buffer.toString());
            String firtLine_ = JarvisPrintFormatUtil.getLeftAndRight("退押金额:", new DecimalFormat("0.00").format(dataBean.getGoodsMoney() + dataBean.getDepositMoney() - dataBean.getConsumeMoney()) + "元") + "\n";
            String secondLine_ = JarvisPrintFormatUtil.getLeftAndRight("实收金额:", dataBean.getConsumeMoney() + "元") + "\n";
            printALineText(0, firtLine_, 0, 1);
            printALineText(0, secondLine_, 0, 1);
        }

        StringBuffer stringBuffer_ = new StringBuffer();
        // For state 3, 撤销退还 is the raw sum of GoodsMoney and DepositMoney, not formatted like
        // 退押金额.
        if (dataBean.getOrderState() == 3) {//撤销
            stringBuffer_.append("----------②撤销------------\n");
            stringBuffer_.append("撤 销 员: " + dataBean.getRefundUserName() + "\n");
            stringBuffer_.append("撤销时间: " + dataBean.getRefundTime() + "\n");
            stringBuffer_.append("撤销备注: " + dataBean.getRefundRemark() + "\n");
            printSegmentText(stringBuffer_.toString());
            String firtLine__ = JarvisPrintFormatUtil.getLeftAndRight("撤销退还:", dataBean.getGoodsMoney() + dataBean.getDepositMoney() + "元") + "\n";
            printALineText(0, firtLine__, 0, 1);
        } else if (dataBean.getOrderState() == 4) {//完成撤销
            stringBuffer_.append("---------③完成撤销----------\n");
            stringBuffer_.append("撤 销 员: " + dataBean.getRefundUserName() + "\n");
            stringBuffer_.append("撤销时间: " + dataBean.getRefundTime() + "\n");
            stringBuffer_.append("撤销备注: " + dataBean.getRefundRemark() + "\n");
            printSegmentText(stringBuffer_.toString());
            String firtLine___ = JarvisPrintFormatUtil.getLeftAndRight("撤销退还", dataBean.getConsumeMoney() + "元") + "\n";
            printALineText(0, firtLine___, 0, 1);
        }

        // The deposit note is printed only while money is held or after completion, with size 0
        // and select 0, unlike the amount rows.
        if (dataBean.getOrderState() == 1 || dataBean.getOrderState() == 2) {
            printALineText(0, "-----------------------------\n", 0, 0);
            printALineText(0, "注:此小票用于退还押金，请妥善保管\n", 0, 0);
        }

        printALineText(0, "\n\n\n\n", 0, 0);
    }

    /**
     * 普通文字打印
     *
     * @param type
     * @param data
     * @param size
     * @param mSelect
     */
    public static void printALineText(int type, String data, int size, int mSelect) {
        // type becomes the CMD_ALIGN value, and size and mSelect become intpara2 and intpara3 of
        // CMD_TEXT_OUT. Callers here pass 0 or 1 for each. No reset bytes are sent, so the line
        // inherits the state left by earlier commands.
        Bundle data1 = new Bundle();
        data1.putInt("intpara1", type);

        Bundle data2_ = new Bundle();
        data2_.putString("strpara1", data);
        data2_.putString("strpara2", "GBK");
        data2_.putInt("intpara1", 0);
        data2_.putInt("intpara2", size);
        data2_.putInt("intpara3", mSelect);

        WorkService.workThread.handleCmd(Global.CMD_ALIGN, data1);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, data2_);
    }

    /**
     * 打印多行文字
     *
     * @param messageToPrint
     */
    public static void printSegmentText(String messageToPrint) {
        // The text is encoded as GBK and handed to startWorkThread together with the reset bytes.
        // Each segment is therefore one CMD_WRITE that starts with the reset sequence, and a
        // failed encoding passes null as the second part.
        byte[] resetByte = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x00};// 初始化并进入汉字打印模式

        byte[] data = null;
        try {
            data = messageToPrint.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        startWorkThread(resetByte, data);
    }

    /**
     * Treats both null and the literal text "null" as absent and returns an empty string. Any
     * other value, including an empty string, is returned unchanged.
     */
    public static String noNull(String value) {
        if (value != null && !value.equals("null")) {
            return value;
        } else {
            return "";
        }
    }

    /**
     * Returns the part after "~" of a validity range, the whole text when there is no second
     * part, or "" when the text is missing.
     */
    private static String validTimeEnd(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        // split removes trailing empty parts. "A~" therefore yields one part and the whole "A~" is
        // returned, while "A~B~C" returns only "B".
        String[] arr = value.split("~");
        return arr.length > 1 ? arr[1] : value;
    }


}
