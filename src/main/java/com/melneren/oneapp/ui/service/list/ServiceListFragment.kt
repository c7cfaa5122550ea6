/*
 * Hosts the service history screen and turns view-model events into screen actions. In onCreate it
 * hooks up the view model, enables the options menu and reloads history when another screen posts
 * a "service_add_record" result. In onCreateView it builds the list adapter and sends row clicks
 * to the view model. It then observes the view model's streams: details starts the appointment
 * details activity, editItem and addRecord navigate, and loadingEvent shows an error. The add menu
 * item appears only when the view model's feature flag allows it.
 */
package com.melneren.oneapp.ui.service.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentServiceListBinding
import com.melneren.oneapp.ui.BaseViewModelFragment
import com.melneren.oneapp.ui.scheduledmaint.AppointmentDetailsActivity

class ServiceListFragment : BaseViewModelFragment() {

    private val viewModel by viewModels<ServiceListViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)

        // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)
        // Registered against this fragment's lifecycle, so a result posted under this key while
        // the screen is started makes it reload the history list.
        parentFragmentManager.setFragmentResultListener(
            "service_add_record", this) { _, _ ->
            viewModel.loadServiceHistory()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.service_list, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentServiceListBinding.inflate(inflater, container, false)
        // The method reference matches the adapter's (entry, isPrevItem) callback, so clicks go
        // straight to the view model.
        binding.recyclerView.adapter = ServiceListAdapter(viewModel::onItemClick)

        viewModel.apply {
            // The value splits into entry, past flag and optional dealer; the dealer extra is
            // added only when it is non-null.
            details.observe(viewLifecycleOwner) { data ->
                val (item, isPrevItem, dealer) = data
                val intent = Intent(requireContext(), AppointmentDetailsActivity::class.java)
                intent.putExtra("appointItem", item)
                intent.putExtra("isPrevItem", isPrevItem)
                dealer?.let { intent.putExtra("dealer", it) }
                startActivity(intent)
            }
            editItem.observe(viewLifecycleOwner) { item ->
                findNavController().navigate(
                    ServiceListFragmentDirections.detailsManual(item)
                )
            }
            addRecord.observe(viewLifecycleOwner) {
                findNavController().navigate(ServiceListFragmentDirections.actionAdd())
            }
            // Any emission shows the same error text; the emitted value is ignored.
            loadingEvent.observe(viewLifecycleOwner) {
                showMessage(getString(R.string.error_message_service_history))
            }

            // Exposes the view model to the layout's binding expressions.
            binding.viewModel = this
        }

        // Lets LiveData used in the layout update the views, only while the view lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.add -> {
                viewModel.onAddRecordClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs each time the menu is prepared, so the add item follows the current value of the
        // flag.
        menu.findItem(R.id.add).isVisible =
            viewModel.isAddRecordFeatureEnabled
    }
}
