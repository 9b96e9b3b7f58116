/*
 * Shortcuts for the three result kinds: success with message "success", then error and
 * no-privilege, the last two with no data.
 */
package pelnotor.main;

import org.json.JSONObject;

public class JsResults {
    public static JsResult success(JSONObject data) {
        return JsResult.Companion.success(data, "success");
    }

    public static JsResult error(String msg) {
        return JsResult.Companion.error(msg, null);
    }

    public static JsResult noPrivilege(String msg) {
        return new JsResult(JsResult.CODE_NO_PRIVILEGE, msg, null);
    }
}
