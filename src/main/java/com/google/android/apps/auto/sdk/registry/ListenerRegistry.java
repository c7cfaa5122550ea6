package com.google.android.apps.auto.sdk.registry;

import androidx.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A registry for listeners.
 */
public final class ListenerRegistry<L, P extends Object> {

  @VisibleForTesting
  public final Map<L, P> map = new HashMap();
  @VisibleForTesting
  public final Map<Object, Object> synchronizedMap;

  /**
   * Creates a registry with the given {@link RegistryKey}.
   */
  public ListenerRegistry(RegistryKey<L, P> key) {
    // Both maps start empty. The synchronized wrapper locks each single call, but iterating over
    // it still requires holding the map's own lock.
    this.synchronizedMap = Collections.synchronizedMap(new HashMap<>());
  }
}
