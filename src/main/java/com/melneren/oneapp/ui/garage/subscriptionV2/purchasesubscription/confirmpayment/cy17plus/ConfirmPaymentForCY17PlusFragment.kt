/*
 * Shows the CY17-plus payment confirmation screen and starts the purchase when the confirm button
 * is tapped. onCreateView inflates the binding and then sets up the list, click handling and
 * observers, all of which need that binding. UI state from the view model goes into the layout's
 * data-binding variable. A purchase success event opens PaymentSuccessActivity.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17plus

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.databinding.FragmentConfirmPaymentBinding
import com.melneren.oneapp.ui.BaseViewModelFragment
import com.melneren.oneapp.ui.garage.PaymentSuccessActivity
import com.melneren.oneapp.ui.garage.subscriptionV2.confirmpayment.ConfirmPaymentUIModel
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.adapter.ConfirmPaymentItemAdapter

class ConfirmPaymentForCY17PlusFragment : BaseViewModelFragment() {

    /**
     * Created lazily from the base class factory and scoped to this fragment.
     */
    private val viewModel by viewModels<ConfirmPaymentForCY17PlusViewModel> { viewModelFactory }

    private lateinit var binding: FragmentConfirmPaymentBinding
    private lateinit var adapter: ConfirmPaymentItemAdapter

    private fun setupRecycler() {
        adapter = ConfirmPaymentItemAdapter(emptyList())
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualifier is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@ConfirmPaymentForCY17PlusFragment.adapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
    }

    private fun renderState(state: ConfirmPaymentUIModel) {
        // Data binding redraws the layout from this variable; lifecycleOwner is set in
        // onCreateView so LiveData bindings in the layout update.
        binding.uiModel = state
    }

    private fun onEvent(event: ConfirmPaymentForCY17PlusViewModel.PurchaseEvent) {
        when (event) {
            is ConfirmPaymentForCY17PlusViewModel.PurchaseEvent.PurchaseSuccess -> {
                // The success screen is started on top; this fragment does not close itself here.
                startActivity(Intent(requireContext(), PaymentSuccessActivity::class.java))
            }
        }
    }

    private fun bindClicks() {
        ViewClickBinder.setOnClickListener(binding.confirmButton, View.OnClickListener {
            // Each tap starts a new purchase request.
            viewModel.purchaseSubscription()
        })
    }

    private fun observeViewModel() {
        // Observers are tied to the view lifecycle, so they are dropped when the view is
        // destroyed; viewLifecycleOwner is already available inside onCreateView.
        viewModel.uiModel.observe(viewLifecycleOwner, ::renderState)
        viewModel.purchaseEvent.observe(viewLifecycleOwner, ::onEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Calls the one-argument observeViewModel overload with the view model, not the private
        // no-argument one.
        observeViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, because the fragment manager adds the returned root
        // itself.
        binding = FragmentConfirmPaymentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs after inflation, because setup, click binding and observers all use the binding.
        setupRecycler()
        bindClicks()
        observeViewModel()

        return binding.root
    }
}
