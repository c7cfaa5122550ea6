/*
 * Dialog with month and year pickers that starts at the preset month and year, or the current
 * ones, and reports the chosen pair to the listener only when Done is pressed.
 */
package com.melneren.oneapp.ui.widget

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melneren.oneapp.R
import java.util.Calendar

internal class ExpirationDialog : DialogFragment() {
    var year: Int? = null
    var month: Int? = null
    interface OnExpirationSetListener {
        fun onExpirationSet(month: Int, year: Int)
    }
    var listener: OnExpirationSetListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()

        val view = View.inflate(context, R.layout.dialog_expiration_date, null)
        val yearPicker = view.findViewById<NumberPicker>(R.id.year)
        yearPicker.wrapSelectorWheel = false
        // Range is the current year to 20 years ahead; it is set before the value, so a preset
        // year outside it, such as an expired one, is clamped by NumberPicker.
        yearPicker.minValue = c.get(Calendar.YEAR)
        yearPicker.maxValue = c.get(Calendar.YEAR) + 20
        year?.let { yearPicker.value = it }

        val monthPicker = view.findViewById<NumberPicker>(R.id.month)
        monthPicker.wrapSelectorWheel = false
        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        // Calendar.MONTH counts from 0, so March gives 2 + 1 = 3, matching the 1 to 12 range.
        monthPicker.value = month ?: (c.get(Calendar.MONTH) + 1)

        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.PaymentPage_Expiration_Date)
            .setView(view)
            .setPositiveButton(R.string.done_label) { _, _ ->
                listener?.onExpirationSet(monthPicker.value, yearPicker.value)
            }
            .create()
    }
}
