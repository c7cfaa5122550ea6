/*
 * Full-screen camera screen that reads a vehicle code, either by text recognition with the VIN
 * configuration or as a barcode, and returns the first value it gets to the caller. A radio group
 * switches between the two modes. Each switch stops the scan view, releases the camera and
 * installs a new plugin that reports to the shared scanResultListener. On a non-empty result the
 * listener vibrates, stores the value under the scanned_code extra with RESULT_OK and finishes,
 * and Contract turns that extra back into a String for the launcher.
 */
package com.melneren.oneapp.ui.vinscan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.nineyards.anyline.camera.CameraController;
import at.nineyards.anyline.camera.CameraOpenListener;
import at.nineyards.anyline.core.LicenseException;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity;

import io.anyline.AnylineSDK;
import io.anyline.plugin.ScanResult;
import io.anyline.plugin.ScanResultListener;
import io.anyline.plugin.barcode.Barcode;
import io.anyline.plugin.barcode.BarcodeFormat;
import io.anyline.plugin.barcode.BarcodeScanPlugin;
import io.anyline.plugin.barcode.BarcodeScanViewPlugin;
import io.anyline.plugin.ocr.AnylineVINConfig;
import io.anyline.plugin.ocr.OcrScanViewPlugin;
import io.anyline.view.AbstractScanViewPlugin;
import io.anyline.view.ScanView;

import java.util.List;

import elbenex.commonlib.mvpcore.EXMVPBasePresenter;

public class VINScanActivity extends MVPBaseActivity<EXMVPBasePresenter<?>> implements View.OnClickListener, CameraOpenListener {

