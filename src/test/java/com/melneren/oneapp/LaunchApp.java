package com.melneren.oneapp;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the app under Robolectric from the manifest's launcher, or
 * from the activity named by -Dstart.activity, follows the screens it opens by itself, prints the
 * texts on the last one and writes target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class LaunchApp {
  public static void main(String[] args) {
    System.setProperty("robolectric.usePreinstrumentedJars", "false");
    Result result = JUnitCore.runClasses(LaunchApp.class);
    result.getFailures().forEach(f -> System.err.println(f.getTrace()));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void start() throws Exception {
    backend.Backend.start();
    String name = System.getProperty("start.activity", "");
    Activity first = name.isEmpty() ? Screens.launcher()
        : Screens.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), name));
    Activity shown = Screens.follow(first);
    File png = Screens.png(shown, "start.png");
    System.out.println("Started " + first.getClass().getName() + ", showing " + shown.getClass().getName());
    for (String text : Screens.texts(shown)) System.out.println("  " + text);
    System.out.println("Screen: " + png.getAbsolutePath());
  }
}
