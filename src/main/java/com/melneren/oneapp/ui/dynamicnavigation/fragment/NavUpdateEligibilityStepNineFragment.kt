/*
 * Runs the ninth eligibility step, where the user re-enters the map ID and taps Save and Continue.
 * onAttach injects the presenter, logger and preference model and keeps the host as a
 * NavigationCallback, and onCreateView binds the ID field and the button. A tap runs isMapIdValid,
 * and only if it passes does submitUpdateRequest pass map_id, map_version and a reformatted expiry
 * date to the presenter. The presenter answers through showReadyToUpdate, which opens one of two
 * activities, while onDone is called as soon as the request has been sent.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.component.dynamicnavstepper.maskEditText.MaskedEditText
import com.melneren.oneapp.model.pref.SingletonPreferenceModel
import com.melneren.oneapp.ui.BaseFragment
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavNoUpdateActivity
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavReadyToUpdateActivity
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavUpdatePresenter
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavigationCallback
import instrumentation.view.click.listener.ViewClickBinder
import dagger.android.support.AndroidSupportInjection
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class NavUpdateEligibilityStepNineFragment : BaseFragment(), View.OnClickListener,
    DynamicNavUpdatePresenter.UpdateView {

    @Inject
    lateinit var presenter: DynamicNavUpdatePresenter

    @Inject
    lateinit var applicationData: ApplicationData

    private var listener: NavigationCallback? = null
    private lateinit var saveAndContinueButton: Button
    private lateinit var mapUpdateIdEditText: MaskedEditText
    /**
     * Holds the text read by the latest isMapIdValid call and is assigned before it is compared,
     * so it is never read unset.
     */
    private lateinit var reEnteredMapId: String

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var singletonPreferenceModel: SingletonPreferenceModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_nav_update_eligibility_step_nine, container, false)

        mapUpdateIdEditText = rootView.findViewById(R.id.textinputlayout_map_update_id)

        saveAndContinueButton = rootView.findViewById(R.id.button_save_and_continue)
        ViewClickBinder.setOnClickListener(saveAndContinueButton, this)
        return rootView
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.button_save_and_continue) {
            // The request, the step 9 analytics event and onDone all run only when the check
            // passes. On failure the field keeps the error text that isMapIdValid set, and nothing
            // else happens.
            if(isMapIdValid()){
                submitUpdateRequest()
                analyticsLogger.logEvent(AnalyticsEvent.CHECK_ELIGIBILITY_STEP_9)
                listener?.onDone()
            }
        }
    }

    override fun onDetach() {
        // Clearing the host reference means a click after detach skips onDone.
        listener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        // Injection runs before anything else, so the injected fields are set before onCreateView
        // or onClick reads them. A host that is not a NavigationCallback makes attach fail with a
        // ClassCastException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        try {
            listener = context as NavigationCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnDynamicNavReplaceFragmentToActivity")
        }
    }
    private lateinit var outputDateString:String
    private lateinit var expiryDateString:String

    fun submitUpdateRequest(){
        // The expiry date is read from the same preference store that holds map_id and
        // map_version.
        expiryDateString=singletonPreferenceModel.getDynamicNavValueString("map_expiry_date")

        // The stored string is parsed with the first pattern and rewritten with the second. Fixing
        // Locale.US keeps both independent of the device locale.
        val inputFormat = SimpleDateFormat("mm/dd/yyyy", Locale.US)
        val outputFormat = SimpleDateFormat("yyyy-mm-dd", Locale.US)

        val date = inputFormat.parse(expiryDateString)
        if (date != null) {
            outputDateString = outputFormat.format(date)
        }
        // The expiry value passed here is whatever the parse-and-format step above assigned to
        // outputDateString.
        presenter.checkMapUpdatable(singletonPreferenceModel.getDynamicNavValueString("map_id"),
            singletonPreferenceModel.getDynamicNavValueString("map_version"),outputDateString)
    }

    /**
     * Called by the presenter with the result of the update check: true opens the ready-to-update
     * activity and false opens the no-update activity.
     */
    override fun showReadyToUpdate(status:Boolean){
        if(status) startActivity(Intent(requireContext(), DynamicNavReadyToUpdateActivity::class.java))
        else startActivity(Intent(requireContext(), DynamicNavNoUpdateActivity::class.java))
    }

    override fun createPresenter(): DynamicNavUpdatePresenter {
        // Hands back the injected presenter instead of building a new one, so results come back to
        // this view.
        return presenter
    }

    /**
     * Checks run in order: the entry is not empty, it equals the stored map_id, and it has at
     * least 19 characters. The first check that fails writes its own error text on the field and
     * makes the result false. For example, an 18-character entry that equals the stored ID still
     * fails the length check.
     */
    private fun isMapIdValid():Boolean{
        var isValid=true
        reEnteredMapId=mapUpdateIdEditText.text.toString()
        if(reEnteredMapId.isEmpty()){
            isValid=false
            mapUpdateIdEditText.error = resources.getString(R.string.enter_your_map_id)
        }
        else{
            val mapId=singletonPreferenceModel.getDynamicNavValueString("map_id")
            if(mapId!=reEnteredMapId) {
                isValid=false
                mapUpdateIdEditText.error = resources.getString(R.string.map_updateid_not_matches)
            }
            else{
                if(mapUpdateIdEditText.text.toString().length<19){
                    isValid=false
                    mapUpdateIdEditText.error = resources.getString(R.string.enter_valid_map_id)
                }
                else{
                    isValid=true
                }
            }
            return isValid

        }
        return isValid
    }

}
