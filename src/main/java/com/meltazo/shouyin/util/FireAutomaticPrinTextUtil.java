/*
 * Turns order JSON into receipts for a Bluetooth printer and sends them as commands to
 * WorkService.workThread. Each public parse method reads its JSON with Gson, stores the order and
 * its food rows in static fields, and then calls the matching print method, which reads those same
 * fields. A print method first checks the printer link, then builds the body text and lays out the
 * goods rows with JarvisPrintFormatUtil. It then sends a fixed sequence of text, raw-byte and
 * picture commands. Because all state is static, a print method with no arguments prints whatever
 * order was parsed last into its fields.
 */
package com.meltazo.shouyin.util;

import android.content.Context;
import com.meltazo.shouyin.mvp.bleprint.Global;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import cn.bertsir.zbar.utils.QRUtils;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.mvp.bleprint.WorkService;
import com.meltazo.shouyin.mvp.new_entity.AgentOrderPrintTextBean;
import com.meltazo.shouyin.mvp.new_entity.FireAutomaticPrinTextBean;
import com.meltazo.shouyin.mvp.new_entity.InvoicingFireBean;
import com.meltazo.shouyin.mvp.new_entity.SmallProgramPrintTextBean;
import com.blankj.utilcode.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;

public class FireAutomaticPrinTextUtil {
    /**
     * Passed to JarvisPrintFormatUtil.setLineByteSize before every goods-list layout, so all four
     * receipt kinds share this line width.
     */
    private static final int LINE_BYTE_SIZE = 28;

    /**
     * Food rows for printText and printTextInvoicing; each parse replaces the list with Gson's
     * result, so it only ever holds the last order parsed by either method.
     */
    private static ArrayList<FireAutomaticPrinTextBean.FoodListBean> mFoodListBeans;

    /**
     * Order stored by printText(String) and read by printText().
     */
    private static FireAutomaticPrinTextBean prinTextBean;

    /**
     * Order stored by printTextInvoicing(String) and read by printTextInvoicing().
     */
    private static InvoicingFireBean invoicingFireBean;

    /**
     * Order stored by printSmallProgram and read by smallProgramPrintText.
     */
    private static SmallProgramPrintTextBean printTextBean;

    /**
     * Food rows shared by the small-program and agent-order flows; both parsers overwrite the
     * list, so the one that ran last decides what either print method lists.
     */
    private static ArrayList<SmallProgramPrintTextBean.FoodBean> FoodBeanList;

    /**
     * Order stored by printAgentOrder and read by agentOrderPrint.
     */
    private static AgentOrderPrintTextBean agentOrderPrintTextBean;


