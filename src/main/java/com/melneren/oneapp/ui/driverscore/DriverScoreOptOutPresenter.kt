/*
 * Sends driver score opt-in or opt-out requests for the selected vehicle's VIN through
 * TelemetryAPIManager and reports the outcome to its view. Each call shows loading, then registers
 * or unregisters a product list holding "driverscore" with the flag true. The callback logs a
 * success or failure analytics event, then either navigates to the dashboard or shows the error
 * message. View calls use ?., so nothing reaches a detached view.
 */
package com.melneren.oneapp.ui.driverscore

import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.vehicle.ProductRegistration
import com.melneren.oneapp.network.api.manager.TelemetryAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter
import java.util.Collections

class DriverScoreOptOutPresenter(
    private val telemetryManager: TelemetryAPIManager,
    private val applicationData: ApplicationData,
    private val analyticsLogger: AnalyticsLogger) : BasePresenter<DriverScoreOptOutPresenter.DriverScoreOptOutView>() {

    /**
     * Adds dashboard navigation to the base presenter view, invoked only after a successful
     * request.
     */
    interface DriverScoreOptOutView: BasePresenter.PresenterView
    {
        fun navigateToDashboard()
    }

    fun optIn() {
        view?.showLoading()
        val selectedCar = applicationData.selectedVehicle

        // singletonList builds an immutable one-element list; optOut builds the same content with
        // listOf.
        telemetryManager.registerProduct(selectedCar.vin, ProductRegistration(Collections.singletonList("driverscore"), true), object : BaseCallback<BaseResponse> (){
            override fun onSuccess(baseResponse: BaseResponse?) {
                analyticsLogger.logEvent(AnalyticsEvent.DRIVER_SCORE_OPTIN_SUCCESS)
                view?.navigateToDashboard()
            }

            override fun onFailError(errorCode: Int, errorMessage: String?) {
                analyticsLogger.logEvent(AnalyticsEvent.DRIVER_SCORE_OPTIN_FAILED)
                // Only the message reaches the user; errorCode is passed to showMessage by neither
                // branch.
                view?.showMessage(errorMessage)
            }

            // Loading is hidden here rather than in onSuccess or onFailError.
            override fun onComplete() {
                view?.hideLoading()
            }
        })
    }

    fun optOut() {
        view?.showLoading()
        val selectedCar = applicationData.selectedVehicle

        // Same request shape as optIn, sent to unRegisterProduct, with opt-out analytics events.
        telemetryManager.unRegisterProduct(selectedCar.vin, ProductRegistration(listOf("driverscore"), true), object : BaseCallback<BaseResponse> (){
            override fun onSuccess(baseResponse: BaseResponse?) {
                analyticsLogger.logEvent(AnalyticsEvent.DRIVER_SCORE_OPTOUT_SUCCESS)
                view?.navigateToDashboard()
            }

            override fun onFailError(errorCode: Int, errorMessage: String?) {
                analyticsLogger.logEvent(AnalyticsEvent.DRIVER_SCORE_OPTOUT_FAILED)
                view?.showMessage(errorMessage)
            }

            override fun onComplete() {
                view?.hideLoading()
            }
        })
    }
}
