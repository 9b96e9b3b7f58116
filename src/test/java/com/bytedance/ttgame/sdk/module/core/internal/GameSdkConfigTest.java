/*
 * Checks under Robolectric, through GameSdkConfig's static methods, that a set unique id is kept,
 * saved as the last id in preferences and sent as a package-only broadcast. It also checks that
 * the adid is saved, that each login gets a fresh id and that a reset clears the user's fields.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import gamesdk.main.PreferenceUtil;
import gamesdk.main.UniqueIdNotifier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {
    private Application app;

    @Before
    public void startSdk() {
        app = RuntimeEnvironment.getApplication();
        // The preferences and the broadcast use the app context stored here, so init must run
        // before any setter.
        SdkCoreData.getInstance().init(app, new SdkConfig());
    }

    @Test
    public void uniqueIdIsKeptSavedAndAnnounced() {
        assertTrue(GameSdkConfig.setUniqueId("user-1"));
        assertEquals("user-1", GameSdkConfig.getUniqueId());
        assertEquals("user-1", GameSdkConfig.getsUniqueIdLast());
        assertEquals("user-1", PreferenceUtil.getString("unique_id_last", app, ""));
        // Robolectric records sent broadcasts in order; the last one belongs to this setUniqueId.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent intent = sent.get(sent.size() - 1);
        assertEquals(UniqueIdNotifier.UNIQUE_ID_SET_ACTION, intent.getAction());
        assertEquals(app.getPackageName(), intent.getPackage());
        assertEquals("user-1", intent.getStringExtra(GameSdkConfig.LOGOUT_BROADCAST_DATA_SDKOPENID));

        // An empty id returns false and clears the current id, yet the last id stays the earlier
        // one.
        assertFalse(GameSdkConfig.setUniqueId(""));
        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals("user-1", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void adidIsSavedInPreferences() {
        GameSdkConfig.setAdid("ad-1");
        assertEquals("ad-1", GameSdkConfig.getAdid());
        assertEquals("ad-1", PreferenceUtil.getString("adid", app, ""));
    }

    @Test
    public void eachLoginGetsANewIdAndResetClearsTheUser() {
        GameSdkConfig.setLoginId();
        String first = GameSdkConfig.getLoginId();
        GameSdkConfig.setLoginId();
        assertNotEquals(first, GameSdkConfig.getLoginId());

        GameSdkConfig.setUniqueId("user-2");
        GameSdkConfig.setsUserId(7L);
        GameSdkConfig.setAccessToken("token");
        GameSdkConfig.setLoginWay("guest");
        GameSdkConfig.setsIsVerify(true);
        // After the reset the test expects empty strings for the id and token, 0 for the user id,
        // null for the login way and false for verify.
        GameSdkConfig.resetUserInfo();
        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals(0L, GameSdkConfig.getsUserId());
        assertEquals("", GameSdkConfig.getAccessToken());
        assertNull(GameSdkConfig.getLoginWay());
        assertFalse(GameSdkConfig.getsIsVerify());
    }
}
