/*
 * Saves and restores CurfewPresenter's chosen start and end times in a Bundle, so they survive the
 * presenter being recreated.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class CurfewPresenter$$StateSaver<T extends CurfewPresenter> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final InjectionHelper HELPER = new InjectionHelper("com.melneren.oneapp.ui.newdashboard.CurfewPresenter$$StateSaver", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // Keys here must match those written by save below.
    target.endTime = HELPER.getString(state, "endTime");
    target.startTime = HELPER.getString(state, "startTime");
  }

  @Override
  public void save(T target, Bundle state) {
    // Either value may be null, since neither is set until a curfew is loaded or a time is picked.
    HELPER.putString(state, "endTime", target.endTime);
    HELPER.putString(state, "startTime", target.startTime);
  }
}
