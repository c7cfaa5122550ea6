package com.melneren.oneapp.ui

import com.melneren.oneapp.account.LogoutHelper
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.vehicle.VehiclelListResponse
import com.melneren.oneapp.network.api.manager.VehicleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback

/**
 * The presenter control demo-login and service data use.
 */
class DemoLoginPresenter constructor(private val applicationData: ApplicationData,
                                     private val vehicleManager: VehicleAPIManager,
                                     private val accountManager: LogoutHelper) : BasePresenter<DemoLoginPresenter.DemoLoginView>(){

    /**
     * Overridden to log the account out; the activities call it before navigateToLogin to clear the
     * user's info.
     */
    override fun showLoading() {
        // Clean user's info
        accountManager.logout()
    }

    fun loadVehicleList() {
        val view = getView()
        view?.showLoading()

        // Each callback re-reads getView() because the view can detach while the request runs; a
        // null view skips the UI step.
        vehicleManager.sendGetVehicleListRequest(object : BaseCallback<VehiclelListResponse>() {
            override fun onSuccess(response: VehiclelListResponse) {
                // The payload is stored in applicationData for later screens to read.
                applicationData.setVehicleList(response.payload)
            }

            override fun onFailError(code: Int, errorMsg: String?) {
                getView()?.showMessage(errorMsg)
            }

            override fun onComplete() {
                getView()?.hideLoading()
            }
        })
    }

    interface DemoLoginView : BasePresenter.PresenterView
}
