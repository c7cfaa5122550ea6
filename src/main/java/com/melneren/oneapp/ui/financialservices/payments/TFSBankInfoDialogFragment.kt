/*
 * Shows a bottom sheet whose layout is data-bound to the activity-scoped TFSPaymentsViewModel, and
 * closes itself when that model's agreementEvent emits true. Injection in onAttach supplies the
 * factory that the lazy view model lookup needs, so it runs before the view is built.
 */
package com.melneren.oneapp.ui.financialservices.payments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentTfsBankInfoBindingImpl
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class TFSBankInfoDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily on first use from the activity's store, so this sheet shares one instance
     * with other fragments of that activity that request TFSPaymentsViewModel.
     */
    private val viewModel by activityViewModels<TFSPaymentsViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<FragmentTfsBankInfoBindingImpl>(
            inflater, R.layout.fragment_tfs_bank_info, container, false
        ).apply {
            lifecycleOwner = this@TFSBankInfoDialogFragment
            viewModel = this@TFSBankInfoDialogFragment.viewModel
        }.run {
            // Observation starts while the view is being built; a false emission leaves the sheet
            // open.
            observeDismissal()
            root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun observeDismissal() {
        viewModel.agreementEvent.observe(viewLifecycleOwner) { state ->
            if (state) dismiss()
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
