/*
 * Fetches a vehicle's subscription service agreement as a base64 string and turns it into a PDF
 * file for display. fetchAgreement shows loading and calls the API. On success, it decodes the
 * payload into a file under the external cache, posts that file to pdfFile and posts the raw
 * string to pdfData. Loading is hidden on completion, while base64Data is filled separately
 * through setBase64Data.
 */
package com.melneren.oneapp.ui.accountsettings

import android.content.Context
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.model.account.SSAApiResponse
import com.melneren.oneapp.network.api.manager.VehicleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import java.io.File
import java.io.FileOutputStream
import java.util.Random

class SubscriptionServiceAgreementActivityViewModel(private val vehicleAPIManager: VehicleAPIManager) : BaseViewModel() {

    /**
     * Observed by the activity, which renders each posted file.
     */
    val pdfFile = MutableLiveData<File>()
    val pdfData = MutableLiveData<GetPDfBase64String>()
    val base64Data = MutableLiveData<String>()

    // Decodes the PDF into the external cache so it can be shown.
    private fun writePdfToCache(context: Context, base64String: String) {
        val fileName: String
        val cachePath = context.externalCacheDir?.absolutePath
        val localDataFolder = File(cachePath + "/" + "WorkBox")
        if (!localDataFolder.exists()) {
            localDataFolder.mkdirs()
        }
        // The random suffix runs from 0 to 9999, e.g. Attachments-42.pdf, and a file with the same
        // name is deleted first and then replaced.
        fileName = "Attachments-" + Random().nextInt(10000) + ".pdf"
        val file = File(localDataFolder, fileName)
        if (file.exists()) {
            file.delete()
        }
        try {
            val os = FileOutputStream(file)
            val decodedByteArray = Base64.decode(base64String, Base64.DEFAULT)
            os.write(decodedByteArray)
            os.flush()
            os.close()
        } catch (exception : Exception) {
            // Decode and write errors are only printed, and the file path below is still posted.
            exception.printStackTrace()
        }
        val cacheFolder = File(cachePath, "WorkBox")
        val fileDownloaded = File(cacheFolder, fileName)
        // postValue lets this run from the API callback, and the path is the same as the file
        // written above.
        pdfFile.postValue(fileDownloaded)
    }

    fun fetchAgreement(context: Context, vin: String, brand: String) {
        showLoading()
        vehicleAPIManager.getSSADocuments(vin, brand, object : BaseCallback<SSAApiResponse>() {
            override fun onSuccess(response: SSAApiResponse) {
                writePdfToCache(context, response.payload)
                pdfData.postValue(GetPDfBase64String(response.payload))
            }

            override fun onComplete() {
                // Runs once the request ends, whether or not onSuccess ran.
                hideLoading()
            }
        })
    }

    fun setBase64Data(base64String: String) {
        // Posting here makes the activity open its save-location picker.
        base64Data.postValue(base64String)
    }

    data class GetPDfBase64String(val base64String: String)
}
