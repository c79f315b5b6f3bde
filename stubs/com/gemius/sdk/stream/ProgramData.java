// Stand-in for the Gemius SDK: the description of a programme played in a stream.
package com.gemius.sdk.stream;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProgramData {
    private String name;
    private Integer duration;
    private String typology;
    private final Map<String, String> customParameters = new LinkedHashMap<>();

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setTypology(String typology) {
        this.typology = typology;
    }

    public void addCustomParameter(String key, String value) {
        customParameters.put(key, value);
    }

    @Override
    public String toString() {
        return name + " duration=" + duration + " typology=" + typology + " " + customParameters;
    }
}
