/*
 * Shows a payment confirmation backed by the activity-scoped TFSPaymentsViewModel and saves a
 * screenshot of it on request. Each refreshEvent draws the main content layout into a bitmap and
 * names it with a brand-dependent format plus the current date. It then writes the image to shared
 * Pictures storage and reports true or false through onScreenshotResult. A
 * ViewScheduledPaymentClicked UI event opens the scheduled payments screen. Injection in onAttach
 * must finish before onCreateView first reads the view model.
 */
package com.melneren.oneapp.ui.financialservices.payments

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentPaymentConfirmationBinding
import dagger.android.support.AndroidSupportInjection
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Date
import javax.inject.Inject

class TFSPaymentConfirmationFragment : Fragment() {

    private lateinit var binding: FragmentPaymentConfirmationBinding

    /**
     * Uses the activity's ViewModelStore, so the instance outlives this fragment and is shared
     * with anything else using that store.
     */
    private val viewModelLazy = createViewModelLazy(
        TFSPaymentsViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    private val viewModel: TFSPaymentsViewModel by viewModelLazy

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Fills viewModelFactory, which factoryProducer reads when viewModel is first accessed in
        // onCreateView.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_payment_confirmation,
            container,
            false
        )

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        observeViewModel()

        return binding.root
    }

    private fun observeViewModel() {
        // Tying the observers to viewLifecycleOwner stops them when the view is destroyed, so
        // binding is never used after that point.
        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            val view = binding.mainContentLayout
            val bitmap = createBitmapFromView(view)

            val formatResId = if (viewModel.isToyotaBrand) {
                R.string.FinancialServices_screenshot_name_format
            } else {
                R.string.FinancialServices_screenshot_name_format_lexus
            }

            val screenshotName = getString(formatResId, Date())

            val saved = saveBitmapToStorage(bitmap, screenshotName)
            viewModel.onScreenshotResult(saved)
        }

        viewModel.getUiEvents().observe(viewLifecycleOwner) {
            if (it is ScheduledPaymentsEvent.ViewScheduledPaymentClicked) {
                requireContext().let { context ->
                    startActivity(TFSScheduledPaymentsActivity.newIntent(context, it.accountNumber, it.schedulePayments))
                }
            }
        }
    }

    private fun createBitmapFromView(view: View): Bitmap {
        // The bitmap takes the view's current laid-out size; an unmeasured view has zero size, and
        // createBitmap rejects zero dimensions.
        val bitmapWidth = view.width
        val bitmapHeight = view.height

        val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val backgroundDrawable = view.background

        // With no background drawable the canvas is filled white, so the JPEG, which has no alpha
        // channel, gets a white base.
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }

        view.draw(canvas)

        return bitmap
    }

    private fun saveBitmapToStorage(bitmap: Bitmap, screenshotName: String): Boolean {
        // On Android 10 and above the image is stored through MediaStore under the Pictures
        // relative path. Older versions write a file directly into Pictures/Screenshots.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val folderName = Environment.DIRECTORY_PICTURES
            var outputStream: OutputStream? = null
            var uri: Uri? = null

            val imageValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, screenshotName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, folderName)
            }

            val contentResolver = requireContext().contentResolver

            return try {
                // The MediaStore record is created first, and if any later step throws, the catch
                // deletes it so no empty entry remains.
                uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageValues)
                val imageUri = uri ?: throw IOException("Failed to create new MediaStore record.")
                outputStream = contentResolver.openOutputStream(imageUri)
                outputStream ?: throw IOException("Failed to get output stream.")

                // A false return from compress becomes an IOException so that the same cleanup
                // runs.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream)) {
                    throw IOException("Failed to save bitmap.")
                }

                true
            } catch (e: Exception) {
                uri?.let { contentResolver.delete(it, null, null) }

                false
            } finally {
                outputStream?.close()
            }
        } else {
            var outputStream: OutputStream? = null

            val rootPictures =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val folderPictures = "${rootPictures?.absolutePath}/Screenshots"
            val folder = File(folderPictures)

            // mkdirs also creates missing parents, and its result is not checked. If it fails, the
            // error shows up when FileOutputStream opens the file.
            if (!folder.exists()) {
                folder.mkdirs()
            }

            val file = File(folderPictures, screenshotName)

            return try {
                outputStream = FileOutputStream(file)
                // This path returns true once the stream is flushed without throwing.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                outputStream.flush()
                true
            } catch (e: FileNotFoundException) {
                false
            } catch (e: IOException) {
                false
            } finally {
                // Errors on close are ignored so they cannot change the result already returned.
                try {
                    outputStream?.close()
                } catch (e: Exception) {
                }
            }
        }
    }
}
