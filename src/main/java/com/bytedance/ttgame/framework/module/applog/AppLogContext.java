package com.bytedance.ttgame.framework.module.applog;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppLogContext {
    /** The app's manifest meta-data that names its channel. */
    public static final String PANGO_LINK_CHANNEL = "pango_link_channel";

    private static final AppLogContext INSTANCE = new AppLogContext();

    public static AppLogContext getInstance() {
        return INSTANCE;
    }

    /**
     * @return the channel that the app's manifest meta-data names, or "" when there is none
     */
    public String getPangoLinkChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? "" : info.metaData.getString(PANGO_LINK_CHANNEL, "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
