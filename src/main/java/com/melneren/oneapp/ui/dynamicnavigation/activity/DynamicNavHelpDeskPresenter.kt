/*
 * Loads and keeps the data for the help desk screen. Each method reads the selected vehicle from
 * ApplicationData, calls DynamicNavigationAPIManger and reports back through HelpDeskView. After a
 * successful decline the view calls checkDynamicNavEligibility. Every callback goes through
 * getView()?., so a response that arrives while no view is attached is dropped.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity

import com.evernote.android.state.State
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.dynamicNavigation.DynamicNavEligibilityAPIResponse
import com.melneren.oneapp.model.dynamicNavigation.DynamicNavResponse
import com.melneren.oneapp.model.dynamicNavigation.DynamicPayLoadResponse
import com.melneren.oneapp.network.api.manager.DynamicNavigationAPIManger
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter

/**
 * Presenter class of DynamicNavHelpDeskActivity
 *
 */
class DynamicNavHelpDeskPresenter (private val dynamicNavigationAPIManger: DynamicNavigationAPIManger, private val applicationData: ApplicationData) : BasePresenter<DynamicNavHelpDeskPresenter.HelpDeskView>() {
    /**
     * Marked for the android-state saving mechanism. Because it is lateinit, it can only be read
     * after loadMapDetails has received a successful response.
     */
    @State
    lateinit var dynamicNavPayLoadResponse: DynamicPayLoadResponse


    /**
     *  Preload map details and show on UI
     */
    fun loadMapDetails() {
        getView()?.showLoading()
        val vehicleDetails = applicationData.selectedVehicle
        // Throws a NullPointerException when the selected vehicle has no VIN, before any request
        // is sent.
        val vin = vehicleDetails.vin!!
        dynamicNavigationAPIManger.getDynamicMapDetails(vin, object : BaseCallback<DynamicNavResponse>() {
            override fun onSuccess(response: DynamicNavResponse) {
                dynamicNavPayLoadResponse = response.payload
                getView()?.showMapDetails(dynamicNavPayLoadResponse)
            }

            override fun onComplete() {
                getView()?.hideLoading()
            }
        })
    }


    /**
     * Check the dynamic nav eligibility of the selected vehicle
     */
    fun checkDynamicNavEligibility() {
        // With no selected vehicle nothing is requested and the view gets no callback. Only
        // onSuccess is overridden, so only a successful answer reaches onEligibilityChecked.
        if (applicationData.selectedVehicle != null) {
            val vehicleDetails = applicationData.selectedVehicle
            val vin = vehicleDetails.vin!!
            dynamicNavigationAPIManger.showDynamicNavEligibilityCard(vin, object : BaseCallback<DynamicNavEligibilityAPIResponse>() {
                override fun onSuccess(response: DynamicNavEligibilityAPIResponse) {
                    getView()?.onEligibilityChecked(response.payload.mapDetailsExist,response.payload.readyToUpdate)
                }
            })
        }
    }

    /**
     * Call decline update API
     */
    fun declineDynamicNavUpdate(){
        getView()?.showLoading()
        if (applicationData.selectedVehicle != null) {
            val vehicleDetails = applicationData.selectedVehicle
            // Passes the booleans false and then true. A successful response makes the view call
            // onDeclineResumed, which in turn starts the eligibility check.
            dynamicNavigationAPIManger.setDeclineResumed(vehicleDetails,false,true, object : BaseCallback<BaseResponse>() {
                override fun onSuccess(response: BaseResponse) {
                    getView()?.onDeclineResumed()
                }

                override fun onComplete() {
                    getView()?.hideLoading()
                }
            })
        }
    }


    interface HelpDeskView : BasePresenter.PresenterView {
        /**
         * Upon success API call to preload map details
         */
        fun showMapDetails(dynamicPayLoadResponse: DynamicPayLoadResponse)

        /**
         * Upon success API call to check dynamic nav eligibility
         */
        fun onEligibilityChecked(isMapDetailsExist: Boolean, isUpdateReady: Boolean)
        /**
         * Upon success API call to decline update
         */
        fun onDeclineResumed()
    }
}
