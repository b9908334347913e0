package com.brivilio.mycs.rongyun;

/**
 * The chat (RongCloud) connection's events; RongImUtil reports here once the connection stands.
 */
public class RongCloudEvent {

    private static RongCloudEvent instance;
    private boolean connected;

    public static synchronized RongCloudEvent getInstance() {
        if (instance == null) {
            instance = new RongCloudEvent();
        }
        return instance;
    }

    public void onConnected() {
        connected = true;
    }
}
