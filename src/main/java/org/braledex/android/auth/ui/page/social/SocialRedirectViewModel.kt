/*
 * Drives a social sign-in redirect. parsingNode takes the redirect URL from the node's
 * RedirectCallback, rewrites its query, publishes it through redirectUrl and stores its
 * redirect_uri. shouldOverrideURL checks later URLs against that stored value and treats a match
 * as the provider's reply. createRequestBody turns that reply into the next submission.
 * parsingNode must run first, or no URL matches.
 */
package org.braledex.android.auth.ui.page.social

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.braledex.android.auth.SocialNode
import org.braledex.android.auth.callback.HiddenValueCallback
import org.braledex.android.auth.callback.MetadataCallback
import org.braledex.android.auth.callback.RedirectCallback
import org.braledex.android.auth.ui.FRNative
import org.braledex.android.auth.ui.NodeCollector
import org.braledex.android.auth.ui.extension.updateUriParameter
import org.braledex.android.auth.ui.page.FRBaseFragmentViewModel

/**
 * Redirect URIs ending in this name are matched by host alone in shouldOverrideURL.
 */
private const val APPLE_SIGN_IN_JSP = "appleSignIn.jsp"
private const val FORM_POST = "form_post"

// Set the prompt to select_account
private const val SELECT_ACCOUNT = "select_account"

class SocialRedirectViewModel(application: Application) :
    FRBaseFragmentViewModel(application) {

    /**
     * authId and authServiceId are copied from the node in parsingNode so createRequestBody can
     * build a SocialNode. referRedirectUri holds the redirect_uri with its query cleared.
     */
    private var authId: String? = null
    private var authServiceId: String? = null
    private var referRedirectUri: Uri? = null
    private val _redirectUrl = MutableLiveData<String>()

    // If the state is equal to something else, we return self
    private fun getState(uri: Uri): String{
        // Strips the prefix that parsingUrl adds to state when deep links are on; a missing state
        // yields an empty string.
        var state = uri.getQueryParameter("state")
        if (state != null && state.startsWith("L_")) {
            state = state.replace("L_", "")
        }else if(state != null && state.startsWith("T_")){
            state = state.replace("T_", "")
        }
        return state ?: ""
    }

    private fun parsingUrl(redirectUrl: String): String {
        var uri = Uri.parse(redirectUrl)
        // Every URL gets prompt=select_account. Apple hosts, matched by suffix and ignoring case,
        // also get response_mode=form_post.
        uri = uri.updateUriParameter("prompt", SELECT_ACCOUNT)
        uri.host?.let {
            if (it.endsWith("appleid.apple.com", true)) {
                uri = uri.updateUriParameter("response_mode", FORM_POST)
            }
        }
        // With deep links on, state is sent with a prefix that getState removes when the reply
        // comes back.
        if (FRNative.enableDeepLink) {
            uri = uri.updateUriParameter("state", "${if ("AlphaApp".equals("betaApp", true)) "L_" else "T_"}${uri.getQueryParameter("state")}")
        }
        return uri.toString()
    }

    fun createRequestBody(baseUri: Uri) {
        // Without a current node nothing is sent. The state is cleaned first, so both branches
        // submit the unprefixed value.
        node?.let {
            val state = getState(baseUri)
            val uri = baseUri.updateUriParameter("state", state)
            val newState = uri.getQueryParameter("state")
            var realm: String? = null
            uri.getQueryParameter("realm")?.let {
                realm = it
            }

            // query parameter init
            val code = uri.getQueryParameter("code")
            val scope = uri.getQueryParameter("scope")
            val authUser = uri.getQueryParameter("authuser")
            val prompt = uri.getQueryParameter("prompt")

            val register = node?.callbacks?.firstOrNull { callback -> callback is MetadataCallback } as? MetadataCallback

            // A SocialRegister stage puts the whole reply URL into its callbackUrl hidden value;
            // if that callback is absent, the node is committed unchanged. Otherwise the reply's
            // query values, each null when absent, fill a SocialNode.
            if (register?.stage == "SocialRegister") {
                // Directly fetch the callback that matches the condition
                val hiddenCallback = node?.callbacks?.firstOrNull { callback ->
                    callback is HiddenValueCallback && callback.key == "callbackUrl"
                } as? HiddenValueCallback

                // Set the value if a matching callback is found, then commit
                hiddenCallback?.apply {
                    value = uri.toString()
                }
                commit()
            } else {
                val socialNode = SocialNode(authId, authServiceId)
                socialNode.prompt = prompt
                socialNode.authuser = authUser
                socialNode.scope = scope
                socialNode.code = code
                socialNode.state = newState
                socialNode.realm = realm
                commit(socialNode)
            }
        }
    }

    val redirectUrl: LiveData<String> get() = _redirectUrl

    override fun parsingNode(fragments: NodeCollector?) {
        super.parsingNode(fragments)
        // The node must carry a RedirectCallback, or this cast fails.
        val redirectUrl = (node?.callbacks?.firstOrNull { callback -> callback is RedirectCallback } as RedirectCallback).redirectUrl
        val tmpUrl = parsingUrl(redirectUrl)
        _redirectUrl.value = tmpUrl ?: ""
        tmpUrl?.let {
            val authz = Uri.parse(it)
            // Throws if the URL has no redirect_uri. Clearing the query stores base/cb?x=1 as
            // base/cb, so a reply base/cb?code=1 still matches.
            val redirectUri = Uri.parse(authz.getQueryParameter("redirect_uri")!!)
            referRedirectUri = redirectUri.buildUpon().clearQuery().build()
        }

        authId = node?.authId
        authServiceId = node?.authServiceId
    }

    fun shouldOverrideURL(uri: Uri): Boolean {
        val url = uri.toString()
        val host = uri.host
        val mRedirectUri = referRedirectUri?.toString()

        // Before parsingNode runs, both checks fail. An exception from createRequestBody is
        // printed and the URL is not overridden.
        val endWith = mRedirectUri?.endsWith(APPLE_SIGN_IN_JSP, true) ?: false

        try {
            if (endWith && host == referRedirectUri?.host) {
                createRequestBody(uri)
                return true
            } else if (mRedirectUri != null && url.contains(mRedirectUri)) {
                createRequestBody(uri)
                return true
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return false
    }
}