    //判断蓝牙是否连接
    public static Boolean isConnected() {
        // Returns true only when a worker thread exists and reports a connection; a null thread
        // gives false rather than an exception.
        if (WorkService.workThread != null && WorkService.workThread.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    public static void printSmallProgram(String printUrl) {
        Gson gson = new Gson();
        // Gson returns null for empty input, so this early return stops before the food list or
        // the printer is touched.
        printTextBean = gson.fromJson(printUrl, SmallProgramPrintTextBean.class);
        if (printTextBean == null) return;

        // Ensures the list exists and is emptied; the assignment below then replaces it with the
        // freshly parsed array anyway.
        if (null == FoodBeanList) {
            FoodBeanList = new ArrayList<SmallProgramPrintTextBean.FoodBean>();
        } else {
            if (FoodBeanList.size() > 0) {
                FoodBeanList.removeAll(FoodBeanList);
            }
        }
        // The foods field holds a JSON array inside a string, so it is parsed in a second pass;
        // the TypeToken keeps the FoodBean element type.
        FoodBeanList = gson.fromJson(printTextBean.getFoods(), new TypeToken<ArrayList<SmallProgramPrintTextBean.FoodBean>>() {
        }.getType());

        // Prints at once, reading printTextBean and FoodBeanList from the static fields just set.
        smallProgramPrintText();

    }

    public static void printAgentOrder(String printUrl) {
        Gson gson = new Gson();
        // Agent orders reuse the small-program FoodBean type for their food rows, so both flows
        // fill the same FoodBeanList.
        agentOrderPrintTextBean = gson.fromJson(printUrl, AgentOrderPrintTextBean.class);
        if (agentOrderPrintTextBean == null) return;

        if (null == FoodBeanList) {
            FoodBeanList = new ArrayList<SmallProgramPrintTextBean.FoodBean>();
        } else {
            if (FoodBeanList.size() > 0) {
                FoodBeanList.removeAll(FoodBeanList);
            }
        }
        FoodBeanList = gson.fromJson(agentOrderPrintTextBean.getFoods(), new TypeToken<ArrayList<SmallProgramPrintTextBean.FoodBean>>() {
        }.getType());


        // Prints at once from agentOrderPrintTextBean and FoodBeanList.
        agentOrderPrint();

    }



    /**
     * 营业外接单打印-代客下单
     */
    public static void agentOrderPrint (){

        // Counts rows, not units: two rows with counts 3 and 2 print as "x2". It is read before
        // the link check, so FoodBeanList must already be set.
        int totalGoodsTypeNum = FoodBeanList.size();
        SharedPreferences mShareInfo = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);
        boolean isOpen = mShareInfo.getBoolean("ISOPEN", false);
        // Nothing prints unless a worker exists, it is connected, and the "ISOPEN" flag in the
        // "connectble" preferences is true; the flag defaults to false when it was never saved.
        if (WorkService.workThread == null || !FireAutomaticPrinTextUtil.isConnected() || !isOpen){
            return;
        }

        StringBuffer data = new StringBuffer();

        //收银员姓名
        String siteUserName = agentOrderPrintTextBean.getSiteUserName();
        data.append( "      收银员：" + siteUserName + "\n");


        // Header block: order time, table name and number, region and diner count, then a dashed
        // rule.
        data.append("下单时间:" + agentOrderPrintTextBean.getCreateTime() + "\n")
                .append("餐桌名:" + agentOrderPrintTextBean.getTableName()+ "  -  " + agentOrderPrintTextBean.getTableNumber()+ "号" + "\n")
                .append("范围:" + agentOrderPrintTextBean.getRegionName() + "       用餐人数："+agentOrderPrintTextBean.getPersonCount() + "\n")
                .append("- - - - - - - - - - - - - - - -\n");
        String menuFoodNameTxt = "商品列表：";
        String menuFoodNumTxt = "    ";
        String menuPriceTxt = "    ";
        // The formatter's labels and width are static settings, so they are reset before every
        // layout; printText sets empty labels, and without this reset a previous receipt's labels
        // would carry into this one.
        JarvisPrintFormatUtil.setMenuNameTxt(menuFoodNameTxt);
        JarvisPrintFormatUtil.setNumTxt(menuFoodNumTxt);
        JarvisPrintFormatUtil.setPriceTxt(menuPriceTxt);
        JarvisPrintFormatUtil.setLineByteSize(LINE_BYTE_SIZE);
        LinkedList<String> goodsList = new LinkedList<String>();
        for (int i = 0; i < FoodBeanList.size(); i++) {
            String tName = FoodBeanList.get(i).getProductTitle();
            String skuName = FoodBeanList.get(i).getSkuName();
            String skuNameIfs = "";
            // A null SKU and an empty SKU both leave an empty string; only a non-empty SKU is
            // wrapped in full-width parentheses.
            if (skuName == null){
                skuNameIfs = new String("");
            } else if (!TextUtils.isEmpty(skuName)){
                skuNameIfs = "（"+skuName+"）";
            }
            // Names longer than seven characters keep their first five plus "...": "ABCDEFGHI"
            // becomes "ABCDE..."; a name of exactly seven characters prints whole.
            if (tName.length() > 7) {
                tName = tName.substring(0, 5) + "...";
            }
            // Each item adds two entries: a row of title, "x" plus count, and price separated by
            // '$' for the formatter's columns, then the SKU line, which may be empty.
            goodsList.add(tName  + "$x" + FoodBeanList.get(i).getProductCount() + "$" + FoodBeanList.get(i).getProductPrice());
            goodsList.add(skuNameIfs);//sku属性名称
        }
        LinkedHashMap<String, LinkedList<String>> menuMap = new LinkedHashMap<String, LinkedList<String>>();
        // One group under a blank key holds every row; LinkedHashMap keeps insertion order, so
        // rows print in list order.
        menuMap.put(" ", goodsList);


        // The laid-out rows follow the header, then totals, order id and the "备注：" label, whose
        // text is sent later as a separate command.
        String printMenu = JarvisPrintFormatUtil.printMenuMSG(menuMap);
        data.append(printMenu + "\n")
                .append("总数量：x" + totalGoodsTypeNum + "      总金额：￥" + agentOrderPrintTextBean.getOrderMoney() + "\n")
                .append("- - - - - - - - - - - - - - - -\n")
                .append("订单编号:" + agentOrderPrintTextBean.getOrderId() + "\n")
                .append("备注：");

        // 设置指令   0x1c, 0x26: 开启汉字模式,(另取消汉字指令为 0x1c, 0x2e)
        byte[] cmdText = new byte[]{0x1b, 0x40, 0x1c, 0x26, 0x1b, 0x39, 0x00};
        byte[] dataText = null;
        try {
            // The whole body is encoded as GBK in one pass, the same charset named in the text
            // commands.
            dataText = data.toString().getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Bundle bundle = new Bundle();
        bundle.putInt("intpara1", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, bundle);

        // The title goes out as its own CMD_TEXT_OUT with a string, a charset and three int
        // parameters, before any body bytes.
        String str = "代客点单\r\n\r\n";
        bundle = new Bundle();
        bundle.putString("strpara1", str);
        bundle.putString("strpara2", "GBK");
        bundle.putInt("intpara1", 0);
        bundle.putInt("intpara2", 1);
        bundle.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, bundle);

        // The command prefix and the body are joined into one buffer so they go out in a single
        // CMD_WRITE, with offset 0 and the full buffer length.
        byte[] dataString = DataUtils.byteArraysToBytes(new byte[][]{cmdText, dataText});
        bundle = new Bundle();
        bundle.putByteArray("bytespara1", dataString);
        bundle.putInt("intpara1", 0);
        bundle.putInt("intpara2", dataString.length);
        WorkService.workThread.handleCmd(Global.CMD_WRITE, bundle);



        // The remark continues the "备注：" label already written; a null-free but blank description
        // prints just a newline.
        String printDesc = "\n";
        if (!TextUtils.isEmpty(agentOrderPrintTextBean.getDescription().trim())) {
            printDesc = "   " + agentOrderPrintTextBean.getDescription() + "\n";
        }
        bundle = new Bundle();
        bundle.putString("strpara1", printDesc); // 中文内容
        bundle.putString("strpara2", "GBK");
        bundle.putInt("intpara1", 0);
        bundle.putInt("intpara2", 1);
        bundle.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, bundle);

        // Each later raw write starts with the same command prefix again before its text.
        byte[] initPrint = {0x1b, 0x40, 0x1c, 0x26, 0x1b, 0x39, 0x00};
        byte[] textPrinters;
        try {
            String str1 = "    使用微信、支付宝扫码付款\n";
            textPrinters = str1.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            textPrinters = null;
            e.printStackTrace();
        }

        // The scan prompt is written before the QR code so it sits above the code on paper.
        byte[] printString = DataUtils.byteArraysToBytes(new byte[][]{initPrint, textPrinters});

        bundle = new Bundle();
        bundle.putByteArray("bytespara1", printString);
        bundle.putInt("intpara1", 0);
        bundle.putInt("intpara2", printString.length);
        WorkService.workThread.handleCmd(Global.CMD_WRITE, bundle);

        QRUtils.getInstance();
        // The order's pay QR value is appended after a fixed URL prefix and query mark, and the
        // result is rendered as a bitmap.
        String message = "https://pay.shop.example?"+agentOrderPrintTextBean.getPayQrCode();
        Bitmap bitmap = QRUtils.createQRCode(message);

        bundle = new Bundle();
        bundle.putParcelable("parce1", bitmap);
        bundle.putInt("intpara1",384);
        bundle.putInt("intpara2",0);
        // Paper order so far is title, body, remark, prompt, then this code; the final write adds
        // the trailing line feeds.
        WorkService.workThread.handleCmd(Global.CMD_PRINT_PICTURE, bundle);//打印二维码
        byte[] initPrinter = {0x1b, 0x40, 0x1c, 0x26, 0x1b, 0x39, 0x00};
        byte[] textPrinter;
        try {
            //打印完成后，留开口 几个字
            String str1 = "\r\n\n";
            textPrinter = str1.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            textPrinter = null;
            e.printStackTrace();
        }

        // The closing feed is a separate write after the picture command, so the blank lines come
        // after the code.
        byte[] printStringF = DataUtils.byteArraysToBytes(new byte[][]{initPrinter, textPrinter});
        bundle = new Bundle();
        bundle.putByteArray("bytespara1", printStringF);
        bundle.putInt("intpara1", 0);
        bundle.putInt("intpara2", printStringF.length);
        WorkService.workThread.handleCmd(Global.CMD_WRITE, bundle);

    }



