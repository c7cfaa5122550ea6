/*
 * Shows an editable copy of a payment method and saves it from a toolbar menu item. Layout fields
 * bind two-way to the shared view model; tapping save checks the card and address views before
 * calling submitUpdate. When the view model's success stream emits, the fragment posts a refresh
 * result under "result_payments" and returns to the payments destination. The view model comes
 * from the base class's factory, so its payment record must be supplied there.
 */
package com.melneren.oneapp.ui.payment.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentPaymentMethodEditBinding
import com.melneren.oneapp.ui.BaseViewModelFragment

class EditPaymentMethodFragment : BaseViewModelFragment() {

    private val editViewModel by viewModels<EditPaymentMethodViewModel> { viewModelFactory }

    private lateinit var binding: FragmentPaymentMethodEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call, neither the save menu nor onOptionsItemSelected would be wired up for
        // this fragment.
        setHasOptionsMenu(true)

        observeViewModel(editViewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.payment_method_edit, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPaymentMethodEditBinding.inflate(inflater, container, false).apply {
            val viewModel = editViewModel

            // The observer is tied to the view lifecycle, so it stops when the view is destroyed
            // and is added again if the view is recreated.
            viewModel.success.observe(viewLifecycleOwner, Observer {
                // The fragment that lists payments must listen on this same key to reload after an
                // edit.
                setFragmentResult("result_payments", bundleOf("refresh" to true))

                // Passing false pops everything above the payments destination but keeps that
                // destination itself on the stack.
                findNavController().popBackStack(R.id.payments, false)
            })

            setViewModel(viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.save -> {
                // The non-short-circuit `and` runs both isValid calls even when the card check
                // fails, so each view validates its own fields.
                if (binding.creditCard.isValid() and binding.address.isValid()) {
                    editViewModel.submitUpdate()
                }

                // The save item is consumed even when validation fails, so no other handler
                // receives it.
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
