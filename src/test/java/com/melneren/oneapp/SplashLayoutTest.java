/*
 * Inflates the splash layout through data binding inside a context themed with AppTheme, so the
 * layout's theme attributes can resolve. It then checks that the id held in StringIds.Login_error
 * maps back to the Login_error string resource.
 */
package com.melneren.oneapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.res.StringIds;

import com.melneren.oneapp.databinding.ActivitySplashBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The packaged resources: a layout bound through data binding under the app's theme, a pinned string. */
@RunWith(RobolectricTestRunner.class)
public class SplashLayoutTest {
  @Test
  public void splashLayoutBindsAndPinnedStringReads() {
    Application app = RuntimeEnvironment.getApplication();
    ContextThemeWrapper themed = new ContextThemeWrapper(app, R.style.AppTheme);
    // Passing a null parent with attach false inflates the layout on its own, so no activity is
    // needed.
    ActivitySplashBinding binding = DataBindingUtil.inflate(LayoutInflater.from(themed), R.layout.activity_splash, null, false);
    assertNotNull(binding.getRoot());
    // getResourceEntryName turns the id back into its name, so this fails if StringIds holds an id
    // that differs from the packaged resource.
    assertEquals("Login_error", app.getResources().getResourceEntryName(StringIds.Login_error));
  }
}
