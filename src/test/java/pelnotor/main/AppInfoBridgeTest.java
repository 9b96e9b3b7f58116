/*
 * Drives the bridge as a page would: an AppInfoBridge joins the default registry, and the registry
 * is attached to a WebView set up with the SDK's settings. Each test then calls the WebBridge that
 * the WebView received and parses the JSON text it returns. The checks cover the common app info,
 * event logging, experiments, secure headers, the host-based privilege rule and unknown names.
 */
package pelnotor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.webkit.WebView;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppInfoBridgeTest {
    private WebView webView;

    @Before
    public void startSdkAndJoinTheBridge() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        SdkConfig config = new SdkConfig();
        config.appId = GameSdkConfig.OVERSEA_AID;
        config.channel = "bsdk";
        config.channel_data = "google_play";
        config.channelOp = "op";
        SdkCoreData.getInstance().init(activity, config);
        // A fixed ANDROID_ID, so device_id and the x-device-id header have a known value.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");

        webView = new WebView(activity);
        WebViewSettings.createSettings().toSetting(webView);
        new AppInfoBridge();
        JsBridgeRegistries.DEFAULT.attach(activity, webView);
        // The interface added by attach shows up only after the next page load; this page's host
        // has privilege, so the non-public methods answer.
        webView.loadUrl("https://sdk-server.example/page");
    }

    private JSONObject call(String method, String params) throws Exception {
        // Calls the interface object Robolectric recorded for BRIDGE_NAME directly, the way a
        // page's window.GameSdkBridge.call would.
        JsBridgeRegistry.WebBridge bridge = (JsBridgeRegistry.WebBridge)
                shadowOf(webView).getJavascriptInterface(JsBridgeRegistry.BRIDGE_NAME);
        return new JSONObject(bridge.call(method, params));
    }

    @Test
    public void getAppInfoGivesTheCommonParams() throws Exception {
        GameSdkConfig.setUniqueId("open-1");
        UserInfoHolder.INSTANCE.setUserInfo(new UserDetailInfo(42L, 2));

        JSONObject result = call("getAppInfo", "{}");
        assertEquals(JsResult.CODE_SUCCESS, result.getInt("code"));
        JSONObject info = result.getJSONObject("data");
        assertEquals("google_play", info.getString("channel"));
        assertEquals(1782, info.getInt("aid"));
        assertEquals("op", info.getString("channel_op"));
        assertEquals("open-1", info.getString("open_id"));
        assertEquals("device-1", info.getString("device_id"));
        assertEquals(GameSdkConfig.GLOBAL_SDK_VERSION, info.getString("gsdk_version"));
        assertEquals(42L, info.getLong("userid_b"));
        assertEquals(2, info.getInt("user_type"));
        // The install id is kept in preferences, so a second call returns the same one.
        assertEquals(info.getString("install_id"), call("getAppInfo", "{}").getJSONObject("data").getString("install_id"));
        assertTrue(info.has("status_bar_height"));
        // The Robolectric activity's window is expected to report no display cutout.
        assertFalse(info.getBoolean("is_concave_screen"));
    }

    @Test
    public void sendLogV3ReachesTheAnalyticsLibrary() throws Exception {
        // The event's params arrive as JSON text inside the JSON, and the logged line shows the
        // event and then the params.
        JSONObject result = call("sendLogV3", "{\"event\":\"page_open\",\"params\":\"{\\\"from\\\":\\\"menu\\\"}\"}");
        assertEquals(1, result.getJSONObject("data").getInt("code"));
        assertEquals("page_open {\"from\":\"menu\"}", ShadowLog.getLogsForTag("AppLog").get(0).msg);
    }

    @Test
    public void aRegisteredExperimentsValueComesBack() throws Exception {
        // Registering stores the default value, which getExperimentValue then returns under
        // data.result.
        call("registerExperiments", "{\"key\":\"button_color\",\"owner\":\"ui\",\"desc\":\"d\",\"defaultValue\":\"blue\"}");
        JSONObject result = call("getExperimentValue", "{\"key\":\"button_color\"}");
        assertEquals("blue", result.getJSONObject("data").getString("result"));
    }

    @Test
    public void trackHeaderGivesTheSecureHeaders() throws Exception {
        JSONObject result = call("trackHeader", "{}");
        // data.data holds the header text, which is parsed again as JSON.
        JSONObject headers = new JSONObject(result.getJSONObject("data").getString("data"));
        assertEquals("device-1", headers.getString("x-device-id"));
    }

    @Test
    public void onlyTheServersPagesHavePrivilege() throws Exception {
        // A subdomain of the server host has privilege too.
        webView.loadUrl("https://m.sdk-server.example/page");
        assertEquals(JsResult.CODE_SUCCESS, call("getAppInfo", "{}").getInt("code"));
        // The first host is foreign; the second only ends with the server's name, with no dot
        // before it, and both are denied.
        for (String url : new String[] {"https://other.example/", "https://evilsdk-server.example/"}) {
            webView.loadUrl(url);
            assertEquals(JsResult.CODE_NO_PRIVILEGE, call("getAppInfo", "{}").getInt("code"));
            assertEquals(JsResult.CODE_NO_PRIVILEGE, call("trackHeader", "{}").getInt("code"));
        }
    }

    @Test
    public void anUnknownMethodGivesAnError() throws Exception {
        // A name that no registered method carries gives CODE_ERROR with the name in the message.
        JSONObject result = call("noSuchMethod", "{}");
        assertEquals(JsResult.CODE_ERROR, result.getInt("code"));
        assertEquals("unknown method: noSuchMethod", result.getString("message"));
    }
}
