/*
 * Strips an optional rdsData( or jsonData( wrapper, collapses doubled square brackets and hands
 * the rest to RdsObject.create, returning null for null or unparseable text.
 */
package io.melo.presenter.rds;

public class RdsParser {

    public static RdsObject create(String text) {
        if (text == null) {
            return null;
        } else {
            if (text.startsWith("rdsData(") || text.startsWith("jsonData(")) {
                // replace removes every occurrence of both prefixes; then [[ and ]] are collapsed
                // anywhere in the text and the last character is cut, so rdsData({"a":[[1]]})
                // becomes {"a":[1]}.
                String tmpJsonStr = text.replace("rdsData(", "");
                text = tmpJsonStr.replace("jsonData(", "");

                tmpJsonStr = text.replace("[[", "[");
                text = tmpJsonStr.replace("]]", "]");

                text = text.substring(0, text.length() - 1);
            }

            RdsObject object = createJsonObject(text);
            if (object != null) {
                return object;
            }
        }
        return null;
    }

    /**
     * Returns the parsed wrapper, or null when RdsObject.create fails.
     */
    public static RdsObject createJsonObject(String text) {
        RdsObject rdsObjectJSON = RdsObject.create(text);
        if (rdsObjectJSON == null) {
            return null;
        }

        return rdsObjectJSON;
    }
}
