/*
 * Shows one page of a four-page tutorial, picked by the step number stored in the fragment
 * arguments. onCreate reads that step. onViewCreated then wires the XcappOtherView buttons to the
 * activity-scoped XcappTutorialViewModel, observes its events and fills the view for the step. A
 * next event replaces the container with a new fragment for step + 1 on the back stack, and a
 * previous event pops the current page. A finish event pops every page back to, and including, the
 * first page that showStart added under BACKSTACK_NAME.
 */
package com.melneren.oneapp.xcapp

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import com.melneren.oneapp.xcapp.ui.XcappOtherView
import com.melneren.oneapp.xcapp.viewmodel.XcappTutorialViewModel

/**
 * A Fragment that displays the tutorial screen.
 * <p>
 * it displays:
 * - title
 * - step counter
 * - banner and header of the current tutorial screen
 * - information about the current step of the tutorial screen
 * - up navigation to go to previous tutorial page or exit the tutorial
 * - buttons to trigger navigation forward or backward within the tutorial.
 */
internal class XcappTutorialFragment : XcappBaseFragment() {

    /**
     * Overwritten in onCreate from the arguments; it selects the page content and is passed to
     * goForward and goBack on the view model.
     */
    private var step = 1

    /**
     * The landing page is the only one that hides the step counter and sets a tertiary "later"
     * button, whose click is turned into a back press.
     */
    private fun showLandingStep() {
        val title = getString(R.string.xcapp_tutorial_title)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.xcapp_btguide_image_01)
        val header =
            getString(R.string.xcapp_tutorial_landing_header, getString(R.string.app_name))
        val description = getString(
            R.string.xcapp_tutorial_landing_description, getString(
                R.string.app_name
            )
        )
        val pairNow = getString(R.string.xcapp_tutorial_landing_pair_now)
        val later = getString(R.string.xcapp_tutorial_later)

