// Stand-in endpoints of the vendor's server for the boss quick-buy mini-program: the quick-buy shops,
// categories and goods, shop settings, dining tables, the agent (代客) order cart and
// the cashier's orders (delivery, self-shopping inspected by scan). Everything lives in
// the state under "quickBuy", the settings per shop and each record under its shop's "ShopId"; the
// mini-program's registration status answers not registered until a registration is posted, and the
// site's scan-to-order (IsSiteOpenFood) not opened, unless a test puts another value into the state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;
import java.util.function.Predicate;

final class QuickBuy {

    private QuickBuy() {
    }

    static void register(Backend b) {
        JsonObject s = b.state;
        // Registration of the quick-buy applet: AppletRegister (MemberShop.java) moves "shangGouStatus" on as its review
        // would, and the applet's details (PerfectInfo) put it live.
        b.on("/api/Shangou/AppletRegistered/AppletStatus", (p, body) -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("Status", s.has("shangGouStatus") ? s.get("shangGouStatus").getAsString() : "UnRegister");
            reply.addProperty("Message", "Failed".equals(reply.get("Status").getAsString()) ? "资料不完整，请修改后重新提交" : "");
            return reply;
        });
        b.on("/shangou/getshoplist", (p, body) -> {
            JsonArray shops = new JsonArray();
            for (JsonElement e : s.getAsJsonArray("shops")) {
                JsonObject seed = e.getAsJsonObject();
                JsonObject shop = new JsonObject();
                shop.addProperty("ShopId", seed.get("ShopID").getAsInt());
                shop.addProperty("ShopName", seed.get("ShopName").getAsString());
                shop.add("Address", seed.get("Address"));
                shop.add("Telephone", seed.get("Telephone"));
                shop.addProperty("Pic", "");
                shop.addProperty("BusinessState", 1);
                shops.add(shop);
            }
            return Backend.ok(shops);
        });
        // The shop's mini-program code: where its picture is served, a QR code of the shop's page in the mini-program.
        b.on("/shangou/getshangouqrcode", (p, body) -> byId(s.getAsJsonArray("shops"), "ShopID", p.get("shopId")) == null
                ? Backend.fail("门店不存在") : Backend.ok(b.url() + "/qr/shangou/" + p.get("shopId") + ".png"));
        b.on("/qr/shangou", (p, body) -> Backend.qrPng("pages/shop/index?shopId=" + p.get("_path").replaceAll(".*/|\\.png$", ""), 240));
        b.on("/shangou/getindexdata", (p, body) -> {
            JsonObject set = settings(s, p);
            JsonObject data = new JsonObject();
            data.addProperty("GoodsOnSaleCount", filter(mine(s, p, "products"), g -> !g.get("Putaway").getAsBoolean()).size());
            data.addProperty("IsOpenFood", set.get("IsOpenFood").getAsBoolean());
            data.addProperty("IsOpenWaiSong", set.get("IsOpenWaiSong").getAsBoolean());
            data.addProperty("IsOpneShangGou", set.get("IsOpenShangou").getAsBoolean());
            data.addProperty("IsSiteOpenFood", set.get("IsSiteOpenFood").getAsBoolean());
            JsonArray food = mine(s, p, "foodOrders");
            BigDecimal money = BigDecimal.ZERO;
            for (JsonElement e : food) money = money.add(new BigDecimal(e.getAsJsonObject().get("OrderMoney").getAsString()));
            data.addProperty("OrderMoney", money);
            data.addProperty("ScanCodeToOrderCount", food.size());
            data.addProperty("HomeDeliveryCount", 0);
            data.addProperty("StoreSelfMentionCount", 0);
            data.addProperty("Visitors", 0);
            return Backend.ok(data);
        });
        b.on("/shangou/getorderreport2", (p, body) -> {
            JsonObject set = settings(s, p);
            JsonObject data = new JsonObject();
            data.addProperty("ActiveWaiSongNoOrderCount", String.valueOf(filter(mine(s, p, "waisongOrders"), o -> step(o) < 3).size()));
            data.addProperty("ActiveWaiSongYesOrderCount", String.valueOf(filter(mine(s, p, "waisongOrders"), o -> step(o) == 3).size()));
            data.addProperty("ActiveShanGouYesOrderCount", String.valueOf(filter(mine(s, p, "shangouOrders"), o -> "已完成".equals(o.get("OrderState").getAsString())).size()));
            data.addProperty("ActiveShanGouNoOrderCount", String.valueOf(mine(s, p, "shangouOrders").size() - data.get("ActiveShanGouYesOrderCount").getAsInt()));
            // scan-to-order (Food) and agent (UserFood) orders: not yet served (waiting ones too), and finished
            for (String[] kind : new String[][]{{"Food", "scanOrders"}, {"UserFood", "foodOrders"}}) {
                int done = filter(mine(s, p, kind[1]), o -> "已完成".equals(o.get("OrderState").getAsString())).size();
                data.addProperty("Active" + kind[0] + "YesOrderCount", String.valueOf(done));
                data.addProperty("Active" + kind[0] + "NoOrderCount", String.valueOf(mine(s, p, kind[1]).size() - done));
            }
            data.addProperty("OpenFood", set.get("IsOpenFood").getAsBoolean());
            data.addProperty("OpenShanGou", set.get("IsOpenShangou").getAsBoolean());
            data.addProperty("OpenWaisong", set.get("IsOpenWaiSong").getAsBoolean());
            return Backend.ok(data);
        });

