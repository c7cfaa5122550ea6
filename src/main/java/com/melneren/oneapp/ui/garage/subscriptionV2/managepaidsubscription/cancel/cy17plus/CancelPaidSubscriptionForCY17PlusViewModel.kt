/*
 * Runs the cancel-paid-subscription screen. On construction it requests a refund preview for the
 * subscription and its consolidated products, maps the reply into a RefundUIModel for screenState,
 * and keeps the raw reply in cancellationData. Choosing a reason updates cancelEnabled.
 * cancelSubscription then sends the cancel request with that reason and the payment records kept
 * from the preview. It logs analytics and posts either success details or Failure2 to navigation.
 * Because the success screen's refund flags and records come from cancellationData, they are only
 * filled when the preview succeeded before the cancel.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.subscription.CancelSubscriptionResponse
import com.melneren.oneapp.model.subscription.CancellationDataRequest
import com.melneren.oneapp.model.subscription.CancellationDataResponse
import com.melneren.oneapp.model.subscription.PaymentRecord
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.mapper.RefundMapper
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.model.RefundUIModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CancelPaidSubscriptionForCY17PlusViewModel(
    private val vehicle: VehicleInfo,
    private val args: CancelPaidSubscriptionForCY17PlusFragmentArgs,
    private val mapper: RefundMapper,
    private val subscriptionApiManager: SubscriptionAPIManager,
    private val idsPreferenceModel: IDsPreferenceModel,
    private val applicationData: ApplicationData,
    private val analyticsLogger: AnalyticsLogger
) : BaseViewModel() {

    /**
     * Set by updateCancellationReason and sent with the cancel request. An empty string is sent if
     * no reason was chosen.
     */
    private var cancellationReason: String? = null
    /**
     * Filled only by a successful refund preview. It is read when enabling cancel and when
     * building the cancel request and success state.
     */
    private var cancellationData: CancellationDataResponse? = null

    private val screenState = MutableLiveData<RefundUIModel>()
    private val cancelEnabled = MutableLiveData<Boolean>()
    private val navigation = MutableLiveData<ViewState>()

    init {
        loadRefundPreview()
    }

    /**
     * Asks for a refund preview for today's date, the stored guid, the VIN and the subscription
     * ids. On success, the mapped model is posted to screenState. The subscription's own id comes
     * first, followed by any consolidated product ids.
     */
    private fun loadRefundPreview() {
        val subscriptions = arrayListOf<String>().apply {
            args.subscription.subscriptionID?.let { add(it) }
            args.subscription.consolidatedProductIds?.let { this.addAll(it) }
        }

        // Locale.ENGLISH keeps the formatted date in ASCII digits in yyyy-MM-dd form, whatever the
        // device locale is.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val todayDate = dateFormat.format(Date())

        val refundRequest = CancellationDataRequest(
            orderDate = todayDate,
            guid = idsPreferenceModel.guid,
            vin = vehicle.vin,
            subscriptionsIds = subscriptions
        )

        showLoading()

        subscriptionApiManager.sendGetRefundPreview(
            refundRequest,
            object : BaseCallback<CancellationDataResponse>() {
                override fun onComplete() {
                    hideLoading()
                }

                override fun onError() {
                    showErrorResource(R.string.generic_error)
                }

                override fun onSuccess(response: CancellationDataResponse) {
                    cancellationData = response
                    screenState.postValue(
                        mapper.map(response, args.subscription.currency ?: "USD")
                    )
                }
            }
        )
    }

    /**
     * Also adds consolidated goodwill ids, which the refund preview request leaves out. A null
     * cancellationData sends null records.
     */
    fun cancelSubscription() {
        val productIds = arrayListOf<String>().apply {
            args.subscription.subscriptionID?.let { add(it) }
            args.subscription.consolidatedProductIds?.let { this.addAll(it) }
            args.subscription.consolidatedGoodwillIds?.let { this.addAll(it) }
        }

        showLoading()

        subscriptionApiManager.sendCancelSubscription(
            vehicle,
            productIds,
            cancellationReason ?: "",
            cancellationData?.payload?.records,
            object : BaseCallback<CancelSubscriptionResponse>() {
                override fun onComplete() {
                    hideLoading()
                }

                override fun onError() {
                    analyticsLogger.logEvent(AnalyticsEvent.CANCEL_PAID_SUBSCRIPTION_FAILED)
                    navigation.value = ViewState.Failure2
                }

                override fun onSuccess(response: CancelSubscriptionResponse) {
                    analyticsLogger.logEvent(AnalyticsEvent.CANCEL_PAID_SUBSCRIPTION_SUCCESS)

                    // Shows the in-progress note before navigating.
                    showResourceError(R.string.Cancellation_Request_In_Progress_note)
                    // Takes the eligibility of the first item of the first credit memo. It falls
                    // back to false when any link in the chain is null.
                    val isRefundAvailable = cancellationData?.payload?.previewResult
                        ?.creditMemos?.get(0)?.creditMemoItems?.get(0)?.refundEligibilityStatus
                        ?: false

                    // A refund counts as manual only when the response type equals "ManualCheck"
                    // exactly.
                    val isManualRefund = response.payload?.refundResponse?.type == "ManualCheck"

                    navigation.value = ViewState.NavigateToCancelSubscriptionSuccessScreen(
                        isRefundAvailable = isRefundAvailable,
                        isManualRefund = isManualRefund,
                        paymentRecord = cancellationData?.payload?.records,
                        customerEmail = applicationData.subscriber?.customerEmails?.get(0)?.emailAddress ?: ""
                    )

                    if (isManualRefund) {
                        analyticsLogger.logEvent(
                            AnalyticsEvent.CANCEL_PAID_SUBSCRIPTION_MANUAL_REFUND,
                            "reason" to cancellationReason
                            )
                    }
                }
            }
        )
    }

    fun getCancelEnabled(): LiveData<Boolean> = cancelEnabled

    fun getNavigation(): LiveData<ViewState> = navigation

    fun getScreenState(): LiveData<RefundUIModel> = screenState

    fun updateCancellationReason(cancellationReasonCode: String) {
        this.cancellationReason = cancellationReasonCode
        // Cancel is enabled only when the reason is non-empty and a preview has loaded. For
        // example, a reason of "" gives false even after the preview loads.
        this.cancelEnabled.value = cancellationReasonCode.isNotEmpty() && cancellationData != null
    }

    /**
     * Events sent to the screen through getNavigation. They are set on the success or error path
     * of the cancel request.
     */
    sealed class ViewState {
        data class NavigateToCancelSubscriptionSuccessScreen(
            val isRefundAvailable: Boolean,
            val isManualRefund: Boolean,
            val paymentRecord: PaymentRecord?,
            val customerEmail: String
        ) : ViewState()

        object Failure2 : ViewState()

    }
}
