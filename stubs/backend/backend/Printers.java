// Stand-in endpoints of the vendor's server for cloud printers: the printers bound to the merchant's shops
// ("printers"), the print settings ("printConfig") and the print jobs sent to them ("printJobs").
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

final class Printers {

    private static final String[] SETTINGS = {"ScanSellerOrder", "ScanUserOrder", "RefundOrder", "ShangouOrder",
            "TwoDFireOrder", "ZiZhuOrder", "DepositOrder", "CouponChargeOffOrder", "CashBalanceOrder"};

    private Printers() {
    }

    static void register(Backend b) {
        b.on("/printer/BindPrinter/", (p, body) -> {
            JsonObject result = new JsonObject();
            if (printer(b, p.get("Sn")) != null) {
                result.addProperty("Result", false);
                result.addProperty("Message", "该打印机已被绑定");
            } else {
                JsonObject user = user(b, p);
                JsonObject printer = new JsonObject();
                printer.addProperty("Sn", p.get("Sn"));
                printer.addProperty("SnKey", p.get("SnKey"));
                printer.add("ShopId", user.get("Shopid"));
                printer.add("SiteUserId", user.get("Siteuserid"));
                printer.add("SiteUserName", user.get("Siteusername"));
                printer.addProperty("IsOpenStatus", false);
                printers(b).add(printer);
                result.addProperty("Result", true);
                result.addProperty("Message", "绑定成功");
            }
            JsonObject reply = new JsonObject();
            reply.add("Data", result);
            return reply;
        });
        b.on("/printer/UnBindPrinter/", (p, body) -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("Data", printers(b).remove(printer(b, p.get("Sn"))));
            return reply;
        });
        // The shop's printers, under their shop.
        b.on("/printer/GetPrinterList/", (p, body) -> {
            JsonObject user = user(b, p);
            JsonArray devices = new JsonArray();
            for (JsonElement e : printers(b)) {
                JsonObject printer = e.getAsJsonObject();
                if (!printer.get("ShopId").equals(user.get("Shopid"))) continue;
                JsonObject device = new JsonObject();
                device.add("Sn", printer.get("Sn"));
                device.add("SiteUserId", printer.get("SiteUserId"));
                device.add("SiteUserName", printer.get("SiteUserName"));
                device.add("IsOpenStatus", printer.get("IsOpenStatus"));
                device.addProperty("Online", true);
                device.addProperty("PrinterState", "在线");
                devices.add(device);
            }
            JsonArray data = new JsonArray();
            if (devices.size() > 0) {
                JsonObject shop = new JsonObject();
                shop.add("ShopId", user.get("Shopid"));
                shop.add("ShopName", user.get("Shopname"));
                shop.add("SiteId", user.get("Siteid"));
                shop.add("PrinterDeviceInfos", devices);
                data.add(shop);
            }
            return Backend.ok(data);
        });
        // Which of the printers print: [{"SnNumber":..,"IsOpenStatus":..}].
        b.on("/printer/PrintRelationSet/", (p, body) -> {
            for (JsonElement e : JsonParser.parseString(p.get("SnOpenStatusJson")).getAsJsonArray()) {
                JsonObject printer = printer(b, e.getAsJsonObject().get("SnNumber").getAsString());
                if (printer != null) printer.add("IsOpenStatus", e.getAsJsonObject().get("IsOpenStatus"));
            }
            return Backend.ok(true);
        });
        b.on("/printer/GetPrintConfig/", (p, body) -> {
            JsonObject config = config(b).deepCopy();
            config.add("SiteId", user(b, p).get("Siteid"));
            return Backend.ok(config);
        });
        b.on("/printer/PrintConfig/", (p, body) -> {
            for (String name : SETTINGS) config(b).addProperty(name, Boolean.parseBoolean(p.get(name)));
            return Backend.ok(true);
        });
        // printType "1" is a coupon write-off, "0" an order of any other kind.
        b.on("/printer/PrintOrderAuth/", (p, body) -> {
            JsonObject data = new JsonObject();
            data.addProperty("IsSupport", true);
            data.addProperty("IsExistPrinter", !shopPrinters(b, p, false).isEmpty());
            data.addProperty("IsOpenStatus", !shopPrinters(b, p, true).isEmpty());
            data.addProperty("IsOpenAuth", allowed(b, p.get("printType")));
            return Backend.ok(data);
        });
        b.on("/printer/PrintOrderInfo/", (p, body) -> {
            JsonArray on = shopPrinters(b, p, true);
            if (on.isEmpty() || !allowed(b, p.get("printType"))) return Backend.fail("没有可用的打印机");
            if (!b.state.has("printJobs")) b.state.add("printJobs", new JsonArray());
            for (JsonElement e : on) {
                JsonObject job = new JsonObject();
                job.add("Sn", e.getAsJsonObject().get("Sn"));
                job.addProperty("OrderId", p.get("OrderId"));
                job.addProperty("printType", p.get("printType"));
                b.state.getAsJsonArray("printJobs").add(job);
            }
            JsonObject data = new JsonObject();
            data.addProperty("OrderId", p.get("OrderId"));
            return Backend.ok(data);
        });
    }

    private static boolean allowed(Backend b, String printType) {
        JsonObject config = config(b);
        if ("1".equals(printType)) return config.get("CouponChargeOffOrder").getAsBoolean();
        for (String name : SETTINGS) {
            if (!name.equals("CouponChargeOffOrder") && config.get(name).getAsBoolean()) return true;
        }
        return false;
    }

    private static JsonObject config(Backend b) {
        if (!b.state.has("printConfig")) {
            JsonObject config = new JsonObject();
            for (String name : SETTINGS) config.addProperty(name, false);
            b.state.add("printConfig", config);
        }
        return b.state.getAsJsonObject("printConfig");
    }

    private static JsonArray printers(Backend b) {
        if (!b.state.has("printers")) b.state.add("printers", new JsonArray());
        return b.state.getAsJsonArray("printers");
    }

    private static JsonObject printer(Backend b, String sn) {
        for (JsonElement e : printers(b)) {
            if (e.getAsJsonObject().get("Sn").getAsString().equals(sn)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray shopPrinters(Backend b, Map<String, String> p, boolean onlyOn) {
        JsonArray found = new JsonArray();
        JsonElement shop = user(b, p).get("Shopid");
        for (JsonElement e : printers(b)) {
            JsonObject printer = e.getAsJsonObject();
            if (printer.get("ShopId").equals(shop) && (!onlyOn || printer.get("IsOpenStatus").getAsBoolean())) found.add(printer);
        }
        return found;
    }

    /** The signed-in account, by the opId every request carries. */
    private static JsonObject user(Backend b, Map<String, String> p) {
        for (JsonElement e : b.state.getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("Siteuserid").getAsString().equals(p.get("opId"))) return e.getAsJsonObject();
        }
        return new JsonObject();
    }
}
