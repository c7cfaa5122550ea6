/*
 * Runs the sign-in and registration pages end to end under Robolectric, each test through its own
 * SignInJourney: it types into the current page, clicks or presses done, then polls until the
 * expected field error or next page appears. Error texts are compared with the app's string
 * resources, and a finished journey must leave the activity finishing with RESULT_OK. The
 * activation-code steps read the code from SignInService.lastCodeSentTo, so they rely on the
 * service recording the last code it sent to each mail address.
 */
package org.braledex.android.auth.ui

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.braledex.android.auth.SignInService
import org.braledex.android.auth.ui.page.register.CreateAccountPageFragment
import org.braledex.android.auth.ui.page.signin.ActivationCodePageFragment
import org.braledex.android.auth.ui.page.signin.InputPasswordPageFragment
import org.braledex.android.auth.ui.page.signin.InputUsernamePageFragment
import org.braledex.android.auth.ui.page.signin.UpdatePasswordPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sign-in pages against the sign-in service: what they refuse and how the user goes on. */
@RunWith(RobolectricTestRunner::class)
class SignInPagesTest {
    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Waits for the activity to finish, then requires RESULT_OK, so a journey that ends with any
     * other result fails here.
     */
    private fun SignInJourney.signedIn() {
        until("the end of the journey") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /**
     * Shared first step of the login tests: the mail typed here is the account whose code and
     * password the later steps use.
     */
    private fun SignInJourney.toPasswordPage() {
        await(InputUsernamePageFragment::class.java)
        type(R.id.etName, "alex@example.com")
        click(R.id.btContinue)
        await(InputPasswordPageFragment::class.java)
    }

    @Test
    fun aWrongPasswordIsRefusedAndTheUserTriesAgain() {
        val journey = SignInJourney(isLogin = true)
        journey.toPasswordPage()
        journey.type(R.id.etPassword, "NotMine2024!")
        journey.click(R.id.btSignIn)
        // Polled rather than read at once, since the error appears only after the service answers,
        // which may take several looper passes.
        journey.until("the password error") {
            journey.error(R.id.etPassword) == text(R.string.fr_login_errorstring_emailpassworderror)
        }
        // The refusal keeps the password page up, so the second try types into the same field.
        journey.type(R.id.etPassword, "Drive2024!")
        journey.click(R.id.btSignIn)
        journey.signedIn()
    }

    @Test
    fun anEmptyOrUnknownUserNameIsRefused() {
        val journey = SignInJourney(isLogin = true)
        journey.await(InputUsernamePageFragment::class.java)
        // Pressing done on the empty name field must set the format error at once, since it is
        // asserted with no waiting.
        journey.done(R.id.etName)
        assertEquals(text(R.string.fr_login_errorstring_badformat), journey.error(R.id.etName))
        journey.type(R.id.etName, "nobody@example.com")
        journey.click(R.id.btContinue)
        journey.until("the unknown-user error") {
            journey.error(R.id.etName) == text(R.string.fr_login_errorstring_unregistered)
        }
        // After the unknown-user error the journey must not have moved on to the password page.
        assertTrue(journey.page is InputUsernamePageFragment)
    }

    @Test
    fun registrationChecksTheFieldsThenTheCodeSentToTheMail() {
        val journey = SignInJourney(isLogin = false)
        val form = journey.await(CreateAccountPageFragment::class.java)
        val rows = form.findViewById<RecyclerView>(R.id.rvRegisterType)
        // The adapter attaches the rows over later layout passes, so reading them before all five
        // exist would index past the end.
        journey.until("the form rows") { rows.childCount == 5 }
        // Each row holds either an etName or an etPassword field; the values below are set by row
        // order: first name, last name, mail, phone, password.
        val fields = (0 until 5).map { rows.getChildAt(it).findViewById<EditText>(R.id.etName) ?: rows.getChildAt(it).findViewById(R.id.etPassword) }
        listOf("Robin", "Newman", "alex@example.com", "5551239999", "Welcome12!").forEachIndexed { i, value -> fields[i].setText(value) }
        // Leaving the mail field checks it with the service: that mail has an account already.
        fields[2].requestFocus()
        fields[3].requestFocus()
        journey.until("the mail error") { fields[2].error?.toString() == text(R.string.fr_register_errorstring_emailtoregister) }
        fields[2].setText("robin.newman@example.com")
        journey.click(R.id.btRegister)

        journey.await(ActivationCodePageFragment::class.java)
        val first = SignInService.lastCodeSentTo("robin.newman@example.com")!!
        // Picks whichever of two fixed codes differs from the sent one: if 000000 was sent, 111111
        // is typed, otherwise 000000, so the code is always wrong.
        journey.type(R.id.etCode, if (first == "000000") "111111" else "000000")
        journey.click(R.id.btCodeSignIn)
        journey.until("the code error") { journey.error(R.id.etCode) == text(R.string.fr_login_errorstring_activatincodeerror) }
        journey.click(R.id.tvReset)
        // The !== compares identity, so a resent code counts as new even if its digits equal the
        // first.
        journey.until("a new code") { SignInService.lastCodeSentTo("robin.newman@example.com") !== first }
        journey.await(ActivationCodePageFragment::class.java)
        journey.type(R.id.etCode, SignInService.lastCodeSentTo("robin.newman@example.com")!!)
        journey.click(R.id.btCodeSignIn)
        journey.signedIn()
    }

    @Test
    fun aForgottenPasswordIsResetWithTheCodeAndANewOne() {
        val journey = SignInJourney(isLogin = true)
        journey.toPasswordPage()
        // The reset link is a ClickableSpan in the hint text, not a view with its own id, so it is
        // found by span and clicked directly; single() fails the test if the text has none or
        // several.
        val hint = journey.page!!.requireView().findViewById<TextView>(R.id.tvResetHint)
        (hint.text as Spanned).getSpans(0, hint.text.length, ClickableSpan::class.java).single().onClick(hint)

        journey.await(ActivationCodePageFragment::class.java)
        journey.type(R.id.etCode, SignInService.lastCodeSentTo("alex@example.com")!!)
        journey.click(R.id.btCodeSignIn)
        journey.await(UpdatePasswordPageFragment::class.java)
        journey.type(R.id.etPassword, "Drive2024!")
        journey.click(R.id.btUpdatePassword)
        // The password the first test signs in with must be refused as recently used; a different
        // one then completes the journey.
        journey.until("the same-password error") {
            journey.error(R.id.etPassword) == text(R.string.fr_update_errorstring_passwordsamerecently)
        }
        journey.type(R.id.etPassword, "Fresh2025!")
        journey.click(R.id.btUpdatePassword)
        journey.signedIn()
    }
}
