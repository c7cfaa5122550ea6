/*
 * Requests a licence key for the selected vehicle's VIN and hands the result to whatever view is
 * attached. fetchLicenseKey shows loading, then the callback stores the payload and forwards it
 * through onLicenseLoaded, reports failure through onLicenseError, and hides loading in
 * onComplete.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment

import com.evernote.android.state.State
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.dynamicNavigation.DynamcNavLicenseAPIResponse
import com.melneren.oneapp.model.dynamicNavigation.DynamicLicensePayLoadResponse
import com.melneren.oneapp.network.api.manager.DynamicNavigationAPIManger
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter

class NavInstallStepTenPresenter(
    private val apiManager: DynamicNavigationAPIManger,
    private val applicationData: ApplicationData
) : BasePresenter<NavInstallStepTenPresenter.NavInstallStepTenView>() {

    @State
    lateinit var dynamicNavLicenceResponse: DynamicLicensePayLoadResponse

    interface NavInstallStepTenView : BasePresenter.PresenterView {
        fun onLicenseLoaded(dynamicNavLicenceResponse: DynamicLicensePayLoadResponse)
        fun onLicenseError()
    }

    fun fetchLicenseKey() {

        // Send request for the selected vehicle's licence key
        getView()?.showLoading()
        val vinValue = applicationData.selectedVehicle.vin
        apiManager.getLicenseKey(vinValue, object : BaseCallback<DynamcNavLicenseAPIResponse>() {
            override fun onSuccess(response: DynamcNavLicenseAPIResponse) {
                dynamicNavLicenceResponse = response.payload
                // getView() may be null once the view has detached, so a late result is dropped.
                getView()?.onLicenseLoaded(dynamicNavLicenceResponse)
            }

            override fun onComplete() {
                // Loading is hidden only here, not in onSuccess or onError.
                getView()?.hideLoading()
            }

            override fun onError() {
                getView()?.onLicenseError()
            }
        })
    }

}
