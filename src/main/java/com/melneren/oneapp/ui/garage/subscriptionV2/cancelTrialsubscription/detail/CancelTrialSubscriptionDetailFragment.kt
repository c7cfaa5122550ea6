/*
 * Shows one selected subscription taken from the navigation arguments and offers two ways on:
 * cancelling trials or buying a replacement. onCreateView inflates the binding, then reads the
 * arguments, binds them into the layout and wires the buttons, in that order because both later
 * steps read args. Each button builds a direction object from the same arguments and passes it to
 * the navigation controller.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import instrumentation.view.click.listener.bindClickListener
import com.melneren.oneapp.databinding.FragmentCancelTrialSubscriptionDetailBinding
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.BaseViewModelFragment

class CancelTrialSubscriptionDetailFragment : BaseViewModelFragment() {

    lateinit var vehicleInfo: VehicleInfo

    private lateinit var binding: FragmentCancelTrialSubscriptionDetailBinding
    private lateinit var args:CancelTrialSubscriptionDetailFragmentArgs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = FragmentCancelTrialSubscriptionDetailBinding.inflate(inflater,container,false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Must run before the next two calls, since args is lateinit and reading it earlier throws
        // UninitializedPropertyAccessException.
        readArguments()
        updateViewState()
        setupClickListeners()

        return binding.root
    }

    private fun setupClickListeners(){
        binding.cancelTrialsButton.bindClickListener(View.OnClickListener {
            // Passes the trial and paid lists on unchanged, so the next screen gets the same
            // arrays this screen received.
            val d  = CancelTrialSubscriptionDetailFragmentDirections.actionToCancelTrialSubscriptionFragment(args.trialSubscriptions,args.paidSubscriptions)
            findNavController().navigate(d)
        })

        binding.btnPurchase.bindClickListener(View.OnClickListener {
            val availableSubscriptions = args.availableSubscription
            // The !! depends on updateViewState, which only shows this button when
            // availableSubscription is non-null.
            val d = CancelTrialSubscriptionDetailFragmentDirections.actionToSelectSubscriptionForPurchaseFragment(availableSubscriptions!!,args.accessToken, args.allAvailableSubscriptionNames, args.alerts )
            findNavController().navigate(d)
        })
    }

    private fun readArguments(){
        args = CancelTrialSubscriptionDetailFragmentArgs.fromBundle(requireArguments())
    }

    private fun updateViewState(){
        binding.subscription = args.selectedSubscription
        // isExpiringSoon must be exactly true, so a null counts as false, and an offer must exist;
        // for example, expiring soon with availableSubscription null keeps the button hidden.
        binding.btnPurchase.isVisible = args.selectedSubscription.isExpiringSoon == true && args.availableSubscription != null
    }
}
