/*
 * Details screen for apps of type "UMA". It reacts to two view-model events: one opens another
 * installed app by package name, the other starts a ready-made store intent. Launching by package
 * asks the package manager for that app's launch intent. When none exists it only logs, so the
 * user sees no error.
 */
package com.melneren.oneapp.xcapp.details

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.sdk.logging.AppLogger
import com.melneren.oneapp.xcapp.details.viewmodel.XmaUmaDetailsViewModel

open class XmaUmaDetailsFragment : XcappDetailsFragment() {

    /**
     * Activity-scoped, so this view model is shared with other fragments of the same activity that
     * request this type.
     */
    override val viewModel : XmaUmaDetailsViewModel by activityViewModels{viewModelFactory}

    companion object {
        fun newInstance(appId: String) : XmaUmaDetailsFragment {
           val fragment = XmaUmaDetailsFragment()
           val args = Bundle()
           args.putString("app_id", appId)
           fragment.arguments = args
           return fragment
        }
    }


    private fun launchExternalApp(pkg : String) {
        val context = requireContext()
        val intent = context.packageManager.getLaunchIntentForPackage(pkg)
        if (intent != null) {
            // The flag opens the other app in its own task rather than on top of this one;
            // assigning flags replaces any flags the launch intent already had.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            AppLogger.log("XcappLoginDetailsFragment","package not found: $pkg")
        }
    }

    private fun launchIntent(intent : Intent) {
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value of the launch event is passed on as a package name.
        viewModel.getLaunchUrlEvent().observe(viewLifecycleOwner, Observer {
            launchExternalApp(it)
        })
        // The store intent is started as given, with no flags added.
        viewModel.getStoreIntentEvent().observe(viewLifecycleOwner, Observer {
            launchIntent(it)
        })
    }

}
