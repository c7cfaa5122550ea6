/*
 * Fetches the vehicle list, stores it as the app-wide cached list and hands it to the view,
 * showing a loading indicator while the request runs.
 */
package com.melneren.oneapp.ui.accountsettings

import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.model.vehicle.VehiclelListResponse
import com.melneren.oneapp.network.api.manager.VehicleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter
import javax.inject.Inject

/**
 * Loads the vehicle list used to select a vehicle for legal consents
 */
class LegalSelectVehiclePresenter @Inject internal constructor(private val applicationData: ApplicationData, private val vehicleManager: VehicleAPIManager, private val analyticsLogger: AnalyticsLogger) : BasePresenter<LegalSelectVehiclePresenter.LegalSelectVehicleView>() {

    fun loadVehicles() {
        getView()?.showLoading()
        vehicleManager.sendGetVehicleListRequest(object : BaseCallback<VehiclelListResponse>() {
            // Hides the loading indicator that was shown when the request started.
            override fun onComplete() {
                getView()?.hideLoading()
            }

            override fun onSuccess(response: VehiclelListResponse) {
                val payload = response.payload
                // The payload is stored even when it is null, replacing the cached list that
                // LegalSelectVehicleActivity reads in onCreate. The view then maps null to an
                // empty list.
                applicationData.vehicleList = payload
                getView()?.showVehicles(payload)
            }

            override fun onFailError(errorCode: Int, message: String?) {
                // The failure is logged to analytics before the message is shown.
                analyticsLogger.logEvent(AnalyticsEvent.VIN_LIST_FAILURE)
                getView()?.showMessage(message)
            }
        })
    }

    interface LegalSelectVehicleView : BasePresenter.PresenterView {
        fun showVehicles(list: List<VehicleInfo>?)
    }
}
