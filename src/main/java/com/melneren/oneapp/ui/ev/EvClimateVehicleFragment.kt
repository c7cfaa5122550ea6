/*
 * Shows a vehicle's climate state by binding the layout to an activity-scoped EvClimateViewModel
 * and observing its LiveData. Heater statuses from the vehicle status payload and the two defogger
 * flags each set one icon's visibility and alpha: 1.0 means active and 0.3 means dimmed. A false
 * acOnState schedules the view model's auto-off check, and a pending error starts its connection
 * check. Observers follow the view lifecycle, so each view recreation registers them again and
 * gives them the latest values.
 */
package com.melneren.oneapp.ui.ev

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.sdk.logging.AppLogger
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.databinding.FragmentEvClimateVehicleBinding
import dagger.android.support.AndroidSupportInjection

class EvClimateVehicleFragment : Fragment() {
    /**
     * Scoped to the host activity, so this fragment shares one instance with the activity's other
     * fragments and keeps it when the view is recreated.
     */
    private val viewModel: EvClimateViewModel by activityViewModels()
    
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected members are set before any later
        // lifecycle callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; the fragment manager adds the returned root.
        val binding = DataBindingUtil.inflate<FragmentEvClimateVehicleBinding>(
            inflater, R.layout.fragment_ev_climate_vehicle, container, false
        )
        
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        
        // Monitor AC state
        viewModel.acOnState.observe(viewLifecycleOwner, Observer { isOn ->
            if (!isOn) {
                // The climate runs (false): the check whether the car has turned it off by itself
                // is scheduled again on each such value, also when the view is recreated.
                viewModel.scheduleAutoOffCheck()
            }
        })
        
        // Observe vehicle status for seat heating and steering heating
        viewModel.vehicleStatus.observe(viewLifecycleOwner, Observer { status ->
            val vehicleInfo = status.payload.vehicleInfo
            // Each status is null when vehicleInfo or remoteHvacInfo is missing, and the rules
            // below treat null and 0 alike.
            val frontSeatHeater = vehicleInfo?.remoteHvacInfo?.frontSeatHeaterStatus
            val rearSeatHeater = vehicleInfo?.remoteHvacInfo?.rearSeatHeaterStatus
            val steeringHeater = vehicleInfo?.remoteHvacInfo?.steeringHeaterStatus
            
            // Handle seat heating icon
            val seatHeatingIcon = requireView().findViewById<android.widget.ImageView>(ViewIds.seat_heating_icon)
            seatHeatingIcon.apply {
                // Shown when either seat heater has a non-zero status, so front 2 with rear null
                // shows the icon; only nulls and zeros hide it.
                visibility = when {
                    (rearSeatHeater != null && rearSeatHeater != 0) || 
                    (frontSeatHeater != null && frontSeatHeater != 0) -> android.view.View.VISIBLE
                    else -> android.view.View.GONE
                }
                // Full opacity needs a status of exactly 1 on either seat, so front 2 with rear 0
                // gives a visible icon at 0.3. Alpha is set even while the icon is hidden.
                alpha = when {
                    (rearSeatHeater != null && rearSeatHeater == 1) || 
                    (frontSeatHeater != null && frontSeatHeater == 1) -> 1.0f
                    else -> 0.3f
                }
            }
            
            // Handle steering heating icon
            val steeringHeatingIcon = requireView().findViewById<android.widget.ImageView>(ViewIds.steering_heating_icon)
            steeringHeatingIcon.apply {
                // Same rule as for the seats, using the single steering status: 2 shows the icon
                // at 0.3, and 1 shows it at full opacity.
                visibility = if (steeringHeater != null && steeringHeater != 0) android.view.View.VISIBLE else android.view.View.GONE
                alpha = if (steeringHeater != null && steeringHeater == 1) 1.0f else 0.3f
            }
        })

        // Observe frontDefoggerOn and update icon state
        viewModel.frontDefoggerOn.observe(viewLifecycleOwner, Observer { isOn ->
            if (isOn == null) {
                val icon = requireView().findViewById<android.widget.ImageView>(ViewIds.front_defrost_icon)
                icon.visibility = android.view.View.GONE
            } else if (!isOn) {
                // False only dims the icon. Visibility stays as an earlier value left it, so after
                // a null the icon stays hidden.
                val icon = requireView().findViewById<android.widget.ImageView>(ViewIds.front_defrost_icon)
                icon.alpha = 0.3f
            } else {
                AppLogger.log("ev", "defrostFront on")
                val icon = requireView().findViewById<android.widget.ImageView>(ViewIds.front_defrost_icon)
                icon.alpha = 1.0f
                icon.visibility = android.view.View.VISIBLE
            }
        })

        // Observe rearDefoggerOn and update icon state
        viewModel.rearDefoggerOn.observe(viewLifecycleOwner, Observer { isOn ->
            if (isOn == null) {
                // Same branches as the front defogger: null hides, false only dims, and true shows
                // the icon at full opacity.
                val icon = requireView().findViewById<android.widget.ImageView>(ViewIds.rear_defrost_icon)
                icon.visibility = android.view.View.GONE
            } else if (!isOn) {
                AppLogger.log("ev", "defrostRear on")
                val icon = requireView().findViewById<android.widget.ImageView>(ViewIds.rear_defrost_icon)
                icon.alpha = 0.3f
            } else {
                AppLogger.log("ev", "defrostRear on")
                val icon = requireView().findViewById<android.widget.ImageView>(ViewIds.rear_defrost_icon)
                icon.alpha = 1.0f
                icon.visibility = android.view.View.VISIBLE
            }
        })
        
        // Only true starts the check. Because a new observer receives the current value, a flag
        // that is still true starts the check again after each view recreation.
        viewModel.errorPending.observe(viewLifecycleOwner, Observer { errorOccurred ->
            if (errorOccurred) viewModel.handleConnectionCheck(requireActivity())
        })
        
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