    /**
     * 小程序打印方法
     */
    public static void smallProgramPrintText (){

        // Same row count as the agent receipt; it also needs FoodBeanList set before the link
        // check runs.
        int totalGoodsTypeNum = FoodBeanList.size();
        SharedPreferences mShareInfo = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);
        boolean isOpen = mShareInfo.getBoolean("ISOPEN", false);
        if (WorkService.workThread == null || !FireAutomaticPrinTextUtil.isConnected() || !isOpen){
            return;
        }



        StringBuffer data = new StringBuffer();
        // Small-program receipts always print the paid line; no payment field is read.
        String isPayResult = "             已付款\n";
        data.append(isPayResult);

        data.append("下单时间:" + printTextBean.getCreateTime() + "\n")
                .append("餐桌名:" + printTextBean.getTableName()+ "  -  " + printTextBean.getTableNumber()+ "号" + "\n")
                .append("范围:" + printTextBean.getRegionName() + "       用餐人数："+printTextBean.getPersonCount() + "\n")
                .append("- - - - - - - - - - - - - - - -\n");
        // Same labels and width as the agent receipt, reset because the formatter keeps them
        // statically.
        String menuFoodNameTxt = "商品列表：";
        String menuFoodNumTxt = "    ";
        String menuPriceTxt = "    ";
        JarvisPrintFormatUtil.setMenuNameTxt(menuFoodNameTxt);
        JarvisPrintFormatUtil.setNumTxt(menuFoodNumTxt);
        JarvisPrintFormatUtil.setPriceTxt(menuPriceTxt);
        JarvisPrintFormatUtil.setLineByteSize(LINE_BYTE_SIZE);
        LinkedList<String> goodsList = new LinkedList<String>();
        for (int i = 0; i < FoodBeanList.size(); i++) {
            String tName = FoodBeanList.get(i).getProductTitle();
            String skuName = FoodBeanList.get(i).getSkuName();
            String skuNameIfs = "";
            if (skuName == null){
                skuNameIfs = new String("");
            } else if (!TextUtils.isEmpty(skuName)){
                skuNameIfs = "（"+skuName+"）";
            }
            // Same truncation as the agent receipt: more than seven characters keeps five plus
            // "...".
            if (tName.length() > 7) {
                tName = tName.substring(0, 5) + "...";
            }
            goodsList.add(tName  + "$x" + FoodBeanList.get(i).getProductCount() + "$" + FoodBeanList.get(i).getProductPrice());
            goodsList.add(skuNameIfs);//sku属性名称
        }
        LinkedHashMap<String, LinkedList<String>> menuMap = new LinkedHashMap<String, LinkedList<String>>();
        menuMap.put(" ", goodsList);


