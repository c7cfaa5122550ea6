/*
 * Displays a list of feedback categories and hands the tapped one back to the previous screen.
 * onCreateView inflates the layout and reads the category array and current selection from
 * navigation arguments. It then builds a FeedbackCategoryAdapter with this fragment as its click
 * listener. A tap publishes the category as a fragment result under SELECTED_CATEGORY_REQUEST_KEY
 * and pops the back stack, so the opening screen must listen on that key to get the choice.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.melneren.oneapp.databinding.FragmentSelectFeedbackCategoryBinding
import com.melneren.oneapp.model.account.helpandfeedback.FeedbackCategory

internal class SelectFeedbackCategoryFragment :
        Fragment(), FeedbackCategoryAdapter.OnCategoryClickListener {

    private lateinit var binding: FragmentSelectFeedbackCategoryBinding
    private lateinit var categories: List<FeedbackCategory>
    private var selectedCategory: FeedbackCategory? = null
    private lateinit var adapter: FeedbackCategoryAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectFeedbackCategoryBinding.inflate(inflater, container, false)
        // Ties binding observers to the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // This must run before setupRecyclerView, which reads the lateinit categories; swapping
        // the two calls throws UninitializedPropertyAccessException.
        loadArguments()
        setupRecyclerView()

        return binding.root
    }

    private fun loadArguments() {
        val safeArgs = SelectFeedbackCategoryFragmentArgs.fromBundle(requireArguments())
        // asList wraps the argument array as a List so the adapter can take it.
        categories = safeArgs.categories.asList()
        selectedCategory = safeArgs.currentSelectedCategory
    }

    private fun setupRecyclerView() {
        adapter = FeedbackCategoryAdapter(categories, selectedCategory, this)
        binding.categories.layoutManager = LinearLayoutManager(requireContext())
        binding.categories.adapter = adapter
        binding.categories.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
    }

    /**
     * The bundle carries the category under SELECTED_CATEGORY. Only a listener registered with the
     * same request key receives it, after which this screen is popped.
     */
    override fun onCategorySelected(category: FeedbackCategory) {
        setFragmentResult(
                "SELECTED_CATEGORY_REQUEST_KEY",
                bundleOf("SELECTED_CATEGORY" to category))
        findNavController().popBackStack()
    }
}
