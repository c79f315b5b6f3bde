/*
 * Removes an optional rdsData( wrapper and parses the rest through MyJSONObject.create, returning
 * null for null or unparseable text.
 */
package io.melo.util;

public class MyJSONParser {

    public static MyJSONObject create(String text) {
        if (text == null) {
            return null;
        } else {
            if (text.startsWith("rdsData(")) {
                // Every rdsData( occurrence is removed and the last character is cut, so
                // rdsData({"a":1}) becomes {"a":1}; unlike RdsParser, brackets are left untouched.
                String tmpJsonStr = text.replace("rdsData(", "");
                text = tmpJsonStr.substring(0, tmpJsonStr.length() - 1);
            }

            MyJSONObject object = createJsonObject(text);
            if (object != null) {
                return object;
            }
        }
        return null;
    }

    public static MyJSONObject createJsonObject(String text) {
        MyJSONObject rdsObjectJSON = MyJSONObject.create(text);
        if (rdsObjectJSON == null) {
            return null;
        }

        return rdsObjectJSON;
    }
}
