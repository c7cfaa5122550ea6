// Stand-in for the Anyline scanner SDK (see README, "Stand-ins"): a camera scanner device SDK that no registry serves; it lets the VIN scan screen run; its licence check refuses every key, so it scans nothing.
package io.anyline.plugin.id;

import io.anyline.view.AbstractScanViewPlugin;
import io.anyline.view.ScanViewPluginConfig;

/** Shows the identity-document plugin's work in a scan view; its results are Identifications. */
public class IdScanViewPlugin extends AbstractScanViewPlugin {
    public IdScanViewPlugin(ScanViewPluginConfig config) {
        super(config);
    }
}
