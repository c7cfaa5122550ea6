/*
 * Runs the screen for creating a climate schedule: it inflates a data-bound layout, binds it to a
 * view model shared with the host activity, and then changes widgets in response to that model's
 * LiveData. The enabled, unit and temperature observers together set the slider's visibility and
 * bounds and the max heat or max cold label. The start date and repeat day observers switch the
 * faded emphasis between the start day picker and the repeat day spinner. Observers also write
 * back into the model, so one change can start another observer, such as a new start date clearing
 * repeatDays.
 */
package com.melneren.oneapp.ui.ev

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.melneren.one_ui.widgets.DateSpinner
import com.melneren.one_ui.widgets.MultiSelectSpinner
import com.melneren.one_ui.widgets.TempUnit
import com.melneren.one_ui.widgets.TemperatureSlider
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.databinding.FragmentEvScheduleCreateBinding
import dagger.android.support.AndroidSupportInjection

class EvClimateScheduleCreateFragment : Fragment(){

    /**
     * Scoped to the activity, so this state is shared with any other screen that uses the same
     * view model and outlives this fragment's view.
     */
    private val viewModel : EvClimateScheduleViewModel by activityViewModels()

    // Keeps a temperature inside the Celsius or Fahrenheit range, else falls back to the unit's default
    private fun sanitizeTemp(temp:Float?): Float? {
        // Either range is accepted whatever the current unit, so 70.0 is kept even when the unit
        // is Celsius, while 50.0 becomes 75.0 in Fahrenheit.
        if (temp!=null){
            if (temp >= 18.0F && temp <= 29.0F) {
                return temp
            }
            if (temp >= 65.0F && temp <= 85.0F) {
                return temp
            }
        }

        when (viewModel.tempUnit.value) {
            TempUnit.FAHRENHEIT -> return 75.0F
            TempUnit.CELSIUS -> return 23.5F
            else -> {}
        }
        // Reached only when the unit is neither value, for example null, and then the input comes
        // back as it was, even if it is null or out of range.
        return temp
    }


    override fun onAttach(context: Context) {
        // Dagger injection runs before super.onAttach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = DataBindingUtil.inflate<FragmentEvScheduleCreateBinding>(
            inflater, R.layout.fragment_ev_schedule_create, container, false
        )

        binding.viewModel=viewModel

        // Without a lifecycle owner, the LiveData expressions in the layout would not refresh the
        // views.
        binding.lifecycleOwner = this

        viewModel.enabled.observe(viewLifecycleOwner, Observer { enabled ->
            when (enabled) {
                true -> {

                    viewModel.settingType.value = "CUSTOM"


                    view?.findViewById<TemperatureSlider>(ViewIds.slider)?.visibility = View.VISIBLE
                    // Checks the value from before sanitizing: the label shows only at one of the
                    // four range ends, such as 18.0 or 85.0.
                    if(!(viewModel.temperature.value==65.0F || viewModel.temperature.value==85.0F || viewModel.temperature.value==18.0F || viewModel.temperature.value==29.0F)) {
                        view?.findViewById<TextView>(ViewIds.max_heat_cold_label)?.visibility = View.INVISIBLE
                    }else {
                        view?.findViewById<TextView>(ViewIds.max_heat_cold_label)?.visibility = View.VISIBLE
                    }

                    // Writing the temperature back makes the temperature observer run, and that
                    // observer sets the label text for the new value.
                    viewModel.temperature.value = sanitizeTemp(viewModel.temperature.value)

                }

                false -> {

                    viewModel.settingType.value = "TEMP_OFF"

                    // GONE, not INVISIBLE, so the slider and label give up their layout space
                    // while the schedule is off.
                    view?.findViewById<TemperatureSlider>(ViewIds.slider)?.visibility = View.GONE
                    view?.findViewById<TextView>(ViewIds.max_heat_cold_label)?.visibility = View.GONE

                }

                else -> throw NullPointerException()
            }
        })

