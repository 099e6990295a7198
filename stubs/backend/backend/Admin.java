// Stand-in endpoints of the vendor's server for stores, groups, staff, collection codes and devices, the merchant's
// profile, contract, GUID poster and bank card, the message server's notices, and password resets and changes (on the
// same account records that /api/login/ reads). SMS codes are issued into the state's "smsCodes" by phone.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Admin {

    /** Role names by type, as the app names them (NewMinefragment, RoleTypePopup): 100 is the merchant's own account. */
    private static final Map<Integer, String> ROLES = Map.of(1, "收银员", 2, "店长", 3, "财务", 4, "组长", 100, "商家");
    private static final Random RANDOM = new Random();
    /** The quick-buy roles a staff member may hold: order checking, delivery and meals. */
    private static final String[] SHANGOU_ROLES = {"IsShanGou", "IsWaiSong", "IsFood"};

    private Admin() {
    }

    static void register(Backend b) {
        registerPasswords(b);
        registerShops(b);
        registerCodes(b);
        registerDevices(b);
        registerMessages(b);
        registerProfile(b);
    }

    private static JsonArray list(Backend b, String key) {
        if (!b.state.has(key)) b.state.add(key, new JsonArray());
        return b.state.getAsJsonArray(key);
    }

    private static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The signed-in account: RXRequest sends its site user id as opId. */
    private static JsonObject me(Backend b, Map<String, String> p) {
        return find(list(b, "accounts"), "Siteuserid", String.valueOf(p.get("opId")));
    }

    private static int nextId(Backend b, JsonArray array, String field) {
        int id = 0;
        for (JsonElement e : array) id = Math.max(id, e.getAsJsonObject().get(field).getAsInt());
        return id + 1;
    }

    /** Issues a six-digit SMS code for the phone and keeps it in the state's "smsCodes". */
    private static void issueCode(Backend b, String phone) {
        if (!b.state.has("smsCodes")) b.state.add("smsCodes", new JsonObject());
        b.state.getAsJsonObject("smsCodes").addProperty(phone, String.format("%06d", RANDOM.nextInt(1000000)));
    }

    private static boolean codeMatches(Backend b, String phone, String code) {
        JsonObject codes = b.state.getAsJsonObject("smsCodes");
        return codes != null && codes.has(phone) && codes.get(phone).getAsString().equals(code);
    }

    private static void registerPasswords(Backend b) {
        b.on("/password/GetAccountInfos/", (p, body) -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : list(b, "accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (!a.get("username").getAsString().equals(p.get("LoginName"))) continue;
                JsonObject info = new JsonObject();
                info.addProperty("AccountId", a.get("Siteuserid").getAsString());
                info.addProperty("Phone", a.get("Siteuserphone").getAsString());
                info.addProperty("RealName", a.get("Siteusername").getAsString());
                info.addProperty("RoleType", a.get("Siteusertype").getAsInt());
                info.addProperty("RoleName", ROLES.get(a.get("Siteusertype").getAsInt()));
                info.addProperty("SiteId", a.get("Siteid").getAsString());
                info.addProperty("SiteName", a.get("Company").getAsString());
                data.add(info);
            }
            return data.size() == 0 ? Backend.fail("账号不存在") : Backend.ok(data);
        });
        b.on("/password/SendVerificationCode/", (p, body) -> {
            JsonObject a = find(list(b, "accounts"), "Siteuserid", p.get("AccountId"));
            if (a == null || !a.get("Siteuserphone").getAsString().equals(p.get("Phone"))) return Backend.fail("账号信息有误");
            issueCode(b, p.get("Phone"));
            return Backend.ok(null);
        });
        // Proves the account by the SMS code, or its site by the legal person's (the site's merchant, role 100) ID card
        // number; a reset follows, of that account or of any account in the site.
        b.on("/password/CheckAccountInfo/", (p, body) -> {
            JsonObject a = null;
            for (JsonElement e : list(b, "accounts")) {
                JsonObject row = e.getAsJsonObject();
                if (p.containsKey("AccountId") ? row.get("Siteuserid").getAsString().equals(p.get("AccountId"))
                        : row.get("Siteid").getAsString().equals(p.get("SiteId")) && row.get("Siteusertype").getAsInt() == 100) a = row;
            }
            if (a == null) return Backend.fail("账号不存在");
            if (p.containsKey("VerificationCode")) {
                if (!codeMatches(b, a.get("Siteuserphone").getAsString(), p.get("VerificationCode"))) return Backend.fail("验证码错误");
            } else if (!a.get("IdCardNo").getAsString().equalsIgnoreCase(String.valueOf(p.get("IdCardNo")))) {
                return Backend.fail("身份证号不正确");
            }
            list(b, "verified").add(p.containsKey("AccountId") ? a.get("Siteuserid").getAsString() : "site " + a.get("Siteid").getAsString());
            return Backend.ok(null);
        });
        b.on("/password/ResetPassword/", (p, body) -> {
            JsonObject a = find(list(b, "accounts"), "Siteuserid", String.valueOf(p.get("AccountId")));
            JsonArray verified = list(b, "verified");
            if (a == null || !verified.remove(a.get("Siteuserid")) && !verified.remove(new JsonPrimitive("site " + a.get("Siteid").getAsString()))) {
                return Backend.fail("请先验证身份");
            }
            a.addProperty("password", p.get("NewPassword"));
            return Backend.ok(null);
        });
        Backend.Handler change = (p, body) -> {
            JsonObject a = me(b, p);
            if (a == null || !a.get("password").getAsString().equals(p.get("OldPassword"))) return Backend.fail("原密码错误");
            a.addProperty("password", p.get("NewPassword"));
            return Backend.ok(null);
        };
        b.on("/Account/ChangePassWord/", change);
        b.on("/Account/changemerchantpassword/", change);
    }

    /** Names a group's or staff member's shop in the row, as the lists show it. */
    private static void byShop(JsonArray shops, JsonObject row) {
        JsonObject shop = find(shops, "ShopID", row.get("ShopID").getAsString());
        row.addProperty("ShopName", shop == null ? "" : shop.get("ShopName").getAsString());
    }

    /** Rows grouped under their shops ({ShopID, ShopName, list}), for the shop id filter ("0" is all). */
    private static JsonArray grouped(JsonArray shops, Iterable<JsonObject> rows, String shopId) {
        JsonArray data = new JsonArray();
        for (JsonElement s : shops) {
            JsonObject shop = s.getAsJsonObject();
            if (shopId != null && !"0".equals(shopId) && !shop.get("ShopID").getAsString().equals(shopId)) continue;
            JsonArray items = new JsonArray();
            for (JsonObject row : rows) {
                if (row.get("ShopID").getAsString().equals(shop.get("ShopID").getAsString())) items.add(row);
            }
            if (items.size() == 0) continue;
            JsonObject entry = new JsonObject();
            entry.add("ShopID", shop.get("ShopID"));
            entry.add("ShopName", shop.get("ShopName"));
            entry.add("list", items);
            data.add(entry);
        }
        return data;
    }

    private static void registerShops(Backend b) {
        b.on("/Shop/GetShopList/", (p, body) -> {
            JsonArray data = new JsonArray();
            if ("1".equals(p.getOrDefault("pageIndex", "1"))) {
                for (JsonElement e : list(b, "shops")) {
                    JsonObject shop = e.getAsJsonObject().deepCopy();
                    shop.add("ID", shop.get("ShopID"));
                    shop.add("Name", shop.get("ShopName"));
                    data.add(shop);
                }
            }
            return Backend.ok(data);
        });
        b.on("/Shop/EditShop/", (p, body) -> {
            JsonArray shops = list(b, "shops");
            JsonObject shop = "0".equals(p.get("id")) ? new JsonObject() : find(shops, "ShopID", p.get("id"));
            if (shop == null) return Backend.fail("门店不存在");
            if (!shop.has("ShopID")) {
                shop.addProperty("ShopID", String.valueOf(nextId(b, shops, "ShopID")));
                shops.add(shop);
            }
            shop.addProperty("ShopName", p.get("shopname"));
            shop.addProperty("Address", p.get("address"));
            return Backend.ok(null);
        });
        b.on("/Shop/DeleteShop/", (p, body) -> {
            JsonObject shop = find(list(b, "shops"), "ShopID", p.get("id"));
            if (shop == null) return Backend.fail("门店不存在");
            if (find(list(b, "staff"), "ShopID", p.get("id")) != null) return Backend.fail("门店下还有员工，不能删除");
            list(b, "shops").remove(shop);
            return Backend.ok(null);
        });
        b.on("/Shop/GetGroupListByShop/", (p, body) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : list(b, "groups")) {
                JsonObject group = e.getAsJsonObject();
                String name = p.get("name");
                if (name == null || group.get("Name").getAsString().contains(name)) rows.add(group);
            }
            return Backend.ok("1".equals(p.get("pageIndex")) ? grouped(list(b, "shops"), rows, p.get("shopid")) : new JsonArray());
        });
        b.on("/Shop/EditGroup/", (p, body) -> {
            JsonArray groups = list(b, "groups");
            JsonObject group = "0".equals(p.get("id")) ? new JsonObject() : find(groups, "ID", p.get("id"));
            if (group == null) return Backend.fail("小组不存在");
            if (!group.has("ID")) {
                group.addProperty("ID", nextId(b, groups, "ID"));
                groups.add(group);
            }
            group.addProperty("ShopID", p.get("shopid"));
            group.addProperty("Name", p.get("name"));
            group.addProperty("GroupHead", p.get("grouphead"));
            group.addProperty("GroupPhone", p.get("groupphone"));
            byShop(list(b, "shops"), group);
            return Backend.ok(null);
        });
        b.on("/Shop/GetSiteUserListByShop/", (p, body) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : list(b, "staff")) {
                JsonObject user = e.getAsJsonObject();
                String type = p.getOrDefault("type", "0");
                if ("0".equals(type) || user.get("Type").getAsString().equals(type)) rows.add(user);
            }
            return Backend.ok("1".equals(p.get("pageIndex")) ? grouped(list(b, "shops"), rows, p.get("shopid")) : new JsonArray());
        });
        b.on("/Shop/EditSiteUser/", (p, body) -> {
            JsonArray staff = list(b, "staff");
            JsonObject user = "0".equals(p.get("id")) ? new JsonObject() : find(staff, "ID", p.get("id"));
            if (user == null) return Backend.fail("员工不存在");
            JsonObject same = find(staff, "Telphone", p.get("telphone"));
            if (same != null && same != user) return Backend.fail("该手机号已存在");
            if (!user.has("ID")) {
                user.addProperty("ID", nextId(b, staff, "ID"));
                staff.add(user);
            }
            user.addProperty("ShopID", p.get("shopid"));
            user.addProperty("GroupID", p.get("groupid"));
            JsonObject group = find(list(b, "groups"), "ID", p.get("groupid"));
            user.addProperty("GroupName", group == null ? null : group.get("Name").getAsString());
            user.addProperty("Name", p.get("name"));
            user.addProperty("Telphone", p.get("telphone"));
            if (!p.getOrDefault("password", "").isEmpty()) user.addProperty("Password", p.get("password"));
            user.addProperty("Type", Integer.parseInt(p.get("type")));
            user.addProperty("TypeName", ROLES.get(Integer.parseInt(p.get("type"))));
            byShop(list(b, "shops"), user);
            return Backend.ok(null);
        });
        b.on("/Shop/DeleteSiteUser/", (p, body) -> {
            JsonObject user = find(list(b, "staff"), "ID", p.get("id"));
            if (user == null) return Backend.fail("员工不存在");
            list(b, "staff").remove(user);
            return Backend.ok(null);
        });
        // Quick-buy roles of a shop's staff (AddDelivererActivity, AccessConfigurationActivity): kept on the staff records.
        b.on("/shangou/getsiteuserlist/", (p, body) -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : list(b, "staff")) {
                JsonObject user = e.getAsJsonObject();
                if (!user.get("ShopID").getAsString().equals(p.get("shopId"))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("SiteUserId", user.get("ID").getAsString());
                row.add("Name", user.get("Name"));
                row.add("Mobile", user.get("Telphone"));
                row.add("ShopName", user.get("ShopName"));
                row.add("SiteUserType", user.get("TypeName"));
                row.addProperty("HeadImg", "");
                data.add(row);
            }
            return Backend.ok(data);
        });
        b.on("/shangou/getsiteuserrole/", (p, body) -> {
            JsonObject user = find(list(b, "staff"), "ID", p.get("siteUserId"));
            if (user == null) return Backend.fail("员工不存在");
            JsonObject data = new JsonObject();
            for (String role : SHANGOU_ROLES) data.addProperty(role, user.has(role) && user.get(role).getAsBoolean());
            return Backend.ok(data);
        });
        b.on("/shangou/updatesiteuserrole/", (p, body) -> {
            JsonObject user = find(list(b, "staff"), "ID", p.get("siteUserId"));
            if (user == null) return Backend.fail("员工不存在");
            for (String role : SHANGOU_ROLES) user.addProperty(role, "1".equals(p.get(role)));
            return Backend.ok(null);
        });
        b.on("/api/GetMyInfo/", (p, body) -> {
            JsonObject data = new JsonObject();
            data.addProperty("ShopCount", list(b, "shops").size());
            data.addProperty("CashierCount", list(b, "staff").size());
            return Backend.ok(data);
        });
    }

    private static void registerCodes(Backend b) {
        // the cashier's own collection code (BindCodeFragment): a QR picture of the pay link in t
        b.on("/QrCodeHandler.ashx", (p, body) -> Backend.qrPng(p.get("t"), 300));
        b.on("/api/GetQrcodeInfo/", (p, body) -> {
            JsonObject code = find(list(b, "qrcodes"), "Code", p.get("usercode"));
            JsonObject data = new JsonObject();
            data.addProperty("IsBind", code == null ? 0 : 1);
            JsonObject me = me(b, p);
            data.addProperty("IsMine", code != null && me != null && code.get("Shopid").equals(me.get("Shopid")) ? 1 : 0);
            if (code != null) {
                data.add("Name", code.get("Name"));
                data.add("ShopName", code.get("ShopName"));
            }
            return Backend.ok(data);
        });
        b.on("/api/BindQrcodeInfo/", (p, body) -> {
            JsonObject me = me(b, p);
            if (me == null) return Backend.fail("请重新登录");
            if (p.getOrDefault("usercode", "").isEmpty()) return Backend.fail("无效的收款码");
            if (find(list(b, "qrcodes"), "Code", p.get("usercode")) != null) return Backend.fail("此码已绑定");
            JsonObject code = new JsonObject();
            code.addProperty("Code", p.get("usercode"));
            code.add("Shopid", me.get("Shopid"));
            code.add("Name", me.get("Siteusername"));
            code.add("ShopName", me.get("Shopname"));
            list(b, "qrcodes").add(code);
            return Backend.ok(null);
        });
        b.on("/api/UnBindQrcodeInfo/", (p, body) -> {
            JsonObject code = find(list(b, "qrcodes"), "Code", p.get("usercode"));
            JsonObject me = me(b, p);
            if (code == null) return Backend.fail("此码未绑定");
            if (me == null || !code.get("Shopid").equals(me.get("Shopid"))) return Backend.fail("无权解绑此码");
            list(b, "qrcodes").remove(code);
            JsonObject reply = Backend.ok(null);
            reply.addProperty("ErrMsg", "解绑成功");
            return reply;
        });
        b.on("/api/GetBindQrcodeInfoList/", (p, body) -> {
            JsonArray data = new JsonArray();
            JsonObject me = me(b, p);
            if ("1".equals(p.getOrDefault("page", "1")) && me != null) {
                for (JsonElement e : list(b, "qrcodes")) {
                    if (e.getAsJsonObject().get("Shopid").equals(me.get("Shopid"))) data.add(e);
                }
            }
            return Backend.ok(data);
        });
    }

    private static void registerDevices(Backend b) {
        b.on("/jubaohe/DeviceList/", (p, body) -> {
            JsonObject me = me(b, p);
            JsonArray data = new JsonArray();
            for (JsonElement e : list(b, "devices")) {
                if (me != null && e.getAsJsonObject().get("Shopid").equals(me.get("Shopid"))) data.add(e);
            }
            return Backend.ok(data);
        });
        b.on("/jubaohe/BindDevice/", (p, body) -> {
            JsonObject me = me(b, p);
            if (me == null) return Backend.fail("请重新登录");
            if (p.getOrDefault("deviceNo", "").isEmpty()) return Backend.fail("请输入设备号");
            if (find(list(b, "devices"), "DeviceNo", p.get("deviceNo")) != null) return Backend.fail("设备已被绑定");
            JsonObject device = new JsonObject();
            device.addProperty("DeviceNo", p.get("deviceNo"));
            device.add("Shopid", me.get("Shopid"));
            device.add("ShopName", me.get("Shopname"));
            list(b, "devices").add(device);
            return Backend.ok(null);
        });
    }

    /** The message server's notices of a cashier (/api/v1/notify/notify/{siteuserid}): the recorded payments and refunds, newest first. */
    private static void registerMessages(Backend b) {
        b.on("/api/v1/notify/notify", (p, body) -> {
            JsonArray notices = new JsonArray();
            JsonArray orders = list(b, "orders");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject o = orders.get(i).getAsJsonObject();
                String kind = o.get("Kind").getAsString();
                String channel = kind.equals("preauth") ? "Deposit" : kind.equals("member") ? "Consumption"
                        : channel(o.get("PayType").getAsString());
                String refunded = kind.equals("preauth") ? "DepositRefund" : channel + "Refund";
                // a pre-authorisation's notices name the pre-authorisation, not its payment order
                JsonObject source = kind.equals("preauth") ? preauthOf(b, o) : o;
                if ("refunded".equals(o.get("State").getAsString()) && !kind.equals("member")) notices.add(notice(source, refunded));
                notices.add(notice(source, kind.equals("preauth") ? "DepositMicropay" : kind.equals("member") ? channel : channel + "Receive"));
            }
            int start = Integer.parseInt(p.getOrDefault("start", "0"));
            int size = Integer.parseInt(p.getOrDefault("size", "20"));
            JsonArray page = new JsonArray();
            for (int i = start; i < Math.min(notices.size(), start + size); i++) page.add(notices.get(i));
            JsonObject reply = new JsonObject();
            reply.add("Data", page);
            return reply;
        });
    }

    /** The pre-authorisation whose completion recorded the order. */
    private static JsonObject preauthOf(Backend b, JsonObject order) {
        for (JsonElement e : list(b, "preauths")) {
            if (order.get("OrderID").equals(e.getAsJsonObject().get("PayOrderID"))) return e.getAsJsonObject();
        }
        return order;
    }

    /** Pay types as the takings filters name them: 0 WeChat, 1 Alipay, 3 UnionPay, the rest other. */
    private static String channel(String payType) {
        switch (payType) {
            case "0":
                return "Wechat";
            case "1":
                return "Alipay";
            case "3":
                return "UnionPay";
            default:
                return "Other";
        }
    }

    private static JsonObject notice(JsonObject order, String type) {
        JsonObject notice = new JsonObject();
        notice.add("TransactionId", order.get("OrderID"));
        notice.addProperty("Type", type);
        return notice;
    }

    private static void registerProfile(Backend b) {
        b.on("/Account/GetMyInfo/", (p, body) -> {
            JsonObject a = me(b, p);
            if (a == null) return Backend.fail("请重新登录");
            JsonObject shop = find(list(b, "shops"), "ShopID", a.get("Shopid").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("ID", a.get("Siteuserid").getAsInt());
            data.add("LoginName", a.get("username"));
            data.add("Name", a.get("Siteusername"));
            data.add("Telphone", a.get("Siteuserphone"));
            data.add("HeadImg", a.get("HeadImg"));
            data.addProperty("Type", a.get("Siteusertype").getAsInt());
            data.addProperty("TypeName", ROLES.get(a.get("Siteusertype").getAsInt()));
            data.addProperty("ShopID", a.get("Shopid").getAsInt());
            data.add("ShopName", a.get("Shopname"));
            data.add("ShopAddress", shop == null ? null : shop.get("Address"));
            data.addProperty("GroupID", a.get("Groupid").getAsInt());
            JsonObject group = find(list(b, "groups"), "ID", a.get("Groupid").getAsString());
            data.add("GroupName", group == null ? null : group.get("Name"));
            return Backend.ok(data);
        });
        // The GUID poster: a QR code of the account's GUID, as a PNG data URL that Glide loads.
        b.on("/account/GetGuidQRCode/", (p, body) -> {
            JsonObject a = me(b, p);
            if (a == null) return Backend.fail("请重新登录");
            return Backend.ok("data:image/png;base64," + Base64.getEncoder().encodeToString(Backend.qrPng(a.get("Guid").getAsString(), 240)));
        });
        b.on("/api/GetFeiLv/", (p, body) -> Backend.ok(b.state.get("contract")));
        // Home's loan (网商贷) and credit (极速云) entries: links to the stand-in's plain application pages
        b.on("/api/GetWsLoanApplyUrl/", (p, body) -> Backend.ok(b.url() + "/loan/apply?product=wangshang&opId=" + p.get("opId")));
        b.on("/jisuyun/GetEntryUrl/", (p, body) -> Backend.ok(b.url() + "/loan/apply?product=jisuyun&opId=" + p.get("opId")));
        b.on("/loan/apply", (p, body) -> {
            JsonObject a = me(b, p);
            return a == null ? "请重新登录" : p.get("product") + " application (stand-in) for " + a.get("Company").getAsString();
        });
        // The bank card's SMS code goes to the signed-in account's phone; adding the card compares it.
        b.on("/YuLiBao/SendSmsCode/", (p, body) -> {
            JsonObject a = me(b, p);
            if (a == null) return Backend.fail("请重新登录");
            issueCode(b, a.get("Siteuserphone").getAsString());
            return Backend.ok(1);
        });
        b.on("/yulibao/AddBankCard/", (p, body) -> {
            JsonObject a = me(b, p);
            if (a == null) return Backend.fail("请重新登录");
            if (!codeMatches(b, a.get("Siteuserphone").getAsString(), p.get("authcode"))) return Backend.fail("验证码错误");
            JsonObject card = new JsonObject();
            card.addProperty("BankCardNo", p.get("Bankcard"));
            card.addProperty("BankUserName", p.get("bankuserame"));
            card.addProperty("Mobile", p.get("mobile"));
            b.state.add("bankCard", card);
            return Backend.ok(null);
        });
    }
}
