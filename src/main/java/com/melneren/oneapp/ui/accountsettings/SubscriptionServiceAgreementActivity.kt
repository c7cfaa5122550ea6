/*
 * Shows a vehicle's subscription service agreement as a PDF and lets the user save a copy to a
 * document they pick. onCreate binds the layout, reads the VehicleInfo passed as the "vehicle"
 * extra and checks write-storage permission. Once permission is granted, loadAgreement asks the
 * view model to fetch the agreement and renders each cached File it posts. Saving runs separately:
 * each string posted to the view model's base64Data opens the create-document picker.
 * onActivityResult then decodes that same string, kept in base64String, into the picked location.
 */
package com.melneren.oneapp.ui.accountsettings

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import app.res.settings.AppSettingsOpener
import app.common.permission.LocationPermissionChecker
import com.tbruyelle.rxpermissions2.Permission
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.databinding.ActivitySubscriptionServiceAgreementBinding
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import io.reactivex.functions.Consumer
import java.io.File
import elbenex.commonlib.custompdfview.PDFView

class SubscriptionServiceAgreementActivity : UiBaseActivity() {
    /**
     * Built by the base activity's viewModelFactory, then bound to the layout and observed in
     * onCreate.
     */
    private val viewModel: SubscriptionServiceAgreementActivityViewModel by viewModels { viewModelFactory }
    /**
     * Request code sent with the create-document intent.
     */
    private val createDocumentRequestCode = 1
    /**
     * Set by launchSaveDialog before the picker opens and read in onActivityResult after it
     * returns.
     */
    private lateinit var base64String: String
    private var vehicle: VehicleInfo? = null

    @SuppressLint("CheckResult")
    private fun requestStoragePermission() {
        // When permission is already held, the agreement loads at once with no prompt.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED) {
            loadAgreement()
        }
        else {
            // After a denial, whether or not the system would show a rationale, the rationale
            // dialog is shown, which offers the app settings.
            LocationPermissionChecker.requestWritePermission(this, Consumer<Permission> { permission: Permission ->
                if (permission.granted) {
                    loadAgreement()
                } else if (permission.shouldShowRequestPermissionRationale) {
                    showPermissionRationale()
                }
                else {
                    showPermissionRationale()
                }
            })
        }
    }

    private fun loadAgreement(){
        // Requires the "vehicle" extra read in onCreate, because a missing one throws here.
        val vin = vehicle!!.vin
        val brand = vehicle!!.brand
        viewModel.fetchAgreement(this, vin, brand)

        // Each File the view model posts after a successful fetch is rendered in the PDFView.
        viewModel.pdfFile.observe(this, Observer<File> {
            displayPdf(it)
        })
    }

    private fun displayPdf(file: File) {
        val pdfWebView = findViewById<PDFView>(ViewIds.pdfWebView)
        pdfWebView.setFile(file)
        pdfWebView.loadPdf()
    }

    // Keeps the PDF data and lets the user pick where to save it.
    private fun launchSaveDialog(base64Data: String){
        // The loading indicator stays visible until onActivityResult hides it when the picker
        // returns.
        viewModel.showLoading()
        base64String = base64Data
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE).type = "application/pdf"
        // For a vin of V1, the suggested name is Subscription_Service_Agreement_V1.pdf.
        intent.putExtra(Intent.EXTRA_TITLE, "Subscription_Service_Agreement_" + vehicle?.vin + ".pdf")
        startActivityForResult(intent, createDocumentRequestCode)
    }

    private fun showPermissionRationale() {
        val title = getString(R.string.request_headline)
        val body = getString(R.string.permission_request_detail)
        val okButton = getString(R.string.Common_ok)
        val cancelButton = getString(R.string.Common_cancel)
        DialogHelper.showConfirmDialog(this, title, body, okButton, cancelButton, object : DialogCallback {
            override fun onConfirmClick() {
                // Confirm sends the user to the app's system settings to grant storage, and cancel
                // closes this screen.
                AppSettingsOpener.open(this@SubscriptionServiceAgreementActivity)
            }

            override fun onCancelClick() {
                finish()
            }
        }, false)
    }

    // Writes the decoded PDF into the document the user created.
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        // Loading is hidden for any result, including a cancelled picker, which balances the
        // showLoading in launchSaveDialog.
        viewModel.hideLoading()
        if (resultCode == Activity.RESULT_OK) {
            val uri = resultData?.data
            try {
                // With no URI in the result, the stream is null and nothing is written, yet the
                // saved toast still shows.
                val outputStream = if (uri != null) contentResolver.openOutputStream(uri) else null
                val bytes = Base64.decode(base64String, Base64.DEFAULT)
                outputStream?.write(bytes)
                outputStream?.flush()
                outputStream?.close()
                // The toast is reached only if opening, decoding and writing all succeed; any
                // exception is just printed and the user sees no message.
                Toast.makeText(this, R.string.saved_message, Toast.LENGTH_LONG).show()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataBinding : ActivitySubscriptionServiceAgreementBinding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_service_agreement)
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = this
        dataBinding.executePendingBindings()
        observeViewModel(viewModel)
        val toolbar: Toolbar = dataBinding.toolbar
        setupToolbar(toolbar)
        // This must run before requestStoragePermission, because loading the agreement reads
        // vehicle.
        vehicle = intent.getParcelableExtra<Parcelable>("vehicle") as VehicleInfo?
        observeViewModel(viewModel)
        requestStoragePermission()

        // Every string posted through the view model's setBase64Data opens the save picker.
        viewModel.base64Data.observe(this, Observer<String> {
            launchSaveDialog(it)
        })
    }
}
