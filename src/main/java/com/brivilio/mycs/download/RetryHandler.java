/*
 * Decides whether Apache HttpClient should retry a failed request, for use as the client's
 * HttpRequestRetryHandler. It checks the attempt count first, then two exception-class sets, and
 * finally the request method. A request that may be retried makes the calling thread sleep one
 * second before the method returns.
 */
package com.brivilio.mycs.download;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashSet;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;

public class RetryHandler implements HttpRequestRetryHandler 
{
    /**
     * Both sets are static and filled once in the static block below, so they are shared by all
     * instances. Lookups use the exception's exact class, so a subclass of a listed type is not
     * matched.
     */
    private static HashSet<Class<?>> retryExceptions = new HashSet<Class<?>>();
    private static HashSet<Class<?>> nonRetryExceptions = new HashSet<Class<?>>();
    private final int maxRetries;

    /**
     * Pause in milliseconds before each retry.
     */
    private static final int retryInterval = 1 * 1000;

    static 
    {
        retryExceptions.add(NoHttpResponseException.class);
        retryExceptions.add(UnknownHostException.class);
        retryExceptions.add(SocketException.class);

        nonRetryExceptions.add(InterruptedIOException.class);
        nonRetryExceptions.add(SSLHandshakeException.class);
    }

    public RetryHandler(int maxRetries) 
    {
        this.maxRetries = maxRetries;
    }

    @Override
    public boolean retryRequest(IOException exception, int executionCount, HttpContext context) 
    {
        // The executor stores HTTP_REQ_SENT in the context; a missing attribute counts as not
        // sent.
        Boolean b = (Boolean) context.getAttribute(ExecutionContext.HTTP_REQ_SENT);
        boolean sent = (b != null && b.booleanValue());

        // Retry starts out true, so an exception that none of the branches below rejects stays
        // retryable.
        boolean retry = true;

        // The count check comes first, so with maxRetries 3 the fourth failure stops retrying
        // whatever the exception is.
        if (executionCount > maxRetries) 
        {
            retry = false;
        } 
        else if (nonRetryExceptions.contains(exception.getClass())) 
        {
            retry = false;
        } 
        else if (retryExceptions.contains(exception.getClass())) 
        {
            retry = true;
        } 
        else if (!sent) 
        {
            retry = true;
        }

        if (retry) 
        {
            // Without the current request in the context, retry becomes false.
            HttpUriRequest currentReq = (HttpUriRequest) context.getAttribute(ExecutionContext.HTTP_REQUEST);

            // no retry without a known request or for POST requests
            retry = (currentReq != null && !"POST".equals(currentReq.getMethod()));

            if (retry) 
            {
                // Blocks the thread that is running the request, not a separate thread.
                SystemClock.sleep(retryInterval);
            }
        }
        
        if(!retry)
            exception.printStackTrace();

        return retry;
    }
}
