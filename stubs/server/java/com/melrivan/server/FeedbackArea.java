// Part of the backend stand-in (see MagicServer): feedback and its history.
package com.melrivan.server;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class FeedbackArea implements MagicServer.Area {
    private final MagicServer server;

    FeedbackArea(MagicServer server) { this.server = server; }

    @Override
    public MockResponse answer(RecordedRequest req, String route) {
        switch (route) {
            default: return null;
        }
    }
}
