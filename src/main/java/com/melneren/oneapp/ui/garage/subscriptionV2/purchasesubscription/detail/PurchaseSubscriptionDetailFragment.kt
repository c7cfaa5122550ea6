/*
 * Shows the detail of one available subscription and leads the user on to plan selection.
 * onCreateView inflates the data-binding layout, parses the navigation arguments into args, binds
 * args.subscription to the layout and wires the see-plans button. That button navigates onward,
 * passing all four received arguments unchanged.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.databinding.FragmentPurchaseSubscriptionDetailBinding
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.BaseViewModelFragment

class PurchaseSubscriptionDetailFragment : BaseViewModelFragment() {
    private lateinit var binding: FragmentPurchaseSubscriptionDetailBinding
    lateinit var args: PurchaseSubscriptionDetailFragmentArgs
    lateinit var vehicleInfo: VehicleInfo

    private fun setupContinueButton() {
        ViewClickBinder.setOnClickListener(binding.btnSeePlans) {
            findNavController().navigate(
                PurchaseSubscriptionDetailFragmentDirections.toSelectSubscriptionForPurchase(
                    args.subscription,
                    args.accessToken,
                    args.allAvailableSubscriptionNames,
                    args.alerts
                )
            )
        }
    }

    private fun parseArguments() {
        args = PurchaseSubscriptionDetailFragmentArgs.fromBundle(requireArguments())
    }

    private fun bindSubscription() {
        binding.subscription = args.subscription
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPurchaseSubscriptionDetailBinding.inflate(inflater, container, false)
        // Lets the layout's bindings observe lifecycle-aware data only while the view lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner

        // parseArguments must run first, because bindSubscription reads args at once and the click
        // handler reads it later; reading the lateinit args before it is set throws
        // UninitializedPropertyAccessException.
        parseArguments()
        bindSubscription()
        setupContinueButton()

        return binding.root
    }
}
