package com.melneren.oneapp;

import android.os.Looper;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * On Android's runtime (java.vm.name "Dalvik") Retrofit hands the answers of enqueued calls to the
 * main thread, where the screens' callbacks touch their views. Its Platform is made so here too,
 * in each test's sandbox before the app starts.
 */
public final class RetrofitOnMainThread implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    if (Looper.getMainLooper() == null) Looper.prepareMainLooper();   // the first test of a sandbox
    String vm = System.getProperty("java.vm.name");
    System.setProperty("java.vm.name", "Dalvik");
    try {
      Class.forName("retrofit2.Platform", true, Thread.currentThread().getContextClassLoader());
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    } finally {
      System.setProperty("java.vm.name", vm);
    }
  }
}
