/*
 * Shows one manually entered service record and links the view model's one-shot events to dialogs
 * and navigation. The data-bound layout reads its display fields from the view model. The edit
 * menu item asks the view model for an edit, and the record comes back to be passed to the edit
 * destination. A delete confirmation event opens a dialog whose positive button starts the
 * deletion. A finished deletion posts a fragment result and leaves the screen.
 */
package com.melneren.oneapp.ui.service.details.manual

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
import com.melneren.oneapp.databinding.FragmentServiceDetailsManualBinding
import com.melneren.oneapp.ui.BaseViewModelFragment

class ServiceDetailsManualFragment : BaseViewModelFragment() {
    private val viewModelDelegate by viewModels<ServiceDetailsManualViewModel> { viewModelFactory }
    private val viewModel get() = viewModelDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
        // Without this call onCreateOptionsMenu is never called, so the edit item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.service_details, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentServiceDetailsManualBinding.inflate(inflater, container, false)
        // These observers use viewLifecycleOwner, so they are removed with the view and registered
        // again when it is rebuilt, rather than piling up on the fragment's longer lifecycle.
        viewModel.deleteConfirmation.observe(viewLifecycleOwner) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.delete_service_record)
                .setMessage(R.string.delete_service_record_confirmation)
                .setPositiveButton(R.string.Common_delete) { _, _ ->
                    viewModel.deleteRecord()
                }
                .setNegativeButton(R.string.Common_cancel, null)
                .show()
        }

        viewModel.deleteCompleted.observe(viewLifecycleOwner) {
            // The empty bundle is only a signal. A listener registered under service_add_record
            // receives it, and it is set before navigateUp pops this screen.
            setFragmentResult("service_add_record", bundleOf())
            findNavController().navigateUp()
        }

        viewModel.editRequest.observe(viewLifecycleOwner) { item ->
            findNavController().navigate(
                ServiceDetailsManualFragmentDirections.actionEdit(originalRecord = item)
            )
        }
        binding.viewModel = viewModel
        // Bound LiveData expressions in the layout update only once an owner is set.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.edit -> {
                // Returning true marks the click as handled. Any other item falls through to the
                // base handling.
                viewModel.requestEdit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
}