        // Categories: first level {CategoryId, Name, Index, Waisong, Diancan}, second level adds ParentId.
        b.on("/shangou/addcategory", (p, body) -> {
            if (p.get("name") == null || p.get("name").isEmpty()) return Backend.fail("分类名称不能为空");
            JsonObject c = p.containsKey("categoryid") ? byId(arr(s, "categories"), "CategoryId", p.get("categoryid")) : null;
            if (c == null) {
                c = new JsonObject();
                c.addProperty("CategoryId", next(s));
                c.addProperty("ParentId", 0);
                c.addProperty("ShopId", shop(s, p));
                arr(s, "categories").add(c);
            }
            c.addProperty("Name", p.get("name"));
            c.addProperty("Index", p.get("index"));
            c.addProperty("Waisong", "1".equals(p.get("waisong")));
            c.addProperty("Diancan", "1".equals(p.get("diancan")));
            return Backend.ok(null);
        });
        b.on("/shangou/addshangouchildrencategory", (p, body) -> {
            JsonObject parent = byId(arr(s, "categories"), "CategoryId", p.get("parentId"));
            if (parent == null) return Backend.fail("一级分类不存在");
            JsonObject c = new JsonObject();
            c.addProperty("CategoryId", next(s));
            c.addProperty("ParentId", parent.get("CategoryId").getAsInt());
            c.addProperty("ShopId", shop(s, p));
            c.addProperty("Name", p.get("name"));
            c.addProperty("Index", p.get("sequence"));
            arr(s, "categories").add(c);
            return Backend.ok(null);
        });
        b.on("/shangou/updateshangouchildrencategory", (p, body) -> {
            JsonObject c = byId(arr(s, "categories"), "CategoryId", p.get("categoryid"));
            if (c == null) return Backend.fail("分类不存在");
            c.addProperty("Name", p.get("name"));
            c.addProperty("Index", p.get("sequence"));
            return Backend.ok(null);
        });
        b.on("/shangou/getcategorylist", (p, body) -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : topLevel(s, p, p.get("categoryType"))) {
                JsonObject row = c.deepCopy();
                JsonArray children = new JsonArray();
                for (JsonElement e : filter(arr(s, "categories"), x -> x.get("ParentId").getAsInt() == c.get("CategoryId").getAsInt())) {
                    JsonObject child = e.getAsJsonObject();
                    JsonObject ch = new JsonObject();
                    ch.add("ChildrenCategoryId", child.get("CategoryId"));
                    ch.add("ChildrenCategoryName", child.get("Name"));
                    children.add(ch);
                }
                row.add("ChildrenCategoryList", children);
                row.addProperty("ProductCount", goodsOf(s, c, p.get("categoryType")).size());
                list.add(row);
            }
            return Backend.ok(list);
        });
        b.on("/shangou/getshangouonecategorylist", (p, body) -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : topLevel(s, p, p.get("categoryType"))) {
                JsonObject row = c.deepCopy();
                row.addProperty("ChildrenCategoryCount", filter(arr(s, "categories"), x -> x.get("ParentId").getAsInt() == c.get("CategoryId").getAsInt()).size());
                list.add(row);
            }
            return Backend.ok(list);
        });
        b.on("/shangou/getshangoutwocategorylist", (p, body) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : filter(arr(s, "categories"), x -> x.get("ParentId").getAsString().equals(p.get("parentId")))) {
                JsonObject c = e.getAsJsonObject();
                JsonObject row = c.deepCopy();
                row.addProperty("ProductCount", filter(arr(s, "products"), g -> in(g, c.get("CategoryId").getAsInt())).size());
                list.add(row);
            }
            return Backend.ok(list);
        });

        b.on("/shangou/getmcategory2model", (p, body) -> {
            JsonObject c = byId(arr(s, "categories"), "CategoryId", p.get("categoryid"));
            return c == null ? Backend.fail("分类不存在") : Backend.ok(c);
        });
        b.on("/shangou/ishavegoods", (p, body) -> Backend.ok(!goodsIn(s, p.get("categoryid")).isEmpty()));
        // Deleting a category takes its second-level ones with it; their goods move to the chosen
        // category, or are deleted with it when deleted directly.
        b.on("/shangou/deletecategorynew", (p, body) -> "true".equals(p.get("isDirectDel"))
                ? deleteCategory(s, p.get("directDelcategoryId"), null) : deleteCategory(s, p.get("shiftCategoryId"), p.get("aftercategoryId")));
        // The older delete: checkcategory lists the first-level categories the goods may move to (none when it holds none).
        b.on("/shangou/checkcategory", (p, body) -> Backend.ok(goodsIn(s, p.get("categoryId")).isEmpty() ? new JsonArray()
                : filter(mine(s, p, "categories"), c -> c.get("ParentId").getAsInt() == 0 && !c.get("CategoryId").getAsString().equals(p.get("categoryId")))));
        b.on("/shangou/deletecategory", (p, body) -> deleteCategory(s, p.get("categoryId"), "0".equals(p.get("moveCategoryId")) ? null : p.get("moveCategoryId")));

        // Goods: Putaway true is off sale (the list's 下架 flag, as the app sends it).
        b.on("/shangou/addproduct", (p, body) -> {
            JsonObject g = new JsonObject();
            g.addProperty("ProductId", next(s));
            g.addProperty("SellOutState", 0);
            g.addProperty("SalesAmount", 0);
            g.addProperty("ShopId", shop(s, p));
            product(g, p);
            arr(s, "products").add(g);
            return Backend.ok(null);
        });
        b.on("/shangou/updateproduct", (p, body) -> {
            JsonObject g = byId(arr(s, "products"), "ProductId", p.get("productId"));
            if (g == null) return Backend.fail("商品不存在");
            product(g, p);
            return Backend.ok(null);
        });
        // The detail in ProductDetailBean's names: Expand holds an entry a service (TypeId 1 delivery,
        // 2 scan to order; 0 when it has none) with its category, flags and specifications.
        b.on("/shangou/getproduct", (p, body) -> {
            JsonObject g = byId(arr(s, "products"), "ProductId", p.get("productId"));
            if (g == null) return Backend.fail("商品不存在");
            JsonObject d = new JsonObject();
            String[][] names = {{"Id", "ProductId"}, {"ProductTitle", "Title"}, {"ProductPrice", "Price"}, {"ProductPic", "Pic"},
                    {"WaiSongDaoJia", "Waisong"}, {"SaoMaDianCan", "Diancan"}};
            for (String[] n : names) d.add(n[0], g.get(n[1]));
            for (String key : new String[]{"OriginPrice", "ProductCode", "Introduce", "Sequence", "IsOpenTimeSlot", "SalesPeriod",
                    "ProductPicTwo", "ProductPicThree", "ProductInfoPicOne", "ProductInfoPicTwo", "ProductInfoPicThree",
                    "ProductInfoPicFour", "ProductInfoPicFive"}) d.add(key, g.get(key));
            JsonArray skus = new JsonArray();
            for (String tag : g.get("Taglist").getAsString().split("\\|")) {
                String[] parts = tag.split(",");
                if (parts.length < 3) continue;
                JsonObject sku = new JsonObject();
                sku.addProperty("Name", parts[0]);
                sku.addProperty("Price", parts[1]);
                sku.addProperty("OriginPrice", parts[2]);
                skus.add(sku);
            }
            JsonArray expand = new JsonArray();
            for (int type = 2; type >= 0; type--) {
                if (type > 0 && !g.get(type == 1 ? "Waisong" : "Diancan").getAsBoolean() || type == 0 && expand.size() > 0) continue;
                JsonObject e = new JsonObject();
                e.addProperty("TypeId", type);
                e.add("ProductId", g.get("ProductId"));
                if (type > 0) {
                    JsonObject c = byId(arr(s, "categories"), "CategoryId", g.get(type == 1 ? "CategoryId2" : "CategoryId3").getAsString());
                    e.add("CategoryId", c == null ? null : c.get("CategoryId"));
                    e.add("CategoryName", c == null ? null : c.get("Name"));
                }
                for (String key : new String[]{"IsHot", "IsOffer", "Putaway", "Sequence"}) e.add(key, g.get(key));
                e.add("SkuNameList", skus);
                expand.add(e);
            }
            d.add("Expand", expand);
            return Backend.ok(d);
        });
        b.on("/shangou/deleteproduct", (p, body) -> {
            JsonObject g = byId(arr(s, "products"), "ProductId", p.get("productId"));
            if (g == null) return Backend.fail("商品不存在");
            arr(s, "products").remove(g);
            return Backend.ok(null);
        });
        // The goods library (the seed's "productLibrary") that a scanned barcode or a name looks up, a page at a time.
        b.on("/shangou/getproductlibrary", (p, body) -> {
            String query = p.getOrDefault("QueryConditions", "");
            JsonArray found = filter(s.getAsJsonArray("productLibrary"),
                    g -> g.get("ProductCode").getAsString().equals(query) || g.get("ProductTitle").getAsString().contains(query));
            int size = Integer.parseInt(p.getOrDefault("PageSize", "30"));
            int index = Integer.parseInt(p.getOrDefault("PageIndex", "1"));
            JsonArray page = new JsonArray();
            for (int i = (index - 1) * size; i < Math.min(found.size(), index * size); i++) page.add(found.get(i));
            JsonObject data = new JsonObject();
            data.addProperty("PageIndex", index);
            data.addProperty("PageCount", (found.size() + size - 1) / size);
            data.add("ProductList", page);
            return Backend.ok(data);
        });
        b.on("/shangou/updateproductstate", (p, body) -> {
            JsonObject g = byId(arr(s, "products"), "ProductId", p.get("productId"));
            if (g == null) return Backend.fail("商品不存在");
            g.addProperty("Putaway", "1".equals(p.get("putaway")));
            return Backend.ok(null);
        });
        b.on("/shangou/uptselloutstate", (p, body) -> {
            JsonObject g = byId(arr(s, "products"), "ProductId", p.get("productId"));
            if (g == null) return Backend.fail("商品不存在");
            g.addProperty("SellOutState", Integer.parseInt(p.get("selloutState")));
            return Backend.ok(null);
        });
        b.on("/shangou/getproductreport", (p, body) -> {
            JsonArray goods = filter(mine(s, p, "products"), g -> typed(g, p.get("productType")));
            JsonObject data = new JsonObject();
            data.addProperty("PutawayCount", filter(goods, g -> g.get("Putaway").getAsBoolean()).size());
            data.addProperty("ActiveCount", filter(goods, g -> !g.get("Putaway").getAsBoolean()).size());
            return Backend.ok(data);
        });
        // The goods of one first-level category, grouped by itself and its second-level categories.
        b.on("/shangou/getproductsecordlist", (p, body) -> {
            JsonObject top = byId(arr(s, "categories"), "CategoryId", p.get("categoryId"));
            JsonArray groups = new JsonArray();
            if (top == null) return Backend.ok(groups);
            JsonArray cats = new JsonArray();
            cats.add(top);
            cats.addAll(filter(arr(s, "categories"), x -> x.get("ParentId").getAsInt() == top.get("CategoryId").getAsInt()));
            String putaway = p.get("putaway");
            for (JsonElement e : cats) {
                JsonObject c = e.getAsJsonObject();
                JsonObject group = new JsonObject();
                group.add("CategoryId", c.get("CategoryId"));
                group.add("CategoryName", c.get("Name"));
                group.add("ProductList", filter(arr(s, "products"), g -> typed(g, p.get("productType"))
                        && g.get(field(p.get("productType"))).getAsInt() == c.get("CategoryId").getAsInt()
                        && ("-1".equals(putaway) || g.get("Putaway").getAsBoolean() == "1".equals(putaway))));
                groups.add(group);
            }
            return Backend.ok(groups);
        });

        // Settings of the quick-buy shop.
        b.on("/shangou/getcloseset", (p, body) -> {
            JsonObject set = settings(s, p).deepCopy();
            set.add("IsOpenWaisong", set.get("IsOpenWaiSong"));
            return Backend.ok(set);
        });
        // The mini-program settings of the cashier: delivery on or off, its timeouts, hours and days.
        b.on("/shangou/updateIsopenwaisong", (p, body) -> {
            settings(s, p).addProperty("IsOpenWaiSong", "1".equals(p.get("useWaiSong")));
            return Backend.ok(null);
        });
        b.on("/shangou/uptcloseset", (p, body) -> {
            JsonObject set = settings(s, p);
            for (String key : new String[]{"WaitPayTime", "WaitSuccessTime"}) set.addProperty(key, Integer.parseInt(p.get(key)));
            for (String key : new String[]{"StartSendTime", "EndSendTime"}) set.addProperty(key, p.get(key));
            for (String day : new String[]{"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"}) {
                set.addProperty(day, "1".equals(p.get(day)));
            }
            return Backend.ok(null);
        });
        // Delivery rules {MinValue, MaxValue}, as the app posts them in sendJson.
        b.on("/shangou/getshopsendinfolist", (p, body) -> Backend.ok(settings(s, p).has("SendRules") ? settings(s, p).get("SendRules") : new JsonArray()));
        b.on("/shangou/uptshopsendinfolist", (p, body) -> {
            settings(s, p).add("SendRules", com.google.gson.JsonParser.parseString(p.get("sendJson")).getAsJsonArray());
            return Backend.ok(null);
        });
        b.on("/shangou/updatebusinesshours", (p, body) -> {
            JsonObject set = settings(s, p);
            JsonArray times = new JsonArray();
            for (String range : p.getOrDefault("sendTime", "").split(",")) {
                if (range.isEmpty()) continue;
                JsonObject t = new JsonObject();
                t.addProperty("StartSendTime", range.split("-")[0]);
                t.addProperty("EndSendTime", range.split("-")[1]);
                times.add(t);
            }
            set.add("SendTimeList", times);
            for (String day : new String[]{"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"}) {
                if (p.containsKey(day)) set.addProperty(day, "1".equals(p.get(day)));
            }
            return Backend.ok(null);
        });
        b.on("/shangou/updateorderconfig", (p, body) -> {
            JsonObject set = settings(s, p);
            for (String key : new String[]{"waitPayTime", "waitSuccessTime", "cancelIntervalTime"}) {
                if (!p.get(key).matches("\\d+")) return Backend.fail("请输入正确的时间");
                set.addProperty(Character.toUpperCase(key.charAt(0)) + key.substring(1), Integer.parseInt(p.get(key)));
            }
            return Backend.ok(null);
        });
        b.on("/shangou/uptshopservicetype", (p, body) -> {
            JsonObject set = settings(s, p);
            if (!"true".equals(p.get("IsOpenShangou")) && !"true".equals(p.get("IsOpenWaiSong")) && !"true".equals(p.get("IsOpenFood"))) {
                return Backend.fail("至少开启一项服务");
            }
            for (String key : new String[]{"IsOpenShangou", "IsOpenWaiSong", "IsOpenFood"}) set.addProperty(key, "true".equals(p.get(key)));
            return Backend.ok(null);
        });

        // Dining tables {Id, Name, Number, RegionId, RegionName, QrcodeUrl}.
        b.on("/shangou/gettableedit", (p, body) -> {
            JsonObject data = new JsonObject();
            data.add("TableRegionL", qb(s).get("regions"));
            JsonObject t = byId(arr(s, "tables"), "Id", p.get("tableid"));
            if (t != null) data.add("Table", t);
            return Backend.ok(data);
        });
        b.on("/shangou/upttableedit", (p, body) -> {
            JsonObject region = byId(qb(s).getAsJsonArray("regions"), "Id", p.get("regionId"));
            if (region == null) return Backend.fail("请选择餐桌区域");
            JsonObject t = byId(arr(s, "tables"), "Id", p.get("tableid"));
            if (t == null) t = table(b, p, p.get("name"));
            t.addProperty("Name", p.get("name"));
            t.addProperty("Number", p.get("toNum"));
            t.add("RegionId", region.get("Id"));
            t.add("RegionName", region.get("RegionName"));
            return Backend.ok(null);
        });
        b.on("/shangou/addfoodtable", (p, body) -> {
            JsonObject t = table(b, p, p.get("name"));
            t.addProperty("Number", p.get("number"));
            JsonObject data = new JsonObject();
            data.add("TableId", t.get("Id"));
            data.add("TableName", t.get("Name"));
            data.add("TableNumber", t.get("Number"));
            data.add("QrcodeUrl", t.get("QrcodeUrl"));
            return Backend.ok(data);
        });
        b.on("/shangou/addtablesedit", (p, body) -> {
            JsonObject region = byId(qb(s).getAsJsonArray("regions"), "Id", p.get("regionId"));
            if (region == null) return Backend.fail("请选择餐桌区域");
            int from = Integer.parseInt(p.get("nameMin"));
            int to = Integer.parseInt(p.get("nameMax"));
            if (to < from) return Backend.fail("结束编号不能小于开始编号");
            for (int i = from; i <= to; i++) {
                JsonObject t = table(b, p, p.getOrDefault("name", "") + i);
                t.addProperty("Number", p.get("toNum"));
                t.add("RegionId", region.get("Id"));
                t.add("RegionName", region.get("RegionName"));
            }
            return Backend.ok(null);
        });
        b.on("/shangou/getftablelist", (p, body) -> Backend.ok(mine(s, p, "tables")));
        // A table's QR picture (its QrcodeUrl): the link a guest scans to order at that table.
        b.on("/qr/table", (p, body) -> {
            String id = p.get("_path").replaceAll(".*/|\\.png$", "");
            if (byId(arr(s, "tables"), "Id", id) == null) return Backend.fail("餐桌不存在");
            return Backend.qrPng(b.url() + "/shangou/table?tableId=" + id, 240);
        });
        b.on("/shangou/deletefoodtable", (p, body) -> {
            JsonObject t = byId(arr(s, "tables"), "Id", p.get("tableId"));
            if (t == null) return Backend.fail("餐桌不存在");
            arr(s, "tables").remove(t);
            return Backend.ok("");
        });

        // The agent order: the dine-in goods on sale, a cart per operator, and the placed orders.
        b.on("/shangou/getfooduserproductlist", (p, body) -> {
            JsonArray cats = new JsonArray();
            for (JsonObject c : topLevel(s, p, "2")) {
                JsonArray goods = new JsonArray();
                for (JsonObject g : goodsOf(s, c, "2")) {
                    if (g.get("Putaway").getAsBoolean()) continue;
                    JsonObject row = new JsonObject();
                    row.add("Id", g.get("ProductId"));
                    row.add("Title", g.get("Title"));
                    row.add("Price", g.get("Price"));
                    row.add("Pic", g.get("Pic"));
                    row.addProperty("SalesAmount", g.get("SalesAmount").getAsString());
                    row.addProperty("Count", 0);
                    row.add("SkuNameList", skus(g));
                    goods.add(row);
                }
                if (goods.size() == 0) continue;
                JsonObject cat = new JsonObject();
                cat.add("CategoryName", c.get("Name"));
                cat.add("ProductList", goods);
                cats.add(cat);
            }
            JsonObject data = new JsonObject();
            data.add("CategoryList", cats);
            return Backend.ok(data);
        });
        b.on("/shangou/addshopcar", (p, body) -> {
            JsonObject g = byId(arr(s, "products"), "ProductId", p.get("productId"));
            if (g == null || g.get("Putaway").getAsBoolean()) return Backend.fail("商品已下架");
            JsonObject line = line(s, p);
            if (line == null) {
                line = new JsonObject();
                line.addProperty("ProductId", g.get("ProductId").getAsInt());
                line.addProperty("ProductSkuName", p.getOrDefault("skuName", ""));
                line.addProperty("ProductCount", 0);
                cart(s, p.get("opId")).add(line);
            }
            line.addProperty("ProductCount", line.get("ProductCount").getAsInt() + Integer.parseInt(p.get("productCount")));
            return Backend.ok(null);
        });
        b.on("/shangou/subshopcar", (p, body) -> {
            JsonObject line = line(s, p);
            if (line == null) return Backend.fail("购物车中没有该商品");
            int count = line.get("ProductCount").getAsInt() - Integer.parseInt(p.get("productCount"));
            if (count > 0) line.addProperty("ProductCount", count);
            else cart(s, p.get("opId")).remove(line);
            return Backend.ok(null);
        });
        b.on("/shangou/removeshopcar", (p, body) -> {
            qb(s).getAsJsonObject("carts").add(p.get("opId"), new JsonArray());
            return Backend.ok(null);
        });
        b.on("/shangou/getshopcars", (p, body) -> Backend.ok(cartData(s, p.get("opId"))));
        b.on("/shangou/adduserfoodorder", (p, body) -> {
            JsonObject cart = cartData(s, p.get("opId"));
            if (cart.getAsJsonArray("ShopCars").size() == 0) return Backend.fail("购物车为空");
            String money = new BigDecimal(cart.get("PriceCount").getAsString()).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
            JsonObject order = b.addOrder(money, "agent", "food");
            JsonObject table = byId(arr(s, "tables"), "Id", p.get("tableId"));
            JsonArray products = new JsonArray();
            for (JsonElement e : cart.getAsJsonArray("ShopCars")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("Title", c.get("ProductTitle"));
                row.add("Pic", c.get("ProductPic"));
                row.addProperty("Price", c.get("ProductPrice").getAsString());
                row.addProperty("SalesAmount", c.get("ProductCount").getAsString());
                row.add("SkuName", c.get("ProductSkuName"));
                products.add(row);
            }
            JsonObject food = new JsonObject();
            food.add("OrderId", order.get("OrderID"));
            food.add("OrderNumber", order.get("OrderID"));
            food.addProperty("ShopId", shop(s, p));
            food.addProperty("OrderMoney", money);
            food.addProperty("OrderDesc", p.getOrDefault("remark", ""));
            food.addProperty("OrderState", "未上菜");
            food.addProperty("TableNumber", table == null ? "" : table.get("Name").getAsString());
            food.addProperty("RegionName", table == null ? "" : table.get("RegionName").getAsString());
            // the diners are the table's seats; the pay code is the query a customer's pay link carries
            food.addProperty("PersonCount", table == null || !table.has("Number") ? "0" : table.get("Number").getAsString());
            food.addProperty("PayQrCode", "orderId=" + order.get("OrderID").getAsString());
            food.addProperty("Date", order.get("Time").getAsString().substring(0, 10));
            food.addProperty("Time", order.get("Time").getAsString().substring(11));
            food.add("ProductList", products);
            arr(s, "foodOrders").add(food);
            qb(s).getAsJsonObject("carts").add(p.get("opId"), new JsonArray());
            return Backend.ok(null);
        });
        b.on("/shangou/getwaitfooduserorderlist", (p, body) -> Backend.ok("1".equals(p.get("pageIndex")) ? mine(s, p, "foodOrders") : new JsonArray()));
        // Scan-to-order: the orders customers place from the mini-program ("scanOrders", in SweepOrderBean's
        // names) wait as 待接单 until the cashier accepts them.
        b.on("/shangou/getwaitfoodorderlist", (p, body) -> Backend.ok("1".equals(p.get("pageIndex"))
                ? filter(mine(s, p, "scanOrders"), o -> "待接单".equals(o.get("OrderState").getAsString())) : new JsonArray()));
        b.on("/shangou/auditfoodorder", (p, body) -> {
            JsonObject o = byId(arr(s, "scanOrders"), "OrderId", p.get("orderId"));
            if (o == null || !"待接单".equals(o.get("OrderState").getAsString())) return Backend.fail("订单状态已变更");
            o.addProperty("OrderState", "未上菜");
            return Backend.ok(null);
        });

        // Delivery orders (WaiSongOrderListBean's names) in "waisongOrders", their step the index of
        // OrderState in WAISONG: accept, ship and deliver move one step on, cancel ends a new one.
        b.on("/shangou/waisongorderlist", (p, body) -> Backend.ok(filter(mine(s, p, "waisongOrders"), o -> step(o) == Integer.parseInt(p.get("state")))));
        b.on("/shangou/getwaisongorderlist", (p, body) -> Backend.ok("1".equals(p.get("pageIndex")) ? mine(s, p, "waisongOrders") : new JsonArray()));
        b.on("/shangou/auditwaisongorder", (p, body) -> move(s, p.get("orderId"), 0, 1));
        b.on("/shangou/sendwaisongorder", (p, body) -> move(s, p.get("orderId"), 1, 2));
        b.on("/shangou/finishwaisongorder", (p, body) -> move(s, p.get("orderId"), 2, 3));
        b.on("/shangou/cancelwaisongorder", (p, body) -> move(s, p.get("orderId"), 0, 4));
        // Orders by type (0 self-shopping in "shangouOrders", 1 delivery, 4 the agent orders placed
        // above) and state (0 all, 1 done, 2 cancelled).
        b.on("/shangou/getorderlist", (p, body) -> {
            String type = p.get("orderType");
            JsonArray list = "1".equals(type) ? mine(s, p, "waisongOrders") : "4".equals(type) ? mine(s, p, "foodOrders")
                    : "0".equals(type) ? mine(s, p, "shangouOrders") : new JsonArray();
            String wanted = new String[]{null, "已完成", WAISONG[4]}[Integer.parseInt(p.get("orderState"))];
            return Backend.ok(filter(list, o -> wanted == null || o.has("OrderState") && wanted.equals(o.get("OrderState").getAsString())));
        });
        b.on("/shangou/getorderdetail", (p, body) -> {
            JsonObject o = order(s, p.get("orderId"));
            if (o == null) return Backend.fail("订单不存在");
            JsonObject d = o.deepCopy();
            if (o.has("Phone")) d.add("Mobile", o.get("Phone"));
            d.addProperty("ProductCount", count(o));
            return Backend.ok(d);
        });
        b.on("/shangou/getfoodorderlist", (p, body) -> {
            JsonArray list = new JsonArray();
            if ("1".equals(p.get("pageIndex"))) for (JsonElement e : mine(s, p, "foodOrders")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                d.addProperty("ProductCount", String.valueOf(count(d)));
                list.add(d);
            }
            return Backend.ok(list);
        });
        // Self-shopping orders (OrderDetailBean's names) in "shangouOrders", inspected by their OrderCode.
        b.on("/shangou/getcheckshangouorder", (p, body) -> Backend.ok(filter(arr(s, "shangouOrders"),
                o -> o.get("OrderCode").getAsString().equals(p.get("productCode")) || o.get("OrderId").getAsString().equals(p.get("productCode")))));
        b.on("/shangou/checkshangouorder", (p, body) -> {
            for (JsonElement e : arr(s, "shangouOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("OrderCode").getAsString().equals(p.get("productCode")) && !o.get("OrderId").getAsString().equals(p.get("productCode"))) continue;
                if ("已完成".equals(o.get("OrderState").getAsString())) return Backend.fail("该订单已验货");
                o.addProperty("OrderState", "已完成");
                return Backend.ok(null);
            }
            return Backend.fail("订单不存在");
        });
        b.on("/shangou/getshangouorderlist", (p, body) -> Backend.ok("1".equals(p.get("pageIndex"))
                ? filter(mine(s, p, "shangouOrders"), o -> "已完成".equals(o.get("OrderState").getAsString())) : new JsonArray()));
    }

    private static final String[] WAISONG = {"待接单", "待配送", "配送中", "已完成", "已取消"};

    private static int step(JsonObject o) {
        return java.util.Arrays.asList(WAISONG).indexOf(o.get("OrderState").getAsString());
    }

    private static JsonObject move(JsonObject s, String orderId, int from, int to) {
        JsonObject o = byId(arr(s, "waisongOrders"), "OrderId", orderId);
        if (o == null || step(o) != from) return Backend.fail("订单状态已变更");
        o.addProperty("OrderState", WAISONG[to]);
        return Backend.ok(null);
    }

    private static JsonObject order(JsonObject s, String orderId) {
        for (String list : new String[]{"waisongOrders", "foodOrders", "shangouOrders"}) {
            JsonObject o = byId(arr(s, list), "OrderId", orderId);
            if (o != null) return o;
        }
        return null;
    }

    private static int count(JsonObject o) {
        int n = 0;
        for (JsonElement e : o.getAsJsonArray("ProductList")) n += e.getAsJsonObject().get("SalesAmount").getAsInt();
        return n;
    }

    private static JsonObject qb(JsonObject s) {
        return s.getAsJsonObject("quickBuy");
    }

    /** The shop posted (shopId, or shopid as the table screens send it), else the operator's own. */
    private static String shop(JsonObject s, Map<String, String> p) {
        String shop = p.containsKey("shopId") ? p.get("shopId") : p.get("shopid");
        for (JsonElement e : s.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if ((shop == null || shop.isEmpty()) && a.get("Siteuserid").getAsString().equals(p.get("opId"))) shop = a.get("Shopid").getAsString();
        }
        return shop;
    }

    /** The records of a list that belong to the shop asked for. */
    private static JsonArray mine(JsonObject s, Map<String, String> p, String name) {
        String shop = shop(s, p);
        return filter(arr(s, name), o -> o.has("ShopId") && o.get("ShopId").getAsString().equals(shop));
    }

    /** The settings of the shop asked for, kept per shop; each begins as the seed's "settings". */
    private static JsonObject settings(JsonObject s, Map<String, String> p) {
        String shop = shop(s, p);
        if (!qb(s).has("shopSettings")) qb(s).add("shopSettings", new JsonObject());
        JsonObject shops = qb(s).getAsJsonObject("shopSettings");
        if (!shops.has(shop)) shops.add(shop, qb(s).getAsJsonObject("settings").deepCopy());
        return shops.getAsJsonObject(shop);
    }

    private static JsonArray arr(JsonObject s, String name) {
        if (!qb(s).has(name)) qb(s).add(name, new JsonArray());
        return qb(s).getAsJsonArray(name);
    }

    private static int next(JsonObject s) {
        int id = qb(s).has("nextId") ? qb(s).get("nextId").getAsInt() : 1;
        qb(s).addProperty("nextId", id + 1);
        return id;
    }

    private static JsonArray filter(JsonArray list, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) if (keep.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    private static JsonObject byId(JsonArray list, String key, String id) {
        for (JsonElement e : list) if (e.getAsJsonObject().get(key).getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** The shop's first-level categories of a service: 1 delivery and pickup, 2 scan to order. */
    private static Iterable<JsonObject> topLevel(JsonObject s, Map<String, String> p, String type) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : filter(mine(s, p, "categories"), c -> c.get("ParentId").getAsInt() == 0
                && c.get("2".equals(type) ? "Diancan" : "Waisong").getAsBoolean())) out.add(e.getAsJsonObject());
        return out;
    }

    private static String field(String type) {
        return "2".equals(type) ? "CategoryId3" : "CategoryId2";
    }

    private static boolean typed(JsonObject g, String type) {
        return g.get("2".equals(type) ? "Diancan" : "Waisong").getAsBoolean();
    }

    private static boolean in(JsonObject g, int category) {
        return g.get("CategoryId2").getAsInt() == category || g.get("CategoryId3").getAsInt() == category;
    }

    /** The goods of a service under a first-level category or any of its second-level ones. */
    private static java.util.List<JsonObject> goodsOf(JsonObject s, JsonObject top, String type) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        int id = top.get("CategoryId").getAsInt();
        for (JsonElement e : arr(s, "products")) {
            JsonObject g = e.getAsJsonObject();
            if (!typed(g, type)) continue;
            JsonObject c = byId(arr(s, "categories"), "CategoryId", g.get(field(type)).getAsString());
            if (c != null && (c.get("CategoryId").getAsInt() == id || c.get("ParentId").getAsInt() == id)) out.add(g);
        }
        return out;
    }

    /** The ids of a category and of its second-level ones. */
    private static java.util.List<Integer> family(JsonObject s, String id) {
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        JsonObject top = byId(arr(s, "categories"), "CategoryId", id);
        if (top == null) return ids;
        ids.add(top.get("CategoryId").getAsInt());
        for (JsonElement e : filter(arr(s, "categories"), c -> c.get("ParentId").getAsInt() == ids.get(0))) ids.add(e.getAsJsonObject().get("CategoryId").getAsInt());
        return ids;
    }

    private static JsonArray goodsIn(JsonObject s, String id) {
        java.util.List<Integer> ids = family(s, id);
        return filter(arr(s, "products"), g -> ids.contains(g.get("CategoryId2").getAsInt()) || ids.contains(g.get("CategoryId3").getAsInt()));
    }

    /** Deletes a category and its second-level ones, moving their goods to target, or deleting them when target is null. */
    private static JsonObject deleteCategory(JsonObject s, String id, String target) {
        java.util.List<Integer> ids = family(s, id);
        if (ids.isEmpty()) return Backend.fail("分类不存在");
        JsonObject to = target == null ? null : byId(arr(s, "categories"), "CategoryId", target);
        if (target != null && (to == null || ids.contains(to.get("CategoryId").getAsInt()))) return Backend.fail("请选择转移到的分类");
        for (JsonElement e : goodsIn(s, id)) {
            JsonObject g = e.getAsJsonObject();
            if (to == null) arr(s, "products").remove(g);
            else for (String field : new String[]{"CategoryId2", "CategoryId3"}) if (ids.contains(g.get(field).getAsInt())) g.add(field, to.get("CategoryId"));
        }
        for (JsonElement e : filter(arr(s, "categories"), c -> ids.contains(c.get("CategoryId").getAsInt()))) arr(s, "categories").remove(e);
        return Backend.ok(null);
    }

    private static void product(JsonObject g, Map<String, String> p) {
        g.addProperty("Title", p.get("title"));
        g.addProperty("Price", p.get("price"));
        g.addProperty("OriginPrice", p.get("originPrice"));
        g.addProperty("ProductCode", p.get("productCode"));
        g.addProperty("Pic", p.getOrDefault("productPic", ""));
        g.addProperty("Sequence", p.get("sequence"));
        g.addProperty("Putaway", "1".equals(p.get("putaway")));
        g.addProperty("Waisong", "1".equals(p.get("waisong")));
        g.addProperty("Diancan", "1".equals(p.get("diancan")));
        g.addProperty("CategoryId2", Integer.parseInt(p.get("categoryId2")));
        g.addProperty("CategoryId3", Integer.parseInt(p.get("categoryId3")));
        g.addProperty("Introduce", p.get("Introduce"));
        g.addProperty("Taglist", p.getOrDefault("taglist", ""));
        g.addProperty("IsHot", "1".equals(p.get("ishot")));
        g.addProperty("IsOffer", "1".equals(p.get("isOffer")));
        g.addProperty("IsOpenTimeSlot", "true".equals(p.get("isOpenTimeSlot")));
        g.addProperty("SalesPeriod", p.get("salesPeriod"));
        String[][] pics = {{"productPictwo", "ProductPicTwo"}, {"productPicthree", "ProductPicThree"}, {"picInfoOne", "ProductInfoPicOne"},
                {"picInfoTwo", "ProductInfoPicTwo"}, {"picInfoThree", "ProductInfoPicThree"}, {"picInfoFour", "ProductInfoPicFour"},
                {"picInfoFive", "ProductInfoPicFive"}};
        for (String[] pic : pics) g.addProperty(pic[1], p.getOrDefault(pic[0], ""));
    }

    /** The specifications "name,price" of a product from its taglist "name,price,origin|…". */
    private static JsonArray skus(JsonObject g) {
        JsonArray out = new JsonArray();
        for (String tag : g.get("Taglist").getAsString().split("\\|")) {
            String[] parts = tag.split(",");
            if (parts.length >= 2) out.add(parts[0] + "," + parts[1]);
        }
        return out;
    }

    private static JsonObject table(Backend b, Map<String, String> p, String name) {
        JsonObject t = new JsonObject();
        int id = next(b.state);
        t.addProperty("Id", id);
        t.addProperty("ShopId", shop(b.state, p));
        t.addProperty("Name", name);
        t.addProperty("RegionName", "");
        t.addProperty("QrcodeUrl", b.url() + "/qr/table/" + id + ".png");
        arr(b.state, "tables").add(t);
        return t;
    }

    private static JsonArray cart(JsonObject s, String opId) {
        JsonObject carts = qb(s).getAsJsonObject("carts");
        if (!carts.has(opId)) carts.add(opId, new JsonArray());
        return carts.getAsJsonArray(opId);
    }

    private static JsonObject line(JsonObject s, Map<String, String> p) {
        for (JsonElement e : cart(s, p.get("opId"))) {
            JsonObject line = e.getAsJsonObject();
            if (line.get("ProductId").getAsString().equals(p.get("productId"))
                    && line.get("ProductSkuName").getAsString().equals(p.getOrDefault("skuName", ""))) return line;
        }
        return null;
    }

    /** The cart in ShopCarEntity's names, priced from the goods (a specification's own price where it has one). */
    private static JsonObject cartData(JsonObject s, String opId) {
        JsonArray cars = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        for (JsonElement e : cart(s, opId)) {
            JsonObject line = e.getAsJsonObject();
            JsonObject g = byId(arr(s, "products"), "ProductId", line.get("ProductId").getAsString());
            if (g == null) continue;
            String price = g.get("Price").getAsString();
            for (JsonElement sku : skus(g)) {
                String[] parts = sku.getAsString().split(",");
                if (parts[0].equals(line.get("ProductSkuName").getAsString())) price = parts[1];
            }
            JsonObject car = new JsonObject();
            car.addProperty("CarType", 4);
            car.add("ProductId", line.get("ProductId"));
            car.add("ProductCount", line.get("ProductCount"));
            car.add("ProductSkuName", line.get("ProductSkuName"));
            car.add("ProductTitle", g.get("Title"));
            car.add("ProductPic", g.get("Pic"));
            car.add("ProductCode", g.get("ProductCode"));
            car.addProperty("ProductPrice", new BigDecimal(price));
            car.addProperty("Putaway", g.get("Putaway").getAsBoolean() ? 1 : 0);
            cars.add(car);
            total = total.add(new BigDecimal(price).multiply(BigDecimal.valueOf(line.get("ProductCount").getAsInt())));
            count += line.get("ProductCount").getAsInt();
        }
        JsonObject data = new JsonObject();
        data.add("ShopCars", cars);
        data.addProperty("PriceCount", total);
        data.addProperty("ProductCount", count);
        data.addProperty("CarCount", cars.size());
        return data;
    }
}