        // The body ends with the "备注：" label; the remark text follows in its own command.
        String printMenu = JarvisPrintFormatUtil.printMenuMSG(menuMap);
        data.append(printMenu + "\n")
                .append("总数量：x" + totalGoodsTypeNum + "      总金额：￥" + printTextBean.getOrderMoney() + "\n")
                .append("- - - - - - - - - - - - - - - -\n")
                .append("订单编号:" + printTextBean.getOrderId() + "\n")
                .append("备注：");

        // 设置指令   0x1c, 0x26: 开启汉字模式,(另取消汉字指令为 0x1c, 0x2e)
        byte[] cmdText = new byte[]{0x1b, 0x40, 0x1c, 0x26, 0x1b, 0x39, 0x00};
        byte[] dataText = null;
        try {
            dataText = data.toString().getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Bundle bundle = new Bundle();
        bundle.putInt("intpara1", 1);
        WorkService.workThread.handleCmd(Global.CMD_ALIGN, bundle);

        // The title is sent on its own before the body bytes, as in the agent receipt.
        String str = "点餐订单\r\n\r\n";
        bundle = new Bundle();
        bundle.putString("strpara1", str);
        bundle.putString("strpara2", "GBK");
        bundle.putInt("intpara1", 0);
        bundle.putInt("intpara2", 1);
        bundle.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, bundle);

