/*
 * Holder for the suggestion service; subclasses must override getState, which throws
 * AbstractMethodError here.
 */
package com.google.android.apps.auto.sdk.nav;

import androidx.annotation.MainThread;

import com.google.android.apps.auto.sdk.nav.suggestion.NavSuggestionService;

public class SuggestionHolder extends ConfigurableHolder<NavSuggestionService> {
  /**
   * Called by the service's onDestroy.
   */
  @MainThread
  final void onDestroyed() {
    throw null;
  }

  protected NavSuggestionService getState() {
    throw new AbstractMethodError();
  }
}
