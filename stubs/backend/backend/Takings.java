// Stand-in endpoints of the vendor's server for takings, orders and reports: Home's figures, banners and
// latest order, the transaction flow, order search and detail, the bill report and settlement records.
// All of them list, filter and sum the state's recorded "orders" (Backend.addOrder). An order's PayType
// is the order code (1 WeChat, 2 Alipay, 3 cash, 4 UnionPay, 5 Bestpay, 6 cloud QuickPass, 7 digital);
// the flow's code is one less. Kind "recharge" is the flow's business type 1, anything else retail (0).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Takings {

    private Takings() {
    }

    static void register(Backend b) {
        b.on("/api/homeindexv3/", (p, body) -> {
            String today = today();
            JsonObject data = new JsonObject();
            data.addProperty("OrderMoney", money(sum(paid(b, today + " 00:00:00", today + " 23:59:59"))));
            int members = 0;
            for (JsonElement m : array(b, "members")) {
                if (m.getAsJsonObject().has("Time") && m.getAsJsonObject().get("Time").getAsString().startsWith(today)) members++;
            }
            data.addProperty("MemberAddCount", String.valueOf(members));
            return Backend.ok(data);
        });
        b.on("/api/getbannerlist/", (p, body) -> Backend.ok(array(b, "banners")));
        // the message server's latest order of a cashier: /api/v1/notify/notify/last/{siteuserid}
        b.on("/api/v1/notify/notify/last", (p, body) -> {
            String user = p.get("_path").substring(p.get("_path").lastIndexOf('/') + 1);
            JsonArray reply = new JsonArray();
            List<JsonObject> orders = orders(b);
            for (int i = orders.size() - 1; i >= 0 && reply.size() == 0; i--) {
                JsonObject o = orders.get(i);
                if (!field(b, o, "SiteUserID").equals(user)) continue;
                JsonObject later = new JsonObject();
                later.addProperty("ReceiveTime", o.get("Time").getAsString());
                later.addProperty("Score", o.get("Money").getAsString());
                later.addProperty("Type", o.get("PayType").getAsString());
                reply.add(later);
            }
            return reply;
        });
        b.on("/order/GetTransFlowDayReport/", (p, body) -> {
            Map<String, double[]> days = new LinkedHashMap<>();
            // every day of the range asked for, newest first, 0.00 where nothing was taken
            LocalDate first = LocalDate.parse(p.get("StartTime").substring(0, 10));
            for (LocalDate d = LocalDate.parse(p.get("EndTime").substring(0, 10)); !d.isBefore(first); d = d.minusDays(1)) {
                days.put(d.toString(), new double[2]);
            }
            for (JsonObject e : flow(b, p)) {
                double[] day = days.computeIfAbsent(e.get("CreateTime").getAsString().substring(0, 10), d -> new double[2]);
                double m = e.get("OrderMoney").getAsDouble();
                if (m >= 0) day[0] += m; else day[1] -= m;
            }
            JsonArray data = new JsonArray();
            days.forEach((d, sums) -> {
                JsonObject day = new JsonObject();
                day.addProperty("Day", d);
                day.addProperty("PayMoney", money(sums[0]));
                day.addProperty("RefundMoney", money(sums[1]));
                data.add(day);
            });
            return Backend.ok(data);
        });
        b.on("/order/GetTransFlowList/", (p, body) -> {
            int index = Integer.parseInt(p.getOrDefault("PageIndex", "1"));
            int size = Integer.parseInt(p.getOrDefault("PageSize", "30"));
            List<JsonObject> all = flow(b, p);
            JsonObject reply = Backend.ok(page(all, index, size));
            reply.addProperty("PageIndex", index);
            return reply;
        });
        b.on("/order/GetOrderList/", (p, body) -> {
            int index = Integer.parseInt(p.getOrDefault("PageIndex", "1"));
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> all = new ArrayList<>();
            List<JsonObject> orders = orders(b);
            for (int i = orders.size() - 1; i >= 0; i--) {
                // a completed pre-authorisation's payment is listed as the pre-authorisation
                if (!"preauth".equals(orders.get(i).get("Kind").getAsString())) all.add(row(b, orders.get(i)));
            }
            JsonArray preauths = array(b, "preauths");
            for (int i = preauths.size() - 1; i >= 0; i--) all.add(preauthRow(b, preauths.get(i).getAsJsonObject()));
            all.sort((x, y) -> y.get("createtime").getAsString().compareTo(x.get("createtime").getAsString()));
            for (JsonObject row : all) {
                String id = p.get("OrderID");
                if (id != null && !id.isEmpty()) {
                    if (row.get("orderid").getAsString().contains(id)) rows.add(row);
                    continue;
                }
                if (in(p.get("BeginTime"), p.get("EndTime"), row.get("createtime").getAsString())
                        && all0(p.get("ShopID"), row.get("shopid").getAsString()) && all0(p.get("SiteUserID"), row.get("siteuserid").getAsString())
                        && all0(p.get("OrderState"), row.get("paystate").getAsString())
                        && all0(p.get("PayType"), row.get("paytype").getAsString())
                        && all0(p.get("OrderType"), row.get("ordertype").getAsString())) {
                    rows.add(row);
                }
            }
            // one group a day, 20 orders a page
            Map<String, JsonArray> byDay = new LinkedHashMap<>();
            for (JsonElement e : page(rows, index, 20)) {
                byDay.computeIfAbsent(e.getAsJsonObject().get("date").getAsString(), d -> new JsonArray()).add(e);
            }
            JsonArray data = new JsonArray();
            byDay.forEach((d, list) -> {
                JsonObject day = new JsonObject();
                day.addProperty("Date", d);
                day.add("List", list);
                data.add(day);
            });
            JsonObject reply = Backend.ok(data);
            reply.addProperty("PageIndex", index);
            reply.addProperty("PageCount", Math.max(1, (rows.size() + 19) / 20));
            return reply;
        });
        b.on("/order/synorderstate/", (p, body) -> {
            for (JsonObject o : orders(b)) {
                if (o.get("OrderID").getAsString().equals(p.get("OrderID"))) return Backend.ok(null);
            }
            return Backend.fail("订单不存在");
        });
        // the bill report: Order* all orders, Pay* what stays received (refunds taken off), per channel too
        b.on("/order/GetOrderReport/", (p, body) -> {
            String[] channels = {"WeiXin", "Alipay", "Cash", "Bank", "Other", "Ysf", "Dc"};
            JsonObject data = new JsonObject();
            for (String c : new String[]{"", "WeiXin", "Alipay", "Cash", "Bank", "Other", "Ysf", "Dc"}) {
                for (String n : new String[]{"OrderMoney", "OrderCount", "PayMoney", "PayCount", "RefundMoney", "RefundCount"}) {
                    data.addProperty(c + n, 0);
                }
            }
            for (JsonObject o : orders(b)) {
                if (!in(p.get("StartTime"), p.get("EndTime"), o.get("Time").getAsString())
                        || !all0(p.get("ShopID"), field(b, o, "ShopID")) || !all0(p.get("SiteUserID"), field(b, o, "SiteUserID"))) {
                    continue;
                }
                double m = o.get("Money").getAsDouble();
                double refunded = refunded(o);
                int code = payType(o);
                String channel = channels[code >= 1 && code <= 7 ? code - 1 : 4];
                for (String c : new String[]{"", channel}) {
                    add(data, c + "OrderMoney", m);
                    add(data, c + "OrderCount", 1);
                    if (refunded < m) {
                        add(data, c + "PayMoney", m - refunded);
                        add(data, c + "PayCount", 1);
                    }
                    if (refunded > 0) {
                        add(data, c + "RefundMoney", refunded);
                        add(data, c + "RefundCount", 1);
                    }
                }
            }
            double pay = data.get("PayMoney").getAsDouble();
            for (String c : channels) {
                data.addProperty(c + "Percent", pay == 0 ? 0 : round(data.get(c + "PayMoney").getAsDouble() * 100 / pay));
            }
            return Backend.ok(data);
        });
        // the cashiers to pick from (report, order search): the accounts and the staff added since, by shop and name
        b.on("/Shop/GetSiteUserList/", (p, body) -> {
            List<JsonObject> users = new ArrayList<>();
            for (JsonElement e : array(b, "accounts")) {
                JsonObject a = e.getAsJsonObject(), user = new JsonObject();
                user.add("ID", a.get("Siteuserid"));
                user.add("Name", a.get("Siteusername"));
                user.add("Telphone", a.get("Siteuserphone"));
                user.add("ShopID", a.get("Shopid"));
                user.add("ShopName", a.get("Shopname"));
                user.add("Type", a.get("Siteusertype"));
                users.add(user);
            }
            for (JsonElement e : array(b, "staff")) users.add(e.getAsJsonObject());
            JsonArray data = new JsonArray();
            String name = p.getOrDefault("siteUserName", "");
            for (JsonObject user : users) {
                if (all0(p.get("shopid"), user.get("ShopID").getAsString()) && user.get("Name").getAsString().contains(name == null ? "" : name)) {
                    data.add(user);
                }
            }
            return Backend.ok("1".equals(p.getOrDefault("pageIndex", "1")) ? data : new JsonArray());
        });
        // settlement: the paid orders of a day are settled as one record (Id yyyyMMdd), less the fee rate
        b.on("/card/getindirectcashlist/", (p, body) -> {
            Map<String, Boolean> days = new LinkedHashMap<>();
            for (JsonObject o : paid(b, p.get("queryBeginTime"), p.get("queryEndTime"))) {
                days.put(o.get("Time").getAsString().substring(0, 10).replace("-", ""), true);
            }
            List<JsonObject> list = new ArrayList<>();
            for (String day : days.keySet()) {
                JsonObject record = new JsonObject();
                record.addProperty("Id", Integer.parseInt(day));
                list.add(0, record);
            }
            return Backend.ok(page(list, Integer.parseInt(p.getOrDefault("page", "1")), Integer.parseInt(p.getOrDefault("pagesize", "30"))));
        });
        b.on("/card/getindirectcash/", (p, body) -> Backend.ok(settle(b, paid(b, p.get("queryBeginTime"), p.get("queryEndTime")), "")));
        b.on("/card/getindirectcashinfo/", (p, body) -> {
            String begin = p.get("queryBeginTime"), end = p.get("queryEndTime");
            if (p.containsKey("id")) {
                String id = p.get("id");
                String day = id.substring(0, 4) + "-" + id.substring(4, 6) + "-" + id.substring(6);
                begin = day + " 00:00:00";
                end = day + " 23:59:59";
            }
            List<JsonObject> orders = paid(b, begin, end);
            JsonObject data = settle(b, orders, "");
            String[][] channels = {{"Weixin", "1", "PayMoney"}, {"Ali", "2", "PayMoney"}, {"Union", "4", "SettlementAmount"}, {"Ysf", "6", "SettlementAmount"}};
            for (String[] c : channels) {
                List<JsonObject> of = new ArrayList<>();
                for (JsonObject o : orders) if (o.get("PayType").getAsString().equals(c[1])) of.add(o);
                JsonObject s = settle(b, of, c[0]);
                s.addProperty(c[0] + c[2], s.remove(c[0] + "PayMoney").getAsString());
                for (Map.Entry<String, JsonElement> e : s.entrySet()) data.add(e.getKey(), e.getValue());
            }
            data.addProperty("TheDate", begin.substring(0, 10));
            data.addProperty("SettlementDate", end.substring(0, 10));
            return Backend.ok(data);
        });
    }

    /** OrderMoney, CounterFee (the state's "settleRate") and PayMoney of the orders, names prefixed. */
    private static JsonObject settle(Backend b, List<JsonObject> orders, String prefix) {
        double total = sum(orders);
        double fee = Math.round(total * b.state.get("settleRate").getAsDouble() * 100) / 100.0;
        JsonObject data = new JsonObject();
        data.addProperty(prefix + "OrderMoney", money(total));
        data.addProperty(prefix + "CounterFee", money(fee));
        data.addProperty(prefix + "PayMoney", money(total - fee));
        return data;
    }

    /** The flow: each order's receipt, and a negative entry for each of its refunds, filtered, newest first. */
    private static List<JsonObject> flow(Backend b, Map<String, String> p) {
        List<JsonObject> flow = new ArrayList<>();
        for (JsonObject o : orders(b)) {
            String business = "recharge".equals(o.get("Kind").getAsString()) ? "1" : "0";
            String pay = String.valueOf(payType(o) - 1);
            if (!any(p.get("BusinessType"), business) || !any(p.get("PayType"), pay)
                    || !all0(p.get("ShopId"), field(b, o, "ShopID")) || !all0(p.get("SiteUserId"), field(b, o, "SiteUserID"))) {
                continue;
            }
            String time = o.get("Time").getAsString();
            if (any(p.get("IncomeType"), "0") && in(p.get("StartTime"), p.get("EndTime"), time)) {
                flow.add(entry(o, business, pay, time, o.get("Money").getAsDouble()));
            }
            for (JsonObject r : refunds(o)) {
                String refundTime = r.get("RefundTime").getAsString();
                if (any(p.get("IncomeType"), "1") && in(p.get("StartTime"), p.get("EndTime"), refundTime)) {
                    flow.add(entry(o, business, pay, refundTime, -r.get("RefundAmount").getAsDouble()));
                }
            }
        }
        flow.sort((x, y) -> y.get("CreateTime").getAsString().compareTo(x.get("CreateTime").getAsString()));
        return flow;
    }

    private static JsonObject entry(JsonObject o, String business, String pay, String time, double money) {
        JsonObject e = new JsonObject();
        e.addProperty("OrderId", o.get("OrderID").getAsString());
        e.addProperty("BusinessType", Integer.parseInt(business));
        e.addProperty("PayType", Integer.parseInt(pay));
        e.addProperty("CreateTime", time);
        e.addProperty("OrderMoney", money);
        return e;
    }

    /** An order as the order list's row (OrderGetPosOrderLEntity ListBean). */
    private static JsonObject row(Backend b, JsonObject o) {
        boolean refunded = "refunded".equals(o.get("State").getAsString());
        double m = o.get("Money").getAsDouble();
        String time = o.get("Time").getAsString();
        JsonObject row = new JsonObject();
        row.addProperty("orderid", o.get("OrderID").getAsString());
        row.addProperty("outorderid", o.get("OrderID").getAsString());
        row.addProperty("date", time.substring(0, 10));
        row.addProperty("createtime", time);
        row.addProperty("paytime", time);
        row.addProperty("ordermoney", m);
        row.addProperty("realpay", m);
        row.addProperty("paytype", payType(o));
        row.addProperty("paystate", refunded ? 2 : 1);
        // order types: 1 scanned, 3 scanned pre-authorisation, 4 cash
        row.addProperty("ordertype", "preauth".equals(o.get("Kind").getAsString()) ? 3 : payType(o) == 3 ? 4 : 1);
        row.addProperty("shopid", Integer.parseInt(field(b, o, "ShopID")));
        row.addProperty("siteuserid", Integer.parseInt(field(b, o, "SiteUserID")));
        JsonObject account = array(b, "accounts").get(0).getAsJsonObject();
        row.addProperty("shopname", account.get("Shopname").getAsString());
        row.addProperty("siteusername", account.get("Siteusername").getAsString());
        row.addProperty("ordernote", o.has("Note") ? o.get("Note").getAsString() : "");
        if (refunded(o) > 0) {
            row.addProperty("refund", refunded(o));
            row.addProperty("refundtime", o.has("RefundTime") ? o.get("RefundTime").getAsString() : time);
            row.addProperty("refundusername", account.get("Siteusername").getAsString());
            JsonArray items = new JsonArray();
            for (JsonObject r : refunds(o)) {
                JsonObject item = new JsonObject();
                item.addProperty("OrderId", o.get("OrderID").getAsString());
                item.addProperty("RefundOrderID", r.get("RefundOrderID").getAsString());
                item.addProperty("RefundAmount", r.get("RefundAmount").getAsDouble());
                item.addProperty("RefundTime", r.get("RefundTime").getAsString());
                item.addProperty("RefundStatus", "退款成功");
                item.addProperty("RefundUserName", account.get("Siteusername").getAsString());
                items.add(item);
            }
            row.add("OrderItemRefundList", items);
        }
        return row;
    }

    /** A pre-authorisation as the order list's row: its own id, the frozen money and the pay state that fits its state. */
    private static JsonObject preauthRow(Backend b, JsonObject a) {
        JsonObject o = new JsonObject();
        o.add("OrderID", a.get("OrderID"));
        o.addProperty("Money", money(a.get("GoodsMoney").getAsDouble() + a.get("DepositMoney").getAsDouble()));
        o.addProperty("PayType", String.valueOf(a.get("PayType").getAsInt() + 1));
        o.addProperty("Kind", "preauth");
        o.addProperty("State", "paid");
        o.add("Time", a.get("CreateTime"));
        JsonObject row = row(b, o);
        // pre-authorisation states 1 frozen, 2 completed, 3 cancelled, 4 completion cancelled: pay states 5, 6, 4, 7
        row.addProperty("paystate", new int[]{8, 5, 6, 4, 7}[a.get("OrderState").getAsInt()]);
        return row;
    }

    /** What has been refunded of an order: its refunded total, or all of one marked refunded without it. */
    private static double refunded(JsonObject o) {
        if (o.has("Refund")) return o.get("Refund").getAsDouble();
        return "refunded".equals(o.get("State").getAsString()) ? o.get("Money").getAsDouble() : 0;
    }

    /** The order's refunds (Payments' "Refunds"); one marked refunded without them was refunded whole. */
    private static List<JsonObject> refunds(JsonObject o) {
        List<JsonObject> list = new ArrayList<>();
        if (o.has("Refunds")) {
            for (JsonElement e : o.getAsJsonArray("Refunds")) list.add(e.getAsJsonObject());
        } else if (refunded(o) > 0) {
            JsonObject r = new JsonObject();
            r.addProperty("RefundOrderID", "R" + o.get("OrderID").getAsString());
            r.addProperty("RefundAmount", refunded(o));
            r.addProperty("RefundTime", (o.has("RefundTime") ? o.get("RefundTime") : o.get("Time")).getAsString());
            list.add(r);
        }
        return list;
    }

    /** An order's shop or cashier; orders that a payment recorded without one belong to the seed account. */
    private static String field(Backend b, JsonObject o, String name) {
        if (o.has(name)) return o.get(name).getAsString();
        return array(b, "accounts").get(0).getAsJsonObject().get("ShopID".equals(name) ? "Shopid" : "Siteuserid").getAsString();
    }

    /** The order's pay code; one that isn't a number (another area's own kind of payment) is 0, no channel. */
    private static int payType(JsonObject o) {
        String code = o.get("PayType").getAsString();
        return code.matches("\\d+") ? Integer.parseInt(code) : 0;
    }

    private static List<JsonObject> orders(Backend b) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(b, "orders")) list.add(e.getAsJsonObject());
        return list;
    }

    private static List<JsonObject> paid(Backend b, String begin, String end) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders(b)) {
            if ("paid".equals(o.get("State").getAsString()) && in(begin, end, o.get("Time").getAsString())) list.add(o);
        }
        return list;
    }

    private static JsonArray array(Backend b, String name) {
        return b.state.has(name) ? b.state.getAsJsonArray(name) : new JsonArray();
    }

    private static double sum(List<JsonObject> orders) {
        double sum = 0;
        for (JsonObject o : orders) sum += o.get("Money").getAsDouble() - refunded(o);
        return sum;
    }

    private static void add(JsonObject data, String name, double value) {
        data.addProperty(name, round((data.has(name) ? data.get(name).getAsDouble() : 0) + value));
    }

    /** A filter value: empty and "-1" mean all, else a comma-separated list of codes. */
    private static boolean any(String filter, String value) {
        return filter == null || filter.isEmpty() || "-1".equals(filter) || Arrays.asList(filter.split(",")).contains(value);
    }

    /** Shops, cashiers and the order list's filters, where "0" means all too. */
    private static boolean all0(String filter, String value) {
        return "0".equals(filter) || any(filter, value);
    }

    /** Times "yyyy-MM-dd HH:mm:ss" compare as text; a date alone covers its whole day. */
    private static boolean in(String begin, String end, String time) {
        return (begin == null || begin.isEmpty() || time.compareTo(begin) >= 0)
                && (end == null || end.isEmpty() || time.compareTo(end.length() == 10 ? end + " 23:59:59" : end) <= 0);
    }

    private static List<JsonObject> page(List<JsonObject> list, int index, int size) {
        int from = Math.min(list.size(), (index - 1) * size);
        return list.subList(from, Math.min(list.size(), from + size));
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
