// Stand-in for the Anyline scanner SDK (see README, "Stand-ins"): a camera scanner device SDK that no registry serves; it lets the VIN scan screen run; its licence check refuses every key, so it scans nothing.
package io.anyline.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import at.nineyards.anyline.camera.CameraOpenListener;

/**
 * The camera preview a scan runs in. This stand-in opens no camera and, with no valid licence,
 * reads nothing: start and stop track whether a scan is running.
 */
public class ScanView extends FrameLayout {
    private CameraOpenListener cameraOpenListener;
    private ScanViewPluginConfig scanViewPluginConfig;
    private AbstractScanViewPlugin scanViewPlugin;
    private boolean running;

    public ScanView(Context context) {
        super(context);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraOpenListener(CameraOpenListener listener) {
        cameraOpenListener = listener;
    }

    /** Names the scan config asset that the plugins take their settings from. */
    public void setScanConfig(String assetFileName) {
        scanViewPluginConfig = new ScanViewPluginConfig(assetFileName);
    }

    /** Reads the scan config asset and makes the plugin it names: here, the ID plugin. */
    public void init(String assetFileName) {
        setScanConfig(assetFileName);
        scanViewPlugin = new io.anyline.plugin.id.IdScanViewPlugin(scanViewPluginConfig);
    }

    public AbstractScanViewPlugin getScanViewPlugin() {
        return scanViewPlugin;
    }

    public ScanViewPluginConfig getScanViewPluginConfig() {
        return scanViewPluginConfig;
    }

    public void setScanViewPlugin(AbstractScanViewPlugin plugin) {
        scanViewPlugin = plugin;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    public void releaseCameraInBackground() {
    }

    public void notifyCamera() {
    }
}
