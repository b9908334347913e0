/*
 * Runs an HTTP request on the calling thread and returns the response body as a String decoded
 * with the given charset. Every failure is passed to the client's retry handler, which also does
 * the waiting. When the handler declines, the last error is thrown by executeRequest, and execute
 * turns it into a null result.
 */
package com.brivilio.mycs.download;

import com.brivilio.mycs.download.entityhandler.StringEntityHandler;

import java.io.IOException;
import java.net.UnknownHostException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.protocol.HttpContext;

public class SyncRequestHandler {
    private final AbstractHttpClient httpClient;
    private final HttpContext httpContext;
    private final StringEntityHandler entityHandler = new StringEntityHandler();

    private String charset;

    /**
     * Lives on the instance and is reset nowhere in this class, so each call continues counting
     * from where earlier calls on the same handler stopped.
     */
    private int retryCount = 0;

    public SyncRequestHandler(AbstractHttpClient client,
                              HttpContext context, String charset) {
        this.httpClient = client;
        this.httpContext = context;
        this.charset = charset;
    }

    private Object executeRequest(HttpUriRequest request) throws IOException {
        boolean retry = true;
        IOException cause = null;

        // Comes from the client, so the retry decision and the one-second wait are those of
        // whatever handler the client was given.
        HttpRequestRetryHandler retryHandler = httpClient
                .getHttpRequestRetryHandler();
        while (retry) {
            try {
                HttpResponse response = httpClient.execute(request, httpContext);

                // A null callback means no progress is reported. A response with no entity gives
                // null here.
                return entityHandler.readString(response.getEntity(),
                        null, charset);

            } catch (UnknownHostException unknownHostException) {

                cause = unknownHostException;
                retryCount++;
                retry = retryHandler.retryRequest(cause, retryCount,
                        httpContext);
            } catch (IOException ioException) {

                cause = ioException;
                retryCount++;
                retry = retryHandler.retryRequest(cause, retryCount,
                        httpContext);
            } catch (NullPointerException e) {

                // Non-IOException failures are wrapped so the retry handler, which only takes
                // IOException, can judge them. A wrapped exception's class is plain IOException,
                // so it matches neither of RetryHandler's sets.
                cause = new IOException("NPE in HttpClient" + e.getMessage());
                retryCount++;
                retry = retryHandler.retryRequest(cause, retryCount,
                        httpContext);
            } catch (Exception e) {
                cause = new IOException("Exception" + e.getMessage());
                retryCount++;
                retry = retryHandler.retryRequest(cause, retryCount,
                        httpContext);
            }
        }
        // Only reached after the handler returns false. The last recorded cause is rethrown.
        if (cause != null)
            throw cause;
        else
            throw new IOException("未知网络错误");
    }

    /**
     * Only the first argument is used. Calling with no arguments throws
     * ArrayIndexOutOfBoundsException, and an IOException is printed and gives null.
     */
    public Object execute(HttpUriRequest... params) {
        Object responseBody = null;
        try {
            responseBody = executeRequest(params[0]);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return responseBody;
    }
}
