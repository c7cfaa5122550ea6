/*
 * Holder for navigation state; subclasses must override getState, which throws AbstractMethodError
 * here.
 */
package com.google.android.apps.auto.sdk.nav;

import com.google.android.apps.auto.sdk.nav.state.NavStateService;

public class NavigationStateHolder extends ConfigurableHolder<NavStateService> {
  protected NavStateService getState() {
    throw new AbstractMethodError();
  }
}
