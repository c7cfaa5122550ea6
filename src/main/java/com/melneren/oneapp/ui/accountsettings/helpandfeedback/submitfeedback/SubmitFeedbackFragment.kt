/*
 * Hosts the feedback form by binding its layout to SubmitFeedbackViewModel and turning that view
 * model's navigation events into screen changes. For a type or category choice it first registers
 * a fragment result listener, then navigates to a picker, and it passes the returned pick to the
 * view model through selectType or selectCategory. A successful submit starts
 * SubmitFeedbackSuccessActivity and finishes the hosting activity.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.databinding.FragmentSubmitFeedbackBinding
import com.melneren.oneapp.model.account.helpandfeedback.FeedbackCategory
import com.melneren.oneapp.model.account.helpandfeedback.FeedbackType
import com.melneren.oneapp.ui.BaseViewModelFragment
import javax.inject.Inject

class SubmitFeedbackFragment : BaseViewModelFragment() {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    private lateinit var binding: FragmentSubmitFeedbackBinding

    /**
     * Scoped to this fragment, so the same instance outlives view recreation and keeps the form
     * state.
     */
    private val viewModel: SubmitFeedbackViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate, so the event is logged once per fragment creation rather than each
        // time the view is rebuilt.
        analyticsLogger.logEvent(AnalyticsEvent.SUBMIT_FEEDBACK)

        observeViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubmitFeedbackBinding.inflate(inflater, container, false)
        // Ties binding expressions to the view's lifecycle, so LiveData bound in the layout stops
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The observer uses viewLifecycleOwner and is removed with the view, so each onCreateView
        // must register it again.
        observeNavigationEvents()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeNavigationEvents() {
        viewModel.navigationEventsLiveData.observe(viewLifecycleOwner) { navigationEvent ->
            handleNavigationEvent(navigationEvent)
        }
    }

    private fun handleNavigationEvent(navigationEvent: SubmitFeedbackViewModel.NavigationEvent) {
        when (navigationEvent) {
            is SubmitFeedbackViewModel.NavigationEvent.NavigateToSelectFeedbackTypeScreen -> {
                navigateToTypePicker(navigationEvent.types, navigationEvent.selectedType)
            }
            is SubmitFeedbackViewModel.NavigationEvent.NavigateToSelectFeedbackCategoryScreen -> {
                navigateToCategoryPicker(
                    navigationEvent.categories,
                    navigationEvent.selectedCategory
                )
            }
            is SubmitFeedbackViewModel.NavigationEvent.SubmitSucceeded -> {
                openSuccessScreen()
            }
        }
    }

    private fun navigateToCategoryPicker(
        categories: List<FeedbackCategory>,
        selectedCategory: FeedbackCategory?
    ) {
        // The listener is registered before navigating so it is ready when the picker sends its
        // result. If the bundle has no category, the current selection stays unchanged.
        setFragmentResultListener(
            "SELECTED_CATEGORY_REQUEST_KEY"
        ) { _, bundle ->
            bundle.getParcelable<FeedbackCategory>("SELECTED_CATEGORY")
                ?.let { viewModel.selectCategory(it) }
        }

        // The generated directions take arrays, so the list is copied into one.
        val action = SubmitFeedbackFragmentDirections.toCategorySelection(
            categories.toTypedArray(),
            selectedCategory
        )
        findNavController().navigate(action)
    }

    private fun navigateToTypePicker(types: List<FeedbackType>, selectedType: FeedbackType?) {
        // The request key has to match the key the type picker uses to set its result, or the pick
        // never reaches the view model.
        setFragmentResultListener(
            "SELECTED_TYPE_REQUEST_KEY"
        ) { _, bundle ->
            bundle.getParcelable<FeedbackType>("SELECTED_TYPE")?.let { viewModel.selectType(it) }
        }

        val action = SubmitFeedbackFragmentDirections.toTypeSelection(types.toTypedArray(), selectedType)
        findNavController().navigate(action)
    }

    private fun openSuccessScreen() {
        startActivity(
            Intent(
                requireContext(),
                SubmitFeedbackSuccessActivity::class.java
            )
        )
        // Finishing the host activity drops the form from the back stack, so Back from the success
        // screen cannot return to it.
        requireActivity().finish()
    }
}
