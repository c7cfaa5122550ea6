/*
 * Details screen that turns two view-model events into activity starts. A package id is resolved
 * to that package's launch intent and started in a new task. A ready Intent is started as it is.
 */
package com.melneren.oneapp.xcapp.details

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.sdk.logging.AppLogger
import com.melneren.oneapp.xcapp.details.viewmodel.SdlDetailsViewModel

open class SdlDetailsFragment : XcappDetailsFragment() {

    companion object {
        fun newInstance(appId: String): SdlDetailsFragment {
            return SdlDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("app_id", appId)
                }
            }
        }
    }

    override val viewModel: SdlDetailsViewModel by activityViewModels { viewModelFactory }

    private fun startIntent(intent: Intent) {
        startActivity(intent)
    }

    /**
     * getLaunchIntentForPackage returns null when the package is not installed or has no launcher
     * entry; in that case the call is only logged and nothing is shown to the user.
     */
    private fun launchPackage(appId: String) {
        val context = requireContext()
        val manager = context.packageManager
        val intent = manager.getLaunchIntentForPackage(appId)
        if (intent == null) {
            AppLogger.log("XcappLoginDetailsFragment", "package not found: $appId")
            return
        }
        // Assigning flags replaces any flags the launch intent already carried with
        // FLAG_ACTIVITY_NEW_TASK alone.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.launchUrlEvent.observe(viewLifecycleOwner, Observer {
            // A null package id is skipped by let, so launchPackage only gets non-null ids.
            it?.let(::launchPackage)
        })
        viewModel.intentEvent.observe(viewLifecycleOwner, Observer {
            startIntent(it)
        })
    }
}
