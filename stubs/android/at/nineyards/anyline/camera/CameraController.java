// Stand-in for the Anyline scanner SDK (see README, "Stand-ins"): a camera scanner device SDK that no registry serves; it lets the VIN scan screen run and scans nothing.
package at.nineyards.anyline.camera;

/** The camera the scan view drives; handed to CameraOpenListener once a camera opens. */
public class CameraController {
}
