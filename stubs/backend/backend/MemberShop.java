// Stand-in endpoints of the vendor's server for the member-shop mini-program: the shop's status (a purchase
// check: the seed answers UnPaid, and only tests put another status into the state), the applet's
// registration, details and publishing, pictures, goods, categories, postage templates, group-buys, and the
// orders that customers place in the mini-program (the state's "msOrders"), with the dashboard summed from them.
// No WeChat reviewer stands behind it: a registration is approved and a publish goes live at once; the
// member shop's registration, details, send way and publishing are refused while it is UnPaid.
// Success without a body is an empty reply; a refusal is an error status with {"Message": ...}.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

final class MemberShop {

    /** A refusal: the server answers with an error status and {"Message": message}. */
    static final class Refused extends Exception {
        Refused(String message) {
            super(message);
        }

        @Override
        public String toString() {
            JsonObject body = new JsonObject();
            body.addProperty("Message", getMessage());
            return body.toString();
        }
    }

    private static final String NONE = "";

    private MemberShop() {
    }

    static void register(Backend b) {
        JsonObject s = b.state;
        b.on("/api/MemberShop/Shop/AppletStatus", (p, body) -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("SiteId", s.getAsJsonArray("accounts").get(0).getAsJsonObject().get("Siteid").getAsInt());
            reply.addProperty("Price", s.get("memberShopPrice").getAsDouble());
            reply.addProperty("Status", s.get("memberShopStatus").getAsString());
            return reply;
        });
        // registration and details of a WeChat applet, kept per applet type ("MemberShop", "BossBuy")
        b.on("/api/WeChat/Applet/AppletRegister", (p, body) -> {
            String type = body == null ? p.get("type") : str(body.getAsJsonObject(), "Type");
            JsonObject applet = obj(obj(s, "applets"), type);
            if (body == null) {
                JsonObject reply = applet.deepCopy();
                reply.addProperty("IsNeedUploadBusinessLicense", false);
                return reply;
            }
            if ("MemberShop".equals(type)) paid(s);
            for (String key : body.getAsJsonObject().keySet()) applet.add(key, body.getAsJsonObject().get(key));
            if ("MemberShop".equals(type)) s.addProperty("memberShopStatus", "Success");
            // the quick-buy registration is examined at once: a complete form passes the review
            if ("BossBuy".equals(type)) s.addProperty("shangGouStatus", complete(applet) ? "Success" : "Failed");
            return NONE;
        });
        b.on("/api/WeChat/Applet/PerfectInfo", (p, body) -> {
            if (body == null) return obj(obj(s, "applets"), p.get("type"));
            JsonObject info = body.getAsJsonObject();
            if ("MemberShop".equals(str(info, "Type"))) paid(s);
            JsonObject applet = obj(obj(s, "applets"), str(info, "Type"));
            for (String key : new String[]{"AppletName", "AppletImg", "Describe"}) applet.add(key, info.get(key));
            if ("MemberShop".equals(str(info, "Type"))) s.addProperty("memberShopStatus", "UnPublish");
            if ("BossBuy".equals(str(info, "Type"))) s.addProperty("shangGouStatus", "PublishSuccess");
            return NONE;
        });
        b.on("/api/WeChat/Applet/CheckNickName", (p, body) -> {
            JsonObject applets = obj(s, "applets");
            for (String type : applets.keySet()) {
                if (!type.equals(p.get("type")) && p.get("name").equals(str(applets.getAsJsonObject(type), "AppletName"))) return "false";
            }
            return "true";
        });
        b.on("/api/MemberShop/Shop/SetBusinessInfo", (p, body) -> {
            obj(obj(s, "applets"), "MemberShop").add("BusinessInfo", body);
            return NONE;
        });
        b.on("/api/MemberShop/Shop/SetShopSendWay", (p, body) -> {
            paid(s);
            obj(obj(s, "applets"), "MemberShop").add("SendWay", body.getAsJsonObject().get("SendWay"));
            return NONE;
        });
        b.on("/api/WeChat/Applet/PublishApplet", (p, body) -> {
            paid(s);
            if (str(obj(obj(s, "applets"), "MemberShop"), "AppletName") == null) throw new Refused("请先完善小程序信息");
            s.addProperty("memberShopStatus", "PublishSuccess");
            return NONE;
        });
        // WeChat's page where a merchant authorises a mini-program of its own: a plain stand-in page here
        b.on("/api/WeChat/Applet/GetAuthUrl", (p, body) -> Backend.ok(b.url() + "/wechat/authorize?type=" + p.get("type")));
        b.on("/wechat/authorize", (p, body) -> "WeChat authorisation (stand-in)");
        // a picture uploaded from the phone (multipart); the reply names where it is kept
        b.on("/api/UploadPic", (p, body) -> {
            arr(s, "pictures").add(p.size());
            JsonObject data = new JsonObject();
            data.addProperty("picurl", b.url() + "/pic/" + arr(s, "pictures").size() + ".jpg");
            JsonObject reply = new JsonObject();
            reply.add("Data", data);
            return reply;
        });

