/*
 * Builds AgentWeb settings for a WebView. createSettings returns an anonymous AbsAgentWebSettings
 * whose toSetting first applies the base settings, then picks rendering and layout by Android
 * version, enables wide viewport with overview zoom-out, and appends an SDK token to the user
 * agent. The build flavor chooses which version constant goes into that token.
 */
package pelnotor.main;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bytedance.ttgame.framework.module.util.FlavorUtilKt;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

public class WebViewSettings {
    /**
     * create custom settings
     *
     * @return settings
     */
    public static IAgentWebSettings createSettings() {
        return new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {

            }

            @Override
            public IAgentWebSettings toSetting(WebView webView) {
                // The base call runs first, so every change below is applied after, and takes
                // precedence over, what the base class set.
                super.toSetting(webView);
                WebSettings settings = getWebSettings();
                if(Build.VERSION.SDK_INT==Build.VERSION_CODES.KITKAT){
                    webView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
                }
                // TEXT_AUTOSIZING exists only from API 19 onward, so older releases fall back to
                // NORMAL.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
                }else {
                    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                }
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setUserAgentString(appendSdkUserAgent(settings.getUserAgentString()));

                return this;
            }
        };
    }

    /**
     * A null input makes StringBuilder throw NullPointerException. Example: "Mozilla/5.0" becomes
     * "Mozilla/5.0 PelnoTorSDK/2.7.0-alpha87".
     */
    private static String appendSdkUserAgent(String userAgentString) {
        StringBuilder userAgent = new StringBuilder(userAgentString);
        userAgent.append(" PelnoTorSDK/");

        // The CN flavor takes RocketBuildConfig.VERSION and others take
        // ImplBuildConfig.VERSION_NAME; both hold 2.7.0-alpha87, so the suffix is the same either
        // way.
        if (FlavorUtilKt.isCnFlavor()) {
            userAgent.append(RocketBuildConfig.VERSION);
        } else {
            userAgent.append(ImplBuildConfig.VERSION_NAME);
        }

        return userAgent.toString();
    }

}
