/*
 * Exposes synchronous calls to web content through the JsBridge framework: an app-info snapshot,
 * event logging, A/B experiment registration and lookup, and secure request headers. Each call
 * builds a JSONObject and wraps it in a JsResult. The snapshot is gathered by fillCommonParams
 * from Build fields, the default locale, SdkCoreData's config, GameSdkConfig's session state,
 * DeviceIds, UserInfoHolder and ScreenUtil. Only the app-info call is gated by privilegeChecker,
 * and services are looked up through ServiceManager on each call.
 */
package pelnotor.main;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.applog.AppLogContext;
import com.bytedance.ttgame.framework.module.spi.ServiceManager;
import com.bytedance.ttgame.framework.module.util.FlavorUtilKt;
import com.bytedance.ttgame.module.abtest.api.IABTestService;
import com.bytedance.ttgame.module.secure.api.ISecureService;
import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;
import com.ss.android.common.lib.AppLogNewUtils;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class AppInfoBridge extends JsBridgeBase {

    private static final String TAG = AppInfoBridge.class.getSimpleName();

    /**
     * Lets a subclass bind these methods to a chosen registry; the public no-argument constructor
     * uses JsBridgeRegistries.DEFAULT.
     */
    protected AppInfoBridge(@NotNull JsBridgeRegistry bridgeRegistry) {
        super(bridgeRegistry);
    }

    public AppInfoBridge(){
        super(JsBridgeRegistries.DEFAULT);
    }

    /**
     * A denied request gets a noPrivilege result before any data is read, and any exception while
     * filling gives a generic error result, so a caller never receives a partly filled object.
     */
    @JsMethod(value = "getAppInfo", access = "public", callType = "SYNC")
    @NotNull
    public JsResult getAppInfo(@JsContext final JsRequest iRequest) {
        if(!privilegeChecker.hasPrivilege(iRequest)){
           return JsResults.noPrivilege("noPrivilege");
        }

        JSONObject params = new JSONObject();
        try {
            boolean isDisplay = privilegeChecker.hasPrivilege(iRequest);
            fillCommonParams(iRequest, params, isDisplay, iRequest.getActivity());
        } catch (Exception ex) {
            ex.printStackTrace();
            return JsResults.error("get app info error");
        }

        return JsResults.success(params);
    }

    @JsMethod(value = "sendLogV3", callType = "SYNC")
    public JsResult sendLogV3(@JsContext final JsRequest iRequest, @JsParam("__all_params__") JSONObject args) {
        // The code is 1 when the event was forwarded and 0 when reportEvent refused it. A thrown
        // exception, for example from null args, returns an error that carries the still-empty
        // result.
        JSONObject result = new JSONObject();
        try {
            if (reportEvent(iRequest.getActivity(), args)) {
                result.put("code", 1);
            } else {
                result.put("code", 0);
            }
        } catch (Exception e) {
            return JsResult.Companion.error("error", result);
        }
        return JsResult.Companion.success(result, "success");
    }

    @JsMethod(value = "registerExperiments", callType = "SYNC")
    public JsResult registerExperiments(@JsParam("key") String key
    , @JsParam("owner") String owner, @JsParam("desc") String desc, @JsParam("defaultValue") Object defaultValue) {

        // Only a String default is passed on; a number, boolean or null default is registered as
        // "". Arguments reach the service in the order key, desc, owner, default.
        if(defaultValue instanceof String) {
            ServiceManager.get().getService(IABTestService.class).registerExperiment(key, desc, owner, (String)defaultValue);
        }else{
            ServiceManager.get().getService(IABTestService.class).registerExperiment(key, desc, owner, "");
        }
        return JsResults.success(new JSONObject());
    }

    @JsMethod(value = "getExperimentValue", callType = "SYNC")
    public JsResult getExperimentValue(@JsParam("key") String key, @JsParam("exposure") String isExposure) {

        // If the service returns null, JSONObject.put drops the "result" key and the page receives
        // an empty object.
        String value = ServiceManager.get().getService(IABTestService.class).getExperimentValue(key);

        JSONObject result = new JSONObject();
        try {
            result.put("result", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return JsResults.success(result);
    }

    @JsMethod(value = "trackHeader", callType = "SYNC")
    public JsResult trackHeader() {
        // The header string is returned unchanged under "data"; a null value leaves the object
        // empty.
        String headers = ServiceManager.get().getService(ISecureService.class).getSecureHeaders();

        JSONObject result = new JSONObject();
        try{
            result.put("data", headers);
        }catch (JSONException e) {
            e.printStackTrace();
        }

        return JsResults.success(result);
    }

    /**
     * The channel block swallows its own exceptions, so a failed lookup only leaves out the
     * channel key. Exceptions anywhere else propagate to getAppInfo, which turns them into an
     * error result.
     */
    protected void fillCommonParams(JsRequest iRequest, JSONObject params, boolean isDisplay, Context context) throws Exception {
        String os_version = "";
        String app_region;

        try {
            os_version = Build.VERSION.RELEASE;
        } catch (Exception e) {
        }
        // Caps the release string at 10 characters, so a 12-character string keeps its first 10. A
        // null release leaves the key out, because put with null removes it.
        if (os_version != null && os_version.length() > 10) {
            os_version = os_version.substring(0, 10);
        }
        params.put("os_version", os_version);

        // For locale en_US this gives "en-US". The variable is then reused and overwritten with
        // the country alone, "US", for app_region.
        app_region = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
        params.put("sdk_language", app_region);

        try {
            app_region = Locale.getDefault().getCountry();
        } catch (Exception e) {
        }
        params.put("app_region", app_region);

        params.put("device_type", Build.MODEL);

        try {
            // The channel is added only when the request carries an activity. The link channel
            // wins; otherwise "bsdk" is used when there is no config, else channel_data, else
            // channel when channel_data is null.
            if(iRequest != null && iRequest.getActivity() != null) {
                String apkBuildChannel = AppLogContext.getInstance().getPangoLinkChannel(iRequest.getActivity());
                if (TextUtils.isEmpty(apkBuildChannel)) {
                    apkBuildChannel = SdkCoreData.getInstance().getConfig() == null ? "bsdk" : (SdkCoreData.getInstance().getConfig().channel_data == null ? SdkCoreData.getInstance().getConfig().channel : SdkCoreData.getInstance().getConfig().channel_data);
                }
                params.put("channel", apkBuildChannel);
            }
        } catch (Exception e) {
        }

        params.put("platform", "0");
        params.put("install_id", DeviceIds.getInstallId());
        params.put("req_id", String.valueOf(System.currentTimeMillis()));
        // open_id and openudid both carry the current unique id, which is "" after resetUserInfo.
        params.put("open_id", GameSdkConfig.getUniqueId());
        params.put("openudid", GameSdkConfig.getUniqueId());
        params.put("version_name", AppVersionUtil.getVersionName(SdkCoreData.getInstance().getAppContext()));
        params.put("language", Locale.getDefault().getLanguage());
        params.put("device_id", DeviceIds.getDeviceId());
        params.put("iid", DeviceIds.getInstallId());
        params.put("device_platform", "android");
        params.put("access_token", GameSdkConfig.getAccessToken());
        if(FlavorUtilKt.isI18nFlavor()){
            params.put("gsdk_version", GameSdkConfig.GLOBAL_SDK_VERSION);
        }else {
            params.put("gsdk_version", GameSdkConfig.SDK_VERSION);
        }
        // channel_op and aid are left out when SdkCoreData has no config yet.
        if(SdkCoreData.getInstance().getConfig() != null) {
            params.put("channel_op", SdkCoreData.getInstance().getConfig().getChannelOp());
        }
        if(SdkCoreData.getInstance().getConfig() != null) {
            params.put("aid", SdkCoreData.getInstance().getConfig().appId);
        }

        // userid_b and user_type appear only when UserInfoHolder holds a user.
        UserDetailInfo userDetailInfo = UserInfoHolder.INSTANCE.getUserInfo();
        if (null != userDetailInfo) {
            params.put("userid_b", userDetailInfo.getUserId());
            params.put("user_type", userDetailInfo.getUserType());
        }

        // The status bar height is truncated to an int; the context here is the activity that
        // getAppInfo passes in.
        params.put("status_bar_height", (int)ScreenUtil.getStatusBarHeight(context));
        params.put("is_concave_screen", ScreenUtil.isConcaveScreen(context));
    }

    /**
     * Returns false without logging when there is no activity, or when params is non-empty text
     * that does not parse as a JSON object. A missing event or params reads as "", and an empty
     * params logs the event with an empty object.
     */
    private boolean reportEvent(Context activity, JSONObject args) {
        if (activity == null) {
            return false;
        }
        String event = args.optString("event");
        String params = args.optString("params");
        if (!TextUtils.isEmpty(params)) {
            try {
                JSONObject paramsJson = new JSONObject(params);
                AppLogNewUtils.onEventV3(event, paramsJson);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            AppLogNewUtils.onEventV3(event, new JSONObject());
        }
        return true;
    }
}
