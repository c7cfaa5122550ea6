/*
 * Fetches a parking confirmation PDF by confirmation id, keeps the response, and writes the
 * decoded Base64 document into the app's external cache so the view can open it through pdfFile.
 * On success, pdfResponse is set first and then savePdf decodes and writes the file. Later,
 * onSavePdfClicked reads pdfResponse back to republish the Base64 string in pdfBase64. Failures
 * are reported through BaseViewModel's showError.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel

import android.content.Context
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.parkopedia.model.ParkingPdfResponse
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent
import java.io.File
import java.io.FileOutputStream
import java.util.Random

class ParkingPdfViewModel(private val analyticsLogger: AnalyticsLogger, private val repository: ParkopediaRepository): BaseViewModel() {

    val pdfResponse = SingleLiveEvent<ParkingPdfResponse?>()
    val pdfBase64 = SingleLiveEvent<String?>()
    val pdfFile = MutableLiveData<File>()

    fun getParkingPdfView(context: Context, confirmationId: String) {

        viewModelScope.launch {
            showLoading()
            val result = repository.getParkingPdf(confirmationId)
            hideLoading()
            when (result) {
                is Resource.Success -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_PASS_SUCCESSFUL)
                    pdfResponse.value = result.data
                    // Runs only on Success, and savePdf receives the string even when the response
                    // or payload is null.
                    savePdf(
                        context,
                        result.data?.payload?.base64confirmationPdf
                    )
                }
                is Resource.Failure -> {
                    analyticsLogger.logEvent(AnalyticsEvent.PARKING_PASS_UNSUCCESSFUL)
                    showError(result.message)
                }
                else -> {}
            }

        }
    }

    fun onSavePdfClicked() {
        analyticsLogger.logEvent(AnalyticsEvent.PARKING_PDF_SAVE_CLICKED)
        // Reads the last value held by pdfResponse, so this posts null before any successful load.
        pdfBase64.value =  pdfResponse.value?.payload?.base64confirmationPdf
    }

    fun trackSaveRequested() {
        analyticsLogger.logCustomEvent("parking_pdf_save_requested")
    }

    fun trackPdfViewed() {
        analyticsLogger.logCustomEvent("parking_pdf_viewed")
    }

    // Decodes the PDF into the external cache's "Parking" folder and publishes its file
    private fun savePdf(context: Context, base64encodedString: String?) {
        val cacheDir = context.externalCacheDir
        val cachePath = cacheDir?.absolutePath
        val file = File("$cachePath/Parking")
        if (!file.exists()) file.mkdirs()
        // The random suffix lies in 0..9999, giving names such as ParkingAttachment-42.pdf. A file
        // left earlier under the same name is deleted before writing.
        val fileName =
            "ParkingAttachment-" + Random().nextInt(10000) + ".pdf"
        val myFile = File(file, fileName)
        if (myFile.exists()) myFile.delete()
        // Any exception while opening, decoding or writing is only printed, and the method still
        // publishes the path, so pdfFile can point to an empty or absent file.
        try {
            val fos = FileOutputStream(myFile)
            val bytes = Base64.decode(base64encodedString, Base64.DEFAULT)
            fos.write(bytes)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Rebuilds the same path as myFile from cachePath; postValue allows the value to be set
        // from any thread.
        val parkingfile = File(cachePath, "Parking")
        val pdfpath = File(parkingfile, fileName)
        pdfFile.postValue(pdfpath)
    }

}
