/*
 * Holds a companion helper that returns FirebaseAnalytics.getInstance for a Context; the abstract
 * class adds nothing else.
 */
package com.melneren.oneapp.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

abstract class FirebaseAnalyticsProvider {

    companion object {
        fun getFirebaseAnalytics(context: Context): FirebaseAnalytics =
            FirebaseAnalytics.getInstance(context)
    }
}
