/*
 * Shows an Android Auto screen for entering a custom mileage, bound through data binding to the
 * activity-scoped maintenance timeline view model. On first creation it takes a snapshot of the
 * view model's mileageInput. A back event writes that snapshot back before returning to the root
 * menu, which undoes any edit made on this screen. A reset event returns to the root menu without
 * restoring anything.
 */
package com.melneren.oneapp.androidauto.maintenancetimeline

import androidx.fragment.app.activityViewModels
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melneren.oneapp.R
import com.melneren.oneapp.androidauto.AABaseFragment
import com.melneren.oneapp.databinding.AaFragmentSetCustomMileageBindingImpl

class AASetCustomMileageFragment : AABaseFragment() {

    override val screenTag: String = "AA_SET_CUSTOM_MILEAGE_FRAGMENT"

    /**
     * Scoped to the activity, so any fragment of the same activity that asks for this view model
     * type shares its mileageInput and events.
     */
    private val viewModel: AAMaintenanceTimelineViewmodel by activityViewModels { viewModelFactory }

    /**
     * Snapshot of mileageInput that the back handler restores; it stays 0 when no snapshot is
     * taken.
     */
    private var currentMileage: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The snapshot is taken only on a fresh creation, and a null mileageInput gives 0.
        if (savedInstanceState == null) {
            currentMileage = viewModel.mileageInput.value ?: 0
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: AaFragmentSetCustomMileageBindingImpl =
            DataBindingUtil.inflate(inflater, R.layout.aa_fragment_set_custom_mileage, container, false)
        // With the fragment as lifecycle owner, LiveData used in the layout's binding expressions
        // updates the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        carUiController.finishActivity()
        observeEvents()
    }

    private fun observeEvents() {
        observeViewModel(viewModel)
        viewModel.backEvent.observe(this) {
            // Restore the mileage held when this screen was created
            viewModel.mileageInput.value = currentMileage
            carUiController.showRootMenu()
        }
        viewModel.resetEvent.observe(this) {
            carUiController.showRootMenu()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
