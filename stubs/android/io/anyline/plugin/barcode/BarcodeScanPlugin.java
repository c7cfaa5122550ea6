// Stand-in for the Anyline scanner SDK (see README, "Stand-ins"): a camera scanner device SDK that no registry serves; it lets the VIN scan screen run; its licence check refuses every key, so it scans nothing.
package io.anyline.plugin.barcode;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Barcode reading plugin, limited to the formats it is given. */
public class BarcodeScanPlugin {
    private final String id;
    private List<BarcodeFormat> barcodeFormats = Collections.emptyList();

    public BarcodeScanPlugin(Context context, String id) {
        this.id = id;
    }

    public void setBarcodeFormats(BarcodeFormat... formats) {
        barcodeFormats = Arrays.asList(formats);
    }

    public List<BarcodeFormat> getBarcodeFormats() {
        return barcodeFormats;
    }
}
