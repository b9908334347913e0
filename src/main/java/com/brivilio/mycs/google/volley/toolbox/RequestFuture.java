package com.brivilio.mycs.google.volley.toolbox;

import com.brivilio.mycs.google.volley.Request;
import com.brivilio.mycs.google.volley.Response;
import com.brivilio.mycs.google.volley.VolleyError;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A Future that represents a Volley request.
 * <p/>
 * Used by providing as your response and error listeners. For example:
 * <pre>
 * RequestFuture&lt;JSONObject&gt; future = RequestFuture.create();
 * MyRequest request = new MyRequest(URL, future, future);
 *
 * // If you want to be able to cancel the request:
 * future.setRequest(requestQueue.add(request));
 *
 * // Otherwise:
 * requestQueue.add(request);
 *
 * // Then from the other thread:
 * try {
 *   JSONObject response = future.get();
 *   // do something with response
 * } catch (InterruptedException e) {
 *   // handle the error
 * } catch (ExecutionException e) {
 *   // handle the error
 * }
 * </pre>
 *
 */
public class RequestFuture<T> implements Future<T>, Response.Listener<T>,
        Response.ErrorListener
{

    /**
     * 请求
     */
    private Request<?> request;
    /**
     * 是否完成
     */
    private boolean done = false;
    /**
     * 返回结果
     */
    private T result;
    /**
     * 错误信息
     */
    private VolleyError error;

    /**
     * 该类不允许外部创建，必须采用静态方法
     */
    private RequestFuture()
    {
    }

    /**
     * 静态获取该类的对象
     *
     * @param <E>     类型
     * @return 请求异步获取对象
     */
    public static <E> RequestFuture<E> create()
    {
        return new RequestFuture<E>();
    }

    /**
     * 设置相对应的的Request
     *
     * @param request    要被设置的
     */
    public void setRequest(final Request<?> request)
    {
        this.request = request;
    }

    /**
     * 终止请求
     *
     * @param mayInterruptIfRunning  可以中断正在运行设置为true
     * @return 是否成功停止
     */
    @Override
    public synchronized boolean cancel(final boolean mayInterruptIfRunning)
    {
        // If setRequest was never called there is nothing to cancel, so this returns false.
        if (request == null)
        {
            return false;
        }

        if (!isDone())
        {
            // mayInterruptIfRunning is ignored. This only cancels the request, and isCancelled
            // then reads the request's state.
            request.cancel();
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public T get() throws InterruptedException, ExecutionException
    {
        try
        {
            return doGet(null);
        }
        catch (final TimeoutException error)
        {
            // The untimed get declares no TimeoutException, so one raised by doGet is wrapped in
            // an AssertionError.
            throw new AssertionError(error);
        }
    }

    @Override
    public T get(final long timeout, final TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException
    {
        // The timeout is converted to whole milliseconds. For example, 2 seconds becomes 2000, and
        // anything under 1 ms becomes 0, which means no wait at all.
        return doGet(TimeUnit.MILLISECONDS.convert(timeout, unit));
    }

    /**
     * 获取结果
     *
     * @param timeoutMs        超时时间
     * @return 返回结果
     * @throws InterruptedException    终止异常
     * @throws ExecutionException      执行异常
     * @throws TimeoutException        超时异常
     */
    private synchronized T doGet(final Long timeoutMs)
            throws InterruptedException, ExecutionException, TimeoutException
    {
        // An error is checked before done because onErrorResponse never sets done.
        if (error != null)
        {
            throw new ExecutionException(error);
        }

        if (done)
        {
            return result;
        }

        // A null timeout waits with no limit through wait(0). A timeout of 0 or less does not
        // wait, so it times out unless a result is already present.
        if (timeoutMs == null)

        {
            // Waits until the notifyAll in onResponse or onErrorResponse delivers a result or
            // an error.
            while (!done && error == null)
            {
                wait(0);
            }
        }
        else if (timeoutMs > 0)
        {
            final long deadline = System.currentTimeMillis() + timeoutMs;
            long remaining = timeoutMs;
            while (!done && error == null && remaining > 0)
            {
                wait(remaining);
                remaining = deadline - System.currentTimeMillis();
            }
        }

        if (error != null)
        {
            throw new ExecutionException(error);
        }

        // Still not done after waiting means the time ran out.
        if (!done)
        {
            throw new TimeoutException();
        }

        return result;
    }

    @Override
    public boolean isCancelled()
    {
        if (request == null)
        {
            return false;
        }
        return request.isCanceled();
    }

    @Override
    public synchronized boolean isDone()
    {
        // Success, an error, or a cancelled request all count as done.
        return done || error != null || isCancelled();
    }

    @Override
    public synchronized void onResponse(final T response)
    {
        done = true;
        result = response;
        // Wakes every thread blocked in doGet, not just one.
        notifyAll();
    }

    @Override
    public synchronized void onErrorResponse(final VolleyError error)
    {
        this.error = error;
        notifyAll();
    }
}
