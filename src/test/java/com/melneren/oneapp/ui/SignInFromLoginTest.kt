package com.melneren.oneapp.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.melneren.oneapp.R
import com.melneren.oneapp.Screens
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.IDPData
import com.melneren.oneapp.model.pref.SharePreferenceHelper
import com.melneren.oneapp.ui.newdashboard.DashboardActivity
import java.time.Duration
import org.braledex.android.auth.SignInService
import org.braledex.android.auth.ui.FRMainActivity
import org.braledex.android.auth.ui.SignInJourney
import org.braledex.android.auth.ui.page.register.CreateAccountPageFragment
import org.braledex.android.auth.ui.page.signin.ActivationCodePageFragment
import org.braledex.android.auth.ui.page.signin.InputPasswordPageFragment
import org.braledex.android.auth.ui.page.signin.InputUsernamePageFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.braledex.android.auth.ui.R as PageR

/** The sign-in screen's jobs, from the app's start as a user goes, through the sign-in pages. */
@RunWith(RobolectricTestRunner::class)
class SignInFromLoginTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { Backend.start() }
        @AfterClass @JvmStatic fun stop() { Backend.stop() }
    }

    @After
    fun clear() {
        IDPData.getInstance().clear()
        ApplicationData.getInstance().clear()
    }

    private lateinit var login: Activity
    private lateinit var pagesIntent: Intent

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Taps the sign-in screen's buttons 2 s on: each ignores a tap within 2 s of its last one, and
     * the clock counts from the device's start (0.1 s before the test; on a phone, long before).
     */
    private fun tap(vararg ids: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        for (id in ids) login.findViewById<View>(id).performClick()
    }

    /** The sign-in screen from the launcher; the buttons tapped there open the sign-in pages. */
    private fun pages(vararg buttons: Int): SignInJourney {
        login = Screens.follow(Screens.launcher())
        assertEquals(LoginActivity::class.java, login.javaClass)
        tap(*buttons)
        pagesIntent = generateSequence { shadowOf(login).nextStartedActivityForResult }
            .first { it.intent.component?.className == FRMainActivity::class.java.name }.intent
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities() // the pages are started here
        return SignInJourney(SignInJourney.start(pagesIntent))
    }

    /**
     * The pages end; their result goes back to the sign-in screen, which offers the biometric
     * sign-in first (this device has it); the user leaves that offer by back. The screen after.
     */
    private fun SignInJourney.after(): Activity? {
        until("the end of the journey") { activity.isFinishing }
        shadowOf(login).receiveResult(pagesIntent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        Screens.settle()
        val offer = Screens.follow(login) as BiometricSettingActivity
        offer.onBackPressed()
        shadowOf(login).receiveResult(offer.intent, shadowOf(offer).resultCode, null)
        Screens.settle()
        return Screens.follow(login)
    }

    private fun SignInJourney.toPasswordPage() {
        await(InputUsernamePageFragment::class.java)
        type(PageR.id.etName, "alex@example.com")
        click(PageR.id.btContinue)
        await(InputPasswordPageFragment::class.java)
    }

    @Test
    fun signingInWithTheUserLeadsToTheDashboard() {
        val journey = pages(R.id.login_login_btn)
        journey.toPasswordPage()
        journey.type(PageR.id.etPassword, "Drive2024!")
        journey.click(PageR.id.btSignIn)

        assertEquals(DashboardActivity::class.java, journey.after()?.javaClass)
        assertTrue(IDPData.getInstance().accessToken.isNotEmpty())
        assertEquals("Alex", ApplicationData.getInstance().subscriber.firstName)
    }

    @Test
    fun aWrongPasswordShowsThePageErrorAndTheUserTriesAgain() {
        val journey = pages(R.id.login_login_btn)
        journey.toPasswordPage()
        journey.type(PageR.id.etPassword, "NotMine2024!")
        journey.click(PageR.id.btSignIn)
        journey.until("the password error") {
            journey.error(PageR.id.etPassword) == text(PageR.string.fr_login_errorstring_emailpassworderror)
        }
        journey.type(PageR.id.etPassword, "Drive2024!")
        journey.click(PageR.id.btSignIn)

        assertEquals(DashboardActivity::class.java, journey.after()?.javaClass)
    }

    @Test
    fun anEmptyUserNameIsRefusedOnThePage() {
        val journey = pages(R.id.login_login_btn)
        val page = journey.await(InputUsernamePageFragment::class.java)
        assertFalse(page.findViewById<View>(PageR.id.btContinue).isEnabled)
        journey.done(PageR.id.etName)

        assertEquals(text(PageR.string.fr_login_errorstring_badformat), journey.error(PageR.id.etName))
        assertTrue(journey.page is InputUsernamePageFragment)
    }

    @Test
    fun aNewAccountIsRegisteredThroughTheActivationCodeAndSignedIn() {
        // With the US region the sign-up button shows the existing-user choice first.
        val journey = pages(R.id.login_sign_up_btn, R.id.continue_register_btn)
        val form = journey.await(CreateAccountPageFragment::class.java).findViewById<RecyclerView>(PageR.id.rvRegisterType)
        journey.until("the form rows") { form.childCount == 5 }
        listOf("Robin", "Newman", "robin.newman@example.com", "5551239999", "Welcome12!").forEachIndexed { i, value ->
            val row = form.getChildAt(i)
            (row.findViewById<EditText>(PageR.id.etName) ?: row.findViewById(PageR.id.etPassword)).setText(value)
        }
        journey.click(PageR.id.btRegister)
        journey.await(ActivationCodePageFragment::class.java)
        journey.type(PageR.id.etCode, SignInService.lastCodeSentTo("robin.newman@example.com")!!)
        journey.click(PageR.id.btCodeSignIn)

        // The new account has no vehicle yet: the stand-in lists none for its guid.
        assertEquals(AddVINManualEntryActivity::class.java, journey.after()?.javaClass)
        assertTrue(IDPData.getInstance().accessToken.isNotEmpty())
        // the backend answers the new account with what its registration gave
        assertEquals("Robin", ApplicationData.getInstance().subscriber.firstName)
    }

    @Test
    fun theBiometricOptInIsSaved() {
        val screen = Screens.start(Intent(RuntimeEnvironment.getApplication(), BiometricSettingActivity::class.java))
        // The switch starts on; the user turns it off and leaves by back.
        screen.findViewById<CompoundButton>(R.id.biometricSwitch).performClick()
        screen.onBackPressed()
        Screens.settle()
        assertFalse(SharePreferenceHelper.getSingletonPreference().isBiometricEnabled())
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
