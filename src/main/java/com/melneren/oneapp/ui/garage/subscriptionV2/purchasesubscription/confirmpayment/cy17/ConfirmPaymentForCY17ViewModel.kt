/*
 * Builds the confirmation screen for a CY17 subscription purchase, then sends the purchase request
 * when asked. The init block turns the navigation arguments (package, tax response and product
 * name) into a list of label/value rows and publishes them right away, so the UI state exists as
 * soon as the view model does. submitSubscription builds a request payload from the vehicle, the
 * stored guid and the tax totals. It passes a callback that toggles loading, emits a one-shot
 * success event or shows a generic error.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.R
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.subscription.PreviewSubscriptionItem
import com.melneren.oneapp.model.subscription.ProductsAmount
import com.melneren.oneapp.model.subscription.ProductsTotalAmount
import com.melneren.oneapp.model.subscription.SubscriptionGetPayload
import com.melneren.oneapp.model.subscription.SubscriptionUIItem
import com.melneren.oneapp.model.subscription.TaxAmount
import com.melneren.oneapp.model.subscriptionV2.subscriptionStartDate
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.garage.subscriptionV2.confirmpayment.ConfirmPaymentItemModel
import com.melneren.oneapp.ui.garage.subscriptionV2.confirmpayment.ConfirmPaymentUIModel
import com.melneren.oneapp.ui.garage.subscriptionV2.mapping.SubscriptionMapper
import com.melneren.oneapp.util.DateFormatter2
import elbenex.commonlib.lifecycle.SingleLiveEvent

class ConfirmPaymentForCY17ViewModel(
    private val context: Context,
    private val vehicle: VehicleInfo,
    private val args: ConfirmPaymentForCY17FragmentArgs,
    private val dateUtil: DateFormatter2,
    private val iDsPreferenceModel: IDsPreferenceModel,
    private val subscriptionManager: SubscriptionAPIManager
) : BaseViewModel() {

    /**
     * Only success is an event; failures go through showErrorResource instead.
     */
    sealed class Event2 {
        object Success2 : Event2()
    }

    private val uiState = MutableLiveData<ConfirmPaymentUIModel>()
    val getUiState: LiveData<ConfirmPaymentUIModel>
        get() = uiState

    private val events = SingleLiveEvent<Event2>()
    val getEvents: LiveData<Event2>
        get() = events

    init {
        // Missing currency falls back to "USD"; submitSubscription uses the same fallback, so the
        // displayed and submitted currencies match.
        val currencyCode = args.subscriptionPackage.currency ?: "USD"
        val currencySymbol = SubscriptionMapper.getCurrencySymbol(currencyCode)
        // Only the first taxed product is shown, and first() throws NoSuchElementException if
        // taxedProducts is empty.
        val displayTaxResponse = args.taxResponse.payload.taxResponse.taxedProducts.first()
        // A missing term key is passed on as an empty string to getTermStringRes.
        val termKey = args.subscriptionPackage.subscriptionTerm ?: ""
        val termString = context.getString(SubscriptionMapper.getTermStringRes(termKey))

        // Build UI model
        val items = listOf(
            ConfirmPaymentItemModel(
                name = args.displayProductName,
                subTitle = null,
                value = "$currencySymbol${displayTaxResponse.productPrice.amount}/$termString",
                isBold = false
            ),
            ConfirmPaymentItemModel(
                name = context.getString(R.string.subscription),
                subTitle = null,
                value = args.subscriptionPackage.displaySubscriptionTerm ?: "",
                isBold = false
            ),
            ConfirmPaymentItemModel(
                name = context.getString(R.string.start_date),
                subTitle = null,
                value = args.subscriptionPackage.subscriptionStartDate(dateUtil)
                    ?.let { date -> dateUtil.formatShortDate(date) } ?: "",
                isBold = false
            ),
            ConfirmPaymentItemModel(
                name = context.getString(R.string.Subscription_subtotal),
                subTitle = null,
                value = "$currencySymbol${args.subscriptionPackage.price}",
                isBold = false
            ),
            ConfirmPaymentItemModel(
                name = context.getString(R.string.Subscription_tax),
                subTitle = null,
                value = "$currencySymbol${displayTaxResponse.taxAmount.totalAmount.amount}",
                isBold = false
            ),
            ConfirmPaymentItemModel(
                name = context.getString(R.string.Subscription_total),
                subTitle = null,
                value = "$currencySymbol${displayTaxResponse.totalAmount.amount}",
                isBold = true
            )
        )
        // The product name doubles as the screen title.
        val model = ConfirmPaymentUIModel(args.displayProductName, items)
        publishState(model)
    }

    /**
     * setValue delivers synchronously and is only allowed on the main thread, which holds for the
     * init block.
     */
    private fun publishState(model: ConfirmPaymentUIModel) {
        uiState.value = model
    }

    fun submitSubscription() {
        // Holds exactly one preview item, built from the subscription and its package.
        val previewItems = ArrayList<PreviewSubscriptionItem>()
        previewItems.add(SubscriptionMapper.toPreviewItem(args.subscription, args.subscriptionPackage))
        // Paired with hideLoading in onComplete.
        showLoading()
        val payload = SubscriptionGetPayload(
            vehicle.vin,
            vehicle.generation,
            vehicle.region,
            vehicle.brand,
            iDsPreferenceModel.guid
        )
        payload.list = ArrayList()
        payload.accessToken = args.accessToken ?: ""
        val currencyCode = args.subscriptionPackage.currency ?: "USD"
        // The request uses the tax response's overall totals, not the first-product figures shown
        // on screen.
        val subTotal = args.taxResponse.payload.taxResponse.productTotalAmount.amount
        val totalAmount = args.taxResponse.payload.taxResponse.totalPurchaseAmount.amount
        val taxAmount = args.taxResponse.payload.taxResponse.taxTotalAmount.amount
        payload.list.clear()
        // Each preview item is wrapped in a SubscriptionUIItem before going into the payload list.
        for (previewItem in previewItems) {
            val item = SubscriptionUIItem()
            item.previewSubscriptionItem = previewItem
            payload.list.add(item)
        }
        // The CY17 payment token fills both the payment method and the payment token positions.
        subscriptionManager.sendCreateSubscriptionRequest(
            args.accessToken ?: "",
            payload,
            vehicle.capabilityItems,
            vehicle.subscriptions,
            ProductsAmount(
                currency = currencyCode,
                amount = subTotal
            ),
            ProductsTotalAmount(
                currency = currencyCode,
                amount = totalAmount
            ),
            TaxAmount(
                currency = currencyCode,
                amount = taxAmount
            ),
            args.paymentAccessToken,
            args.paymentAccessToken,
            false,
            args.consents.toList(),
            object : BaseCallback<BaseResponse>() {
                override fun onSuccess(result: BaseResponse) {
                    // postValue hands the event to the main thread whichever thread runs the
                    // callback.
                    events.postValue(Event2.Success2)
                }

                override fun onComplete() {
                    // The loading indicator is cleared here rather than in onSuccess or
                    // onFailError.
                    hideLoading()
                }

                // The error code and message are dropped; the user only sees the generic error
                // string.
                override fun onFailError(errorCode: Int, errorMessage: String?) {
                    showErrorResource(R.string.generic_error)
                }
            }
        )
    }

}
