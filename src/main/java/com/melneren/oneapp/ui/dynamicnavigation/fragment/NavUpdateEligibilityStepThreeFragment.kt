/*
 * Shows the third eligibility step: an instruction image that depends on the selected vehicle's
 * brand flag, and a continue button. onAttach injects the dependencies and captures the host as
 * NavigationCallback. onCreateView picks the image. A press on continue logs the step-3 event and
 * then calls onDone, with no validation.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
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

class NavUpdateEligibilityStepThreeFragment:BaseFragment(), View.OnClickListener {

    private var listener: NavigationCallback? = null
    private lateinit var continueButton: Button
    private lateinit var mapOptionsImage: ImageView

    override fun createPresenter() = DynamicNavigationPresenter()

    @Inject
    lateinit var applicationData: ApplicationData

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override fun onAttach(context: Context) {
        // Injection comes first, so applicationData is set before onCreateView reads the selected
        // vehicle.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        try {
            // The cast throws for hosts that do not implement NavigationCallback, and the catch
            // rethrows it with the context in the message.
            listener = context as NavigationCallback?
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnDynamicNavReplaceFragmentToActivity")
        }
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.button_continue -> {
                analyticsLogger.logEvent(AnalyticsEvent.CHECK_ELIGIBILITY_STEP_3)
                // The event is logged before onDone, so it is recorded even if the host then
                // replaces this fragment.
                listener?.onDone()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?)
            : View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_nav_update_eligibility_step_three, container, false)
        continueButton = view.findViewById<View>(R.id.button_continue) as Button
        mapOptionsImage = view.findViewById(R.id.image_map_options)
        ViewClickBinder.setClickListener(continueButton, this)
        // The vehicle is read each time the view is created, so a recreated view reflects
        // whichever vehicle is selected at that moment.
        val selectedVehicle = applicationData.getSelectedVehicle()
        if (selectedVehicle.isToyotaBrand) {
            mapOptionsImage.setImageResource(R.drawable.map_button_options_toyota)
        }else{
            // Every vehicle whose isToyotaBrand flag is false gets this image.
            mapOptionsImage.setImageResource(R.drawable.leus_map_button_options)
        }

        return view
    }

    override fun onDetach() {
        // Cleared so that a click arriving after detach calls nothing.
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
