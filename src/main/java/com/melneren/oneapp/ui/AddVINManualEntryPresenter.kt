/*
 * Looks up a typed VIN through the vehicle API and, on a hit, stores the vehicle in shared
 * application data and shows it on the attached view. addVehicleByVin first checks the cached
 * vehicle list and, outside demo mode, stops with a message if the VIN is already there. Otherwise
 * it shows loading and sends the request, and its callback hands the response to
 * handleVehicleDetail and hides loading when the request completes.
 */
package com.melneren.oneapp.ui

import com.melneren.oneapp.R
import com.melneren.oneapp.account.LogoutHelper
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.vehicle.VehicleDetail
import com.melneren.oneapp.model.vehicle.VehicleDetailResponse
import com.melneren.oneapp.network.api.manager.VehicleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import javax.inject.Inject

// Presenter for Add VIN by Manual entry screen

class AddVINManualEntryPresenter @Inject constructor(
    private val applicationData: ApplicationData,
    private val vehicleManager: VehicleAPIManager,
    private val accountManager: LogoutHelper) : BasePresenter<AddVINManualEntryPresenter.View>() {

    /**
     * A response counts as found only when payload.vehicle is non-null. The generation code,
     * vehicle list and selected vehicle are all written before the view is told, so the view reads
     * updated application data. The consent flag passed is the negation of the vehicle's brand
     * flag, and view!! throws if no view is attached.
     */
    private fun handleVehicleDetail(vehicleDetlResponse: VehicleDetailResponse?) {
        if (vehicleDetlResponse?.payload?.vehicle != null) {
            val vehicleDetail: VehicleDetail = vehicleDetlResponse.payload?.vehicle!!
            applicationData.setGenerationCode(vehicleDetail.generation)
            applicationData.saveVehicleToList(vehicleDetlResponse.payload?.vehicle)
            applicationData.setSelectedVehicle(vehicleDetlResponse.payload!!.vehicleInfo)
            view?.setConsentState(!vehicleDetail.isToyotaBrand, false)
            view!!.showVehicleDetail(vehicleDetail)
        } else {
            view!!.showVehicleNotFound()
        }
    }

    fun addVehicleByVin(vin: String) {
        // The match is a substring test, so a stored VIN "ABC123" also blocks an input of "C12",
        // not only an exact match. In demo mode the check is ignored and the lookup always runs.
        val hasExistingVehicles = !applicationData.vehicleList.isNullOrEmpty()
                && applicationData.vehicleList.any { it.vin.contains(vin) }
        if (hasExistingVehicles && !isDemoMode && view != null) {
            view!!.showMessage(getString2(R.string.vechile_already_added_to_your_account))
            return
        }

        view?.showLoading()
        vehicleManager.sendGetVehicleDetailRequest(vin, object : BaseCallback<VehicleDetailResponse>() {
            override fun onSuccess(vehicleDetlResponse: VehicleDetailResponse) {
                handleVehicleDetail(vehicleDetlResponse)
            }

            // Errors with a null message show nothing, but onComplete still hides the loading
            // indicator.
            override fun onFailError(errorCode: Int, errorMsg: String?) {
                if (errorMsg != null)
                    view?.showError(errorMsg)
            }

            override fun onComplete() {
                view?.hideLoading()
            }
        })
    }

    /**
     * Returns true when no vehicles are cached, and first calls showLoading, which in this class
     * logs the account out through LogoutHelper.
     */
    fun hasNoVehicles(): Boolean {
        return if (applicationData.vehicleList.isNullOrEmpty()) {
            showLoading()
            true
        } else {
            false
        }
    }

    override fun showLoading() {
        accountManager.logout()
    }

    interface View : BasePresenter.PresenterView {
        fun showVehicleDetail(vehicleDetail: VehicleDetail)
        fun showVehicleNotFound()
        fun showError(s: String)
    }
}
