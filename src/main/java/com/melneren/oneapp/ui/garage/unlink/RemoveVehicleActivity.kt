/*
 * Shows a data-bound vehicle-removal screen and reacts to one-off events from
 * RemoveVehicleViewModel. These events load the car image, close the screen with RESULT_OK, or
 * send the address typed in the address view back to the view model. Address updates from the view
 * model show and fill that view.
 */
package com.melneren.oneapp.ui.garage.unlink

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivityRemoveVehicleBinding
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import com.melneren.oneapp.ui.widget.AddressView
import com.melneren.oneapp.util.GlideUtil

class RemoveVehicleActivity : UiBaseActivity() {

    /**
     * The view model comes from the factory supplied by the base activity.
     */
    private val viewModel: RemoveVehicleViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityRemoveVehicleBinding>(this, R.layout.activity_remove_vehicle)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData-backed bindings update while the activity is
        // active.
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        val toolbar = binding.toolbar
        setupToolbar(toolbar)
        observeViewModel(viewModel)

        viewModel.events.observe(this, Observer<RemoveVehicleEvent> { event ->
            when (event) {
                is RemoveVehicleEvent.LoadVehicleImage -> {
                    GlideUtil.loadTransformed(this,
                            event.vehicleImage, GlideUtil.CropTransparentTransform(),
                            2131231348, binding.carImage)
                }
                is RemoveVehicleEvent.Dismiss -> {
                    // The empty intent carries no extras, so the caller learns only RESULT_OK.
                    val returnIntent = Intent()
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }
                is RemoveVehicleEvent.ShowRemoveConfirmation -> {
                    // The address is read from the view when the confirmation event arrives, so it
                    // holds whatever the user has entered at that moment.
                    viewModel.updatePaymentAddress(binding.removeVehicleAddress.address)
                }
            }
        })

        viewModel.address.observe(this, AddressObserver<Any>(binding))
        binding.removeVehicleAddress.setOnValidListener(object : AddressView.ValidityListener {
            override fun onValidityChanged(valid: Boolean) {
                // The remove button follows address validity only while confirmation is required;
                // otherwise its enabled state is left as it is.
                if (viewModel.confirmationRequired.get()) {
                    binding.removeVehicle.isEnabled = valid
                }
            }
        })
    }

    private class AddressObserver<T>(private val binding: ActivityRemoveVehicleBinding) : Observer<AddressView.AddressModel> {
        override fun onChanged(addressModel: AddressView.AddressModel) {
            // The address view becomes visible on the first address emitted and is never hidden
            // here.
            binding.removeVehicleAddress.visibility = View.VISIBLE
            binding.removeVehicleAddress.address = addressModel
        }
    }
}
