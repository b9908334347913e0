// Stand-in for Autobahn-Android 0.5 (de.tavendo.autobahn.WebSocket): a text WebSocket connection.
package de.tavendo.autobahn;

public interface WebSocket {

    /** onClose codes. */
    int CLOSE_NORMAL = 1;
    int CLOSE_CANNOT_CONNECT = 2;
    int CLOSE_CONNECTION_LOST = 3;

    void connect(String wsUri, WebSocketConnectionHandler handler) throws WebSocketException;

    void disconnect();

    boolean isConnected();

    void sendTextMessage(String payload);
}
