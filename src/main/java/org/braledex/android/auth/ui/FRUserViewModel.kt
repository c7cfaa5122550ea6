package org.braledex.android.auth.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import java.util.Stack
import org.braledex.android.auth.FRUser
import org.braledex.android.auth.Node
import org.braledex.android.auth.NodeListener
import org.braledex.android.auth.callback.ChoiceCallback
import org.braledex.android.auth.ui.interceptor.ActivateCodeInterceptor
import org.braledex.android.auth.ui.interceptor.CreatePasswordInterceptor
import org.braledex.android.auth.ui.interceptor.HiddenValueInterceptor
import org.braledex.android.auth.ui.interceptor.InputUsernameInterceptor
import org.braledex.android.auth.ui.interceptor.LinkExistAccountInterceptor
import org.braledex.android.auth.ui.interceptor.MFAOTPInterceptor
import org.braledex.android.auth.ui.interceptor.MetadataCallbackInterceptor
import org.braledex.android.auth.ui.interceptor.PasswordInterceptor
import org.braledex.android.auth.ui.interceptor.RegisterInterceptor
import org.braledex.android.auth.ui.interceptor.SocialRedirectInterceptor

/**
 * Drives the sign-in journey of [FRMainActivity]: starts the login or registration journey, sends
 * each answered node, and names the page of each next node through the interceptors (the first
 * that knows the node wins; the metadata stage comes last). The answer to a field check
 * (actionType "Validate") shows no new page: the page that asked keeps its input.
 */
class FRUserViewModel(application: Application) : AndroidViewModel(application), NodeListener<FRUser> {
    val isLogin = MutableLiveData<Boolean>()
    val enableRefresh = MutableLiveData<Boolean>()
    val refreshDisplay = MutableLiveData<Boolean?>()
    val progressBarDisplay = MutableLiveData<Boolean>()
    val deepLinkUri = MutableLiveData<Uri?>()
    val deepLinkBack = MutableLiveData<Boolean>()
    val clearPageField = MutableLiveData<Boolean>()

    /** The page to show next: its type and the node it collects; null once shown. */
    val page = MutableLiveData<Pair<String?, NodeCollector>?>()

    /** The refusal of the last node sent; null once handed to the page. */
    val exception = MutableLiveData<Exception?>()

    /** The user once the journey has signed in. */
    val user = MutableLiveData<FRUser>()

    /** The nodes sent so far in this journey. */
    val requestNodeStack = Stack<Node>()
    var allowToPushStack = true
    var allowToShowProgressbar = true

    private val interceptors = listOf(
        SocialRedirectInterceptor(), HiddenValueInterceptor(), MFAOTPInterceptor(), ActivateCodeInterceptor(),
        CreatePasswordInterceptor(), LinkExistAccountInterceptor(), PasswordInterceptor(), RegisterInterceptor(),
        InputUsernameInterceptor(), MetadataCallbackInterceptor()
    )
    private val mainHandler = Handler(Looper.getMainLooper())
    private var appContext: Context = application
    private var shownNode: Node? = null
    private var validating = false

    fun login(context: Context?) = start(context) { FRUser.login(appContext, this) }

    fun register(context: Context?) = start(context) { FRUser.register(appContext, this) }

    fun refreshNode(activity: Activity) {
        refreshDisplay.value = true
        if (isLogin.value == true) login(activity) else register(activity)
    }

    fun setDeepLinkData(uri: Uri?) {
        deepLinkUri.value = uri
        // An identity provider that refuses answers the redirect with an "error" parameter.
        if (uri?.getQueryParameter("error") != null) deepLinkBack.value = true
    }

    fun next(node: Node) {
        val actionType = node.callbacks.firstOrNull { it is ChoiceCallback && it.prompt == "actionType" } as? ChoiceCallback
        validating = actionType?.selectedChoice.equals("Validate", true)
        if (allowToPushStack && !validating) requestNodeStack.push(node)
        allowToPushStack = true
        sending()
        node.next(appContext, this)
    }

    private fun start(context: Context?, journey: () -> Unit) {
        context?.let { appContext = it.applicationContext }
        requestNodeStack.clear()
        shownNode = null
        validating = false
        sending()
        journey()
    }

    private fun sending() {
        if (allowToShowProgressbar) progressBarDisplay.value = true
    }

    private fun answered(action: () -> Unit) = mainHandler.post {
        progressBarDisplay.value = false
        refreshDisplay.value = false
        action()
    }

    override fun onCallbackReceived(node: Node) {
        answered {
            if (!validating) {
                val type = interceptors.firstNotNullOfOrNull { it.filterFragmentType(node.callbacks) }
                page.value = type to NodeCollector(node, shownNode)
                shownNode = node
            }
            validating = false
        }
    }

    override fun onSuccess(result: FRUser) {
        answered { user.value = result }
    }

    override fun onException(e: Exception) {
        answered {
            validating = false
            exception.value = e
        }
    }
}
