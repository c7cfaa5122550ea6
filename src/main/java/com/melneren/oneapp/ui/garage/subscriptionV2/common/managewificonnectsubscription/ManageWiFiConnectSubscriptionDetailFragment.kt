/*
 * Shows one WiFi-connect subscription product: its name, long description and image come from
 * navigation arguments, and a text and a button manage the account through a URL for the vehicle.
 * onCreateView inflates the binding, parses the arguments, fills the views and sets the click
 * handler, in that order, because bindViews reads args. vehicle is a public lateinit that the
 * caller must assign before the view is created. Both bindViews and the click handler read it, so
 * leaving it unset throws UninitializedPropertyAccessException.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.common.managewificonnectsubscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentManageWifiConnectSubscriptionDetailBinding
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.BaseViewModelFragment
import com.melneren.oneapp.ui.garage.subscriptionV2.mapping.SubscriptionMapper
import com.melneren.oneapp.util.GlideUtil
import com.melneren.oneapp.util.ToyUtil

class ManageWiFiConnectSubscriptionDetailFragment : BaseViewModelFragment() {

    private lateinit var binding: FragmentManageWifiConnectSubscriptionDetailBinding

    private lateinit var args: ManageWiFiConnectSubscriptionDetailFragmentArgs

    lateinit var vehicle: VehicleInfo

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentManageWifiConnectSubscriptionDetailBinding.inflate(inflater, container, false)
        // Tying the binding to the view lifecycle, not the fragment's, stops bound observers when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        parseArgs()
        bindViews()
        setupActionButton()

        return binding.root
    }

    private fun setupActionButton() {
        ViewClickBinder.setOnClickListener(binding.actionButton) {
            // The URL is worked out at click time from the current vehicle, so assigning a new
            // vehicle later changes where the button leads.
            val url = SubscriptionMapper.getLearnMoreUrl(vehicle)
            ToyUtil.openUrl(requireContext(), url)
        }
    }

    private fun parseArgs() {
        // requireArguments throws IllegalStateException when the fragment was given no arguments
        // bundle.
        args = ManageWiFiConnectSubscriptionDetailFragmentArgs.fromBundle(requireArguments())
    }

    private fun bindViews() {
        binding.nameText.text = args.productName
        binding.descriptionText.text = args.productLongDesc

        // The image URL, a CropTransparentTransform and a placeholder drawable are passed to
        // GlideUtil together with the target image view.
        GlideUtil.loadTransformed(
            requireContext(),
            args.productImageUrl,
            GlideUtil.CropTransparentTransform(),
            R.drawable.bg_placeholder_default_2,
            binding.imageView
        )

        // isCY17 picks which pair of string resources is used. Each branch sets both the info text
        // and the button label, so the two always match.
        if (vehicle.isCY17()) {
            binding.manageAccountInfoText.text = getString(R.string.go_to_verizon_to_manage_account)
            binding.actionButton.text = getString(R.string.go_to_verizon)
        } else {
            binding.manageAccountInfoText.text = getString(R.string.go_to_at_and_t_to_manage_account)
            binding.actionButton.text = getString(R.string.go_to_at_and_t)
        }
    }
}
