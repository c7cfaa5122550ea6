// Stand-in for the Anyline scanner SDK (see README, "Stand-ins"): a camera scanner device SDK that no registry serves; it lets the VIN scan screen run and scans nothing.
package at.nineyards.anyline.camera;

/** Told when the scan view's camera opens or fails to open. */
public interface CameraOpenListener {
    void onCameraOpened(CameraController cameraController, int width, int height);

    void onCameraError(Exception e);
}
