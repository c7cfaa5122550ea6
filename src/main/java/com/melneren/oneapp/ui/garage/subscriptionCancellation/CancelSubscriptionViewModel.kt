/*
 * Drives the subscription cancellation screen. `initialize` takes the screen arguments and posts
 * the reason options from the loader. It also posts a ViewState built from the first credit memo
 * of the refund preview, with amounts formatted by the injected NumberFormat. The view picks a
 * reason through `selectedReason`, which `reasonText` maps to its label while storing its value
 * for the request. `submitCancellation` gathers the subscription id plus any consolidated product
 * and goodwill ids and sends them with the selected vehicle and refund records, and its callback
 * reports the outcome through `cancelStatus` and analytics. `initialize` must run before
 * `submitCancellation` or `postNavigationEvent`, because both read lateinit properties that it
 * sets.
 */
package com.melneren.oneapp.ui.garage.subscriptionCancellation

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.subscription.CancelSubscriptionResponse
import com.melneren.oneapp.model.subscription.SubscriptionUIItem
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.network.callback.CancelSubscriptionStatus
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.garage.CancelSubscriptionArgs
import com.melneren.oneapp.util.dataBinding.BindableSpinnerAdapter
import elbenex.commonlib.lifecycle.SingleLiveEvent
import java.text.NumberFormat
import java.util.Date

