package gamesdk.main;

import android.content.Context;
import android.content.Intent;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;

/**
 * Tells the app, by a broadcast kept to its own package, that a user's unique id is set; the id is
 * under GameSdkConfig.LOGOUT_BROADCAST_DATA_SDKOPENID, as in the account module's logout broadcast.
 */
public class UniqueIdNotifier {
    public static final String UNIQUE_ID_SET_ACTION = "com.bytedance.ttgame.sdk.UNIQUE_ID_SET";

    public static void onUniqueIdSet() {
        Context context = SdkCoreData.getInstance().getAppContext();
        Intent intent = new Intent(UNIQUE_ID_SET_ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(GameSdkConfig.LOGOUT_BROADCAST_DATA_SDKOPENID, GameSdkConfig.getUniqueId());
        context.sendBroadcast(intent);
    }
}
