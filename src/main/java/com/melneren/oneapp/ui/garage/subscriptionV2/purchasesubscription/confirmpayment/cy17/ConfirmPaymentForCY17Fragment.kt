/*
 * Shows a payment confirmation screen whose layout is bound to the UI model the view model
 * publishes, and opens the payment success activity once a submission succeeds. onCreateView
 * inflates the binding first. It then sets up the list, the confirm button and the LiveData
 * observers, so the binding exists before any listener or observer uses it. Pressing confirm asks
 * the view model to submit. The outcome arrives later through the events stream, not as a return
 * value.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.databinding.FragmentConfirmPaymentBinding
import com.melneren.oneapp.ui.BaseViewModelFragment
import com.melneren.oneapp.ui.garage.PaymentSuccessActivity
import com.melneren.oneapp.ui.garage.subscriptionV2.confirmpayment.ConfirmPaymentUIModel
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.adapter.ConfirmPaymentItemAdapter
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17.ConfirmPaymentForCY17ViewModel.Event2

class ConfirmPaymentForCY17Fragment : BaseViewModelFragment(){

    private lateinit var binding: FragmentConfirmPaymentBinding
    private lateinit var adapter: ConfirmPaymentItemAdapter

    /**
     * Scoped to this fragment and built through the viewModelFactory the base fragment supplies,
     * so the same instance outlives view recreation.
     */
    private val viewModel: ConfirmPaymentForCY17ViewModel by viewModels { viewModelFactory }

    private fun setupRecyclerView() {
        adapter = ConfirmPaymentItemAdapter(emptyList())
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because inside run a bare adapter names the
            // RecyclerView's own property, which would assign it to itself.
            adapter = this@ConfirmPaymentForCY17Fragment.adapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so binding
        // is not touched after the view is gone.
        viewModel.getUiState.observe(viewLifecycleOwner, Observer { uiModel ->
            bindUiModel(uiModel)
        })

        viewModel.getEvents.observe(viewLifecycleOwner, Observer { event ->
            handleEvent(event)
        })
    }


    private fun bindUiModel(uiModel: ConfirmPaymentUIModel) {
        // The layout's binding expressions read every displayed value from this model, so nothing
        // else has to be set on the views.
        binding.uiModel = uiModel
    }

    private fun setupClickListeners() {
        ViewClickBinder.setClickListener(binding.confirmButton) {
            // Submit the subscription request
            viewModel.submitSubscription()
        }
    }

    /**
     * Only Success2 leads to an action; every other event is ignored.
     */
    private fun handleEvent(event: Event2) {
        when (event) {
            is Event2.Success2 -> {
                // Navigate to the payment success screen
                val intent = Intent(requireContext(), PaymentSuccessActivity::class.java)
                startActivity(intent)
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = FragmentConfirmPaymentBinding.inflate(inflater, container, false)
        // Lets data-bound LiveData in the layout refresh for as long as the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        setupRecyclerView()
        setupClickListeners()
        observeViewModel()

        return binding.root
    }
}
