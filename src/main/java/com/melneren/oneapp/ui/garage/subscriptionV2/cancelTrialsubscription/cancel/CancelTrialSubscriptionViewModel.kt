/*
 * Builds the list rows once, when constructed, from the trial and paid subscriptions in the
 * navigation args. On request it sends one cancellation call covering all of them. Loading is
 * shown before the call and hidden in onComplete. On success it shows the in-progress note and
 * emits CancelRequested, which the fragment turns into navigation. On error it shows the generic
 * error message.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.R
import com.melneren.oneapp.model.subscription.CancelSubscriptionResponse
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.helper.CancelItemBuilder
import com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.model.CancelSubscriptionListItemUIModel
import elbenex.commonlib.lifecycle.SingleLiveEvent

class CancelTrialSubscriptionViewModel(
    private val mapper: CancelItemBuilder,
    private val vehicle: VehicleInfo,
    private val args: CancelTrialSubscriptionFragmentArgs,
    private val subscriptionManager: SubscriptionAPIManager
) : BaseViewModel() {

    /**
     * Because this is sealed, the fragment's when can match every event type without an else
     * branch.
     */
    sealed class UiEvent {
        object CancelRequested : UiEvent()
    }

    private val _items = MutableLiveData<List<CancelSubscriptionListItemUIModel>>()
    val items: LiveData<List<CancelSubscriptionListItemUIModel>> = _items
    private val _events = SingleLiveEvent<UiEvent>()
    val events: LiveData<UiEvent> = _events

    init {
        // This runs in the constructor, so items already holds its rows before any observer
        // attaches, and the mapper is called once per view model instance.
        _items.value = mapper.buildItems(
            trialSubscriptions = args.trialSubscriptions.toList(),
            paidSubscriptions = args.paidSubscriptions.toList()
        )
    }

    fun cancelSubscriptions() {
        showLoading()

        // For example, a trial with subscriptionID "A" and consolidatedProductIds ["P1","P2"],
        // plus a paid subscription with ID "B", gives ["A","P1","P2","B"]. Null IDs or lists are
        // skipped, and duplicates are kept.
        val subscriptionIds = mutableListOf<String>().apply {
            // This local extension runs inside apply, so add and addAll go to the list being
            // built.
            fun SubscriptionV2.collectIds() {
                subscriptionID?.let { add(it) }

                consolidatedProductIds?.let { addAll(it) }
                consolidatedGoodwillIds?.let { addAll(it) }
            }
            args.trialSubscriptions.forEach { it.collectIds() }
            args.paidSubscriptions.forEach { it.collectIds() }
        }
        // The consolidated IDs are already merged into the ID list; a trial cancel has no reason
        // and no payment record.
        subscriptionManager.sendCancelSubscription(
            vehicle,
            ArrayList(subscriptionIds),
            null,
            null,
            object : BaseCallback<CancelSubscriptionResponse>() {

                override fun onSuccess(model: CancelSubscriptionResponse) {
                    super.onSuccess(model)
                    showResourceError(R.string.Cancellation_Request_In_Progress_note)
                    // postValue delivers the event on the main thread, whichever thread the
                    // callback runs on.
                    _events.postValue(UiEvent.CancelRequested)
                }

                override fun onComplete() {
                    hideLoading()
                }

                override fun onError() {
                    showErrorResource(R.string.generic_error)
                }
            }
        )
    }
}
