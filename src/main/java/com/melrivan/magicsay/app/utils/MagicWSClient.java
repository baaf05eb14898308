package com.melrivan.magicsay.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melrivan.core_data.AppDataManager;
import com.melrivan.core_model.GsonUtils;
import com.melrivan.core_model.entity.WsReceive;
import com.melrivan.core_model.entity.WsSend;
import com.melrivan.core_network.AppBaseURL;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The magic-mirror socket. Questions go out as WsSend JSON; every reply is posted on the main
 * thread as a WsReceive under EVENT_WS_RECEIVE. The user's token goes in the "token" header, as
 * on REST calls. After a failure it reconnects a few times with a growing delay.
 */
public final class MagicWSClient {
    private static final String TAG = "MagicWSClient";
    private static final int MAX_RETRIES = 5;
    private static final long RETRY_DELAY_MS = 2000;

    private static volatile MagicWSClient instance;

    /**
     * A ping goes out every 30 s. A missing pong fails the socket through onFailure, which then
     * retries.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS)
            .build();
    /**
     * Delayed reconnects and event-bus posts run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WebSocket webSocket;
    private String token;
    /**
     * Reconnect attempts since the last successful open. It is reset by onOpen and by a send that
     * finds no socket.
     */
    private int retries;

    private MagicWSClient() {
    }

    public static MagicWSClient getInstance() {
        if (instance == null) {
            synchronized (MagicWSClient.class) {
                if (instance == null) {
                    instance = new MagicWSClient();
                }
            }
        }
        return instance;
    }

    /**
     * Opens the socket unless one is already open or opening for the signed-in user; a socket opened
     * with another user's token is closed first.
     */
    public synchronized void onConnect() {
        String current = AppDataManager.INSTANCE.readUser(AppDataManager.KEY_USER_ACCESS_TOKEN, "");
        if (webSocket != null) {
            // The token compare keeps a socket opened under a previous user from being reused
            // after an account switch.
            if (current.equals(token)) {
                return;
            }
            // 1000 is the normal-closure code.
            webSocket.close(1000, null);
            webSocket = null;
        }
        // Recorded before the socket opens, so a second onConnect during the handshake returns
        // early.
        token = current;
        Request request = new Request.Builder()
                .url(AppBaseURL.WS_URL)
                .header("token", current)
                .build();
        webSocket = client.newWebSocket(request, new Listener());
    }

    /** Sends the message, connecting first if needed; OkHttp queues it until the socket is open. */
    public synchronized void sendWsSend(WsSend wsSend) {
        if (webSocket == null) {
            retries = 0;
            onConnect();
        }
        webSocket.send(GsonUtils.getInstance().toJson(wsSend));
    }

    private synchronized void socketEnded(WebSocket socket, boolean retry) {
        // A socket already replaced, for example closed on a user switch, must not clear or retry
        // the current one.
        if (webSocket != socket) {
            return;
        }
        webSocket = null;
        if (retry && retries < MAX_RETRIES) {
            retries++;
            // The delay grows linearly: 2, 4, 6, 8 and 10 s. After five tries nothing reconnects
            // until the next send.
            mainHandler.postDelayed(this::onConnect, RETRY_DELAY_MS * retries);
        }
    }

    private final class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            synchronized (MagicWSClient.this) {
                // Listener callbacks run on an OkHttp thread, so retries is touched under the
                // client's lock.
                retries = 0;
            }
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            WsReceive wsReceive;
            try {
                wsReceive = GsonUtils.getInstance().fromJson(text, WsReceive.class);
            } catch (RuntimeException e) {
                // A malformed frame is logged and dropped, and the socket stays open.
                Log.w(TAG, "unreadable message: " + text, e);
                return;
            }
            if (wsReceive != null) {
                mainHandler.post(() -> LiveEventBus.get("EVENT_WS_RECEIVE").post(wsReceive));
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            // Completes the close handshake the server began. A server-side close is never
            // retried.
            socket.close(code, null);
            socketEnded(socket, false);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            Log.w(TAG, "socket failed: " + t);
            socketEnded(socket, true);
        }
    }
}
