/*
 * Picks which details fragment to show for an app id. It looks the app up in the manager, checks
 * its type string first and then the kind of auth provider the manager reports for it. The chosen
 * fragment gets only the app id, and an id the manager doesn't know throws instead of falling back
 * to a default fragment.
 */
package com.melneren.oneapp.xcapp.details

import com.melneren.oneapp.xcapp.auth.IHeartAuthProvider
import com.melneren.oneapp.xcapp.auth.SlackerAuthProvider
import com.melneren.oneapp.xcapp.manager.XcappManager

/**
 * Factory to create a details fragment.
 */
internal object DetailsFragmentFactory {

    fun createFragment(appId: String, xcappManager : XcappManager) : XcappDetailsFragment {
        val app = xcappManager.getExtendApp(appId)
        if (app != null) {
            val authProvider = xcappManager.getAuthProvider(app)
            // Branch order decides the result: an "SDL" or "UMA" type wins over any auth provider,
            // so an SDL app with an IHeart provider still gets SdlDetailsFragment. The plain login
            // fragment only catches providers that are neither IHeart nor Slacker.
            return when {
                app.app.type == "SDL" -> {
                    SdlDetailsFragment.newInstance(appId)
                }
                app.app.type == "UMA" -> {
                    XmaUmaDetailsFragment.newInstance(appId)
                }
                authProvider is IHeartAuthProvider -> {
                    IHeartDetailsFragment.newInstance(appId)
                }
                authProvider is SlackerAuthProvider -> {
                    LiveXDetailsFragment.newInstance(appId)
                }
                authProvider != null -> {
                    XcappLoginDetailsFragment.newInstance(appId)
                }
                else -> {
                    XcappDetailsFragment.newInstance(appId)
                }
            }
        } else {
            throw IllegalArgumentException("app doesn't exist")
        }
    }
}
