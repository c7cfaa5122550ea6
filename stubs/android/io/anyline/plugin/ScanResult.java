// Stand-in for the Anyline scanner SDK (see README, "Stand-ins"): a camera scanner device SDK that no registry serves; it lets the VIN scan screen run; its licence check refuses every key, so it scans nothing.
package io.anyline.plugin;

/** One result of a scan plugin: the text it read, or the list of barcodes it found. */
public class ScanResult<T> {
    private final T result;

    public ScanResult(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
