/*
 * Shows the confirmation screen after feedback is sent. It sets its data-bound layout as the
 * content, sets up the toolbar and closes when the done button is tapped.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivitySubmitFeedbackSuccessBinding
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity

class SubmitFeedbackSuccessActivity : UiBaseActivity() {

    private lateinit var binding: ActivitySubmitFeedbackSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_submit_feedback_success
        )
        // Lets LiveData used in the layout's binding expressions update while this activity is
        // active.
        binding.lifecycleOwner = this

        initToolbar()
        setupCloseButton()
    }

    private fun initToolbar() {
        setupToolbar(binding.toolbar)
    }

    private fun setupCloseButton() {
        // Click listener is registered through the library helper
        ViewClickBinder.setOnClickListener(binding.doneButton, View.OnClickListener {
            // The fragment finishes its own activity when it starts this one, so closing here does
            // not bring back the feedback form.
            finish()
        })
    }
}
