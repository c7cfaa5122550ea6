// Stand-in for the Anyline scanner SDK (see README, "Stand-ins"): a camera scanner device SDK that no registry serves; it lets the VIN scan screen run; its licence check refuses every key, so it scans nothing.
package io.anyline.plugin.barcode;

/** The barcode symbologies a barcode plugin can be limited to. */
public enum BarcodeFormat {
    CODE_39,
    DATA_MATRIX,
    QR_CODE
}
