// Stand-in endpoints of the vendor's server for members, recharges, points and member payments.
// Members are the state's "members" (seed and recharges): a member's code is its card number; a code that no
// member holds names a new member with nothing on the card, who is stored on the first recharge. Recharges and
// balance payments are recorded as orders (Backend.addOrder) with the member's code; the history lists them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Members {

    private Members() {
    }

    static void register(Backend b) {
        b.on("/Member/GetReportDetail/", (p, body) -> {
            JsonObject data = new JsonObject();
            String month = now().substring(0, 7);
            int inMonth = 0, today = 0;
            for (JsonObject m : members(b)) {
                String time = text(m, "Time");
                if (time.startsWith(month)) inMonth++;
                if (time.startsWith(now().substring(0, 10))) today++;
            }
            data.addProperty("TotalCount", members(b).size());
            data.addProperty("MonthTotalCount", inMonth);
            data.addProperty("TodayCount", today);
            return Backend.ok(data);
        });
        // filtered by phone or name, isCost 5 the members of this month; orderby 0-5 balance, points, visits up/down
        b.on("/member/getmemberlist/", (p, body) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : members(b)) {
                if (p.containsKey("Phone") && !text(m, "Phone").contains(p.get("Phone"))) continue;
                if (p.containsKey("Name") && !text(m, "NickName").contains(p.get("Name"))) continue;
                if ("5".equals(p.get("isCost")) && !text(m, "Time").startsWith(now().substring(0, 7))) continue;
                list.add(m);
            }
            int order = Integer.parseInt(p.getOrDefault("orderby", "-1"));
            if (order >= 0) {
                String[] keys = {"Balance", "Integral", "ConsumeCount"};
                Comparator<JsonObject> by = Comparator.comparing(m -> new BigDecimal(row(b, m).get(keys[order / 2]).getAsString()));
                list.sort(order % 2 == 0 ? by : by.reversed());
            }
            int page = Integer.parseInt(p.getOrDefault("page", "1"));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * 20; i < Math.min(list.size(), page * 20); i++) data.add(row(b, list.get(i)));
            JsonObject reply = Backend.ok(data);
            reply.addProperty("PageIndex", page);
            reply.addProperty("PageCount", (list.size() + 19) / 20);
            return reply;
        });
        b.on("/Member/GetMemberInfo/", (p, body) -> Backend.ok(info(b, member(b, p.get("scanMemberNo")))));
        // payMoney above 0 recharges (PayType 3 cash at once; otherwise the order waits for the customer's
        // payment, see settle), below 0 pays from the balance; a short balance is refused with Success -1
        b.on("/Member/MemberToPay/", (p, body) -> {
            JsonObject member = member(b, p.get("scanMemberNo"));
            BigDecimal money = new BigDecimal(p.get("payMoney"));
            JsonObject order;
            if (money.signum() > 0 && "3".equals(p.getOrDefault("PayType", "3"))) {
                store(b, member);
                order = record(b, member, money, "3", "recharge", p.get("bz"));
                credit(member, money);
            } else if (money.signum() > 0) {
                // waits for the customer's payment (FromOrderID), which settle books
                order = new JsonObject();
                order.addProperty("OrderID", "C" + (960000000L + array(b, "memberRecharges").size() + 1));
                order.addProperty("MemberCode", code(member));
                order.addProperty("Remark", p.getOrDefault("bz", ""));
                array(b, "memberRecharges").add(order);
            } else {
                if (balance(member).add(money).signum() < 0) {
                    JsonObject reply = Backend.fail("余额不足");
                    reply.addProperty("Success", -1);
                    return reply;
                }
                order = consume(b, member, money.negate(), p.get("bz"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("orderid", text(order, "OrderID"));
            data.addProperty("balance", text(member, "Balance"));
            data.addProperty("name", text(member, "NickName"));
            data.addProperty("changemoney", money.setScale(2).toPlainString());
            data.addProperty("discount", discount(member));
            data.addProperty("sendmoney", "0.00");
            return Backend.ok(data);
        });
        b.on("/member/GetMemberConfig/", (p, body) -> Backend.ok(b.state.get("memberConfig")));
        b.on("/member/GetMemberConsumeInfo/", (p, body) -> {
            JsonObject member = byId(b, p.get("MemberId"));
            BigDecimal money = new BigDecimal(p.get("OrderMoney"));
            BigDecimal pay = pay(member, money);
            JsonObject data = new JsonObject();
            data.addProperty("LevelDiscount", money.subtract(pay).toPlainString());
            data.addProperty("PayMoney", pay.toPlainString());
            data.addProperty("SellerHongBaoAmount", "0.00");
            data.addProperty("SellerCouponAmount", "0.00");
            return Backend.ok(data);
        });
        b.on("/Member/MemberConsume/", (p, body) -> {
            JsonObject member = byId(b, p.get("MemberId"));
            if (member == null) return Backend.fail("会员不存在");
            BigDecimal pay = pay(member, new BigDecimal(p.get("OrderMoney")));
            JsonObject order;
            if (p.containsKey("ScanCode")) {
                // aggregate pay: the member's price paid with the customer's WeChat (10-15…) or Alipay code
                order = record(b, member, pay, p.get("ScanCode").startsWith("1") ? "1" : "2", "member", p.get("Remark"));
            } else if (balance(member).compareTo(pay) < 0) {
                return Backend.fail("余额不足，当前余额" + text(member, "Balance") + "元");
            } else {
                order = consume(b, member, pay, p.get("Remark"));
            }
            order.addProperty("OrderMoney", p.get("OrderMoney"));
            JsonObject data = new JsonObject();
            data.addProperty("Balance", text(member, "Balance"));
            data.addProperty("OrderId", text(order, "OrderID"));
            data.addProperty("PayMoney", pay.toPlainString());
            data.addProperty("PosOrderId", text(order, "OrderID"));
            return Backend.ok(data);
        });
        // a member's recharges (Type 0) and payments (Type 1), newest first
        b.on("/member/GetMemberMoneyL/", (p, body) -> {
            JsonArray data = new JsonArray();
            List<JsonObject> orders = orders(b, p.get("scanMemberNo"));
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject o = orders.get(i);
                JsonObject row = new JsonObject();
                boolean recharge = "recharge".equals(text(o, "Kind"));
                row.addProperty("Createtime", text(o, "Time"));
                row.addProperty("Money", (recharge ? "+" : "-") + text(o, "Money"));
                row.addProperty("Orderid", text(o, "OrderID"));
                row.addProperty("Sendmoney", "0");
                row.addProperty("Type", recharge ? "0" : "1");
                data.add(row);
            }
            return "1".equals(p.getOrDefault("page", "1")) ? Backend.ok(data) : Backend.ok(new JsonArray());
        });
        // the shop's member payments, newest first
        b.on("/member/GetMemberConsumeList/", (p, body) -> {
            JsonArray data = new JsonArray();
            JsonArray all = array(b, "orders");
            for (int i = all.size() - 1; i >= 0 && "1".equals(p.getOrDefault("page", "1")); i--) {
                JsonObject o = all.get(i).getAsJsonObject();
                if (!"member".equals(text(o, "Kind"))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("OrderId", text(o, "OrderID"));
                row.addProperty("CreateTime", text(o, "Time"));
                row.addProperty("MemberName", text(member(b, text(o, "MemberCode")), "NickName"));
                row.addProperty("PayMoney", text(o, "Money"));
                row.addProperty("OrderState", "refunded".equals(text(o, "State")) ? "已退款" : "支付成功");
                data.add(row);
            }
            return Backend.ok(data);
        });
        b.on("/member/getmemberchargeorder/", (p, body) -> {
            String id = p.get("orderId");
            for (JsonElement e : array(b, "memberRecharges")) if (text(e.getAsJsonObject(), "OrderID").equals(id)) id = text(e.getAsJsonObject(), "PaidOrderID");
            JsonObject o = order(b, id);
            if (o == null) return Backend.fail("订单不存在");
            JsonObject member = member(b, text(o, "MemberCode"));
            boolean recharge = "recharge".equals(text(o, "Kind"));
            JsonObject data = new JsonObject();
            data.addProperty("Balance", text(member, "Balance"));
            data.addProperty("CouponMoney", "0.00");
            data.addProperty("CreateTime", text(o, "Time"));
            data.addProperty("Integral", text(member, "Integral"));
            data.addProperty("Mobile", text(member, "Phone"));
            data.addProperty("Name", text(member, "NickName"));
            data.addProperty("OrderDesc", "refunded".equals(text(o, "State")) ? "已退款" : "支付成功");
            data.addProperty("OrderId", text(o, "OrderID"));
            data.addProperty("OrderMoney", (recharge ? "" : "-") + text(o, "Money"));
            data.addProperty("OrderType", recharge ? "会员充值" : "会员消费");
            data.addProperty("Remark", text(o, "Remark"));
            data.addProperty("SendMoney", "0.00");
            data.addProperty("ShopName", shop(b));
            data.addProperty("SiteUserName", cashier(b));
            return Backend.ok(data);
        });
        b.on("/member/GetMemberConsumeDetail/", (p, body) -> {
            JsonObject o = order(b, p.get("orderId"));
            if (o == null || !"member".equals(text(o, "Kind"))) return Backend.fail("订单不存在");
            JsonObject member = member(b, text(o, "MemberCode"));
            float orderMoney = Float.parseFloat(o.has("OrderMoney") ? text(o, "OrderMoney") : text(o, "Money"));
            JsonObject data = new JsonObject();
            data.addProperty("CreateTime", text(o, "Time"));
            data.addProperty("DiscountMoney", 0);
            data.addProperty("GiveIntegral", "0");
            data.addProperty("HaveMoney", text(member, "Balance"));
            data.addProperty("LevelDiscount", orderMoney - Float.parseFloat(text(o, "Money")));
            data.addProperty("MemberName", text(member, "NickName"));
            data.addProperty("MemberPhone", text(member, "Phone"));
            data.addProperty("OrderId", text(o, "OrderID"));
            data.addProperty("OrderMoney", orderMoney);
            data.addProperty("OrderState", "refunded".equals(text(o, "State")) ? "已退款" : "支付成功");
            data.addProperty("PayMoney", text(o, "Money"));
            String payType = text(o, "PayType");
            data.addProperty("PayType", "1".equals(payType) ? "微信" : "2".equals(payType) ? "支付宝" : "会员余额");
            data.addProperty("RefundMoney", o.has("Refund") ? Float.parseFloat(text(o, "Refund")) : 0);
            data.addProperty("RefundIntegral", "0");
            data.addProperty("RefundRemark", text(o, "RefundReason"));
            data.addProperty("RefundTime", text(o, "RefundTime"));
            data.addProperty("Remark", text(o, "Remark"));
            data.addProperty("ShopName", shop(b));
            data.addProperty("SiteUserName", cashier(b));
            return Backend.ok(data);
        });
        b.on("/Member/AddIntegral/", (p, body) -> {
            JsonObject member = byId(b, p.get("MemberId"));
            if (member == null) return Backend.fail("会员不存在");
            int add = Integer.parseInt(p.get("Integral"));
            member.addProperty("Integral", String.valueOf(Integer.parseInt(text(member, "Integral")) + add));
            JsonObject record = new JsonObject();
            record.addProperty("Id", String.valueOf(array(b, "integralRecords").size() + 1));
            record.addProperty("MemberName", text(member, "NickName"));
            record.addProperty("Phone", text(member, "Phone"));
            record.addProperty("Integral", add);
            record.addProperty("Type", "IntegralTopUp");
            record.addProperty("CreateTime", now());
            array(b, "integralRecords").add(record);
            return Backend.ok(null);
        });
        // the points records, newest first; "id" picks one
        b.on("/Member/GetMemberIntegralL/", (p, body) -> {
            JsonArray data = new JsonArray();
            JsonArray all = array(b, "integralRecords");
            for (int i = all.size() - 1; i >= 0; i--) {
                if (!p.containsKey("id") || text(all.get(i).getAsJsonObject(), "Id").equals(p.get("id"))) data.add(all.get(i));
            }
            return Backend.ok(data);
        });
        // the cashier's invitation code: a member who scans it registers under this cashier
        b.on("/siteuser/getsiteuserexpandcode/", (p, body) -> {
            for (JsonElement e : b.state.getAsJsonArray("accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (!text(a, "Siteuserid").equals(p.get("opId"))) continue;
                JsonObject data = new JsonObject();
                data.addProperty("QrcodeUrl", b.url() + "/siteuser/expandcode/" + text(a, "Siteuserid") + ".png");
                data.addProperty("Name", text(a, "Siteusername"));
                data.addProperty("Company", text(a, "Company"));
                data.addProperty("HeadImg", text(a, "HeadImg"));
                return Backend.ok(data);
            }
            return Backend.fail("账号不存在");
        });
        // the invitation code's picture: a QR code of the link a member scans to register under the cashier
        b.on("/siteuser/expandcode", (p, body) -> {
            String id = p.get("_path").replaceAll(".*/|\\.png$", "");
            return Backend.qrPng(b.url() + "/member/register?opId=" + id, 200);
        });
        // a member's time cards (the member's "timeCards": id, name, count, used, begin, end)
        b.on("/member/getaccountfrequencycardinfoslist/", (p, body) -> {
            JsonArray data = new JsonArray();
            JsonObject member = byId(b, p.get("memberId"));
            if (member != null && member.has("timeCards") && "1".equals(p.getOrDefault("page", "1"))) {
                for (JsonElement e : member.getAsJsonArray("timeCards")) data.add(card(e.getAsJsonObject()));
            }
            return Backend.ok(data);
        });
        b.on("/member/memberfrenquencycarduse/", (p, body) -> {
            for (JsonObject m : members(b)) {
                if (!m.has("timeCards")) continue;
                for (JsonElement e : m.getAsJsonArray("timeCards")) {
                    JsonObject c = e.getAsJsonObject();
                    if (!text(c, "id").equals(p.get("accountFrequencyCardId"))) continue;
                    if (c.get("used").getAsInt() >= c.get("count").getAsInt()) return Backend.fail("次卡已用完");
                    c.addProperty("used", c.get("used").getAsInt() + 1);
                    return Backend.ok(null);
                }
            }
            return Backend.fail("次卡不存在");
        });
    }

    /**
     * Books a paid order (Payments: AcquirePay and QrCodePay with FromOrderID) as the member's recharge that
     * MemberToPay opened under that id, and credits its amount to the member.
     */
    static void settle(Backend b, String fromOrderId, JsonObject paid) {
        for (JsonElement e : array(b, "memberRecharges")) {
            JsonObject open = e.getAsJsonObject();
            if (!text(open, "OrderID").equals(fromOrderId) || open.has("PaidOrderID")) continue;
            JsonObject member = member(b, text(open, "MemberCode"));
            store(b, member);
            paid.addProperty("Kind", "recharge");
            paid.addProperty("MemberCode", code(member));
            paid.addProperty("Remark", text(open, "Remark"));
            open.addProperty("PaidOrderID", text(paid, "OrderID"));
            credit(member, new BigDecimal(text(paid, "Money")));
        }
    }

    private static void credit(JsonObject member, BigDecimal money) {
        member.addProperty("Balance", balance(member).add(money).setScale(2).toPlainString());
    }

    private static String code(JsonObject member) {
        return text(member, "code");
    }

    private static JsonObject card(JsonObject c) {
        JsonObject row = new JsonObject();
        int left = c.get("count").getAsInt() - c.get("used").getAsInt();
        row.add("AccountFrequencyCardId", c.get("id"));
        row.add("CardName", c.get("name"));
        row.add("BeginTime", c.get("begin"));
        row.add("EndTime", c.get("end"));
        row.addProperty("SurplusCount", String.valueOf(left));
        row.addProperty("UsedCount", text(c, "used"));
        row.addProperty("CardState", left > 0 ? "未使用" : "已用完");
        return row;
    }

    private static JsonObject consume(Backend b, JsonObject member, BigDecimal pay, String remark) {
        member.addProperty("Balance", balance(member).subtract(pay).setScale(2).toPlainString());
        return record(b, member, pay, "8", "member", remark);
    }

    private static JsonObject record(Backend b, JsonObject member, BigDecimal money, String payType, String kind, String remark) {
        JsonObject order = b.addOrder(money.setScale(2).toPlainString(), payType, kind);
        order.addProperty("MemberCode", code(member));
        order.addProperty("Remark", remark == null ? "" : remark);
        return order;
    }

    /** The amount a member pays for an order: the member's discount ("9.5" is 95 %, none is 10). */
    private static BigDecimal pay(JsonObject member, BigDecimal money) {
        return money.multiply(new BigDecimal(discount(member))).divide(BigDecimal.TEN, 2, BigDecimal.ROUND_HALF_UP);
    }

    private static String discount(JsonObject member) {
        return member.has("Discount") ? text(member, "Discount") : "10";
    }

    private static BigDecimal balance(JsonObject member) {
        return new BigDecimal(text(member, "Balance"));
    }

    private static JsonObject info(Backend b, JsonObject m) {
        JsonObject row = row(b, m);
        JsonObject data = new JsonObject();
        BigDecimal recharged = BigDecimal.ZERO, spent = BigDecimal.ZERO;
        for (JsonObject o : orders(b, code(m))) {
            if ("recharge".equals(text(o, "Kind"))) recharged = recharged.add(new BigDecimal(text(o, "Money")));
            else spent = spent.add(new BigDecimal(text(o, "Money")));
        }
        data.addProperty("Balance", text(m, "Balance"));
        data.addProperty("Cardno", code(m));
        data.addProperty("ConsumeCount", row.get("ConsumeCount").getAsString());
        data.addProperty("ConsumeMoney", spent.setScale(2).toPlainString());
        data.addProperty("CreateTime", text(m, "Time"));
        data.addProperty("Discount", discount(m));
        data.addProperty("Headimg", "");
        data.addProperty("Integral", Integer.parseInt(text(m, "Integral")));
        data.addProperty("Levelname", "普通会员");
        data.addProperty("MemberId", Integer.parseInt(text(m, "MemberID")));
        data.addProperty("Name", text(m, "NickName"));
        data.addProperty("Phone", text(m, "Phone"));
        data.addProperty("Totalrecharge", recharged.setScale(2).toPlainString());
        return data;
    }

    /** A member as the member list shows it. */
    private static JsonObject row(Backend b, JsonObject m) {
        int visits = 0;
        for (JsonObject o : orders(b, code(m))) if ("member".equals(text(o, "Kind"))) visits++;
        JsonObject row = new JsonObject();
        row.addProperty("name", text(m, "NickName"));
        row.addProperty("headimg", "");
        row.addProperty("phone", text(m, "Phone"));
        row.addProperty("serialnumber", code(m));
        row.addProperty("Balance", text(m, "Balance"));
        row.addProperty("ConsumeCount", String.valueOf(visits));
        row.addProperty("ExpandName", cashier(b));
        row.addProperty("Integral", Integer.parseInt(text(m, "Integral")));
        return row;
    }

    /** The member holding the code, or a new one (not yet stored) named by it. */
    private static JsonObject member(Backend b, String code) {
        for (JsonObject m : members(b)) if (code(m).equals(code)) return refunds(b, m);
        JsonObject m = new JsonObject();
        m.addProperty("code", code);
        m.addProperty("MemberID", String.valueOf(5001 + members(b).size()));
        m.addProperty("NickName", "会员" + code.substring(Math.max(0, code.length() - 4)));
        m.addProperty("Phone", "");
        m.addProperty("Balance", "0.00");
        m.addProperty("Integral", "0");
        return m;
    }

    private static void store(Backend b, JsonObject member) {
        if (members(b).contains(member)) return;
        member.addProperty("Time", now());
        b.state.getAsJsonArray("members").add(member);
    }

    private static JsonObject byId(Backend b, String id) {
        for (JsonObject m : members(b)) if (text(m, "MemberID").equals(id)) return refunds(b, m);
        return null;
    }

    /** Returns to the balance what has been refunded (Payments' RefundM) of the member's payments from the balance (PayType 8). */
    private static JsonObject refunds(Backend b, JsonObject member) {
        for (JsonObject o : orders(b, code(member))) {
            if (!"member".equals(text(o, "Kind")) || !"8".equals(text(o, "PayType")) || !o.has("Refund")) continue;
            // a later refund of the same order returns only what has not been returned yet
            credit(member, new BigDecimal(text(o, "Refund")).subtract(new BigDecimal(o.has("Returned") ? text(o, "Returned") : "0")));
            o.addProperty("Returned", text(o, "Refund"));
        }
        return member;
    }

    private static List<JsonObject> members(Backend b) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.state.getAsJsonArray("members")) list.add(e.getAsJsonObject());
        return list;
    }

    private static List<JsonObject> orders(Backend b, String code) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(b, "orders")) {
            if (code != null && code.equals(text(e.getAsJsonObject(), "MemberCode"))) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject order(Backend b, String id) {
        for (JsonElement e : array(b, "orders")) if (text(e.getAsJsonObject(), "OrderID").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray array(Backend b, String key) {
        if (!b.state.has(key)) b.state.add(key, new JsonArray());
        return b.state.getAsJsonArray(key);
    }

    private static String shop(Backend b) {
        return text(b.state.getAsJsonArray("shops").get(0).getAsJsonObject(), "ShopName");
    }

    private static String cashier(Backend b) {
        return text(b.state.getAsJsonArray("accounts").get(0).getAsJsonObject(), "Siteusername");
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date());
    }
}
