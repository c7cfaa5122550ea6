// Stand-in for the Anyline scanner SDK (see README, "Stand-ins"): a camera scanner device SDK that no registry serves; it lets the VIN scan screen run and scans nothing.
package at.nineyards.anyline.core;

/** Thrown when the SDK is initialised without a usable license key. */
public class LicenseException extends Exception {
    public LicenseException(String message) {
        super(message);
    }
}
