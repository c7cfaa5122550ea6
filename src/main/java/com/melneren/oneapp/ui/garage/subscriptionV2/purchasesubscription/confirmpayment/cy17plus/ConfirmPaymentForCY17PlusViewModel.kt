/*
 * Shows a payment confirmation summary for a subscription purchase and then places the order. When
 * the view model is created, it asks the repository to calculate tax for the chosen package and
 * billing address. It keeps that response and turns it into label and value rows, which it
 * publishes through uiModel. When the user confirms, purchaseSubscription builds a
 * create-subscription payload from the vehicle and navigation args, reuses the stored tax amounts,
 * and posts a PurchaseSuccess event if the request succeeds. The tax lookup must finish first,
 * because until then the purchase sends zero amounts.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17plus

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melneren.oneapp.R
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.subscription.CalculateTaxesResponse
import com.melneren.oneapp.model.subscription.PaymentRecord
import com.melneren.oneapp.model.subscription.PreviewSubscriptionItem
import com.melneren.oneapp.model.subscription.ProductsAmount
import com.melneren.oneapp.model.subscription.ProductsTotalAmount
import com.melneren.oneapp.model.subscription.SubscriptionGetPayload
import com.melneren.oneapp.model.subscription.SubscriptionUIItem
import com.melneren.oneapp.model.subscription.TaxAmount
import com.melneren.oneapp.model.subscriptionV2.subscriptionStartDate
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.api.repository.SubscriptionV2Repository
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.garage.subscriptionV2.confirmpayment.ConfirmPaymentItemModel
import com.melneren.oneapp.ui.garage.subscriptionV2.confirmpayment.ConfirmPaymentUIModel
import com.melneren.oneapp.ui.garage.subscriptionV2.mapping.SubscriptionMapper
import com.melneren.oneapp.util.DateFormatter2

import kotlinx.coroutines.launch

import elbenex.commonlib.lifecycle.SingleLiveEvent

class ConfirmPaymentForCY17PlusViewModel(
    private val context: Context,
    private val vehicle: VehicleInfo,
    private val args: ConfirmPaymentForCY17PlusFragmentArgs,
    private val subscriptionV2Repository: SubscriptionV2Repository,
    private val dateUtil: DateFormatter2,
    private val iDsPreferenceModel: IDsPreferenceModel,
    private val subscriptionManager: SubscriptionAPIManager
) : BaseViewModel() {

    /**
     * Holds the last successful tax calculation. It stays null until the tax lookup succeeds, and
     * purchaseSubscription then falls back to 0.0 for every amount.
     */
    private var calculateTaxesResponse: CalculateTaxesResponse? = null

    val uiModel = MutableLiveData<ConfirmPaymentUIModel>()
    /**
     * Carries the purchase outcome to the screen; it is exposed read-only through
     * purchaseEventLiveData.
     */
    val purchaseEvent = SingleLiveEvent<PurchaseEvent>()

    /**
     * The tax lookup starts as soon as the view model is built, so the summary loads without the
     * screen asking for it.
     */
    init {
        getSubscriptionTaxAmount()
    }

    private fun buildConfirmPaymentUIModel(response: CalculateTaxesResponse): ConfirmPaymentUIModel {
        val buildResponse = response

        // If the package has no currency, the symbol for "USD" is used instead.
        val currency = args.subscriptionPackage.currency
        val currencySymbol =
            if (currency != null) SubscriptionMapper.getCurrencySymbol(currency) else SubscriptionMapper.getCurrencySymbol(
                "USD"
            )

        // This is null when there is no payment record, and listOfNotNull then drops the
        // payment-method row.
        val paymentMethod = args.paymentRecord?.let { getPaymentMethodValue(it) }
        // A missing term is passed as an empty string, so the mapper decides which string resource
        // is shown.
        val term = context.getString(with(SubscriptionMapper) {getTermStringRes(args.subscriptionPackage.subscriptionTerm ?: "")})
        val autoRenew = if (args.isAutoRenew)
            context.getString(R.string.Subscription_Auto_Renew_On)
        else
            context.getString(R.string.Subscription_Auto_Renew_Off)

        // The rows are product, subscription term, start date, the optional payment method,
        // subtotal, tax and total. Only the total row passes true. For example, symbol "$", price
        // 9.99 and a term string "mo" give the first row's value "$9.99/mo".
        val modelList = listOfNotNull(
            ConfirmPaymentItemModel(
                args.displayProductName,
                autoRenew,
                "$currencySymbol${args.subscriptionPackage.price}/${term}",
                false
            ),
            ConfirmPaymentItemModel(
                context.getString(R.string.subscription),
                null,
                args.subscriptionPackage.displaySubscriptionTerm ?: "",
                false
            ),
            ConfirmPaymentItemModel(
                context.getString(R.string.start_date),
                null,
                args.subscriptionPackage.subscriptionStartDate(dateUtil).let {
                    // The elvis operator applies to the result of let, so a null formatted date
                    // becomes an empty string.
                    dateUtil.formatShortDate(it)
                } ?: "",
                false
            ),
            paymentMethod?.let {
                ConfirmPaymentItemModel(
                    context.getString(R.string.ManagePaidSubscription_Payment_Method),
                    null,
                    it,
                    false
                )
            },
            ConfirmPaymentItemModel(
                context.getString(R.string.Subscription_subtotal),
                null,
                "$currencySymbol${buildResponse.payload.totalAmountWithoutTax}",
                false
            ),
            ConfirmPaymentItemModel(
                context.getString(R.string.Subscription_tax),
                null,
                "$currencySymbol${buildResponse.payload.totalTaxAmount}",
                false
            ),
            ConfirmPaymentItemModel(
                context.getString(R.string.Subscription_total),
                null,
                "$currencySymbol${buildResponse.payload.totalAmount}",
                true
            )
        )
        return ConfirmPaymentUIModel(args.displayProductName, modelList)
    }

    /**
     * Card records show the card type and the last four characters of the mask; for example,
     * "XXXXXXXX1234" gives substring(8), which is "1234". Any other type reuses the same string
     * resource with the type name and the ACH account mask.
     */
    private fun getPaymentMethodValue(paymentRecord: PaymentRecord): String {
        return when (paymentRecord.type) {
            "CreditCard" -> {
                context.getString(
                    R.string.payment_method_value_for_credit_card,
                    paymentRecord.creditCardType,
                    paymentRecord.creditCardMaskNumber?.substring(paymentRecord.creditCardMaskNumber.length - 4) ?: ""
                )
            }
            else -> {
                context.getString(
                    R.string.payment_method_value_for_credit_card,
                    paymentRecord.type,
                    paymentRecord.achAccountNumberMask ?: ""
                )
            }
        }
    }

    private fun getSubscriptionTaxAmount() {
        // This runs in viewModelScope, so it is cancelled when the view model is cleared.
        // hideLoading runs after every result branch.
        viewModelScope.launch {
            showLoading()
            val result = subscriptionV2Repository.getSubscriptionTaxAmount(
                vehicle.region,
                args.billingAddress,
                listOf(args.subscriptionPackage)
            )
            when (result) {
                is Resource.Success -> {
                    // A Success with null data leaves both uiModel and calculateTaxesResponse
                    // unchanged.
                    result.data?.let { tax ->
                        calculateTaxesResponse = tax
                        uiModel.value = buildConfirmPaymentUIModel(tax)
                    }
                }
                is Resource.Failure -> {
                    showErrorResource(R.string.generic_error)
                }
                else -> {
                    // no-op
                }
            }
            hideLoading()
        }
    }

    /**
     * Called when the user confirms. It always sends a single preview item, built from the
     * subscription and package in the args.
     */
    fun purchaseSubscription() {
        val subs: ArrayList<PreviewSubscriptionItem> = ArrayList()
        subs.add(SubscriptionMapper.toPreviewItem(args.subscription, args.subscriptionPackage))
        showLoading()
        val payload = SubscriptionGetPayload(
            vehicle.vin, vehicle.generation,
            vehicle.region, vehicle.brand, iDsPreferenceModel.guid
        )
        payload.list = ArrayList()
        payload.accessToken = ""
        // The create request sends in USD the amounts that the tax lookup at start-up returned.
        val taxes = calculateTaxesResponse?.payload
        // The three amounts map as follows: pricing is the total, tax is the amount without tax,
        // and taxAmount is the tax alone. For example, subtotal 10.0 and tax 0.8 give pricing
        // 10.8, tax 10.0 and taxAmount 0.8.
        val pricing = ProductsTotalAmount("USD", taxes?.totalAmount ?: 0.0)
        val tax = ProductsAmount("USD", taxes?.totalAmountWithoutTax ?: 0.0)
        val taxAmount = TaxAmount("USD", taxes?.totalTaxAmount ?: 0.0)
        payload.list.clear()
        val len = subs.size
        // Each preview item is wrapped in a SubscriptionUIItem so the payload list holds the type
        // the manager expects.
        for (i in 0 until len) {
            val subscriptionUIItem = SubscriptionUIItem()
            subscriptionUIItem.previewSubscriptionItem = subs[i]
            payload.list.add(subscriptionUIItem)
        }
        // The request is callback-based instead of a coroutine. The loading shown above is cleared
        // only in onComplete.
        subscriptionManager.sendCreateSubscriptionRequest(
            "",
            payload, vehicle.capabilityItems,
            vehicle.subscriptions, tax, pricing, taxAmount, args.paymentID,
            " ", args.isDefaultPayment, null,
            object : BaseCallback<BaseResponse>() {
                override fun onSuccess(response: BaseResponse) {
                    // postValue lets the callback deliver the event from a thread other than the
                    // main thread.
                    purchaseEvent.postValue(PurchaseEvent.PurchaseSuccess)
                }

                override fun onComplete() {
                    hideLoading()
                }

                override fun onFailError(errorCode: Int, message: String?) {
                    // A failure only shows the generic error; no event is posted, so the screen
                    // stays on the confirmation.
                    showErrorResource(R.string.generic_error)
                }
            })
    }

    /**
     * These accessors expose the mutable holders as read-only LiveData.
     */
    fun purchaseEventLiveData(): LiveData<PurchaseEvent> = purchaseEvent
    fun uiModelLiveData(): LiveData<ConfirmPaymentUIModel> = uiModel

    /**
     * Success is the only purchase event; failures are reported through showErrorResource instead.
     */
    sealed class PurchaseEvent {
        object PurchaseSuccess : PurchaseEvent()
    }
}
