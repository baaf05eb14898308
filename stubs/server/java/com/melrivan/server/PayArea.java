// Part of the backend stand-in (see MagicServer): goods, orders and the discount password.
package com.melrivan.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Answers order making, order lists and sale-word lookups from the data file's pay goods, keeping
 * every order in memory under this object's lock. makeOrder must run before order() or orders()
 * can find anything, and it returns signed parameters for WeChat Pay (pay type 1) or Alipay (pay
 * type 2).
 */
final class PayArea implements MagicServer.Area {
    private final MagicServer server;
    /** Signs the pay parameters handed to the app, as the merchant key does. */
    private final String merchantKey = UUID.randomUUID().toString().replace("-", "");
    // State; every access holds the lock of this object.
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private int nextOrder = 1;

    PayArea(MagicServer server) { this.server = server; }

    /** An order as the app made it (PayRequestEntity), for the goods of the data file. */
    static final class Order {
        int userId;
        long madeAt;
        String orderNo, goodsType, payType, keyword, freeId, contentId, image;
    }

    /** The order with this number made by this user, null when there is none (read by the readings by order number). */
    synchronized Order order(int userId, String orderNo) {
        Order o = orderNo == null ? null : orders.get(orderNo);
        return o != null && o.userId == userId ? o : null;
    }

    synchronized List<Map<String, Object>> orders(int userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId != userId) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderNo", o.orderNo);
            m.put("goods_type", o.goodsType);
            m.put("pay_type", o.payType);
            m.put("image", o.image);
            m.put("amount", goods(o.goodsType).get("price").getAsString());
            list.add(m);
        }
        return list;
    }

    @Override
    public MockResponse answer(RecordedRequest req, String route) {
        switch (route) {
            case "POST /order/order": return makeOrder(req);
            case "GET /order/list": return orderList(req);
            case "GET /goods/getSaleByWord": return saleByWord(req);
            default: return null;
        }
    }

    private JsonObject pay() { return server.data.getAsJsonObject("pay"); }

    /** The goods of this type in the data file ({title, price}), null when there is none. */
    JsonObject goods(String type) { return pay().getAsJsonObject("goods").getAsJsonObject(type); }

    private MockResponse makeOrder(RecordedRequest req) {
        Object who = server.authorised(req);
        if (who instanceof MockResponse) return (MockResponse) who;
        JsonObject body;
        try {
            JsonElement e = JsonParser.parseString(req.getBody().readUtf8());
            body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            body = new JsonObject();
        }
        Order o = new Order();
        o.goodsType = text(body, "goods_type");
        o.payType = text(body, "pay_type");
        o.keyword = text(body, "keyword");
        o.freeId = text(body, "free_id");
        o.contentId = text(body, "content_id");
        o.image = text(body, "image");
        JsonObject goods = goods(o.goodsType);
        if (goods == null) return server.envelope(4402, server.msg("noGoods"), null);
        if (!o.payType.equals("1") && !o.payType.equals("2")) return server.envelope(4402, server.msg("badPayType"), null);
        o.userId = ((MagicServer.User) who).id;
        o.madeAt = System.currentTimeMillis();
        synchronized (this) {
            o.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(o.madeAt)) + String.format("%06d", nextOrder++);
            orders.put(o.orderNo, o);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderNo", o.orderNo);
        if (o.payType.equals("1")) m.put("wechatpay", wechatPay(o));
        else m.put("orderinfo", aliPayOrder(o, goods));
        return server.envelope(200, server.msg("ok"), m);
    }

    /** The fields WeChat Pay's PayReq takes, signed as its MD5 sign type: sorted pairs, then the key. */
    private Map<String, Object> wechatPay(Order o) {
        JsonObject wx = pay().getAsJsonObject("wechat");
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("appid", wx.get("appid").getAsString());
        p.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        p.put("package", "Sign=WXPay");
        p.put("partnerid", wx.get("partnerid").getAsString());
        // WeChat Pay issues a prepay id through its unified order call; here it is "wx" plus an
        // MD5 of the order number and the key.
        p.put("prepayid", "wx" + MagicServer.md5Hex(o.orderNo + merchantKey));
        p.put("timestamp", String.valueOf(o.madeAt / 1000));
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, Object> e : p.entrySet()) s.append(e.getKey()).append('=').append(e.getValue()).append('&');
        p.put("sign", MagicServer.md5Hex(s + "key=" + merchantKey).toUpperCase());
        return p;
    }

    /** The signed order string Alipay's payV2 takes. */
    private String aliPayOrder(Order o, JsonObject goods) {
        Map<String, Object> biz = new LinkedHashMap<>();
        biz.put("out_trade_no", o.orderNo);
        biz.put("total_amount", goods.get("price").getAsString());
        biz.put("subject", goods.get("title").getAsString());
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        // Alipay's app order strings carry a sign_type and an RSA signature over the sorted pairs.
        // This one has no sign_type, and its sign is an MD5 of the unencoded pairs followed by the
        // key.
        String params = "app_id=" + pay().getAsJsonObject("alipay").get("appid").getAsString()
                + "&biz_content=" + server.gson.toJson(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&timestamp=" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.madeAt)) + "&version=1.0";
        StringBuilder out = new StringBuilder();
        for (String pair : params.split("&")) {
            int eq = pair.indexOf('=');
            out.append(pair, 0, eq + 1).append(URLEncoder.encode(pair.substring(eq + 1), StandardCharsets.UTF_8)).append('&');
        }
        return out + "sign=" + MagicServer.md5Hex(params + merchantKey);
    }

    /** The user's orders, newest first, as HistoryOrder {title, payAt}. */
    private MockResponse orderList(RecordedRequest req) {
        Object who = server.authorised(req);
        if (who instanceof MockResponse) return (MockResponse) who;
        int userId = ((MagicServer.User) who).id;
        List<Map<String, Object>> list = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        synchronized (this) {
            for (Order o : orders.values()) {
                if (o.userId != userId) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("title", goods(o.goodsType).get("title").getAsString());
                m.put("payAt", format.format(new Date(o.madeAt)));
                list.add(0, m);
            }
        }
        return server.envelope(200, server.msg("ok"), list);
    }

    /** The discounted goods a sale word gives for the regular goods type, as GoodsOnSale {type, goodsType, price}. */
    private MockResponse saleByWord(RecordedRequest req) {
        Object who = server.authorised(req);
        if (who instanceof MockResponse) return (MockResponse) who;
        HttpUrl url = req.getRequestUrl();
        String word = url.queryParameter("word"), type = url.queryParameter("type");
        for (JsonElement e : pay().getAsJsonArray("saleWords")) {
            JsonObject sale = e.getAsJsonObject();
            if (sale.get("word").getAsString().equals(word == null ? null : word.trim())
                    && sale.get("type").getAsString().equals(type)) {
                String goodsType = sale.get("goodsType").getAsString();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", type);
                m.put("goodsType", goodsType);
                m.put("price", goods(goodsType).get("price").getAsString());
                return server.envelope(200, server.msg("ok"), m);
            }
        }
        return server.envelope(4402, server.msg("badSaleWord"), null);
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }
}
