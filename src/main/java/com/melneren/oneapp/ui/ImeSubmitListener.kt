/*
 * Submits the VIN through the activity's presenter when the keyboard sends Enter or Done, but only
 * while the add button is enabled, and always returns false so the event is not consumed.
 */
package com.melneren.oneapp.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

class ImeSubmitListener(private val editText: EditText,
						private val activity: AddVINManualEntryActivity
):TextView.OnEditorActionListener {

	override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
		if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
			|| actionId == EditorInfo.IME_ACTION_DONE) {
			if (activity.binding.btnAddVehicle.isEnabled) {
				activity.presenter.addVehicleByVin(editText.text.toString())
			}
		}
		return false
	}
}
