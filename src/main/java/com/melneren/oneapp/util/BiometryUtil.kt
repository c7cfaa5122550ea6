/*
 * Shows a BiometricPrompt that accepts a weak biometric or the device credential, and folds its
 * outcomes into the smaller AuthCallback set. authenticate checks availability with the same
 * flags, then showPrompt builds and starts the prompt, whose callbacks are posted to the main
 * thread. When the device cannot authenticate, nothing is shown and no callback fires.
 */
package com.melneren.oneapp.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import java.security.Signature
import java.util.concurrent.Executor

/**
 * Common api for fingerprint as well as face ID.
 */
object BiometryUtil {

    interface AuthCallback {

        fun onFailed()

        fun onLockout() // temporary or permanent lockout

        fun onCancel()

        fun onError(errorCode: Int)

        fun onSucceeded(
            signature: Signature?
        )
    }

    private fun getAuthenticationCallback(callback: AuthCallback?) =
        object : BiometricPrompt.AuthenticationCallback() {

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)

                // Both lockout codes map to onLockout and both cancel codes map to onCancel; any
                // other code reaches onError unchanged.
                when (errorCode) {
                    BiometricPrompt.ERROR_CANCELED -> callback?.onCancel()
                    BiometricPrompt.ERROR_LOCKOUT -> callback?.onLockout()
                    BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> callback?.onLockout()
                    BiometricPrompt.ERROR_USER_CANCELED -> callback?.onCancel()
                    else -> callback?.onError(errorCode)
                }
            }

            // Fires for a rejected attempt while the prompt stays open, so onFailed can be called
            // several times before a final result.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                callback?.onFailed()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // The signature is null unless a CryptoObject holding one was passed to
                // authenticate; showPrompt passes none.
                callback?.onSucceeded(result.cryptoObject?.signature)
            }
        }

    /**
     * Executor.execute method will run the given command on the main UI thread.
     */
    private fun createExecutor() = MainThreadExecutor()

    private fun showPrompt(
        activity: FragmentActivity,
        title: String?,
        subtitle: String?,
        description: String,
        cancelBtn: String,
        callback: AuthCallback?
    ) {
        val prompt = BiometricPrompt(
            activity,
            createExecutor(),
            getAuthenticationCallback(callback)
        )
        // With DEVICE_CREDENTIAL allowed, the builder must not receive negative button text, since
        // the user can fall back to a PIN, pattern or password instead.
        val info = BiometricPrompt.PromptInfo.Builder()
            .setDescription(description)
            .setTitle(title ?: "")
            .setSubtitle(subtitle)
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK // fingerprint/face only
                    or BiometricManager.Authenticators.DEVICE_CREDENTIAL) // bio or device pass
            .build()

        prompt.cancelAuthentication()
        prompt.authenticate(info)
    }

    fun isAvailable(context: Context): Boolean {

        return BiometricManager
            .from(context)
            .canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_WEAK
                        or BiometricManager.Authenticators.DEVICE_CREDENTIAL
            ) == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun authenticate(
        context: FragmentActivity,
        title: String?,
        description: String,
        cancelBtn: String,
        callback: AuthCallback
    ) {
        val ctx = context.applicationContext
        if (isAvailable(ctx)) {
            showPrompt(context, title, null, description, cancelBtn, callback)
        }
    }

    /**
     * Each Runnable is posted to the main looper's queue, so callbacks run on the UI thread and
     * never inline on the calling thread.
     */
    private class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())

        override fun execute(r: Runnable) {
            handler.post(r)
        }
    }
}
