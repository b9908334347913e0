// Stand-in for Autobahn-Android 0.5 (de.tavendo.autobahn.WebSocketConnection): a WebSocket over the served OkHttp 3
// client; open, text messages and close (CLOSE_NORMAL, CLOSE_CANNOT_CONNECT before opening, CLOSE_CONNECTION_LOST
// after) reach the handler on the main thread.
package de.tavendo.autobahn;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocketListener;

public class WebSocketConnection implements WebSocket {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private okhttp3.WebSocket socket;
    private volatile boolean connected;

    @Override
    public void connect(String wsUri, final WebSocketConnectionHandler handler) throws WebSocketException {
        if (socket != null) {
            throw new WebSocketException("already connected");
        }
        if (wsUri == null || !(wsUri.startsWith("ws://") || wsUri.startsWith("wss://"))) {
            throw new WebSocketException("unsupported scheme for WebSockets URI");
        }
        Request request;
        try {
            request = new Request.Builder().url(wsUri).build();
        } catch (IllegalArgumentException e) {
            throw new WebSocketException("invalid WebSockets URI: " + e.getMessage());
        }
        socket = CLIENT.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(okhttp3.WebSocket webSocket, Response response) {
                connected = true;
                mainHandler.post(handler::onOpen);
            }

            @Override
            public void onMessage(okhttp3.WebSocket webSocket, String text) {
                mainHandler.post(() -> handler.onTextMessage(text));
            }

            @Override
            public void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
            }

            @Override
            public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
                finish(handler, CLOSE_NORMAL, reason);
            }

            @Override
            public void onFailure(okhttp3.WebSocket webSocket, Throwable t, Response response) {
                // Every failure, protocol errors included, is reported as CLOSE_CANNOT_CONNECT
                // before onOpen or as CLOSE_CONNECTION_LOST after it. Real Autobahn gives protocol
                // and internal errors their own close codes (CLOSE_PROTOCOL_ERROR,
                // CLOSE_INTERNAL_ERROR).
                finish(handler, connected ? CLOSE_CONNECTION_LOST : CLOSE_CANNOT_CONNECT, String.valueOf(t.getMessage()));
            }
        });
    }

    private void finish(WebSocketConnectionHandler handler, int code, String reason) {
        connected = false;
        socket = null;
        mainHandler.post(() -> handler.onClose(code, reason));
    }

    @Override
    public void disconnect() {
        okhttp3.WebSocket s = socket;
        if (s != null) {
            s.close(1000, null);
        }
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void sendTextMessage(String payload) {
        okhttp3.WebSocket s = socket;
        if (s != null) {
            s.send(payload);
        }
    }
}
