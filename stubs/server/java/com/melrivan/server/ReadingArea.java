// Part of the backend stand-in (see MagicServer): the free card lists and the readings fetched by order number.
// A reading draws one text for each card of its kind from server-data.json (reading); each reading a person gets is
// kept in their history (HistoryArea), under the same id, and grows there as more of its cards are bought.
package com.melrivan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class ReadingArea implements MagicServer.Area {
    private static final String SIX = HistoryArea.SIX_CARD, FIVE = HistoryArea.FIVE_CARD;
    /** The goods that open every card of a kind (regular and sale price); a single card is its first goods + index. */
    private static final Map<String, List<String>> ONE_KEY = Map.of(SIX, List.of("1", "18"), FIVE, List.of("2", "19"));
    private static final Map<String, Integer> FIRST_SINGLE = Map.of(SIX, 6, FIVE, 12);
    private static final String[] FIELDS = {"firstCard", "secondCard", "thirdCard", "fourthCard", "fifthCard", "sixthCard"};

    private final MagicServer server;
    // State; every access holds the lock of this object.
    private int drawn;
    private final Map<Integer, Reading> readings = new HashMap<>();
    private final Map<String, Map<String, Object>> answered = new HashMap<>(); // by kind and order number

    ReadingArea(MagicServer server) { this.server = server; }

    private static final class Reading {
        int id, userId;
        String kind, image = "";
        String[] texts;
        boolean[] open;
    }

    @Override
    public MockResponse answer(RecordedRequest req, String route) {
        switch (route) {
            case "GET /card/freeSixCard": return free(req, SIX);
            case "GET /card/freeFiveCard": return free(req, FIVE);
            case "GET /card/image": return image(req.getRequestUrl());
            case "GET /mirror/getSixCardByOrderNo": return byOrder(req, SIX);
            case "GET /mirror/getFiveCardByOrderNo": return byOrder(req, FIVE);
            case "GET /mirror/getForecastByOrderNo": return forecast(req);
            default: return null;
        }
    }

    private JsonArray cards(String kind) { return server.data.getAsJsonObject("reading").getAsJsonArray(kind); }

    private JsonObject card(String kind, int i) { return cards(kind).get(i).getAsJsonObject(); }

    private String imageUrl(String kind, int i) { return server.baseUrl() + "card/image?kind=" + kind + "&index=" + i; }

    /** A new reading with its free first card open, as FreeSixCard/FreeFiveCard: free {id...} and the cards to buy. */
    private MockResponse free(RecordedRequest req, String kind) {
        Object who = server.authorised(req);
        if (who instanceof MockResponse) return (MockResponse) who;
        synchronized (this) {
            Reading r = draw(((MagicServer.User) who).id, kind);
            r.open[0] = true;
            save(r);
            Map<String, Object> free = new LinkedHashMap<>();
            free.put("id", r.id);
            free.put("title", card(kind, 0).get("title").getAsString());
            free.put("content", r.texts[0]);
            free.put("image", imageUrl(kind, 0));
            List<Map<String, Object>> paid = new ArrayList<>();
            for (int i = 1; i < r.texts.length; i++) {
                String goods = String.valueOf(FIRST_SINGLE.get(kind) + i);
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("title", card(kind, i).get("title").getAsString());
                c.put("describe", card(kind, i).get("describe").getAsString());
                c.put("goodsType", goods);
                c.put("image", imageUrl(kind, i));
                c.put("price", server.pay.goods(goods).get("price").getAsString());
                paid.add(c);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("free", free);
            m.put("card", paid);
            return server.envelope(200, server.msg("ok"), m);
        }
    }

    /**
     * The cards an order opened, as OrderSixCard/OrderFiveCard: id, every open card's text and content (the texts
     * this order opened). The order's content_id or free_id names the reading it adds to, else it starts a new one;
     * one-key goods open all cards, single goods their card, any other goods the next closed card.
     */
    private MockResponse byOrder(RecordedRequest req, String kind) {
        Object found = order(req);
        if (found instanceof MockResponse) return (MockResponse) found;
        PayArea.Order o = (PayArea.Order) found;
        int userId = o.userId;
        synchronized (this) {
            Map<String, Object> m = answered.get(kind + o.orderNo);
            if (m == null) {
                Reading r = named(userId, kind, o.contentId, o.freeId);
                if (r == null) r = draw(userId, kind);
                StringBuilder content = new StringBuilder();
                for (int i : opens(r, o.goodsType)) {
                    r.open[i] = true;
                    content.append(content.length() == 0 ? "" : "\n").append(r.texts[i]);
                }
                if (!o.image.isEmpty()) r.image = o.image;
                save(r);
                m = new LinkedHashMap<>();
                m.put("id", r.id);
                for (int i = 0; i < r.texts.length; i++) m.put(FIELDS[i], r.open[i] ? r.texts[i] : "");
                m.put("content", content.toString());
                answered.put(kind + o.orderNo, m);
            }
            return server.envelope(200, server.msg("ok"), m);
        }
    }

    /** The forecast a paid order opens, as OrderForecast {id, content}; the same forecast (free_id) reads the same. */
    private MockResponse forecast(RecordedRequest req) {
        Object found = order(req);
        if (found instanceof MockResponse) return (MockResponse) found;
        PayArea.Order o = (PayArea.Order) found;
        int userId = o.userId;
        synchronized (this) {
            Map<String, Object> m = answered.get(HistoryArea.FORECAST + o.orderNo);
            if (m == null) {
                JsonArray texts = server.data.getAsJsonObject("reading").getAsJsonArray(HistoryArea.FORECAST);
                String content = texts.get(Math.floorMod(Objects.hash(userId, o.freeId), texts.size())).getAsString();
                m = new LinkedHashMap<>();
                m.put("id", server.history.record(userId, HistoryArea.FORECAST, Map.of("image", o.image, "content", content)));
                m.put("content", content);
                answered.put(HistoryArea.FORECAST + o.orderNo, m);
            }
            return server.envelope(200, server.msg("ok"), m);
        }
    }

    /** The user's order that the request names (order_no), or the failure envelope to send instead. */
    private Object order(RecordedRequest req) {
        Object who = server.authorised(req);
        if (who instanceof MockResponse) return who;
        PayArea.Order o = server.pay.order(((MagicServer.User) who).id, req.getRequestUrl().queryParameter("order_no"));
        return o != null ? o : server.envelope(4402, server.msg("noOrder"), null);
    }

    /** A card's image: a square in its colour. */
    private MockResponse image(HttpUrl url) {
        String kind = url.queryParameter("kind");
        int i;
        try {
            i = Integer.parseInt(url.queryParameter("index"));
        } catch (NumberFormatException e) {
            return server.notFound();
        }
        if (!SIX.equals(kind) && !FIVE.equals(kind) || i < 0 || i >= cards(kind).size()) return server.notFound();
        return DesktopArea.square(card(kind, i).get("color").getAsString());
    }

    private Reading draw(int userId, String kind) {
        Reading r = new Reading();
        r.userId = userId;
        r.kind = kind;
        JsonArray cards = cards(kind);
        r.texts = new String[cards.size()];
        r.open = new boolean[cards.size()];
        drawn++;
        for (int i = 0; i < r.texts.length; i++) {
            JsonArray texts = cards.get(i).getAsJsonObject().getAsJsonArray("texts");
            r.texts[i] = texts.get(Math.floorMod(Objects.hash(userId, drawn, i), texts.size())).getAsString();
        }
        return r;
    }

    /** The user's reading of this kind with the first of these ids, null when none names one. */
    private Reading named(int userId, String kind, String... ids) {
        for (String id : ids) {
            try {
                Reading r = readings.get(Integer.valueOf(id));
                if (r != null && r.userId == userId && r.kind.equals(kind)) return r;
            } catch (NumberFormatException e) {
                // not an id
            }
        }
        return null;
    }

    private List<Integer> opens(Reading r, String goods) {
        List<Integer> cards = new ArrayList<>();
        int single;
        try {
            single = Integer.parseInt(goods) - FIRST_SINGLE.get(r.kind);
        } catch (NumberFormatException e) {
            single = -1;
        }
        for (int i = 0; i < r.texts.length; i++) {
            if (ONE_KEY.get(r.kind).contains(goods) || i == single) cards.add(i);
        }
        if (!cards.isEmpty()) return cards;
        for (int i = 0; i < r.open.length; i++) if (!r.open[i]) return List.of(i);
        return cards;
    }

    /** Records a new reading in the user's history, or brings its record up to date. */
    private void save(Reading r) {
        Map<String, Object> f = new LinkedHashMap<>();
        if (r.kind.equals(FIVE)) f.put("image", r.image);
        List<Map<String, Object>> open = new ArrayList<>();
        for (int i = 0; i < r.texts.length; i++) {
            f.put(FIELDS[i], r.open[i] ? r.texts[i] : "");
            if (!r.open[i]) continue;
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("title", card(r.kind, i).get("title").getAsString());
            c.put("content", r.texts[i]);
            c.put("image", imageUrl(r.kind, i));
            open.add(c);
        }
        f.put("card", open);
        if (r.id == 0) {
            r.id = server.history.record(r.userId, r.kind, f);
            readings.put(r.id, r);
        } else {
            server.history.update(r.userId, r.kind, r.id, f);
        }
    }
}
