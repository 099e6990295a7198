// Stand-in endpoints of the vendor's server for collecting payments, refunds and pre-authorisations.
// A payment (scan or QR code) records an order with the posted amount and is paid at once, as if the
// customer confirmed it; a refund checks the order and the account's refund password ("refundPassword"),
// is recorded in the order's "Refunds" and its refunded total "Refund", and may take what is left: the
// order is marked refunded once nothing is left. Pre-authorisations live in the state's "preauths": a freeze is state 1,
// completion 2 (the consumed amount is recorded as an order), cancellation 3, completion cancelled 4.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

final class Payments {

    private Payments() {
    }

    static void register(Backend b) {
        b.on("/Order/AcquirePay/", (p, body) -> {
            // a customer's payment code: WeChat's begins 10-15, Alipay's 25-30, 16 to 24 digits
            if (p.containsKey("scanPayNo") && !p.get("scanPayNo").matches("(1[0-5]|2[5-9]|30)\\d{14,22}")) return Backend.fail("付款码无效");
            // the code names the channel (order pay types: 1 WeChat, 2 Alipay); without one, the posted type
            String scan = p.get("scanPayNo");
            JsonObject order = pay(b, p, scan == null ? p.get("PayType") : scan.startsWith("1") ? "1" : "2");
            JsonObject data = new JsonObject();
            data.addProperty("Orderid", order.get("OrderID").getAsString());
            return Backend.ok(data);
        });
        // the customer scans the shown code with Alipay
        b.on("/Order/QrCodePay/", (p, body) -> {
            JsonObject order = pay(b, p, "2");
            JsonObject data = new JsonObject();
            data.addProperty("Orderid", order.get("OrderID").getAsString());
            data.addProperty("Qrcode", b.url() + "/qrcode/" + order.get("OrderID").getAsString());
            return Backend.ok(data);
        });
        // the shown code's picture (/qrcode/{orderid}): the order's pay link, which answers its pay state
        b.on("/qrcode", (p, body) -> {
            String id = p.get("_path").substring(p.get("_path").lastIndexOf('/') + 1);
            if (order(b, id) == null) return Backend.fail("订单不存在");
            return Backend.qrPng(b.url() + "/Order/GetPayState/?orderid=" + id, 240);
        });
        b.on("/Order/GetPayState/", (p, body) -> {
            JsonObject order = order(b, p.get("orderid"));
            if (order == null) return Backend.fail("订单不存在");
            JsonObject data = new JsonObject();
            data.addProperty("OrderMoney", order.get("Money").getAsString());
            data.addProperty("PaidinAmount", order.get("Money").getAsString());
            data.addProperty("SellerDiscountAmount", "0.00");
            return Backend.ok(data);
        });
        b.on("/shangou/getorderdetailInfo/", (p, body) -> {
            JsonObject order = order(b, p.get("orderId"));
            if (order == null) return Backend.fail("订单不存在");
            JsonObject data = new JsonObject();
            data.addProperty("OrderMoney", order.get("Money").getAsString());
            data.addProperty("PayMoney", order.get("Money").getAsString());
            data.addProperty("Discount", "0.00");
            return Backend.ok(data);
        });
        b.on("/order/getorderrefoundisexist/", (p, body) -> {
            JsonObject order = order(b, p.get("orderId"));
            if (order == null) return Backend.fail("订单不存在");
            JsonObject data = new JsonObject();
            data.addProperty("IsExistRefounding", false);
            data.addProperty("IsExistRefound", order.has("Refund"));
            data.addProperty("RefoundAmount", order.has("Refund") ? order.get("Refund").getAsString() : "0.00");
            return Backend.ok(data);
        });
        b.on("/Order/RefundM/", (p, body) -> {
            JsonObject order = order(b, p.get("orderId"));
            if (order == null) return Backend.fail("订单不存在");
            JsonObject account = account(b, p);
            if (!account.get("refundPassword").getAsString().equals(p.get("operatePass"))) return Backend.fail("退款密码错误");
            BigDecimal left = new BigDecimal(order.get("Money").getAsString()).subtract(refunded(order));
            if (left.signum() <= 0) return Backend.fail("订单已退款");
            BigDecimal refund = new BigDecimal(p.get("remoney")).setScale(2, BigDecimal.ROUND_HALF_UP);
            if (refund.compareTo(left) > 0) return Backend.fail("退款金额不能大于可退金额" + left.toPlainString());
            String now = now();
            String id = order.get("OrderID").getAsString();
            JsonObject item = refund(order, refund, p.get("refundReason"), account.get("Siteusername").getAsString(), now);
            JsonArray items = new JsonArray();
            items.add(item);
            JsonObject data = new JsonObject();
            data.addProperty("Orderid", id);
            data.addProperty("Ordermoney", order.get("Money").getAsString());
            data.addProperty("Realpay", order.get("Money").getAsString());
            data.addProperty("Refund", refund.toPlainString());
            data.addProperty("Refundtime", now);
            data.addProperty("Paytime", order.get("Time").getAsString());
            data.addProperty("Paytype", order.get("PayType").getAsString());
            data.addProperty("Ordernote", order.has("Note") ? order.get("Note").getAsString() : "");
            data.addProperty("Shopname", account.get("Shopname").getAsString());
            data.addProperty("Siteusername", account.get("Siteusername").getAsString());
            data.addProperty("Cashier", account.get("Siteusername").getAsString());
            data.add("OrderItemRefundList", items);
            return Backend.ok(data);
        });

        b.on("/yushouquan/GetDepositReport/", (p, body) -> Backend.ok(deposit(b)));
        b.on("/yushouquan/EditDepositConfig/", (p, body) -> {
            JsonObject deposit = new JsonObject();
            deposit.addProperty("Type", Integer.parseInt(p.get("Type")));
            if (p.containsKey("DepositMoney")) deposit.addProperty("DepositMoney", Double.parseDouble(p.get("DepositMoney")));
            if (p.containsKey("DepositPercent")) deposit.addProperty("DepositPercent", Double.parseDouble(p.get("DepositPercent")));
            b.state.add("deposit", deposit);
            return Backend.ok(null);
        });
        b.on("/yushouquan/DepositMicropay/", (p, body) -> {
            if (!b.state.has("preauths")) b.state.add("preauths", new JsonArray());
            JsonArray preauths = b.state.getAsJsonArray("preauths");
            JsonObject account = account(b, p);
            String id = String.valueOf(970000000L + preauths.size() + 1);
            String now = now();
            JsonObject o = new JsonObject();
            o.addProperty("OrderID", id);
            o.addProperty("GoodsMoney", Double.parseDouble(p.get("GoodsMoney")));
            o.addProperty("DepositMoney", Double.parseDouble(p.get("DepositMoney")));
            o.addProperty("CreateRemark", p.get("Remark"));
            o.addProperty("CreateTime", now);
            o.addProperty("PayTime", now);
            // WeChat payment codes begin with 1, Alipay's with 2
            o.addProperty("PayType", p.get("AuthCode").startsWith("1") ? 0 : 1);
            o.addProperty("TransactionID", "T" + id);
            o.addProperty("ShopName", account.get("Shopname").getAsString());
            o.addProperty("SiteUserName", account.get("Siteusername").getAsString());
            o.addProperty("OrderState", 1);
            preauths.add(o);
            return Backend.ok(o);
        });
        b.on("/yushouquan/DepositOrderQuery/", (p, body) -> preauthReply(b, p));
        b.on("/yushouquan/GetYsqOrder/", (p, body) -> preauthReply(b, p));
        b.on("/yushouquan/DepositConsume/", (p, body) -> {
            JsonObject o = preauth(b, p.get("OrderID"));
            if (o == null) return Backend.fail("订单不存在");
            if (o.get("OrderState").getAsInt() != 1) return Backend.fail("订单不是冻结状态");
            double consume = Double.parseDouble(p.get("ConsumeMoney"));
            if (consume > o.get("GoodsMoney").getAsDouble() + o.get("DepositMoney").getAsDouble()) return Backend.fail("完成金额不能大于冻结金额");
            o.addProperty("OrderState", 2);
            o.addProperty("ConsumeMoney", consume);
            o.addProperty("ConsumeRemark", p.get("Remark"));
            o.addProperty("ConsumeTime", now());
            o.addProperty("ConsumeUserName", account(b, p).get("Siteusername").getAsString());
            JsonObject order = b.addOrder(p.get("ConsumeMoney"), String.valueOf(o.get("PayType").getAsInt() + 1), "preauth");
            o.addProperty("PayOrderID", order.get("OrderID").getAsString());
            return Backend.ok(null);
        });
        b.on("/yushouquan/DepositReverse/", (p, body) -> cancel(b, p, 1, 3));
        b.on("/yushouquan/DepositRefund/", (p, body) -> {
            Object reply = cancel(b, p, 2, 4);
            JsonObject o = preauth(b, p.get("OrderID"));
            if (o != null && o.get("OrderState").getAsInt() == 4) {
                JsonObject order = order(b, o.get("PayOrderID").getAsString());
                refund(order, new BigDecimal(order.get("Money").getAsString()).subtract(refunded(order)), p.get("Remark"),
                        o.get("RefundUserName").getAsString(), o.get("RefundTime").getAsString());
            }
            return reply;
        });
    }

