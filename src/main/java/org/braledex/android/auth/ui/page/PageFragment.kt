/*
 * Base fragment for authentication pages. It reads a Node and NodeCollector from its arguments and
 * finds an AuthHandler in the host context or parent fragment, then forwards collected data or
 * cancels through that handler. System back presses go to onBackPressed, which finishes the
 * activity by default, while fragmentBack pops the parent fragment's child back stack instead.
 * Authentication exceptions are parsed as JSON. A 400 whose message begins with "Authentication
 * Error" shows a re-login dialog. Otherwise the error object encoded in a failure URL is decoded
 * and passed to the onSpecialError and onAuthenticationError hooks. The activity-scoped
 * FRUserViewModel carries the clear-fields signal and the stack and progress flags shared by every
 * page.
 */
package org.braledex.android.auth.ui.page

import android.content.Context
import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import org.braledex.android.auth.Node
import org.braledex.android.auth.exception.AuthenticationException
import org.braledex.android.auth.ui.AuthHandler
import org.braledex.android.auth.ui.AuthenticationExceptionListener
import org.braledex.android.auth.ui.FRAnalyticsEvent
import org.braledex.android.auth.ui.FRNative
import org.braledex.android.auth.ui.FRUserViewModel
import org.braledex.android.auth.ui.NodeCollector
import org.braledex.android.auth.ui.R
import org.braledex.android.auth.ui.extension.FRUtils
import org.json.JSONArray
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * Base class for pages that handle authentication nodes
 */
