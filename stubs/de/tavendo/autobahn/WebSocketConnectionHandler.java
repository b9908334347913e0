// Stand-in for Autobahn-Android 0.5 (de.tavendo.autobahn.WebSocketConnectionHandler): the events of a connection,
// delivered on the main thread; subclasses override those they want.
package de.tavendo.autobahn;

public class WebSocketConnectionHandler {

    public void onOpen() {
    }

    public void onClose(int code, String reason) {
    }

    public void onTextMessage(String payload) {
    }
}
