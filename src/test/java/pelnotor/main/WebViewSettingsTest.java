/*
 * Checks what WebViewSettings.createSettings().toSetting does to a WebView: the SDK's tag joins
 * the existing user agent after a space, and text autosizing, wide viewport, overview mode and
 * JavaScript are turned on.
 */
package pelnotor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebSettings;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewSettingsTest {
    @Test
    public void settingsAreAppliedToTheWebView() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // A fixed starting user agent makes the expected combined string exact.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 15)");

        WebViewSettings.createSettings().toSetting(webView);

        WebSettings settings = webView.getSettings();
        assertEquals("Mozilla/5.0 (Linux; Android 15) PelnoTorSDK/2.7.0-alpha87", settings.getUserAgentString());
        assertEquals(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING, settings.getLayoutAlgorithm());
        assertTrue(settings.getUseWideViewPort());
        assertTrue(settings.getLoadWithOverviewMode());
        assertTrue(settings.getJavaScriptEnabled());
    }
}
