/*
 * Backs one row of the stored payment list. bindRecord turns a PaymentRecord into a display State
 * through PaymentOption.create and posts it, while requestEdit and requestDelete post the bound
 * record on separate event LiveData for the host to act on. bindRecord must run before either
 * request call, because the record is lateinit and reading it earlier throws.
 */
package com.melneren.oneapp.ui.garage.paymentOptions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melneren.oneapp.model.subscription.PaymentRecord

/**
 * The view model handling the states of the single elements found in the list of stored payment information records.
 */
class ItemPaymentOptionViewModel : ViewModel() {
    /**
     * Set only by bindRecord; requestEdit and requestDelete throw
     * UninitializedPropertyAccessException if called first.
     */
    private lateinit var paymentRecord: PaymentRecord

    private val state = MutableLiveData<State>()
    private val editRecordEvent = MutableLiveData<PaymentRecord>()
    private val deleteRecordEvent = MutableLiveData<PaymentRecord>()

    data class State(
        val isDefaultPaymentOptionVisible: Boolean,
        val accountNumber: String,
        val logoImageSrc: Int,
        val deleteEnabled: Boolean,
        val editEnabled: Boolean
    )

    fun bindRecord(record: PaymentRecord, editModeActive: Boolean, isLastOne: Boolean) {
        this.paymentRecord = record

        val translatedPaymentRecord = PaymentOption.create(paymentRecord)
        // Example: with edit mode on and isLastOne true, editEnabled is true but deleteEnabled is
        // false, so the only remaining record cannot be deleted from this row. A null title shows
        // as an empty account number.
        val state = State(
            isDefaultPaymentOptionVisible = translatedPaymentRecord.defaultPayment,
            accountNumber = translatedPaymentRecord.title ?: "",
            logoImageSrc = translatedPaymentRecord.labelResId,
            deleteEnabled = editModeActive && !isLastOne,
            editEnabled = editModeActive
        )
        // postValue may be called from any thread; if it is called twice before the main thread
        // runs, only the last state is delivered.
        this.state.postValue(state)
    }

    fun requestEdit() {
        // Events are never cleared, so a newly attached observer receives the last posted record
        // again.
        editRecordEvent.postValue(paymentRecord)
    }

    fun requestDelete() {
        deleteRecordEvent.postValue(paymentRecord)
    }

    /**
     * Returns the mutable instance itself, so observers could also write to it.
     */
    fun getState(): MutableLiveData<State> = state

    fun getEditRecordEvent(): MutableLiveData<PaymentRecord> = editRecordEvent

    fun getDeleteRecordEvent(): MutableLiveData<PaymentRecord> = deleteRecordEvent
}
