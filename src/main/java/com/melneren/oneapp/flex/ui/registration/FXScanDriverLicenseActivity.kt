/*
 * Scans an ID document with the camera and returns the parsed license data to the calling screen.
 * onCreate binds the layout to the view model, wires the close and enter buttons, and sets up the
 * scanner. Scanning starts once the camera reports it is open, and again on each resume; onPause
 * stops it and releases the camera. Each scan result goes to the view model. When the view model
 * publishes a license request, the observer puts it in the result intent and finishes.
 */
package com.melneren.oneapp.flex.ui.registration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import at.nineyards.anyline.camera.CameraController
import at.nineyards.anyline.camera.CameraOpenListener
import instrumentation.view.click.listener.click
import com.melneren.oneapp.flex.FlexStringResources
import com.melneren.oneapp.flex.LayoutIds
import com.melneren.oneapp.flex.ViewIds
import com.melneren.oneapp.flex.databinding.FxActivityScanDriverLicenseBinding
import com.melneren.oneapp.flex.ui.FXBaseActivity
import com.melneren.oneapp.flex.ui.FXBaseViewModel
import io.anyline.AnylineSDK
import io.anyline.plugin.ScanResult
import io.anyline.plugin.ScanResultListener
import io.anyline.plugin.id.IdScanViewPlugin
import io.anyline.plugin.id.Identification
import io.anyline.view.ScanView
import java.util.HashMap
import kotlinx.android.synthetic.main.fx_activity_scan_driver_license.*

class FXScanDriverLicenseActivity : FXBaseActivity(LayoutIds.fx_activity_scan_driver_license),
    CameraOpenListener,
    View.OnClickListener {

    // Assigned in setupViews and read in onCreate and in the scan listener, so both must run after
    // setupViews or the lateinit access throws.
    private lateinit var viewModel: FXScanDriverLicenseViewModel

    private fun initScanner() {
        // The SDK must be initialised with the license key before the scan view loads its
        // configuration on the next lines.
        AnylineSDK.init(getString(FlexStringResources.anyline_license_key), this)
        // Registering this activity means scanning only begins from onCameraOpened, once the
        // preview is ready.
        scanView.setCameraOpenListener(this)

        scanView.init("universal_id_view_config.json")

        // The cast assumes the loaded configuration produces an ID plugin; any other plugin type
        // throws ClassCastException here.
        val idScanViewPlugin: IdScanViewPlugin = scanView.scanViewPlugin as IdScanViewPlugin

        idScanViewPlugin.addScanResultListener(object :
            ScanResultListener<ScanResult<*>> {
            override fun onResult(result: ScanResult<*>) {
                val idResult: Identification = result.result as Identification
                // Unchecked cast of the result fields to a map keyed by field name; the view model
                // looks up entries such as "licenseNumber" and "address" in it.
                val data: HashMap<String?, String?> = idResult.resultData as HashMap<String?, String?>
                viewModel.processScanResult(data)
            }
        })
        // The plugin is set back on the view after its listener is attached, so results reach the
        // view model.
        scanView.setScanViewPlugin(idScanViewPlugin)
    }

    override fun setupViews() {
        val model = getViewModel(FXScanDriverLicenseViewModel::class.java)
        if (model is FXBaseViewModel) {
            observeViewModel(model)
        }
        viewModel = model as FXScanDriverLicenseViewModel
        // processScanResult fires this observer; a null value is ignored and leaves the screen
        // open.
        viewModel.licenseInfo.observe(this, Observer { licenseInfo ->
            licenseInfo?.let {
                val intent = Intent().apply {
                    // The caller must read the extra under this same key.
                    putExtra("DriverLicenseUI", it)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

    override fun onCameraError(e: Exception?) {
        // No result is set, so the caller receives Android's default cancelled result.
        finish()
    }

    override fun onCameraOpened(
        cameraController: CameraController?,
        previewWidth: Int,
        previewHeight: Int
    ) {
        scanView.start()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.ivClose -> {
                finish()
            }
            // Manual entry returns OK with no license extra, so the caller can tell it apart from
            // a scan by the missing extra.
            ViewIds.tvEnter -> {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout binding sits either on the content's first child or one level deeper.
        val contentView = findViewById<ViewGroup>(android.R.id.content)
        var binding: ViewDataBinding? = DataBindingUtil.findBinding<ViewDataBinding>(contentView.getChildAt(0))
        // Falls back to the grandchild when the content's first child carries no binding; if
        // neither has one, no view model is bound.
        if (binding == null) {
            (contentView.getChildAt(0) as? ViewGroup)?.let {
                binding = DataBindingUtil.findBinding<ViewDataBinding>(it.getChildAt(0))
            }
        }
        (binding as FxActivityScanDriverLicenseBinding?)?.viewModel =
            viewModel
        ivClose.click(this)
        tvEnter.click(this)
        initScanner()
    }

    override fun onPause() {
        super.onPause()
        scanView.stop()
        // Frees the camera while paused; onResume starts the scan view again.
        scanView.releaseCameraInBackground()
    }

    override fun onResume() {
        super.onResume()
        scanView.start()
    }
}
