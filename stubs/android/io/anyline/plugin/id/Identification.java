// Stand-in for the Anyline scanner SDK (see README, "Stand-ins"): a camera scanner device SDK that no registry serves; it lets the VIN scan screen run; its licence check refuses every key, so it scans nothing.
package io.anyline.plugin.id;

import java.util.HashMap;

/** The fields read from an identity document, by field name. */
public class Identification {
    private final HashMap<String, String> resultData;

    public Identification(HashMap<String, String> resultData) {
        this.resultData = resultData;
    }

    public HashMap<String, String> getResultData() {
        return resultData;
    }
}
