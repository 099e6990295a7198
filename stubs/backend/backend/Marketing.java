// Stand-in endpoints of the vendor's server for restaurant orders, the Huabei campaign and marketing activities.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Marketing {

    private Marketing() {
    }

    static void register(Backend b) {
        // 二维火: the shops bound in the state, their orders by state (0 waiting, 1 accepted, 2 paid, -1 refused).
        b.on("/erweihuo/GetBindShopList", (p, body) -> Backend.ok(list(b, "fireShops")));
        // the 2dfire boss pages, plain stand-in pages: binding a shop (Home) or a bound shop's goods or QR codes
        b.on("/erweihuo/BossRedirect", (p, body) -> Backend.ok(b.url() + "/erweihuo/boss?type=" + p.getOrDefault("type", "bind")
                + "&shopId=" + p.getOrDefault("shopId", "")));
        b.on("/erweihuo/boss", (p, body) -> "二维火 " + p.get("type") + " (stand-in) " + text(shop(b, p), "ShopName"));
        b.on("/erweihuo/IsShopBind", (p, body) -> Backend.ok(list(b, "fireShops").size() > 0));
        b.on("/erweihuo/IsAutoConfirm", (p, body) -> Backend.ok(shop(b, p).has("AutoConfirm") && shop(b, p).get("AutoConfirm").getAsBoolean()));
        b.on("/erweihuo/AutoConfirm", (p, body) -> {
            shop(b, p).addProperty("AutoConfirm", "1".equals(p.get("isAuto")));
            return Backend.ok(null);
        });
        b.on("/erweihuo/OrderQuery", (p, body) -> {
            JsonArray found = new JsonArray();
            String seat = p.getOrDefault("seatName", "");
            for (JsonElement e : list(b, "fireOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (text(o, "ShopId").equals(p.get("shopId")) && text(o, "State").equals(p.get("state"))
                        && (text(o, "SeatName").contains(seat) || text(o, "Name").contains(seat))) {
                    found.add(o);
                }
            }
            return Backend.ok(page(found, p.get("pageIndex"), p.get("pageSize")));
        });
        b.on("/erweihuo/OrderInstanceQuery", (p, body) -> {
            JsonObject o = fireOrder(b, p);
            return o == null ? Backend.fail("订单不存在") : Backend.ok(o.get("Dishes"));
        });
        b.on("/erweihuo/OrderAudit", (p, body) -> {
            JsonObject o = fireOrder(b, p);
            if (o == null || !"0".equals(text(o, "State"))) return Backend.fail("订单已处理");
            boolean pass = "1".equals(p.get("pass"));
            o.addProperty("State", pass ? "1" : "-1");
            if (pass) {
                o.addProperty("ErweihuoOrderId", "E" + text(o, "WaitingOrderId"));
                o.addProperty("Time", now("yyyy-MM-dd HH:mm:ss"));
            }
            JsonObject reply = Backend.ok(null);
            reply.addProperty("ErrMsg", pass ? "成功" : "已拒绝接单");
            return reply;
        });
        b.on("/erweihuo/OrderCollectPay", (p, body) -> {
            JsonObject o = fireOrder(b, p);
            if (o == null || !"1".equals(text(o, "State"))) return Backend.fail("订单不可结账");
            // cash is recorded here (PayType 3); a scanned payment was recorded by the payment itself (isCash 0)
            boolean cash = "1".equals(p.get("isCash"));
            if (cash) o.addProperty("OrderId", text(b.addOrder(p.get("fee"), "3", "erweihuo"), "OrderID"));
            o.addProperty("State", "2");
            o.addProperty("PayType", cash ? "现金" : "扫码支付");
            o.addProperty("PayTime", now("yyyy-MM-dd HH:mm:ss"));
            o.addProperty("Time", now("yyyy-MM-dd HH:mm:ss"));
            return Backend.ok(null);
        });

        // 花呗: the account's opening, the merchant's subsidy campaign and the instalment orders it subsidises.
        b.on("/Order/CheckHuaBeiState", (p, body) -> {
            JsonObject data = new JsonObject();
            data.addProperty("IsCanHuaBeiStage", "1".equals(text(account(b, p), "Isopenhb")));
            data.addProperty("AliPaymentChannelType", text(account(b, p), "AliPaymentChannelType"));
            data.addProperty("Charge", text(account(b, p), "HuabeiCharge"));
            return Backend.ok(data);
        });
        b.on("/Account/OpenHB", (p, body) -> {
            account(b, p).addProperty("Isopenhb", p.get("open"));
            return Backend.ok(null);
        });
        b.on("/HuaBei/GetChannelInfos", (p, body) -> Backend.ok(list(b, "huabeiChannels")));
        b.on("/HuaBei/CreateHuaBeiStageActivity", (p, body) -> {
            if (campaign(b) != null) return Backend.fail("已有进行中的贴息活动");
            JsonObject a = new JsonObject();
            a.addProperty("Id", list(b, "huabeiCampaigns").size() + 1);
            a.addProperty("ActivityName", p.get("activityName"));
            a.addProperty("BeginTime", p.get("beginTime") + " 00:00:00");
            a.addProperty("EndTime", p.get("endTime") + " 23:59:59");
            for (String key : new String[]{"MinAmount", "MaxAmount", "UpperLimitAmount", "RemindAmount"}) {
                a.addProperty(key, Double.parseDouble(p.get(Character.toLowerCase(key.charAt(0)) + key.substring(1))));
            }
            a.addProperty("RemindPhone", p.get("remindPhone"));
            a.addProperty("IsOnShelf", true);
            a.addProperty("OpenState", "进行中");
            a.add("ChannelInfos", list(b, "huabeiChannels"));
            list(b, "huabeiCampaigns").add(a);
            return Backend.ok(null);
        });
        b.on("/HuaBei/GetHuaBeiStageActivityInfo", (p, body) -> Backend.ok(campaign(b)));
        b.on("/HuaBei/UpdateHuaBeiStageActivity", (p, body) -> {
            JsonObject a = campaign(b);
            if (a == null || !text(a, "Id").equals(p.get("activityId"))) return Backend.fail("活动不存在");
            a.addProperty("EndTime", p.get("endTime") + " 23:59:59");
            return Backend.ok(null);
        });
        b.on("/HuaBei/UpdateHuaBeiStageActivityOnline", (p, body) -> shelve(b, p, true));
        b.on("/HuaBei/UpdateHuaBeiStageActivityOffline", (p, body) -> shelve(b, p, false));
        b.on("/HuaBei/GetHuaBeiStageReport", (p, body) -> {
            double total = 0;
            double amount = 0;
            int count = 0;
            for (JsonObject o : huabeiOrders(b, "", p.get("beginTime"), p.get("endTime") + " 23:59:59")) {
                total += o.get("ServiceAmount").getAsDouble();
                amount += o.get("PaymentAmount").getAsDouble();
                count++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("TotalAmount", total);
            data.addProperty("StageAmount", amount);
            data.addProperty("StageCount", count);
            return Backend.ok(data);
        });
        b.on("/HuaBei/GetHuaBeiOrderInfos", (p, body) -> {
            JsonArray found = new JsonArray();
            for (JsonObject o : huabeiOrders(b, p.get("aliPayOrderId"), p.get("beginTime"), p.get("endTime"))) {
                if ("0".equals(p.get("orderState")) || text(o, "OrderState").equals(p.get("orderState"))) found.add(o);
            }
            JsonObject reply = Backend.ok(page(found, p.get("page"), p.get("pageSize")));
            reply.addProperty("PageIndex", Integer.parseInt(p.get("page")));
            reply.addProperty("PageCount", (found.size() + Integer.parseInt(p.get("pageSize")) - 1) / Integer.parseInt(p.get("pageSize")));
            return reply;
        });

        // 营销活动: member recharge gifts, red packets and 惠先享 contract promotions, created and listed by state;
        // the gifts members redeem points for and the marketing templates, set up outside the app.
        b.on("/member/checkmemberstate", (p, body) -> Backend.ok(text(b.state, "memberState")));
        b.on("/member/addchangeset", (p, body) -> create(b, "memberActivities", p, "name:Name", "rechargemoney:RechargeMoney",
                "sendmoney:SendMoney", "starttime:StartTime", "endtime:EndTime"));
        b.on("/member/GetMemberActivityList", (p, body) -> Backend.ok(byState(b, "memberActivities", "State", p.get("state"))));
        b.on("/hongbao/addhongbao", (p, body) -> create(b, "hongbaos", p, "name:Name", "money:Money", "count:Count",
                "starttime:StartTime", "endtime:EndTime"));
        b.on("/hongbao/gethongbaolist", (p, body) -> Backend.ok(page(byState(b, "hongbaos", "State", p.get("state")), p.get("page"), p.get("pageSize"))));
        // the coupon activities are the red packets; their report counts them and sums the packets handed out
        b.on("/member/GetCouponActivitys", (p, body) -> Backend.ok(page(list(b, "hongbaos"), p.get("page"), "20")));
        b.on("/member/GetCouponActivityReport", (p, body) -> {
            int packets = 0;
            double money = 0;
            for (JsonElement e : list(b, "hongbaos")) {
                packets += Integer.parseInt(text(e.getAsJsonObject(), "Count"));
                money += Integer.parseInt(text(e.getAsJsonObject(), "Count")) * Double.parseDouble(text(e.getAsJsonObject(), "Money"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("进行中", String.valueOf(byState(b, "hongbaos", "State", "1").size()));
            data.addProperty("红包数", String.valueOf(packets));
            data.addProperty("红包金额", String.format(Locale.CHINA, "%.2f", money));
            return Backend.ok(data);
        });
        b.on("/member/getmembergiftlist", (p, body) -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : list(b, "memberGifts")) {
                if (text(e.getAsJsonObject(), "Name").contains(p.getOrDefault("name", ""))) found.add(e);
            }
            return Backend.ok(found.toString());
        });
        b.on("/Moudle/GetMoudleList", (p, body) -> Backend.ok(list(b, "yxbMoulds")));
        b.on("/huixianxiang/GetCategorys", (p, body) -> Backend.ok(list(b, "huixianxiangCategories")));
        b.on("/huixianxiang/ActivityCreate", (p, body) -> {
            JsonObject a = new JsonObject();
            a.addProperty("activity_no", now("yyyyMMdd") + (1000 + list(b, "contractActivities").size()));
            for (String key : new String[]{"activity_name", "rule_type", "rule_times", "rule_amount", "rule_period",
                    "start_time", "end_time", "activity_shop_list", "brand_name", "category"}) {
                if (p.containsKey(key)) a.addProperty(key, p.get(key));
            }
            a.addProperty("rule_discount", Integer.parseInt(p.get("rule_discount")));
            for (String key : new String[]{"contract_count", "trade_count", "promising_count", "violated_count", "finished_count"}) {
                a.addProperty(key, 0);
            }
            a.addProperty("state", "1");
            list(b, "contractActivities").add(a);
            return Backend.ok(null);
        });
        // a customer's contract (signed outside the app) is kept in its activity's "contracts": number, user,
        // status and what was consumed; the rules come from the activity, the end from the contract's date and the period
        b.on("/huixianxiang/ActivityParticipationQuery", (p, body) -> {
            JsonObject[] found = contract(b, p.get("contract_no"));
            if (found == null) return Backend.fail("合约不存在");
            JsonObject a = found[0];
            JsonObject data = found[1].deepCopy();
            for (String key : new String[]{"activity_name", "rule_type", "rule_times", "rule_amount"}) data.addProperty(key, text(a, key));
            data.addProperty("discount_amount", text(a, "rule_discount"));
            data.addProperty("expire_time", java.time.LocalDate.parse(text(data, "contract_no").substring(0, 8),
                    java.time.format.DateTimeFormatter.BASIC_ISO_DATE).plusDays(Long.parseLong(text(a, "rule_period"))) + " 23:59:59");
            data.addProperty("can_dispense", text(data, "contract_status").startsWith("ACT_") ? "True" : "False");
            return Backend.ok(data);
        });
        b.on("/huixianxiang/ActivityParticipationCancel", (p, body) -> {
            JsonObject[] found = contract(b, p.get("contract_no"));
            if (found == null || !text(found[1], "contract_status").startsWith("ACT_")) return Backend.fail("合约不可取消");
            found[1].addProperty("contract_status", "E_CANCELLED");
            JsonObject reply = Backend.ok(null);
            reply.addProperty("ErrMsg", "已退回优惠");
            return reply;
        });
        b.on("/huixianxiang/ActivityBatchquery", (p, body) -> {
            JsonObject reply = Backend.ok(byState(b, "contractActivities", "state", p.get("state")));
            reply.addProperty("PageIndex", 1);
            reply.addProperty("PageCount", 1);
            return reply;
        });
    }

    private static JsonArray list(Backend b, String key) {
        if (!b.state.has(key)) b.state.add(key, new JsonArray());
        return b.state.getAsJsonArray(key);
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    private static JsonArray page(JsonArray all, String index, String size) {
        int from = (Integer.parseInt(index) - 1) * Integer.parseInt(size);
        JsonArray page = new JsonArray();
        for (int i = from; i < all.size() && i < from + Integer.parseInt(size); i++) page.add(all.get(i));
        return page;
    }

    private static JsonObject shop(Backend b, Map<String, String> p) {
        for (JsonElement e : list(b, "fireShops")) {
            if (text(e.getAsJsonObject(), "ShopId").equals(p.get("shopId"))) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    /** The shop's order named by waitingOrderId or erweihuoOrderId. */
    private static JsonObject fireOrder(Backend b, Map<String, String> p) {
        for (JsonElement e : list(b, "fireOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (text(o, "ShopId").equals(p.get("shopId")) && (p.containsKey("waitingOrderId")
                    ? text(o, "WaitingOrderId").equals(p.get("waitingOrderId")) : text(o, "ErweihuoOrderId").equals(p.get("erweihuoOrderId")))) {
                return o;
            }
        }
        return null;
    }

    /** The signed-in account (the request's opId). */
    private static JsonObject account(Backend b, Map<String, String> p) {
        for (JsonElement e : list(b, "accounts")) {
            if (text(e.getAsJsonObject(), "Siteuserid").equals(p.get("opId"))) return e.getAsJsonObject();
        }
        return list(b, "accounts").get(0).getAsJsonObject();
    }

    /** The campaign not taken down, or null. */
    private static JsonObject campaign(Backend b) {
        for (JsonElement e : list(b, "huabeiCampaigns")) {
            if (!e.getAsJsonObject().has("Down")) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject shelve(Backend b, Map<String, String> p, boolean online) {
        JsonObject a = campaign(b);
        if (a == null || !text(a, "Id").equals(p.get("activityId"))) return Backend.fail("活动不存在");
        if (online) {
            a.addProperty("IsOnShelf", true);
        } else {
            a.addProperty("Down", true);
        }
        return Backend.ok(null);
    }

    /**
     * The recorded orders paid in Huabei instalments (with HuabeiPeriods), found by number or else by time, each with the
     * subsidy that a campaign on shelf at its time pays for it: the instalment fee (7.5% for 12 periods, 4.5% for 6)
     * when the amount lies between the campaign's least and most.
     */
    private static List<JsonObject> huabeiOrders(Backend b, String number, String begin, String end) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(b, "orders")) {
            JsonObject o = e.getAsJsonObject();
            String time = text(o, "Time");
            if (!o.has("HuabeiPeriods") || (number.isEmpty() ? time.compareTo(begin) < 0 || time.compareTo(end) > 0
                    : !text(o, "OrderID").equals(number))) {
                continue;
            }
            double money = Double.parseDouble(text(o, "Money"));
            int periods = Integer.parseInt(text(o, "HuabeiPeriods"));
            double subsidy = 0;
            for (JsonElement c : list(b, "huabeiCampaigns")) {
                JsonObject a = c.getAsJsonObject();
                if (a.get("IsOnShelf").getAsBoolean() && time.compareTo(text(a, "BeginTime")) >= 0 && time.compareTo(text(a, "EndTime")) <= 0
                        && money >= a.get("MinAmount").getAsDouble() && money <= a.get("MaxAmount").getAsDouble()) {
                    subsidy = Math.round(money * (periods == 6 ? 4.5 : 7.5)) / 100.0;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("AliPayOrderId", text(o, "OrderID"));
            row.addProperty("OrderId", text(o, "OrderID"));
            row.addProperty("PaymentAmount", money);
            row.addProperty("ServiceAmount", subsidy);
            row.addProperty("StageNum", periods);
            row.addProperty("PayTime", time);
            row.addProperty("OrderState", "refunded".equals(text(o, "State")) ? -2 : 1);
            row.addProperty("ShopName", text(list(b, "shops").get(0).getAsJsonObject(), "ShopName"));
            row.addProperty("SiteUserName", text(list(b, "accounts").get(0).getAsJsonObject(), "Siteusername"));
            found.add(row);
        }
        return found;
    }

    /** Adds a record of the posted fields (param:Name pairs), on line (State 1), with the next ID. */
    private static JsonObject create(Backend b, String key, Map<String, String> p, String... fields) {
        JsonObject a = new JsonObject();
        a.addProperty("ID", list(b, key).size() + 1);
        for (String field : fields) {
            String[] names = field.split(":");
            a.addProperty(names[1], p.get(names[0]));
        }
        a.addProperty("State", 1);
        list(b, key).add(a);
        return Backend.ok(null);
    }

    /** The contract activity and the customer's contract of this number, or null. */
    private static JsonObject[] contract(Backend b, String number) {
        for (JsonElement e : list(b, "contractActivities")) {
            JsonObject a = e.getAsJsonObject();
            for (JsonElement c : a.has("contracts") ? a.getAsJsonArray("contracts") : new JsonArray()) {
                if (text(c.getAsJsonObject(), "contract_no").equals(number)) return new JsonObject[]{a, c.getAsJsonObject()};
            }
        }
        return null;
    }

    private static JsonArray byState(Backend b, String key, String field, String state) {
        JsonArray found = new JsonArray();
        for (JsonElement e : list(b, key)) {
            if (text(e.getAsJsonObject(), field).equals(state)) found.add(e);
        }
        return found;
    }
}
