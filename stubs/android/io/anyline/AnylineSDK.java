// Stand-in for the Anyline scanner SDK (see README, "Stand-ins"): a camera scanner device SDK that no registry serves; it lets the VIN scan screen run; its licence check refuses every key, so it scans nothing.
package io.anyline;

import android.content.Context;

import at.nineyards.anyline.core.LicenseException;

/** Entry point of the SDK: takes the license key before any scan view starts. */
public final class AnylineSDK {
    private AnylineSDK() {
    }

    /** The stand-in has no license service to check a key with, so it refuses every key. */
    public static void init(String licenseKey, Context context) throws LicenseException {
        throw new LicenseException("License not valid");
    }
}
