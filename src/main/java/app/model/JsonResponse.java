/*
 * Wraps a parsed JSONObject so callers read typed fields by key. The constructor and getters throw
 * JSONException for malformed text or a missing or unconvertible key.
 */
package app.model;

import org.json.JSONException;
import org.json.JSONObject;

// Reads the fields of a JSON answer.
public class JsonResponse {
    private final JSONObject json;

    public JsonResponse(String text) throws JSONException {
        json = new JSONObject(text);
    }

    public boolean getBoolean(String key) throws JSONException {
        return json.getBoolean(key);
    }

    public String getString(String key) throws JSONException {
        return json.getString(key);
    }
}