class CancelSubscriptionViewModel(private val currencyFormatter: NumberFormat,
                                  private val subscriptionApiManager: SubscriptionAPIManager,
                                  private val applicationData: ApplicationData,
                                  private val analyticsLogger: AnalyticsLogger
) : BaseViewModel() {

    /**
     * Display values for the screen; the amounts are already formatted strings and
     * `cancelDescription` is a string resource id.
     */
    data class ViewState(
        val title: String,
        val description: String,
        val isTotalVisible: Boolean,
        val isCancelDescriptionVisible: Boolean,
        @StringRes val cancelDescription: Int,
        val subtotal: String,
        val tax: String,
        val refund: String,
        val endDate: String
    ) {
        /**
         * Prints every field but labels the output "State" rather than using the class name.
         */
        override fun toString(): String =
            "State(title=$title, description=$description, isTotalVisible=$isTotalVisible, " +
                "isCancelDescriptionVisible=$isCancelDescriptionVisible, cancelDescription=$cancelDescription, " +
                "subtotal=$subtotal, tax=$tax, refund=$refund, endDate=$endDate)"
    }

    /**
     * Subscription being cancelled, taken from the arguments in `initialize`; reading it before
     * then throws `UninitializedPropertyAccessException`.
     */
    private lateinit var subscriptionItem: SubscriptionUIItem

    /** Arguments of the cancellation screen, set by [initialize]. */
    lateinit var editSubscriptionData: CancelSubscriptionArgs

    /** ViewState of the view */
    val viewState = MutableLiveData<ViewState>()

    /**
     * Outcome of the last `submitCancellation`: either a success status with a flag for the
     * ManualCheck refund type and whether totals were shown, or a failure status carrying the
     * error message.
     */
    val cancelStatus = MutableLiveData<CancelSubscriptionStatus>()
    val selectedReason = MutableLiveData<BindableSpinnerAdapter.SpinnerItem>()
    val reasonOptions = MutableLiveData<List<BindableSpinnerAdapter.SpinnerItem>>()
    val reasonText: LiveData<String>
    /**
     * One-shot events, used here to ask the view to navigate after the cancel button is pressed.
     */
    val events = SingleLiveEvent<CancellationEvent>()
    /**
     * First email of the subscriber, read once at construction; empty when the subscriber or its
     * email list is null.
     */
    val customerEmail = applicationData.subscriber?.customerEmails?.get(0)?.emailAddress ?: ""

    private fun postDefaultReasons(defaultReasons: CancelReasonLoader) {
        reasonOptions.postValue(defaultReasons.getReasons())
    }

    /**
     * Value of the chosen reason, sent with the request and logged on the non-ManualCheck success
     * path.
     */
    private var cancelReason = ""

    init {
        reasonText = selectedReason.map {
            // map only runs while reasonText has an active observer, so cancelReason stays ""
            // unless the view observes reasonText.
            cancelReason = it.value
            it.text
        }
    }

    fun submitCancellation() {
        // The subscription's own id comes first, then consolidated product ids, then goodwill ids;
        // for example, id "A" with products ["B"] and no goodwill ids gives ["A", "B"].
        val subIds = arrayListOf<String>()
        subIds.add(subscriptionItem.id)

        subscriptionItem.previewSubscriptionItem?.consolidatedProductIds
            ?.takeIf { it.isNotEmpty() }
            ?.forEach {
                subIds.add(it)
            }

        subscriptionItem.previewSubscriptionItem?.consolidatedGoodwillIds
            ?.takeIf { it.isNotEmpty() }
            ?.forEach {
                subIds.add(it)
            }
        // The loading indicator stays visible until `onComplete` hides it.
        showLoading()
        val selectedVehicle = applicationData.selectedVehicle
        val records = editSubscriptionData.refundResponse?.records
        subscriptionApiManager.sendCancelSubscription(selectedVehicle, subIds, cancelReason, records, object :
                BaseCallback<CancelSubscriptionResponse>() {
            override fun onSuccess(data: CancelSubscriptionResponse) {
                analyticsLogger.logEvent(AnalyticsEvent.CANCEL_PAID_SUBSCRIPTION_SUCCESS)
                // Posts the in-progress note through the base error channel on every success,
                // before the refund type is inspected.
                showResourceError(R.string.Cancellation_Request_In_Progress_note)

                val type = data.payload?.refundResponse?.type
                // Only the exact, case-sensitive type "ManualCheck" takes this branch; a null
                // payload, refund response or type falls to the else branch.
                if (("ManualCheck" == type)) {
                    // The second flag mirrors whether the totals were visible, and is false when
                    // no ViewState has been posted yet.
                    cancelStatus.postValue(CancelSubscriptionStatus(true, viewState.value?.isTotalVisible == true))
                } else {
                    analyticsLogger.logEvent(AnalyticsEvent.CANCEL_PAID_SUBSCRIPTION_MANUAL_REFUND, Pair("reason", cancelReason))
                    cancelStatus.postValue(CancelSubscriptionStatus(false, viewState.value?.isTotalVisible == true))
                }
            }

            override fun onComplete() {
                hideLoading()
            }

            override fun onFailError(errorCode: Int, message: String) {
                analyticsLogger.logEvent(AnalyticsEvent.CANCEL_PAID_SUBSCRIPTION_FAILED)
                // The failure status carries only the message; `errorCode` is not used.
                cancelStatus.postValue(CancelSubscriptionStatus(message))
            }

        })
    }

    fun postNavigationEvent() {
        // Hands the product name to the view through the one-shot event stream.
        events.postValue(CancellationEvent.OnCancelSubscriptionClicked(editSubscriptionData.productName))
    }

    /** Initialize the screen data points. */
    fun initialize(editSubscriptionData: CancelSubscriptionArgs, defaultReasons: CancelReasonLoader) {
        this.editSubscriptionData = editSubscriptionData
        // A null subscription item is rejected here, so the later methods can rely on
        // `subscriptionItem`.
        this.subscriptionItem = editSubscriptionData.subscriptionItem
                ?: throw IllegalArgumentException("You should not start the CancelSubscriptionActivity with a null SubscriptionItem object.")

        val refundResponse = editSubscriptionData.refundResponse
        val previewResult = refundResponse?.previewResult

        // Only the first credit memo of the list is used.
        val creditMemo = previewResult?.creditMemos?.get(0)

        postDefaultReasons(defaultReasons)
        // Totals appear only when the first item of the first credit memo is refund-eligible; a
        // missing memo or item yields false.
        val isTotalVisible = creditMemo?.creditMemoItems?.get(0)?.refundEligibilityStatus ?: false
        // Missing amounts default to 0, so the formatter still renders a zero value.
        val subtotal = creditMemo?.amountWithoutTax ?: 0
        val tax = creditMemo?.taxAmount ?: 0
        val refund = creditMemo?.amount ?: 0
        val endDate = creditMemo?.targetDate ?: ""
        // The no-refund description appears only when totals are hidden and the first item's
        // service start date is already past; for example, an ineligible item that started
        // yesterday gives true, and one starting tomorrow gives false.
        var isCancelDescriptionVisible =
                !isTotalVisible && (creditMemo?.creditMemoItems?.get(0)?.serviceStartDate?.let { Date().after(it) } ?: false)

        val previewSubscriptionItem = subscriptionItem.previewSubscriptionItem
        // Any term other than "MTH" in any letter case, including null, selects the yearly
        // message.
        val cancelDescription = if("MTH".equals(previewSubscriptionItem.subscriptionTerm, ignoreCase = true)){
            R.string.RefundPreview_message_cancel_no_refund_due_monthly
        }else{
            R.string.RefundPreview_message_cancel_no_refund_due_yearly
        }
        // `postValue` delivers on the main thread later, so `viewState.value` may still hold the
        // old state right after this call.
        viewState.postValue(ViewState(
            title=editSubscriptionData.productName,
            description=editSubscriptionData.productDescription,
            isTotalVisible=isTotalVisible,
            isCancelDescriptionVisible = isCancelDescriptionVisible,
            cancelDescription = cancelDescription,
            subtotal = currencyFormatter.format(subtotal),
            tax = currencyFormatter.format(tax),
            refund = currencyFormatter.format(refund),
            endDate =endDate
        ))
    }
}
