// Stand-in for the Anyline scanner SDK (see README, "Stand-ins"): a camera scanner device SDK that no registry serves; it lets the VIN scan screen run; its licence check refuses every key, so it scans nothing.
package io.anyline.view;

/** Settings a scan view hands to its plugins, read from the scan config asset. */
public class ScanViewPluginConfig {
    private final String configFileName;

    public ScanViewPluginConfig(String configFileName) {
        this.configFileName = configFileName;
    }

    public String getConfigFileName() {
        return configFileName;
    }
}
