// Part of the backend stand-in (see MagicServer): the main screen's red packet and update check.
package com.melrivan.server;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class MainArea implements MagicServer.Area {
    private final MagicServer server;

    MainArea(MagicServer server) { this.server = server; }

    @Override
    public MockResponse answer(RecordedRequest req, String route) {
        switch (route) {
            default: return null;
        }
    }
}
