/*
 * Shows one paid subscription's details and opens the update/cancel bottom sheet from the manage
 * button. Both the data binding and the click handler read args, so args must hold a value before
 * onCreateView runs. The click handler passes the screen's own three arguments on unchanged to the
 * next destination.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.databinding.FragmentPaidSubscriptionDetailBinding
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.BaseViewModelFragment

class PaidSubscriptionDetailFragment : BaseViewModelFragment() {
    lateinit var vehicleInfo: VehicleInfo
    /**
     * Nothing in this class assigns this property, and reading it in onCreateView before it has a
     * value throws UninitializedPropertyAccessException.
     */
    lateinit var args: PaidSubscriptionDetailFragmentArgs
    private lateinit var binding: FragmentPaidSubscriptionDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaidSubscriptionDetailBinding.inflate(inflater, container, false)
        // The layout binding observes LiveData through the view's lifecycle, not the fragment's,
        // so its updates stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Must run after inflate, because it writes into the binding created just above.
        bindSubscription()
        setOnClickListeners()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setOnClickListeners() {
        ViewClickBinder.setOnClickListener(binding.manageButton) {
            // All three values come straight from args, so the bottom sheet receives the same
            // subscription arrays that this screen was given.
            findNavController().navigate(
                PaidSubscriptionDetailFragmentDirections.actionToUpdateCancel(
                    selectedSubscription = args.selectedSubscription,
                    trialSubscriptions = args.trialSubscriptions,
                    paidSubscriptions = args.paidSubscriptions
                )
            )

        }
    }

    private fun bindSubscription() {
        binding.subscription = args.selectedSubscription

    }
}
