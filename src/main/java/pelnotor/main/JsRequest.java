package pelnotor.main;

import android.app.Activity;

/**
 * A page's call through the JS bridge: the Activity that holds its WebView, and the page's URL.
 */
public class JsRequest {
    private final Activity activity;
    private final String url;

    public JsRequest(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getUrl() {
        return url;
    }
}
