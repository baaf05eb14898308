// Part of the backend stand-in (see MagicServer): feedback and its history.
package com.melrivan.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class FeedbackArea implements MagicServer.Area {
    private final MagicServer server;
    /** Each user's feedback, oldest first; guarded by the server's lock. */
    private final Map<Integer, List<Map<String, Object>>> feedback = new HashMap<>();
    private int nextId = 1;

    FeedbackArea(MagicServer server) { this.server = server; }

    @Override
    public MockResponse answer(RecordedRequest req, String route) {
        switch (route) {
            case "POST /feedback/feedback": return feedback(req);
            case "GET /feedback/list": return list(req);
            default: return null;
        }
    }

    /** Takes RequestFeedBack {content, phone, type, support_type, source_data: "[{url}]"}; the images must be uploads. */
    private MockResponse feedback(RecordedRequest req) {
        Object who = server.authorised(req);
        if (who instanceof MockResponse) return (MockResponse) who;
        JsonObject fb = server.data.getAsJsonObject("feedback");
        String content;
        List<String> images = new ArrayList<>();
        try {
            JsonObject body = JsonParser.parseString(req.getBody().readUtf8()).getAsJsonObject();
            content = body.get("content").getAsString().trim();
            if (content.length() < fb.get("minLength").getAsInt()) throw new IllegalArgumentException();
            String type = body.get("type").getAsString();
            if ("1".equals(type)) {
                String media = server.mediaUrl("");
                for (JsonElement e : JsonParser.parseString(body.get("source_data").getAsString()).getAsJsonArray()) {
                    String url = e.getAsJsonObject().get("url").getAsString();
                    if (!url.startsWith(media) || server.uploaded(url.substring(media.length())) == null) {
                        throw new IllegalArgumentException();
                    }
                    images.add(url);
                }
                if (images.isEmpty()) throw new IllegalArgumentException();
            } else if (!"0".equals(type)) {
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            return server.envelope(4402, server.msg("badField"), null);
        }
        synchronized (server) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", nextId++);
            row.put("content", content);
            row.put("reply", String.format(fb.get(images.isEmpty() ? "reply" : "replyImages").getAsString(), images.size()));
            row.put("is_read", 0);
            row.put("images", images);
            feedback.computeIfAbsent(((MagicServer.User) who).id, k -> new ArrayList<>()).add(row);
            return server.envelope(200, server.msg("ok"), null);
        }
    }

    /** The user's feedback, newest first, as FeedBack {id, content, reply, is_read}. */
    private MockResponse list(RecordedRequest req) {
        Object who = server.authorised(req);
        if (who instanceof MockResponse) return (MockResponse) who;
        synchronized (server) {
            List<Map<String, Object>> rows = new ArrayList<>(feedback.getOrDefault(((MagicServer.User) who).id, List.of()));
            Collections.reverse(rows);
            return server.envelope(200, server.msg("ok"), rows);
        }
    }
}
