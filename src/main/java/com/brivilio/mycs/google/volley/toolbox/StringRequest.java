package com.brivilio.mycs.google.volley.toolbox;

import com.brivilio.mycs.google.volley.NetworkResponse;
import com.brivilio.mycs.google.volley.Request;
import com.brivilio.mycs.google.volley.Response;

import java.io.UnsupportedEncodingException;

/**
 * A canned request for retrieving the response body at a given URL as a String.
 */
public class StringRequest extends Request
{
    /**
     * 请求结果监听器
     */
    private final Response.Listener<String> listener;

    /**
     * Request is used as a raw type, so the response arrives as an Object. It is always the String
     * built by parseNetworkResponse.
     */
    @Override
    protected void deliverResponse(Object response) {
        notifyListener((String) response);
    }

    /**
     * 构造函数
     *
     * @param method        请求方式
     * @param url           请求url
     * @param listener      请求监听器
     * @param errorListener 请求异常监听器
     */
    public StringRequest(final int method, final String url,
                         final Response.Listener<String> listener, final Response.ErrorListener errorListener)
    {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /**
     * 构造函数
     *
     * @param url           要请求的url
     * @param listener      请求监听器
     * @param errorListener 请求错误监听器
     */
    public StringRequest(final String url, final Response.Listener<String> listener,
                         final Response.ErrorListener errorListener)
    {
        // Passes method code 0 to the four-argument constructor.
        this(0, url, listener, errorListener);

    }

    /**
     * 通知监听器
     *
     * @param response 相对应的字符串
     */
    protected void notifyListener(String response)
    {
        // listener is not null-checked, so passing null to a constructor makes delivery throw.
        listener.onResponse(response);
    }

    /**
     * 解析并且获取response对应该的字符串
     *
     * @param response 请求返回的相对应的networkResponse对象
     * @return response对应的字符串
     */
    @Override
    protected Response<String> parseNetworkResponse(final NetworkResponse response)
    {

        // The body is decoded with the charset named in the response headers. If that charset is
        // unsupported, it is decoded with the platform default instead.
        String parsed;
        try
        {
            //按响应头中的字符集解析
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        }
        catch (final UnsupportedEncodingException e)
        {
            //使用默认字符集解析
            parsed = new String(response.data);
        }

        //返回相对应的字符串对象
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }
}
