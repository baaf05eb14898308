// Part of the backend stand-in (see MagicServer): the history archives and account deletion.
package com.melrivan.server;

import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class HistoryArea implements MagicServer.Area {
    /** Record kinds, named as their list routes; the app's delete type is the index in DELETABLE. */
    static final String SIX_CARD = "sixCard", FIVE_CARD = "fiveCard", FORECAST = "forecast", EASTER_EGG = "easterEgg";
    private static final List<String> DELETABLE = List.of(SIX_CARD, FIVE_CARD, FORECAST);

    private final MagicServer server;

    // State; every access holds the lock of this object. Per user id and kind, newest first.
    private int nextId = 1;
    private final Map<Integer, Map<String, List<Map<String, Object>>>> records = new HashMap<>();

    HistoryArea(MagicServer server) { this.server = server; }

    /**
     * Records a reading the user got, with the fields its history entity reads: six-card firstCard…sixthCard and
     * card [{title, content, image}]; five-card image, firstCard…fifthCard and card; forecast image and content;
     * easter egg describe and keyword [..]. Adds id and createAt and returns the id.
     */
    synchronized int record(int userId, String kind, Map<String, ?> fields) {
        Map<String, Object> r = new LinkedHashMap<>(fields);
        r.put("id", nextId);
        r.put("createAt", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        list(userId, kind).add(0, r);
        return nextId++;
    }

    /** Puts these fields into the user's record of this kind and id, if it is still there (a reading that got more). */
    synchronized void update(int userId, String kind, int id, Map<String, ?> fields) {
        for (Map<String, Object> r : list(userId, kind)) if (Integer.valueOf(id).equals(r.get("id"))) r.putAll(fields);
    }

    synchronized int count(int userId, String kind) { return list(userId, kind).size(); }

    synchronized List<Map<String, Object>> records(int userId, String kind) {
        List<Map<String, Object>> copy = new ArrayList<>();
        for (Map<String, Object> r : list(userId, kind)) copy.add(new LinkedHashMap<>(r));
        return copy;
    }

    private List<Map<String, Object>> list(int userId, String kind) {
        return records.computeIfAbsent(userId, k -> new HashMap<>()).computeIfAbsent(kind, k -> new ArrayList<>());
    }

    @Override
    public MockResponse answer(RecordedRequest req, String route) {
        switch (route) {
            case "GET /history/sixCard": return page(req, SIX_CARD);
            case "GET /history/fiveCard": return page(req, FIVE_CARD);
            case "GET /history/forecast": return page(req, FORECAST);
            case "GET /history/easterEgg": return all(req);
            case "GET /history/index": return index(req);
            case "POST /history/delete": return delete(req);
            case "POST /user/logout": return deleteAccount(req);
            default: return null;
        }
    }

    /** One page of a kind, in the paging shape {total, per_page, current_page, last_page, data}. */
    private MockResponse page(RecordedRequest req, String kind) {
        Object who = server.authorised(req);
        if (who instanceof MockResponse) return (MockResponse) who;
        HttpUrl url = req.getRequestUrl();
        int page, size;
        try {
            page = Integer.parseInt(url.queryParameter("page"));
            size = Integer.parseInt(url.queryParameter("page_size"));
        } catch (NumberFormatException e) {
            return server.envelope(4402, server.msg("badField"), null);
        }
        if (page < 1 || size < 1) return server.envelope(4402, server.msg("badField"), null);
        synchronized (this) {
            List<Map<String, Object>> all = list(((MagicServer.User) who).id, kind);
            int from = (int) Math.min((long) (page - 1) * size, all.size());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("total", all.size());
            m.put("per_page", size);
            m.put("current_page", page);
            m.put("last_page", Math.max(1, (all.size() + size - 1) / size));
            m.put("data", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
            return server.envelope(200, server.msg("ok"), m);
        }
    }

    private MockResponse all(RecordedRequest req) {
        Object who = server.authorised(req);
        if (who instanceof MockResponse) return (MockResponse) who;
        synchronized (this) {
            return server.envelope(200, server.msg("ok"), new ArrayList<>(list(((MagicServer.User) who).id, EASTER_EGG)));
        }
    }

    /** The archive overview: intro texts with the user's counts, and the latest two forecasts. */
    private MockResponse index(RecordedRequest req) {
        Object who = server.authorised(req);
        if (who instanceof MockResponse) return (MockResponse) who;
        int id = ((MagicServer.User) who).id;
        JsonObject texts = server.data.getAsJsonObject("history");
        synchronized (this) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("introduce", String.format(texts.get("introduce").getAsString(), count(id, EASTER_EGG)));
            m.put("sixCard", String.format(texts.get("sixCard").getAsString(), count(id, SIX_CARD)));
            m.put("fiveCard", String.format(texts.get("fiveCard").getAsString(), count(id, FIVE_CARD)));
            List<Map<String, Object>> forecasts = list(id, FORECAST);
            m.put("archives", new ArrayList<>(forecasts.subList(0, Math.min(2, forecasts.size()))));
            return server.envelope(200, server.msg("ok"), m);
        }
    }

    /** Deletes the user's record of the form's id and type (0 six-card, 1 five-card, 2 forecast). */
    private MockResponse delete(RecordedRequest req) {
        Object who = server.authorised(req);
        if (who instanceof MockResponse) return (MockResponse) who;
        Map<String, String> form = MagicServer.parseForm(req.getBody().readUtf8());
        int type, id;
        try {
            type = Integer.parseInt(form.getOrDefault("type", ""));
            id = Integer.parseInt(form.getOrDefault("id", ""));
        } catch (NumberFormatException e) {
            return server.envelope(4402, server.msg("badField"), null);
        }
        if (type < 0 || type >= DELETABLE.size()) return server.envelope(4402, server.msg("badField"), null);
        synchronized (this) {
            boolean removed = list(((MagicServer.User) who).id, DELETABLE.get(type))
                    .removeIf(r -> Integer.valueOf(id).equals(r.get("id")));
            return removed ? server.envelope(200, server.msg("ok"), null) : server.envelope(4402, server.msg("noRecord"), null);
        }
    }

    /** Deletes the account: the user, its tokens and its history go, so its token answers "no token" from now on. */
    private MockResponse deleteAccount(RecordedRequest req) {
        Object who = server.authorised(req);
        if (who instanceof MockResponse) return (MockResponse) who;
        MagicServer.User u = (MagicServer.User) who;
        server.removeUser(u);
        synchronized (this) {
            records.remove(u.id);
        }
        return server.envelope(200, server.msg("ok"), null);
    }
}
