/*
 * Checks that the Application class created from the manifest is the app's own class. It then
 * follows the launcher to its end and expects the sign-in screen with some text on it. The Backend
 * is started once for the whole class and stopped after all its tests.
 */
package com.melneren.oneapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import backend.Backend;

import com.melneren.oneapp.app.ToyotaApplication;
import com.melneren.oneapp.ui.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the manifest's launcher, through the real Application and injection, to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @BeforeClass public static void backend() throws Exception { Backend.start(); }
  @AfterClass public static void stop() { Backend.stop(); }

  @Test
  public void launcherLeadsToSignIn() throws Exception {
    assertEquals(ToyotaApplication.class, RuntimeEnvironment.getApplication().getClass());
    Activity splash = Screens.launcher();
    // No kept session is stored here, so the launcher's chain ends at sign-in.
    Activity login = Screens.follow(splash);
    assertEquals(LoginActivity.class, login.getClass());
    // Non-empty texts show that the sign-in screen inflated and bound its views.
    assertFalse(Screens.texts(login).isEmpty());
  }
}
