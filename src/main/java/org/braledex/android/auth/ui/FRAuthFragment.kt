/*
 * Hosts the sign-in pages in a child container and follows the activity-scoped FRUserViewModel.
 * Each page the model posts becomes a page fragment chosen by its type string and is pushed on the
 * child back stack under that type. Each refusal goes to the page on show, or otherwise ends the
 * journey through the activity. The signed-in user is passed to the activity's FRListener. On a
 * fresh create the fragment starts the login or registration journey according to isLogin.
 */
package org.braledex.android.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import org.braledex.android.auth.FRListener
import org.braledex.android.auth.Node
import org.braledex.android.auth.exception.AuthenticationException
import org.braledex.android.auth.ui.page.PageFragment
import org.braledex.android.auth.ui.page.mfa.MFAOTPFragment
import org.braledex.android.auth.ui.page.register.CreateAccountPageFragment
import org.braledex.android.auth.ui.page.signin.ActivationCodePageFragment
import org.braledex.android.auth.ui.page.signin.ExistingAccountPageFragment
import org.braledex.android.auth.ui.page.signin.InputPasswordPageFragment
import org.braledex.android.auth.ui.page.signin.InputUsernamePageFragment
import org.braledex.android.auth.ui.page.signin.MissingInfoPageFragment
import org.braledex.android.auth.ui.page.signin.UpdatePasswordPageFragment
import org.braledex.android.auth.ui.page.social.HiddenValuePageFragment
import org.braledex.android.auth.ui.page.social.SocialLinkPageFragment
import org.braledex.android.auth.ui.page.social.SocialRedirectPageFragment

/**
 * The pages' host in [FRMainActivity] (activity_fr_main): starts the journey, shows the page that
 * [FRUserViewModel] names for each node in its own back stack (named by the page type, the
 * pages' stageTag), hands refusals to the page on show and the end of the journey to the activity.
 */
class FRAuthFragment : Fragment(), AuthHandler {
    /**
     * Scoped to the activity, so the journey's state is shared with the activity and survives this
     * fragment being recreated.
     */
    private val userViewModel: FRUserViewModel by activityViewModels()

    /**
     * The view is built in code with no layout, and its id is the container that show and the
     * exception observer use to place and find pages.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.frPageContainer }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userViewModel.page.observe(this) { page ->
            if (page != null) {
                // The value is cleared before the page is shown. LiveData replays its last value
                // to a new observer, so without this a re-subscription would show the same page a
                // second time.
                userViewModel.page.value = null
                show(page.first, page.second)
            }
        }
        userViewModel.exception.observe(this) { e ->
            if (e != null) {
                // Cleared for the same reason as the page, so a refusal is handled once.
                userViewModel.exception.value = null
                val page = childFragmentManager.findFragmentById(R.id.frPageContainer) as? PageFragment
                // Only an AuthenticationException that arrives while a page is on show goes to
                // that page, to be shown there. Any other error, or a refusal with no page on
                // show, ends the journey through cancel.
                if (e is AuthenticationException && page != null) page.onAuthenticationException(e) else cancel(e)
            }
        }
        // An activity that does not implement FRListener is not told of the sign-in.
        userViewModel.user.observe(this) { (activity as? FRListener<Any>)?.onSuccess(it) }
        if (savedInstanceState == null) {
            // This runs only on a first create. After recreation the restored child back stack
            // already holds the page, and starting again would clear the journey's node stack.
            if (userViewModel.isLogin.value == true) userViewModel.login(context) else userViewModel.register(context)
        }
    }

    private fun show(type: String?, collector: NodeCollector) {
        // Each type string is a page key returned by the view model's interceptors. An unknown or
        // null type ends the journey with an error instead of showing a page.
        val page: PageFragment = when (type) {
            "InputUsername" -> InputUsernamePageFragment()
            "Password" -> InputPasswordPageFragment()
            "CreatePassword" -> UpdatePasswordPageFragment()
            "LinkExistAccount" -> ExistingAccountPageFragment()
            "VerifyAccount" -> ActivationCodePageFragment()
            "MFAOTP" -> MFAOTPFragment()
            "RegisterInput" -> CreateAccountPageFragment()
            "HiddenValue" -> HiddenValuePageFragment()
            "SocialRedirect" -> SocialRedirectPageFragment()
            "MissingInfo" -> MissingInfoPageFragment()
            "SocialLink" -> SocialLinkPageFragment()
            else -> return cancel(IllegalStateException("No sign-in page for the step $type"))
        }
        // The page receives the node and its collector; the collector also carries the node that
        // was shown before it.
        page.arguments = bundleOf("NODE" to collector.node, "NODE_COLLECTOR" to collector)
        page.stageTag = type
        // replace together with addToBackStack lets Back return to the previous page. The type
        // serves as both the fragment tag and the back-stack name, so a page can be found or
        // popped by it.
        childFragmentManager.beginTransaction().replace(R.id.frPageContainer, page, type)
            .addToBackStack(type).commit()
    }

    override fun next(node: Node?) {
        // A null node is ignored and nothing is sent.
        node?.let { userViewModel.next(it) }
    }

    /**
     * A null exception still ends the journey, replaced by a generic IllegalStateException, so the
     * activity receives an exception either way.
     */
    override fun cancel(exception: Exception?) {
        (activity as? FRListener<Any>)?.onException(exception ?: IllegalStateException("Sign-in cancelled"))
    }
}
