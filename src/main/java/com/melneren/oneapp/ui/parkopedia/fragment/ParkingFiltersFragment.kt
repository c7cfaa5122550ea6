/*
 * Shows parking filter categories for the metadata passed in the navigation arguments and returns
 * the chosen filters to the previous screen. The view model receives the metadata first, then the
 * adapter is filled from its categories and wired to report option clicks back to it. Three
 * LiveData streams drive the rest: the apply enabled state goes to the binding, a changed option
 * refreshes one category row, and applied filters are written to the previous back stack entry's
 * saved state under "filters" before this screen pops.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentParkingFiltersBinding
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.parkopedia.adapter.FilterCategoryAdapter
import com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingFilterViewModel
import java.util.concurrent.Executor
import javax.inject.Inject

class ParkingFiltersFragment : BaseDataBindingFragment<FragmentParkingFiltersBinding>() {
    private val args by navArgs<ParkingFiltersFragmentArgs>()
    private val filterViewModel: ParkingFilterViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var executor: Executor

    override val layoutId: Int
        get() = R.layout.fragment_parking_filters

    override fun onBindingReady(
        binding: FragmentParkingFiltersBinding,
        savedInstanceState: Bundle?
    ) {
        // Called before the adapter list is submitted below, which reads filterMetaData.categories
        // back from the view model.
        filterViewModel.updateFilterMetaData(args.filterMetaData)
        binding.viewModel = filterViewModel
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.categoryAdapter = FilterCategoryAdapter(
            filterViewModel::onOptionItemClick,
            executor
        )
        binding.categoryAdapter?.submitList(filterViewModel.filterMetaData.categories)

        filterViewModel.applyEnabledLiveData.observe(viewLifecycleOwner, { enabled ->
            binding.enabled = enabled
        })
        filterViewModel.appliedFilters.observe(viewLifecycleOwner, { appliedFilters ->
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "filters",
                appliedFilters
            )
            findNavController().popBackStack()
        })

        filterViewModel.optionItemClickLiveData.observe(viewLifecycleOwner,
            { result ->
                binding.categoryAdapter?.notifyItemChanged(
                    result.categoryPosition,
                    result
                )
            })
    }
}
