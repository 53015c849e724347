package com.weltavik.stub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * State and answers of the stand-in shop server (see ShopServer): catalogue, regions, coupons and
 * the postage rule from seed.json; users (by phone, SMS codes, login sessions), carts, addresses,
 * orders and stored reports made at run time. Every /api/ request must carry sign =
 * md5(tp + app secret). Answers use the app's envelope {"success","msg","count","notice","data"}.
 * Order status codes are those of the app's OrderStatus: 1 wait pay, 2 paid, 3 finished,
 * 4 cancelled; sale_state and presell_state codes those of ProductStatus and PresellStatus.
 */
public final class Shop {

    static final String WAIT_PAY = "1";
    static final String PAYED = "2";
    static final String FINISHED = "3";
    static final String CANCELED = "4";
    static final long PAY_WINDOW_MS = 30 * 60 * 1000L;

    /** One HTTP request: path, the merged query and form parameters, cookies. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> cookies = new HashMap<>();
        final List<String> setCookies = new ArrayList<>();
        String notice;

        Request(String method, String target, List<String> cookieHeaders, String body) {
            this.method = method;
            int q = target.indexOf('?');
            path = (q < 0 ? target : target.substring(0, q)).trim();
            if (q >= 0) {
                parse(target.substring(q + 1));
            }
            parse(body);
            if (cookieHeaders != null) {
                for (String header : cookieHeaders) {
                    for (String pair : header.split("[;,]")) {
                        int eq = pair.indexOf('=');
                        String name = eq < 0 ? "" : pair.substring(0, eq).trim();
                        if (!name.isEmpty() && !name.startsWith("$")) {
                            cookies.put(name, pair.substring(eq + 1).trim().replace("\"", ""));
                        }
                    }
                }
            }
        }

        /** Splits k=v&... at the first '=' and form-decodes the value ('+' is a space). */
        private void parse(String form) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    String value = pair.substring(eq + 1);
                    try {
                        value = URLDecoder.decode(value, "UTF-8");
                    } catch (Exception e) {
                        // not percent-encoded after all: keep it raw
                    }
                    params.put(pair.substring(0, eq), value);
                }
            }
        }

        String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }
    }

    static final class Response {
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] body;
        List<String> cookies = new ArrayList<>();
    }

    /** A refused request: its message is the envelope's msg. */
    static final class Fail extends Exception {
        Fail(String message) {
            super(message);
        }
    }

    private interface Api {
        Object call(Request r) throws Exception;
    }

    static final class User {
        String id, phone, name, openId = "", unionId = "", avatar = "";
        boolean loggedIn;
        final Map<String, Line> cart = new LinkedHashMap<>();
        final List<JSONObject> addresses = new ArrayList<>();
        final List<JSONObject> coupons = new ArrayList<>();
        final Set<String> reserved = new HashSet<>();
    }

    static final class Line {
        String id, itemId, wms, created, modified;
        int count;
    }

    static final class Order {
        String id, orderId, userId, status, created, addressId;
        long closeAt;
        boolean o2o;
        String exchangeCode = "";
        double goods, postage, discount, payment;
        JSONObject coupon;
        JSONObject address;
        final List<JSONObject> items = new ArrayList<>();
        final List<String> flows = new ArrayList<>();
    }

    private final String baseUrl;
    private final String secret;
    private final Map<String, Api> routes = new HashMap<>();
    private final Random random = new Random();

    private JSONObject seed;
    private final Map<String, JSONObject> products = new LinkedHashMap<>();
    private final Map<String, JSONObject> brands = new LinkedHashMap<>();
    private final Map<String, JSONObject> shops = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final List<Map<String, String>> reservations = new ArrayList<>();
    private final List<Map<String, String>> deviceReports = new ArrayList<>();
    private final Map<String, String> wxCodes = new HashMap<>();
    private final Map<String, String> wxTokens = new HashMap<>();
    private final Map<String, String> wxRefresh = new HashMap<>();
    private int seq;
    private long startedAt;

    Shop(String baseUrl, String secret) {
        this.baseUrl = baseUrl;
        this.secret = secret;
        routeCatalog();
        routeCart();
        routeOrders();
        routeUser();
        routeCommon();
        routeWeixin();
        reset();
    }

    // ------------------------------------------------------------------ test API

    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized void reset() {
        try {
            seed = new JSONObject(readSeed().replace("{base}", baseUrl));
            products.clear();
            brands.clear();
            shops.clear();
            for (JSONObject b : objects(seed.getJSONArray("brands"))) {
                brands.put(b.getString("brand_id"), b);
            }
            for (JSONObject s : objects(seed.getJSONArray("shops"))) {
                shops.put(s.getString("shop_id"), s);
            }
            for (JSONObject p : objects(seed.getJSONArray("products"))) {
                products.put(p.getString("item_id"), p);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
        users.clear();
        smsCodes.clear();
        orders.clear();
        feedback.clear();
        reservations.clear();
        deviceReports.clear();
        wxCodes.clear();
        wxTokens.clear();
        wxRefresh.clear();
        seq = 0;
        startedAt = System.currentTimeMillis();
    }

    private User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /** Status code of the order with this order_id, or null. */
    public synchronized String orderStatus(String orderId) {
        Order o = orders.get(orderId);
        return o == null ? null : expire(o).status;
    }

    /**
     * Stored feedback, presell reservations and device reports: the request parameters of each
     * (plain maps, as tests and server have separate org.json classes).
     */
    public synchronized List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    public synchronized List<Map<String, String>> reservations() {
        return new ArrayList<>(reservations);
    }

    public synchronized List<Map<String, String>> deviceReports() {
        return new ArrayList<>(deviceReports);
    }

    private static String readSeed() throws IOException {
        InputStream in = Shop.class.getResourceAsStream("/seed.json");
        if (in == null) {
            return new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        }
        try (InputStream s = in) {
            return new String(s.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // ------------------------------------------------------------------ dispatch

    synchronized Response handle(Request r) {
        Response response = new Response();
        if (r.path.startsWith("/img/")) {
            response.contentType = "image/png";
            response.body = image(r.path);
            return response;
        }
        if (r.path.startsWith("/h5/")) {
            response.contentType = "text/html; charset=utf-8";
            response.body = page(r.path).getBytes(StandardCharsets.UTF_8);
            return response;
        }
        if (r.path.equals("/api/pay/notify")) {
            response.contentType = "text/plain";
            response.body = payNotify(r).getBytes(StandardCharsets.UTF_8);
            return response;
        }
        Api api = routes.get(r.path);
        if (api == null) {
            response.status = 404;
            response.body = ("no such path " + r.path).getBytes(StandardCharsets.UTF_8);
            return response;
        }
        JSONObject envelope = new JSONObject();
        try {
            if (r.path.startsWith("/sns/")) {
                response.body = ((JSONObject) api.call(r)).toString().getBytes(StandardCharsets.UTF_8);
                return response;
            }
            if (!md5(r.get("tp") + secret).equalsIgnoreCase(r.get("sign")) || r.get("tp").isEmpty()) {
                throw new Fail("签名校验失败");
            }
            Object data = api.call(r);
            envelope.put("success", true);
            envelope.put("msg", "");
            envelope.put("code", "200");
            envelope.put("count", data instanceof JSONArray ? ((JSONArray) data).length() : data == null ? 0 : 1);
            if (r.notice != null) {
                envelope.put("notice", r.notice);
            }
            if (data != null) {
                envelope.put("data", data);
            }
        } catch (Exception e) {
            try {
                envelope = new JSONObject();
                envelope.put("success", false);
                envelope.put("msg", e instanceof Fail ? e.getMessage() : "服务器错误：" + e);
                envelope.put("code", e instanceof Fail ? "400" : "500");
            } catch (JSONException never) {
                throw new IllegalStateException(never);
            }
        }
        response.cookies = r.setCookies;
        response.body = envelope.toString().getBytes(StandardCharsets.UTF_8);
        return response;
    }

    // ------------------------------------------------------------------ catalogue

    private void routeCatalog() {
        routes.put("/api/item/get_banner_list/v1", r -> {
            JSONObject banner = new JSONObject();
            banner.put("banner_list", seed.getJSONArray("banners"));
            JSONArray categories = new JSONArray();
            for (JSONObject c : objects(seed.getJSONArray("categories"))) {
                for (JSONObject sub : objects(c.getJSONArray("children"))) {
                    categories.put(new JSONObject().put("title", sub.getString("name"))
                            .put("image_url", sub.getString("image_url"))
                            .put("target_id", sub.getString("id")).put("target_type", "category"));
                }
            }
            banner.put("category_list", categories);
            JSONArray recommended = new JSONArray();
            for (JSONObject p : products.values()) {
                if (p.optBoolean("recommend")) {
                    recommended.put(new JSONObject().put("title", p.getString("short_name"))
                            .put("image_url", p.getString("main_pic"))
                            .put("target_id", p.getString("item_id")).put("target_type", "product"));
                }
            }
            banner.put("product_list", recommended);
            return banner;
        });
        routes.put("/api/item/get_brand_list/v1", r -> new JSONArray(new ArrayList<>(brands.values())));
        routes.put("/api/item/get_item_list/v1", r -> {
            List<JSONObject> all = productList(r, p -> !p.has("shop_id"));
            int size = Math.max(1, intParam(r, "pageSize", 20));
            int from = (Math.max(1, intParam(r, "pageNo", 1)) - 1) * size;
            JSONArray page = new JSONArray();
            for (int i = from; i < Math.min(all.size(), from + size); i++) {
                page.put(all.get(i));
            }
            return page;
        });
        routes.put("/api/item/get_items_by_category/v1",
                r -> new JSONArray(productList(r, p -> p.optString("category_id").equals(r.get("categoryId")))));
        routes.put("/api/item/get_items_by_second_category/v1",
                r -> new JSONArray(productList(r, p -> p.optString("second_category_id").equals(r.get("categoryId")))));
        routes.put("/api/item/get_items_by_brand/v1",
                r -> new JSONArray(productList(r, p -> p.optString("brand_id").equals(r.get("brandId")))));
        routes.put("/api/item/get_item_by_ids/v1", r -> {
            List<String> ids = ids(r.get("itemIds"));
            return new JSONArray(productList(r, p -> ids.contains(p.optString("item_id"))));
        });
        routes.put("/api/item/get_item_by_id/v1", r -> productJson(product(r.get("itemId")), sessionUser(r)));
        routes.put("/api/shop/o2o/v1", r -> {
            JSONObject shop = shops.get(r.get("o2o_shop_id"));
            if (shop == null) {
                throw new Fail("店铺不存在");
            }
            return new JSONObject().put("shop", shop)
                    .put("item_list", new JSONArray(productList(r, p -> shop.optString("shop_id").equals(p.optString("shop_id")))));
        });
        routes.put("/api/notification/presell_reserve/v1", r -> {
            JSONObject p = product(r.get("item_id"));
            if (!p.has("presell")) {
                throw new Fail("该商品不是预售商品");
            }
            User u = sessionUser(r);
            String who = u != null ? u.id : r.get("phone");
            User reserver = users.get(who);
            if (reserver != null) {
                reserver.reserved.add(p.getString("item_id"));
            }
            Map<String, String> record = new HashMap<>(r.params);
            record.put("user_id", who);
            reservations.add(record);
            return String.valueOf(reservations.size());
        });
    }

    private List<JSONObject> productList(Request r, Predicate<JSONObject> filter) throws JSONException {
        User u = sessionUser(r);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : products.values()) {
            if (filter.test(p)) {
                list.add(productJson(p, u));
            }
        }
        return list;
    }

    private JSONObject product(String itemId) throws Fail {
        JSONObject p = products.get(itemId);
        if (p == null) {
            throw new Fail("商品不存在");
        }
        return p;
    }

    /** The product as the app reads it: its brand, presell timeline and this user's quantities filled in. */
    private JSONObject productJson(JSONObject p, User u) throws JSONException {
        JSONObject out = new JSONObject(p.toString());
        JSONObject brand = brands.get(p.optString("brand_id"));
        if (brand != null) {
            out.put("item_brand", brand);
        }
        if (p.has("shop_id")) {
            Line line = u == null ? null : u.cart.get(lineKey(p.getString("item_id"), p.getString("shop_id")));
            out.put("item_count", String.valueOf(line == null ? 0 : line.count));
        }
        if (p.has("presell")) {
            // times are hours from the server's start; the state follows the clock
            JSONObject hours = p.getJSONObject("presell");
            long now = System.currentTimeMillis();
            long notice = at(hours, "notice"), start = at(hours, "start"), end = at(hours, "end"),
                    delivery = at(hours, "delivery");
            JSONObject presell = new JSONObject();
            presell.put("notice_time", time(notice));
            presell.put("presell_start_time", time(start));
            presell.put("presell_end_time", time(end));
            presell.put("delivery_time", time(delivery));
            presell.put("notification_time", time(start));
            presell.put("presell_state", now < start ? "1" : now < end ? "2" : now < delivery ? "3" : "4");
            presell.put("is_reserved", String.valueOf(u != null && u.reserved.contains(p.getString("item_id"))));
            out.put("presell", presell);
        }
        return out;
    }

    private long at(JSONObject hours, String key) throws JSONException {
        return startedAt + (long) (hours.getDouble(key) * 3600 * 1000);
    }

    // ------------------------------------------------------------------ carts

    private void routeCart() {
        routes.put("/api/order/cart/query/v1", r -> cartJson(user(r), l -> !isShopLine(l)));
        routes.put("/api/order/cart/total_price/v1", r -> cartJson(user(r), l -> !isShopLine(l)));
        routes.put("/api/order/cart/join/v1", r -> {
            User u = user(r);
            Line line = u.cart.get(lineKey(r.get("item_id"), r.get("wms_code")));
            int count = intParam(r, "item_count", 1) + (line == null ? 0 : line.count);
            setLine(u, r.get("item_id"), r.get("wms_code"), count);
            return String.valueOf(totalCount(u, l -> !isShopLine(l)));
        });
        routes.put("/api/order/cart/alter/v1", r -> {
            User u = user(r);
            setLine(u, r.get("item_id"), r.get("wms_code"), intParam(r, "item_count", 0));
            return cartJson(u, l -> !isShopLine(l));
        });
        routes.put("/api/order/cart/delete/v1", r -> {
            User u = user(r);
            JSONArray data = new JSONArray(r.get("Data").isEmpty() ? "[]" : r.get("Data"));
            for (JSONObject item : objects(data)) {
                u.cart.remove(lineKey(item.getString("item_id"), item.getString("wms_code")));
            }
            return null;
        });
        routes.put("/api/shop/cart/alter/v1", r -> {
            User u = user(r);
            JSONObject p = product(r.get("item_id"));
            if (!r.get("wms_code").equals(p.optString("shop_id"))) {
                throw new Fail("该商品不属于本店");
            }
            setLine(u, r.get("item_id"), r.get("wms_code"), intParam(r, "item_count", 0));
            return cartJson(u, l -> l.wms.equals(r.get("wms_code")));
        });
        routes.put("/api/shop/cart/price/v1", r -> cartJson(user(r), l -> l.wms.equals(r.get("wms_code"))));
        routes.put("/api/shop/cart/del/v1", r -> {
            User u = user(r);
            List<String> codes = ids(r.get("wms_codes"));
            u.cart.values().removeIf(l -> codes.contains(l.wms));
            return null;
        });
    }

    private static String lineKey(String itemId, String wms) {
        return itemId + "@" + wms;
    }

    private boolean isShopLine(Line l) {
        return shops.containsKey(l.wms);
    }

    /** Sets a cart line to an absolute count; 0 or less removes it. */
    private void setLine(User u, String itemId, String wms, int count) throws Exception {
        JSONObject p = product(itemId);
        String key = lineKey(itemId, wms);
        if (count <= 0) {
            u.cart.remove(key);
            return;
        }
        if (!"1".equals(p.optString("sale_state")) && !presellOpen(p)) {
            throw new Fail("该商品暂不可购买");
        }
        int limit = p.optInt("buy_limit", 0);
        if (limit > 0 && count > limit) {
            throw new Fail("该商品限购" + limit + "件");
        }
        Line line = u.cart.get(key);
        if (line == null) {
            line = new Line();
            line.id = String.valueOf(++seq);
            line.itemId = itemId;
            line.wms = wms;
            line.created = time(System.currentTimeMillis());
            u.cart.put(key, line);
        }
        line.count = count;
        line.modified = time(System.currentTimeMillis());
    }

    private boolean presellOpen(JSONObject p) throws JSONException {
        return p.has("presell") && "2".equals(productJson(p, null).getJSONObject("presell").getString("presell_state"));
    }

    private int totalCount(User u, Predicate<Line> filter) {
        int n = 0;
        for (Line l : u.cart.values()) {
            if (filter.test(l)) {
                n += l.count;
            }
        }
        return n;
    }

    private JSONObject cartJson(User u, Predicate<Line> filter) throws Exception {
        JSONArray lines = new JSONArray();
        double total = 0;
        for (Line l : u.cart.values()) {
            if (filter.test(l)) {
                JSONObject item = cartItem(u, l.itemId, l.wms, l.count);
                item.put("id", l.id).put("gmt_created", l.created).put("gmt_modified", l.modified);
                lines.put(item);
                total += l.count * products.get(l.itemId).getDouble("price");
            }
        }
        JSONArray shopCarts = new JSONArray();
        for (JSONObject shop : shops.values()) {
            String code = shop.getString("shop_id");
            int count = totalCount(u, l -> l.wms.equals(code));
            if (count > 0) {
                double sum = 0;
                for (Line l : u.cart.values()) {
                    if (l.wms.equals(code)) {
                        sum += l.count * products.get(l.itemId).getDouble("price");
                    }
                }
                shopCarts.put(new JSONObject().put("count", String.valueOf(count)).put("code", code)
                        .put("shop_name", shop.getString("shop_name"))
                        .put("text_desc", "共" + count + "件，合计¥" + money(sum)));
            }
        }
        double freeOver = seed.getJSONObject("postage").getDouble("free_over");
        return new JSONObject().put("total_size", String.valueOf(totalCount(u, filter)))
                .put("total_price", money(total))
                .put("postage_desc", total >= freeOver ? "已满" + money(freeOver) + "元，免运费"
                        : "再买" + money(freeOver - total) + "元免运费")
                .put("cart", lines).put("shop_carts", shopCarts);
    }

    /** A cart line as the app's CartItem reads it. */
    private JSONObject cartItem(User u, String itemId, String wms, int count) throws Exception {
        JSONObject p = product(itemId);
        JSONObject item = new JSONObject();
        item.put("id", "").put("item_id", itemId).put("user_id", u.id).put("wms_code", wms)
                .put("cart_price", money(count * p.getDouble("price"))).put("price", p.getString("price"))
                .put("item_count", String.valueOf(count)).put("is_active", "true").put("deleted", "false")
                .put("main_pic", p.getString("main_pic")).put("item_pic1", p.getString("item_pic1"))
                .put("short_name", p.getString("short_name")).put("buy_limit", p.optString("buy_limit", "0"))
                .put("item_tags", p.optString("item_tags"))
                .put("item_event", p.has("item_event") ? p.getJSONObject("item_event") : JSONObject.NULL);
        return item;
    }

    // ------------------------------------------------------------------ orders

    private void routeOrders() {
        routes.put("/api/order/confirm/v2", r -> {
            User u = user(r);
            JSONArray items = new JSONArray(r.get("Data").isEmpty() ? "[]" : r.get("Data"));
            if (items.length() == 0) {
                throw new Fail("请选择商品");
            }
            JSONObject checkout = new JSONObject();
            JSONArray normal = new JSONArray(), active = new JSONArray();
            double goods = 0;
            int num = 0;
            for (JSONObject i : objects(items)) {
                int count = Integer.parseInt(i.getString("item_count"));
                JSONObject line = cartItem(u, i.getString("item_id"), i.getString("wms_code"), count);
                (line.isNull("item_event") ? normal : active).put(line);
                goods += count * line.getDouble("price");
                num += count;
            }
            JSONObject postage = postageJson(goods);
            checkout.put("postage", postage).put("normal_desc", "普通商品").put("active_desc", "活动商品")
                    .put("normal_items", normal).put("active_items", active).put("num", String.valueOf(num));
            JSONArray coupons = new JSONArray();
            for (JSONObject c : usableCoupons(u, goods)) {
                coupons.put(new JSONObject().put("coupon_code", c.getString("coupon_code"))
                        .put("coupon_item_detail", couponDetail(c)));
            }
            checkout.put("coupons", coupons);
            JSONObject address = defaultAddress(u);
            if (address != null) {
                checkout.put("address", address);
            }
            double discount = coupons.length() > 0 ? coupons.getJSONObject(0).getJSONObject("coupon_item_detail").getDouble("denomination") : 0;
            checkout.put("total_fee", money(Math.max(0, goods + postage.getDouble("postage_value") - discount)));
            return checkout;
        });
        routes.put("/api/order/create/v1", r -> {
            User u = user(r);
            JSONObject data = new JSONObject(r.get("data"));
            JSONArray items = data.optJSONArray("items");
            if (items == null || items.length() == 0) {
                throw new Fail("请选择商品");
            }
            Order o = new Order();
            o.userId = u.id;
            for (JSONObject i : objects(items)) {
                int count = Integer.parseInt(i.getString("item_count"));
                if (count <= 0) {
                    throw new Fail("商品数量不正确");
                }
                JSONObject p = product(i.getString("item_id"));
                o.items.add(new JSONObject().put("item_id", p.getString("item_id")).put("wms_code", i.getString("wms_code"))
                        .put("num", count).put("product", p));
                o.goods += count * p.getDouble("price");
                o.o2o = p.has("shop_id");
            }
            JSONObject shop = o.o2o ? shops.get(o.items.get(0).getJSONObject("product").getString("shop_id")) : null;
            o.address = address(u, data.optString("user_address_id"));
            if (o.address == null && shop == null) {
                throw new Fail("请选择收货地址");
            }
            o.addressId = o.address == null ? "" : o.address.getString("id");
            o.postage = shop != null ? 0 : postageJson(o.goods).getDouble("postage_value");
            JSONArray couponCodes = data.optJSONArray("coupon_items");
            if (couponCodes != null && couponCodes.length() > 0) {
                for (JSONObject c : usableCoupons(u, o.goods)) {
                    if (c.getString("coupon_code").equals(couponCodes.getString(0))) {
                        o.coupon = c;
                    }
                }
                if (o.coupon == null) {
                    throw new Fail("优惠券不可用");
                }
                o.coupon.put("used", true);
                o.discount = o.coupon.getDouble("denomination");
            }
            o.payment = Math.max(0, o.goods + o.postage - o.discount);
            long now = System.currentTimeMillis();
            o.id = String.valueOf(++seq);
            o.orderId = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(now)) + String.format(Locale.US, "%06d", seq);
            o.created = time(now);
            o.closeAt = now + PAY_WINDOW_MS;
            o.status = WAIT_PAY;
            if (shop != null) {
                o.exchangeCode = String.format(Locale.US, "%08d", random.nextInt(100000000));
                if (o.address == null) {
                    o.address = new JSONObject().put("uname", u.name).put("uphone", u.phone)
                            .put("province", shop.getString("province")).put("city", shop.getString("city"))
                            .put("district", shop.getString("district")).put("address", shop.getString("address"));
                }
            }
            o.flows.add(o.created + " 订单已提交");
            orders.put(o.orderId, o);
            for (JSONObject i : o.items) {
                u.cart.remove(lineKey(i.getString("item_id"), i.getString("wms_code")));
            }
            return o.orderId;
        });
        routes.put("/api/order/query/v2", r -> {
            User u = user(r);
            String status = r.get("status");
            List<Order> mine = new ArrayList<>();
            for (Order o : orders.values()) {
                if (o.userId.equals(u.id) && (status.isEmpty() || expire(o).status.equals(status))) {
                    mine.add(0, o);
                }
            }
            if (WAIT_PAY.equals(status)) {
                r.notice = "订单提交后30分钟内未支付将自动取消";
            }
            int size = Math.max(1, intParam(r, "pageSize", 15));
            int from = (Math.max(1, intParam(r, "pageNo", 1)) - 1) * size;
            JSONArray page = new JSONArray();
            for (int i = from; i < Math.min(mine.size(), from + size); i++) {
                page.put(summary(mine.get(i)));
            }
            return page;
        });
        routes.put("/api/order/detail/v2", r -> detail(order(user(r), r.get("order_id"))));
        routes.put("/api/order/cancel/v1", r -> {
            Order o = order(user(r), r.get("order_id"));
            if (WAIT_PAY.equals(o.status)) {
                o.status = CANCELED;
                o.flows.add(time(System.currentTimeMillis()) + " 订单已取消");
                if (o.coupon != null) {
                    o.coupon.put("used", false);
                }
            } else if (PAYED.equals(o.status)) {
                o.status = FINISHED;
                o.flows.add(time(System.currentTimeMillis()) + " 已确认收货");
            } else {
                throw new Fail("订单状态已改变，请刷新");
            }
            return null;
        });
        routes.put("/api/order_pay_sign/v1", r -> {
            Order o = order(user(r), r.get("order_id"));
            if (!WAIT_PAY.equals(o.status)) {
                throw new Fail("该订单不能支付");
            }
            String spec = "partner=\"stand-in\"&seller_id=\"stand-in\"&out_trade_no=\"" + o.orderId
                    + "\"&subject=\"" + o.items.get(0).getJSONObject("product").getString("short_name")
                    + "\"&body=\"" + o.items.size() + "种商品\"&total_fee=\"" + money(o.payment)
                    + "\"&notify_url=\"" + baseUrl + "/api/pay/notify\"&service=\"mobile.securitypay.pay\""
                    + "&payment_type=\"1\"&_input_charset=\"utf-8\"&it_b_pay=\"30m\"";
            return new JSONObject().put("order_spec", spec).put("sign_string", md5(spec + secret));
        });
    }

    /** Alipay's notice that an order was paid (sent by the billing stand-in in its paid mode). */
    private String payNotify(Request r) {
        Order o = orders.get(r.get("out_trade_no"));
        if (o == null || !"TRADE_SUCCESS".equals(r.get("trade_status")) || !WAIT_PAY.equals(expire(o).status)) {
            return "fail";
        }
        o.status = PAYED;
        o.flows.add(time(System.currentTimeMillis()) + " 订单已支付");
        return "success";
    }

    private Order order(User u, String orderId) throws Fail {
        Order o = orders.get(orderId);
        if (o == null || !o.userId.equals(u.id)) {
            throw new Fail("订单不存在");
        }
        return expire(o);
    }

    /** An unpaid order past its pay window is cancelled. */
    private Order expire(Order o) {
        if (WAIT_PAY.equals(o.status) && System.currentTimeMillis() > o.closeAt) {
            o.status = CANCELED;
            o.flows.add(time(o.closeAt) + " 超时未支付，订单已关闭");
        }
        return o;
    }

    private JSONObject summary(Order o) throws JSONException {
        JSONObject first = o.items.get(0).getJSONObject("product");
        int count = 0;
        for (JSONObject i : o.items) {
            count += i.getInt("num");
        }
        return new JSONObject().put("order_id", o.orderId).put("status", o.status).put("count", String.valueOf(count))
                .put("title", first.getString("short_name")).put("pic_path", first.getString("main_pic"))
                .put("item_pic1", first.getString("item_pic1")).put("payment", money(o.payment))
                .put("item_num", o.items.get(0).getString("num")).put("item_price", first.getString("price"))
                .put("order_close_time", time(o.closeAt));
    }

    private JSONObject detail(Order o) throws JSONException {
        JSONObject order = new JSONObject();
        int count = 0;
        for (JSONObject i : o.items) {
            count += i.getInt("num");
        }
        JSONObject a = o.address;
        order.put("id", o.id).put("order_id", o.orderId).put("status", o.status)
                .put("is_service_order", String.valueOf(o.o2o)).put("is_closed", String.valueOf(CANCELED.equals(o.status)))
                .put("pay_type", "alipay").put("order_type", o.o2o ? "o2o" : "normal").put("order_from", "android")
                .put("buyer_address_id", o.addressId)
                .put("buyer_address", a.optString("province") + "," + a.optString("city") + ","
                        + a.optString("district") + "," + a.optString("address"))
                .put("sync_state", "0").put("buyer_rate", "false").put("wms_code", o.items.get(0).getString("wms_code"))
                .put("payment", money(o.payment)).put("count", String.valueOf(count))
                .put("timeout_action_time", time(o.closeAt)).put("buyer_nick", a.optString("uname"))
                .put("is_oversold", "false").put("adjust_fee", "0.00").put("discount_fee", money(o.discount))
                .put("total_fee", money(o.goods + o.postage)).put("buyer_id", o.userId)
                .put("buyer_phone", a.optString("uphone"));
        JSONObject postage = postageJson(o.goods);
        if (o.o2o) {
            postage.put("is_free", "true").put("postage_value", "0.00").put("postage_desc", "到店自提");
        }
        for (Iterator<String> keys = postage.keys(); keys.hasNext(); ) {
            String key = keys.next();
            order.put(key, postage.get(key));
        }
        JSONArray normal = new JSONArray(), active = new JSONArray();
        for (JSONObject i : o.items) {
            JSONObject p = i.getJSONObject("product");
            JSONObject item = new JSONObject().put("order_id", o.orderId).put("id", o.id + "-" + p.getString("item_id"))
                    .put("item_id", p.getString("item_id")).put("item_name", p.getString("short_name"))
                    .put("item_desc", p.optString("item_desc")).put("main_pic", p.getString("main_pic"))
                    .put("item_pic1", p.getString("item_pic1")).put("sell_price", p.getString("price"))
                    .put("num", i.getString("num")).put("buy_rate", "false").put("supply_id", p.optString("brand_id"))
                    .put("item_tags", p.optString("item_tags"))
                    .put("item_event", p.has("item_event") ? p.getJSONObject("item_event") : JSONObject.NULL);
            (p.has("item_event") ? active : normal).put(item);
        }
        JSONArray flows = new JSONArray();
        for (String f : o.flows) {
            flows.put(new JSONObject().put("orderFlow_desc", f));
        }
        return new JSONObject().put("order", order)
                .put("order_items", new JSONObject().put("normal_desc", "普通商品").put("active_desc", "活动商品")
                        .put("normal", normal).put("active", active))
                .put("coupon_list", o.coupon == null ? new JSONArray() : new JSONArray().put(couponDetail(o.coupon)))
                .put("order_flow", flows).put("exchange_code", o.exchangeCode).put("is_o2o", String.valueOf(o.o2o));
    }

    private JSONObject postageJson(double goods) throws JSONException {
        JSONObject rule = seed.getJSONObject("postage");
        boolean free = goods >= rule.getDouble("free_over");
        return new JSONObject().put("is_free", String.valueOf(free))
                .put("postage_value", free ? "0.00" : money(rule.getDouble("value")))
                .put("postage_desc", free ? "免运费" : "运费" + money(rule.getDouble("value")) + "元")
                .put("postage_desc_detail", "满" + money(rule.getDouble("free_over")) + "元免运费");
    }

    private List<JSONObject> usableCoupons(User u, double goods) throws JSONException {
        String now = time(System.currentTimeMillis());
        List<JSONObject> usable = new ArrayList<>();
        for (JSONObject c : u.coupons) {
            if (!c.optBoolean("used") && goods >= c.optDouble("min_fee", 0)
                    && now.compareTo(c.getString("valid_start_time")) >= 0 && now.compareTo(c.getString("valid_end_time")) <= 0) {
                usable.add(c);
            }
        }
        return usable;
    }

    private static JSONObject couponDetail(JSONObject c) throws JSONException {
        return new JSONObject().put("title", c.getString("title")).put("denomination", c.getString("denomination"))
                .put("valid_start_time", c.getString("valid_start_time")).put("valid_end_time", c.getString("valid_end_time"));
    }

    // ------------------------------------------------------------------ users and addresses

    private void routeUser() {
        routes.put("/api/user/sms_msg_request/v1", r -> {
            String phone = r.get("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new Fail("请输入正确的手机号码");
            }
            smsCodes.put(phone, String.format(Locale.US, "%04d", random.nextInt(10000)));
            return new JSONObject().put("user_phone", phone);
        });
        routes.put("/api/user/login/v1", r -> {
            String phone = r.get("phone");
            String code = smsCodes.get(phone);
            if (code == null || !code.equals(r.get("sms_code"))) {
                throw new Fail("验证码错误");
            }
            smsCodes.remove(phone);
            User u = userByPhone(phone);
            if (u == null) {
                u = newUser(phone);
            }
            if ("weixin".equals(r.get("login_type")) && !given(r.get("open_id")).isEmpty()) {
                u.openId = r.get("open_id");
                u.unionId = given(r.get("union_id"));
                u.avatar = given(r.get("avatar"));
            }
            return logIn(r, u);
        });
        routes.put("/api/user/open_login_check/v1", r -> {
            String openId = r.get("open_id");
            if (openId.isEmpty()) {
                throw new Fail("缺少open_id");
            }
            for (User u : users.values()) {
                if (u.openId.equals(openId)) {
                    return logIn(r, u);
                }
            }
            return new JSONObject().put("open_id", openId).put("bind_required", "true").put("user_login", "false");
        });
        routes.put("/api/user/logout/v1", r -> {
            User u = sessionUser(r);
            if (u != null) {
                u.loggedIn = false;
            }
            String past = "Expires=Thu, 01 Jan 1970 00:00:00 GMT; Path=/";
            r.setCookies.add("user_id=; " + past);
            r.setCookies.add("is_login=; " + past);
            return null;
        });
        routes.put("/api/user/get_user_address_list/v2", r -> {
            User u = user(r);
            String city = r.get("cu_city");
            JSONArray active = new JSONArray(), inactive = new JSONArray();
            for (JSONObject a : u.addresses) {
                boolean deliverable = city.isEmpty() ? cityActive(a.getString("province"), a.getString("city"))
                        : city.equals(a.getString("city"));
                (deliverable ? active : inactive).put(a);
            }
            return new JSONObject().put("active", active).put("inactive", inactive);
        });
        routes.put("/api/user/add_user_address/v1", r -> {
            User u = user(r);
            JSONObject a = new JSONObject().put("id", String.valueOf(++seq)).put("user_id", u.id).put("country", "中国")
                    .put("zip", "").put("is_default", "false");
            u.addresses.add(fillAddress(a, r));
            applyDefault(u, a, r.get("is_default"));
            return null;
        });
        routes.put("/api/user/alter_user_address/v1", r -> {
            User u = user(r);
            JSONObject a = address(u, r.get("address_id"));
            if (a == null) {
                throw new Fail("地址不存在");
            }
            fillAddress(a, r);
            applyDefault(u, a, r.get("is_default"));
            return null;
        });
        routes.put("/api/user/delete_user_address/v1", r -> {
            User u = user(r);
            JSONObject a = address(u, r.get("address_id"));
            if (a == null) {
                throw new Fail("地址不存在");
            }
            u.addresses.remove(a);
            if ("true".equals(a.getString("is_default")) && !u.addresses.isEmpty()) {
                u.addresses.get(0).put("is_default", "true");
            }
            return null;
        });
        routes.put("/api/user/feedback/v1", r -> {
            if (r.get("detail").trim().isEmpty()) {
                throw new Fail("请填写反馈内容");
            }
            feedback.add(new HashMap<>(r.params));
            return null;
        });
    }

    private User newUser(String phone) throws JSONException {
        User u = new User();
        u.id = String.valueOf(10000 + users.size() + 1);
        u.phone = phone;
        u.name = "用户" + phone.substring(phone.length() - 4);
        for (JSONObject c : objects(seed.getJSONArray("coupons"))) {
            u.coupons.add(new JSONObject(c.toString()));
        }
        users.put(u.id, u);
        return u;
    }

    private JSONObject logIn(Request r, User u) throws JSONException {
        u.loggedIn = true;
        String expires = "; Expires=" + new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US) {
            {
                setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
            }
        }.format(new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000)) + "; Path=/";
        r.setCookies.add("user_id=" + u.id + expires);
        r.setCookies.add("is_login=true" + expires);
        return new JSONObject().put("user_id", u.id).put("user_phone", u.phone).put("user_name", u.name)
                .put("open_id", u.openId).put("user_avatar", u.avatar).put("user_login", "true").put("bind_required", "false");
    }

    /** The user of the request's login cookies, or null. */
    private User sessionUser(Request r) {
        User u = users.get(r.cookies.get("user_id"));
        return u != null && u.loggedIn && "true".equals(r.cookies.get("is_login")) ? u : null;
    }

    private User user(Request r) throws Fail {
        User u = sessionUser(r);
        if (u == null) {
            throw new Fail("请先登录");
        }
        return u;
    }

    /** The app sends the text "null" for an unset value. */
    private static String given(String value) {
        return "null".equals(value) ? "" : value;
    }

    private JSONObject address(User u, String id) throws JSONException {
        for (JSONObject a : u.addresses) {
            if (a.getString("id").equals(id)) {
                return a;
            }
        }
        return null;
    }

    private JSONObject defaultAddress(User u) throws JSONException {
        for (JSONObject a : u.addresses) {
            if ("true".equals(a.getString("is_default"))) {
                return a;
            }
        }
        return null;
    }

    private JSONObject fillAddress(JSONObject a, Request r) throws Exception {
        if (r.get("name").trim().isEmpty() || r.get("address").trim().isEmpty() || !r.get("phone").matches("1\\d{10}")) {
            throw new Fail("请填写完整的收货人、手机号和地址");
        }
        return a.put("uname", r.get("name")).put("uphone", r.get("phone")).put("province", r.get("province"))
                .put("city", r.get("city")).put("district", r.get("district")).put("address", r.get("address"));
    }

    /** One default per user: a new default clears the others; the only address is the default. */
    private void applyDefault(User u, JSONObject a, String isDefault) throws JSONException {
        if (Boolean.parseBoolean(isDefault) || u.addresses.size() == 1) {
            for (JSONObject other : u.addresses) {
                other.put("is_default", "false");
            }
            a.put("is_default", "true");
        } else if (defaultAddress(u) == null) {
            u.addresses.get(0).put("is_default", "true");
        }
    }

    // ------------------------------------------------------------------ regions and reports

    private void routeCommon() {
        routes.put("/api/location/get_user_location/v1", r -> {
            JSONArray tree = new JSONArray();
            for (JSONObject p : objects(seed.getJSONArray("regions"))) {
                JSONArray cities = new JSONArray();
                for (JSONObject c : objects(p.getJSONArray("cities"))) {
                    cities.put(new JSONObject().put(c.getString("city"), c.getJSONArray("districts")));
                }
                tree.put(new JSONObject().put(p.getString("province"), cities));
            }
            return tree;
        });
        routes.put("/api/common/address_list/v1", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject p : objects(seed.getJSONArray("regions"))) {
                JSONArray cities = new JSONArray();
                for (JSONObject c : objects(p.getJSONArray("cities"))) {
                    cities.put(c.getString("city"));
                }
                list.put(new JSONObject().put(p.getString("province"), cities));
            }
            return list;
        });
        routes.put("/api/common/city/v1", r -> {
            JSONObject city = city(r.get("cu_province"), r.get("cu_city"));
            boolean active = city != null && city.optBoolean("active");
            return new JSONObject().put("province", r.get("cu_province")).put("city", r.get("cu_city"))
                    .put("is_active", String.valueOf(active))
                    .put("is_changed", String.valueOf(active && !city.optString("wms_code").isEmpty()))
                    .put("wms_code", city == null ? "" : city.optString("wms_code"));
        });
        routes.put("/api/common/app_client_token/v1", r -> {
            deviceReports.add(new HashMap<>(r.params));
            return null;
        });
    }

    private JSONObject city(String province, String cityName) throws JSONException {
        for (JSONObject p : objects(seed.getJSONArray("regions"))) {
            if (p.getString("province").equals(province)) {
                for (JSONObject c : objects(p.getJSONArray("cities"))) {
                    if (c.getString("city").equals(cityName)) {
                        return c;
                    }
                }
            }
        }
        return null;
    }

    private boolean cityActive(String province, String cityName) throws JSONException {
        JSONObject c = city(province, cityName);
        return c != null && c.optBoolean("active");
    }

    // ------------------------------------------------------------------ WeChat web API (/sns)

    private void routeWeixin() {
        routes.put("/sns/oauth2/access_token", r -> {
            // a code from the WeChat SDK stand-in: "<account>.<nonce>", good once
            String code = r.get("code");
            // Unlike WeChat's real endpoint, appid and secret are not read here, and a code does
            // not time out.
            if (!"authorization_code".equals(r.get("grant_type")) || !code.contains(".") || wxCodes.containsKey(code)) {
                return wxError(40029, "invalid code");
            }
            String account = code.substring(0, code.lastIndexOf('.'));
            wxCodes.put(code, account);
            String refresh = UUID.randomUUID().toString();
            wxRefresh.put(refresh, account);
            return wxToken(account, refresh);
        });
        routes.put("/sns/oauth2/refresh_token", r -> {
            String account = wxRefresh.get(r.get("refresh_token"));
            // The real refresh call also needs appid; refresh tokens here never run out (real ones
            // last 30 days).
            if (account == null || !"refresh_token".equals(r.get("grant_type"))) {
                return wxError(40030, "invalid refresh_token");
            }
            return wxToken(account, r.get("refresh_token"));
        });
        routes.put("/sns/userinfo", r -> {
            String account = wxTokens.get(r.get("access_token"));
            if (account == null) {
                return wxError(40001, "invalid credential, access_token is invalid");
            }
            if (!("openid-" + account).equals(r.get("openid"))) {
                return wxError(40003, "invalid openid");
            }
            return new JSONObject().put("openid", "openid-" + account).put("nickname", account).put("sex", 1)
                    .put("province", "Shanghai").put("city", "Shanghai").put("country", "CN")
                    .put("headimgurl", baseUrl + "/img/wx-" + account + ".png").put("unionid", "unionid-" + account)
                    .put("privilege", new JSONArray());
        });
    }

    private JSONObject wxToken(String account, String refresh) throws JSONException {
        String token = UUID.randomUUID().toString().replace("-", "");
        wxTokens.put(token, account);
        // expires_in says 7200 seconds as WeChat's does, but nothing here expires a token by time.
        return new JSONObject().put("access_token", token).put("expires_in", 7200).put("refresh_token", refresh)
                .put("openid", "openid-" + account).put("scope", "snsapi_userinfo").put("unionid", "unionid-" + account);
    }

    private static JSONObject wxError(int code, String message) throws JSONException {
        return new JSONObject().put("errcode", code).put("errmsg", message);
    }

    // ------------------------------------------------------------------ pictures and pages

    /** A small picture of one solid colour taken from its name (the catalogue's placeholder art). */
    private static byte[] image(String path) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (path.hashCode() & 0xBFBFBF);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The in-app web pages: a product's description page (/h5/item/<id>) or a titled page. */
    private String page(String path) {
        JSONObject p = path.startsWith("/h5/item/") ? products.get(path.substring("/h5/item/".length())) : null;
        String title = p != null ? p.optString("long_name") : path.substring("/h5/".length());
        String body = p != null ? p.optString("short_name") + " ¥" + p.optString("price") : title;
        return "<html><head><title>" + title + "</title></head><body><h1>" + body + "</h1></body></html>";
    }

    // ------------------------------------------------------------------ helpers

    private static List<JSONObject> objects(JSONArray array) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    private static List<String> ids(String commaList) {
        List<String> ids = new ArrayList<>();
        for (String id : commaList.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static int intParam(Request r, String name, int fallback) throws Fail {
        String v = r.get(name);
        try {
            return v.isEmpty() ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail("参数错误：" + name);
        }
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
