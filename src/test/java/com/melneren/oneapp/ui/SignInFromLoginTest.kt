package com.melneren.oneapp.ui

import android.app.Activity
import android.content.Intent
import android.widget.CompoundButton
import com.melneren.oneapp.R
import com.melneren.oneapp.Screens
import com.melneren.oneapp.model.pref.SharePreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sign-in screen's jobs, from the app's start as a user goes. */
@RunWith(RobolectricTestRunner::class)
class SignInFromLoginTest {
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
