// Stand-in for the Anyline scanner SDK (see README, "Stand-ins"): a camera scanner device SDK that no registry serves; it lets the VIN scan screen run; its licence check refuses every key, so it scans nothing.
package io.anyline.plugin.ocr;

import android.content.Context;

import io.anyline.view.AbstractScanViewPlugin;
import io.anyline.view.ScanViewPluginConfig;

/** Shows the text-reading (OCR) plugin's work in a scan view. */
public class OcrScanViewPlugin extends AbstractScanViewPlugin {
    private final AnylineVINConfig ocrConfig;
    private final String id;

    public OcrScanViewPlugin(Context context, AnylineVINConfig ocrConfig, ScanViewPluginConfig config, String id) {
        super(config);
        this.ocrConfig = ocrConfig;
        this.id = id;
    }
}
