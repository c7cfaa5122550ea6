/*
 * Holds the edit state for one subscription's auto-renew flag and runs the two network actions the
 * screen offers: saving the flag, and requesting a refund preview before cancellation.
 * loadEditData must run first with a non-null subscription item, because it fills the lateinit
 * item and tracker that the other public methods read; without it those reads throw. The tracker's
 * current value drives the checkbox icon, the changed flag and the submitted request. Results go
 * out through LiveData with postValue, so network callbacks can set them, and the activity
 * observes them to navigate.
 */
package com.melneren.oneapp.ui.garage

import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.subscription.AutoRenew
import com.melneren.oneapp.model.subscription.AutoRenewSubscriptionRequest
import com.melneren.oneapp.model.subscription.CancellationDataRequest
import com.melneren.oneapp.model.subscription.CancellationDataResponse
import com.melneren.oneapp.model.subscription.SubscriptionUIItem
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.network.callback.CancelSubscriptionStatus
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.util.ChangeTracker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EditSingleSubscriptionViewModel(
    private val subscriptionApiManager: SubscriptionAPIManager,
    private val applicationData: ApplicationData,
    private val idsPreferenceModel: IDsPreferenceModel,
    private val analyticsLogger: AnalyticsLogger
) : BaseViewModel() {
    val stateLiveData = MutableLiveData<State>()
    val checkboxIconLiveData = MutableLiveData<Int>()
    val autoRenewLiveData = MutableLiveData<Boolean>()
    val subscriptionItemLiveData = MutableLiveData<CancelSubscriptionArgs>()
    val statusLiveData = MutableLiveData<UpdateStatus>()

    private lateinit var subscriptionItem: SubscriptionUIItem
    private lateinit var autoRenewValueTracker: ChangeTracker<Boolean>

    private fun postCheckboxIcon(value: Boolean) {
        val checkBoxIconId = if (value) {
            R.drawable.ic_checkbox_selected
        } else {
            R.drawable.ic_checkbox_unselected
        }
        checkboxIconLiveData.postValue(checkBoxIconId)
    }

    /**
     * Flips the tracked value, then refreshes the icon and publishes the tracker's isChanged flag
     * rather than the value itself.
     */
    fun toggleAutoRenew() {
        autoRenewValueTracker.value = !autoRenewValueTracker.value
        postCheckboxIcon(autoRenewValueTracker.value)
        autoRenewLiveData.postValue(autoRenewValueTracker.isChanged)
    }

    fun fetchRefundPreview() {
        // The list starts with the subscription's own id, followed by its consolidated product
        // ids. For id A with consolidated ids B and C, the request carries A, B, C.
        val productIds = ArrayList<String>()
        productIds.add(subscriptionItem.id)
        val previewItem = subscriptionItem.previewSubscriptionItem
        productIds.addAll(previewItem.consolidatedProductIds)

        // Formats the current date in the device's default time zone as a four-digit year, month
        // and day joined by dashes.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        val request = CancellationDataRequest(date, idsPreferenceModel.guid,
                applicationData.selectedVehicle.vin, productIds
        )
        showLoading()
        subscriptionApiManager.sendGetRefundPreview(request, object : BaseCallback<CancellationDataResponse>() {
            override fun onSuccess(response: CancellationDataResponse) {
                subscriptionItemLiveData.postValue(CancelSubscriptionArgs(subscriptionItem, response.payload))
            }

            override fun onFailError(errorCode: Int, message: String?) {
                // A null message becomes an empty string, and the failure goes out on the same
                // status channel that submitAutoRenew uses.
                statusLiveData.postValue(UpdateStatus(message ?: ""))
            }

            override fun onComplete() {
                hideLoading()
            }
        })
    }

    fun submitAutoRenew() {
        val autoRenews = ArrayList<AutoRenew>()
        autoRenews.add(AutoRenew(subscriptionItem.id, autoRenewValueTracker.value))
        val request = AutoRenewSubscriptionRequest(
                applicationData.selectedVehicle.vin,
                idsPreferenceModel.guid,
                applicationData.selectedVehicle.generation,
                autoRenews
        )
        showLoading()
        subscriptionApiManager.autoRenewSubscription(
                applicationData.selectedVehicle.brand, request,
                object: BaseCallback<BaseResponse>() {
                    override fun onSuccess(response: BaseResponse) {
                        analyticsLogger.logEvent(AnalyticsEvent.PAYMENT_SUBSCRIPTION_UPDATE_AUTORENEW_SUCCESS)
                        // On success the in-memory preview item takes the submitted value; the
                        // safe call skips this when the preview item is null.
                        subscriptionItem.previewSubscriptionItem?.isAutoRenew = autoRenewValueTracker.value
                        statusLiveData.postValue(UpdateStatus(autoRenewValueTracker.value))
                    }

                    override fun onFailError(errorCode: Int, message: String?) {
                        analyticsLogger.logEvent(AnalyticsEvent.PAYMENT_SUBSCRIPTION_UPDATE_AUTORENEW_FAILED)
                        statusLiveData.postValue(UpdateStatus(message ?: ""))
                    }

                    override fun onComplete() {
                        hideLoading()
                    }
                }
        )
    }

    /**
     * Does nothing when the args carry no subscription item, which leaves the lateinit fields
     * unset.
     */
    fun loadEditData(editSubscriptionData: CancelSubscriptionArgs) {
        editSubscriptionData.subscriptionItem?.let {
            subscriptionItem = it
            autoRenewValueTracker = ChangeTracker(it.previewSubscriptionItem?.isAutoRenew ?: false)
            // futureCancel is true only for the string true in any letter case, so True or TRUE
            // match while null or yes give false; missing renewable info counts as false.
            val state = State(
                    editSubscriptionData.productName,
                    editSubscriptionData.productDescription,
                    subscriptionItem.previewSubscriptionItem?.isRenewable ?: false,
                    "True".equals(subscriptionItem.previewSubscriptionItem?.futureCancel, true),
                    applicationData.selectedVehicle.isRemoteOnlyUser()
            )
            stateLiveData.postValue(state)
            postCheckboxIcon(autoRenewValueTracker.value)
            // The changed flag starts false because the tracker was just built from the stored
            // value.
            autoRenewLiveData.postValue(false)
        }
    }

    data class State(
            val title: String,
            val description: String?,
            val autoRenewEnabled: Boolean,
            val futureCancel: Boolean,
            val isOnlyRemoteUser: Boolean
    )

    /**
     * The Boolean constructor stores the chosen auto-renew value in isAutoRenewed and passes true
     * with an empty message to the base. The String constructor passes false with the message and
     * sets isAutoRenewed to false.
     */
    class UpdateStatus: CancelSubscriptionStatus {
        val isAutoRenewed: Boolean

        constructor(success: Boolean) : super(true, false, false, "") {
            this.isAutoRenewed = success
        }

        constructor(errorMsg: String) : super(false, false, false, errorMsg) {
            this.isAutoRenewed = false
        }
    }
}
