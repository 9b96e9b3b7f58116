/*
 * Reads and writes strings in one private SharedPreferences file, which each call fetches by name
 * from the given Context.
 */
package gamesdk.main;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {
    private static final String NAME = "gsdk_preferences";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value, Context context) {
        // apply writes to disk in the background but updates memory at once, so a getString right
        // after it sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getString(String key, Context context, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }
}