        // Passing later by name skips secondaryButtonName, so it stays null; step keeps its
        // default of 1 but is not shown because the counter is hidden.
        showPage(title, drawable, header, description, pairNow, later = later, showStepCounter = false)
    }

    private fun showPhoneStep() {
        val title = getString(R.string.xcapp_tutorial_title)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.xcapp_btguide_image_03)
        val header = getString(R.string.xcapp_tutorial_phone_header)
        // getText rather than getString keeps any styling in the resource, which is why showPage
        // takes description as a CharSequence.
        val description = getText(R.string.xcapp_tutorial_phone_description)
        val next = getString(R.string.xcapp_tutorial_next)

        // Counter positions lag the fragment step by one: fragment step 2 shows counter step 1 of
        // 3, and fragment step 4 shows 3 of 3.
        showPage(title, drawable, header, description, next, step = 1)
    }

    private fun showVehicleStep() {
        val title = getString(R.string.xcapp_tutorial_title)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.xcapp_btguide_image_02)
        val header = getString(
            R.string.xcapp_tutorial_vehicle_header, getString(R.string.app_name)
        )
        val description = getText(R.string.xcapp_tutorial_vehicle_description)
        val next = getString(R.string.xcapp_tutorial_next)

        showPage(title, drawable, header, description, next, step = 2)
    }

    private fun showDoneStep() {
        val title = getString(R.string.xcapp_tutorial_title)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.xcapp_btguide_image_05)
        val header = getString(
            R.string.xcapp_tutorial_done_header, getString(R.string.app_name)
        )
        val description = getText(R.string.xcapp_tutorial_done_description)
        val done = getString(R.string.xcapp_tutorial_done)

        showPage(title, drawable, header, description, done, step = 3)
    }

    /**
     * Hands the url to whatever activity handles ACTION_VIEW for it; this is reached only through
     * titleEvent.
     */
    private fun openUrl(url : String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Every view field is assigned on each call, so the null defaults for the secondary and
     * tertiary names are passed on to the view as well.
     */
    private fun showPage(
        title: String,
        banner: Drawable?,
        header: String,
        description: CharSequence,
        primaryButtonName: String,
        secondaryButtonName: String? = null,
        later: String? = null,
        showStepCounter: Boolean = true,
        step: Int = 1
    ) {
        xcappView.title = title
        xcappView.banner = banner
        xcappView.header = header
        xcappView.description = description
        xcappView.primaryButtonName = primaryButtonName
        xcappView.secondaryButtonName = secondaryButtonName
        xcappView.tertiaryButtonName = later
        // GONE rather than INVISIBLE, so the hidden counter takes no layout space on the landing
        // page.
        xcappView.stepCounter.visibility = if (showStepCounter) View.VISIBLE else View.GONE
        xcappView.stepCounter.step = step
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A bundle without step_arg makes getInt return 0, which matches no branch of the when in
        // onViewCreated, so the page would be left unfilled.
        val arguments = arguments ?: throw IllegalArgumentException("No Step Argument")
        step = arguments.getInt("step_arg")
    }

    /**
     * Assigned in onViewCreated; showPage and the step-counter setup must not run before that.
     */
    private lateinit var xcappView: XcappOtherView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_xcapp_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel: XcappTutorialViewModel by activityViewModels { viewModelFactory }
        xcappView = view.findViewById(R.id.xcapp_otherview)

        // The lambdas read step when clicked, and the view model decides which event to emit for
        // that step.
        xcappView.onPrimaryButtonClick = {
            viewModel.goForward(step)
        }
        xcappView.onUpNavigation = {
            viewModel.goBack(step)
        }
        xcappView.onTertiaryButtonClick = {
            requireActivity().onBackPressed()
        }

        // The transaction is added to the back stack without a name, so a back press or a previous
        // event returns to this page.
        viewModel.nextEvent.observe(viewLifecycleOwner) {
            parentFragmentManager.beginTransaction()
                .replace(R.id.xcapp_fragment_container, createFragment(step + 1))
                .addToBackStack(null).commit()
        }
        viewModel.previousEvent.observe(viewLifecycleOwner) {
            // we bring back the page in the backstack
            requireActivity().onBackPressed()
        }
        // POP_BACK_STACK_INCLUSIVE also removes the entry named BACKSTACK_NAME, which is the first
        // tutorial page, and with it every page pushed after it.
        viewModel.finishEvent.observe(viewLifecycleOwner) {
            // we pop every tutorial page out of the backstack
            parentFragmentManager.popBackStack(BACKSTACK_NAME, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // The event payload is used directly as the url to open.
        viewModel.titleEvent.observe(viewLifecycleOwner) {
            openUrl(it)
        }

        // Three counter positions cover steps 2 to 4; step 1 hides the counter.
        xcappView.stepCounter.count = 3

        // Step 3, for example, shows the vehicle page with counter 2 of 3.
        when (step) {
            1 -> {
                showLandingStep()
            }
            2 -> {
                showPhoneStep()
            }
            3 -> {
                showVehicleStep()
            }
            4 -> {
                showDoneStep()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Used both when the first page is added and when the whole tutorial is popped, so the two
         * must match.
         */
        private const val BACKSTACK_NAME = "tutorial_start"

        /**
         * Constructs a [XcappTutorialFragment]
         * @param stepNumber the tutorial step for this fragment.
         * @return the tutorial page for the given step
         */
        private fun createFragment(stepNumber: Int): XcappTutorialFragment {
            // Arguments are attached before the fragment is returned, so onCreate always finds
            // step_arg.
            return XcappTutorialFragment().apply {
                val args = Bundle().apply {
                    putInt("step_arg", stepNumber)
                }
                arguments = args
            }
        }

        /**
         * Method to show the first tutorial page in the container [id] of the provided [fragmentManager]
         * and add it to the backstack.
         * @param fragmentManager to display the tutorial screen on.
         * @param id of the container that shows the screen.
         * @return a [FragmentTransaction] to perform transforms on the screens.
         */
        fun showStart(fragmentManager: FragmentManager, id: Int): FragmentTransaction {
            // The transaction is returned uncommitted, so the caller must commit it; the named
            // entry marks where finish stops popping.
            return fragmentManager.beginTransaction()
                .replace(id, createFragment(1)).addToBackStack(BACKSTACK_NAME)
        }
    }

}
