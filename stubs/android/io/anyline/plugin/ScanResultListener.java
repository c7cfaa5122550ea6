// Stand-in for the Anyline scanner SDK (see README, "Stand-ins"): a camera scanner device SDK that no registry serves; it lets the VIN scan screen run; its licence check refuses every key, so it scans nothing.
package io.anyline.plugin;

/** Receives each result a scan view plugin produces. */
public interface ScanResultListener<T> {
    void onResult(T result);
}
