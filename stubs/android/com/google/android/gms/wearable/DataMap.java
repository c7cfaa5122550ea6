package com.google.android.gms.wearable;

import java.util.HashMap;
import java.util.Map;

/** Stand-in (see Wearable): the keyed values of a data item (strings, the only kind the app puts). */
public class DataMap {
    private final Map<String, String> strings = new HashMap<>();

    public void putString(String key, String value) {
        strings.put(key, value);
    }

    /** The value under the key, or null. */
    public String getString(String key) {
        return strings.get(key);
    }
}
