package com.brivilio.mycs.google.volley.toolbox;

/**
 * The served Volley's header parser (charset, cache headers); the app's NetworkResponse is a served one.
 */
public class HttpHeaderParser extends com.android.volley.toolbox.HttpHeaderParser {
}
