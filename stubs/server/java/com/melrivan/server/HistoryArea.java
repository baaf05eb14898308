// Part of the backend stand-in (see MagicServer): the history archives and account deletion.
package com.melrivan.server;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class HistoryArea implements MagicServer.Area {
    private final MagicServer server;

    HistoryArea(MagicServer server) { this.server = server; }

    @Override
    public MockResponse answer(RecordedRequest req, String route) {
        switch (route) {
            default: return null;
        }
    }
}
