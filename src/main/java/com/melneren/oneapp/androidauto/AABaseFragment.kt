/*
 * Base fragment for Android Auto screens. On attach it injects itself through the application's
 * HasAndroidInjector, then keeps the hosting context as a RootMenuView that drives the car UI.
 * Subclasses call observeViewModel so that a view model's loading effects toggle the host's
 * progress view. They name their back stack entry through screenTag or by overriding
 * getBackStackName.
 */
package com.melneren.oneapp.androidauto

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.ViewEffect
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class AABaseFragment: Fragment() {
    /**
     * Set in onAttach, so calling setProgressVisible before the fragment is attached throws
     * because the lateinit is still unset.
     */
    protected lateinit var carUiController: RootMenuView

    fun setProgressVisible(visible: Boolean) {
        carUiController.setMenuVisible(visible)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** The back stack entry name: a screen gives it as screenTag or overrides getBackStackName. */
    protected open val screenTag: String? get() = null

    open fun getBackStackName(): String? = screenTag

    private val logTag = "AABaseFragment"

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the @Inject fields such as viewModelFactory
        // are filled before the rest of the attach sequence runs.
        injectDependencies()
        super.onAttach(context)

        // The cast throws ClassCastException unless the host implements RootMenuView, as
        // AAMainActivity does.
        carUiController = context as RootMenuView
    }

    fun injectDependencies() {
        val application = context?.getApplicationContext()
        // A missing context leaves application null, which fails this check too. Either way it
        // throws, since nothing else fills the @Inject fields.
        if (application !is HasAndroidInjector) {
            throw IllegalArgumentException(String.format(
                "No injector was found for %s",
                javaClass.getCanonicalName()
            ))
        }
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            String.format(
                "An injector for %s was found in %s",
                javaClass.getCanonicalName(),
                application.javaClass.canonicalName
            )
        }
        val hasAndroidInjector = application
        hasAndroidInjector.androidInjector().inject(this)
    }

    fun observeViewModel(vm: BaseViewModel) {
        // Observed with the fragment as lifecycle owner; null and any other effect are ignored.
        vm.loadingEvents.observe(this) { loadingState: ViewEffect? ->
            when (loadingState) {
                is ViewEffect.ShowLoading -> setProgressVisible(true)
                is ViewEffect.HideLoading -> setProgressVisible(false)
                else -> Unit
            }
        }
    }
}
