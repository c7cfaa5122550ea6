// Stand-in for the Anyline scanner SDK (see README, "Stand-ins"): a camera scanner device SDK that no registry serves; it lets the VIN scan screen run; its licence check refuses every key, so it scans nothing.
package io.anyline.view;

import java.util.ArrayList;
import java.util.List;

import io.anyline.plugin.ScanResult;
import io.anyline.plugin.ScanResultListener;

/** A plugin that a scan view runs; it hands what it reads to its result listeners. */
public abstract class AbstractScanViewPlugin {
    private final ScanViewPluginConfig config;
    private final List<ScanResultListener> listeners = new ArrayList<>();

    protected AbstractScanViewPlugin(ScanViewPluginConfig config) {
        this.config = config;
    }

    public void addScanResultListener(ScanResultListener listener) {
        listeners.add(listener);
    }

    /** Reads the text: a text plugin's result is the text itself. */
    public void read(String text) {
        notifyResult(new ScanResult<>(text));
    }

    /** Hands one result to every listener. */
    @SuppressWarnings("unchecked")
    protected void notifyResult(ScanResult<?> result) {
        for (ScanResultListener listener : listeners) {
            listener.onResult(result);
        }
    }
}
