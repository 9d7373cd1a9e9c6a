// Stand-in for the WebViewJavascriptBridge library (package wendu.webviewjavascriptbridge), which no
// registry serves. A WebView whose page and app call each other's named handlers: messages are JSON,
// passed page -> app through the JavaScript interface "WVJBInterface" and app -> page by evaluating
// the bridge script's window.WVJBridge._handleMessageFromNative; each side answers through the
// other's callback. Only the members the app calls are here.
package wendu.webviewjavascriptbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.HashMap;
import java.util.Map;

public class WVJBWebView extends WebView {

    public interface WVJBResponseCallback<T> {
        void onResult(T data);
    }

    public interface WVJBHandler<T, R> {
        void handler(T data, WVJBResponseCallback<R> callback);
    }

    /**
     * The page's side, added when each page has loaded. A page that starts before it queues its
     * setup functions in window.WVJBCallbacks; they are run with the bridge once it exists.
     */
    static final String BRIDGE_JS = """
        (function(){if(window.WVJBridge)return;var handlers={},callbacks={},uid=0;
        function json(v){return JSON.stringify(v===undefined?null:v)}
        window.WVJBridge={
        registerHandler:function(name,fn){handlers[name]=fn},
        callHandler:function(name,data,cb){var id=null;if(cb){id='js_'+(++uid);callbacks[id]=cb}
        WVJBInterface.call(name,json(data),id)},
        _handleMessageFromNative:function(m){
        if(m.responseId){var cb=callbacks[m.responseId];delete callbacks[m.responseId];if(cb)cb(m.responseData);return}
        var fn=handlers[m.handlerName];if(!fn)return;
        fn(m.data,function(r){if(m.callbackId)WVJBInterface.respond(m.callbackId,json(r))})}};
        var q=window.WVJBCallbacks||[];delete window.WVJBCallbacks;for(var i=0;i<q.length;i++)q[i](WVJBridge)})();
        """;

    private final Map<String, WVJBHandler<Object, Object>> handlers = new HashMap<>();
    private final Map<String, WVJBResponseCallback<Object>> callbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int nextCallbackId;

    public WVJBWebView(Context context) {
        this(context, null);
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike a plain WebView, JavaScript is on from the start and a client is always set, so
        // without a client of the app's own, links the page follows load in this view
        // (shouldOverrideUrlLoading answers false) instead of being offered to other apps.
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "WVJBInterface");
        super.setWebViewClient(new BridgeClient(null));
    }

    /** The given client keeps getting its calls; the bridge script is added after each page. */
    @Override
    public void setWebViewClient(WebViewClient client) {
        // Only the callbacks BridgeClient overrides reach client; its other overrides, such as
        // onReceivedSslError or shouldInterceptRequest, are never called, and getWebViewClient
        // returns the wrapper, unlike a plain WebView, which calls the set client directly.
        super.setWebViewClient(new BridgeClient(client));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T, R> void registerHandler(String handlerName, WVJBHandler<T, R> handler) {
        handlers.put(handlerName, (WVJBHandler) handler);
    }

    /** Calls the page's handler; its answer comes back to responseCallback, if one is given. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> void callHandler(String handlerName, Object data, WVJBResponseCallback<T> responseCallback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", JSONObject.wrap(data));
            if (responseCallback != null) {
                String callbackId = "native_" + (++nextCallbackId);
                callbacks.put(callbackId, (WVJBResponseCallback) responseCallback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        sendToPage(message);
    }

    private void respondToPage(String callbackId, Object result) {
        JSONObject message = new JSONObject();
        try {
            message.put("responseId", callbackId);
            message.put("responseData", JSONObject.wrap(result));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        sendToPage(message);
    }

    private void sendToPage(JSONObject message) {
        evaluateJavascript("window.WVJBridge&&WVJBridge._handleMessageFromNative(" + message + ")", null);
    }

    /** JSON text from the page as a JSONObject, JSONArray, String, Number, Boolean or null. */
    private static Object decode(String json) {
        if (json == null) {
            return null;
        }
        try {
            Object value = new JSONTokener(json).nextValue();
            return value == JSONObject.NULL ? null : value;
        } catch (JSONException e) {
            return json;
        }
    }

    /** What the page calls; WebView calls it off the main thread, so work is posted there. */
    public final class Bridge {
        @JavascriptInterface
        public void call(String handlerName, String data, String callbackId) {
            mainHandler.post(() -> {
                WVJBHandler<Object, Object> handler = handlers.get(handlerName);
                if (handler != null) {
                    handler.handler(decode(data), result -> {
                        if (callbackId != null) {
                            respondToPage(callbackId, result);
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void respond(String callbackId, String data) {
            mainHandler.post(() -> {
                WVJBResponseCallback<Object> callback = callbacks.remove(callbackId);
                if (callback != null) {
                    callback.onResult(decode(data));
                }
            });
        }
    }

    private final class BridgeClient extends WebViewClient {
        private final WebViewClient client;

        BridgeClient(WebViewClient client) {
            this.client = client;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (client != null) client.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.evaluateJavascript(BRIDGE_JS, null);
            if (client != null) client.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return client != null && client.shouldOverrideUrlLoading(view, request);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (client != null) client.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (client != null) client.onReceivedError(view, request, error);
        }
    }
}
