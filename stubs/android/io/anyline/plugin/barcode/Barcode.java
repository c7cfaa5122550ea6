// Stand-in for the Anyline scanner SDK (see README, "Stand-ins"): a camera scanner device SDK that no registry serves; it lets the VIN scan screen run; its licence check refuses every key, so it scans nothing.
package io.anyline.plugin.barcode;

/** A barcode the barcode plugin found: its decoded value and format. */
public class Barcode {
    private final String value;
    private final BarcodeFormat format;

    public Barcode(String value, BarcodeFormat format) {
        this.value = value;
        this.format = format;
    }

    public String getValue() {
        return value;
    }

    public BarcodeFormat getBarcodeFormat() {
        return format;
    }
}
