/*
 * Shows one payment method and turns the view model's one-shot events into navigation, fragment
 * results and dialogs. The edit menu item asks the view model for an EditState, and the observer
 * on that state builds a dialog whose buttons call back into the view model to make the method
 * default, delete it or edit it. When a delete or make-default call succeeds, a refresh flag is
 * sent under "result_payments", and a delete also leaves this screen. Observers are bound to the
 * view lifecycle, so they are registered again each time the view is recreated.
 */
package com.melneren.oneapp.ui.payment.view

import android.content.DialogInterface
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
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentPaymentMethodBinding
import com.melneren.oneapp.ui.BaseViewModelFragment

class PaymentMethodFragment : BaseViewModelFragment() {

    /**
     * Scoped to this fragment and built by viewModelFactory, so it outlives view recreation for as
     * long as the fragment lives.
     */
    private val viewModel: PaymentMethodViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeViewModel(viewModel)
        // Without this, the options menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.payment_method, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        val edit = menu.findItem(R.id.edit)

        // The edit item is shown for every payment type; the dialog decides which actions apply.
        edit.isVisible = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val binding = FragmentPaymentMethodBinding.inflate(inflater, container, false)

        // Navigates to the edit destination with the same PaymentRecord, which ActionEdit packs
        // into the arguments Bundle.
        viewModel.getEditEvent().observe(viewLifecycleOwner) {record ->
            findNavController().navigate(PaymentMethodFragmentDirections.Factory.actionEdit(record))
        }

        viewModel.getDeleteSuccess().observe(viewLifecycleOwner) {
            // Delete and make-default send the same key and flag, so a listener for
            // "result_payments" only learns that it should reload.
            setFragmentResult("result_payments", bundleOf("refresh" to true))
            // Only deletion leaves this screen; after make-default the user stays here.
            findNavController().navigateUp()
        }

        viewModel.getDefaultSuccess().observe(viewLifecycleOwner) {
            setFragmentResult("result_payments", bundleOf("refresh" to true))
        }

        // A new dialog is built for each emitted state, so its buttons match the default and card
        // flags from the moment the edit item was tapped.
        viewModel.getEditState().observe(viewLifecycleOwner) {editState ->
            MaterialAlertDialogBuilder(requireContext()).apply {
                setMessage(R.string.manage_payment_card_options)
                setCancelable(true)

                // Make default is offered only when the method is not already the default; for
                // example, isDefaultPayment=true leaves this button out.
                if (!editState.isDefaultPayment) {
                    setNegativeButton(R.string.make_default) { dialogInterface: DialogInterface, i: Int ->
                        viewModel.makeDefaultPayment()
                    }
                }

                // Remove is always offered; the view model itself declines to call the API when
                // the method is the default.
                setNeutralButton(R.string.Common_remove) { dialogInterface: DialogInterface, i:Int ->
                    viewModel.deletePayment()
                }

                // Editing is offered only for credit cards.
                if (editState.isCreditCard) {
                    setPositiveButton(R.string.edit_card) { dialogInterface: DialogInterface, i: Int ->
                        // Edit current payment method
                        viewModel.editPayment()
                    }
                }
            }.show()
        }

        // Informational dialog about removing the default method; its single button takes no
        // action.
        viewModel.getDeleteConfirm().observe(viewLifecycleOwner){
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(getString(R.string.manage_payment_card_options_delete_default_title))
                setMessage(getString(R.string.manage_payment_card_options_delete_default_message))
                setCancelable(true)
                setPositiveButton(R.string.Common_okay, NoOpClickListener)
            }.show()

        }

        // Lets the layout's bindings read the view model's getters; the lifecycle owner makes
        // bound LiveData values update the views.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.edit -> {
                // Returns true to mark the item as handled; the dialog appears once the edit state
                // reaches the observer in onCreateView.
                viewModel.emitEditState()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
