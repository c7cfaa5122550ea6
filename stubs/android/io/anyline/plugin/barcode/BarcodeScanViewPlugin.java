// Stand-in for the Anyline scanner SDK (see README, "Stand-ins"): a camera scanner device SDK that no registry serves; it lets the VIN scan screen run; its licence check refuses every key, so it scans nothing.
package io.anyline.plugin.barcode;

import android.content.Context;

import io.anyline.view.AbstractScanViewPlugin;
import io.anyline.view.ScanViewPluginConfig;

/** Shows the barcode plugin's work in a scan view. */
public class BarcodeScanViewPlugin extends AbstractScanViewPlugin {
    private final BarcodeScanPlugin scanPlugin;

    public BarcodeScanViewPlugin(Context context, BarcodeScanPlugin scanPlugin, ScanViewPluginConfig config) {
        super(config);
        this.scanPlugin = scanPlugin;
    }
}
