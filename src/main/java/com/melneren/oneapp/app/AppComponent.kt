/*
 * Dagger component that builds the application graph from four upstream components and exposes
 * what they provide for injecting the application class.
 */
package com.melneren.oneapp.app

import com.melneren.oneapp.analytics.AnalyticsComponent
import com.melneren.oneapp.core.AppDependencies
import com.melneren.oneapp.crashlytics.CrashlyticsComponent
import com.melneren.oneapp.network.NetworkComponent
import dagger.Component

@Component(
    dependencies = [
        AnalyticsComponent::class,
        AppDependencies::class,
        CrashlyticsComponent::class,
        NetworkComponent::class
    ]
)
interface AppComponent {
    fun inject(application: ToyotaApplication)

    @Component.Factory
    interface Factory {
        // Dagger needs an instance of every component listed in dependencies, and each argument
        // here supplies one of them.
        fun create(
            analyticsComponent: AnalyticsComponent,
            crashlyticsComponent: CrashlyticsComponent,
            appDependencies: AppDependencies,
            networkComponent: NetworkComponent
        ): AppComponent
    }
}
