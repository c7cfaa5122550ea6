/*
 * Loads the vehicle list through VehicleAPIManager, stores it in ApplicationData and hands it to
 * the attached GarageView. The view is told to show loading before the request; onComplete hides
 * it and reports whatever list ApplicationData then holds. selectedVehicle carries the activity's
 * current choice and is marked for state saving.
 */
package com.melneren.oneapp.ui.garage

import com.evernote.android.state.State
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.model.vehicle.VehiclelListResponse
import com.melneren.oneapp.network.api.manager.VehicleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter

class MyGarageNewPresenter(
    private val applicationData: ApplicationData,
    private val vehicleManager: VehicleAPIManager,
    private val analyticsLogger: AnalyticsLogger
) : BasePresenter<MyGarageNewPresenter.GarageView>() {
    @State
    var selectedVehicle: VehicleInfo? = null

    interface GarageView : BasePresenter.PresenterView {
        fun onVehicleListChanged(vehicles: List<VehicleInfo>?)
    }

    fun fetchVehicleList() {
        getView()?.showLoading()
        vehicleManager.sendGetVehicleListRequest(object : BaseCallback<VehiclelListResponse>() {
            override fun onSuccess(response: VehiclelListResponse) {
                applicationData.vehicleList = response.payload
            }

            // onError leaves the stored list untouched, so if onComplete runs after a failure the
            // view receives the list from before the request.
            override fun onComplete() {
                getView()?.hideLoading()

                getView()?.onVehicleListChanged(applicationData.vehicleList)
            }

            override fun onError() {
                analyticsLogger.logEvent(AnalyticsEvent.VIN_LIST_FAILURE)
            }
        })
    }
}
