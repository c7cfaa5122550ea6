/*
 * Declares a component that exposes an AnalyticsLogger and a factory that builds it from
 * AppDependencies.
 */
package com.melneren.oneapp.analytics

import com.melneren.oneapp.core.AppDependencies

interface AnalyticsComponent {
    interface AnalyticsComponentFactory {
        fun create(
            dependencies: AppDependencies
        ): AnalyticsComponent
    }

    val analyticsLogger: AnalyticsLogger
}
