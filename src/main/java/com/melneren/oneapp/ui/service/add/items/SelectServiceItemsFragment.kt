/*
 * Shows the selectable service item list through data binding, with an adapter tied to the view
 * lifecycle and divider decorations. Each time the view is destroyed, it publishes the currently
 * selected items as a fragment result.
 */
package com.melneren.oneapp.ui.service.add.items

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentServiceItemsBinding
import com.melneren.oneapp.ui.BaseViewModelFragment
import elbenex.commonlib.recyclerview.HorizontalDividerItemDecoration

class SelectServiceItemsFragment : BaseViewModelFragment() {
    private val viewModel by viewModels<SelectServiceItemsViewModel> { viewModelFactory }
    /**
     * Assigned in onCreateView and read in onDestroyView, which only runs after a view was
     * created.
     */
    private lateinit var adapter: SelectServiceItemsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = FragmentServiceItemsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        adapter = SelectServiceItemsAdapter(viewLifecycleOwner)
        with(binding.itemsList) {
            // The qualified this is needed because inside with, a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@SelectServiceItemsFragment.adapter

            // The first margin comes from the margin_24_dp dimension and the second is zero.
            val itemDecorationBuilder = HorizontalDividerItemDecoration.Builder(requireContext())
                .setMargins(this@SelectServiceItemsFragment.resources.getDimensionPixelSize(R.dimen.margin_24_dp), 0)
                .colorResId(R.color.silver)

            addItemDecoration(itemDecorationBuilder.build())
        }

        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This is sent on every view destruction, so the receiver gets a result on any exit,
        // possibly an empty list.
        val selection = adapter.getSelectedServiceItems()
        setFragmentResult(REQUEST_KEY_SELECTED_SERVICE_ITEMS, bundleOf(PARAM_SELECTED_SERVICE_ITEMS to selection))
    }

    companion object {
        /**
         * The receiving side must listen with this request key and read the list under
         * PARAM_SELECTED_SERVICE_ITEMS.
         */
        const val REQUEST_KEY_SELECTED_SERVICE_ITEMS = "selected_service_items"
        const val PARAM_SELECTED_SERVICE_ITEMS = "selection"
    }
}
