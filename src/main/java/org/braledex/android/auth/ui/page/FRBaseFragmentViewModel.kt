package org.braledex.android.auth.ui.page

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.braledex.android.auth.Node
import org.braledex.android.auth.callback.PasswordCallback
import org.braledex.android.auth.ui.AuthHandler
import org.braledex.android.auth.ui.NodeCollector
import org.braledex.android.auth.ui.extension.FRUtils
import java.lang.ref.WeakReference

/**
 * Matches zero to 40 Latin or accented letters, so an empty string also passes.
 */
internal const val REGEX_USERNAME = "^[A-Za-zÀ-ÂÄÆ-ËÍ-ÏÑÓ-ÔÙ-Üà-âäæ-ëí-ïñó-ôù-üÿŒ-œŸ]{0,40}$"
internal const val REGEX_EMAIL = "^[0-9A-Z_a-z][-0-9A-Z_a-z]*(\\.[-0-9A-Z_a-z]+)*@([0-9A-Z_a-z][-0-9A-Z_a-z]*(\\.[-0-9A-Z_a-z]+)*\\.(AERO|ARPA|BIZ|COM|COOP|EDU|GOV|INFO|INT|LAW|MIL|MOBI|MUSEUM|NAME|NET|ORG|PRO|TRAVEL|aero|arpa|biz|com|coop|edu|gov|info|int|law|mil|mobi|museum|name|net|org|pro|travel|[A-Za-z][A-Za-z])|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,5})?$"
/**
 * Expects the form "(555) 123-4567".
 */
internal const val REGEX_PHONE = "\\([0-9]{3}\\) [0-9]{3}-[0-9]{4}$"

/**
 * Base {@code AndroidViewModel} holding the current node and the auth handler
 */
open class FRBaseFragmentViewModel(application: Application) : AndroidViewModel(application) {
    private val applicationContext: Context
    private var authHandler: AuthHandler? = null
    var node: Node? = null
    private var weakContext: WeakReference<Context>? = null

    init {
        applicationContext = application.applicationContext
    }

    fun setAuthHandler(context: Context = applicationContext, authHandler: AuthHandler?) {
        // The context is held weakly so this view model does not keep a shorter-lived context,
        // such as an Activity, alive.
        this.weakContext = WeakReference(context)
        this.authHandler = authHandler
    }

    fun commit() {
        // Does nothing while no auth handler is set.
        this.authHandler?.next(node)
    }

    fun commit(node: Node?) {
        this.authHandler?.next(node)
    }

    open fun parsingNode(collector: NodeCollector?) {
        node = collector?.node
    }

    /**
     * Encrypts text with the key taken from the password callback's prompt and sets it as the password
     */
    suspend fun encrypt(text: String) {
        val callback = node?.callbacks?.firstOrNull { callback -> callback is PasswordCallback } as? PasswordCallback
            ?: return
        val pass = callback.prompt
        // A null prompt counts as having no key.
        if (pass?.contains("#") != true) {
            // If we don't have the key in the prompt, no encryption to do.
            return
        }
        // The key is everything before the first "#" in the prompt, so a prompt of "abc#Password"
        // gives the key "abc".
        val key = pass.split("#").first()
        // Encryption runs on the Default dispatcher so it stays off the caller's thread.
        val encryptedPassword = withContext(Dispatchers.Default) {
            FRUtils.encrypt(text, key, System.currentTimeMillis().toString())
        }
        callback.setPassword(encryptedPassword!!.toCharArray())
    }

    /**
     * The context given with the auth handler, or the application context when it is gone
     */
    val context: Context
        get() {
            // Falls back to the application context once the weakly held one is gone.
            return this.weakContext?.get() ?: this.applicationContext
        }

    fun getString(resId: Int): String {
        return context.getString(resId)
    }

}
