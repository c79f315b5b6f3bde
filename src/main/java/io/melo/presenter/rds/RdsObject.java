/*
 * Wraps a parsed org.json JSONObject so that parse and lookup failures come back as null instead
 * of exceptions. create parses text or returns null, getObject and getArray return a nested object
 * or array or null, and toString flattens the top-level entries into one string. The constructor
 * is private, so instances come only from create.
 */
package io.melo.presenter.rds;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RdsObject {
    private JSONObject jsonObject;

    public static RdsObject create(String text) {
        try {
            JSONObject jsonObject = new JSONObject(text);
            return new RdsObject(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A parse failure prints the stack trace and yields null, so callers must null-check the
        // result.
        return null;
    }

    private RdsObject(JSONObject object) {
        this.jsonObject = object;
    }

    @Override
    public String toString() {
        // Each entry is prefixed with a comma, so {"a":"x","b":"y"} gives ",a: x,b: y" in key
        // iteration order; an entry whose getString throws is printed and left out.
        String json = "";
        Iterator<String> keysItr = this.jsonObject.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            try {
                json += "," + key + ": " + jsonObject.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    /**
     * This method and getArray return null when the key is absent or holds a value of another
     * type.
     */
    public JSONObject getObject(String key) {
        try {
            return jsonObject.getJSONObject(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public JSONArray getArray(String key) {
        try {
            return jsonObject.getJSONArray(key);
        } catch (JSONException e) {
            return null;
        }
    }
}
