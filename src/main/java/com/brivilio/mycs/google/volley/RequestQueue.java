package com.brivilio.mycs.google.volley;

/**
 * The app's request queue: a served Volley queue, to which each request hands its served request.
 */
public class RequestQueue {

    private final com.android.volley.RequestQueue mQueue;

    public RequestQueue(com.android.volley.RequestQueue queue) {
        mQueue = queue;
    }

    public <T> Request<T> add(Request<T> request) {
        mQueue.add(request.served());
        return request;
    }

    public void cancelAll(Object tag) {
        mQueue.cancelAll(tag);
    }

    public void stop() {
        mQueue.stop();
    }
}
