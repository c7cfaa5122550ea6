/*
 * Final screen of the map update flow: shows a brand-dependent picture and a button that logs a
 * completion event and opens DashboardActivity. Unlike the step screens it keeps no
 * NavigationCallback reference; onAttach only checks that the host implements it and throws
 * otherwise. Dagger injects the logger and application data there, before onCreateView reads the
 * selected vehicle.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment

import android.content.Context
import android.content.Intent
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
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import instrumentation.view.click.listener.ViewClickBinder
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class NavInstallUpdateCompleteFragment : BaseFragment(), View.OnClickListener{

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    private lateinit var mReturntoDashBoardButton: Button

    @Inject
    lateinit var applicationData: ApplicationData

    private lateinit var mImageViewUpdateComplete: ImageView

    /**
     * A new DynamicNavigationPresenter is built on each call instead of using an injected one.
     */
    override fun createPresenter(): DynamicNavigationPresenter {
        return DynamicNavigationPresenter()
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.btn_return_to_dashboard -> {
                analyticsLogger.logEvent(AnalyticsEvent.INSTALL_MAP_UPDATE_COMPLETED)
                navigateToDashboard()
            }
        }
    }
    fun navigateToDashboard() {
        // The intent carries no flags, and neither this fragment nor its host is finished here.
        startActivity(Intent(context, DashboardActivity::class.java))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =  inflater.inflate(R.layout.fragment_update_complete, container, false)
        mReturntoDashBoardButton = view.findViewById(R.id.btn_return_to_dashboard)
        mImageViewUpdateComplete = view.findViewById(R.id.img_map_update)

        // Brand specific artwork
        if (applicationData.getSelectedVehicle().isToyotaBrand) {
            // The brand flag on the selected vehicle picks one of two drawables, given as literal
            // integer ids.
            mImageViewUpdateComplete.setImageResource(2131231323)
        } else {
            mImageViewUpdateComplete.setImageResource(2131231218)
        }

        ViewClickBinder.bindClickListener(mReturntoDashBoardButton, this)
        return view
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes applicationData available by the time onCreateView
        // reads the vehicle brand.
        AndroidSupportInjection.inject(this) // DI
        super.onAttach(context)
        try {
            // Only verifies that the host implements the callback
            context as NavigationCallback
        } catch (ex: ClassCastException) {
            throw ClassCastException("$context must implement OnDynamicNavReplaceFragmentToActivity")
        }
    }

    override fun onDetach() {
        // Nothing is released here because no host reference was stored.
        super.onDetach()
    }

    override fun canUseDemo(): Boolean {
        return true
    }
}
