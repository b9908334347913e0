// Stand-in for Autobahn-Android 0.5 (de.tavendo.autobahn.WebSocketException): a connection that could not be started.
package de.tavendo.autobahn;

public class WebSocketException extends Exception {

    public WebSocketException(String message) {
        super(message);
    }
}
