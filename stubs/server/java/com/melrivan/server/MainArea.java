// Part of the backend stand-in (see MagicServer): the main screen's red packet and update check.
package com.melrivan.server;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class MainArea implements MagicServer.Area {
    private final MagicServer server;
    // State; every access holds the lock of this object.
    private final Map<String, JsonObject> releases = new HashMap<>(); // by platform type ("1": Android)
    private final Map<Integer, Integer> redPackets = new HashMap<>(); // red packets claimed, by user id

    MainArea(MagicServer server) {
        this.server = server;
        JsonObject given = server.data.getAsJsonObject("main").getAsJsonObject("releases");
        for (String type : given.keySet()) releases.put(type, given.getAsJsonObject(type));
    }

    @Override
    public MockResponse answer(RecordedRequest req, String route) {
        switch (route) {
            case "GET /getVersion": return version(req.getRequestUrl().queryParameter("type"));
            case "POST /mirror/redPacket": return redPacket(req);
            default: return null;
        }
    }

    /** Publishes a release for a platform type; the update check answers it from then on. */
    synchronized void publish(String type, String version, String content, boolean forcedUpdate) {
        JsonObject r = new JsonObject();
        r.addProperty("version", version);
        r.addProperty("content", content);
        r.addProperty("forcedUpdate", forcedUpdate);
        releases.put(type, r);
    }

    private synchronized MockResponse version(String type) {
        JsonObject r = type == null ? null : releases.get(type);
        if (r == null) return server.envelope(4402, server.msg("badField"), null);
        return server.envelope(200, server.msg("ok"), server.gson.fromJson(r, Map.class));
    }

    private MockResponse redPacket(RecordedRequest req) {
        Object who = server.authorised(req);
        if (who instanceof MockResponse) return (MockResponse) who;
        int id = ((MagicServer.User) who).id;
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (this) {
            d.put("count", redPackets.merge(id, 1, Integer::sum));
        }
        return server.envelope(200, server.msg("ok"), d);
    }
}
