// Part of the backend stand-in (see MagicServer): the desktop widget's day data.
package com.melrivan.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.imageio.ImageIO;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

final class DesktopArea implements MagicServer.Area {
    private static final int IMAGE_SIZE = 200;
    private final MagicServer server;

    DesktopArea(MagicServer server) { this.server = server; }

    @Override
    public MockResponse answer(RecordedRequest req, String route) {
        switch (route) {
            case "GET /index/day": return day(req);
            case "GET /index/day/image": return image(req.getRequestUrl());
            default: return null;
        }
    }

    /** Today's card of the theme astro_id, with its image here and its page on the H5 host. */
    private MockResponse day(RecordedRequest req) {
        Object who = server.authorised(req);
        if (who instanceof MockResponse) return (MockResponse) who;
        Integer astro = astroId(req.getRequestUrl());
        if (astro == null) return server.envelope(4402, server.msg("badField"), null);
        String date = LocalDate.now().toString();
        String query = "?astro_id=" + astro + "&date=" + date;
        Map<String, Object> tarot = new LinkedHashMap<>();
        tarot.put("imageUrl", server.baseUrl() + "index/day/image" + query);
        tarot.put("h5Url", server.baseUrl() + "h5/day" + query);
        Map<String, Object> lucky = new LinkedHashMap<>();
        lucky.put("astro_id", astro);
        lucky.put("date", date);
        lucky.put("name", card(astro, date).get("name").getAsString());
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("tarot", tarot);
        d.put("dayLucky", lucky);
        return server.envelope(200, server.msg("ok"), d);
    }

    /** The card's image: a square in the card's colour. */
    private MockResponse image(HttpUrl url) {
        Integer astro = astroId(url);
        String date = url.queryParameter("date");
        if (astro == null || date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}")) return server.notFound();
        return square(card(astro, date).get("color").getAsString());
    }

    /** A PNG square in this colour (#rrggbb); the readings' card images are drawn the same way. */
    static MockResponse square(String color) {
        int rgb = Integer.parseInt(color.substring(1), 16);
        BufferedImage img = new BufferedImage(IMAGE_SIZE, IMAGE_SIZE, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < IMAGE_SIZE; y++) for (int x = 0; x < IMAGE_SIZE; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(out.toByteArray()));
    }

    private JsonObject card(int astro, String date) {
        JsonArray cards = server.data.getAsJsonObject("desktop").getAsJsonArray("cards");
        return cards.get(Math.floorMod((astro + "/" + date).hashCode(), cards.size())).getAsJsonObject();
    }

    private static Integer astroId(HttpUrl url) {
        try {
            return Integer.valueOf(url.queryParameter("astro_id"));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
