// Stand-in endpoints of the vendor's server for coupons and cards and their write-offs: the seed's
// "coupons" issued to the merchant's members; using one marks it used and records a write-off in "writeoffs".
// A time card (type 6) counts its "count" down and is used up at 0. The seed's "cards" are the other kinds
// (kind hotel, ticket, groupbuy, gift, koubei): a write-off marks them used with its time and cashier.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Coupons {

    /** The industry orders' kinds by the type the app asks for: 0 tickets, 1 hotels, 2 group buys. */
    private static final String[] INDUSTRY = {"ticket", "hotel", "groupbuy"};

    private Coupons() {
    }

    static void register(Backend b) {
        // A code looks up its coupon; without one, the write-off records of a kind ("type"), by date.
        b.on("/Card/GetPassCardL/", (p, body) -> {
            String code = p.get("scanTicketNo");
            if (code == null) return records(b, p.get("type"));
            JsonObject coupon = find(b, code);
            if (coupon == null) return refuse("卡券不存在");
            if (coupon.get("used").getAsBoolean()) return refuse("该卡券已核销");
            JsonObject group = new JsonObject();
            group.add("List", list(card(b, coupon)));
            return Backend.ok(list(group));
        });
        b.on("/card/GetFrequencyCardInfos/", (p, body) -> records(b, "6"));
        b.on("/Card/TicketUseP/", (p, body) -> {
            JsonObject coupon = find(b, p.get("scanTicketNo"));
            if (coupon == null) coupon = other(b, p.get("scanTicketNo"));
            if (coupon == null) return refuse("卡券不存在");
            if (coupon.get("used").getAsBoolean()) return refuse("该卡券已核销");
            String cashier = cashier(b, p.get("opId"));
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            if (coupon.has("kind")) return useOther(b, coupon, cashier, now);
            boolean timeCard = "6".equals(coupon.get("type").getAsString());
            if (timeCard) coupon.addProperty("count", coupon.get("count").getAsInt() - 1);
            coupon.addProperty("used", !timeCard || coupon.get("count").getAsInt() == 0);
            JsonObject record = card(b, coupon);
            record.addProperty("Usetime", now);
            record.addProperty("Date", now.substring(0, 10));
            record.addProperty("Siteusername", cashier);
            if (!b.state.has("writeoffs")) b.state.add("writeoffs", new JsonArray());
            record.addProperty("Id", b.state.getAsJsonArray("writeoffs").size());
            b.state.getAsJsonArray("writeoffs").add(record);
            JsonObject data = new JsonObject();
            data.addProperty("Membername", cashier);
            data.addProperty("Siteusername", cashier);
            data.addProperty("Tousedate", now);
            data.addProperty("VipName", record.get("MemberName").getAsString());
            data.addProperty("VipPhone", record.get("MemberPhone").getAsString());
            if (timeCard) data.addProperty("RemainCount", coupon.get("count").getAsString());
            // A cash voucher takes its amount off the order, a discount coupon ("8.5" is 85 %) its share; the rest is to be paid.
            if (p.containsKey("orderMoney") && "3".equals(coupon.get("type").getAsString())) {
                BigDecimal rest = new BigDecimal(p.get("orderMoney")).subtract(new BigDecimal(coupon.get("money").getAsString()));
                data.addProperty("Needpay", rest.max(BigDecimal.ZERO).setScale(2).toPlainString());
            } else if (p.containsKey("orderMoney") && "2".equals(coupon.get("type").getAsString())) {
                BigDecimal rest = new BigDecimal(p.get("orderMoney")).multiply(new BigDecimal(coupon.get("discount").getAsString()));
                data.addProperty("Needpay", rest.divide(BigDecimal.TEN, 2, BigDecimal.ROUND_HALF_UP).toPlainString());
            }
            return Backend.ok(data);
        });
        // Gift coupons (type "4") written off, as the member gift write-off list.
        b.on("/Member/GetMemberGiftWriteOff/", (p, body) -> {
            JsonArray gifts = new JsonArray();
            for (JsonElement e : writeoffs(b)) {
                JsonObject w = e.getAsJsonObject();
                if (!"4".equals(w.get("Type").getAsString())) continue;
                JsonObject gift = new JsonObject();
                gift.add("Name", w.get("Name"));
                gift.add("SnCode", w.get("TicketCode"));
                gift.add("UseTime", w.get("Usetime"));
                gift.add("NickName", w.get("MemberName"));
                gifts.add(gift);
            }
            JsonObject reply = Backend.ok(gifts);
            reply.addProperty("PageIndex", 1);
            reply.addProperty("PageCount", 1);
            return reply;
        });
        // Hotel, ticket and group-buy orders and gift coupons by code (written off with TicketUseP); Koubei tickets.
        b.on("/card/getothercard/", (p, body) -> {
            JsonObject c = other(b, p.get("code"));
            if (c == null) return refuse("卡券不存在");
            JsonObject data = new JsonObject();
            data.add("OrderID", c.get("code"));
            data.add("Title", c.get("title"));
            data.add("OrderMoney", c.get("money"));
            data.add("Createtime", c.get("time"));
            data.add("Begtime", c.get("begin"));
            data.add("Endtime", c.get("end"));
            data.add("Explain", c.get("explain"));
            data.add("NeedIntegral", c.get("integral"));
            data.add("Phone", c.get("phone"));
            data.add("UserName", c.get("userName"));
            data.addProperty("Type", "1");
            // paid, then written off (a hotel guest has arrived)
            data.addProperty("OrderState", !c.get("used").getAsBoolean() ? "1" : "hotel".equals(c.get("kind").getAsString()) ? "2" : "3");
            return Backend.ok(data);
        });
        // the used hotel (type 1), ticket (0) and group-buy (2) orders, 20 a page
        b.on("/card/getindustryorderlist/", (p, body) -> {
            JsonArray data = new JsonArray();
            for (JsonObject c : used(b, INDUSTRY[Integer.parseInt(p.get("type"))])) {
                JsonObject row = new JsonObject();
                row.addProperty("ID", data.size() + 1);
                row.add("OrderID", c.get("code"));
                row.add("Title", c.get("title"));
                row.add("CreateTime", c.get("time"));
                row.addProperty("OrderState", 3);
                row.add("WriteoffTime", c.get("Usetime"));
                row.add("WriteoffName", c.get("Siteusername"));
                data.add(row);
            }
            return Backend.ok("1".equals(p.getOrDefault("page", "1")) ? data : new JsonArray());
        });
        // one of those orders by its type and the ID the list gave it; LinkMan is who wrote it off, as the detail shows it
        b.on("/card/getindustryinfo/", (p, body) -> {
            List<JsonObject> orders = used(b, INDUSTRY[Integer.parseInt(p.get("type"))]);
            int id = Integer.parseInt(p.get("id"));
            if (id < 1 || id > orders.size()) return Backend.fail("订单不存在");
            JsonObject c = orders.get(id - 1);
            JsonObject data = new JsonObject();
            data.add("OrderID", c.get("code"));
            data.add("Title", c.get("title"));
            data.add("OrderMoney", c.get("money"));
            data.add("CreateTime", c.get("time"));
            data.add("Explain", c.get("explain"));
            data.add("Tel", c.get("phone"));
            data.add("LinkMan", c.get("Siteusername"));
            data.add("UsedTime", c.get("Usetime"));
            // written off: the hotel guest has arrived, the ticket is used, the group buy is done
            data.addProperty("OrderState", "2");
            data.addProperty("State", 3);
            data.addProperty("TgState", 3);
            return Backend.ok(data);
        });
        b.on("/card/querykoubeiticket/", (p, body) -> {
            JsonObject c = other(b, p.get("TicketID"));
            if (c == null || !"koubei".equals(c.get("kind").getAsString())) return Backend.fail("没有该卡券码");
            return Backend.ok(koubei(c));
        });
        b.on("/card/usekoubeicard/", (p, body) -> {
            JsonObject c = other(b, p.get("TicketID"));
            if (c == null || !"koubei".equals(c.get("kind").getAsString())) return Backend.fail("没有该卡券码");
            if (c.get("used").getAsBoolean()) return Backend.fail("该卡券已核销");
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            useOther(b, c, cashier(b, p.get("opId")), now);
            JsonObject data = koubei(c);
            data.addProperty("UseDate", now);
            return Backend.ok(data);
        });
        b.on("/card/getkoubeicardl/", (p, body) -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : used(b, "koubei")) {
                JsonObject row = new JsonObject();
                row.add("TicketCode", c.get("code"));
                row.add("Description", c.get("title"));
                row.add("Usetime", c.get("Usetime"));
                row.add("Siteusername", c.get("Siteusername"));
                list.add(row);
            }
            JsonObject group = new JsonObject();
            group.add("List", list);
            return Backend.ok("1".equals(p.getOrDefault("page", "1")) && list.size() > 0 ? list(group) : new JsonArray());
        });
    }

    /** Marks another kind of card used; a gift coupon is listed with the gift write-offs (type 4). */
    private static JsonObject useOther(Backend b, JsonObject c, String cashier, String now) {
        c.addProperty("used", true);
        c.addProperty("Usetime", now);
        c.addProperty("Siteusername", cashier);
        if ("gift".equals(c.get("kind").getAsString())) {
            JsonObject record = new JsonObject();
            record.addProperty("Type", "4");
            record.add("Name", c.get("title"));
            record.add("TicketCode", c.get("code"));
            record.add("MemberName", c.get("userName"));
            record.addProperty("Usetime", now);
            record.addProperty("Date", now.substring(0, 10));
            record.addProperty("Siteusername", cashier);
            if (!b.state.has("writeoffs")) b.state.add("writeoffs", new JsonArray());
            record.addProperty("Id", b.state.getAsJsonArray("writeoffs").size());
            b.state.getAsJsonArray("writeoffs").add(record);
        }
        JsonObject data = new JsonObject();
        data.addProperty("Membername", cashier);
        data.addProperty("Siteusername", cashier);
        data.addProperty("Tousedate", now);
        data.add("VipName", c.get("userName"));
        data.add("VipPhone", c.get("phone"));
        return Backend.ok(data);
    }

    private static JsonObject koubei(JsonObject c) {
        JsonObject data = new JsonObject();
        data.add("TicketCode", c.get("code"));
        data.add("ItemName", c.get("title"));
        data.add("OriginalPrice", c.get("originalPrice"));
        data.add("CurrentPrice", c.get("money"));
        data.add("EffectDate", c.get("begin"));
        data.add("ExpireDate", c.get("end"));
        data.add("SiteUserName", c.has("Siteusername") ? c.get("Siteusername") : null);
        return data;
    }

    private static JsonObject other(Backend b, String code) {
        for (JsonElement e : b.state.getAsJsonArray("cards")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    private static List<JsonObject> used(Backend b, String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.state.getAsJsonArray("cards")) {
            JsonObject c = e.getAsJsonObject();
            if (kind.equals(c.get("kind").getAsString()) && c.get("used").getAsBoolean()) list.add(c);
        }
        return list;
    }

    /** Success -4 is the code whose ErrMsg the app shows for a looked-up card. */
    private static JsonObject refuse(String message) {
        JsonObject reply = Backend.fail(message);
        reply.addProperty("Success", -4);
        return reply;
    }

    private static JsonObject find(Backend b, String code) {
        for (JsonElement e : b.state.getAsJsonArray("coupons")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray writeoffs(Backend b) {
        return b.state.has("writeoffs") ? b.state.getAsJsonArray("writeoffs") : new JsonArray();
    }

    private static JsonObject records(Backend b, String type) {
        Map<String, JsonArray> byDate = new LinkedHashMap<>();
        for (JsonElement e : writeoffs(b)) {
            JsonObject w = e.getAsJsonObject();
            if (type == null || type.isEmpty() || type.equals(w.get("Type").getAsString())) {
                byDate.computeIfAbsent(w.get("Date").getAsString(), d -> new JsonArray()).add(w);
            }
        }
        JsonArray data = new JsonArray();
        byDate.values().forEach(list -> {
            JsonObject group = new JsonObject();
            group.add("List", list);
            data.add(group);
        });
        return Backend.ok(data);
    }

    /** The coupon as the card entity names it, with its member. */
    private static JsonObject card(Backend b, JsonObject coupon) {
        JsonObject card = new JsonObject();
        card.add("TicketCode", coupon.get("code"));
        card.add("Type", coupon.get("type"));
        card.add("Name", coupon.get("name"));
        card.add("Amount", coupon.get("money"));
        card.add("Minmoney", coupon.get("minmoney"));
        card.add("Description", coupon.get("description"));
        card.add("Usershuoming", coupon.get("description"));
        card.add("Begintime", coupon.get("begin"));
        card.add("Endtime", coupon.get("end"));
        card.add("Surpluscount", coupon.get("count"));
        for (JsonElement e : b.state.getAsJsonArray("members")) {
            JsonObject member = e.getAsJsonObject();
            if (member.get("code").equals(coupon.get("memberCode"))) {
                card.add("MemberName", member.get("NickName"));
                card.add("MemberPhone", member.get("Phone"));
            }
        }
        return card;
    }

    private static String cashier(Backend b, String siteUserId) {
        for (JsonElement e : b.state.getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("Siteuserid").getAsString().equals(siteUserId)) {
                return e.getAsJsonObject().get("Siteusername").getAsString();
            }
        }
        return "";
    }

    private static JsonArray list(JsonObject item) {
        JsonArray array = new JsonArray();
        array.add(item);
        return array;
    }
}
