/*
 * Holds the personal info screen's event streams as private SingleLiveEvent fields and exposes
 * three of them through getters typed as plain LiveData, which the fragment observes. Each fire
 * method acts on its own stream through clear().
 */
package com.melneren.oneapp.ui.accountsettings.personalinfo

import androidx.lifecycle.LiveData
import com.melneren.oneapp.ui.BaseViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent

class PersonalInfoViewModel : BaseViewModel() {
    private val personalDetailsLiveEvent = SingleLiveEvent<Any>()
    private val billingAddressLiveEvent = SingleLiveEvent<Any>()
    private val extraEvent = SingleLiveEvent<Any>()
    private val closeLiveEvent = SingleLiveEvent<Any>()

    val billingAddressEvent: LiveData<Any>
        get() = billingAddressLiveEvent

    val personalDetailsEvent: LiveData<Any>
        get() = personalDetailsLiveEvent

    val closeEvent: LiveData<Any>
        get() = closeLiveEvent

    fun fireBillingAddressEvent(){
        billingAddressLiveEvent.clear()
    }

     fun firePersonalDetailsEvent(){
         personalDetailsLiveEvent.clear()
    }

    fun fireCloseEvent(){
        closeLiveEvent.clear()
    }
}
