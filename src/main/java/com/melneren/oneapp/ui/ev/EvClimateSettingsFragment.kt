/*
 * Runs the EV climate settings screen by inflating a data-bound layout tied to a view model shared
 * with the activity, then driving the temperature slider and its max heat/cold label from observed
 * LiveData. When the slider is enabled, an out-of-range temperature is swapped for a unit default,
 * and the temperature observer then sets the label's text and visibility. Error and success flags
 * lead to a connection check or back navigation. The turn-on button, wired in onStart, checks a
 * stored preference before requesting AC on.
 */
package com.melneren.oneapp.ui.ev

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.one_ui.widgets.Generation
import com.melneren.one_ui.widgets.TempUnit
import com.melneren.one_ui.widgets.TemperatureSlider
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.databinding.FragmentEvClimateSettingsBinding
import dagger.android.support.AndroidSupportInjection

class EvClimateSettingsFragment : Fragment() {
    /**
     * Scoped to the hosting activity, so this state outlives the fragment's own view.
     */
    private val viewModel: EvClimateViewModel by activityViewModels()
    private val remoteCheckedKey = "ev_remote_checked"

    /**
     * Read fresh on each tap; if the key was never stored, the result is false and the warning
     * dialog is shown.
     */
    private fun readRemoteChecked(): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        return prefs.getBoolean(remoteCheckedKey, false)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected members are ready before fragment setup
        // continues.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentEvClimateSettingsBinding>(
            inflater,
            R.layout.fragment_ev_climate_settings,
            container,
            false
        ).apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
            lifecycleOwner = this@EvClimateSettingsFragment
            viewModel = this@EvClimateSettingsFragment.viewModel
        }

        // Pre-17CY vehicles don't report a climate status
        if (viewModel.generation != Generation.PRE17CY) {
            viewModel.refreshStatus()
        }

        // Show or hide the temperature slider and its max heat/cold label
        viewModel.temperatureEnabled.observe(viewLifecycleOwner, { enabled ->
            if (enabled) {
                requireView().findViewById<TemperatureSlider>(ViewIds.slider_settings).visibility = View.VISIBLE
                // Toggle label visibility for hot/cold
                val temp = viewModel.settingTemperature.value
                // These are the range ends that resolveTemperature accepts (18–29 and 65–85); on
                // CY17, 75 and 23.5 are also its unit defaults.
                if (temp == 18f || temp == 29f || temp == 65f || temp == 85f ||
                    (viewModel.generation == Generation.CY17 && (temp == 75f || temp == 23.5f))) {
                    requireView().findViewById<TextView>(ViewIds.max_heat_cold_label).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(ViewIds.max_heat_cold_label).visibility = View.INVISIBLE
                }
                // Writing back fires the settingTemperature observer below, which sets the final
                // label text; for example, null in Celsius becomes 23.5, which on CY17 shows the
                // last-setting label.
                viewModel.settingTemperature.value = resolveTemperature(viewModel.settingTemperature.value)
            } else {
                // GONE, not INVISIBLE, so the hidden slider and label take no layout space.
                requireView().findViewById<TextView>(ViewIds.max_heat_cold_label).visibility = View.GONE
                requireView().findViewById<TemperatureSlider>(ViewIds.slider_settings).visibility = View.GONE
            }
        })
        // The low ends (18 °C, 65 °F) read as max cold, and the high ends (29 °C, 85 °F) read as
        // max heat.
        viewModel.settingTemperature.observe(viewLifecycleOwner, { temp ->
            if (temp == 65f || temp == 18f) {
                requireView().findViewById<TextView>(ViewIds.max_heat_cold_label).visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.max_heat_cold_label).text = getString(R.string.max_cold)
            } else if (temp == 29f || temp == 85f) {
                requireView().findViewById<TextView>(ViewIds.max_heat_cold_label).visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.max_heat_cold_label).text = getString(R.string.max_heat)
            } else if (viewModel.generation == Generation.CY17 && (temp == 75f || temp == 23.5f)) {
                requireView().findViewById<TextView>(ViewIds.max_heat_cold_label).visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.max_heat_cold_label).text = getString(R.string.last_setting)
            } else {
                requireView().findViewById<TextView>(ViewIds.max_heat_cold_label).visibility = View.INVISIBLE
            }
        })

        viewModel.errorPending.observe(viewLifecycleOwner, { error ->
            if (error) {
                // Unlike successPending, this flag is not reset here.
                viewModel.handleConnectionCheck(requireActivity())
            }
        })
        viewModel.successPending.observe(viewLifecycleOwner, { success ->
            if (success) {
                // Cleared before navigating so a true value delivered again to a new observer does
                // not leave the screen twice.
                viewModel.successPending.value = false
                requireActivity().onBackPressed()
            }
        })

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val turnOnButton = view?.findViewById<View>(R.id.turn_on_now_button)
        if (turnOnButton != null) {
            ViewClickBinder.setOnClickListener(turnOnButton) {
                if (!readRemoteChecked()) {
                    showWarningDialog()
                } else {
                    viewModel.requestAcOn()
                }
            }
        }
        // Pre-17CY vehicles skip the preference check and request AC on at every onStart; they
        // also hide the set-temperature row.
        if (viewModel.generation == Generation.PRE17CY) {
            viewModel.requestAcOn()
            requireView().findViewById<LinearLayout>(ViewIds.set_temperature_label).visibility = View.GONE
        }
    }

    private fun resolveTemperature(temp: Float?): Float? {
        // Both ranges are inclusive and are checked regardless of the current unit, so 70 passes
        // even in Celsius, while 30 fails both.
        if (temp != null && ((temp in 18f..29f) || (temp in 65f..85f))) {
            // Temperature is within the Celsius or Fahrenheit range
            return temp
        }
        // Otherwise use the default for the current unit
        when (viewModel.temperatureUnit.value) {
            TempUnit.CELSIUS -> return 23.5f
            TempUnit.FAHRENHEIT -> return 75f
            // With no unit known, the input is returned unchanged, even if it is null or out of
            // range.
            null -> {}
        }
        return temp
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun turnOn() {
        // Requests AC on directly, without the remote-checked preference test.
        viewModel.requestAcOn()
    }

    private fun showWarningDialog() {
        val dialogFragment = ClimateWarningDialog(this)
        dialogFragment.show(requireFragmentManager(), "warningDialog")
    }
}
