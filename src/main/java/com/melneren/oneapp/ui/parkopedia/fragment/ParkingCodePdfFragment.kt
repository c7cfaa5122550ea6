/*
 * Shows a parking entrance-code PDF for one confirmation ID and lets the user save a copy of it.
 * On binding, the fragment checks storage permission, and a grant (existing or new) asks the view
 * model to load the PDF; the resulting File arrives through pdfFile and is rendered in the
 * PDFView. Pressing the save button asks the view model for the PDF as Base64, and when pdfBase64
 * emits, the string is kept in a field and the system create-document picker opens. The picker's
 * result returns in onActivityResult, which decodes the kept string and writes it to the chosen
 * URI, while a refused permission shows a dialog offering app settings or leaving the screen.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import app.common.permission.LocationPermissionChecker
import app.res.settings.AppSettingsOpener
import instrumentation.view.click.listener.bindClick
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentPdfViewBinding
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingPdfViewModel
import java.io.File
import elbenex.commonlib.custompdfview.PDFView

class ParkingCodePdfFragment : BaseDataBindingFragment<FragmentPdfViewBinding>() {
    /**
     * Request code passed with the create-document intent to startActivityForResult.
     */
    private val requestCode = 1
    private val viewModel: ParkingPdfViewModel by viewModels { viewModelFactory }
    /**
     * Set from the navigation arguments in onBindingReady; used both to load the PDF and in the
     * suggested file name.
     */
    private var confirmationId: String? = null
    /**
     * Latest Base64 PDF from the view model, held here because the picker result comes back later
     * in onActivityResult.
     */
    private var base64String: String? = null

    /**
     * The layout's toolbar title and help button are reused, with the help button relabelled and
     * wired as the save button.
     */
    private fun setupViews() {
        requireView().findViewById<TextView>(R.id.locationTitle).text =
            getString(R.string.reservation_details)
        requireView().findViewById<TextView>(R.id.btn_help).text =
            getString(R.string.Common_save)
        requireView().findViewById<AppCompatImageView>(R.id.back_button)
            .bindClick {
                findNavController().popBackStack()
            }
        requireView().findViewById<AppCompatTextView>(R.id.btn_help)
            .bindClick { viewModel.onSavePdfClicked() }

        // Each emission both stores the data and opens the picker, so the picker is launched only
        // once Base64 content has arrived.
        viewModel.pdfBase64.observe(viewLifecycleOwner) { base64 ->
            base64String = base64
            launchSaveDialog()
        }

        viewModel.pdfFile.observe(viewLifecycleOwner) { file ->
            onPdfReady(file)
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_pdf_view

    override fun onBindingReady(binding: FragmentPdfViewBinding, savedInstanceState: Bundle?) {

        binding.setViewModel(viewModel)
        // Read before requestStoragePermission, because an already granted permission calls
        // savePdf at once and that uses this ID.
        confirmationId = arguments?.getString("CONFIRMATION_ID").toString()
        requestStoragePermission()
        setupViews()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
    }

    private fun requestStoragePermission() {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE

        // Every path that ends in a grant calls savePdf; any refusal, with or without a rationale,
        // shows the same settings dialog.
        when {
            ContextCompat.checkSelfPermission(
                requireActivity(), permission
            ) == PackageManager.PERMISSION_GRANTED -> {
                savePdf() // ✅ Permission already granted
            }

            else -> {
                LocationPermissionChecker.request(requireActivity()) { result ->
                    when {
                        result.granted -> {
                            savePdf()
                        }

                        result.shouldShowRequestPermissionRationale -> {
                            showPermissionDialog()
                        }

                        else -> {
                            showPermissionDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs for each pdfFile emission: hands the file to the PDF view and starts rendering it.
     */
    private fun onPdfReady(file: File) {
        val pdfView = requireView().findViewById<PDFView>(R.id.parking_pdf_view)
        pdfView.setFile(file)
        pdfView.loadPdf()
    }

    /**
     * Confirm opens the app's settings through AppSettingsOpener; cancel pops this fragment off
     * the back stack.
     */
    private fun showPermissionDialog() {
        DialogHelper.showConfirmDialog(
            requireActivity(),
            getString(R.string.request_headline),
            getString(R.string.permission_request_detail),
            getString(R.string.Common_ok),
            getString(R.string.Common_cancel),
            object : DialogCallback {
                override fun onConfirmClick() {
                    AppSettingsOpener.open(requireContext())
                }

                override fun onCancelClick() {
                    findNavController().popBackStack()
                }
            },
            false
        )
    }

    private fun launchSaveDialog() {
        viewModel.trackSaveRequested()
        // The user picks where to create a PDF document; for example, ID 123 suggests the name
        // Parking_Entrance_code_123.pdf.
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/pdf"
            putExtra(Intent.EXTRA_TITLE, "Parking_Entrance_code_$confirmationId.pdf")
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * Asks the view model to fetch the PDF for confirmationId; the result reaches the screen
     * through pdfFile.
     */
    private fun savePdf() {
        viewModel.getParkingPdfView(requireContext(), confirmationId!!)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.trackPdfViewed()
        // Only a confirmed picker result is written; the URI in the returned intent is the
        // document the user created.
        if (resultCode == android.app.Activity.RESULT_OK) {
            val uri: Uri? = data?.data
            try {
                // With no URI the stream is null, so the write, flush and close calls below are
                // skipped.
                val outputStream = uri?.let {
                    requireActivity().contentResolver.openOutputStream(it)
                }

                // If no PDF data has arrived yet, decoding the null field throws, and the catch
                // below absorbs it.
                val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
                outputStream?.write(decodedBytes)
                outputStream?.flush()
                outputStream?.close()
                Toast.makeText(requireContext(), R.string.saved_message, Toast.LENGTH_LONG).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // System back pops this fragment off the navigation stack, the same as the toolbar back
        // button.
        activity?.onBackPressedDispatcher?.addCallback(
            requireActivity(),
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            })
    }
}
