/*
 * Wrappers over org.json lookups that fall back to a given value instead of throwing.
 */
package com.calroto.videomusic.freemusic.d;

import org.json.JSONException;
import org.json.JSONObject;

class JsonUtils {

    static boolean isJson(String text) {
        try {
            // Only object text parses here; array text such as "[1]" returns false.
            new JSONObject(text);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    static String optString(JSONObject object, String key, String fallback) {
        // isNull is true for a missing key or JSON null, so a null value yields the fallback
        // rather than the text "null".
        return object.isNull(key) ? fallback : object.optString(key, fallback);
    }

    static int optInt(JSONObject object, String key, int fallback) {
        return object.optInt(key, fallback);
    }
}
