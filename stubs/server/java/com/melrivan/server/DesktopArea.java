// Part of the backend stand-in (see MagicServer): the desktop widget's day data.
package com.melrivan.server;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class DesktopArea implements MagicServer.Area {
    private final MagicServer server;

    DesktopArea(MagicServer server) { this.server = server; }

    @Override
    public MockResponse answer(RecordedRequest req, String route) {
        switch (route) {
            default: return null;
        }
    }
}
