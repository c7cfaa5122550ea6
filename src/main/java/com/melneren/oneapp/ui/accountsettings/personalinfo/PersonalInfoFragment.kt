/*
 * Shows the personal info screen and turns view model events into navigation. Once the binding is
 * ready, the view model is attached to it and three event streams are observed. The personal
 * details and billing address events navigate to their destinations, except in demo mode, where
 * the view model is asked to report that the feature is not supported. The close event acts as a
 * back press. The view model is scoped to this fragment and built by viewModelFactory.
 */
package com.melneren.oneapp.ui.accountsettings.personalinfo

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.PersonalInfoFragmentBinding
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment

class PersonalInfoFragment : BaseDataBindingFragment<PersonalInfoFragmentBinding>() {
    private val viewModel by viewModels<PersonalInfoViewModel> { viewModelFactory }

    private fun observeEvents(binding: PersonalInfoFragmentBinding) {
        viewModel.let { viewModel ->
            viewModel.personalDetailsEvent.observe(viewLifecycleOwner, PersonalDetailsObserver(viewModel,this))
            viewModel.billingAddressEvent.observe(viewLifecycleOwner, BillingAddressObserver(viewModel,this))
            viewModel.closeEvent.observe(viewLifecycleOwner, Observer { requireActivity().onBackPressed() })
        }
    }

    override val layoutId: Int
        get() = R.layout.personal_info_fragment

    override fun onBindingReady(binding: PersonalInfoFragmentBinding, bundle: Bundle?) {
        binding.viewModel = viewModel
        observeEvents(binding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
    }

    /**
     * Each observer ignores the event value; only the arrival of an event matters.
     */
    private class PersonalDetailsObserver(private val model: PersonalInfoViewModel, private val fragment: PersonalInfoFragment) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            if (fragment.isDemoMode) {
                model.showDemoNotSupported()
            } else {
                fragment.findNavController().navigate(PersonalInfoDirections.toPersonalDetails())
            }
        }
    }

    private class BillingAddressObserver(private val model: PersonalInfoViewModel, private val fragment: PersonalInfoFragment) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            if (fragment.isDemoMode) {
                model.showDemoNotSupported()
            } else {
                fragment.findNavController().navigate(PersonalInfoDirections.toBillingAddress())
            }
        }
    }
}
