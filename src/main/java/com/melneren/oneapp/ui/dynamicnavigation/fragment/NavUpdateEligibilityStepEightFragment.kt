/*
 * Collects a map update ID as one step of the dynamic navigation eligibility flow. onAttach
 * injects the logger, preference model and application data, and keeps the host as a
 * NavigationCallback. onCreateView then binds the views and picks the alert image from the
 * vehicle's brand flag. Tapping continue runs isMapUpdateIdValid, which saves the entry to the
 * preference model and shows an error on the field when a check fails. Only an entry that passes
 * logs the step-eight analytics event and calls onDone on the host.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import instrumentation.view.click.listener.bindClickListener
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.component.dynamicnavstepper.maskEditText.MaskedEditText
import com.melneren.oneapp.model.pref.SingletonPreferenceModel
import com.melneren.oneapp.ui.BaseFragment
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavigationPresenter
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavigationCallback
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class NavUpdateEligibilityStepEightFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set in onAttach and cleared in onDetach; onClick reaches it through a safe call, so nothing
     * is sent once the host is detached.
     */
    private var navigationListener: NavigationCallback? = null


    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    private lateinit var mapUpdateIdEditText: MaskedEditText

    @Inject
    lateinit var singletonPreferenceModel: SingletonPreferenceModel

    /**
     * Holds the text read at the last continue tap; it starts empty and is overwritten on every
     * validation.
     */
    private var mapUpdateIdText: String = ""

    private lateinit var continueButton: Button

    private lateinit var alertImage: ImageView

    @Inject
    lateinit var applicationData: ApplicationData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(
            R.layout.fragment_nav_update_eligibility_step_eight,
            container,
            false
        )
        mapUpdateIdEditText = view.findViewById(R.id.textinputlayout_map_update_id)
        alertImage = view.findViewById(R.id.image_alert)
        continueButton = view.findViewById(R.id.button_continue)
        continueButton.bindClickListener(this)

        // The selected vehicle must be non-null here, because the !! throws a NullPointerException
        // before any image is set otherwise; the brand flag alone chooses between two hardcoded
        // drawable IDs.
        val selectedVehicle = applicationData.getSelectedVehicle()
        if (selectedVehicle!!.isToyotaBrand) {
            alertImage.setImageResource(2131231296)
        } else {
            alertImage.setImageResource(2131231292)
        }


        return view
    }

    override fun createPresenter(): DynamicNavigationPresenter {
        return DynamicNavigationPresenter()
    }

    override fun onAttach(context: Context) {
        // Injection runs at attach time so the injected fields are filled before onCreateView
        // reads applicationData and before any click uses the logger or preference model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        try {
            // A host that is not a NavigationCallback fails this cast and is rethrown as a
            // ClassCastException whose message includes the context.
            navigationListener = context as NavigationCallback?
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$context must implement OnDynamicNavReplaceFragmentToActivity"
            )
        }
    }

    override fun onDetach() {
        navigationListener = null
        super.onDetach()
    }

    /**
     * Fetch map update id and validate map update id and return true if valid else false
     */
    private fun isMapUpdateIdValid(): Boolean {
        mapUpdateIdText = mapUpdateIdEditText.text.toString()
        // The raw entry is saved under map_id before any check, so an empty or too-short value is
        // stored as well.
        singletonPreferenceModel.setDynamicNavData("map_id", mapUpdateIdText)
        // Checks stop at the first failure and only that message is shown: an empty entry gets the
        // enter-ID prompt, an 18-character entry gets the invalid-ID message, and 19 or more
        // characters pass.
        if (mapUpdateIdText.isEmpty()) {
            mapUpdateIdEditText.error = resources.getString(R.string.enter_your_map_id)
        } else if (mapUpdateIdEditText.text.toString().length < 19) {
            mapUpdateIdEditText.error = resources.getString(R.string.enter_valid_map_id)
        } else {
            return true
        }
        return false
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.button_continue -> {
                if (isMapUpdateIdValid()) {
                    analyticsLogger.logEvent(AnalyticsEvent.CHECK_ELIGIBILITY_STEP_8)
                    navigationListener?.onDone()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun canUseDemo(): Boolean {
        return true
    }


}
