/*
 * Loads the special request text from the "Special" argument and keeps its character count in step
 * as the text changes. It also sets the action flag from the "ActionKey" argument.
 */
package com.melneren.oneapp.flex.ui.location

import androidx.databinding.Observable
import com.melneren.oneapp.flex.model.entity.location.SpecialRequestsUI
import com.melneren.oneapp.flex.ui.FXBaseViewModel

class FXSpecialRequestViewModel : FXBaseViewModel() {
    val specialRequests = SpecialRequestsUI()
    override fun onCreate() {
        super.onCreate()
        specialRequests.detail.set(arguments.getString("Special"))
        // The starting count is the text length as a string; for example, "abc" gives "3" and a
        // missing argument gives "0".
        specialRequests.count.set(((specialRequests.detail.get() as String?)?.length ?: 0).toString())

        specialRequests.detail.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                specialRequests.count.set(((specialRequests.detail.get() as String?)?.length ?: "").toString())
            }
        })

        val key = arguments.getString("ActionKey")
        specialRequests.action.set(key == "Select" || key == "Upcoming")
    }
}
