/*
 * Drives the sign-in screen for one extend app. setAppId chooses the app and appName follows it.
 * signIn stores the credentials on that app's auth provider and asks the manager to check the
 * connection, reporting progress and outcome through signingIn, signedInEvent and errorEvent.
 */
package com.melneren.oneapp.xcapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.melneren.oneapp.xcapp.auth.CredentialAuthProvider
import com.melneren.oneapp.xcapp.manager.XcappManager
import app.sdk.logging.AppLogger
import elbenex.commonlib.lifecycle.SingleLiveEvent

/**
 * View model intended to support the authentication screen.
 */
open class XcappAuthViewModel(private val xcapp: XcappManager) : ViewModel() {

    private val _signingIn = MutableLiveData<Boolean>()
    private val _errorEvent = SingleLiveEvent<Int>()
    private val _signedInEvent = SingleLiveEvent<Void>()
    private val _appId = MutableLiveData<String>()

    val signingIn: LiveData<Boolean> get() = _signingIn
    val errorEvent: LiveData<Int> get() = _errorEvent
    val signedInEvent: LiveData<Void> get() = _signedInEvent

    /**
     * Resolves to an empty string when the id names no known app, and the mapping only runs while
     * appName is observed.
     */
    val appName: LiveData<String> = _appId.map { id ->
        xcapp.getExtendApp(id)?.app?.name ?: ""
    }

    fun setAppId(appId: String) {
        _appId.postValue(appId)
    }

    fun signIn(username: String, password: String) {
        // setAppId posts its value, so a signIn called right after it on the main thread still
        // sees the earlier id, or null.
        val appId = _appId.value
        if (appId == null) {
            AppLogger.log(TAG, "appId not set")
            _errorEvent.postValue(ERR_APP_NOT_SET)
            return
        }

        val extendApp = xcapp.getExtendApp(appId)
        if (extendApp == null) {
            AppLogger.log(TAG, "no app for appId: $appId")
            _errorEvent.postValue(ERR_APP_NOT_SET)
            return
        }

        // The app's provider must be a CredentialAuthProvider; any other type, or null, makes this
        // cast throw.
        val authProvider = xcapp.getAuthProvider(extendApp) as CredentialAuthProvider
        authProvider.setUserName(username)
        authProvider.setPassword(password)
        _signingIn.postValue(true)
        xcapp.checkAppConnected(extendApp) { success ->
            _signingIn.postValue(false)
            if (success) {
                _signedInEvent.postValue(null)
            } else {
                _errorEvent.postValue(ERR_APP_LOGIN)
            }
        }
    }

    companion object {
        private const val TAG = "XcappAuthViewModel"

        /**
         * ERR_APP_NOT_SET covers both a missing id and an id with no app, while ERR_APP_LOGIN
         * covers a failed connection check.
         */
        const val ERR_APP_NOT_SET = 0
        const val ERR_APP_LOGIN = 1
    }
}
