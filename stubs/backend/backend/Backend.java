// Stand-in for the vendor's merchant, payment and sign-in server (a real one would outgrow all its callers):
// a JDK HttpServer on 127.0.0.1 with in-memory state seeded from stubs/backend/seed.json. Each area's
// endpoints are registered by its own class; replies follow the entity classes' JSON names.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Backend {

    public interface Handler {
        Object handle(Map<String, String> params, JsonElement body) throws Exception;
    }

    public static final Gson GSON = new Gson();
    /** Seed plus everything the requests have changed; tests may read it, and put paid states into it. */
    public final JsonObject state;
    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();

    private Backend() throws IOException {
        state = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        Account.register(this);
        Start.register(this);
        Payments.register(this);
        Takings.register(this);
        Members.register(this);
        Coupons.register(this);
        Printers.register(this);
        Admin.register(this);
        QuickBuy.register(this);
        MemberShop.register(this);
        Marketing.register(this);
        server.start();
    }

    /** Starts a stand-in and points the app at it through the {@code shouyin.server} setting. */
    public static Backend start() throws IOException {
        Backend backend = new Backend();
        System.setProperty("shouyin.server", backend.url());
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    void on(String path, Handler handler) {
        routes.put(key(path), handler);
    }

    private static String key(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    static JsonObject ok(Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Success", 1);
        reply.addProperty("ErrMsg", "");
        if (data != null) reply.add("Data", GSON.toJsonTree(data));
        return reply;
    }

    /** A QR code of the text as PNG bytes (the stand-in's pictures: pay links, invitation and GUID codes). */
    static byte[] qrPng(String text, int size) throws Exception {
        com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, size, size);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    static JsonObject fail(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Success", 0);
        reply.addProperty("ErrMsg", message);
        return reply;
    }

    /**
     * Records an order in the state's "orders" (the one record of every collection: payments add them,
     * refunds mark them, takings, order and report endpoints list and sum them). Areas add fields as they need.
     */
    public JsonObject addOrder(String money, String payType, String kind) {
        if (!state.has("orders")) state.add("orders", new com.google.gson.JsonArray());
        com.google.gson.JsonArray orders = state.getAsJsonArray("orders");
        JsonObject order = new JsonObject();
        // a date and a running number (the app takes numbers beginning 960 for delivery orders)
        Date now = new Date();
        order.addProperty("OrderID", new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(now) + String.format("%04d", orders.size() + 1));
        order.addProperty("Money", money);
        order.addProperty("PayType", payType);
        order.addProperty("Kind", kind);
        order.addProperty("State", "paid");
        order.addProperty("Time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(now));
        orders.add(order);
        return order;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        // form field names are matched without regard to case (callers spell orderid and OrderID)
        Map<String, String> params = new java.util.TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        form(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonElement json = null;
        if (type != null && type.contains("json") && !body.isEmpty()) {
            json = JsonParser.parseString(body);
        } else {
            form(body, params);
        }
        // a path with trailing path parameters goes to the endpoint registered for its leading part
        String path = key(exchange.getRequestURI().getPath());
        Handler handler = routes.get(path);
        while (handler == null && path.lastIndexOf('/') > 0) {
            path = path.substring(0, path.lastIndexOf('/'));
            handler = routes.get(path);
        }
        params.put("_path", exchange.getRequestURI().getPath());
        int status = 200;
        String reply;
        Object result = null;
        if (handler == null) {
            status = 404;
            reply = "not found";
        } else {
            try {
                synchronized (this) {
                    result = handler.handle(params, json);
                }
                reply = result instanceof String ? (String) result : GSON.toJson(result);
            } catch (Exception e) {
                status = 500;
                reply = String.valueOf(e);
            }
        }
        // a handler may answer with a picture's bytes
        byte[] bytes = result instanceof byte[] ? (byte[]) result : reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", result instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length); // an empty reply is "no content"
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
