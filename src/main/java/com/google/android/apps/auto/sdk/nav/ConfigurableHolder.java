/*
 * Base for holders that receive the client config and supply one state object through getState.
 */
package com.google.android.apps.auto.sdk.nav;

import androidx.annotation.Nullable;

abstract class ConfigurableHolder<T> {
  @Nullable private NavigationClientConfig config;

  final void setConfig(NavigationClientConfig clientConfig) {
    this.config = clientConfig;
  }

  protected abstract T getState();
}
