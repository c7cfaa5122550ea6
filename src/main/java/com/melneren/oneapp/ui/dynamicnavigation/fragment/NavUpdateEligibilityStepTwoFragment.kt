/*
 * Shows the second eligibility step: an image and an instruction text, both chosen by the selected
 * vehicle's brand flag, plus a continue button. onAttach injects applicationData and
 * analyticsLogger and takes the host as NavigationCallback. onCreateView binds the views and fills
 * them from the vehicle. A continue press logs the step-2 event and calls onDone on the host.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.ui.BaseFragment
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavigationPresenter
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavigationCallback
import instrumentation.view.click.listener.ViewClickBinder
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class NavUpdateEligibilityStepTwoFragment : BaseFragment(), View.OnClickListener {

    private var listener: NavigationCallback? = null
    private lateinit var continueButton: Button
    private lateinit var mapOptionsImage: ImageView
    private lateinit var stepTwoTextView: TextView

    override fun createPresenter() = DynamicNavigationPresenter()

    @Inject
    lateinit var applicationData: ApplicationData

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override fun onAttach(context: Context) {
        // Injection runs before anything else in attach, so both @Inject fields are ready by the
        // time onCreateView runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        try {
            // The cast throws when the host lacks NavigationCallback, and it is rethrown with the
            // context named in the message.
            listener = context as NavigationCallback?
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnDynamicNavReplaceFragmentToActivity")
        }
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.button_continue -> {
                // The analytics event is sent first, then the host is told the step is done.
                analyticsLogger.logEvent(AnalyticsEvent.CHECK_ELIGIBILITY_STEP_2)
                listener?.onDone()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?)
            : View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_nav_update_eligibility_step_two, container, false)
        continueButton = view.findViewById<View>(R.id.button_continue) as Button
        mapOptionsImage = view.findViewById(R.id.image_map_options)
        stepTwoTextView = view.findViewById(R.id.text_map_button_instruction)
        ViewClickBinder.setClickListener(continueButton, this)

        // The vehicle is read once per view creation; changing the selection later does not update
        // an already-created view.
        val selectedVehicle = applicationData.getSelectedVehicle()
        // The image and the text switch together on the same flag, so the picture and its
        // instruction always belong to the same branch.
        if (selectedVehicle.isToyotaBrand) {
            mapOptionsImage.setImageResource(R.drawable.map_button_options_step_two)
            stepTwoTextView.text = getString(R.string.the_map_button_can_be_found_at_the_lower_left_corner_of_your_navigation_system)
        }else{
            mapOptionsImage.setImageResource(R.drawable.map_button_options_step_two_lexus)
            // Any vehicle with the flag false gets this image and text pair.
            stepTwoTextView.text = getString(R.string.lexus_map_button_instruction_text)
        }

        return view
    }

    override fun onDetach() {
        // Dropping the callback here means an onClick after detach reaches no host.
        listener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun canUseDemo(): Boolean {
        return true
    }
}
