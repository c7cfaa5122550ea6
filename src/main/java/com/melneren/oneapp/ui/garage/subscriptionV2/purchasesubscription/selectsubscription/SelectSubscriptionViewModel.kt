/*
 * Runs the subscription-selection step of the purchase flow. It keeps the chosen package, consents
 * and billing address, and publishes screen state through LiveData. It moves the fragment forward
 * with one-shot UiEvents: alerts or consent, then billing address, then payment, then
 * confirmation. The handlers must run in that order, because the payment-result handlers
 * force-unwrap the package, consents and address that the earlier calls stored. CY17 vehicles go
 * through a payment-info screen; other vehicles go to payment options.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melneren.oneapp.model.combineddataconsent.ConsentRequestItem
import com.melneren.oneapp.model.subscription.BillingAddress
import com.melneren.oneapp.model.subscription.CY17CalculateTaxResponse
import com.melneren.oneapp.model.subscription.PaymentRecord
import com.melneren.oneapp.model.subscriptionV2.SubscriptionPackage
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.dataconsent.VehicleSubscriptionAlertsArguments
import com.melneren.oneapp.ui.garage.paymentOptions.model.PaymentCY17PlusResult
import com.melneren.oneapp.ui.garage.subscriptionV2.mapping.SubscriptionMapper
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.model.PaymentCY17Args
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.model.PaymentCY17Result
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.model.PlanType

import elbenex.commonlib.lifecycle.SingleLiveEvent

class SelectSubscriptionViewModel(private val vehicle: VehicleInfo, val args: SelectSubscriptionFragmentArgs) :
    BaseViewModel() {
    /**
     * These three values stay null until their handlers run. Each later step reads them with !!,
     * so a step that runs too early throws a NullPointerException.
     */
    private var selectedSubscription: SubscriptionPackage? = null
    private var consents: List<ConsentRequestItem>? = null
    private var billingAddress: BillingAddress? = null

    private val packagesData = MutableLiveData<List<SubscriptionPackage>>()
    private val planTypeData = MutableLiveData<PlanType>()
    private val cy17PlusData = MutableLiveData<Boolean>()
    private val packageSelectedData = MutableLiveData<Boolean>()
    private val messageEventsData = SingleLiveEvent<Boolean>()
    /**
     * A SingleLiveEvent, so each navigation event is handed to the observer once rather than
     * replayed, for example after a configuration change.
     */
    private val uiEventsData = SingleLiveEvent<UiEvent>()
    private val autoRenewData = MutableLiveData<Boolean>()



    val packages: LiveData<List<SubscriptionPackage>>
        get() = packagesData
    /**
     * This is exposed as MutableLiveData, not LiveData, so the view can write the auto-renew
     * choice. Both confirm events read that choice back.
     */
    val autoRenew: MutableLiveData<Boolean>
        get() = autoRenewData
    val planType: LiveData<PlanType>
        get() = planTypeData
    val isCY17Plus: LiveData<Boolean>
        get() = cy17PlusData
    val isPackageSelected: LiveData<Boolean>
        get() = packageSelectedData
    val uiEvents: LiveData<UiEvent>
        get() = uiEventsData
    val viewEffect: LiveData<Boolean>
        get() = messageEventsData

    /**
     * Starting state: the plan type is auto-renew, the packages come straight from the navigation
     * args, auto-renew is on, and no package is selected.
     */
    init {

        planTypeData.value = PlanType.AUTO_RENEW
        packagesData.value = args.subscription.packages
        cy17PlusData.value = vehicle.isCY17Plus
        autoRenewData.value = true
        packageSelectedData.value = false
    }


    /**
     * When alerts is null or empty, the combined consent flow opens. Otherwise the alerts screen
     * opens with the subscription names, or an empty list if those are null, and a fresh ArrayList
     * copy of the alerts.
     */
    fun onAlertsClicked() {
        val alerts = args.alerts
        if (alerts.isNullOrEmpty()) uiEventsData.value = UiEvent.CombinedConsentEvent
        else {
            val subscriptions = args.allAvailableSubscriptionNames.orEmpty()
            uiEventsData.value = UiEvent.NavigateToAlerts(
                VehicleSubscriptionAlertsArguments(
                    subscriptions, ArrayList(alerts.toList())
                )
            )
        }
    }

    /**
     * Consents are always stored. The billing-address step is only triggered when the mapper finds
     * telematics consent in the list, so without it no event is sent.
     */
    fun onConsentsUpdated(consents: List<ConsentRequestItem>) {
        this.consents = consents

        if (SubscriptionMapper.hasTelematicsConsent(consents))
            uiEventsData.value = UiEvent.BillingAddressEvent
    }

    /**
     * Selecting a package replaces any earlier choice and marks the selection state true.
     */
    fun onPackageSelected(selectedPackage: SubscriptionPackage) {
        selectedSubscription = selectedPackage
        packageSelectedData.value = true
    }

    fun onPackageDeselected() {
        selectedSubscription = null
        packageSelectedData.value = false
    }

    /**
     * On the CY17 branch, a package must already be selected or the !! throws. A null access token
     * is passed on as an empty string. Note that this branch checks isCY17, while the exposed
     * state uses isCY17Plus.
     */
    fun onBillingAddressSubmitted(billingAddress: BillingAddress) {
        this.billingAddress = billingAddress

        if (vehicle.isCY17) {
            val subscription = selectedSubscription!!
            uiEventsData.value = UiEvent.NavigateToGetPaymentInfoScreenForCY17(
                PaymentCY17Args(
                    vehicle,
                    subscription,
                    billingAddress,
                    args.accessToken ?: ""
                )
            )
        } else {
            uiEventsData.value = UiEvent.ManagePaymentOptionsEvent
        }
    }

    /**
     * Called after the CY17 payment screen returns. The stored package, consents and address must
     * all be set. Auto-renew falls back to true if its value is null.
     */
    fun onCY17PaymentResult(result: PaymentCY17Result) {
        uiEventsData.value = UiEvent.NavigateToConfirmPaymentScreenForCY17(
            displayProductName = args.subscription.displayProductName,
            subscriptionPackage = selectedSubscription!!,
            consents = consents!!,
            billingAddress = billingAddress!!,
            paymentAccessToken = result.paymentAccessToken,
            taxResponse = result.calculateTaxResponse,
            accessToken = args.accessToken,
            isAutoRenew = autoRenewData.value ?: true
        )
    }

    /**
     * This is the CY17-plus counterpart. It takes the payment ID, default flag and an optional
     * record from the result instead of a token and tax response, and it needs the same stored
     * values.
     */
    fun onCY17PlusPaymentResult(result: PaymentCY17PlusResult) {
        uiEventsData.value = UiEvent.NavigateToConfirmPaymentScreenForCY17Plus(
            displayProductName = args.subscription.displayProductName,
            subscriptionPackage = selectedSubscription!!,
            consents = consents!!,
            billingAddress = billingAddress!!,
            paymentID = result.paymentId,
            isDefaultPayment = result.isDefaultPayment,
            paymentRecord = result.paymentRecord,
            isAutoRenew = autoRenewData.value ?: true
        )
    }




    /**
     * Navigation and step events for the fragment. Objects carry no data, and the data classes
     * carry everything the target screen needs.
     */
    sealed class UiEvent {
        data class NavigateToGetPaymentInfoScreenForCY17(val args: PaymentCY17Args) : UiEvent()
        data class NavigateToAlerts(val vehicleSubscriptionAlertsArguments: VehicleSubscriptionAlertsArguments) : UiEvent()
        object CombinedConsentEvent : UiEvent()
        object ManagePaymentOptionsEvent : UiEvent()
        object BillingAddressEvent : UiEvent()
        data class NavigateToConfirmPaymentScreenForCY17(
            val displayProductName: String,
            val subscriptionPackage: SubscriptionPackage,
            val consents: List<ConsentRequestItem>,
            val billingAddress: BillingAddress,
            val paymentAccessToken: String,
            val taxResponse: CY17CalculateTaxResponse,
            val accessToken: String?,
            val isAutoRenew: Boolean
        ) : UiEvent()

        data class NavigateToConfirmPaymentScreenForCY17Plus(
            val displayProductName: String,
            val subscriptionPackage: SubscriptionPackage,
            val consents: List<ConsentRequestItem>,
            val billingAddress: BillingAddress,
            val paymentID: String,
            val isDefaultPayment: Boolean,
            val paymentRecord: PaymentRecord?,
            val isAutoRenew: Boolean
        ) : UiEvent()
    }
}
