/*
 * Backs the remove-vehicle screen. At construction it posts the vehicle image and the fixed
 * message list, then requests a refund preview for the selected vehicle's subscriptions.
 * RefundPreviewCallback stores the returned payment record. When any credit memo item is
 * refund-eligible, it also publishes the card's billing address and sets confirmationRequired.
 * That flag decides whether Continue asks for confirmation or just dismisses. updatePaymentAddress
 * depends on the stored paymentRecord, so it must only run after a successful preview that carried
 * records.
 */
package com.melneren.oneapp.ui.garage.unlink

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.subscription.CancellationDataRequest
import com.melneren.oneapp.model.subscription.CancellationDataResponse
import com.melneren.oneapp.model.subscription.PaymentRecord
import com.melneren.oneapp.model.subscription.UpdatePaymentRequest
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.widget.AddressView.AddressModel
import elbenex.commonlib.lifecycle.SingleLiveEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RemoveVehicleViewModel(
    private val context: Context,
    private val applicationData: ApplicationData,
    private val iDsPreferenceModel: IDsPreferenceModel,
    private val subscriptionApiManager: SubscriptionAPIManager
) : BaseViewModel() {

    val events = SingleLiveEvent<RemoveVehicleEvent>()

    /**
     * Built once at construction. Only the header is formatted, with the selected vehicle's model
     * name; the four body lines are plain strings.
     */
    val messages = MutableLiveData<List<String>>().apply {
        value = listOf(
            String.format(context.getString(R.string.Remove_Vehicle_header), applicationData.selectedVehicle.modelName),
            context.getString(R.string.Remove_Vehicle_body_1),
            context.getString(R.string.Remove_Vehicle_body_2),
            context.getString(R.string.Remove_Vehicle_body_3),
            context.getString(R.string.Remove_Vehicle_body_4)
        )
    }

    /**
     * Stays false unless the refund preview finds an eligible credit memo item. onContinueClicked
     * reads it to pick between the two events.
     */
    val confirmationRequired = ObservableBoolean(false)

    /**
     * Assigned only by RefundPreviewCallback when the response has records. Until then, reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var paymentRecord: PaymentRecord

    /**
     * Gets a value only in the refund-eligible case, as a snapshot of the card's billing fields.
     */
    val address = MutableLiveData<AddressModel>()

    init {
        events.postValue(RemoveVehicleEvent.LoadVehicleImage(applicationData.selectedVehicle.image))
        // Loading stays visible until RefundPreviewCallback.onComplete hides it.
        requestRefundPreview()
    }

    // Returns true when the given address differs from the card's billing address.
    private fun isSameAsPaymentAddress(newAddress: AddressModel): Boolean {
        // The comparison ignores case and is null-aware, so two null fields count as equal. line2
        // is not compared, so an edit to line2 alone counts as unchanged.
        return !(newAddress.street.equals(paymentRecord.creditCardAddress1, true) &&
                newAddress.city.equals(paymentRecord.creditCardCity, true) &&
                newAddress.state.equals(paymentRecord.creditCardState, true) &&
                newAddress.country.equals(paymentRecord.creditCardCountry, true) &&
                newAddress.zipCode.equals(paymentRecord.creditCardPostalCode, true))
    }

    private fun requestRefundPreview() {
        // Locale.ENGLISH keeps the year-month-day digits ASCII whatever the device locale is.
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        val guid = iDsPreferenceModel.guid
        val vin = applicationData.selectedVehicle.vin
        // A vehicle with no subscriptions sends an empty ID list.
        val subscriptionIdList = applicationData.selectedVehicle.subscriptions.map { it.subscriptionID }
        val refundPreviewRequest = CancellationDataRequest(currentDate, guid, vin, subscriptionIdList)
        showLoading()
        subscriptionApiManager.sendGetRefundPreview(refundPreviewRequest,RefundPreviewCallback(this))
    }

    fun onContinueClicked() {
        if (confirmationRequired.get())
            events.postValue(RemoveVehicleEvent.ShowRemoveConfirmation)
        else
            events.postValue(RemoveVehicleEvent.Dismiss)
    }

    fun updatePaymentAddress(updatedAddress: AddressModel) {
        // An unchanged address closes the screen without a network call.
        if (!isSameAsPaymentAddress(updatedAddress)) {
            events.postValue(RemoveVehicleEvent.Dismiss)
            return
        }
        showLoading()
        // Sends the stored payment record together with the edited fields.
        subscriptionApiManager.updatePayment(paymentRecord, UpdatePaymentRequest(
            addressLine1 = updatedAddress.street,
            addressLine2 = updatedAddress.line2,
            city = updatedAddress.city,
            state = updatedAddress.state,
            zipCode = updatedAddress.zipCode,
            country = updatedAddress.country
        ), object : BaseCallback<BaseResponse>() {
            override fun onSuccess(response: BaseResponse) {
                showResourceError(R.string.payment_method_updated)
                events.postValue(RemoveVehicleEvent.Dismiss)
            }

            // Pairs with the showLoading call above.
            override fun onComplete() {
                hideLoading()
            }

            // The screen stays open on failure, so the user can submit again.
            override fun onFailError(code: Int, errorMessage: String?) {
                showError(errorMessage)
            }

        })
    }

    /**
     * Nested rather than inner, so it takes the view model explicitly and calls its public
     * members.
     */
    class RefundPreviewCallback(private val viewModel: RemoveVehicleViewModel) : BaseCallback<CancellationDataResponse>() {
        override fun onSuccess(response: CancellationDataResponse) {
            super.onSuccess(response)
            // If records is null, nothing is stored, the flag stays false, and Continue simply
            // dismisses.
            response.payload.records?.run {
                viewModel.paymentRecord = this
                val previewResult = response.payload.previewResult
                // Address editing is offered only when some credit memo item is eligible for a refund.
                if (previewResult != null &&
                    (previewResult.creditMemos
                        ?: listOf()).any { it.creditMemoItems != null && it.creditMemoItems.any { it.refundEligibilityStatus == true } }
                ) {
                    // Example: creditMemos null becomes an empty list, so the address is not
                    // posted. One memo whose items are false and true passes, so the address is
                    // posted and confirmation is required.
                    viewModel.address.postValue(CreditCardAddressSnapshot(this))
                    viewModel.confirmationRequired.set(true)
                }
            }
        }

        /**
         * Hides the loading shown by requestRefundPreview.
         */
        override fun onComplete() {
            viewModel.hideLoading()
        }

        /**
         * Copies the card's billing fields at construction, so later edits to this snapshot do not
         * touch the PaymentRecord.
         */
        class CreditCardAddressSnapshot(paymentRecord: PaymentRecord): AddressModel {
            override var street = paymentRecord.creditCardAddress1
            /**
             * The payment record has no second address line, so this field starts empty.
             */
            override var line2: String? = null
            override var city: String? = paymentRecord.creditCardCity
            override var state: String? = paymentRecord.creditCardState
            override var zipCode: String? = paymentRecord.creditCardPostalCode
            override var country: String? = paymentRecord.creditCardCountry
        }
    }

}
