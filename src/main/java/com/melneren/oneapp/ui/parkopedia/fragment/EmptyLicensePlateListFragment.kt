/*
 * Shows the empty license-plate screen. An add event from the view model navigates to the
 * add-plate destination, and the back arrow pops the back stack to reserveYourSpotFragment while
 * keeping it. The title is set to the license plate string, and the help button is hidden before
 * any listener is attached.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.databinding.FragmentEmptyLicenseListBinding
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.parkopedia.viewmodel.EmptyLicensePlateListViewModel

class EmptyLicensePlateListFragment : BaseDataBindingFragment<FragmentEmptyLicenseListBinding>() {
    /**
     * Built by the base class's factory and scoped to this fragment.
     */
    private val viewModel by viewModels<EmptyLicensePlateListViewModel> (factoryProducer = { viewModelFactory })

    override val layoutId: Int get() = R.layout.fragment_empty_license_list

    override fun onBindingReady(binding: FragmentEmptyLicenseListBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // setupViews calls requireView, so it depends on the view already existing when the
        // binding is ready.
        setupViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
    }

    private fun setupViews() {
        // hide help button
        requireView().findViewById<AppCompatTextView>(ViewIds.btn_help)
            .setVisibility(View.GONE)

        requireView().findViewById<AppCompatTextView>(ViewIds.locationTitle).setText(getString(R.string.license_plate))
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed;
        // each emission triggers one navigation.
        viewModel.getAddEvent().observe(viewLifecycleOwner, {
            val directions = AddLicensePlateSkipDirections.toAddLicensePlateSkip(false)
            findNavController().navigate(directions)
        })

        ViewClickBinder.setOnClickListener(requireView().findViewById<AppCompatImageView>(ViewIds.back_button),
            View.OnClickListener { findNavController().popBackStack(R.id.reserveYourSpotFragment, false) })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
