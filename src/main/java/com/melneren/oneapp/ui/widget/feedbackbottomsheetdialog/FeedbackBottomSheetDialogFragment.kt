/*
 * Shows a bottom sheet where the user picks thumbs up or thumbs down and submits that choice
 * through the view model, together with a context string taken from the fragment arguments. The
 * host context must implement FeedbackCallback, which onAttach checks. Both close paths call that
 * callback and set feedbackThumbsUpProfileUpdate on ApplicationData. The submit button does two
 * jobs, chosen by its text: while it reads the submit label it sends feedback, and once the
 * FeedbackSent event relabels it to done, the same button closes the sheet.
 */
package com.melneren.oneapp.ui.widget.feedbackbottomsheetdialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.databinding.FragmentFeedbackBottomSheetDialogBinding
import com.melneren.oneapp.ui.BaseBottomSheetDialogFragment
import javax.inject.Inject

class FeedbackBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        fun newInstance(contextString: String): FeedbackBottomSheetDialogFragment {
            val arguments = Bundle()
            // The key "context" must match the one loadContext reads back.
            arguments.putString("context", contextString)
            val fragment = FeedbackBottomSheetDialogFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    @Inject
    lateinit var applicationData: ApplicationData

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Assigned in onAttach and cleared in onDetach, so callbacks are only made while attached; the
     * safe calls skip them otherwise.
     */
    private var listener: FeedbackCallback? = null
    private val viewModel by viewModels<FeedbackBottomSheetDialogViewModel> { viewModelFactory }
    private lateinit var binding: FragmentFeedbackBottomSheetDialogBinding
    /**
     * The only record of the user's choice; it stays false unless selectThumbsUp runs, so a submit
     * without a thumbs-up pick is sent and logged as thumbs down.
     */
    private var thumbsUp: Boolean = false
    /**
     * Assigned by loadContext only when arguments exist, which newInstance always provides.
     */
    private lateinit var contextString: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host without the interface fails the cast, and that failure is rethrown as
            // IllegalAccessException, so the error shows up at attach time rather than on the
            // first click.
            listener = context as FeedbackCallback
        } catch (e: Exception) {
            throw IllegalAccessException("Activity must implement FeedbackBottomDialogClickListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFeedbackBottomSheetDialogBinding.inflate(inflater, container, false).apply {
            // Ties data-bound LiveData updates to the view's lifecycle instead of the fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FeedbackBottomSheetDialogFragment.viewModel
        }

        // Runs before the click listeners are set, so contextString is ready before any submit
        // click can read it.
        loadContext()
        setClickListeners()
        observeEvents()

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per fragment creation; onCreate runs before onCreateView.
        analyticsLogger.logEvent(AnalyticsEvent.APPRATING_VIEW)
        observeViewModel(viewModel)
    }

    private fun showProgress() {
        binding.run {
            feedbackDialogSubmitFeedbackButton.visibility = View.INVISIBLE
            feedbackDialogThumbsUpRelativeLayout.visibility = View.GONE
            feedbackDialogGreatTextView.visibility = View.GONE
            feedbackDialogThumbsDownRelativeLayout.visibility = View.GONE
            feedbackDialogNotGreatTextView.visibility = View.GONE
            feedbackDialogSuccessMessageLayout.visibility = View.GONE
            feedbackDialogProgressBar.visibility = View.VISIBLE
        }
    }

    /**
     * One listener serves every clickable view and branches on the clicked view's id; the circle,
     * icon and label of each choice all lead to the same selection.
     */
    private val onClickListener = View.OnClickListener {
        when (it.id) {
            binding.feedbackDialogCloseImageView.id -> {
                listener?.onFeedbackDismissed()
                applicationData.feedbackThumbsUpProfileUpdate = true
                dismiss()
            }
            binding.feedbackDialogThumbsUpCircle.id, binding.feedbackDialogThumbsUpIcon.id, binding.feedbackDialogGreatTextView.id -> {
                selectThumbsUp()
            }
            binding.feedbackDialogThumbsDownCircle.id, binding.feedbackDialogThumbsDownIcon.id, binding.feedbackDialogNotGreatTextView.id -> {
                selectThumbsDown()
            }
            binding.feedbackDialogSubmitFeedbackButton.id -> {
                // The text is compared ignoring case. Before success it equals Common_submit, so
                // feedback is sent; after showSuccess it reads done_label, so the else branch
                // closes the sheet.
                if (binding.feedbackDialogSubmitFeedbackButton.text.toString().equals(getString(R.string.Common_submit), true)) {
                    // Hides the choices and the success layout and shows the progress bar, so the
                    // selection cannot change while the request runs.
                    showProgress()
                    if (thumbsUp) {
                        analyticsLogger.logEvent(AnalyticsEvent.APPRATING_THUMSUP)
                    } else {
                        analyticsLogger.logEvent(AnalyticsEvent.APPRATING_THUMSDOWN)
                    }
                    viewModel.submitFeedback(contextString, thumbsUp)
                } else {
                    //close the dialog
                    listener?.onFeedbackDismissed()
                    applicationData.feedbackThumbsUpProfileUpdate = true
                    dismiss()
                }
            }
        }
    }

    /**
     * Swaps the images of both choices to show the down choice as selected, then enables submit
     * and records false.
     */
    private fun selectThumbsDown() {
        binding.feedbackDialogThumbsUpCircle.setImageResource(R.drawable.white_circle)
        binding.feedbackDialogThumbsDownCircle.setImageResource(R.drawable.feedback_thumbs_down_circle)
        binding.feedbackDialogThumbsUpIcon.setImageResource(R.drawable.ic_thumbs_up_gray)
        binding.feedbackDialogThumbsDownIcon.setImageResource(R.drawable.ic_thumbs_down_white)
        binding.feedbackDialogSubmitFeedbackButton.isEnabled = true
        thumbsUp = false
    }

    /**
     * Mirror of selectThumbsDown, highlighting the up choice and recording true.
     */
    private fun selectThumbsUp() {
        binding.feedbackDialogThumbsUpCircle.setImageResource(R.drawable.feedback_thumbs_up_circle)
        binding.feedbackDialogThumbsDownCircle.setImageResource(R.drawable.white_circle)
        binding.feedbackDialogThumbsUpIcon.setImageResource(R.drawable.ic_thumbs_up_white)
        binding.feedbackDialogThumbsDownIcon.setImageResource(R.drawable.ic_thumbs_down_gray)
        binding.feedbackDialogSubmitFeedbackButton.isEnabled = true
        thumbsUp = true
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun loadContext() {
        if (arguments != null) {
            // If the key is missing, getString gives null, and toString turns it into the text
            // "null", which is what gets submitted.
            contextString = arguments?.getString("context").toString()
        }
    }

    private fun setClickListeners() {
        binding.run {
            // Each selectable view is routed to the shared onClickListener.
            ViewClickBinder.setOnClickListener(feedbackDialogCloseImageView, onClickListener)
            ViewClickBinder.setOnClickListener(feedbackDialogSubmitFeedbackButton, onClickListener)
            ViewClickBinder.setOnClickListener(feedbackDialogThumbsUpCircle, onClickListener)
            ViewClickBinder.setOnClickListener(feedbackDialogThumbsUpIcon, onClickListener)
            ViewClickBinder.setOnClickListener(feedbackDialogGreatTextView, onClickListener)
            ViewClickBinder.setOnClickListener(feedbackDialogThumbsDownCircle, onClickListener)
            ViewClickBinder.setOnClickListener(feedbackDialogThumbsDownIcon, onClickListener)
            ViewClickBinder.setOnClickListener(feedbackDialogNotGreatTextView, onClickListener)
        }
    }

    private fun observeEvents() {
        // Observes with the view lifecycle owner, so delivery stops when the view is destroyed;
        // FeedbackSent is the only event handled.
        viewModel.getEvents().observe(viewLifecycleOwner, Observer {
            when (it) {
                is FeedbackBottomSheetDialogViewModel.ViewEvent.FeedbackSent -> {
                    showSuccess()
                }
            }
        })
    }

    private fun showSuccess() {
        binding.run {
            feedbackDialogDescriptionTextView.visibility = View.GONE
            // Makes the button visible again after showProgress hid it, and relabels it so the
            // next click takes the close branch.
            feedbackDialogSubmitFeedbackButton.visibility = View.VISIBLE
            feedbackDialogSubmitFeedbackButton.text = getString(R.string.done_label)
            feedbackDialogProgressBar.visibility = View.GONE
            feedbackDialogThumbsUpRelativeLayout.visibility = View.GONE
            feedbackDialogGreatTextView.visibility = View.GONE
            feedbackDialogThumbsDownRelativeLayout.visibility = View.GONE
            feedbackDialogNotGreatTextView.visibility = View.GONE
            feedbackDialogSuccessMessageLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Lets the host react when the sheet is closed by the close icon or the done button.
     */
    interface FeedbackCallback {
        fun onFeedbackDismissed()
    }
}