    /**
     * One scan view serves both modes; on a mode change the plugin is replaced, not the view.
     */
    private ScanView scanView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this window is visible and hides the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.activity_scan_vin);

        ViewClickBinder.setOnClickListener(findViewById(R.id.scan_vin_close_img), this);
        ViewClickBinder.setOnClickListener(findViewById(R.id.scan_vin_help_img), this);

        // A license failure is only printed, and setup continues, so the scan view is still
        // configured below.
        try {
            AnylineSDK.init("YOUR_ANYLINE_LICENSE_KEY",this);
        } catch (LicenseException e) {
            e.printStackTrace();
        }


        scanView = findViewById(R.id.scan_view);
        RadioGroup radioGroup = findViewById(R.id.scan_radio_button);

        // Any checked id other than barcode_scan selects text recognition, so the two branches
        // differ only in the start method they call.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.barcode_scan) {
                scanView.stop();
                scanView.releaseCameraInBackground();
                startBarcodeScan();
            } else {
                scanView.stop();
                scanView.releaseCameraInBackground();
                startOcrScan();
            }
        });

        // Text recognition is the starting mode; the radio group's checked state is not read here.
        startOcrScan();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts scanning on return, because onPause stopped the view and released the camera.
        scanView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanView.stop();
        scanView.releaseCameraInBackground();
    }

    @Override
    protected void onStop() {
        super.onStop();
        scanView.stop();
        scanView.releaseCameraInBackground();
    }

    @Override
    protected void onDestroy() {
        // Stops and releases before super.onDestroy, while pause and stop call super first.
        scanView.stop();
        scanView.releaseCameraInBackground();
        super.onDestroy();
    }

    /**
     * Shared by both plugins. It accepts a String result, or a List whose first element is a
     * Barcode. Empty strings, empty lists, a first element of another type and any other result
     * type are ignored, so the screen stays open and scanning goes on. From a list only the first
     * barcode is returned, even when several were found.
     */
    private final ScanResultListener<ScanResult<Object>>
            scanResultListener = scanResult -> {
        Object result = scanResult.getResult();
        if (result instanceof String) {
            String barcode = (String) result;
            if (!barcode.isEmpty()) {
                vibrateDevice();
                setResult(RESULT_OK, new Intent().putExtra("scanned_code", barcode));
                finish();
            }
        } else if (result instanceof List) {
            List<?> barcodeList = (List<?>) result;
            if (!barcodeList.isEmpty()) {
                Object first = barcodeList.get(0);
                if (first instanceof Barcode) {
                    Barcode barcode = (Barcode) first;
                    vibrateDevice();
                    setResult(RESULT_OK, new Intent().putExtra("scanned_code", barcode.getValue()));
                    finish();
                }
            }
        }
    };

    /**
     * Loads the barcode config asset and limits detection to Code 39, Data Matrix and QR. It then
     * wraps the plugin with the view's plugin config, attaches the shared listener and starts the
     * camera.
     */
    private void startBarcodeScan() {
        scanView.setCameraOpenListener(this);
        scanView.setScanConfig("anyline_barcode_scan_config.json");
        BarcodeScanPlugin barcodeScanPlugin = new BarcodeScanPlugin(getApplicationContext(), "barcode");
        barcodeScanPlugin.setBarcodeFormats(BarcodeFormat.CODE_39, BarcodeFormat.DATA_MATRIX, BarcodeFormat.QR_CODE);
        AbstractScanViewPlugin scanViewPlugin = new BarcodeScanViewPlugin(getApplicationContext(), barcodeScanPlugin, scanView.getScanViewPluginConfig());
        scanView.setScanViewPlugin(scanViewPlugin);
        scanViewPlugin.addScanResultListener(scanResultListener);
        scanView.start();
        scanView.notifyCamera();
    }

    /**
     * Same steps as startBarcodeScan, but with an OCR plugin that uses the VIN configuration and
     * its own config asset.
     */
    private void startOcrScan() {
        scanView.setCameraOpenListener(this);
        AnylineVINConfig anylineVINConfig = new AnylineVINConfig();
        scanView.setScanConfig("anyline_vinnumber_scan_config.json");
        AbstractScanViewPlugin scanViewPlugin =  new OcrScanViewPlugin(getApplicationContext(), anylineVINConfig, scanView.getScanViewPluginConfig(), "OCR");
        scanView.setScanViewPlugin(scanViewPlugin);
        scanViewPlugin.addScanResultListener(scanResultListener);
        scanView.start();
        scanView.notifyCamera();
    }

    /**
     * Vibrates for 200 ms, and does nothing if the vibrator service is not available.
     */
    private void vibrateDevice() {
        final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(200L);
        }
    }

    /**
     * A camera failure closes the screen without setting a result, so Contract.parseResult returns
     * null.
     */
    @Override
    public void onCameraError(Exception e) {
        finish();
    }

    @Override
    public void onCameraOpened(CameraController cameraController, int width, int height) {

    }

    @Override
    public void onClick(View v) {
        // The close icon goes through onBackPressed; the help icon opens VINScanHelpActivity on
        // top of this screen.
        switch (v.getId()) {
            case R.id.scan_vin_close_img:
                onBackPressed();
                break;
            case R.id.scan_vin_help_img:
                startActivity(new Intent(this, VINScanHelpActivity.class));
                break;

                default:
                    break;
        }
    }

    /**
     * This abstract method has to be overridden by the actual implementation returning the correct presenter for the
     * currently active view.
     *
     * @return the presenter for the current view
     */
    @Override
    public EXMVPBasePresenter<?> createPresenter() {
        return null;
    }

    /**
     * Lets a caller launch this screen with no input and receive the scanned string, or null if
     * nothing was returned.
     */
    public static class Contract extends ActivityResultContract<Void, String> {

        @Override
        public String parseResult(int resultCode, @Nullable Intent result) {
            // Needs both an intent and RESULT_OK, so back navigation or a camera error gives null.
            if (result != null && resultCode == RESULT_OK) {
                return result.getStringExtra("scanned_code");
            }
            return null;
        }

        @NonNull
        @Override
        public Intent createIntent(@NonNull final Context context, final Void input) {
            return new Intent(context, VINScanActivity.class);
        }
    }
}
