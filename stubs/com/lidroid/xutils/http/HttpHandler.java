// Stand-in for xUtils 2 (lidroid, com.lidroid.xutils.http.HttpHandler): a running download; cancel stops it at its
// next read and drops its callbacks still to come.
package com.lidroid.xutils.http;

public class HttpHandler<T> {

    private volatile boolean cancelled;

    public void cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