        // Any value other than CELSIUS, null included, gets the Fahrenheit bounds of 65 to 85.
        viewModel.tempUnit.observe(viewLifecycleOwner, Observer { tempUnit ->

            if (tempUnit == TempUnit.CELSIUS) {
                view?.findViewById<TemperatureSlider>(ViewIds.slider)?.maxTemp =
                    29.0F

                view?.findViewById<TemperatureSlider>(ViewIds.slider)?.minTemp =
                    18.0F
            } else {
                view?.findViewById<TemperatureSlider>(ViewIds.slider)?.maxTemp =
                    85.0F

                view?.findViewById<TemperatureSlider>(ViewIds.slider)?.minTemp =
                    65.0F
            }
        })

        // The label changes only while enabled is true, but a value inside the range hides it in
        // every case.
        viewModel.temperature.observe(viewLifecycleOwner, Observer { temperature ->

            if (temperature == 65.0F|| temperature == 18.0F) {
                if(viewModel.enabled.value==true) {
                    view?.findViewById<TextView>(ViewIds.max_heat_cold_label)?.visibility =
                        View.VISIBLE
                    view?.findViewById<TextView>(ViewIds.max_heat_cold_label)?.text =
                        getString(R.string.max_cold)
                }

            } else if (temperature == 29.0F || temperature == 85.0F) {
                if (viewModel.enabled.value==true) {
                    view?.findViewById<TextView>(ViewIds.max_heat_cold_label)?.visibility =
                        View.VISIBLE
                    view?.findViewById<TextView>(ViewIds.max_heat_cold_label)?.text =
                        getString(R.string.max_heat)
                }
            } else {
                view?.findViewById<TextView>(ViewIds.max_heat_cold_label)?.visibility =
                    View.INVISIBLE
            }
        })

                // Clearing repeatDays here starts the repeatDays observer with an empty list, and
                // that observer adds one to repeatMode.
                viewModel.startDate.observe(viewLifecycleOwner, Observer {

                    view?.findViewById<MultiSelectSpinner>(ViewIds.days_selected_spinner)?.alpha = 0.3F
                    view?.findViewById<DateSpinner>(ViewIds.start_day)?.alpha = 1.0F
                    viewModel.repeatDays.value = ArrayList()
                })

        // After acting on false, the observer sets the flag back to true, so that second call does
        // nothing and each false is handled once.
        viewModel.repeatDaysWarning.observe(viewLifecycleOwner, Observer {enabled->
            if (!enabled){
                view?.findViewById<MultiSelectSpinner>(ViewIds.days_selected_spinner)?.alpha = 1.0F
                view?.findViewById<DateSpinner>(ViewIds.start_day)?.alpha = 0.3F
                viewModel.repeatDaysWarning.value = true
            }
        })

        viewModel.alertVisible.observe(viewLifecycleOwner, Observer { alertVisible->

            when(alertVisible){
                true->{
                    // The view model gives the codes PAST and DUPLICATE, and they are swapped for
                    // localized text before the alert is dismissed.
                    if(viewModel.alertMessage.value == "PAST"){
                        viewModel.alertMessage.value= requireActivity().getString(R.string.ev_cannot_enable_past_schedule_message)
                    }
                    if(viewModel.alertMessage.value == "DUPLICATE"){
                        viewModel.alertMessage.value= requireActivity().getString(R.string.ev_cannot_save_duplicate_schedule_message)
                    }

                    viewModel.dismissAlert(requireActivity())
                }
                else->{}
            }
        })
        // repeatMode goes up by one on every emission, empty or not, but only a non-empty list
        // moves the emphasis to the repeat day spinner.
        viewModel.repeatDays.observe(viewLifecycleOwner, Observer {repeatDays->
            if(repeatDays.isNotEmpty())
            {
                viewModel.repeatMode = viewModel.repeatMode+1
                view?.findViewById<MultiSelectSpinner>(ViewIds.days_selected_spinner)?.alpha = 1.0F
                view?.findViewById<DateSpinner>(ViewIds.start_day)?.alpha = 0.3F
            }
            else{
                viewModel.repeatMode = viewModel.repeatMode+1
            }
        })

        // The observers look up widgets through view, so they only reach widgets once this root
        // has become the fragment's view.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
