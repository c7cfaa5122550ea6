// Stand-in for the sign-in SDK core (see README, "Stand-ins"): a value the app fills in without
// asking the user, named by its key.
package org.braledex.android.auth.callback;

public class HiddenValueCallback extends Callback {
    private final String key;
    private String value;

    public HiddenValueCallback(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
