/*
 * Holds the alert list for the activity and steps through it. setSubscriptionAlerts stores the
 * list and posts the first alert. Each cancelSubscription sends a request for the selected
 * vehicle, and when the request completes it posts the next alert, or posts cancelStatus when none
 * remain.
 */
package com.melneren.oneapp.ui.dataconsent

import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.subscription.VehicleSubscriptionAlert
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.network.callback.CancelSubscriptionStatus
import com.melneren.oneapp.ui.BaseViewModel

class VehicleSubscriptionAlertViewModel(
    private val applicationData: ApplicationData,
    private val subscriptionManager: SubscriptionAPIManager
) : BaseViewModel() {
    val cancelStatus = MutableLiveData<CancelSubscriptionStatus>()
    val alert = MutableLiveData<VehicleSubscriptionAlert>()

    /**
     * The index of the next alert to post, not of the one on screen.
     */
    private var alertIndex = 0
    private var alerts = ArrayList<VehicleSubscriptionAlert>()
    private var subscriptions: String = ""

    private fun showNextAlert() {
        // With two alerts, indexes 0 and 1 are posted; at index 2, 1 < 2 ends the queue. An empty
        // list ends it on the first call (-1 < 0).
        if (alerts.size - 1 < alertIndex) {
            cancelStatus.postValue(CancelSubscriptionStatus())
        } else {
            alert.postValue(alerts[alertIndex])
            ++alertIndex
        }
    }

    fun cancelSubscription(category: String) {
        showLoading()
        val selectedVehicle = applicationData.selectedVehicle
        subscriptionManager.sendGpsOffSetRequest(selectedVehicle.vin, category, object : BaseCallback<BaseResponse>() {
            // onComplete is the only override, so the queue advances without inspecting the
            // response.
            override fun onComplete() {
                hideLoading()
                showNextAlert()
            }
        })
    }

    fun setSubscriptionAlerts(names: String?, value: ArrayList<VehicleSubscriptionAlert>?) {
        // Null extras become an empty list and an empty names string.
        this.alerts = value ?: ArrayList()
        this.subscriptions = names ?: ""
        showNextAlert()
    }

    fun getSubscriptionAlerts() = subscriptions

}
