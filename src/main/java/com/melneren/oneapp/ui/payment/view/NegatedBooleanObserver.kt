/*
 * Forwards each Boolean it observes into a MediatorLiveData as its opposite, so a true from the
 * source is stored as false.
 */
package com.melneren.oneapp.ui.payment.view

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

internal class NegatedBooleanObserver (
        private val data: MediatorLiveData<Boolean>,
        model: PaymentMethodViewModel,
) : Observer<Boolean> {
    override fun onChanged(default: Boolean) {
        data.value = !default
    }

}
