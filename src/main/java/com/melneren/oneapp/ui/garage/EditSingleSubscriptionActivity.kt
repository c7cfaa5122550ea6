/*
 * Hosts the screen for changing one subscription's auto-renew setting: it inflates the data-bound
 * layout, gives it the view model, and loads the subscription passed in the launching intent. Two
 * view model outputs drive navigation. A refund preview result opens the cancellation screen, and
 * an update status opens either a success screen or a failure screen.
 */
package com.melneren.oneapp.ui.garage

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivityEditSingleSubscriptionBinding
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity
import com.melneren.oneapp.ui.garage.subscriptionCancellation.CancelSubscriptionActivity

class EditSingleSubscriptionActivity : UiBaseActivity() {
    private val viewModel: EditSingleSubscriptionViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
        val binding = DataBindingUtil.setContentView<ActivityEditSingleSubscriptionBinding>(this, R.layout.activity_edit_single_subscription)

        // Observers are attached before loadEditData runs, so values posted later from network
        // callbacks reach this activity while it is active.
        viewModel.subscriptionItemLiveData.observe(this) {
            openCancellation(it)
        }
        viewModel.statusLiveData.observe(this) {
            showPaymentResult(it)
        }
        binding.viewModel = viewModel
        val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_from_bottom)
        binding.contentLayout.startAnimation(slideUp)
        // Setting the lifecycle owner lets the layout's LiveData bindings refresh as the view
        // model posts, and executePendingBindings applies the first values at once.
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        setupToolbar(binding.toolbar)
        viewModel.loadEditData(CancelSubscriptionArgs.fromIntent(intent))
    }

    private fun openCancellation(cancelSubscriptionArgs: CancelSubscriptionArgs) {
        startActivity(cancelSubscriptionArgs.createIntent(this, CancelSubscriptionActivity::class.java))
    }

    /**
     * A successful status becomes an activated or deactivated message, chosen by isAutoRenewed.
     * Any other status opens the auto-renew failure screen, and that includes failures posted by
     * the refund preview request.
     */
    private fun showPaymentResult(status: EditSingleSubscriptionViewModel.UpdateStatus) {
        if (status.isSuccess) {
            val successType = if (status.isAutoRenewed)
                SubscriptionEditSuccess.AUTO_RENEW_ACTIVATED
            else
                SubscriptionEditSuccess.AUTO_RENEW_DEACTIVATED
            val arg = PaymentSuccessActivity.PaymentSuccessArgs(successType, null)
            startActivity(arg.toIntent(this))
        } else {
            val arg = PaymentFailedActivity.PaymentFailedArgs(SubscriptionEditFailure.AUTO_RENEW)
            startActivity(arg.toIntent(this))
        }
    }
}
