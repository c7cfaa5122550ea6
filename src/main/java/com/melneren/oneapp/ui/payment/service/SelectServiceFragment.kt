/*
 * Shows the service selection screen. It inflates the data-bound layout, fills its services list
 * through SelectServiceAdapter with silver dividers inset by margin_24_dp, and forwards taps to
 * SelectServiceViewModel. Each value emitted on the view model's navigation LiveData triggers
 * navigation to the payments action.
 */
package com.melneren.oneapp.ui.payment.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentSelectServiceBinding
import com.melneren.oneapp.ui.BaseViewModelFragment
import elbenex.commonlib.recyclerview.HorizontalDividerItemDecoration

class SelectServiceFragment : BaseViewModelFragment() {

    private val viewModel: SelectServiceViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSelectServiceBinding.inflate(inflater, container, false)

        with(binding.services) {
            adapter = SelectServiceAdapter(viewModel::selectServiceItem)
            addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext())
                .setMargins(resources.getDimensionPixelSize(R.dimen.margin_24_dp), 0)
                .colorResId(R.color.silver)
                .build())
        }

        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view does not register a second navigate call.
        viewModel.navigation.observe(viewLifecycleOwner) {
            findNavController().navigate(PaymentNavigation.actionPayments())
        }
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
