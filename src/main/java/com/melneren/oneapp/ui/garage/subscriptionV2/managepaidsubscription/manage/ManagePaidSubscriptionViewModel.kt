/*
 * Holds the state of the manage-paid-subscription sheet for one vehicle and subscription, taken
 * from the navigation args at construction. The auto-renew toggle lives in a LiveData the view can
 * write, and an observer registered in init recomputes hasChanges on each write. Actions are
 * reported through one events stream. navigateToCancel emits a navigation event chosen by the
 * vehicle's CY17 flag. submitAutoRenew emits Loading, then Success2 or Failure2 from the API
 * callback.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.subscription.AutoRenew
import com.melneren.oneapp.model.subscription.AutoRenewSubscriptionRequest
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent

class ManagePaidSubscriptionViewModel(
    private val subscriptionApiManager: SubscriptionAPIManager,
    private val vehicle: VehicleInfo,
    private val iDsPreferenceModel: IDsPreferenceModel,
    private val args: ManagePaidSubscriptionBottomSheetDialogFragmentArgs
) : BaseViewModel() {
    private val _subscription = MutableLiveData(args.selectedSubscription)
    private val _isCy17Plus = MutableLiveData(vehicle.isCY17Plus)
    private val _hasChanges = MutableLiveData(false)
    private val _events = SingleLiveEvent<UiEvent>()
    private val _autoRenew = MutableLiveData<Boolean>()

    /**
     * The two navigation events carry the same fields as the matching factory functions in the
     * Directions class, so the view can pass them straight through.
     */
    sealed class UiEvent {
        class NavigateToCancelCy17(
            val selectedSubscription: SubscriptionV2,
            val trialSubscriptions: Array<SubscriptionV2>,
            val paidSubscriptions: Array<SubscriptionV2>
        ) : UiEvent()

        class NavigateToCancelCy17Plus(val subscription: SubscriptionV2) : UiEvent()
        object Loading : UiEvent()
        object Success2 : UiEvent()
        object Failure2 : UiEvent()
    }

    init {
        // A missing stored value starts the toggle at true.
        _autoRenew.value = args.selectedSubscription.autoRenew ?: true
        _hasChanges.value = false
        // observeForever delivers the current value at once, so hasChanges is recomputed right
        // after the line above. With a stored null, the toggle value true compares unequal, and
        // hasChanges becomes true.
        _autoRenew.observeForever { updateHasChanges(it) }
    }

    // Flags whether the toggle differs from the subscription's stored auto-renew setting.
    private fun updateHasChanges(autoRenewValue: Boolean) {
        _hasChanges.value = autoRenewValue != args.selectedSubscription.autoRenew
    }

    fun getEvents(): LiveData<UiEvent> {
        return _events
    }

    fun getSubscription(): LiveData<SubscriptionV2> {
        return _subscription
    }

    fun getHasChanges(): LiveData<Boolean> {
        return _hasChanges
    }

    fun getIsCy17Plus(): LiveData<Boolean> {
        return _isCy17Plus
    }


    /**
     * Returned as MutableLiveData so the view can set the toggle. Each set runs updateHasChanges
     * through the observer registered in init.
     */
    fun getAutoRenew2(): MutableLiveData<Boolean> = _autoRenew


    fun navigateToCancel() {
        // Only isCY17 is checked here, and any vehicle without that flag gets the CY17Plus event.
        // The sheet's displayed flag comes from isCY17Plus instead.
        if (vehicle.isCY17) {
            _events.value = UiEvent.NavigateToCancelCy17(
                selectedSubscription = args.selectedSubscription,
                trialSubscriptions = args.trialSubscriptions,
                paidSubscriptions = args.paidSubscriptions
            )

        } else {
            _events.value = UiEvent.NavigateToCancelCy17Plus(
                subscription = args.selectedSubscription
            )
        }
    }

    fun submitAutoRenew() {
        // A null toggle is sent as true, the same default used in init.
        val autoRenew = _autoRenew.value ?: true
        val autoRenews = arrayListOf(
            AutoRenew(
                args.selectedSubscription.subscriptionID ?: "",
                autoRenew
            )
        )

        val request = AutoRenewSubscriptionRequest(
            vehicle.vin,
            iDsPreferenceModel.guid,
            vehicle.generation,
            autoRenews
        )

        // Loading is emitted before the call. hideLoading in onComplete clears the loading state,
        // separately from the Success2 or Failure2 event.
        _events.value = UiEvent.Loading

        subscriptionApiManager.autoRenewSubscription(
            vehicle.brand,
            request,
            object : BaseCallback<BaseResponse>() {
                override fun onSuccess(response: BaseResponse) {
                    _events.value = UiEvent.Success2
                }

                override fun onComplete() {
                    hideLoading()
                }

                // Any error code and message reported to the callback are reduced to the single
                // Failure2 event.
                override fun onFailError(errorCode: Int, errorMessage: String) {
                    _events.value = UiEvent.Failure2
                }
            }
        )
    }
}
