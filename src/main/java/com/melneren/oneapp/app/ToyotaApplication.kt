package com.melneren.oneapp.app

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.sdk.logging.AppLogger
import com.melneren.oneapp.analytics.AnalyticsComponent2
import com.melneren.oneapp.component.BiometricLockLifecycle
import com.melneren.oneapp.core.AppComponentImpl
import com.melneren.oneapp.crashlytics.DaggerCrashlyticsComponent
import com.melneren.oneapp.model.pref.SharePreferenceHelper
import com.melneren.oneapp.network.DaggerNetworkComponent
import com.melneren.oneapp.network.callback.GlobalNetworkListener
import com.melneren.oneapp.wear.WearDataConsumeReceiver
import com.melneren.oneapp.xcapp.manager.XcappManagerProvider
import dagger.android.AndroidInjector
import io.branch.referral.Branch
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import org.braledex.android.auth.ui.FRNative
import javax.inject.Inject

/**
 * The app's process: builds the object graph that every screen, service and receiver is injected
 * from, and starts the sign-in SDK, the logger and the watch receiver.
 */
class ToyotaApplication : Application(), HasAndroidInjector, GlobalNetworkListener {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate() {
        super.onCreate()
        appContext = this
        // Preferences are read from here on (sign-in settings, language, demo mode).
        SharePreferenceHelper.config(this)
        AppLogger.init(this, getProcessName())
        FRNative.init(this)
        // the head-unit manager that every base screen asks for reads the context given here
        XcappManagerProvider.initialize(this)
        // the deep-link session that the splash opens needs the SDK's instance
        Branch.getAutoInstance(this)
        registerActivityLifecycleCallbacks(BiometricLockLifecycle())
        LocalBroadcastManager.getInstance(this).registerReceiver(
            WearDataConsumeReceiver(),
            IntentFilter("com.melneren.oneapp.wear.WearDataConsumeReceiver.WEAR_DATA_ACTION")
        )

        val dependencies = AppComponentImpl.builder().create(this)
        val analytics = AnalyticsComponent2.builder().create(dependencies)
        val crashlytics = DaggerCrashlyticsComponent.builder().create(this)
        val network = DaggerNetworkComponent.factory().create(dependencies, this)
        DaggerAppComponent.factory().create(analytics, crashlytics, dependencies, network).inject(this)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /** A request found no network: the screen in front shows it (MVPBaseActivity's receiver). */
    override fun onNoNetwork() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent("com.melneren.oneapp.component.receiver.NetworkStateReceiver.CHECK_NETWORK_ACTION")
                .putExtra("FromAPI", true)
        )
    }

    companion object {
        private lateinit var appContext: Context

        @JvmStatic
        fun getAppContext(): Context = appContext
    }
}
