/*
 * Gives two device ids from the app context that SdkCoreData.init stored, so init must come first:
 * an install id made once and kept in preferences, and the system's ANDROID_ID.
 */
package pelnotor.main;

import android.content.Context;
import android.provider.Settings;

import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;

import gamesdk.main.PreferenceUtil;

import java.util.UUID;

public class DeviceIds {
    private static final String INSTALL_ID = "install_id";

    /**
     * @return an id made once per install and kept in the app's preferences
     */
    public static synchronized String getInstallId() {
        Context context = SdkCoreData.getInstance().getAppContext();
        String installId = PreferenceUtil.getString(INSTALL_ID, context, "");
        // Empty means no id yet; synchronized keeps two first callers from each saving a different
        // UUID.
        if (installId.isEmpty()) {
            installId = UUID.randomUUID().toString();
            PreferenceUtil.putString(INSTALL_ID, installId, context);
        }
        return installId;
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(SdkCoreData.getInstance().getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
}