        byte[] dataString = DataUtils.byteArraysToBytes(new byte[][]{cmdText, dataText});
        bundle = new Bundle();
        bundle.putByteArray("bytespara1", dataString);
        bundle.putInt("intpara1", 0);
        bundle.putInt("intpara2", dataString.length);
        WorkService.workThread.handleCmd(Global.CMD_WRITE, bundle);



        // Unlike the agent receipt, the remark command also carries the trailing blank lines, so
        // nothing is written after it; a blank description still prints those line feeds.
        String printDesc = "";
        if (!TextUtils.isEmpty(printTextBean.getDescription().trim())) {
            printDesc = "   " + printTextBean.getDescription() + "\r\n\r\n\r\n" + "\n";
        } else {
            printDesc = "\r\n\r\n\r\n" + "\n";
        }
        bundle = new Bundle();
        bundle.putString("strpara1", printDesc); // 中文内容
        bundle.putString("strpara2", "GBK");
        bundle.putInt("intpara1", 0);
        bundle.putInt("intpara2", 1);
        bundle.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, bundle);

    }


    /**
     * The list is emptied before parsing, so when the JSON is empty the method returns with an
     * empty list and no new order.
     */
    public static void printText(String tmpUrl) {
        Gson gson = new Gson();
        if (mFoodListBeans == null) {
            mFoodListBeans = new ArrayList<FireAutomaticPrinTextBean.FoodListBean>();
        } else {
            if (mFoodListBeans.size() > 0) {
                mFoodListBeans.removeAll(mFoodListBeans);
            }
        }
        prinTextBean = gson.fromJson(tmpUrl, FireAutomaticPrinTextBean.class);
        if (prinTextBean == null) return;
        // foodList is a JSON array inside a string and is parsed in a second pass into
        // FoodListBean rows.
        mFoodListBeans = gson.fromJson(prinTextBean.getFoodList(), new TypeToken<ArrayList<FireAutomaticPrinTextBean.FoodListBean>>() {
        }.getType());


        printText();
    }

    public static void printText() {
        // Only the worker and its connection are checked; the preferences are opened but ISOPEN is
        // not read, so this receipt prints whenever the link is up.
        SharedPreferences mShareInfo = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);
        if (WorkService.workThread == null || !isConnected()){
            return;
        }

        StringBuffer data = new StringBuffer();

        data.append("- - - - - - - - - - - - - - - -\n")
                .append("订单编号:" + prinTextBean.getOrderId() + "\n")
                .append("接单时间:" + prinTextBean.getConfirmTime() + "\n")
                .append("- - - - - - - - - - - - - - - -\n");
        // Empty labels here, because the column header is added as the first row instead.
        String menuFoodNameTxt = "";
        String menuFoodNumTxt = "";
        String menuPriceTxt = "";
        JarvisPrintFormatUtil.setMenuNameTxt(menuFoodNameTxt);
        JarvisPrintFormatUtil.setNumTxt(menuFoodNumTxt);
        JarvisPrintFormatUtil.setPriceTxt(menuPriceTxt);
        JarvisPrintFormatUtil.setLineByteSize(LINE_BYTE_SIZE);
        LinkedList<String> goodsList = new LinkedList<String>();
        // The header row uses the same '$' split as the item rows, so it lines up as a column
        // heading.
        goodsList.add("商品名称$数量$小计");
        for (int i = 0; i < mFoodListBeans.size(); i++) {
            String tName = mFoodListBeans.get(i).getName();
            if (tName.length() > 7) {
                tName = tName.substring(0, 5) + "...";
            }
            // The count comes from getAccountNum and the amount from getRatioFee.
            goodsList.add(tName + "$x" + mFoodListBeans.get(i).getAccountNum() + "$" + mFoodListBeans.get(i).getRatioFee());
        }
        LinkedHashMap<String, LinkedList<String>> menuMap = new LinkedHashMap<String, LinkedList<String>>();
        menuMap.put(" ", goodsList);

        String printMenu = JarvisPrintFormatUtil.printMenuMSG(menuMap);
        // Footer: memo, amount receivable, print time from TimeUtils, then line feeds that end the
        // body.
        data.append(printMenu + "\n")
                .append("备注:" + prinTextBean.getMemo() + "\n")
                .append("- - - - - - - - - - - - - - - -\n")
                .append("            应收款（元）：" + prinTextBean.getOrderMoney() + "\n")
                .append("打印时间：" + TimeUtils.getNowTimeString() + "\n")
                .append("\r\n\r\n\r\n\n");

        // 设置指令   0x1c, 0x26: 开启汉字模式,(另取消汉字指令为 0x1c, 0x2e)
        byte[] cmdText = new byte[]{0x1b, 0x40, 0x1c, 0x26, 0x1b, 0x39, 0x00};
        byte[] dataText = null;
        try {
            dataText = data.toString().getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The table number is sent first, as its own text command ahead of the body.
        String str = "餐桌号：" + prinTextBean.getSeatName() + "\n" + "\n";

        Bundle bundle = new Bundle();
        bundle.putInt("intpara1", 1);

        bundle = new Bundle();
        bundle.putString("strpara1", str);
        bundle.putString("strpara2", "GBK");
        bundle.putInt("intpara1", 0);
        bundle.putInt("intpara2", 1);
        bundle.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, bundle);

        String str1 = "点餐人数：" + prinTextBean.getPeopleCount() + "人\r\n";
        // Only the exact string "True" marks an add-on order and puts the "（加餐）" line above the
        // diner count; "true" or null leaves it out.
        if (prinTextBean.getIsAddFood() != null && prinTextBean.getIsAddFood().equals("True")) {
            str1 = "（加餐）\n" + str1;
        }
        bundle = new Bundle();
        bundle.putString("strpara1", str1); // 中文内容
        bundle.putString("strpara2", "GBK");
        bundle.putInt("intpara1", 0);
        // This text command sets only intpara1, unlike the table line, which also sets intpara2
        // and intpara3.
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, bundle);


        // The body is written last, so paper order is table, diner count, then body.
        byte[] dataString = DataUtils.byteArraysToBytes(new byte[][]{cmdText, dataText});

        bundle = new Bundle();
        bundle.putByteArray("bytespara1", dataString);
        bundle.putInt("intpara1", 0);
        bundle.putInt("intpara2", dataString.length);
        WorkService.workThread.handleCmd(Global.CMD_WRITE, bundle);
    }

    /**
     * Parses into the same mFoodListBeans and FoodListBean type that printText uses, so the two
     * flows share one list.
     */
    public static void printTextInvoicing(String tmpUrl) {
        Gson gson = new Gson();
        if (mFoodListBeans == null) {
            mFoodListBeans = new ArrayList<FireAutomaticPrinTextBean.FoodListBean>();
        } else {
            if (mFoodListBeans.size() > 0) {
                mFoodListBeans.removeAll(mFoodListBeans);
            }
        }
        invoicingFireBean = gson.fromJson(tmpUrl, InvoicingFireBean.class);
        if (invoicingFireBean == null) return;
        // Same second-pass parse of the string-held foodList as in printText(String).
        mFoodListBeans = gson.fromJson(invoicingFireBean.getFoodList(), new TypeToken<ArrayList<FireAutomaticPrinTextBean.FoodListBean>>() {
        }.getType());


        printTextInvoicing();
    }

    public static void printTextInvoicing() {
        SharedPreferences mShareInfo = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);
        boolean isOpen = mShareInfo.getBoolean("ISOPEN", false);
        // Unlike printText(), this receipt also requires the ISOPEN preference to be true.
        if (WorkService.workThread == null || !isConnected() || !isOpen){
            return;
        }

        StringBuffer data = new StringBuffer();

        data.append("- - - - - - - - - - - - - - - -\n")
                .append("订单编号:" + invoicingFireBean.getOrderId() + "\n")
                .append("接单时间:" + invoicingFireBean.getConfirmTime() + "\n")
                .append("- - - - - - - - - - - - - - - -\n");
        String menuFoodNameTxt = "";
        String menuFoodNumTxt = "";
        String menuPriceTxt = "";
        JarvisPrintFormatUtil.setMenuNameTxt(menuFoodNameTxt);
        JarvisPrintFormatUtil.setNumTxt(menuFoodNumTxt);
        JarvisPrintFormatUtil.setPriceTxt(menuPriceTxt);
        JarvisPrintFormatUtil.setLineByteSize(LINE_BYTE_SIZE);
        LinkedList<String> goodsList = new LinkedList<String>();
        // The column header row comes first, then one row per item.
        goodsList.add("商品名称$数量$小计");
        for (int i = 0; i < mFoodListBeans.size(); i++) {
            String tName = mFoodListBeans.get(i).getName();
            if (tName.length() > 7) {
                tName = tName.substring(0, 5) + "...";
            }
            goodsList.add(tName + "$x" + mFoodListBeans.get(i).getAccountNum() + "$" + mFoodListBeans.get(i).getRatioFee());
        }
        LinkedHashMap<String, LinkedList<String>> menuMap = new LinkedHashMap<String, LinkedList<String>>();
        menuMap.put(" ", goodsList);

        String printMenu = JarvisPrintFormatUtil.printMenuMSG(menuMap);
        // After the rows come the receivable and paid amounts, payment type and time, print time,
        // then the shop name in dashes and a thanks line, both passed through printTitle.
        data.append(printMenu + "\n")
                .append("- - - - - - - - - - - - - - - -\n")
                .append("            应收款（元）：" + invoicingFireBean.getOrderMoney() + "\n")
                .append("            实收款（元）：" + invoicingFireBean.getPayMoney() + "\n")
                .append("- - - - - - - - - - - - - - - -\n")
                .append("付款方式：" + invoicingFireBean.getPayType() + "\n")
                .append("付款时间：" + invoicingFireBean.getPayTime() + "\n")
                .append("打印时间：" + TimeUtils.getNowTimeString() + "\n")
                .append("\r\n\r\n\r\n\n")
                .append(JarvisPrintFormatUtil.printTitle("----" + invoicingFireBean.getShopName() + "----") + "\n")
                .append(JarvisPrintFormatUtil.printTitle("谢谢惠顾\n"))
                .append("\r\n\r\n\r\n\n");

        // 设置指令   0x1c, 0x26: 开启汉字模式,(另取消汉字指令为 0x1c, 0x2e)
        byte[] cmdText = new byte[]{0x1b, 0x40, 0x1c, 0x26, 0x1b, 0x39, 0x00};
        byte[] dataText = null;
        try {
            dataText = data.toString().getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The table line is sent first, as in printText().
        String str = "餐桌号：" + invoicingFireBean.getSeatName() + "\n" + "\n";

        Bundle bundle = new Bundle();
        bundle.putInt("intpara1", 1);

        bundle = new Bundle();
        bundle.putString("strpara1", str);
        bundle.putString("strpara2", "GBK");
        bundle.putInt("intpara1", 0);
        bundle.putInt("intpara2", 1);
        bundle.putInt("intpara3", 1);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, bundle);

        // No add-on marker here; only the diner count is printed.
        String str1 = "点餐人数：" + invoicingFireBean.getPeopleCount() + "人\r\n";
        bundle = new Bundle();
        bundle.putString("strpara1", str1); // 中文内容
        bundle.putString("strpara2", "GBK");
        bundle.putInt("intpara1", 0);
        WorkService.workThread.handleCmd(Global.CMD_TEXT_OUT, bundle);


        // The body goes out last in one CMD_WRITE with offset 0 and the full length.
        byte[] dataString = DataUtils.byteArraysToBytes(new byte[][]{cmdText, dataText});

        bundle = new Bundle();
        bundle.putByteArray("bytespara1", dataString);
        bundle.putInt("intpara1", 0);
        bundle.putInt("intpara2", dataString.length);
        WorkService.workThread.handleCmd(Global.CMD_WRITE, bundle);

    }



}
