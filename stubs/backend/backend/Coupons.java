// Stand-in endpoints of the vendor's server for coupons and cards and their write-offs: the seed's
// "coupons" issued to the merchant's members; using one marks it used and records a write-off in "writeoffs".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class Coupons {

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
            if (coupon == null) return refuse("卡券不存在");
            if (coupon.get("used").getAsBoolean()) return refuse("该卡券已核销");
            String cashier = cashier(b, p.get("opId"));
            coupon.addProperty("used", true);
            JsonObject record = card(b, coupon);
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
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
            // A cash voucher takes its amount off the order; the rest is to be paid.
            if (p.containsKey("orderMoney") && "3".equals(coupon.get("type").getAsString())) {
                BigDecimal rest = new BigDecimal(p.get("orderMoney")).subtract(new BigDecimal(coupon.get("money").getAsString()));
                data.addProperty("Needpay", rest.max(BigDecimal.ZERO).setScale(2).toPlainString());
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
        // Hotel, ticket and group-buy orders and Koubei tickets: the seed issues none, so no code is found and no
        // record listed.
        b.on("/card/getothercard/", (p, body) -> refuse("卡券不存在"));
        b.on("/card/getindustryorderlist/", (p, body) -> Backend.ok(new JsonArray()));
        b.on("/card/querykoubeiticket/", (p, body) -> Backend.fail("没有该卡券码"));
        b.on("/card/getkoubeicardl/", (p, body) -> Backend.ok(new JsonArray()));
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
