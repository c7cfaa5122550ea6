/*
 * Shows the detail screen for one selected trial subscription and lets the user go on to enable
 * the trial subscriptions passed in. onCreateView inflates the data-binding layout, reads the
 * navigation arguments, binds the selected subscription and attaches the button handler, in that
 * order. The button's handler then forwards the trial list, alerts and access token to the next
 * screen.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentEnableTrialSubscriptionDetailBinding

class EnableTrialSubscriptionDetailFragment : Fragment() {

    private lateinit var binding: FragmentEnableTrialSubscriptionDetailBinding
    private lateinit var args: EnableTrialSubscriptionDetailFragmentArgs

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEnableTrialSubscriptionDetailBinding.inflate(inflater, container, false)
        // Data-bound expressions in the layout that observe LiveData then follow the view's
        // lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // This must run before bindSubscription and before any click, because both read the
        // lateinit args; reading it first would throw UninitializedPropertyAccessException.
        readArguments()
        bindSubscription()
        setupClickListener()
        return binding.root
    }

    private fun readArguments() {
        args = EnableTrialSubscriptionDetailFragmentArgs.fromBundle(requireArguments())
    }

    private fun bindSubscription() {
        val subscription = args.selectedSubscription
        binding.subscription = subscription

        // The button text is replaced only for an external product with exactly one trial in the
        // list. With two trials, or a non-external product, the layout's own text stays.
        if (subscription.externalProduct) {
            if (args.trialSubscriptions.size == 1) {
                binding.btnEnableAllTrials.text = getString(R.string.enroll_in_trial)
            }
        }
    }

    private fun setupClickListener() {
        ViewClickBinder.setOnClickListener(binding.btnEnableAllTrials) {
            navigateToEnableTrialSubscription()
        }
    }

    private fun navigateToEnableTrialSubscription() {
        // Only the trial list, alerts and token go forward; the selected subscription is not
        // passed to the next screen.
        val action = EnableTrialSubscriptionDetailFragmentDirections.toEnableTrialSubscriptionFragment(
            args.trialSubscriptions, args.alerts, args.accessToken
        )
        findNavController().navigate(action)
    }
}