    /** Records a paid order for the posted amount, note and Huabei terms; one for a member's recharge (FromOrderID) settles it. */
    private static JsonObject pay(Backend b, Map<String, String> p, String payType) {
        JsonObject order = b.addOrder(new BigDecimal(p.get("payMoney")).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(), payType, "pay");
        order.addProperty("Note", p.getOrDefault("bz", ""));
        if (p.containsKey("CheckLaterNm")) {
            order.addProperty("HuabeiPeriods", p.get("CheckLaterNm"));
            order.addProperty("HuabeiCharge", p.get("Charge"));
        }
        if (p.get("FromOrderID") != null) Members.settle(b, p.get("FromOrderID"), order);
        return order;
    }

    /** The order's refunded total. */
    private static BigDecimal refunded(JsonObject order) {
        return order.has("Refund") ? new BigDecimal(order.get("Refund").getAsString()) : BigDecimal.ZERO;
    }

    /** Records a refund of the order in its "Refunds" and its total; the order is refunded once its money is. */
    private static JsonObject refund(JsonObject order, BigDecimal amount, String reason, String user, String time) {
        if (!order.has("Refunds")) order.add("Refunds", new JsonArray());
        JsonArray refunds = order.getAsJsonArray("Refunds");
        JsonObject item = new JsonObject();
        item.addProperty("RefundAmount", amount.toPlainString());
        item.addProperty("RefundOrderID", "R" + order.get("OrderID").getAsString() + "-" + (refunds.size() + 1));
        item.addProperty("RefundReason", reason);
        item.addProperty("RefundTime", time);
        item.addProperty("RefundUserName", user);
        refunds.add(item);
        BigDecimal total = refunded(order).add(amount);
        order.addProperty("Refund", total.toPlainString());
        order.addProperty("RefundTime", time);
        order.addProperty("RefundReason", reason);
        if (total.compareTo(new BigDecimal(order.get("Money").getAsString())) >= 0) order.addProperty("State", "refunded");
        return item;
    }

