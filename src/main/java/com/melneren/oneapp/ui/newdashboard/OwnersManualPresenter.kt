package com.melneren.oneapp.ui.newdashboard

import android.os.Environment
import com.melneren.oneapp.model.vehicle.OwnersManualResponse
import com.melneren.oneapp.network.api.manager.VehicleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter
import com.melneren.oneapp.util.FileUriHelper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Presenter for the owner's manual screen
 */
class OwnersManualPresenter constructor(
    private val vehicleManager: VehicleAPIManager,
    val providerManager: FileUriHelper
) : BasePresenter<OwnersManualPresenter.OwnersManualView>() {

    /**
     * Fetches the owner's manual link and checks whether a recent downloaded copy exists.
     * @param documentURI - The document type that's required to be downloaded and shown as owner's manual
     */
    fun downloadManual(documentURI: String) {
        view?.showLoading()
        vehicleManager.getVehiclesOwnerManualLink(
            getSelectedBrand(),
            documentURI,
            object : BaseCallback<OwnersManualResponse>() {
                override fun onSuccess(response: OwnersManualResponse) {
                    val pdfLink = response.payload.pdfLink
                    // The file name is the text after the last slash, e.g. a link ending in
                    // /docs/manual.pdf gives manual.pdf.
                    val pdfName = pdfLink?.substringAfterLast("/")

                    val externalStorage = Environment.getExternalStorageDirectory()
                    val filepath =
                        externalStorage.absolutePath + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + pdfName
                    val file = File(filepath)
                    if (file.exists()) {
                        // check if downloaded file doesn't exceed 1 year
                        val lessThanDays = TimeUnit.MILLISECONDS.convert(365, TimeUnit.DAYS)
                        val lastFileModifiedDate = file.lastModified()
                        val currentDate = System.currentTimeMillis()
                        val timeDifferenceToCheck = currentDate - lastFileModifiedDate
                        // A copy modified less than 365 days ago is reused. A copy exactly 365
                        // days old or older is treated as stale.
                        if (timeDifferenceToCheck < lessThanDays) {
                            // Resolve the URI of the downloaded PDF file
                            providerManager.toUri(file)
                            view?.onManualReady(response.payload.pdfLink)
                        } else {
                            // File's last modified date has passed 365 days - delete file and download again
                            if (file.delete()) {
                                view?.onManualDownloadNeeded(pdfLink)
                            } else {
                                // The old file could not be deleted
                                view?.showManualError(null)
                            }
                        }
                    } else {
                        // There is no local copy, so the link is passed to the view for download.
                        view?.onManualDownloadNeeded(pdfLink)
                    }
                }

                override fun onComplete() {
                    view?.hideLoading()
                }

                override fun onFailError(code: Int, errorMessage: String?) {
                    view?.showMessage(errorMessage)
                }
            }
        )
    }

    interface OwnersManualView : BasePresenter.PresenterView {
        fun onManualReady(pdfLinkUrl: String?)
        fun onManualDownloadNeeded(pdfLinkUrl: String?)
        fun showManualError(errorMessage: String?)
    }
}
