/*
 * Shows an install step with a brand-dependent picture and a continue button, but here advancing
 * goes through the presenter rather than straight to the host. A click logs an analytics event and
 * asks DynamicInstallUpdateCompletePresenter to complete the update; the host's onDone fires only
 * when onUpdateComplete is called on this fragment through the presenter's view interface. Dagger
 * injects the presenter, logger and application data in onAttach, and the host is held as
 * NavigationCallback from attach to detach.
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
import com.melneren.oneapp.ui.dynamicnavigation.activity.NavigationCallback
import instrumentation.view.click.listener.ViewClickBinder
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class NavInstallStepTwelveFragment : BaseFragment(), View.OnClickListener,
    DynamicInstallUpdateCompletePresenter.DynamicInstallUpdateCompleteView {

    @Inject
    lateinit var presenter: DynamicInstallUpdateCompletePresenter
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * The host activity's [NavigationCallback], used to fire onDone()
     * for continuing the install flow.
     */
    private var listener: NavigationCallback? = null

    private lateinit var mStepButtonTwelve: Button

    @Inject
    lateinit var applicationData: ApplicationData

    /**
     * Returns the injected instance, so injection in onAttach must already have run when this is
     * called.
     */
    override fun createPresenter(): DynamicInstallUpdateCompletePresenter = presenter

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this) // DI
        super.onAttach(context)
        try {
            listener = context as NavigationCallback
        } catch (ex: ClassCastException) {
            throw ClassCastException("$context must implement OnDynamicNavReplaceFragmentToActivity")
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.button_continue_step_twelve -> {
                analyticsLogger.logEvent(AnalyticsEvent.INSTALL_MAP_UPDATE_STEP_12)
                // No onDone is fired here; moving on waits for the presenter to call
                // onUpdateComplete.
                presenter.completeUpdate()
            }
        }
    }

    private lateinit var imageViewStepTwelve: ImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =  inflater.inflate(R.layout.fragment_install_step_twelve, container, false)
        mStepButtonTwelve = view.findViewById(R.id.button_continue_step_twelve)
        imageViewStepTwelve = view.findViewById(R.id.image_step_twelve)
        ViewClickBinder.bindClickListener(mStepButtonTwelve, this)

        // Brand specific artwork
        if (applicationData.getSelectedVehicle().isToyotaBrand) {
            // The selected vehicle's brand flag chooses between two drawables given as literal
            // integer ids.
            imageViewStepTwelve.setImageResource(2131231244)
        } else {
            imageViewStepTwelve.setImageResource(2131231238)
        }
        return view
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    // DynamicInstallUpdateCompleteView
    override fun onUpdateComplete() {
        // listener is null after onDetach, so a completion that arrives late is dropped without
        // advancing.
        listener?.onDone()
    }

    override fun canUseDemo(): Boolean {
        return true
    }

}
