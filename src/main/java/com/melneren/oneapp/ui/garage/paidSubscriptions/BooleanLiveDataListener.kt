/*
 * Declares a callback that receives a Boolean LiveData through onValueChanged.
 */
package com.melneren.oneapp.ui.garage.paidSubscriptions

import androidx.lifecycle.LiveData

interface BooleanLiveDataListener {
    fun onValueChanged(liveData: LiveData<Boolean>)
}
