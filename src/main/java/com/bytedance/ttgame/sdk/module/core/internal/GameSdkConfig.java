/*
 * Holds process-wide login and session state in static fields, which other SDK code such as
 * AppInfoBridge reads when it builds request parameters. Most accessors only get or set a field.
 * The unique id, the last unique id and the advertising id also go through PreferenceUtil, using
 * the app context from SdkCoreData, so those calls need SdkCoreData to hold a context. Setting a
 * non-empty unique id also records it as the last id and fires UniqueIdNotifier, and resetUserInfo
 * clears the login fields.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import gamesdk.main.PreferenceUtil;
import gamesdk.main.UniqueIdNotifier;

import java.util.UUID;

public class GameSdkConfig {
    public static final int OVERSEA_AID = 1782;
    public static final int DOMESTIC_AID = 1781;
    public static final int DOMESTIC_SDK_APP_ID = 2292;
    public static final int OVERSEA_SDK_APP_ID = 2293;

    public static final String GLOBAL_SDK_VERSION = "2.7.0-alpha87";
    /**
     * Alias of GLOBAL_SDK_VERSION, so the flavor check in AppInfoBridge reports the same
     * gsdk_version on either branch.
     */
    public static final String SDK_VERSION = GLOBAL_SDK_VERSION;
    //账号模块退出广播
    public static final String LOGOUT_BROADCAST_ACTION = "com.bytedance.ttgame.module.account.LOGOUT";
    public static final String LOGOUT_BROADCAST_DATA_SDKOPENID = "gsdk_sdk_open_id";

    public static String serverID = "";
    public static String roleId = "";
    public static String roleName = "";


    private static String uniqueId = "";
    /**
     * Starts null rather than empty, so getsUniqueIdLast reads preferences until setUniqueId
     * stores a non-empty id in this process.
     */
    private static String uniqueIdLast = null;
    private static String accessToken = "";
    private static String adid = "";
    private static long userId = 0L;
    private static String loginWay;
    private static String awemeName;
    private static String userCreateTime = "";
    private static boolean isVerify = false;
    private static String gmPatchVersion = "";

    private static String loginId = "";

    private static int uiFlag = 0;

    private static boolean isCreateVisitor = false;

    /**
     * A non-empty id is stored, persisted as the last id and announced, and the call returns true.
     * A null or empty id still overwrites the current id, but it skips persistence and
     * notification and returns false, so the previous last id survives.
     */
    public static boolean setUniqueId(String uniqueId) {
        if (!TextUtils.isEmpty(uniqueId)) {
            GameSdkConfig.uniqueId = uniqueId;
            saveUniqueIdLast(uniqueId);
            UniqueIdNotifier.onUniqueIdSet();
            return true;
        }
        GameSdkConfig.uniqueId = uniqueId;
        return false;
    }

    public static String getUniqueId() {
        return uniqueId;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        GameSdkConfig.accessToken = accessToken;
    }

    /**
     * Writes through to preferences under "adid", so getAdid can still return it after the
     * in-memory field is gone.
     */
    public static void setAdid(String adid) {
        GameSdkConfig.adid = adid;
        PreferenceUtil.putString("adid", adid, SdkCoreData.getInstance().getAppContext());
    }

    /**
     * Falls back to the "adid" preference, with a default of "", when the field is null or empty;
     * the value read back is not cached into the field.
     */
    public static String getAdid() {
        if (!StringUtil.isNullOrEmpty(adid)) {
            return adid;
        }
        return PreferenceUtil.getString("adid",  SdkCoreData.getInstance().getAppContext(), "");
    }

    /**
     * Same pattern as getAdid: the field first, then the "unique_id_last" preference with a
     * default of "".
     */
    public static String getsUniqueIdLast() {
        if (!StringUtil.isNullOrEmpty(uniqueIdLast)) {
            return uniqueIdLast;
        }
        return PreferenceUtil.getString("unique_id_last",  SdkCoreData.getInstance().getAppContext(), "");
    }

    private static void saveUniqueIdLast(String uniqueIdLast) {
        GameSdkConfig.uniqueIdLast = uniqueIdLast;
        PreferenceUtil.putString("unique_id_last", uniqueIdLast, SdkCoreData.getInstance().getAppContext());
    }

    public static long getsUserId() {
        return userId;
    }

    public static void setsUserId(long userId) {
        GameSdkConfig.userId = userId;
    }

    public static String getLoginWay() {
        return loginWay;
    }

    public static void setLoginWay(String loginWay) {
        GameSdkConfig.loginWay = loginWay;
    }

    public static String getAwemeName() {
        return awemeName;
    }

    public static void setAwemeName(String awemeName) {
        GameSdkConfig.awemeName = awemeName;
    }

    public static String getUserCreateTime() {
        return userCreateTime;
    }

    public static void setUserCreateTime(String userCreateTime) {
        GameSdkConfig.userCreateTime = userCreateTime;
    }

    public static boolean getsIsVerify() {
        return isVerify;
    }

    public static void setsIsVerify(boolean isVerify) {
        GameSdkConfig.isVerify = isVerify;
    }

    public static void setGMPatchVersion(String gmPatchVersion) {
        GameSdkConfig.gmPatchVersion = gmPatchVersion;
    }

    public static String getGMPatchVersion() {
        return gmPatchVersion;
    }

    public static String getLoginId() {
        return loginId;
    }

    /**
     * Takes no input and stores a fresh random UUID string on each call; until the first call,
     * getLoginId returns "".
     */
    public static void setLoginId() {
        GameSdkConfig.loginId = UUID.randomUUID().toString();
    }


    public static int getUiFlag() {
        return uiFlag;
    }

    public static void setUiFlag(int uiFlag) {
        GameSdkConfig.uiFlag = uiFlag;
    }


    public static boolean isIsCreateVisitor() {
        return isCreateVisitor;
    }

    public static void setIsCreateVisitor(boolean isCreateVisitor) {
        GameSdkConfig.isCreateVisitor = isCreateVisitor;
    }

    /**
     * 重置用户相关信息
     */
    public static void resetUserInfo() {
        // Clears only the unique id, user id, access token, login way and verify flag; the last
        // unique id, adid, role fields, aweme name, create time, login id, UI flag and visitor
        // flag keep their values.
        uniqueId = "";
        userId = 0L;
        accessToken = "";
        loginWay = null;
        isVerify = false;
    }
}