    private static Object cancel(Backend b, Map<String, String> p, int from, int to) {
        JsonObject o = preauth(b, p.get("OrderID"));
        if (o == null) return Backend.fail("订单不存在");
        if (o.get("OrderState").getAsInt() != from) return Backend.fail("订单状态不允许撤销");
        o.addProperty("OrderState", to);
        o.addProperty("RefundRemark", p.get("Remark"));
        o.addProperty("RefundTime", now());
        o.addProperty("RefundUserName", account(b, p).get("Siteusername").getAsString());
        return Backend.ok(null);
    }

    private static Object preauthReply(Backend b, Map<String, String> p) {
        JsonObject o = preauth(b, p.get("OrderID"));
        return o == null ? Backend.fail("订单不存在") : Backend.ok(o);
    }

    private static JsonObject deposit(Backend b) {
        if (b.state.has("deposit")) return b.state.getAsJsonObject("deposit");
        JsonObject none = new JsonObject();
        none.addProperty("Type", 0);
        return none;
    }

    private static JsonObject order(Backend b, String id) {
        return find(b, "orders", id);
    }

    private static JsonObject preauth(Backend b, String id) {
        return find(b, "preauths", id);
    }

    private static JsonObject find(Backend b, String list, String id) {
        if (id == null || !b.state.has(list)) return null;
        for (JsonElement e : b.state.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("OrderID").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The signed-in cashier's account (the request's opId), else the seed account. */
    private static JsonObject account(Backend b, Map<String, String> p) {
        for (JsonElement e : b.state.getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("Siteuserid").getAsString().equals(p.get("opId"))) return e.getAsJsonObject();
        }
        return b.state.getAsJsonArray("accounts").get(0).getAsJsonObject();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