        // the merchant's stores, with the member shop switched on or off and a postage template each
        b.on("/api/MemberShop/Shop/GetSellerMenDianInfoList", (p, body) -> {
            JsonObject q = body.getAsJsonObject();
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : s.getAsJsonArray("shops")) {
                JsonObject shop = e.getAsJsonObject();
                int id = shop.get("ShopID").getAsInt();
                JsonObject ms = obj(obj(s, "msShops"), String.valueOf(id));
                boolean on = ms.has("IsWeChatApplet") && ms.get("IsWeChatApplet").getAsBoolean();
                if (q.has("IsWeChatApplet") && q.get("IsWeChatApplet").getAsBoolean() != on) continue;
                if (q.has("ShopId") && q.get("ShopId").getAsInt() != 0 && q.get("ShopId").getAsInt() != id) continue;
                JsonObject row = new JsonObject();
                JsonObject menDian = new JsonObject();
                menDian.addProperty("ID", id);
                menDian.addProperty("Name", shop.get("ShopName").getAsString());
                row.add("MenDian", menDian);
                row.addProperty("IsWeChatApplet", on);
                row.addProperty("ProductNum", filter(arr(s, "msProducts"), g -> online(g, id)).size());
                JsonObject postage = find(arr(s, "msPostages"), "Id", ms.has("PostageId") ? ms.get("PostageId").getAsInt() : 0);
                row.addProperty("PostageId", postage == null ? 0 : postage.get("Id").getAsInt());
                row.addProperty("PostageName", postage == null ? null : str(postage, "PostageName"));
                rows.add(row);
            }
            return page(rows, q);
        });
        b.on("/api/MemberShop/Shop/OpenWeChatApp", (p, body) -> {
            JsonObject q = body.getAsJsonObject();
            obj(obj(s, "msShops"), q.get("ShopId").getAsString()).add("IsWeChatApplet", q.get("IsWeChatApplet"));
            return NONE;
        });

        b.on("/api/MemberShop/Category/GetCategoryList", (p, body) -> page(filter(arr(s, "msCategories"), c -> true), body.getAsJsonObject()));
        b.on("/api/MemberShop/Category/AddCategory", (p, body) -> {
            JsonObject c = category(s, body.getAsJsonObject(), 0);
            c.addProperty("Id", nextId(arr(s, "msCategories")));
            arr(s, "msCategories").add(c);
            return NONE;
        });
        b.on("/api/MemberShop/Category/UpdateCategory", (p, body) -> {
            JsonObject c = existing(arr(s, "msCategories"), body.getAsJsonObject().get("CategoryId").getAsInt(), "分类不存在");
            JsonObject changed = category(s, body.getAsJsonObject(), c.get("Id").getAsInt());
            c.add("CategoryName", changed.get("CategoryName"));
            c.add("Sequence", changed.get("Sequence"));
            return NONE;
        });
        b.on("/api/MemberShop/Category/DeleteCategory", (p, body) -> {
            JsonObject c = existing(arr(s, "msCategories"), body.getAsJsonObject().get("CategoryId").getAsInt(), "分类不存在");
            if (!filter(arr(s, "msProducts"), g -> g.get("CategoryId").getAsInt() == c.get("Id").getAsInt()).isEmpty()) {
                throw new Refused("该分类下还有商品，不能删除");
            }
            arr(s, "msCategories").remove(c);
            return NONE;
        });

        // goods: the merchant's library, each put on sale per store ("OnlineShops")
        b.on("/api/MemberShop/Product/AddProduct", (p, body) -> {
            JsonObject g = product(s, body.getAsJsonObject().getAsJsonObject("Product"), new JsonObject());
            int id = nextId(arr(s, "msProducts"));
            g.addProperty("Id", id);
            g.addProperty("ProductId", id);
            g.add("OnlineShops", new JsonArray());
            arr(s, "msProducts").add(g);
            return NONE;
        });
        b.on("/api/MemberShop/Product/UpdateProduct", (p, body) -> {
            JsonObject bean = body.getAsJsonObject().getAsJsonObject("Product");
            product(s, bean, existing(arr(s, "msProducts"), bean.get("Id").getAsInt(), "商品不存在"));
            return NONE;
        });
        b.on("/api/MemberShop/Product/GetMSProductList", (p, body) -> {
            JsonObject q = body.getAsJsonObject();
            String text = str(q, "ProductNameOrCode");
            List<JsonElement> rows = filter(arr(s, "msProducts"), g -> (!q.has("CategoryId") || q.get("CategoryId").getAsInt() == g.get("CategoryId").getAsInt())
                    && (text == null || str(g, "ProductName").contains(text) || text.equals(str(g, "ProductCode"))));
            // asked for one store, each row says whether it is on sale there
            if (q.has("ShopId")) rows.replaceAll(e -> {
                JsonObject g = e.getAsJsonObject().deepCopy();
                g.add("ShopId", q.get("ShopId"));
                g.addProperty("IsOnline", online(g, q.get("ShopId").getAsInt()));
                return g;
            });
            return page(rows, q);
        });
        b.on("/api/MemberShop/Product/GetSellerProductShopList", (p, body) -> {
            JsonObject q = body.getAsJsonObject();
            int shopId = q.get("ShopId").getAsInt();
            JsonObject group = q.has("GroupId") ? find(groups(s), "Id", q.get("GroupId").getAsInt()) : null;
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : arr(s, "msProducts")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                g.addProperty("ShopId", shopId);
                g.addProperty("IsOnline", online(g, shopId));
                if (q.has("IsOnline") && q.get("IsOnline").getAsBoolean() != online(g, shopId)) continue;
                JsonObject inGroup = group == null ? null : find(groupOf(s, group).getAsJsonArray("GroupProducts"), "ProductId", g.get("ProductId").getAsInt());
                g.addProperty("IsChecked", inGroup != null);
                if (inGroup != null) g.addProperty("GroupPrice", inGroup.get("GroupPrice").getAsString());
                rows.add(g);
            }
            if (q.has("RankingType")) {
                String by = q.get("RankingType").getAsInt() == 1 ? "SaleQty" : "ViewQty";
                rows.sort((x, y) -> y.getAsJsonObject().get(by).getAsInt() - x.getAsJsonObject().get(by).getAsInt());
            }
            return page(rows, q);
        });
        b.on("/api/MemberShop/Product/SetShopProduct", (p, body) -> {
            JsonObject q = body.getAsJsonObject();
            JsonObject g = existing(arr(s, "msProducts"), q.get("ProductId").getAsInt(), "商品不存在");
            JsonArray shops = g.getAsJsonArray("OnlineShops");
            shops.remove(q.get("ShopId"));
            if (q.get("IsOn").getAsBoolean()) shops.add(q.get("ShopId"));
            return NONE;
        });

        b.on("/api/MemberShop/Postage/GetPostageList", (p, body) -> {
            String name = str(body.getAsJsonObject(), "PostageName");
            return page(filter(arr(s, "msPostages"), t -> name == null || str(t, "PostageName").contains(name)), body.getAsJsonObject());
        });
        b.on("/api/MemberShop/Postage/GetPostageById", (p, body) -> existing(arr(s, "msPostages"), Integer.parseInt(p.get("postageId")), "运费模板不存在"));
        b.on("/api/MemberShop/Postage/AddPostage", (p, body) -> {
            JsonObject t = postage(body.getAsJsonObject(), new JsonObject());
            t.addProperty("Id", nextId(arr(s, "msPostages")));
            arr(s, "msPostages").add(t);
            return NONE;
        });
        b.on("/api/MemberShop/Postage/UpdatePostage", (p, body) -> {
            postage(body.getAsJsonObject(), existing(arr(s, "msPostages"), body.getAsJsonObject().get("Id").getAsInt(), "运费模板不存在"));
            return NONE;
        });
        b.on("/api/MemberShop/Postage/DeletePostage", (p, body) -> {
            int id = body.getAsJsonObject().get("PostageId").getAsInt();
            JsonObject shops = obj(s, "msShops");
            for (String shop : shops.keySet()) {
                if (shops.getAsJsonObject(shop).has("PostageId") && shops.getAsJsonObject(shop).get("PostageId").getAsInt() == id) {
                    throw new Refused("运费模板正在使用中，不能删除");
                }
            }
            arr(s, "msPostages").remove(existing(arr(s, "msPostages"), id, "运费模板不存在"));
            return NONE;
        });
        b.on("/api/MemberShop/Postage/SetShopPostage", (p, body) -> {
            JsonObject q = body.getAsJsonObject();
            existing(arr(s, "msPostages"), q.get("PostateId").getAsInt(), "运费模板不存在");
            obj(obj(s, "msShops"), q.get("ShopId").getAsString()).add("PostageId", q.get("PostateId"));
            return NONE;
        });

        // group-buys, each {"Group": ..., "GroupProducts": [...]}: 0 not started, 1 running, 2 ended (by date, or closed)
        b.on("/api/MemberShop/Group/AddMSGroup", (p, body) -> {
            JsonObject g = group(s, body.getAsJsonObject(), new JsonObject());
            g.getAsJsonObject("Group").addProperty("Id", nextId(groups(s)));
            arr(s, "msGroups").add(g);
            return NONE;
        });
        b.on("/api/MemberShop/Group/UpdateMSGroup", (p, body) -> {
            JsonObject g = groupById(s, body.getAsJsonObject().getAsJsonObject("Group").get("Id").getAsInt());
            if (status(g) != 0) throw new Refused("拼团已开始，不能修改");
            group(s, body.getAsJsonObject(), g);
            return NONE;
        });
        b.on("/api/MemberShop/Group/CloseMSGroup", (p, body) -> {
            JsonObject g = groupById(s, body.getAsJsonObject().get("GroupId").getAsInt());
            if (status(g) != 1) throw new Refused("只能关闭进行中的拼团");
            g.getAsJsonObject("Group").addProperty("Closed", true);
            return NONE;
        });
        b.on("/api/MemberShop/Group/DeleteMSGroup", (p, body) -> {
            JsonObject g = groupById(s, body.getAsJsonObject().get("GroupId").getAsInt());
            if (status(g) != 0) throw new Refused("只能删除未开始的拼团");
            arr(s, "msGroups").remove(g);
            return NONE;
        });
        b.on("/api/MemberShop/Group/GetMSGroupDetailList", (p, body) -> {
            JsonObject q = body.getAsJsonObject();
            return page(filter(arr(s, "msGroups"), g -> {
                JsonObject group = g.getAsJsonObject("Group");
                group.addProperty("GroupStatus", status(g));
                return group.get("ShopId").getAsInt() == q.get("ShopId").getAsInt()
                        && (!q.has("GroupStatus") || q.get("GroupStatus").getAsInt() == status(g))
                        && (!q.has("StartTime") || start(group).compareTo(str(q, "EndTime")) <= 0 && end(group).compareTo(str(q, "StartTime")) >= 0);
            }), q);
        });
        b.on("/api/MemberShop/Group/GetMSGroupDetail", (p, body) -> {
            JsonObject g = groupById(s, Integer.parseInt(p.get("groupId")));
            g.getAsJsonObject("Group").addProperty("GroupStatus", status(g));
            return g;
        });

        // orders placed by customers in the mini-program
        b.on("/api/MemberShop/Order/OrderList", (p, body) -> {
            JsonObject q = body.getAsJsonObject();
            return page(filter(arr(s, "msOrders"), o -> q.getAsJsonArray("OrderStates").contains(o.get("OrderStatus"))
                    && q.getAsJsonArray("SendTypes").contains(o.get("SendType")) && q.getAsJsonArray("OrderTypes").contains(o.get("OrderType"))
                    && str(o, "CreateTime").compareTo(str(q, "BeginTime")) >= 0 && str(o, "CreateTime").compareTo(str(q, "EndTime")) <= 0), q);
        });
        b.on("/api/MemberShop/Order/UpdateOrderStatus", (p, body) -> {
            JsonObject q = body.getAsJsonObject();
            JsonObject o = null;
            for (JsonElement e : arr(s, "msOrders")) if (q.get("OrderId").getAsString().equals(str(e.getAsJsonObject(), "OrderId"))) o = e.getAsJsonObject();
            if (o == null) throw new Refused("订单不存在");
            String from = str(o, "OrderStatus");
            String to = str(q, "OrderStatus");
            if ("Cancelled".equals(to) && !"Paid".equals(from) && !"UnPaid".equals(from)
                    || "Shipped".equals(to) && (!"Paid".equals(from) || !"MerchantDistribution".equals(str(o, "SendType")))
                    || "Completed".equals(to) && !"Paid".equals(from) && !"Shipped".equals(from)) {
                throw new Refused("订单状态不允许此操作");
            }
            if ("Completed".equals(to) && "SelfMention".equals(str(o, "SendType")) && !str(o, "OrderCode").equals(str(q, "OrderCode"))) {
                throw new Refused("核销码错误");
            }
            o.addProperty("OrderStatus", to);
            if (q.has("CancelReason")) o.add("CancelReason", q.get("CancelReason"));
            return NONE;
        });
        b.on("/api/MemberShop/Shop/GetShopIndexOrderData", (p, body) -> {
            JsonObject q = body.getAsJsonObject();
            int shopId = q.get("ShopId").getAsInt();
            List<JsonObject> orders = sold(s, q);
            JsonObject reply = new JsonObject();
            reply.addProperty("OrderNum", orders.size());
            reply.addProperty("OrderSaleMoney", orders.stream().mapToDouble(o -> o.get("OrderMoney").getAsDouble()).sum());
            reply.addProperty("ProductOnlineNum", filter(arr(s, "msProducts"), g -> online(g, shopId)).size());
            reply.addProperty("GroupNum", filter(arr(s, "msGroups"), g -> g.getAsJsonObject("Group").get("ShopId").getAsInt() == shopId && status(g) == 1).size());
            return reply;
        });
        b.on("/api/MemberShop/Shop/GetShopIndexOrderTrend", (p, body) -> {
            List<JsonObject> orders = sold(s, body.getAsJsonObject());
            JsonArray hours = new JsonArray();
            for (int h = 0; h < 24; h++) {
                String hour = String.format(Locale.ROOT, "%02d", h);
                JsonObject bucket = new JsonObject();
                bucket.addProperty("TimeBucket", hour);
                bucket.addProperty("Sequence", h);
                bucket.addProperty("OrderMoney", orders.stream().filter(o -> str(o, "CreateTime").substring(11, 13).equals(hour))
                        .mapToDouble(o -> o.get("OrderMoney").getAsDouble()).sum());
                hours.add(bucket);
            }
            return hours;
        });
    }

    /** The purchase check: nothing moves the member shop on while it is UnPaid (only a test sets another status). */
    private static void paid(JsonObject s) throws Refused {
        if ("UnPaid".equals(str(s, "memberShopStatus"))) throw new Refused("请先购买会员店");
    }

    /** A registration that a review passes: the legal person, the company and its code are all given. */
    private static boolean complete(JsonObject applet) {
        for (String key : new String[]{"LegalPersonaName", "LegalPersonaWechat", "Company", "BusinessCode"}) {
            if (str(applet, key) == null || str(applet, key).trim().isEmpty()) return false;
        }
        return applet.has("CodeType") && applet.get("CodeType").getAsInt() > 0;
    }

    /** The paid orders of a shop in the asked time range (a day picked alone arrives as "yyyy-MM-dd" twice). */
    private static List<JsonObject> sold(JsonObject s, JsonObject q) {
        String from = str(q, "StartTime");
        String to = str(q, "EndTime").length() == 10 ? str(q, "EndTime") + " 23:59:59" : str(q, "EndTime");
        List<JsonObject> sold = new ArrayList<>();
        for (JsonElement e : arr(s, "msOrders")) {
            JsonObject o = e.getAsJsonObject();
            String state = str(o, "OrderStatus");
            if (o.get("ShopId").getAsInt() == q.get("ShopId").getAsInt() && !"UnPaid".equals(state) && !"Cancelled".equals(state)
                    && !"Refunded".equals(state) && str(o, "CreateTime").compareTo(from) >= 0 && str(o, "CreateTime").compareTo(to) <= 0) {
                sold.add(o);
            }
        }
        return sold;
    }

    private static JsonObject category(JsonObject s, JsonObject q, int id) throws Refused {
        String name = str(q, "CategoryName") == null ? "" : str(q, "CategoryName").trim();
        if (name.isEmpty()) throw new Refused("分类名称不能为空");
        for (JsonElement e : arr(s, "msCategories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("Id").getAsInt() != id && name.equals(str(c, "CategoryName"))) throw new Refused("分类名称已存在");
        }
        JsonObject c = new JsonObject();
        c.addProperty("CategoryName", name);
        c.addProperty("Sequence", q.has("Sequence") ? q.get("Sequence").getAsInt() : 0);
        return c;
    }

    private static JsonObject product(JsonObject s, JsonObject bean, JsonObject into) throws Refused {
        JsonObject c = existing(arr(s, "msCategories"), bean.has("CategoryId") ? bean.get("CategoryId").getAsInt() : 0, "请选择商品分类");
        for (String key : bean.keySet()) into.add(key, bean.get(key));
        into.add("CategoryName", c.get("CategoryName"));
        for (String key : new String[]{"ProductStock", "SaleQty", "ViewQty"}) if (!into.has(key)) into.addProperty(key, 0);
        JsonArray pics = new JsonArray();
        for (String key : new String[]{"ProductPic", "ProductPicTwo", "ProductPicThree"}) if (str(bean, key) != null) pics.add(bean.get(key));
        into.add("ProductPics", pics);
        return into;
    }

    private static JsonObject postage(JsonObject q, JsonObject into) throws Refused {
        if (str(q, "PostageName") == null || str(q, "PostageName").trim().isEmpty()) throw new Refused("模板名称不能为空");
        for (String key : new String[]{"PostageName", "PostageMoney", "IsFullMoneyFree", "FullMoney", "IsFullPieceFree", "FullPiece"}) {
            if (q.has(key)) into.add(key, q.get(key));
        }
        return into;
    }

    private static JsonObject group(JsonObject s, JsonObject q, JsonObject into) throws Refused {
        JsonArray products = q.getAsJsonArray("GroupProducts");
        if (products == null || products.size() == 0) throw new Refused("请选择拼团商品");
        JsonObject group = q.getAsJsonObject("Group").deepCopy();
        JsonObject shop = null;
        for (JsonElement e : s.getAsJsonArray("shops")) if (e.getAsJsonObject().get("ShopID").getAsInt() == group.get("ShopId").getAsInt()) shop = e.getAsJsonObject();
        if (shop == null) throw new Refused("门店不存在");
        group.add("ShopName", shop.get("ShopName"));
        if (into.has("Group")) group.add("Id", into.getAsJsonObject("Group").get("Id"));
        JsonArray rows = new JsonArray();
        for (JsonElement e : products) {
            JsonObject g = existing(arr(s, "msProducts"), e.getAsJsonObject().get("ProductId").getAsInt(), "商品不存在");
            if (e.getAsJsonObject().get("GroupPrice").getAsDouble() >= g.get("OnlinePrice").getAsDouble()) {
                throw new Refused(str(g, "ProductName") + "的拼团价必须低于售价");
            }
            JsonObject row = g.deepCopy();
            row.add("ShopId", group.get("ShopId"));
            row.add("GroupPrice", e.getAsJsonObject().get("GroupPrice"));
            row.addProperty("GroupSaleQty", 0);
            rows.add(row);
        }
        into.add("Group", group);
        into.add("GroupProducts", rows);
        return into;
    }

    private static int status(JsonObject g) {
        JsonObject group = g.getAsJsonObject("Group");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        if (group.has("Closed") || end(group).compareTo(now) < 0) return 2;
        return start(group).compareTo(now) > 0 ? 0 : 1;
    }

    private static String start(JsonObject group) {
        String t = str(group, "StartTime");
        return t.length() == 10 ? t + " 00:00:00" : t;
    }

    private static String end(JsonObject group) {
        String t = str(group, "EndTime");
        return t.length() == 10 ? t + " 23:59:59" : t;
    }

    /** The "Group" part of each group-buy. */
    private static JsonArray groups(JsonObject s) {
        JsonArray groups = new JsonArray();
        for (JsonElement e : arr(s, "msGroups")) groups.add(e.getAsJsonObject().getAsJsonObject("Group"));
        return groups;
    }

    private static JsonObject groupOf(JsonObject s, JsonObject group) {
        for (JsonElement e : arr(s, "msGroups")) if (e.getAsJsonObject().get("Group") == group) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject groupById(JsonObject s, int id) throws Refused {
        JsonObject group = find(groups(s), "Id", id);
        if (group == null) throw new Refused("拼团不存在");
        return groupOf(s, group);
    }

    private static boolean online(JsonObject g, int shopId) {
        for (JsonElement e : g.getAsJsonArray("OnlineShops")) if (e.getAsInt() == shopId) return true;
        return false;
    }

    /** One page of rows in the paged shape of the list entities; PageIndex -1 (or none) asks for all. */
    private static JsonObject page(List<JsonElement> rows, JsonObject q) {
        int index = q.has("PageIndex") ? q.get("PageIndex").getAsInt() : -1;
        int size = index < 1 || !q.has("PageSize") ? Math.max(rows.size(), 1) : q.get("PageSize").getAsInt();
        int first = index < 1 ? 0 : (index - 1) * size;
        JsonArray datas = new JsonArray();
        for (int i = first; i < Math.min(rows.size(), first + size); i++) datas.add(rows.get(i));
        JsonObject reply = new JsonObject();
        reply.addProperty("CurrentPageIndex", Math.max(index, 1));
        reply.addProperty("PageSize", size);
        reply.addProperty("TotalItemCount", rows.size());
        reply.addProperty("TotalPageCount", (rows.size() + size - 1) / size);
        reply.add("Datas", datas);
        return reply;
    }

    private static List<JsonElement> filter(JsonArray rows, Predicate<JsonObject> keep) {
        List<JsonElement> kept = new ArrayList<>();
        for (JsonElement e : rows) if (keep.test(e.getAsJsonObject())) kept.add(e);
        return kept;
    }

    private static JsonObject find(JsonArray rows, String key, int id) {
        for (JsonElement e : rows) if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject existing(JsonArray rows, int id, String missing) throws Refused {
        JsonObject row = find(rows, "Id", id);
        if (row == null) throw new Refused(missing);
        return row;
    }

    private static int nextId(JsonArray rows) {
        int id = 0;
        for (JsonElement e : rows) id = Math.max(id, e.getAsJsonObject().get("Id").getAsInt());
        return id + 1;
    }

    private static JsonObject obj(JsonObject parent, String key) {
        if (!parent.has(key)) parent.add(key, new JsonObject());
        return parent.getAsJsonObject(key);
    }

    private static JsonArray arr(JsonObject parent, String key) {
        if (!parent.has(key)) parent.add(key, new JsonArray());
        return parent.getAsJsonArray(key);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
