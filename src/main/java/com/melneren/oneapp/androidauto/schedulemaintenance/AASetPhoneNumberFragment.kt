/*
 * Binds the aa_fragment_set_phone_number layout to a schedule-maintenance view model shared with
 * the activity, and shows AASelectServicesFragment when that view model emits its mileage event.
 * On first creation it calls onDetailsReady. Once the view exists it calls finishActivity on
 * carUiController and then starts observing.
 */
package com.melneren.oneapp.androidauto.schedulemaintenance

import androidx.fragment.app.activityViewModels
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melneren.oneapp.R
import com.melneren.oneapp.androidauto.AABaseFragment
import com.melneren.oneapp.databinding.AaFragmentSetPhoneNumberBindingImpl

class AASetPhoneNumberFragment : AABaseFragment() {
    private val tag = "AA_SET_PHONE_NUMBER_FRAGMENT"

    /**
     * Scoped to the activity and built by viewModelFactory, so fragments that obtain it the same
     * way share one instance and its state.
     */
    private val viewModel by activityViewModels<AAScheduleMaintenanceViewmodel> { viewModelFactory }

    override fun getBackStackName(): String = tag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means this is a fresh creation. After recreation from saved state the
        // bundle is non-null, so onDetailsReady is not called a second time on the shared view
        // model.
        if (savedInstanceState == null) {
            viewModel.onDetailsReady()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<AaFragmentSetPhoneNumberBindingImpl>(inflater, R.layout.aa_fragment_set_phone_number, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        carUiController.finishActivity()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Registers the observers the base fragment attaches to any view model before the mileage
        // listener is added.
        observeViewModel(viewModel)

        // The fragment is the lifecycle owner, so the event arrives only while the fragment is
        // active. Each emission opens a new AASelectServicesFragment, whatever the payload.
        viewModel.getMileageEvent().observe(this) {
            carUiController.showFragment(AASelectServicesFragment())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
