// Part of the backend stand-in (see MagicServer): the free card lists and the readings fetched by order number.
package com.melrivan.server;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class ReadingArea implements MagicServer.Area {
    private final MagicServer server;

    ReadingArea(MagicServer server) { this.server = server; }

    @Override
    public MockResponse answer(RecordedRequest req, String route) {
        switch (route) {
            default: return null;
        }
    }
}
