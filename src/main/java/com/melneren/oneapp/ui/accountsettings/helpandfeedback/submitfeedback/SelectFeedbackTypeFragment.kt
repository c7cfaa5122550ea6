/*
 * Displays a list of feedback types and returns the tapped one to the screen that opened it.
 * onCreateView inflates the layout, reads the type array and current selection from navigation
 * arguments, and builds a FeedbackTypeAdapter that calls back into this fragment. A tap posts the
 * type under SELECTED_TYPE_REQUEST_KEY and pops the back stack, so the caller must listen on that
 * key.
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
import com.melneren.oneapp.databinding.FragmentSelectFeedbackTypeBinding
import com.melneren.oneapp.model.account.helpandfeedback.FeedbackType

internal class SelectFeedbackTypeFragment :
        Fragment(), FeedbackTypeAdapter.OnTypeClickListener {

    private lateinit var binding: FragmentSelectFeedbackTypeBinding
    private lateinit var types: List<FeedbackType>
    private var selectedType: FeedbackType? = null
    private lateinit var adapter: FeedbackTypeAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectFeedbackTypeBinding.inflate(inflater, container, false)
        // Binding observers follow the view lifecycle, so they stop when the view is torn down.
        binding.lifecycleOwner = viewLifecycleOwner

        // This must come before setupRecyclerView, which reads the lateinit types; the reverse
        // order throws UninitializedPropertyAccessException.
        loadArguments()
        setupRecyclerView()

        return binding.root
    }

    private fun loadArguments() {
        val safeArgs = SelectFeedbackTypeFragmentArgs.fromBundle(requireArguments())
        // asList gives the adapter a List view of the argument array.
        types = safeArgs.types.asList()
        selectedType = safeArgs.currentSelectedType
    }

    private fun setupRecyclerView() {
        adapter = FeedbackTypeAdapter(types, selectedType, this)
        binding.types.layoutManager = LinearLayoutManager(requireContext())
        binding.types.adapter = adapter
        binding.types.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
    }

    /**
     * The chosen type is placed under SELECTED_TYPE, and only a listener registered on the same
     * request key sees it; the pop then closes this screen.
     */
    override fun onTypeSelected(type: FeedbackType) {
        setFragmentResult(
                "SELECTED_TYPE_REQUEST_KEY",
                bundleOf("SELECTED_TYPE" to type))
        findNavController().popBackStack()
    }
}
