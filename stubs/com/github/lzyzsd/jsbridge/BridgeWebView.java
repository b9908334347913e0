// Stand-in for JsBridge (lzyzsd, com.github.lzyzsd.jsbridge.BridgeWebView): a WebView with a two-way bridge. Java
// handlers are registered by name; the page calls them through window.WebViewJavascriptBridge.callHandler(name,
// data, callback) (the script BridgeWebViewClient puts into each loaded page), which reaches Java through
// addJavascriptInterface; Java calls the page's handlers (registered with WebViewJavascriptBridge.registerHandler)
// with callHandler and gets their answers back the same way.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs a two-way bridge between Java handlers and page script over a Java interface, with answers
 * matched by callback id.
 */
public class BridgeWebView extends WebView {

    static final String INTERFACE_NAME = "AndroidJsBridge";

    /** Defines window.WebViewJavascriptBridge over the Java interface and fires WebViewJavascriptBridgeReady. */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},seq=0;"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,f){handlers[n]=f;},"
            + "callHandler:function(n,d,cb){var id='';if(cb){id='js_'+(++seq);callbacks[id]=cb;}"
            + INTERFACE_NAME + ".send(n,typeof d==='string'?d:JSON.stringify(d),id);},"
            + "_answer:function(id,d){var cb=callbacks[id];delete callbacks[id];if(cb)cb(d);},"
            + "_invoke:function(n,d,id){var h=handlers[n];if(!h){" + INTERFACE_NAME + ".answer(id,'');return;}"
            + "h(d,function(r){" + INTERFACE_NAME + ".answer(id,typeof r==='string'?r:JSON.stringify(r));});}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> pendingAnswers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long sequence;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), INTERFACE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String id = "java_" + (++sequence);
        if (callBack != null) {
            pendingAnswers.put(id, callBack);
        }
        // Before the bridge script is in the page, this does nothing and the callback stays
        // pending; the library instead holds such startup messages and sends them once the page
        // has loaded.
        evaluateJavascript("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._invoke(" + JSONObject.quote(handlerName)
                + "," + JSONObject.quote(data == null ? "" : data) + "," + JSONObject.quote(id) + ");", null);
    }

    /** Called from the page's script, on the bridge thread; the handlers run on the main thread. */
    private class JsInterface {

        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(() -> {
                BridgeHandler handler = handlers.get(handlerName);
                CallBackFunction answer = result -> {
                    if (callbackId != null && !callbackId.isEmpty()) {
                        evaluateJavascript("WebViewJavascriptBridge._answer(" + JSONObject.quote(callbackId) + ","
                                + JSONObject.quote(result == null ? "" : result) + ");", null);
                    }
                };
                if (handler != null) {
                    handler.handler(data, answer);
                } else {
                    answer.onCallBack("");
                }
            });
        }

        @JavascriptInterface
        public void answer(final String callbackId, final String data) {
            mainHandler.post(() -> {
                CallBackFunction callBack = pendingAnswers.remove(callbackId);
                if (callBack != null) {
                    callBack.onCallBack(data);
                }
            });
        }
    }
}
