// Part of the backend stand-in (see MagicServer): goods, orders and the discount password.
package com.melrivan.server;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class PayArea implements MagicServer.Area {
    private final MagicServer server;

    PayArea(MagicServer server) { this.server = server; }

    @Override
    public MockResponse answer(RecordedRequest req, String route) {
        switch (route) {
            default: return null;
        }
    }
}
