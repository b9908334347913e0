// Stand-in for afinal (net.tsz.afinal.http.HttpHandler): a running download; stop ends it and drops its callbacks
// still to come.
package net.tsz.afinal.http;

public class HttpHandler<T> {
    private final com.lidroid.xutils.http.HttpHandler<T> running;

    public HttpHandler(com.lidroid.xutils.http.HttpHandler<T> running) {
        this.running = running;
    }

    public void stop() {
        running.cancel(true);
    }
}
