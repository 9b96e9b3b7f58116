/*
 * Dispatches a page's call by name to a registered bridge's @JsMethod, fills its parameters by
 * annotation and wraps every outcome in a JsResult. attach gives a WebView a WebBridge, whose call
 * reads the page URL on the UI thread, builds the JsRequest and returns the result as JSON text.
 */
package pelnotor.main;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;

import org.json.JSONObject;

/**
 * Finds the @JsMethod of a registered bridge by its name and calls it.
 */
public class JsBridgeRegistry {
    /** The name under which a page finds the bridge: window.GameSdkBridge.call(method, paramsJson). */
    public static final String BRIDGE_NAME = "GameSdkBridge";
    /**
     * Parameter key meaning the whole params object rather than one value.
     */
    public static final String ALL_PARAMS = "__all_params__";

    final PrivilegeChecker privilegeChecker = new PrivilegeChecker();
    /**
     * Copy-on-write, so a call can iterate while another thread registers a bridge.
     */
    private final List<Object> bridges = new CopyOnWriteArrayList<>();

    void register(Object bridge) {
        bridges.add(bridge);
    }

    public JsResult call(String name, JSONObject params, JsRequest request) {
        for (Object bridge : bridges) {
            for (Method method : bridge.getClass().getMethods()) {
                JsMethod jsMethod = method.getAnnotation(JsMethod.class);
                // Bridges are searched in registration order; the first method whose name equals
                // the call's name handles it.
                if (jsMethod == null || !jsMethod.value().equals(name)) {
                    continue;
                }
                // Only access "public" skips the check; a denied call returns at once without
                // trying other bridges.
                if (!"public".equals(jsMethod.access()) && !privilegeChecker.hasPrivilege(request)) {
                    return JsResults.noPrivilege("noPrivilege");
                }
                try {
                    // Errors from invoke, such as a wrong argument type or an exception the method
                    // throws, become an error result.
                    return (JsResult) method.invoke(bridge, arguments(method, params, request));
                } catch (Exception e) {
                    return JsResults.error(name + " failed: " + e);
                }
            }
        }
        return JsResults.error("unknown method: " + name);
    }

    private static Object[] arguments(Method method, JSONObject params, JsRequest request) {
        Annotation[][] annotations = method.getParameterAnnotations();
        Object[] args = new Object[annotations.length];
        for (int i = 0; i < args.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof JsContext) {
                    args[i] = request;
                } else if (annotation instanceof JsParam) {
                    String key = ((JsParam) annotation).value();
                    // Example: @JsParam("key") on params {"key":"a"} gets "a"; a missing key gets
                    // null, and a parameter with neither annotation stays null.
                    args[i] = ALL_PARAMS.equals(key) ? params : params.opt(key);
                }
            }
        }
        return args;
    }

    /**
     * Joins the registry to a WebView of an Activity: its pages then call window.GameSdkBridge.
     */
    public void attach(Activity activity, WebView webView) {
        webView.addJavascriptInterface(new WebBridge(activity, webView), BRIDGE_NAME);
    }

    public class WebBridge {
        private final Activity activity;
        private final WebView webView;

        WebBridge(Activity activity, WebView webView) {
            this.activity = activity;
            this.webView = webView;
        }

        /**
         * @return the JsResult of the method, as JSON text
         */
        @JavascriptInterface
        public String call(String method, String params) {
            // The page's URL is read on the UI thread, where the WebView lives.
            FutureTask<String> url = new FutureTask<>(webView::getUrl);
            // Bridge methods run off the UI thread, so the URL is read on the UI thread and get
            // blocks until that read is done.
            activity.runOnUiThread(url);
            try {
                JsRequest request = new JsRequest(activity, url.get());
                return JsBridgeRegistry.this.call(method, new JSONObject(params), request).toJson();
            } catch (Exception e) {
                return JsResults.error(String.valueOf(e)).toJson();
            }
        }
    }
}
