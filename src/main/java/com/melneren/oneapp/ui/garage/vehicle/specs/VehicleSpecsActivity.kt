/*
 * Shows a vehicle's specifications as a list with dividers between entries. onCreate passes the
 * parcelable from the "specs" extra to the view model, then sets up the toolbar, the divider
 * decoration and a VehicleSpecsAdapter on the list. It then gives the binding a lifecycle owner
 * and the view model.
 */
package com.melneren.oneapp.ui.garage.vehicle.specs

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivityVehicleSpecBinding
import com.melneren.oneapp.model.vehicle.VehicleSpecs
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import elbenex.commonlib.recyclerview.HorizontalDividerItemDecoration

class VehicleSpecsActivity: UiBaseActivity() {

    private val viewModel: VehicleSpecsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val b = DataBindingUtil.setContentView<ActivityVehicleSpecBinding>(this, R.layout.activity_vehicle_spec
        ).apply {

            setupToolbar(toolbar)
            // A missing extra or extras bundle passes null, which the view model turns into an
            // empty list.
            this@VehicleSpecsActivity.viewModel.setSpecs(intent.extras?.getParcelable<VehicleSpecs>("specs"))
            // Whether each divider shows is decided per position by DividerSkipPredicate, which
            // tests for the header view type 1.
            recyclerview.addItemDecoration(HorizontalDividerItemDecoration.Builder(this@VehicleSpecsActivity)
                    .setMargins(resources.getDimensionPixelSize(R.dimen.default_margin), 0)
                    .visibilityProvider(DividerSkipPredicate)
                    .build())
            recyclerview.adapter = VehicleSpecsAdapter()
            // Without a lifecycle owner the binding cannot observe LiveData, so later list
            // emissions would not reach the layout.
            lifecycleOwner = this@VehicleSpecsActivity
            viewModel = this@VehicleSpecsActivity.viewModel
        }
        setupExitDemoButton()
    }
}
