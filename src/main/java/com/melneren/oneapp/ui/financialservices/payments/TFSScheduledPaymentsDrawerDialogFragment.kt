/*
 * Shows the scheduled payments drawer as a bottom sheet whose layout is bound to a
 * TFSPaymentsViewModel shared with the host activity. Injection runs in onAttach before the view
 * model is first read, because the factory it uses comes from injection. Cancelling the sheet sets
 * true on the shared paymentFailed value.
 */
package com.melneren.oneapp.ui.financialservices.payments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.FragmentTfsScheduledPaymentsDrawerBindingImpl
import com.melneren.oneapp.ui.BaseBottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection

class TFSScheduledPaymentsDrawerDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * The view model is scoped to the activity, so other fragments of the same activity get this
     * same instance.
     */
    private val viewModel: TFSPaymentsViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // This runs before super.onAttach so that viewModelFactory is filled in before the lazy
        // delegate can need it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel, such as a back press or a tap outside the sheet, is recorded as a failed
        // payment.
        viewModel.paymentFailed.value = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_tfs_scheduled_payments_drawer, container, false
        )
        // The cast to the generated Impl class exposes the setters, and the lifecycle owner lets
        // LiveData expressions in the layout update.
        with(binding as FragmentTfsScheduledPaymentsDrawerBindingImpl) {
            lifecycleOwner = this@TFSScheduledPaymentsDrawerDialogFragment
            viewModel = this@TFSScheduledPaymentsDrawerDialogFragment.viewModel
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
