// Stand-in for the AgentWeb WebView library (not served here): only what WebViewSettings uses.
package com.just.agentweb;

import android.webkit.WebView;

public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);
}