abstract class PageFragment(private val removeDuplicateBackPage: Boolean = true) : Fragment(),
    AuthenticationExceptionListener {

    /**
     * Filled from the "NODE" argument in onCreate and handed unchanged to authHandler.next by
     * onDataCollected; stays null if the argument is absent.
     */
    protected var node: Node? = null
    protected var nodeCollector: NodeCollector? = null
    /**
     * Used by fragmentBack both as a fragment tag to look up and as the back-stack entry name to
     * pop inclusively, so it only has effect when pages are added with this same string in both
     * roles.
     */
    var stageTag: String? = null
    /**
     * Set from the host context in onAttach, replaced in onCreate when the parent fragment is an
     * AuthHandler, and cleared in onDetach; while null, cancel and onDataCollected do nothing.
     */
    protected var authHandler: AuthHandler? = null
    /**
     * Activity-scoped, so every page fragment in the same activity shares this one instance and
     * its flags.
     */
    protected val userViewModel: FRUserViewModel by activityViewModels()

    /**
     * Allows the fragment to push a new stack when the fragment changes
     * @param allow <pre>true</pre> allows to push a new stack, <pre>false</pre> otherwise
     */
    fun allowToPushStack(allow: Boolean = true) {
        userViewModel.allowToPushStack = allow
    }

    /**
     * Both "message" and "code" must be present; otherwise, or for a null object, the result is
     * OTHER, and the pair is matched exactly by createErrorType.
     */
    private fun collectErrorType(json: JSONObject?): ErrorType {
        if (json != null && json.has("message") && json.has("code")) {
            val reason = json.optString("message")
            val errorCode = json.optString("code")
            return createErrorType(errorCode, reason)
        }
        return ErrorType.OTHER
    }

    /**
     * Each array element is stringified in order; an empty array gives an empty list.
     */
    private fun collectErrorTypes(error: JSONArray): List<String> {
        val errorTypes = ArrayList<String>()
        if (error.length() > 0) {
            for (i in 0 until error.length()) {
                errorTypes.add(error[i].toString())
            }
        }
        return errorTypes
    }

    /**
     * Only these four field names are read, in this order. A present key whose value is not a
     * JSONArray makes getJSONArray throw, and the caller's catch then drops the whole field-error
     * report.
     */
    private fun collectErrors(details: JSONObject): List<SpecialError> {
        val specialErrors: ArrayList<SpecialError> = arrayListOf()

        if (details.has("mail")) {
            val error: JSONArray = details.getJSONArray("mail")
            val errorTypes = collectErrorTypes(error)
            specialErrors.add(SpecialError("mail", errorTypes))
        }
        if (details.has("telephoneNumber")) {
            val error: JSONArray = details.getJSONArray("telephoneNumber")
            val errorTypes = collectErrorTypes(error)
            specialErrors.add(SpecialError("telephoneNumber", errorTypes))
        }
        if (details.has("givenName")) {
            val error: JSONArray = details.getJSONArray("givenName")
            val errorTypes = collectErrorTypes(error)
            specialErrors.add(SpecialError("givenName", errorTypes))
        }
        if (details.has("userName")) {
            val error: JSONArray = details.getJSONArray("userName")
            val errorTypes = collectErrorTypes(error)
            specialErrors.add(SpecialError("userName", errorTypes))
        }
        return specialErrors
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context's handler is taken first; onCreate may override it with the parent
        // fragment's handler.
        setAuthHandler(context)
    }

    open fun onSpecialError(error: String?, message: String?, errors: List<SpecialError>?) {

    }

    open fun onSpecialError(error: ErrorType) {

    }

    /**
     * Pops every entry from the parent fragment's back stack
     */
    fun clearBackStack() {
        // Without a parent fragment nothing happens; the count is read once and popBackStack is
        // queued that many times, since each pop is asynchronous.
        parentFragment?.childFragmentManager?.let {
            val backStackEntryCount = it.backStackEntryCount
            for (i in 0 until backStackEntryCount) {
                it.popBackStack()
            }
        }
    }

    /**
     * Cancel the current Authentication
     * @param exception the authentication exception Type
     */
    fun cancel(exception: Exception?) {
        authHandler?.cancel(exception)
    }

    /**
     * onNext when data collected to next node
     */
    fun onDataCollected() {
        // Passes the current node, which is null when no NODE argument was supplied.
        authHandler?.next(node)
    }

    /**
     * Goes back to the previous node by calling onBackPressed()
     */
    open fun nodeBack() {
        onBackPressed()
    }

    /**
     * Added onAuthenticationError to receive Authentication Exception
     * @param message the failure url, or the authentication exception message
     * @param code the first error detail, if any
     */
    open fun onAuthenticationError(message: String?, code: String?) {

    }

    /**
     * Default for both nodeBack and the system back callback; subclasses override it to stay in
     * the flow instead of ending the activity.
     */
    open fun onBackPressed() {
        activity?.finish()
    }

    open fun onClearFields() {

    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps later cancel or next calls from reaching a handler the
        // fragment is no longer attached to.
        authHandler = null
    }

    private fun setAuthHandler(context: Any?) {
        if (context is AuthHandler) {
            authHandler = context as AuthHandler
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves the field null rather than failing.
        node = arguments?.getSerializable("NODE") as Node?
        nodeCollector = arguments?.getSerializable("NODE_COLLECTOR") as NodeCollector?
        setAuthHandler(parentFragment)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // this page is started and is removed when the page is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBackPressed()
        }
        // Each newly created page resets these shared flags.
        userViewModel.enableRefresh.value = false
        userViewModel.allowToShowProgressbar = true
        // LiveData delivers its latest value to a newly active observer, so a page created after
        // fragmentBack set the flag to true also gets one onClearFields call.
        userViewModel.clearPageField.observe(this, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (value) {
                    onClearFields()
                }
            }
        })
    }

    /**
     * The exception message is expected to be JSON; a null message parses as an empty object, so
     * every extracted value below ends up null.
     */
    override fun onAuthenticationException(exception: AuthenticationException?) {

        val message = exception?.message

        //Convert message to JsonObject
        var jsonObject: JSONObject? = try {
            // A message that is not JSON leaves jsonObject null, and the method ends by reporting
            // exception.message with null errors.
            JSONObject(message ?: "{}")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        //Get the detail
        var detail = if (jsonObject != null) {
            try {
                // The top-level key is "detail", unlike the "details" key read from the decoded
                // error object further down.
                jsonObject.getJSONObject("detail")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

        //Get the failureUrl from details
        var failureUrl: String? = if (detail != null) {
            try {
                detail.getString("failureUrl")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

        //Get the code
        var code: Int? = if (jsonObject != null) {
            try {
                jsonObject.getInt("code")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

        //Get the messgae
        val messge = if (jsonObject != null) {
            try {
                jsonObject.getString("message")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
        // The prefix test ignores case. For example, code 400 with message "authentication error:
        // expired" takes the timeout path, while a 400 with any other message takes the error
        // path.
        if (code != null && code == 400 && messge != null && messge.startsWith(
                "Authentication Error", true
            )
        ) {
            onAccessTokenTimeout()
        } else {

            //Decode the message and collect the specialErrors
            var errors: String? = null
            // For example, "/errorObject?m=%7B%22code%22%3A..." has every marker occurrence
            // removed and is then percent-decoded ('+' becomes a space) into a JSON string.
            if (failureUrl?.contains("/errorObject?m=") == true) {
                val cutFailureUrl = failureUrl.replace("/errorObject?m=", "")
                val decodeUrl = try {
                    //decode the cutFailureUrl
                    URLDecoder.decode(cutFailureUrl, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    null
                }
                // Decoding yields null only when the UTF-8 charset is reported unsupported.
                if (decodeUrl == null) {
                    FRNative.eventLogger?.onEventReceived(
                        event = FRAnalyticsEvent.FR_NATIVE_UNKNOWN_ERROR.value, save = true
                    )
                    onSpecialError(ErrorType.OTHER)
                } else {
                    try {
                        //Convert the decodeUrl to JsonObject
                        jsonObject = JSONObject(decodeUrl)
                        // Fires before "details" is read, so the ErrorType hook still runs when
                        // the later lookups throw.
                        onSpecialError(collectErrorType(jsonObject))
                        //Get the Details
                        detail = jsonObject.getJSONObject("details")
                        //Gets the mail
                        val mail = if (detail.has("mail")) {
                            detail.getJSONArray("mail")
                        } else {
                            null
                        }
                        //Gets the telephoneNumber
                        val telephone = if (detail.has("telephoneNumber")) {
                            detail.getJSONArray("telephoneNumber")
                        } else {
                            null
                        }
                        //gets the givenName
                        val givenName = if (detail.has("givenName")) {
                            detail.getJSONArray("givenName")
                        } else {
                            null
                        }
                        //Using the first value of errors, as the error, if does not contain message
                        when {
                            // Priority is givenName, then mail, then telephone, and only the first
                            // element of the first non-empty array is used. For example, givenName
                            // [] and mail ["UNIQUE"] give errors "UNIQUE" and failureUrl
                            // emailUniqueError.
                            givenName != null && givenName.length() > 0 -> {
                                //givenName unique error
                                errors = givenName.get(0).toString()
                                failureUrl = firstNameRequireError
                                FRNative.eventLogger?.onEventReceived(
                                    event = FRAnalyticsEvent.FR_NATIVE_FIRST_NAME_UNIQUE_ERROR.value,
                                    save = true
                                )
                            }
                            mail != null && mail.length() > 0 -> {
                                //mail unique error
                                errors = mail.get(0).toString()
                                failureUrl = emailUniqueError
                                FRNative.eventLogger?.onEventReceived(
                                    event = FRAnalyticsEvent.FR_NATIVE_EMAIL_UNIQUE_ERROR.value,
                                    save = true
                                )
                            }
                            telephone != null && telephone.length() > 0 -> {
                                //phone unique error
                                errors = telephone.get(0).toString()
                                failureUrl = phoneUniqueError
                                FRNative.eventLogger?.onEventReceived(
                                    event = FRAnalyticsEvent.FR_NATIVE_PHONE_UNIQUE_ERROR.value,
                                    save = true
                                )
                            }
                            else -> {} //Unknown Error
                        }
                        // When no array matched, failureUrl is still the raw "/errorObject?m=..."
                        // string and errors is null.
                        onSpecialError(failureUrl, errors, collectErrors(detail))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            //Report the failureUrl, or the exception message if there is none
            val error = if (failureUrl != null) {
                failureUrl
            } else {
                exception?.message
            }
            // Runs on every non-timeout path, after any onSpecialError calls.
            onAuthenticationError(error, errors)
        }
    }

    /**
     * Logs the timeout event, then offers re-login. The OK action empties the back stack and calls
     * login on the activity-scoped view model, which is the same instance as userViewModel.
     */
    private fun onAccessTokenTimeout() {
        FRNative.eventLogger?.onEventReceived(
            FRAnalyticsEvent.FR_NATIVE_SESSION_TIMEOUT_ERROR.value, save = true
        )
        // A detached fragment has no context, so the event is logged but no dialog is shown.
        if (context != null) {
            val title = context?.getString(R.string.fr_login_tips_title)
            val tip = context?.getString(R.string.fr_login_tips_value)
            FRUtils.showDialog(requireContext(),
                title,
                tip,
                Dialog_OK,
                null,
                {
                    val frUserViewModel by activityViewModels<FRUserViewModel>()
                    clearBackStack()
                    frUserViewModel.login(requireContext())
                },
                null, null
            )
        }
    }

    fun fragmentBack() {
        // Set first so that every observing page clears its fields before the stack changes.
        userViewModel.clearPageField.value = true
        val backStackEntryCount = parentFragment?.childFragmentManager?.backStackEntryCount ?: 0
        // With one entry or none there is no earlier page to return to, so the activity finishes
        // instead.
        if (backStackEntryCount > 1) {
            // POP_BACK_STACK_INCLUSIVE removes the entry named stageTag and every entry above it,
            // returning past an earlier copy of this stage rather than stacking a duplicate.
            if (removeDuplicateBackPage && stageTag != null) {
                val findFragmentByTag =
                    parentFragment?.childFragmentManager?.findFragmentByTag(stageTag!!)// Find the Fragment that is already in the backStack.
                if (findFragmentByTag != null) {
                    //Exists in the backStack, means your are returning to this page.
                    //Pop until the Fragment with the same stageTag, equivalent to returning, but only keeping the current Fragment.
                    parentFragment?.childFragmentManager?.popBackStack(
                        stageTag, FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                } else {
                    //Fragment does not exist in the backStack, which means a new Fragment.
                    parentFragment?.childFragmentManager?.popBackStack()
                }
            } else {
                parentFragment?.childFragmentManager?.popBackStack()
            }
        } else {
            activity?.finish() //finish the activity
        }
    }

}
