/*
 * Wraps a parsed org.json JSONObject so that parse and lookup failures become null. create parses
 * text or returns null after printing the error, and getObject returns a nested object or null. It
 * has the same shape as RdsObject but without array lookup.
 */
package io.melo.util;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyJSONObject {
    private JSONObject jsonObject;

    public static MyJSONObject create(String text) {
        try {
            JSONObject jsonObject = new JSONObject(text);
            return new MyJSONObject(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private MyJSONObject(JSONObject object) {
        this.jsonObject = object;
    }

    @Override
    public String toString() {
        // Output puts a comma before each key: value pair, so {"k":"v"} becomes ",k: v"; entries
        // whose getString throws are skipped.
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
     * Returns null when the key is absent or does not hold an object.
     */
    public JSONObject getObject(String key) {
        try {
            return jsonObject.getJSONObject(key);
        } catch (JSONException e) {
            return null;
        }
    }
}
