/*
 * Asks the user to confirm before calling turnOn on the EvClimateSettingsFragment passed to the
 * constructor. The apply button calls turnOn and closes the sheet. If the checkbox is ticked, it
 * first stores a true flag in the default shared preferences. Cancel only closes the sheet. Both
 * listeners are attached in onStart, once the view exists.
 */
package com.melneren.oneapp.ui.ev

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox

import instrumentation.view.click.listener.onClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds

class ClimateWarningDialog(fragment: EvClimateSettingsFragment) : BottomSheetDialogFragment() {

    lateinit var fragment: EvClimateSettingsFragment

    /**
     * This class only ever writes this flag as true; it never clears it.
     */
    private val prefKey = "ev_remote_checked"

    init {
        this.fragment = fragment
    }

    /**
     * Does nothing and returns null when the fragment has no context; apply() writes in the
     * background without blocking the click.
     */
    private fun savePreference() = context?.let {
        PreferenceManager.getDefaultSharedPreferences(it)?.edit()?.putBoolean(prefKey, true)?.apply()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.climate_warning_dialog, container, false)
        return view
    }

    override fun onStart() {
        super.onStart()
        requireView().findViewById<TextView>(ViewIds.apply_button).onClick {
            // The checkbox is read at click time, so its last toggled state is what counts.
            val checkBoxSelected: Boolean = requireView().findViewById<AppCompatCheckBox>(ViewIds.dont_show_me_box).isChecked
            if (checkBoxSelected) {
                savePreference()
                fragment.turnOn()
            } else {
                fragment.turnOn()
            }
            dismiss()
        }
        requireView().findViewById<TextView>(ViewIds.cancel_button).onClick {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
