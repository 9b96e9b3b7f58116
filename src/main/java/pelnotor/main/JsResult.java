/*
 * Holds a bridge call's outcome (a code, a message and optional data) and writes it as the JSON
 * text a page receives; Companion builds success and error results.
 */
package pelnotor.main;

import org.json.JSONException;
import org.json.JSONObject;

public class JsResult {
    public static final int CODE_SUCCESS = 1;
    public static final int CODE_ERROR = 0;
    public static final int CODE_NO_PRIVILEGE = -1;

    public static final Companion Companion = new Companion();

    public final int code;
    public final String message;
    public final JSONObject data;

    public JsResult(int code, String message, JSONObject data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /**
     * @return what the page gets: {"code", "message", "data"}, as JSON text
     */
    public String toJson() {
        try {
            // JSONObject.put with a null value drops the key, so a null data or message is left
            // out of the text.
            return new JSONObject().put("code", code).put("message", message).put("data", data).toString();
        } catch (JSONException e) {
            // An unchecked exception, so callers need not handle JSONException.
            throw new IllegalStateException(e);
        }
    }

    public static final class Companion {
        public JsResult success(JSONObject data, String msg) {
            return new JsResult(CODE_SUCCESS, msg, data);
        }

        public JsResult error(String msg, JSONObject data) {
            return new JsResult(CODE_ERROR, msg, data);
        }
    }
}
