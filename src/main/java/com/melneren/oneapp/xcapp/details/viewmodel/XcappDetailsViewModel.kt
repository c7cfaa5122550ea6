/*
 * Resolves the app to show from two inputs, the store LiveData and an app id set by the caller,
 * and exposes it along with a title and a loading flag. The app mediator observes both inputs and
 * looks the app up again whenever one changes and the other is present. An id set before the store
 * loads is therefore applied once store data arrives. updateApp sets the app and posts a title
 * from buildTitle, which subclasses override.
 */
package com.melneren.oneapp.xcapp.details.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.melneren.oneapp.xcapp.manager.XcappManager
import com.belbetra.capp.sdk.api.Store
import com.belbetra.capp.sdk.api.model.ExtendApp

open class XcappDetailsViewModel(protected val xcapp: XcappManager) : ViewModel() {
    private val appId: MutableLiveData<String> = MutableLiveData()
    private val app: MediatorLiveData<ExtendApp> = MediatorLiveData()

    protected val mutableTitle: MediatorLiveData<String> = MediatorLiveData()
    protected val mutableLoading: MediatorLiveData<Boolean> = MediatorLiveData()

    fun getApp(): LiveData<ExtendApp> {
        return this.app
    }

    val title: LiveData<String>
        get() = this.mutableTitle

    val loading: LiveData<Boolean>
        get() = this.mutableLoading

    init {
        // The app is resolved again whenever either the store data or the selected id changes.
        this.app.addSource(this.xcapp.getStoreLiveData(), Observer<Store?> { s ->
            val appId = this.appId.value
            // Store updates are ignored until setAppId has supplied an id.
            if (appId != null) {
                updateApp(s!!.getAppInfo().getApp(appId))
            }
        })
        this.app.addSource(this.appId, Observer<String> { appId ->
            val storeState = this.xcapp.getStoreLiveData().value
            if (storeState != null) {
                updateApp(storeState.appInfo.getApp(appId))
            }
        })
    }

    /**
     * Uses postValue so it can be called from background callbacks. Several posts before the main
     * thread runs collapse into the last value.
     */
    protected fun hideLoading() {
        this.mutableLoading.postValue(false)
    }

    protected fun showLoading() {
        this.mutableLoading.postValue(true)
    }

    /**
     * Assigns the value synchronously, so it must run on the main thread, as the mediator
     * observers do. Subclasses override this to react to each newly resolved app.
     */
    protected open fun updateApp(newApp: ExtendApp) {
        this.app.value = newApp
        this.mutableTitle.postValue(buildTitle(newApp))
    }

    open fun onButtonPressed() {}

    /**
     * Must be on the main thread because it uses setValue.
     */
    @MainThread
    fun setAppId(id: String) {
        this.appId.value = id
    }

    /**
     * The base class has no title, so it yields an empty string.
     */
    protected open fun buildTitle(app: ExtendApp): String {
        return ""
    }

    fun reloadApp() {
        this.xcapp.reloadAppData()
    }
}
