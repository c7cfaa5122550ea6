/*
 * Collects an odometer reading for one vehicle and hands it on to the maintenance timeline. The
 * screen is opened with a VehicleInfo extra and binds its layout to AddMileageViewModel. It then
 * waits for that view model's navigation event. When the event carries the entered value, it
 * starts MaintenanceTimelineActivity with the same vehicle and that value, then finishes so this
 * screen does not stay behind it.
 */
package com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivityAddMileageBinding
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity

class AddMileageActivity : UiBaseActivity() {
    companion object {
        /**
         * The extra key must match the one onCreate reads back; if the extra is missing, onCreate
         * throws.
         */
        fun createIntent(context: Context, vehicle: VehicleInfo): Intent =
            Intent(context, AddMileageActivity::class.java).apply {
                putExtra("EXTRA_VEHICLE_INFO", vehicle)

            }
    }


    lateinit var vehicle: VehicleInfo

    private val viewModel: AddMileageViewModel by viewModels { viewModelFactory }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dataBinding: ActivityAddMileageBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_add_mileage)
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = this
        dataBinding.executePendingBindings()

        val toolbar = dataBinding.toolbar
        this.setupToolbar(toolbar)


        val vehicleInfo =
            intent.getParcelableExtra<VehicleInfo>("EXTRA_VEHICLE_INFO")
        if (vehicleInfo != null) {
            this.vehicle = vehicleInfo
        } else {
            throw IllegalArgumentException("VehicleInfo cannot be null")
        }


        viewModel.navigationEvent.observe(
            this,
            { event ->
                if (event is AddMileageViewModel.NavigationEvent.NavigateToMaintenanceTimelineScreen) {

                    // Passing a value makes the timeline mark it as entered, so it is used in
                    // place of the stored mileage.
                    val intent = MaintenanceTimelineActivity.createIntent(this,
                        vehicle,event.odoMeterValue)
                    startActivity(intent)
                    finish()
                }
            }
        )
    }


}
