/*
 * Shows the contact-us options in a list and turns a tapped option into an email or a phone call.
 * Taps go from ContactUsAdapter to onItemClick and then to the view model, which answers with
 * events handled in observeNavigationEvents. The binding, adapter and event observer are created
 * anew with each view.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.contactus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.melneren.oneapp.databinding.FragmentContactUsBinding
import com.melneren.oneapp.model.account.helpandfeedback.ContactOption
import com.melneren.oneapp.ui.BaseViewModelFragment
import com.melneren.oneapp.util.ToyUtil

class ContactUsFragment : BaseViewModelFragment(), ContactUsAdapter.OnItemClickListener {

    private lateinit var binding: FragmentContactUsBinding

    /**
     * Created lazily on first use through the factory from the base fragment, and kept for the
     * fragment's lifetime rather than the view's.
     */
    private val viewModel: ContactUsViewModel by viewModels { viewModelFactory }

    private lateinit var contactUsAdapter: ContactUsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactUsBinding.inflate(inflater, container, false)
        binding.apply {
            // Binding to the view lifecycle lets LiveData expressions in the layout update only
            // while the view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ContactUsFragment.viewModel
        }
        setupRecyclerView()
        observeNavigationEvents()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        // Starts empty, so no rows appear until setItems is called with options.
        contactUsAdapter = ContactUsAdapter(emptyList(), this)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = contactUsAdapter
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            )
        }
    }

    private fun observeNavigationEvents() {
        // Observed with the view's lifecycle, so the observer is removed when the view is
        // destroyed instead of piling up alongside a new one.
        viewModel.events.observe(viewLifecycleOwner, Observer { navigationEvent ->
            when (navigationEvent) {
                is ContactUsViewModel.ContactEvent.NavigateToEmailClient -> {
                    ToyUtil.sendEmail(requireContext(), arrayOf(navigationEvent.email), "", "")
                }
                is ContactUsViewModel.ContactEvent.NavigateToPhoneDialer -> {
                    ToyUtil.dialPhone(requireContext(), navigationEvent.number)
                }
            }
        })
    }

    override fun onItemClick(option: ContactOption) {
        viewModel.onContactOptionSelected(option)
    }
}
