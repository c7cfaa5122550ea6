/*
 * Fetches the selected vehicle's dynamic navigation payload and hands it to the no-update screen.
 * fetchMapDetails shows loading and calls the API manager with the vehicle's VIN. On success it
 * stores the payload and passes it to showMapDetails, and onComplete hides loading. Every view
 * call goes through getView()?, so nothing is shown when no view is attached.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity

import com.evernote.android.state.State
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.dynamicNavigation.DynamicNavResponse
import com.melneren.oneapp.model.dynamicNavigation.DynamicPayLoadResponse
import com.melneren.oneapp.network.api.manager.DynamicNavigationAPIManger
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter

class DynamicNavNoUpdatePresenter(private val dynamicNavigationAPIManger: DynamicNavigationAPIManger, private val applicationData: ApplicationData) : BasePresenter<DynamicNavNoUpdatePresenter.NoUpdateView>() {
    @State
    lateinit var dynamicNavPayLoadResponse: DynamicPayLoadResponse

    interface NoUpdateView : BasePresenter.PresenterView {
        fun showMapDetails(dynamicNavPayLoadResponse: DynamicPayLoadResponse)
    }

    fun fetchMapDetails() {
        getView()?.showLoading()
        val vin = applicationData.selectedVehicle.vin
        dynamicNavigationAPIManger.getDynamicMapDetails(vin, object : BaseCallback<DynamicNavResponse>() {
            override fun onSuccess(response: DynamicNavResponse) {
                dynamicNavPayLoadResponse = response.payload
                // The stored payload, not the raw response, is what the view receives.
                getView()?.showMapDetails(dynamicNavPayLoadResponse)

            }

            override fun onComplete() {
                getView()?.hideLoading()
            }

        })
    }
}
