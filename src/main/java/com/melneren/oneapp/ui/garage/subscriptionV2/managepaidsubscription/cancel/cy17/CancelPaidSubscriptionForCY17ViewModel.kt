/*
 * Prepares the rows for the CY17 paid-subscription cancel screen and sends one cancel request that
 * covers every trial and paid subscription it was given. The rows are built once in init from the
 * navigation arguments. cancelSubscription collects the IDs, shows a loading state and calls the
 * subscription API. On success it shows a toast and emits Completed, which the fragment turns into
 * navigation. On failure it shows the error message.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melneren.oneapp.R
import com.melneren.oneapp.model.subscription.CancelSubscriptionResponse
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.helper.CancelItemBuilder
import com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.model.CancelSubscriptionListItemUIModel

import elbenex.commonlib.lifecycle.SingleLiveEvent

class CancelPaidSubscriptionForCY17ViewModel(
    private val mapper: CancelItemBuilder,
    private val vehicle: VehicleInfo,
    private val args: CancelPaidSubscriptionForCY17FragmentArgs,
    private val subscriptionManager: SubscriptionAPIManager
) : BaseViewModel() {

    private val _items = MutableLiveData<List<CancelSubscriptionListItemUIModel>>()
    val items: LiveData<List<CancelSubscriptionListItemUIModel>> = _items

    private val _events = SingleLiveEvent<Event>()
    val events: LiveData<Event> = _events

    sealed class Event {
        object Completed : Event()
    }

    init {
        // Items are set only here, and nothing later in this class changes them.
        _items.value = mapper.buildItems(args.trialSubscriptions.toList(), args.paidSubscriptions.toList())
    }

    fun cancelSubscription() {

        // For each subscription, IDs are added in this order: its own ID, then its consolidated
        // product IDs, then its goodwill IDs. Null parts are skipped and duplicates are kept. For
        // example, trial {ID t1, products [p1]} and paid {ID s2} give [t1, p1, s2].
        val subscriptions = arrayListOf<String>()

        for (subscription in args.trialSubscriptions) {
            subscription.subscriptionID?.let { subscriptions.add(it) }
            subscription.consolidatedProductIds?.let { subscriptions.addAll(it) }
            subscription.consolidatedGoodwillIds?.let { subscriptions.addAll(it) }
        }

        // Paid subscription IDs follow all the trial ones in the request list.
        for (subscription in args.paidSubscriptions) {
            subscription.subscriptionID?.let { subscriptions.add(it) }
            subscription.consolidatedProductIds?.let { subscriptions.addAll(it) }
            subscription.consolidatedGoodwillIds?.let { subscriptions.addAll(it) }
        }

        // Loading is shown before the request, and hideLoading is called only from onComplete.
        showLoading()

        subscriptionManager.sendCancelSubscription(
            vehicle, subscriptions, null, null,
            object : BaseCallback<CancelSubscriptionResponse>() {
                override fun onSuccess(response: CancelSubscriptionResponse) {
                    // The toast says the request is in progress, and Completed then tells the
                    // fragment to navigate.
                    showResourceToast(R.string.Cancellation_Request_In_Progress_note)
                    _events.value = Event.Completed
                }

                override fun onComplete() {
                    hideLoading()
                }

                override fun onFailError(code: Int, message: String?) {
                    // Only the message is shown, and the error code is not used.
                    showError(message)
                }

            }
        )
    }
}
