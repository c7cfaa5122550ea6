/*
 * Shows a booked appointment's details as a paged list fed by AAApptOverviewViewModel and bound to
 * aa_fragment_appt_details through data binding. onCreateView inflates and binds; onViewCreated
 * then wires the list adapter and a dismiss observer that pops the back stack.
 */
package com.melneren.oneapp.androidauto.appointment

import androidx.fragment.app.activityViewModels
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.apps.auto.sdk.ui.PagedListView
import com.melneren.oneapp.R
import com.melneren.oneapp.androidauto.AABaseFragment
import com.melneren.oneapp.databinding.AaFragmentApptDetailsBindingImpl

internal class AAApptDetailsFragment : AABaseFragment() {

    private val tag = "AA_APPT_DETAILS_FRAGMENT"

    /**
     * activityViewModels scopes the model to the activity, so this fragment shares one instance
     * with any fragment of that activity asking for it.
     */
    private val viewModel by activityViewModels<AAApptOverviewViewModel> { viewModelFactory }

    private fun setupViews() {
        observeViewModel(viewModel)

        val listRV: PagedListView = requireView().findViewById(R.id.rv_detail_lines_list)

        listRV.setAdapter(viewModel.detailsAdapter)
        listRV.e()

        // Each dismiss event pops the back stack; with the fragment as lifecycle owner the
        // observer is dropped once the fragment is destroyed.
        viewModel.dismissEvent.observe(this) {
            carUiController.popFragmentBackstack()
        }
    }

    override fun getBackStackName(): String {
        return tag
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: AaFragmentApptDetailsBindingImpl = DataBindingUtil.inflate(
            inflater,
            R.layout.aa_fragment_appt_details,
            container,
            false
        )

        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        carUiController.finishActivity()
        setupViews()
    }
}
