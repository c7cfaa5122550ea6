/*
 * Screen where the user enters the vehicle's mileage and, when needed, a phone number before
 * scheduling maintenance. It binds the layout to ScheduleMaintenanceMileageViewModel. It also
 * feeds every edit of either field back into that view model's validators. The view model's save
 * event moves on to the details screen.
 */
package com.melneren.oneapp.ui.scheduledmaint

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivityScheduleMaintenanceMileageBinding
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity

class ScheduleMaintenanceMileageActivity : UiBaseActivity() {

    private val viewModel: ScheduleMaintenanceMileageViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityScheduleMaintenanceMileageBinding>(this, R.layout.activity_schedule_maintenance_mileage)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        binding.lifecycleOwner = this
        val toolbar = binding.toolbar
        setupToolbar(toolbar)
        observeViewModel(viewModel)
        // Each text change reruns validation, which sets the error and save flags the layout binds
        // to.
        viewModel.mileage.observe(this, Observer { viewModel.validateMileage(it) })
        viewModel.phoneNumber.observe(this, Observer { viewModel.validatePhoneNumber(it) })
        // Each emission of saveEvent opens ScheduledMaintDetailsActivity.
        viewModel.saveEvent.observe(this, Observer { startActivity(Intent(this, ScheduledMaintDetailsActivity::class.java)) })
    }

}
