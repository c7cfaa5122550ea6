/*
 * Shows a vehicle's saved payment methods and sends each user action through PaymentsViewModel.
 * The fragment wires list callbacks to the view model and then observes its LiveData. A selected
 * record opens the details screen, a card or bank-account result starts a web payment activity,
 * and an empty list opens a dialog that offers subscription management instead. Results come back
 * in two ways: a Success from the web payment contract, or a "result_payments" fragment result
 * that carries refresh=true. Each of these leads to a reload or a default-payment update.
 */
package com.melneren.oneapp.ui.payment.select

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentPaymentsBinding
import com.melneren.oneapp.model.subscription.SubscriptionUIItem
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.ui.BaseViewModelFragment
import com.melneren.oneapp.ui.garage.ManageSubscriptionActivity
import com.melneren.oneapp.ui.garage.activity.WebPaymentArguments
import com.melneren.oneapp.ui.garage.activity.WebPaymentContract
import com.melneren.oneapp.ui.garage.activity.WebPaymentResult

class PaymentsFragment : BaseViewModelFragment() {

    private val viewModel: PaymentsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
        // Registered in onCreate with the fragment as owner, so it outlives view recreation; a
        // bundle without "refresh", or with false, leaves the list as it is.
        parentFragmentManager.setFragmentResultListener("result_payments", this) { _, bundle ->
            val refresh = bundle.getBoolean("refresh", false)
            if (refresh) {
                viewModel.loadPayments()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPaymentsBinding.inflate(inflater, container, false).apply {
            // List taps go to selectRecord and the add row goes to requestAddPayment; the
            // observers below react to whatever these calls publish.
            paymentsList.adapter = PaymentsAdapter(
                onClickListener = this@PaymentsFragment.viewModel::selectRecord,
                onAddListener = this@PaymentsFragment.viewModel::requestAddPayment
            )

            serviceVehiclesList.layoutManager = LinearLayoutManager(paymentsList.context, LinearLayoutManager.HORIZONTAL, false)
            serviceVehiclesList.addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // The first item gets margin_32_dp on its left and default_margin_end on
                        // its right; every other item gets default_margin_end on both sides.
                        when (parent.getChildAdapterPosition(view)) {
                            0 -> outRect.set(
                                serviceVehiclesList.resources.getDimensionPixelSize(R.dimen.margin_32_dp),
                                0,
                                serviceVehiclesList.resources.getDimensionPixelSize(R.dimen.default_margin_end),
                                0
                            )
                            parent.childCount - 1 -> outRect.set(
                                serviceVehiclesList.resources.getDimensionPixelSize(R.dimen.default_margin_end),
                                0,
                                serviceVehiclesList.resources.getDimensionPixelSize(R.dimen.default_margin_end),
                                0
                            )
                            else -> outRect.set(
                                serviceVehiclesList.resources.getDimensionPixelSize(R.dimen.default_margin_end),
                                0,
                                serviceVehiclesList.resources.getDimensionPixelSize(R.dimen.default_margin_end),
                                0
                            )
                        }
                    }
                }
            )
        }

        // Observed with viewLifecycleOwner, so this and the observers below are dropped with the
        // view and added again on each onCreateView.
        viewModel.selectedRecord.observe(viewLifecycleOwner) {
            findNavController().navigate(
                PaymentsDirections.actionDetails(
                    it
                )
            )
        }

        viewModel.creditCardResult.observe(viewLifecycleOwner){
            // The pair's first and second values become the last two WebPaymentArguments, with
            // CREDIT_CARD as the payment type.
            paymentLauncher.launch(WebPaymentArguments(SubscriptionAPIManager.WebPaymentType.CREDIT_CARD, it.first, it.second))
        }

        viewModel.bankAccountResult.observe(viewLifecycleOwner){
            // Same as the card case, but the payment type is ACH.
            paymentLauncher.launch(WebPaymentArguments(SubscriptionAPIManager.WebPaymentType.ACH, it.first, it.second))
        }

        viewModel.paymentItems.observe(viewLifecycleOwner) {
            // No payment methods: offer to manage subscriptions instead
            if (it.isNullOrEmpty()) {
                viewModel.logAddPaymentWithoutSubscriptions()
                MaterialAlertDialogBuilder(requireContext()).apply {
                    setMessage(R.string.PaymentPage_empty_payments)
                    setCancelable(false)
                    setPositiveButton(R.string.Subscription_manage_subscriptions) { _, _ ->
                        val intent = Intent(context, ManageSubscriptionActivity::class.java)
                        val vehicle = viewModel.selectedVehicle
                        // If there is no selected vehicle or it has no subscriptions, an empty
                        // list is sent under "Services"; the mapped list is copied into an
                        // ArrayList so it can be passed as an extra.
                        intent.putExtra("Services", ArrayList(vehicle?.subscriptions?.map { m ->
                            SubscriptionUIItem.create(
                                m
                            )
                        } ?: emptyList()))
                        startActivity(intent)
                        // Pops this screen after launching the activity, so returning from it does
                        // not show the empty list again.
                        findNavController().navigateUp()
                    }
                    setNegativeButton(R.string.Common_cancel) { _, _ ->
                        findNavController().navigateUp()
                    }
                }.show()
            }
        }

        binding.viewModel = viewModel
        // Lets the layout's binding expressions observe LiveData only while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as
     * registerForActivityResult requires. Results other than Success are ignored. With
     * setAsDefault, the returned token goes to setDefaultPayment; otherwise the list is reloaded.
     */
    private val paymentLauncher = registerForActivityResult<WebPaymentArguments, WebPaymentResult>(WebPaymentContract()){ result ->
        if(result is WebPaymentResult.Success) {
            if (result.setAsDefault){
                viewModel.setDefaultPayment(result.token)
            } else {
                viewModel.loadPayments()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
